// Stand-in for the media player's (obfuscated) media period id: period uid and window sequence number
package ads.event.client;

public class kr3 {
    public final Object a;
    public final long d;

    public kr3(Object periodUid, long windowSequenceNumber) {
        this.a = periodUid;
        this.d = windowSequenceNumber;
    }

    public kr3 c(Object newPeriodUid) {
        return a.equals(newPeriodUid) ? this : new kr3(newPeriodUid, d);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof kr3 && a.equals(((kr3) o).a) && d == ((kr3) o).d;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + (int) d;
    }
}

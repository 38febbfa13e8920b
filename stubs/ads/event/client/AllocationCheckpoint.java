// Stand-in for the media player's bandwidth checkpoint: total and allocated bandwidth
package ads.event.client;

public class AllocationCheckpoint {
    public final long totalBandwidth;
    public final long allocatedBandwidth;

    public AllocationCheckpoint(long totalBandwidth, long allocatedBandwidth) {
        this.totalBandwidth = totalBandwidth;
        this.allocatedBandwidth = allocatedBandwidth;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AllocationCheckpoint && totalBandwidth == ((AllocationCheckpoint) o).totalBandwidth
                && allocatedBandwidth == ((AllocationCheckpoint) o).allocatedBandwidth;
    }

    @Override
    public int hashCode() {
        return (int) (31 * totalBandwidth + allocatedBandwidth);
    }

    @Override
    public String toString() {
        return "[" + totalBandwidth + ", " + allocatedBandwidth + "]";
    }
}

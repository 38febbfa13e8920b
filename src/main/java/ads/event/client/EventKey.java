/*
 * Value key pairing an index with a flag. equals requires the exact same class and equal fields.
 * hashCode is index × 31 plus 1 when enabled, so index 2 with the flag set gives 63.
 */
package ads.event.client;

public final class EventKey {
    public final boolean enabled;
    public final int index;

    public EventKey(int index2, boolean isAuto) {
        this.index = index2;
        this.enabled = isAuto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EventKey.class != obj.getClass()) {
            return false;
        }
        EventKey other = (EventKey) obj;
        if (this.index == other.index && this.enabled == other.enabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.index * 31) + (this.enabled ? 1 : 0);
    }
}

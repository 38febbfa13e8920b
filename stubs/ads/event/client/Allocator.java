// Stand-in for the media player's allocator of 65536-byte allocations, reusing released ones
package ads.event.client;

import java.util.ArrayList;
import java.util.List;

public class Allocator {
    public final List<Allocation> available = new ArrayList<>();
    public int allocatedCount;

    public synchronized Allocation allocate() {
        allocatedCount++;
        return available.isEmpty() ? new Allocation(new byte[65536]) : available.remove(available.size() - 1);
    }

    public synchronized void release(Allocation allocation) {
        allocatedCount--;
        available.add(allocation);
    }

    public synchronized void release(Allocation[] allocations) {
        for (Allocation allocation : allocations) {
            release(allocation);
        }
    }

    /** Frees the released allocations. */
    public synchronized void trim() {
        available.clear();
    }
}

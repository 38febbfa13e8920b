// Stand-in for the media player's node of a sample queue: an allocation at absolute positions
package ads.event.client;

public class AllocationNode {
    public final long startPosition;
    public final long endPosition;
    public boolean initialized;
    public Allocation allocation;
    public AllocationNode next;

    public AllocationNode(long startPosition, int length) {
        this.startPosition = startPosition;
        this.endPosition = startPosition + length;
    }

    public int translateOffset(long absolutePosition) {
        return (int) (absolutePosition - startPosition);
    }

    public AllocationNode getNext() {
        return next;
    }
}

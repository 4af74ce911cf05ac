package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class BinarySearchUtils {
    // Returns the found index, or the insertion point when the location is absent.
    public static final int insertionIndex(ArrayList anchors, int location, int size) {
        int index = search(anchors, location, size);
        // A negative result encodes the insertion point, e.g. -3 means insert at 2.
        return index >= 0 ? index : -(index + 1);
    }

    // Negative anchor locations count from the end of the given size.
    public static final int search(ArrayList anchors, int location, int size) {
        int comparison;
        int high = anchors.size() - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint non-negative even if low + high overflows.
            int mid = (low + high) >>> 1;
            int anchorLocation = ((Anchor) anchors.get(mid)).location;
            // A negative location counts from the end, e.g. -3 with size 10 becomes 7. Anchors
            // must be sorted by this adjusted value.
            if (anchorLocation < 0) {
                anchorLocation += size;
            }
            comparison = ObjectsUtil.compare(anchorLocation, location);
            if (comparison < 0) {
                low = mid + 1;
            } else {
                if (comparison <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // The offset of one keeps insertion point 0 distinct from a found index 0.
        return -(low + 1);
    }

    // Each group takes five ints; the top four bits of the second one are flags.
    public static final int slotIndex(int[] groups, int index) {
        // For example, top bits 0101 add 2 to the group's fifth int.
        return Integer.bitCount(groups[(index * 5) + 1] >> 28) + groups[(index * 5) + 4];
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    // Replaces the low 26 bits of the group's second int, keeping its top six bits.
    public static final void setCount(int[] groups, int index, int count) {
        int position = (index * 5) + 1;
        // The mask is 0xFC000000. count should stay below 67108864, because higher bits would be
        // ORed into the kept bits.
        groups[position] = count | (groups[position] & (-67108864));
    }
}

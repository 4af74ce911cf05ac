/*
 * Set view over one w71: reads go through set and writes through mutableSet, which refer to the
 * same object. addAll and removeAll work on the w71's slot arrays directly. addAll links each slot
 * into a chain of ordering links, and removeAll runs the hash probe inline before handing each
 * found slot to h.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableSet;

public final class ScatterSetWrapper implements KMutableSet, Set, KMappedMarker {
    public final w71 set;
    public final w71 mutableSet;

    public int size() {
        return this.set.g;
    }

    public boolean isEmpty() {
        return this.set.g == 0;
    }

    public boolean contains(Object value) {
        return this.set.c(value);
    }

    public boolean containsAll(Collection elements) {
        Iterator iterator = elements.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (!this.set.c(element)) {
                return false;
            }
        }
        return true;
    }

    public boolean add(Object element) {
        return this.mutableSet.a(element);
    }

    public boolean remove(Object element) {
        return this.mutableSet.g(element);
    }

    public boolean addAll(Collection elements) {
        w71 target = this.mutableSet;
        int initialSize = target.g;

        for (Object element : elements) {
            // d gives the slot for element, and the element is then stored there.
            int index = target.d(element);
            target.b[index] = element;
            // Link the slot after the current last slot in the ordering links.
            long[] links = target.c;
            int last = target.d;
            // Each link keeps the previous slot in bits 0-30 and the next slot in bits 31-61. The
            // new slot gets last as its previous slot and all ones, Integer.MAX_VALUE, as its next
            // slot, so it ends the chain.
            links[index] = last & 0x7fffffffL | 0x3fffffff80000000L;
            if (last != Integer.MAX_VALUE) {
                // Only the next field of the old last slot is rewritten. For example, in an empty
                // set, adding at slot 5 makes d and e 5; adding next at slot 2 gives slot 2 a
                // previous of 5, and slot 5 a next of 2.
                links[last] = (index & 0x7fffffffL) << 31 | links[last] & 0xc00000007fffffffL;
            }
            target.d = index;
            if (target.e == Integer.MAX_VALUE) {
                target.e = index;
            }
        }
        // Only a size change counts, so adding elements that are already present returns false.
        return initialSize != target.g;
    }

    public boolean retainAll(Collection elements) {
        return this.mutableSet.i(elements);
    }

    public boolean removeAll(Collection elements) {
        w71 target = this.mutableSet;
        int initialSize = target.g;
        Iterator iterator = elements.iterator();

        outer:
        while (true) {
            boolean hasNext = iterator.hasNext();
            int probeOffset = 0;
            if (!hasNext) {
                break;
            }

            Object element = iterator.next();
            // The hash is scrambled by a multiply and an xor with itself shifted by 16; the low 7
            // bits become h2, and the remaining bits, masked by capacity, give the first slot to
            // probe.
            int hash1 = (element != null ? element.hashCode() : 0) * -862048943;
            int hash2 = hash1 ^ hash1 << 16;
            int h2 = hash2 & 0x7f;
            int capacityMask = target.f;
            int index = hash2 >>> 7 & capacityMask;

            // Probe the metadata groups until the element is found or an empty slot ends the chain.
            while (true) {
                long[] metadata = target.a;
                int word = index >> 3;
                int shift = (index & 7) << 3;
                long low = metadata[word] >>> shift;
                // Reads the eight metadata bytes starting at index, even across two longs. When
                // shift is 0 the mask term is 0 and drops the second word, because a Java shift by
                // 64 would leave it unchanged.
                long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
                long matches = h2 * 72340172838076673L ^ group;
                // Multiplying h2 by the constant repeats it in every byte, and the xor zeroes each
                // byte equal to h2. This test then sets the top bit of those bytes; each candidate
                // is confirmed by es0.l below.
                long bitMask = ~matches & matches - 72340172838076673L & 0x8080808080808080L;

                while (true) {
                    int elementIndex;
                    if (bitMask != 0L) {
                        elementIndex = (Long.numberOfTrailingZeros(bitMask) >> 3) + index & capacityMask;
                        if (!es0.l(target.b[elementIndex], element)) {
                            // Drops the lowest candidate bit and tries the next candidate in the
                            // group.
                            bitMask &= bitMask - 1L;
                            continue;
                        }
                    } else {
                        // If no byte in the group passes this empty-slot test, the probe moves on
                        // by a step that grows by 8 each time; otherwise the element is absent.
                        if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                            probeOffset += 8;
                            index = index + probeOffset & capacityMask;
                            break;
                        }
                        elementIndex = -1;
                    }

                    if (elementIndex >= 0) {
                        // h removes the slot that was found.
                        target.h(elementIndex);
                    }
                    // Moves on to the next element, where probeOffset starts again at 0.
                    continue outer;
                }
            }
        }

        // Only the net size change is reported, so removing elements that are absent returns
        // false.
        return initialSize != target.g;
    }

    public void clear() {
        this.mutableSet.b();
    }

    public Iterator iterator() {
        return new ti0(this);
    }

    public Object[] toArray() {
        return e6.R(this);
    }

    public Object[] toArray(Object[] array) {
        return e6.S(this, array);
    }

    public String toString() {
        return this.set.toString();
    }

    public int hashCode() {
        return this.set.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ScatterSetWrapper.class == other.getClass()) {
            return this.set.equals(((ScatterSetWrapper) other).set);
        } else {
            return false;
        }

    }

    public ScatterSetWrapper(w71 set) {
        this.set = set;
        this.mutableSet = this.set;
    }
}

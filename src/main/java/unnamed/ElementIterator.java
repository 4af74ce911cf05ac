/*
 * Walks the items of the k12 held in owner.c, and can mark the item just returned as removed.
 * index holds the position of the last item returned, starting at -1, and canRemove allows one
 * remove per next.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ElementIterator implements Iterator, KMappedMarker {
    public final uw0 owner;

    public boolean canRemove;

    public int index;

    @Override
    public boolean hasNext() {
        boolean result;
        // With index at -1 the first check is 0 < d(), so an empty k12 gives false at once.
        if (this.index + 1 < ((k12) this.owner.c).d()) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public Object next() {
        if (this.hasNext()) {
            this.canRemove = true;
            Object element = ((k12) this.owner.c).e(++this.index);
            return (s91) element;
        } else {
            dx0.l();
            return null;
        }
    }

    @Override
    public void remove() {
        if (this.canRemove) {
            k12 children = (k12) this.owner.c;
            ((s91) children.e(this.index)).g = null;
            int index = this.index;
            Object itemAt = children.g[index];
            Object removedMarker = yq0.s;
            // Mark the slot as removed instead of shifting the remaining items.
            if (itemAt != removedMarker) {
                children.g[index] = removedMarker;
                // children.e is set only when a slot is newly marked, so marking a slot that
                // already holds the marker leaves it unchanged.
                children.e = true;
            }

            --this.index;
            // Cleared so that a second remove without a next in between takes the error branch.
            this.canRemove = false;
        } else {
            ql.g("You must call next() before you can remove an element");
        }

    }

    public ElementIterator(uw0 owner) {
        super();
        this.owner = owner;
        this.index = -1;
    }
}

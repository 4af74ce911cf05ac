// Stand-in for androidx.collection's ordered scatter-set iterator: walks w71's order chain.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ti0 implements Iterator, KMappedMarker {
    final ScatterSetWrapper owner;
    int next, last = -1;

    public ti0(ScatterSetWrapper owner) {
        this.owner = owner;
        next = owner.set.e;
    }

    @Override
    public boolean hasNext() {
        return next != w71.N;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        last = next;
        next = owner.set.next(last);
        return owner.set.b[last];
    }

    @Override
    public void remove() {
        if (last < 0) throw new IllegalStateException();
        owner.mutableSet.h(last);
        last = -1;
    }
}

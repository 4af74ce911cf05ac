// Stand-in for androidx.navigation's NavGraph: a destination whose children sit in a sparse array.
package unnamed;

import java.util.Iterator;

public class uw0 extends s91 implements Iterable {
    public k12 c;

    public uw0(s91... children) {
        c = new k12((Object[]) children);
        for (s91 child : children) child.g = this;
    }

    @Override
    public Iterator iterator() {
        return new ElementIterator(this);
    }
}

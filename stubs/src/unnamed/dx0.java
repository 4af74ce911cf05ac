// Stand-in for the R8-merged holder dx0: the throw of an iterator run past its end.
package unnamed;

import java.util.NoSuchElementException;

public final class dx0 {
    public static void l() {
        throw new NoSuchElementException();
    }
}

/*
 * Returns the empty set of int arrays given by es0.F().
 */
package unnamed;

import java.util.Set;

public abstract class IntArrays {
    public static Set<int[]> emptyIntArraySet() {
        return es0.F();
    }
}

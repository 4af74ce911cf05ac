// Stand-in for the R8-merged holder e6: Kotlin's toArray bridges, and Material's padding and Button (added with the Compose stand-in).
package unnamed;

import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;

public final class e6 {
    private e6() {
    }

    public static Object[] R(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] S(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}

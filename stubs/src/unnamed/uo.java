// Stand-in for the R8-merged holder uo: Kotlin's listOf(vararg).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class uo {
    private uo() {
    }

    public static List B(Object[] items) {
        return CollectionsKt.listOf(items);
    }
}

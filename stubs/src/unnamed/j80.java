// Stand-in for Kotlin's EmptyList (j80.e is its instance).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class j80 {
    public static final List e = CollectionsKt.emptyList();

    private j80() {
    }
}

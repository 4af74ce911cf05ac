// Stand-in for the R8-merged holder b32: Kotlin's String.replace overloads.
package unnamed;

import kotlin.text.StringsKt;

public final class b32 {
    private b32() {
    }

    /** Decimal comma to point: replace(',', '.'). */
    public static String X(String s) {
        return StringsKt.replace(s, ',', '.', false);
    }

    public static String Y(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }
}

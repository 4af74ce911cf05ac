// Stand-in for the R8-merged holder u22: Kotlin's CharSequence.trim() and isBlank().
package unnamed;

import kotlin.text.StringsKt;

public final class u22 {
    private u22() {
    }

    public static CharSequence p0(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static boolean h0(CharSequence s) {
        return StringsKt.isBlank(s);
    }
}

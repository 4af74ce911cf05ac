// Stand-in for the R8-merged holder lm0: Kotlin's `until` and Play services' checkNotNull.
package unnamed;

import java.util.Objects;

public final class lm0 {
    private lm0() {
    }

    /** The range from until toExclusive. */
    public static gr0 K(int from, int toExclusive) {
        return new gr0(from, toExclusive - 1);
    }

    public static <T> T l(T value, String message) {
        return Objects.requireNonNull(value, message);
    }
}

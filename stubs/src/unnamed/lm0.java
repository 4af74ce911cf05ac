// Stand-in for the R8-merged holder lm0: Play services' checkNotNull.
package unnamed;

import java.util.Objects;

public final class lm0 {
    private lm0() {
    }

    public static <T> T l(T value, String message) {
        return Objects.requireNonNull(value, message);
    }
}

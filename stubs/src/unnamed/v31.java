// Stand-in for the R8-merged holder v31: Kotlin's roundToLong.
package unnamed;

public final class v31 {
    public static long r(float x) {
        return kotlin.math.MathKt.roundToLong(x);
    }
}

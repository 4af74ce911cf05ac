// Stand-in for the R8-merged holder ql: a failed Kotlin check(...).
package unnamed;

public final class ql {
    public static void g(String message) {
        throw new IllegalStateException(message);
    }
}

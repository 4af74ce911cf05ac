// Stand-in for the stdlib's Result helpers: the exception of an own or a stdlib failure.
package unnamed;

public final class Result {
    public static Throwable exceptionOf(Object r) {
        return r instanceof Failure f ? f.exception : r instanceof kotlin.Result.Failure k ? k.exception : null;
    }
}

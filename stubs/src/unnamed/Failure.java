// Stand-in for the stdlib's Result.Failure: a failed outcome.
package unnamed;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}

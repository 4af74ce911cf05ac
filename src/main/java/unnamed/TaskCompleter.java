package unnamed;

/**
 * Completes one sm2; once its completed flag c is set, the try methods leave it unchanged.
 */
public final class TaskCompleter {
    public final sm2 source = new sm2();

    public final void setResult(Object result) {
        this.source.k(result);
    }

    // Completes with the exception unless the task has already completed.
    public final boolean trySetException(Exception exception) {
        sm2 source = this.source;
        lm0.l(exception, "Exception must not be null");
        // The flag check and the store share one lock, so only one completion can win a race.
        synchronized (source.a) {
            if (source.c) {
                return false;
            }
            source.c = true;
            source.f = exception;
        }
        // Notifies through source.b after the lock is released, so callbacks never run while it is
        // held.
        source.b.g(source);
        return true;
    }

    // Completes with the result unless the task has already completed.
    public final void trySetResult(Object result) {
        sm2 source = this.source;
        synchronized (source.a) {
            if (source.c) {
                return;
            }
            source.c = true;
            source.e = result;
        }
        source.b.g(source);
    }
}

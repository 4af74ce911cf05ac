// Stand-in for kotlinx's CompletedExceptionally: a job's failed final state.
package unnamed;

/**
 * Final, with no makeHandled(), unlike kotlinx's open CompletedExceptionally, which flips handled
 * from false to true by compare-and-set.
 */
public final class FailedState {
    public static final long HANDLED_OFFSET;

    static {
        try {
            HANDLED_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(FailedState.class.getDeclaredField("handled"));
        } catch (NoSuchFieldException ex) {
            throw new ExceptionInInitializerError(ex);
        }
    }

    public final Throwable cause;
    volatile int handled;

    public FailedState(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled ? 1 : 0;
    }
}

/*
 * Continuation frame that stores the resumed result, sets the sign bit of state, and calls owner.c
 * again with two zeros and itself.
 */
package unnamed;

public final class PendingContinuation extends iv {
    public Object result;
    public int state;
    public final sx1 owner;

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.c(0L, 0L, this);
    }

    public PendingContinuation(sx1 owner, iv completion) {
        super(completion);
        this.owner = owner;
    }
}

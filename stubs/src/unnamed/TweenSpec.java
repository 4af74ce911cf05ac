// Stand-in for Compose's VectorizedTweenSpec with LinearEasing, over 1-D vectors (the type of le2.a).
package unnamed;

public final class TweenSpec {
    final long millis;

    public TweenSpec(long millis) {
        this.millis = millis;
    }

    /** Duration in nanoseconds. */
    public long b(bc initial, bc target, bc velocity) {
        return millis * 1_000_000;
    }

    float frac(long nanos) {
        return Math.min(1f, Math.max(0f, nanos / 1e6f / millis));
    }

    /** Value at the play time. */
    public bc p(long nanos, bc initial, bc target, bc velocity) {
        return new bc(initial.a + (target.a - initial.a) * frac(nanos));
    }

    /** Velocity (per second) at the play time. */
    public bc l(long nanos, bc initial, bc target, bc velocity) {
        return nanos <= 0 ? velocity : new bc((target.a - initial.a) * 1000f / millis);
    }
}

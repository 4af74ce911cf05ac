// Stand-in for Kotlin's Ref.FloatRef: the last value of a decay.
package unnamed;

public final class xo1 {
    public float e;
}

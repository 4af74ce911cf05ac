// Stand-in for the state of a Compose "animate to zero" loop: spec a, last frame b, velocity c, value e.
package unnamed;

public final class le2 {
    public static final bc f = new bc(0f);
    public final TweenSpec a;
    public long b = Long.MIN_VALUE;
    public bc c = new bc(0f);
    public float e;

    public le2(TweenSpec a, float e) {
        this.a = a;
        this.e = e;
    }
}

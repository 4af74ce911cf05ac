// Stand-in for Compose's AnimationVector1D.
package unnamed;

/**
 * Compares by identity, unlike AnimationVector1D.
 */
public final class bc extends fc {
    public float a;

    public bc(float a) {
        this.a = a;
    }

    @Override
    public fc copy() {
        return new bc(a);
    }
}

// Stand-in for Compose's AnimationVector.
package unnamed;

public abstract class fc {
    public abstract fc copy();
}

// Stand-in for Kotlin's Ref.ObjectRef holding the scroll scope.
package unnamed;

public final class wy0 {
    public hu1 b;
}

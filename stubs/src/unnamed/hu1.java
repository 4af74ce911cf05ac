// Stand-in for Compose's ScrollScope: scrollBy(delta) returns the consumed amount.
package unnamed;

public interface hu1 {
    float a(float delta);
}

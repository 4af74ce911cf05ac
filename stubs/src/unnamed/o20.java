// Stand-in for Compose's Density: roundToPx(dp).
package unnamed;

public interface o20 {
    int S(float dp);
}

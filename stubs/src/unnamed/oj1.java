// Stand-in for Compose's Placeable: where it was placed.
package unnamed;

public class oj1 {
    public int x, y;
}

// Stand-in for Compose's Placeable.PlacementScope (left to right).
package unnamed;

public class nj1 {
    public static void h(nj1 scope, oj1 placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }
}

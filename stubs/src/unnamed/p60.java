// Stand-in for the R8-merged holder p60: Compose's drawing of an item with a style on the scope's canvas.
package unnamed;

public final class p60 {
    public static void M(jv0 scope, v7 item, gi style) {
        scope.e.f.f.draw("draw " + item + " " + style);
    }
}

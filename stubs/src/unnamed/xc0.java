// Stand-in for the R8-merged holder xc0: the end of Compose's withTransform (restore the canvas, set the size back).
package unnamed;

public final class xc0 {
    public static void t(ed context, long size) {
        context.f.restore();
        context.size = size;
    }
}

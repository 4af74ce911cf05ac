// Stand-in for Compose's Canvas with its DrawTransform: records draws with the 2-D affine matrix {a, b, c, d, tx, ty} in force.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class zi0 {
    public float[] m = {1, 0, 0, 1, 0, 0};
    public final ArrayDeque<float[]> saved = new ArrayDeque<>();
    public final List<String> log = new ArrayList<>();
    public final List<float[]> drawn = new ArrayList<>();

    /** save() */
    public void m() {
        log.add("save");
        saved.push(m.clone());
    }

    public void restore() {
        log.add("restore");
        m = saved.pop();
    }

    void t(float dx, float dy) {
        m[4] += m[0] * dx + m[2] * dy;
        m[5] += m[1] * dx + m[3] * dy;
    }

    /** translate */
    public void y(float dx, float dy) {
        log.add("translate " + dx + " " + dy);
        t(dx, dy);
    }

    /** rotate clockwise about a packed point (x high, y low float bits) */
    public void s(float degrees, long pivot) {
        float px = Float.intBitsToFloat((int) (pivot >>> 32)), py = Float.intBitsToFloat((int) pivot);
        log.add("rotate " + degrees + " " + px + " " + py);
        double r = Math.toRadians(degrees);
        float cs = (float) Math.cos(r), sn = (float) Math.sin(r), a = m[0], b = m[1], c = m[2], d = m[3];
        t(px, py);
        m[0] = a * cs + c * sn;
        m[1] = b * cs + d * sn;
        m[2] = c * cs - a * sn;
        m[3] = d * cs - b * sn;
        t(-px, -py);
    }

    public void draw(String what) {
        log.add(what);
        drawn.add(m.clone());
    }
}

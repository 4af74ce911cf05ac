// Stand-in for Compose's ContentDrawScope: draws the wrapped content onto its canvas.
package unnamed;

public final class jv0 {
    public final CanvasDrawScope e = new CanvasDrawScope();

    /** drawContent() */
    public void a() {
        e.f.f.draw("content");
    }
}

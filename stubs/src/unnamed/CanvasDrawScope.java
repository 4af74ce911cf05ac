// Stand-in for Compose's CanvasDrawScope (the type of jv0.e): holds the draw context.
package unnamed;

public final class CanvasDrawScope {
    public final ed f = new ed();
}

/*
 * Builds the shared arrowPainter modifier once, when the class loads. It takes an empty modifier,
 * gives it a drawing lambda, wraps that with semantics and then padding, and every user reads the
 * same instance.
 */
package unnamed;

public abstract class ArrowIcons {
    public static final UiModifier arrowPainter;

    static {
        DrawLambda painterFunction = new DrawLambda((byte) 2);
        EmptyModifier drawSize = EmptyModifier.INSTANCE;
        Helpers.padding(SemanticsHelper.semantics(ModifierExt.withLambda(drawSize, painterFunction), true, new IndexedLambda((byte) 0)), 10.0f, 0.0f, 2);
        arrowPainter = Helpers.padding(SemanticsHelper.semantics(ModifierExt.withLambda(drawSize, new DrawLambda((byte) 3)), true, new IndexedLambda((byte) 1)), 0.0f, 10.0f, 1);
    }
}

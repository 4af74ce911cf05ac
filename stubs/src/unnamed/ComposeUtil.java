// Stand-in for Compose runtime helpers: mutableStateOf (and the node updater and motion scheme, added with the Compose stand-in).
package unnamed;

public final class ComposeUtil {
    private ComposeUtil() {
    }

    public static MutableValue stateOf(Object initial) {
        return new MutableValue(initial);
    }

    /** Updater.set: applies the setter to the node being built. */
    public static <T> void set(UiComposer c, NodeSetter<T> setter, T value) {
        setter.apply(c.getCurrent(), value);
    }

    /** The theme's default-effects spec; the stand-in's vectorized spec has no frames. */
    public static Resolver effectsSpec(MotionKind kind, UiComposer c) {
        return converter -> new lf2();
    }
}

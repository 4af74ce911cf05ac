// Stand-in for Compose runtime helpers: mutableStateOf (and the node updater and motion scheme, added with the Compose stand-in).
package unnamed;

public final class ComposeUtil {
    private ComposeUtil() {
    }

    public static MutableValue stateOf(Object initial) {
        return new MutableValue(initial);
    }
}

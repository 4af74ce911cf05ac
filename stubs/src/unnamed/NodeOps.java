// Stand-in for Compose's ComposeUiNode constructor token and node setters.
package unnamed;

public final class NodeOps {
    private NodeOps() {
    }

    /** An opaque token: the composer builds its own layout node. */
    public static final NodeFactory factory = null;
    public static final NodeSetter<LayoutPolicy> setPolicy = (n, v) -> n.policy = v;
    public static final NodeSetter<LocalMap> setLocals = (n, v) -> n.locals = v;
    public static final NodeSetter<UiModifier> setModifier = (n, v) -> n.modifier = v;
    public static final KeyHashSetter setKeyHash = new KeyHashSetter();
}

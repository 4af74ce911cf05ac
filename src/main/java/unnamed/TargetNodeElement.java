/*
 * Element class that holds one fa target and puts it into a zb0 node: f creates a node carrying it
 * and g copies it into a reused node. equals compares targets by reference, and hashCode uses the
 * target's hash.
 */
package unnamed;

final class TargetNodeElement extends g61 {
    public final fa target;

    public TargetNodeElement(fa target) {
        super();
        this.target = target;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TargetNodeElement)) {
            return false;
        } else {
            return this.target == ((TargetNodeElement) other).target;
        }
    }

    @Override
    public b61 f() {
        zb0 node = new zb0();
        node.s = this.target;
        return node;
    }

    @Override
    public void g(b61 node) {
        ((zb0) node).s = this.target;
    }

    @Override
    public int hashCode() {
        return this.target.hashCode();
    }
}

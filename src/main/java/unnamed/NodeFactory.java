/*
 * Element class that creates and updates z62 nodes from four fields. f builds a fresh node, and g
 * rewires an existing one to this element's key and settings. equals compares the fields by
 * reference and hashCode combines their hashes, so equal elements hash alike.
 */
package unnamed;

final class NodeFactory extends g61 {
    public final yr1 key;
    public final d82 mode;

    public final e82 style;

    public final lv config;

    public NodeFactory(yr1 key, d82 mode, e82 style, lv config) {
        super();
        this.key = key;
        this.mode = mode;
        this.style = style;
        this.config = config;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof NodeFactory) {
            NodeFactory that = (NodeFactory) other;
            // Reference comparison: two elements built from equal but distinct objects count as
            // different.
            return this.key == that.key && that.mode == this.mode && that.style == this.style &&
                    that.config == this.config;
        } else {
            return false;
        }

    }

    @Override
    public int hashCode() {
        int result = this.key.hashCode();
        // Multiplying by 31 at each step makes the field order matter in the result.
        result = (result * 31 + this.mode.hashCode()) * 31;
        result = (result + this.style.hashCode()) * 31;
        return result + this.config.hashCode();
    }

    @Override
    public b61 f() {
        return new z62(this.key, this.mode, this.style, this.config);
    }

    @Override
    public void g(b61 object) {
        z62 node2 = (z62) object;
        // The old key loses its link to the node before this key is pointed at it; when the key is
        // unchanged, the link is cleared and then set again to the same node.
        node2.u.f = null;
        boolean attached = node2.r;
        yr1 paragraphHandle = this.key;
        paragraphHandle.f = node2;
        // node2.r selects Attached or Detached for the key.
        paragraphHandle.g = attached ? sa2.Attached : sa2.Detached;
        node2.u = this.key;
        node2.v = this.mode;
        node2.w = this.style;
        node2.x = this.config;
    }
}

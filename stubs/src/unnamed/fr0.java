// Stand-in for a Compose value class over a packed long (the mapped index), equal by value.
package unnamed;

public final class fr0 {
    public final long a;

    public fr0(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof fr0 && ((fr0) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}

// Stand-in for a Compose value class over a packed long (two ints: high and low 32 bits), equal by value.
package unnamed;

public final class mr0 {
    public final long a;

    public mr0(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof mr0 && ((mr0) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}

// Stand-in for Compose runtime's slot-table Anchor: a location (negative counts from the end).
package unnamed;

public final class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}

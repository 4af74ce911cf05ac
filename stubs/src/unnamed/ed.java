// Stand-in for Compose's DrawContext: the size, the canvas and its transform.
package unnamed;

public final class ed {
    public long size;
    public final zi0 f = new zi0();

    public long m() {
        return size;
    }

    public zi0 h() {
        return f;
    }
}

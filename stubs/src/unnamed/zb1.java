// Stand-in for kotlinx's NonDisposableHandle under its short name.
package unnamed;

public final class zb1 implements hn {
    public static final zb1 e = new zb1();

    @Override
    public void dispose() {
    }
}

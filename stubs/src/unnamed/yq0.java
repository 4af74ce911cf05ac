// Stand-in for androidx.collection's DELETED marker of sparse arrays.
package unnamed;

public final class yq0 {
    public static final Object s = new Object();
}

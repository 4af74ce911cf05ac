// Stand-in for androidx.collection's SparseArrayCompat (values only): removals mark yq0.s, compacted on the next read.
package unnamed;

import java.util.Arrays;

public final class k12 {
    public Object[] g;
    public boolean e;
    int n;

    public k12(Object... values) {
        g = Arrays.copyOf(values, values.length, Object[].class);
        n = values.length;
    }

    void gc() {
        if (!e) return;
        int j = 0;
        for (int i = 0; i < n; i++) if (g[i] != yq0.s) g[j++] = g[i];
        Arrays.fill(g, j, n, null);
        n = j;
        e = false;
    }

    public int d() {
        gc();
        return n;
    }

    public Object e(int i) {
        gc();
        return g[i];
    }
}

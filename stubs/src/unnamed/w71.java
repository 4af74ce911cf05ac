// Stand-in for androidx.collection's MutableOrderedScatterSet: a SwissTable-style hash set with an insertion-order chain.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public final class w71 {
    static final int N = Integer.MAX_VALUE;
    /** a: metadata bytes; b: elements; c: order links (prev bits 0-30, next bits 31-61); d/e: tail/head; f: capacity; g: size; u: used+deleted slots. */
    public long[] a;
    public Object[] b;
    public long[] c;
    public int d, e, f, g;
    int u;

    public w71(int capacity) {
        init(Math.max(7, -1 >>> Integer.numberOfLeadingZeros(capacity)));
    }

    void init(int cap) {
        f = cap;
        a = new long[(cap + 15) >> 3];
        Arrays.fill(a, 0x8080808080808080L);
        put(cap, 0xFF);
        b = new Object[cap];
        c = new long[cap];
        d = e = N;
        g = u = 0;
    }

    static int hash(Object x) {
        int h = Objects.hashCode(x) * -862048943;
        return h ^ h << 16;
    }

    void put(int p, long v) {
        int s = (p & 7) << 3;
        a[p >> 3] = a[p >> 3] & ~(0xFFL << s) | v << s;
    }

    void meta(int slot, long v) {
        put(slot, v);
        if (slot < 7) put(f + 1 + slot, v);
    }

    long grp(int i) {
        int w = i >> 3, s = (i & 7) << 3;
        return a[w] >>> s | a[w + 1] << 64 - s & -(long) s >> 63;
    }

    int next(int s) {
        return (int) (c[s] >>> 31 & N);
    }

    int find(Object x) {
        int h = hash(x), i = h >>> 7 & f, off = 0;
        for (;; i = i + (off += 8) & f) {
            long gr = grp(i), m = (h & 0x7F) * 0x0101010101010101L ^ gr;
            for (long bits = ~m & m - 0x0101010101010101L & 0x8080808080808080L; bits != 0; bits &= bits - 1) {
                int s = (Long.numberOfTrailingZeros(bits) >> 3) + i & f;
                if (Objects.equals(b[s], x)) return s;
            }
            if ((gr & ~gr << 6 & 0x8080808080808080L) != 0) return -1;
        }
    }

    /** First Empty or Deleted slot on x's probe path. */
    int free(int h) {
        int i = h >>> 7 & f, off = 0;
        for (;; i = i + (off += 8) & f) {
            long m = grp(i) & ~grp(i) << 7 & 0x8080808080808080L;
            if (m != 0) return (Long.numberOfTrailingZeros(m) >> 3) + i & f;
        }
    }

    void unlink(int s) {
        int p = (int) (c[s] & N), n = next(s);
        if (p != N) c[p] = c[p] & 0xC00000007FFFFFFFL | (long) n << 31; else e = n;
        if (n != N) c[n] = c[n] & ~0x7FFFFFFFL | p; else d = p;
        c[s] = 0x3FFFFFFFFFFFFFFFL;
    }

    /** Slot of x, unlinked from the chain; a claimed unlinked slot when absent. */
    public int d(Object x) {
        int s = find(x);
        if (s >= 0) {
            unlink(s);
            return s;
        }
        int h = hash(x);
        s = free(h);
        if ((grp(s) & 0xFF) == 0x80) {
            if (u >= (f == 7 ? 6 : f - f / 8)) {
                Object[] ob = b;
                long[] oc = c;
                int o = e;
                init(g * 2 < u ? f : f * 2 + 1);
                for (; o != N; o = (int) (oc[o] >>> 31 & N)) a(ob[o]);
                s = free(h);
            }
            u++;
        }
        meta(s, h & 0x7F);
        g++;
        return s;
    }

    public boolean a(Object x) {
        int n = g, s = d(x);
        b[s] = x;
        c[s] = d & 0x7FFFFFFFL | 0x3FFFFFFF80000000L;
        if (d != N) c[d] = (long) s << 31 | c[d] & 0xC00000007FFFFFFFL;
        d = s;
        if (e == N) e = s;
        return n != g;
    }

    public void b() {
        init(f);
    }

    public boolean c(Object x) {
        return find(x) >= 0;
    }

    public boolean g(Object x) {
        int s = find(x);
        if (s >= 0) h(s);
        return s >= 0;
    }

    public void h(int s) {
        g--;
        meta(s, 0xFE);
        b[s] = null;
        unlink(s);
    }

    public boolean i(Collection k) {
        int n = g;
        for (int s = e, nx; s != N; s = nx) {
            nx = next(s);
            if (!k.contains(b[s])) h(s);
        }
        return n != g;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int s = e; s != N; s = next(s)) sb.append(sb.length() > 1 ? ", " : "").append(b[s] == this ? "(this)" : b[s]);
        return sb.append(']').toString();
    }

    @Override
    public int hashCode() {
        int h = 0;
        for (int s = e; s != N; s = next(s)) h += Objects.hashCode(b[s]);
        return h;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof w71) || ((w71) o).g != g) return false;
        w71 w = (w71) o;
        for (int s = w.e; s != N; s = w.next(s)) if (!c(w.b[s])) return false;
        return true;
    }
}

// Stand-in for Kotlin's IntRange (first..last, both included), whose iterator is an IntIterator (br0).
package unnamed;

public final class gr0 implements Iterable<Integer> {
    public final int first;
    public final int last;

    public gr0(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public br0 iterator() {
        return new br0() {
            private int next = first;

            @Override
            public boolean hasNext() {
                return next <= last;
            }

            @Override
            public int nextInt() {
                if (next > last) {
                    throw new java.util.NoSuchElementException();
                }
                return next++;
            }
        };
    }
}

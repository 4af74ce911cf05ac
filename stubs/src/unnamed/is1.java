// Stand-in for an R8-merged Runnable wrapper; kind 2 (NamedThreadFactory's) runs the wrapped runnable.
package unnamed;

final class is1 implements Runnable {
    private final Runnable r;

    is1(Runnable r, byte kind) {
        this.r = r;
    }

    @Override
    public void run() {
        r.run();
    }
}

// Stand-in for Play services' Task implementation: lock, completion state and the queued completion callbacks.
package unnamed;

import java.util.ArrayDeque;
import java.util.function.Consumer;

public class sm2 {
    public final Object a = new Object();
    public final Callbacks b = new Callbacks();
    public boolean c;
    public Object e;
    public Exception f;

    public void k(Object result) {
        synchronized (a) {
            if (c) throw new IllegalStateException("Task is already complete");
            c = true;
            e = result;
        }
        b.g(this);
    }

    /** Callbacks waiting for the task; g runs and drops each one. */
    public static final class Callbacks extends ArrayDeque<Consumer<sm2>> {
        public void g(sm2 task) {
            for (Consumer<sm2> cb; (cb = poll()) != null; ) cb.accept(task);
        }
    }
}

// Stand-in for Compose's global snapshot: one snapshot with its id, and the observers of state reads and writes.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SnapshotState {
    private static final SnapshotState CURRENT = new SnapshotState();

    /** Told of each state read while set: a composition or an observed block sets it. */
    public volatile Function1 readObserver;
    /** Told of each state written: the composer host sets it. */
    public volatile Function1 writeObserver;

    public static SnapshotState current() {
        return CURRENT;
    }

    public long id() {
        return 1L;
    }

    /** Runs block with observer told of each state it reads, then puts the previous observer back. */
    public void observeReads(Function1 observer, Runnable block) {
        Function1 previous = readObserver;
        readObserver = observer;
        try {
            block.run();
        } finally {
            readObserver = previous;
        }
    }

    public void read(Object state) {
        Function1 observer = readObserver;
        if (observer != null) {
            observer.invoke(state);
        }
    }

    public void written(Object state) {
        Function1 observer = writeObserver;
        if (observer != null) {
            observer.invoke(state);
        }
    }
}

/*
 * Holds the state of one animation: key, initial value, id, fc animation, start and last-frame
 * times, and two holders built by r31.K, one for the current value and one for a running flag that
 * starts as true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActiveAnimation {
    public final ad2 key;
    public final Object initial;
    public final long id;
    public final Function0 onFinish;
    public final lh1 value;

    public fc animation;
    public long startTime;

    public long lastFrame;

    public final lh1 isRunning;

    /**
     * The flag is set false before onFinish runs, so the callback already sees the animation as
     * stopped.
     */
    public final void finish() {
        this.isRunning.setValue(Boolean.FALSE);
        this.onFinish.invoke();
    }

    public ActiveAnimation(Object value, ad2 key, fc animation, long startTime, Object initial, long id, Function0 onFinish) {
        super();
        this.key = key;
        this.initial = initial;
        this.id = id;
        this.onFinish = onFinish;
        this.value = r31.K(value);
        this.animation = ak2.q(animation);
        this.startTime = startTime;
        this.lastFrame = Long.MIN_VALUE;
        this.isRunning = r31.K(Boolean.TRUE);
    }
}

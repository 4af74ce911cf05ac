/*
 * Creates threads through the default thread factory of the Java executors, wrapping each runnable
 * in an is1 first and giving every thread the same fixed name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final ThreadFactory defaultFactory;

    public NamedThreadFactory(String threadName) {

        super();
        this.threadName = threadName;
        this.defaultFactory = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        is1 wrapped = new is1(runnable, (byte) 2);
        Thread thread = this.defaultFactory.newThread(wrapped);
        // Replaces the default factory's numbered name, so all threads from this factory share one
        // name.
        thread.setName(this.threadName);
        return thread;
    }
}

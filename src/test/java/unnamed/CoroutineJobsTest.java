/*
 * JUnit tests for the app's coroutine machinery and a few service helpers. They cover
 * BaseCoroutine start modes and completion, launching into ended or handler-carrying scopes,
 * parent and child cancellation, and NonCancellableJob. They also cover sx1's suspend frame, a
 * named thread factory, TaskCompleter, a component factory and user-agent formatting. Rec is a
 * BaseCoroutine that counts completions and puts the result, or the cancellation cause, into a
 * future that the tests read.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.content.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Supplier;
import kotlin.Unit;
import kotlin.coroutines.*;
import kotlinx.coroutines.*;
import org.junit.Test;

public class CoroutineJobsTest {
    static class Rec extends BaseCoroutine {
        final CompletableFuture<Object> out = new CompletableFuture<>();
        int calls;
        String thread;

        Rec(CoroutineContext c) { super(TaskContext.of(c), true); }

        /**
         * Records the thread so a test can tell which dispatcher ran the body.
         */
        public void onCompleted(Object o) { calls++; thread = Thread.currentThread().getName(); out.complete(o); }

        public void onCancelled(Throwable t, boolean handled) { calls++; out.complete(t); }
    }

    // A caller's frame
    static iv frame(Object k) {
        // q returns its argument unchanged, so a callee's result passes straight through this
        // frame.
        return new iv((Continuation) k) {
            public Object q(Object r) { return r; }
        };
    }

    @Test
    public void startModes() throws Exception {
        Rec r = new Rec(EmptyCoroutineContext.INSTANCE);
        // UNDISPATCHED runs the block at once on the calling thread, so the result is the test
        // thread itself.
        r.start(CoroutineStart.UNDISPATCHED, r, (x, k) -> Thread.currentThread());
        // A second completion is ignored: calls stays 1.
        r.resumeWith(7);
        assertSame(Thread.currentThread(), r.out.getNow(null));
        assertEquals(1, r.calls);
        Rec f = new Rec(EmptyCoroutineContext.INSTANCE);
        f.start(CoroutineStart.UNDISPATCHED, f, (x, k) -> { throw new IllegalStateException("boom"); });
        assertEquals("boom", ((IllegalStateException) f.out.getNow(null)).getMessage());
        Rec l = new Rec(EmptyCoroutineContext.INSTANCE);
        l.start(CoroutineStart.LAZY, l, (x, k) -> 1);
        // LAZY does not run the block until started, so nothing has completed.
        assertEquals(0, l.calls);
        Rec d = new Rec(Dispatchers.getDefault());
        d.start(CoroutineStart.DEFAULT, d, (x, k) -> new sx1().c(40, 2, frame(k)));
        // sx1 moves onto Default and returns 40 + 2 as a Long, delivered through Rec on a
        // DefaultDispatcher thread.
        assertEquals(42L, d.out.get(5, SECONDS));
        assertTrue(d.thread.startsWith("DefaultDispatcher"));
        CompletableFuture<Object> got = new CompletableFuture<>();
        // launch hands the new coroutine itself to the block as its scope.
        BaseCoroutine co = CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), (s, k) -> got.complete(s));
        assertSame(co, got.get(5, SECONDS));
    }

    @Test
    public void launchInEndedScopeIsCancelled() {
        Rec ended = new Rec(EmptyCoroutineContext.INSTANCE);
        ended.resumeWith(new Failure(new RuntimeException("x")));
        // Launching into a scope whose job already failed yields a coroutine cancelled with that
        // failure, "x", as the cause.
        BaseCoroutine co = CoroutineLauncher.launch(ended, (s, k) -> Unit.INSTANCE);
        assertFalse(co.b());
        assertEquals("x", co.o().getCause().getMessage());
        assertTrue(co.getContext().get(Job.Key).isCancelled());
    }

    @Test
    public void launchFailureInRootScopeReachesHandler() throws Exception {
        CompletableFuture<Throwable> seen = new CompletableFuture<>();
        CoroutineScope root = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(
                CoroutineExceptionHandlerKt.CoroutineExceptionHandler((c, t) -> { seen.complete(t); return Unit.INSTANCE; })));
        // A launch with no parent job sends an uncaught failure to the scope's
        // CoroutineExceptionHandler.
        CoroutineLauncher.launch(root, (s, k) -> { throw new IllegalStateException("boom"); });
        assertEquals("boom", seen.get(5, SECONDS).getMessage());
    }

    @Test
    public void jobAndScope() {
        CompletableFuture<Throwable> seen = new CompletableFuture<>();
        Rec p = new Rec(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((c, t) -> { seen.complete(t); return Unit.INSTANCE; }));
        // Rec is its own Job in its context, and that context also serves as the scope's
        // coroutineContext.
        assertSame(p, p.getContext().get(Constants.jobKey));
        assertSame(p.getContext(), p.getCoroutineContext());
        Rec child = new Rec(p.getContext());
        p.w(false, true, c -> { throw new IllegalArgumentException("handler"); });
        // Failing p cancels child, which was made on p's context. The exception thrown by the
        // lambda registered on p reaches the handler wrapped in a CompletionHandlerException.
        p.resumeWith(new Failure(new RuntimeException("x")));
        assertEquals("x", ((RuntimeException) p.out.getNow(null)).getMessage());
        assertTrue(child.out.getNow(null) instanceof CancellationException);
        assertTrue(seen.getNow(null) instanceof CompletionHandlerException);
        assertEquals("handler", seen.getNow(null).getCause().getMessage());
    }

    @Test
    public void nonCancellableJob() {
        NonCancellableJob j = NonCancellableJob.INSTANCE;
        j.a(new CancellationException());
        assertTrue(j.b());
        assertFalse(j.start());
        assertSame(zb1.e, j.w(true, true, c -> fail()));
        assertThrows(IllegalStateException.class, j::o);
        assertThrows(UnsupportedOperationException.class, () -> j.v(null));
        assertTrue(new Rec(j).b());
    }

    @Test
    public void pendingContinuationResumesSx1() throws Exception {
        Rec r = new Rec(EmptyCoroutineContext.INSTANCE);
        Object v = new sx1().c(2, 3, frame(r));
        // sx1 may finish at once or suspend; in the second case the 5 arrives through Rec.
        assertEquals(5L, v == CoroutineSingletons.COROUTINE_SUSPENDED ? r.out.get(5, SECONDS) : v);
        PendingContinuation pc = new PendingContinuation(new sx1(), null);
        pc.state = 1;
        // State 1 is what sx1 sets before withContext, so resuming with "x" returns "x" as the
        // result and leaves the state at 1.
        assertEquals("x", pc.q("x"));
        assertEquals(1, pc.state);
    }

    @Test
    public void namedThreadFactory() throws Exception {
        List<String> runs = new Vector<>();
        Thread t = new NamedThreadFactory("worker-io").newThread(() -> runs.add(Thread.currentThread().getName()));
        assertFalse(t.isDaemon());
        // 5 is Thread.NORM_PRIORITY; the thread also keeps the exact name given.
        assertEquals(5, t.getPriority());
        t.start();
        t.join();
        assertEquals(List.of("worker-io"), runs);
    }

    @Test
    public void taskCompleter() {
        TaskCompleter t = new TaskCompleter();
        List<Object> seen = new ArrayList<>();
        t.source.b.add(s -> seen.add(s.e));
        t.trySetResult(5);
        // The first outcome wins: later try calls return false, setResult throws, and the listener
        // sees 5 once.
        assertFalse(t.trySetException(new Exception("x")));
        assertThrows(IllegalStateException.class, () -> t.setResult(6));
        assertEquals(List.of(5), seen);
        assertNull(t.source.f);
        TaskCompleter t2 = new TaskCompleter();
        Exception ex = new Exception();
        // The reverse holds too: an exception set first is kept and the later result is dropped.
        assertTrue(t2.trySetException(ex));
        t2.trySetResult(9);
        assertSame(ex, t2.source.f);
        assertNull(t2.source.e);
        assertEquals("Exception must not be null", assertThrows(NullPointerException.class, () -> t2.trySetException(null)).getMessage());
    }

    @Test
    public void messagingComponentFactory() {
        Executor exec = Runnable::run;
        QualifiedKey<Executor> k = QualifiedKey.of(Executor.class);
        UsageStore store = new UsageStore() {};
        UserAgentFormatter fmt = new UserAgentFormatter(Set.of(), new VersionRegistry());
        ContextWrapper ctx = new ContextWrapper(null);
        Map<QualifiedKey<?>, Object> m = Map.of(QualifiedKey.of(Context.class), ctx, QualifiedKey.of(AppHandle.class), new AppHandle("app-1"),
                QualifiedKey.of(UsageStore.class), store, QualifiedKey.of(UserAgentFormatter.class), fmt, k, exec);
        ComponentLookup lookup = new ComponentLookup() {
            public <T> Supplier<T> qualifiedProvider(QualifiedKey<T> key) {
                // Each key resolves from the map; an absent key supplies null.
                return () -> (T) m.get(key);
            }
        };
        // Mode 0 builds a UsageReporter from the looked-up context, app key, store, formatter and
        // the executor under k; mode 1 returns a Supplier of that executor.
        UsageReporter r = (UsageReporter) new MessagingComponentFactory(k, (byte) 0).create(lookup);
        assertSame(ctx, r.context());
        assertEquals("app-1", r.appKey());
        assertSame(store, r.store().get());
        assertSame(fmt, r.userAgent().get());
        assertSame(exec, r.executor());
        assertSame(exec, ((Supplier<?>) new MessagingComponentFactory(k, (byte) 1).create(lookup)).get());
    }

    @Test
    public void userAgentFormatter() {
        // Entries print as name/version joined by single spaces in set order.
        assertEquals("a/1 b/2", UserAgentFormatter.formatUserAgents(new LinkedHashSet<>(List.of(new LibraryVersion("a", "1"), new LibraryVersion("b", "2")))));
        assertEquals("", UserAgentFormatter.formatUserAgents(Set.of()));
        VersionRegistry reg = new VersionRegistry();
        UserAgentFormatter f = new UserAgentFormatter(Set.of(new LibraryVersion("core", "20.1")), reg);
        assertEquals("core/20.1", f.getUserAgent());
        reg.entries.add(new LibraryVersion("kt", "2.2"));
        // The registry is read on each call, so a version added later shows up in the next user
        // agent.
        assertEquals("core/20.1 kt/2.2", f.getUserAgent());
    }
}

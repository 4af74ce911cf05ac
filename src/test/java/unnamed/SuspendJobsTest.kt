/*
 * Runs each suspend helper directly under runBlocking against small hand-made doubles, then checks
 * what the doubles recorded. The recorded values include drag-state and animation fields, a paged
 * target, received actions, dispatched points, sent bit patterns, anchors and session blocks. Two
 * doubles are shared: Anim records the value of each completed e call, and Host returns one fixed
 * override for any key.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

class SuspendJobsTest {
    class Anim(v: Float) : xa(t40(v)) {
        var snapped: t40? = null
        override suspend fun e(value: t40) = super.e(value).also { snapped = value }
    }

    class Host(private val override: Any?) : SessionChannel, SessionOwner {
        override fun overrideFor(key: SessionHandle) = override
    }

    @Test
    fun seekStateToValue() = runBlocking {
        val s = DragState("A")
        val a = AnimatedValue()
        // Moving from A to B sets the anchor to B and the animation's goal to B with a play time
        // of 0. It keeps 0.5 as both the animation's start fraction and the state's fraction, and
        // clears frameTime to Long.MIN_VALUE.
        scopedLaunch("B", "A", s, a, 0.5f)
        assertEquals(listOf("B", "B", 0L, 0.5f, 0.5f, Long.MIN_VALUE), listOf(s.anchorValue.value, a.goal, a.playTime, a.startFraction, s.fraction, s.frameTime))
        val u = DragState("B").apply { anchorValue.value = "X"; frameTime = 5 }
        scopedLaunch("A", "A", u, a, 0.3f)
        assertEquals(listOf("X", 0.3f, Long.MIN_VALUE), listOf(u.anchorValue.value, u.fraction, u.frameTime))
        val r = DragState("A").apply { frameTime = 5 }
        // Only the DragState constructor value differs from u's case, yet here fraction stays 0
        // and frameTime keeps 5.
        scopedLaunch("A", "A", r, a, 0.3f)
        assertEquals(listOf(0f, 5L), listOf(r.fraction, r.frameTime))
        // runScoped waits for the launched animation to clear its clock
        val m = DragState("A", true).apply { frameTime = 5 }
        scopedLaunch("B", "A", m, AnimatedValue(), 0.5f)
        assertEquals(listOf("B", Long.MIN_VALUE), listOf(m.anchorValue.value, m.frameTime))
    }

    @Test
    fun pagedLoad() = runBlocking {
        fun src(f: suspend () -> String) = object : PagedSource<Int, String> {
            override suspend fun load() = f()
        }
        val t: i81<PagedState<String>?> = MutableValue(null)
        PagedLoadCollector(src { "groups" }, t).collect()
        assertEquals(PagedState(true, "groups"), t.value)
        // The IOException does not escape collect; the target is reset to null instead.
        PagedLoadCollector(src { throw IOException() }, t).collect()
        assertNull(t.value)
    }

    @Test
    fun actions() = runBlocking {
        val got = mutableListOf<Any?>()
        val t = object : ActionTarget {}
        val store = object : ActionStore {
            override val actions = flowOf("a", "b")
            override suspend fun onAction(target: ActionTarget, action: Any?) {
                got += target to action
            }
        }
        dispatchAction(store, t, "tap")
        assertEquals(listOf(t to "tap"), got)
        // coroutineScope returns only after work started in it has finished, so both flow items
        // are handled, after the earlier tap, before the next assertion runs.
        coroutineScope { collectActions(this, store, t) }
        assertEquals(listOf("tap", "a", "b").map { t to it }, got)
    }

    @Test
    fun timedDispatch() = runBlocking {
        val s = object : EventScope {}
        val got = mutableListOf<Pair<Float, Float>>()
        val h: suspend EventScope.(PackedPoint) -> Unit = {
            assertSame(s, this)
            got += Float.fromBits((it.packed ushr 32).toInt()) to Float.fromBits(it.packed.toInt())
        }
        val e = EventSample(0x4120000041A00000)
        e.firstDispatch(h, s)
        e.secondDispatch(h, s)
        e.thirdDispatch(h, s)
        // The handler checks its receiver and unpacks the high and low 32 bits of packed as two
        // floats; all three dispatch paths must hand over the same point with the same receiver.
        assertEquals(List(3) { 10f to 20f }, got)
    }

    @Test
    fun floatUpdates() = runBlocking {
        val d = DragState(null)
        val p = d.element.properties.entries
        // This is Kotlin's standard message for a failed null check; no offset action is
        // registered yet.
        assertEquals("Required value was null.", runCatching { floatUpdate(d, 5f) }.exceptionOrNull()?.message)
        var sent = 0L
        val act: suspend (PackedPoint) -> PackedPoint = { sent = it.packed; PackedPoint(4629700418010611712) }
        p[NameState.offsetAction] = act
        // With the action present but no RequiredValue, the call still fails, and it fails before
        // calling the action, because sent stays 0.
        assertTrue(runCatching { floatUpdate(d, 5f) }.isFailure && sent == 0L)
        p[PropertyKeys.requiredKey] = RequiredValue()
        assertEquals(2f, floatUpdate(d, 5f))
        // sent holds the raw packed value the action received for 5f, and the expected 2f is tied
        // to the fixed point the action returns, so change these values together.
        assertEquals(1084227584L, sent)
        floatUpdate(d, -5f)
        assertEquals(0xC0A00000L, sent)
        for (ok in listOf(true, false)) {
            var asked: Any? = null
            val a = AnchoredState(mapOf("Closed" to 0f, "Open" to 100f), "Closed") { asked = it; ok }
            a.position = 70f
            // With the position at 70 between anchors 0 and 100, the callback is asked about Open.
            // The state ends on Open only when the callback returns true, and otherwise returns to
            // Closed; either way the position lands on that anchor.
            animateFloatUpdate(AnimatedValue(a), 0f)
            val end = if (ok) "Open" else "Closed"
            assertEquals(listOf("Open", end, a.anchors[end]), listOf(asked, a.current.value, a.position))
        }
    }

    @Test
    fun elevation() = runBlocking {
        val p = object : pr0 {}
        val h = object : pr0 {}
        val six = t40(6f)
        val th = Threshold(t40(4f))
        val k = MutableValue<pr0>(h)
        suspend fun go(kind: Byte, v: Float, on: Boolean, extra: Any) =
            Anim(v).also { FloatAnimationSuspend(kind, it, six, on, p, extra).run() }.let { listOf(it.e.value, it.snapped) }
        // Kind 0 with the flag true reaches six without calling the overridden e; with the flag
        // false, e is called with six, unless the value is already six.
        assertEquals(listOf(six, null), go(0, 0f, true, th))
        assertEquals(listOf(six, six), go(0, 0f, false, th))
        assertEquals(listOf(six, null), go(0, 6f, false, th))
        // Kind 1 writes p into k when there is a change to make; when the value is already six, k
        // keeps h.
        assertEquals(listOf(six, null, h), go(1, 6f, false, k) + k.value)
        assertEquals(listOf(six, null, p), go(1, 2f, true, k) + k.value)
        // k is reset to h so that the last case shows p being written again while e is also
        // called.
        k.value = h
        assertEquals(listOf(six, six, p), go(1, 2f, false, k) + k.value)
    }

    @Test
    fun textInputSession() = runBlocking {
        val b = object : SessionBlock {
            var ran: Any? = null
            override fun invoke(s: Any?, c: Any?) = throw IOException("ran").also { ran = s }
        }
        suspend fun open(attached: Boolean, h: Host) = runCatching {
            establishTextInputSession(object : SessionNode { override val base = NodeBase(attached, h) }, b)
        }.exceptionOrNull()!!
        assertEquals("establishTextInputSession called from an unattached node", open(false, Host(null)).message)
        val h = Host(null)
        assertEquals("ran", open(true, h).message)
        // With a null override the block runs and receives the Host itself.
        assertSame(h, b.ran)
        b.ran = null
        // A non-null override throws IllegalStateException before the block runs.
        assertTrue(open(true, Host("other")) is IllegalStateException && b.ran == null)
    }
}

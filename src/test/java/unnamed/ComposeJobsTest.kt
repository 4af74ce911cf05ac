/*
 * Robolectric tests for the expense app's composed UI: month navigation text and buttons, modifier
 * and node elements, pointer input, text field state, timed values, and the expense form's Save
 * button and submit request. The save tests share the busy and title holders, the done counter and
 * a Main-dispatcher scope. submitAction runs a local HTTP server, sends the form through
 * ApiClient, and polls the main looper until the reply has been handled.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageButton
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ComposeJobsTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private fun scope(c: kotlin.coroutines.CoroutineContext) = kotlinx.coroutines.CoroutineScope(c)

    @Test fun monthText() {
        // Each colour sits in the high 32 bits, so ushr 32 yields 1, 2 or 3. No flag gives the
        // first, the first flag the second, and the second flag the third even with the first set.
        val cols = StateColors(1L shl 32, 2L shl 32, 3L shl 32)
        val c = UiComposer()
        fun pass(t: String, a: Boolean, b: Boolean, ch: Int = 0) =
            c.compose(MonthNavigationContent(t, cols, a, b), ch).let { c.root.children[0].children[0].run { "$text ${color ushr 32} $align" } }
        assertEquals("A 1 3", pass("A", false, false, 6))
        // With changed flags 6 the pass keeps the old text and colour, so the content was skipped;
        // flags 7 force the recompose that shows "B".
        assertEquals("A 1 3", pass("B", true, false, 6))
        assertEquals("B 2 3", pass("B", true, false, 7))
        assertEquals("B 3 3", pass("B", false, true))
        assertEquals("B 3 3", pass("B", true, true))
    }

    @Test fun monthButtons() {
        var prev = 0; var next = 0
        val first = MutableValue(true)
        val host = ComposeHost(ctx) { c, ch -> MonthNavigationContent({ prev++ }, first.value, { next++ }, !first.value).invoke(c, ch) }
        val icon = UiResources.arrowLeft!!
        fun buttons() = (host.view.getChildAt(0) as ViewGroup).let { (0..1).map { i -> it.getChildAt(i) as ImageButton } }
        val (p, n) = buttons()
        assertEquals("Change to previous month" to "Change to next month", p.contentDescription to n.contentDescription)
        assertTrue(p.isEnabled && !n.isEnabled)
        // Disabled buttons ignore performClick, so only prev counts here.
        p.performClick(); n.performClick()
        assertEquals(1 to 0, prev to next)
        first.value = false
        // The new flag reaches the buttons only after the main looper runs the recomposition.
        shadowOf(Looper.getMainLooper()).idle()
        buttons().forEach { it.performClick() }
        assertEquals(1 to 1, prev to next)
        // The icon instance is reused rather than rebuilt.
        assertSame(icon, UiResources.arrowLeft)
    }

    @Test fun arrowPainter() {
        val (draw, sem, pad) = ArrowIcons.arrowPainter.elements
        assertEquals(3.toByte(), (draw as DrawLambda).kind)
        assertTrue((sem as LambdaModifier).mergeDescendants)
        assertEquals(1.toByte(), (sem.properties as IndexedLambda).kind)
        assertEquals(PaddingModifier(0f, 10f, 0f, 10f), pad)
    }

    @Test fun pointerInput() {
        val (at, tap) = List(2) { MutableValue<Any?>(null) }
        val s = el1(); val cont = object : kotlin.coroutines.Continuation<Any?> { override val context = Dispatchers.Unconfined; override fun resumeWith(r: kotlin.Result<Any?>) {} }
        // With the Unconfined context each trySend runs the handler inline, so its effects can be
        // asserted right after sending: true to 5 updates only at, and false to 7 sets tap.
        assertSame(COROUTINE_SUSPENDED, suspend { PointerInputHandler(scope(cont.context), at, k71(), tap).invoke(s) }.startCoroutineUninterceptedOrReturn(cont))
        s.events.trySend(true to 5L)
        assertEquals(5L to null, at.value to tap.value)
        s.events.trySend(false to 7L)
        assertEquals(7L, tap.value)
    }

    @Test fun nodeElements() {
        val t = fa()
        val e = TargetNodeElement(t)
        // Equality and hashCode follow the wrapped target: two elements around t are equal and
        // hash like t itself.
        assertEquals(listOf(true, false, t.hashCode()), listOf(e == TargetNodeElement(t), e == TargetNodeElement(fa()), e.hashCode()))
        val zn = e.f() as zb0
        assertSame(t, zn.s)
        val t2 = fa()
        TargetNodeElement(t2).g(zn)
        assertSame(t2, zn.s)
        val k1 = yr1(); val k2 = yr1(); val m = d82(); val st = e82(); val cf = lv()
        val nf = NodeFactory(k1, m, st, cf)
        // Equality covers all four arguments; changing only the second makes the factories differ.
        assertTrue(nf == NodeFactory(k1, m, st, cf) && nf != NodeFactory(k1, d82(), st, cf))
        val node = nf.f() as z62
        node.r = true
        k1.f = node
        NodeFactory(k2, m, st, cf).g(node)
        assertTrue(k1.f == null && k2.f === node && node.u === k2 && k2.g == sa2.Attached)
        node.r = false
        nf.g(node)
        assertEquals(sa2.Detached, k1.g)
    }

    @Test fun resultProducer() {
        val read = MutableValue(0)
        var attached = true; var data: k62? = k62()
        val coords = object : pu0 {
            override fun D() = attached
            override fun P(offset: Long) = 0x4120000041A00000 // (10f, 20f)
        }
        val prod = object : l62 {
            override fun l(coords: pu0) = to1(0f, 0f, 100f, 50f).also { read.value }
            override fun k() = data
        }
        val obs = ReadScopes()
        val owner = da({ coords }, obs, null, null)
        // The producer's bounds come back shifted by the position (10, 20), so (0, 0, 100, 50)
        // becomes (10, 20, 110, 70). The state read inside is recorded under "positioner".
        assertEquals(to1(10f, 20f, 110f, 70f), ResultProducer(owner, prod, 1).invoke())
        assertTrue(read in obs.reads["positioner"]!!)
        assertSame(data, ResultProducer(owner, prod, 0).invoke())
        assertTrue("dataBuilder" in obs.reads)
        attached = false
        assertSame(to1.e, ResultProducer(owner, prod, 2).invoke())
        data = null
        // Mode 0 with no data throws instead of returning null.
        assertThrows(UninitializedPropertyAccessException::class.java) { ResultProducer(owner, prod, 0).invoke() }
    }

    @Test fun inputFieldState() {
        val s = InputFieldState(null, null, null)
        assertEquals(listOf(false, HandleMode.None, null, true, Length(0f), ColorValue.NONE, EditValue(StyledTexts.EMPTY, 0, null)),
            listOf(s.isExpanded, s.getDisplayMode(), s.getSelectedDate(), s.isVisible.value, s.elevation.value, s.pendingOffset, s.editProcessor.value))
        var attached = false
        s.listState = object : LayoutHandle { override fun isAttached() = attached }
        // listStateIfValid gives the handle only while it reports attached.
        assertNull(s.listStateIfValid)
        attached = true
        assertSame(s.listState, s.listStateIfValid)
        s.setAnchorOffset(2L shl 32 or 5)
        // The packed offset, 2 in the high half and 5 in the low, is kept as the anchor while the
        // target stays 0.
        assertEquals(TextSpan(0x200000005) to TextSpan(0), s.anchorOffset.value to s.targetOffset.value)
    }

    @Test fun timedValue() {
        val t1 = TimedValue(1, "x"); val t2 = TimedValue(2, "y").apply { assign(t1) }
        // assign copies the value but keeps the receiver's own snapshot id; create makes a copy
        // under the new id.
        assertEquals("x" to 2L, t2.value to t2.snapshotId)
        (t1.create(99) as TimedValue).run { assertEquals("x" to 99L, value to snapshotId) }
    }

    private val busy = MutableValue(false)
    private val title = MutableValue("Dinner")
    private var done = 0
    private val onDone = { done++ }
    private val scope = scope(Dispatchers.Main)

    /**
     * Composes Save for group 3 with two members at "50" each in percent mode and a one-space
     * note, and returns the button node.
     */
    private fun save(c: UiComposer, api: GroupApi, amount: Double? = 60.0, problem: SplitProblem? = null, expenseId: Int? = null): UiNode {
        val inputs = x02().apply { put(1, "50"); put(2, "50") }
        c.compose({ k, ch -> AmountInputContent(amount, problem, scope, api, 3, expenseId, ctx, onDone, busy, title, inputs, ih1(1),
            MutableValue("percent"), MutableValue("food"), MutableValue("2024-05-01"), MutableValue(" ")).e(cx0, k, ch) })
        return c.root.children[0]
    }

    @Test fun saveButton() {
        val c = UiComposer()
        val api = GroupApi(ApiClient("http://x/"))
        val b = save(c, api)
        val action = b.onClick
        assertEquals(true to "Save", b.enabled to b.children[0].text)
        title.value = "  "
        assertFalse(save(c, api).enabled)
        title.value = "Dinner"
        busy.value = true
        assertFalse(save(c, api).enabled)
        // While only title and busy change, the click action keeps its instance.
        assertSame(action, b.onClick)
        busy.value = false
        assertFalse(save(c, api, problem = PercentSum(90.0)).enabled)
        assertFalse(save(c, api, amount = null).enabled)
        // After the problem and amount passes it is a new instance.
        assertNotSame(action, b.onClick)
    }

    @Test fun submitAction() {
        var reply = 201 to """{"id":8}"""
        var seen = ""
        val server = HttpServer.create(InetSocketAddress(0), 0)
        server.createContext("/") { ex ->
            seen = "${busy.value} ${ex.requestMethod} ${ex.requestURI} ${JSONObject(ex.requestBody.readBytes().decodeToString())}"
            val out = reply.second.toByteArray()
            ex.sendResponseHeaders(reply.first, out.size.toLong())
            ex.responseBody.use { it.write(out) }
        }
        server.start()
        val api = GroupApi(ApiClient("http://localhost:${server.address.port}/"))
        save(UiComposer(), api).onClick!!()
        await { done == 1 }
        assertFalse(busy.value)
        // The amount 60.0 is written as 60, the one-space note as null, and each "50" input as the
        // number 50.
        assertEquals("""true POST /groups/3/expenses {"title":"Dinner","amount":60,"paidBy":1,"splitMode":"percent","category":"food",""" +
            """"spentOn":"2024-05-01","note":null,"shares":[{"memberId":1,"input":50},{"memberId":2,"input":50}]}""", seen)
        reply = 400 to """{"error":"Title required"}"""
        save(UiComposer(), api, expenseId = 7).onClick!!()
        // An error reply shows the server's error text in a Toast and leaves done at 1.
        await { ShadowToast.getTextOfLatestToast() == "Title required" }
        assertTrue(seen.startsWith("true PATCH /groups/3/expenses/7 "))
        assertEquals(1, done)
        server.stop(0)
    }

    private fun await(cond: () -> Boolean) {
        // Polls up to 500 times, about five seconds, running main-looper tasks so coroutine steps
        // and Toasts can happen.
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return; Thread.sleep(10) }
        fail()
    }
}

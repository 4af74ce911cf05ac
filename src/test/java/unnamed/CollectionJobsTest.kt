/*
 * Unit tests for collection helpers and small animation and drawing pieces: binary search over
 * anchors, ScatterSetWrapper checked step by step against a LinkedHashSet, an element iterator,
 * and an empty int-array set. They also cover IndexMapper, ModeFunction's drawing, decay and frame
 * modes, and ActiveAnimation's start state and finish.
 */
package unnamed

import kotlin.jvm.internal.Ref
import org.junit.Assert.*
import org.junit.Test

class CollectionJobsTest {
    @Test fun binarySearchUtils() {
        val a = arrayListOf(Anchor(2), Anchor(5), Anchor(-3))
        // The expectations read the list as 2, 5, 7 under size 10, so Anchor(-3) counts from the
        // end. A miss returns minus the insertion point minus one, e.g. 6 gives -(2)-1 = -3 and 0
        // gives -1.
        assertEquals(listOf(1, -3, 2, -1), listOf(5, 6, 7, 0).map { BinarySearchUtils.search(a, it, 10) })
        // A present value gives its own index, so 5 gives 1, while 6 gives the gap index 2 and 99
        // the end, 3.
        assertEquals(listOf(2, 1, 3), listOf(6, 5, 99).map { BinarySearchUtils.insertionIndex(a, it, 10) })
        val g = IntArray(10).also { it[6] = 0x54000003; it[9] = 10 }
        assertEquals(12, BinarySearchUtils.slotIndex(g, 1))
        BinarySearchUtils.setCount(g, 1, 7)
        assertEquals(0x54000007, g[6])
        assertThrows(ConcurrentModificationException::class.java) { BinarySearchUtils.throwConcurrentModification() }
    }

    @Test fun scatterSetWrapper() {
        val s = ScatterSetWrapper(w71(0))
        val r = LinkedHashSet<Any?>()
        fun eq(got: Boolean, want: Boolean) {
            assertEquals(want, got); assertEquals(r.toString(), s.toString()); assertEquals(r.toList(), s.toList()); assertEquals(r.size, s.size)
        }
        // addAll is expected to report true only when the size grows; re-adding an element moves
        // it to the end without counting as a change.
        fun add(vararg xs: Any?) = eq(s.addAll(xs.toList()), r.size.let { n -> xs.forEach { r.remove(it); r.add(it) }; n != r.size })
        // The reference removes then re-adds each element, so the second 1 moves to the end,
        // giving [2, 3, 1, null].
        for (x in listOf(1, 2, 3, 1, null)) eq(s.add(x), !r.remove(x).also { r.add(x) })
        assertEquals("[2, 3, 1, null]", s.toString())
        assertTrue(s.contains(null) && !s.contains(9) && s.containsAll(listOf(1, 3)))
        add(4, 2, 5); add(4)
        eq(s.removeAll(listOf(2, 9, 4, null)), r.removeAll(listOf(2, 9, 4, null)))
        eq(s.removeAll(listOf(9)), false)
        eq(s.remove(3), r.remove(3)); eq(s.remove(3), false)
        add(*(10..80).toList().toTypedArray())
        eq(s.removeAll((10..70).toList()), r.removeAll((10..70).toList()))
        add(*(20..40).toList().toTypedArray()); add(75)
        eq(s.retainAll(listOf(1, 7, 8, 75, 80)), r.retainAll(listOf(1, 7, 8, 75, 80)))
        add(7, 8, 9)
        s.iterator().run { while (next() != 8); remove() }
        r.remove(8); eq(true, true)
        assertEquals(listOf(1, 80, 75, 7, 9), ArrayList(s))
        assertArrayEquals(r.toTypedArray(), s.toTypedArray())
        // Set equality ignores order, so the same five elements added in another order are equal.
        assertEquals(ScatterSetWrapper(w71(0)).apply { addAll(listOf(9, 7, 1, 75, 80)) }, s)
        // hashCode follows the Set contract, matching LinkedHashSet's for the same elements.
        assertEquals(r.hashCode(), s.hashCode())
        s.clear()
        assertTrue(s.isEmpty() && s.toString() == "[]")
    }

    @Test fun elementIterator() {
        val (a, b, c) = List(3) { s91() }
        val g = uw0(a, b, c)
        val it = g.iterator()
        assertSame(a, it.next()); it.remove()
        assertTrue(a.g == null && g.c.g[0] === yq0.s && g.c.e)
        assertEquals("You must call next() before you can remove an element",
            assertThrows(IllegalStateException::class.java) { it.remove() }.message)
        assertTrue(it.hasNext()); assertEquals(2, g.c.d())
        assertSame(b, it.next()); assertSame(c, it.next()); assertFalse(it.hasNext())
        assertThrows(NoSuchElementException::class.java) { it.next() }
        // The failed next() does not clear the last returned element, so remove() still deletes c,
        // leaving only b.
        it.remove()
        assertEquals(listOf(b), g.toList()); assertTrue(c.g == null && b.g === g)
    }

    @Test fun emptyIntArraySet() {
        val s = IntArrays.emptyIntArraySet()
        // The empty set equals any empty Set, here a HashSet, and refuses add.
        assertTrue(s.isEmpty() && !s.contains(IntArray(0)) && s == HashSet<IntArray>() && s.toString() == "[]")
        assertThrows(UnsupportedOperationException::class.java) { s.add(IntArray(0)) }
    }

    @Test fun indexMapper() {
        val inc: (Any?) -> Any? = { (it as Int) + 1 }
        fun map(mode: Int, x: Long, f: (Any?) -> Any? = inc) = IndexMapper(f, mode.toByte()).invoke(mr0(x))
        assertEquals(mr0(0x300000006), map(0, 0x300000005))
        assertEquals(mr0(-0x200000000), map(1, -0x100000001))
        assertEquals(fr0(6), map(2, 0x300000005))
        assertEquals(fr0(0xFFFFFFFF), map(3, 5) { -1 })
        assertEquals(1, IndexMapper(inc, 0).arity)
    }

    @Test fun modeFunction() {
        val sc = jv0(); val cv = sc.e.f.f; val item = v7(); val st = gi()
        assertSame(Unit, ModeFunction(12f, item, st, 0).invoke(sc))
        assertEquals(listOf("content", "save", "translate 12.0 0.0", "rotate 45.0 0.0 0.0", "draw $item $st", "restore"), cv.log)
        val m = cv.drawn[1]
        // cos 45° and sin 45° are about 0.7071, so after the 12-unit shift in x the points land at
        // 12 ± 0.7071.
        assertArrayEquals(floatArrayOf(12.7071f, .7071f, 11.2929f, .7071f), floatArrayOf(m[0] + m[4], m[1] + m[5], m[2] + m[4], m[3] + m[5]), 1e-4f)
        assertTrue(cv.saved.isEmpty())

        fun decay(bound: Float, v: Float, e: Float, k: Float): List<Any> {
            val log = mutableListOf<Any>()
            lateinit var an: ActiveAnimation
            an = ActiveAnimation(v, object : ad2 {}, bc(0f), 0, 0f, 0, { log += an.isRunning.value!!; Unit })
            val last = Ref.FloatRef().also { it.element = e }
            ModeFunction(bound, last, Ref.ObjectRef<hu1>().also { it.element = hu1 { d -> log += d; d * k } }, 1).invoke(an)
            return log + last.element + an.isRunning.value!!
        }
        // The callback gets the change from the last value. With bound 10 and last 4, 12 is held
        // at 10, so the change is 6 and the animation stops. 7 stays inside, gives 3, and keeps it
        // running.
        assertEquals(listOf(6f, false, 10f, false), decay(10f, 12f, 4f, 1f))
        assertEquals(listOf(3f, 7f, true), decay(10f, 7f, 4f, 1f))
        assertEquals(listOf(-3f, false, -3f, false), decay(-5f, -3f, 0f, .5f))

        val p = oj1()
        ModeFunction(p, e41(2f), 8.4f).invoke(nj1())
        assertEquals(17 to 0, p.x to p.y)

        fun frames(scale: Float, vararg t: Long): Pair<le2, List<Float>> {
            val s = le2(TweenSpec(100), 100f); val d = mutableListOf<Float>()
            t.forEach { ModeFunction(s, scale) { x: Any? -> d += x as Float; Unit }.invoke(it) }
            return s to d
        }
        val (s, d) = frames(1f, 1_000_000_000, 1_016_000_000, 1_032_000_000)
        assertArrayEquals(floatArrayOf(0f, 16f, 13.44f, 70.56f), (d + s.e).toFloatArray(), 1e-3f)
        assertEquals(1_032_000_000, s.b)
        // With scale 0 a single frame delivers the full 100 at once.
        assertEquals(listOf(100f, 0f), frames(0f, 5).let { it.second + it.first.e })
    }

    @Test fun activeAnimation() {
        val v = bc(1f); var calls = 0
        lateinit var a: ActiveAnimation
        a = ActiveAnimation(12f, object : ad2 {}, v, 100, 10f, 50, { assertEquals(false, a.isRunning.value); calls++; Unit })
        val c = a.animation as bc
        // The animation is stored as a copy of v with the same value, not as v itself.
        assertTrue(c !== v && c.a == 1f && a.value.value == 12f && a.isRunning.value == true && a.lastFrame == Long.MIN_VALUE)
        // finish runs the end callback once, after isRunning has turned false.
        a.finish()
        assertEquals(1, calls)
    }
}

/*
 * Checks JsonUtils parsing, icon tables and option lists, its JSONObject accessors, the JsonMapper
 * kinds and PercentSum equality, all through direct calls on literal inputs. Every mapper case
 * goes through kind(), and kind 27 needs real Contexts, so it runs in a second class under
 * Robolectric while the rest run on plain JUnit.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

private fun kind(k: Int, x: Any?) = JsonMapper(k.toByte()).invoke(x)

class JsonJobsTest {
    @Test fun parseAmount() {
        // Spaces inside the number are dropped and a comma serves as the decimal point, so "12,50"
        // becomes 12.5.
        assertEquals(listOf(1234.5, 12.5, 7.0), listOf(" 1 234.5 ", "12,50", "7").map { JsonUtils.parseAmount(it) })
        // Each string is also the assertion message, so a failure names the input that did not
        // give null.
        for (s in listOf("1.234", "12345678", "0", "0.00", "abc", "")) assertNull(s, JsonUtils.parseAmount(s))
    }

    @Test fun categoryIconAndLists() {
        assertEquals("🔑", JsonUtils.categoryIcon("rent"))
        assertEquals("🍽️", JsonUtils.categoryIcon("food"))
        assertEquals("🧾", JsonUtils.categoryIcon("nope"))
        assertEquals("🧾", JsonUtils.categoryIcon(null))
        assertEquals(listOf("trip", "flat", "couple", "event", "other"), JsonUtils.TRIP_TYPES)
        // The map is compared through toString, so its iteration order is checked as well as its
        // entries.
        assertEquals("{trip=🧳, flat=🏠, couple=💞, event=🎉, other=👥}", JsonUtils.TRIP_TYPE_ICONS.toString())
        assertEquals(listOf("equal", "shares", "percent", "exact"), JsonUtils.SPLIT_MODES)
        assertEquals(listOf("EUR", "RON", "HUF", "USD", "GBP", "CHF", "PLN", "CZK"), JsonUtils.CURRENCIES)
        assertEquals(
            listOf("food", "groceries", "transport", "accommodation", "rent", "utilities", "entertainment", "shopping", "health", "gifts", "other"),
            JsonUtils.CATEGORIES.map { (it as zg1).e })
    }

    @Test fun jsonHelpers() {
        // Format 1 counts whether it is stored as a number or as a string, and a null object gives
        // false instead of throwing.
        assertTrue(JsonUtils.isFormatOne(JSONObject("{\"format\":1}")))
        assertTrue(JsonUtils.isFormatOne(JSONObject("{\"format\":\"1\"}")))
        assertFalse(JsonUtils.isFormatOne(JSONObject("{\"format\":2}")))
        assertFalse(JsonUtils.isFormatOne(null))
        val o = JSONObject("{\"a\":null,\"b\":5}")
        assertNull(JsonUtils.optionalInt(o, "a"))
        assertNull(JsonUtils.optionalInt(o, "c"))
        assertEquals(5, JsonUtils.optionalInt(o, "b"))
        assertEquals(emptyList<Any>(), JsonUtils.mapArray<Any>(null) { it })
        // Both 5 and the object whose a is null leave nothing behind, so only the first object's 1
        // remains.
        assertEquals(listOf(1), JsonUtils.mapArray(JSONArray("[{\"a\":1},5,{\"a\":null}]")) { JsonUtils.optionalInt(it, "a") })
    }

    @Test fun mapperKinds() {
        assertEquals(IntPair(2, 3), kind(2, listOf(2.7, 3)))
        assertEquals("[2, 5)", kind(24, Interval(2, 5)))
        assertEquals(true, kind(8, object : CheckTarget {}))
        assertNull(kind(0, 1))
        val t = EntryToken(1)
        val a = Attachment(t)
        assertSame(a, kind(28, EntryNode(t, a)))
        // An unlisted code such as 99 still returns the attachment, and a separate EntryToken(1)
        // matches t, so tokens are compared by value here.
        assertSame(a, kind(99, EntryNode(EntryToken(1), a)))
        assertNull(kind(28, EntryNode(EntryToken(2), a)))
        assertNull(kind(28, EntryNode(t, null)))
    }

    @Test fun percentSum() {
        assertEquals(PercentSum(95.0), PercentSum(95.0))
        assertEquals(PercentSum(95.0).hashCode(), PercentSum(95.0).hashCode())
        // These follow Double.equals: NaN equals NaN while 0.0 and -0.0 differ, unlike the ==
        // operator on primitive doubles.
        assertEquals(PercentSum(Double.NaN), PercentSum(Double.NaN))
        assertNotEquals(PercentSum(0.0), PercentSum(-0.0))
        assertNotEquals(PercentSum(95.0), PercentSum(90.0))
        assertEquals("PercentSum(sum=95.0)", PercentSum(95.0).toString())
    }
}

/** Kind 27 needs real Contexts: a ContextWrapper (the Application) and a plain one (its base). */
@RunWith(RobolectricTestRunner::class)
class JsonJobsContextTest {
    @Test fun contextKind() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app.baseContext, kind(27, app))
        assertNull(kind(27, app.baseContext))
    }
}

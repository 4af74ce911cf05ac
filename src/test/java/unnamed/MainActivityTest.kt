/*
 * Drives a real start: StubServer runs on port 8765, MainActivity is built and set up, then a Taxi
 * expense is typed in and saved. The new total is then checked on screen and in the stored group.
 * await pumps the main looper between short sleeps until some text shows, and gives up after 200
 * rounds.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The app's start under Robolectric against the stub server: prints the screen and writes target/screen.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    /**
     * The walk is depth-first with each parent before its children, so filtered lists of EditTexts
     * and buttons follow tree order.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun await(root: View, what: String) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // The match uses contains rather than equality, so a total inside a longer line still
            // counts.
            if (views(root).any { it is TextView && it.text.contains(what) }) return
            Thread.sleep(25)
        }
        throw AssertionError("never showed $what")
    }

    @Test
    fun start() {
        val server = StubServer.start("stubs/server/sample.json", 8765)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val root = activity.window.decorView
            await(root, "Save")
            assertTrue(views(root).any { it is TextView && it.text == "🧳 Rome\n150.00 EUR" })
            val save = views(root).first { it is Button && it.text == "Save" }
            assertFalse(save.isEnabled)
            // Destructuring needs at least two EditTexts; the first two in tree order are taken as
            // title and amount.
            val (title, amount) = views(root).filterIsInstance<EditText>()
            title.setText("Taxi")
            amount.setText("12.50")
            shadowOf(Looper.getMainLooper()).idle()
            views(root).first { it is Button && it.text == "Save" }.performClick()
            // The expected total is 150.00 plus 12.50.
            await(root, "162.50 EUR")
            // The expense is read back through a separate client on the same port, so the test
            // checks what the server stored and not just what the screen shows.
            val saved = runBlocking { GroupApi(ApiClient("http://localhost:8765/")).getGroup(1) }!!.expenses.last()
            assertEquals("Taxi" to 12.5, saved.title to saved.amount)
            views(root).filterIsInstance<TextView>().forEach { println("screen: " + it.text.ifEmpty { it.hint ?: "" }) }
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            // Stopping in finally frees port 8765 even when an assertion fails.
            server.stop()
        }
    }
}

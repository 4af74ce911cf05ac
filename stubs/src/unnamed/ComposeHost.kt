// Stand-in for Compose's ComposeView: composes content with UiComposer, shows the node tree as Android views, recomposes on state writes.
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

/** Composes [content] now and again (on the main looper) whenever a state it read is written; [view] shows the result. */
class ComposeHost(private val context: Context, private val content: (UiComposer, Int) -> Any?) {
    private val composer = UiComposer(context)
    @JvmField val view = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val reads = HashSet<Any?>()
    private val main = Handler(Looper.getMainLooper())

    init {
        // A write to any state posts a check; if the last pass read it, the whole content is
        // composed again, where Compose recomposes only the scopes that read it.
        SnapshotState.current().writeObserver = { state: Any? -> main.post { if (state in reads) compose() } }
        compose()
    }

    private fun compose() {
        reads.clear()
        SnapshotState.current().observeReads({ reads.add(it) }) { composer.compose(content) }
        view.removeAllViews()
        // Rebuilds plain Android views from the node tree on each pass, unlike Compose, which lays
        // out and draws its nodes itself.
        composer.root.children.forEach { view.addView(toView(it)) }
    }

    private fun toView(n: UiNode): View = when (n.kind) {
        "Text" -> TextView(context).apply {
            text = n.text
            if (n.color != ColorValue.NONE) setTextColor((n.color ushr 32).toInt())
        }
        "Button" -> Button(context).apply {
            text = n.children.joinToString("") { it.text.orEmpty() }
            clicks(n)
        }
        "IconButton" -> ImageButton(context).apply {
            setImageDrawable(IconDrawable(n.icon!!))
            contentDescription = n.text
            clicks(n)
        }
        else -> LinearLayout(context).apply {
            orientation = if (n.policy is RowPolicy) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            gravity = n.policy?.gravity ?: 0
            n.children.forEach { addView(toView(it)) }
        }
    }

    private fun View.clicks(n: UiNode) {
        isEnabled = n.enabled
        setOnClickListener { if (n.enabled) n.onClick!!() }
    }

    /** Fills the icon's paths, scaled from its viewport to the bounds. */
    private class IconDrawable(private val icon: VectorIcon) : Drawable() {
        override fun draw(canvas: Canvas) {
            canvas.save()
            canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
            canvas.scale(bounds.width() / icon.viewportWidth, bounds.height() / icon.viewportHeight)
            for ((commands, fill) in icon.paths) {
                val path = Path()
                commands.forEach { it.addTo(path) }
                canvas.drawPath(path, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = (fill.color ushr 32).toInt() })
            }
            canvas.restore()
        }

        override fun getIntrinsicWidth() = (icon.width * Resources.getSystem().displayMetrics.density).toInt()
        override fun getIntrinsicHeight() = (icon.height * Resources.getSystem().displayMetrics.density).toInt()
        override fun setAlpha(alpha: Int) {}
        override fun setColorFilter(filter: ColorFilter?) {}
        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }
}

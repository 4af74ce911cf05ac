// Stand-in for Compose's text-field state pieces (TextFieldValue, TextRange, AnnotatedString, EditProcessor) and the form's state types.
package unnamed

import android.graphics.Paint

interface InputSession
interface LayoutDelegate
interface RecomposeHandle
interface SoftKeyboard
interface LayoutResult

interface LayoutHandle {
    fun isAttached(): Boolean
}

data class StyledText(val text: String)

object StyledTexts {
    @JvmField val EMPTY = StyledText("")
}

data class Length(val dp: Float)

enum class HandleMode { None }

class ActionRunner(val keyboard: SoftKeyboard?)

class StateCallback(val state: InputFieldState, val kind: Byte)

/** The edit processor: the current value and its buffer. */
class StateHolder(val kind: Byte) {
    @JvmField var value: EditValue? = null
    @JvmField var buffer: TextBuffer? = null
}

data class EditValue(@JvmField val text: StyledText, @JvmField val range: Long, @JvmField val composition: TextSpan?)

class TextBuffer(val text: StyledText, val range: Long)

/** A packed text range: start in the high 32 bits, end in the low 32 bits. */
data class TextSpan(@JvmField val value: Long) {
    companion object {
        const val EMPTY = 0L
    }
}

class PaintHandle(@JvmField val paint: Paint)

/** The expense form's per-member split inputs: memberId to input text. */
class x02 : LinkedHashMap<Int, String>()

/** MutableIntState: an int kept in a MutableValue. */
class ih1(value: Int) {
    private val state = MutableValue(value)
    var intValue: Int
        get() = state.value
        set(v) {
            state.value = v
        }
}

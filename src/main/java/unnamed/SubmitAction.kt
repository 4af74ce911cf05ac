/*
 * Saving reads each form value from its holder when the action runs, so edits made after the
 * action was built are still sent. busy is true from before the body is built until the reply has
 * arrived.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/** The expense form's Save action: sends the expense (POST, or PATCH when editing), then onSubmit or an error Toast. */
internal class SubmitAction(
    private val scope: CoroutineScope, private val busy: i81<Boolean>, private val api: GroupApi, private val groupId: Int,
    private val expenseId: Int?, private val amount: Double?, private val shares: x02, private val context: Context,
    private val onSubmit: () -> Any?, private val title: i81<String>, private val paidBy: ih1, private val splitMode: i81<String>,
    private val category: i81<String>, private val spentOn: i81<String>, private val note: i81<String>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            busy.value = true
            val mode = splitMode.value
            // Notes that are blank after trimming go as JSON null. Share inputs go only when the
            // mode is not "equal", and text that is not a number, e.g. "abc", goes as null instead
            // of failing.
            val body = JSONObject().put("title", title.value.trim()).put("amount", amount).put("paidBy", paidBy.intValue)
                .put("splitMode", mode).put("category", category.value).put("spentOn", spentOn.value)
                .put("note", note.value.trim().ifEmpty { JSONObject.NULL })
                .put("shares", JSONArray(shares.map { (id, input) ->
                    JSONObject().put("memberId", id).put("input", input.takeIf { mode != "equal" }?.trim()?.toDoubleOrNull() ?: JSONObject.NULL)
                }))
            val result = if (expenseId == null) api.request("POST", "/groups/$groupId/expenses", body)
            else api.request("PATCH", "/groups/$groupId/expenses/$expenseId", body)
            // busy is reset before the branch, so it is false both after onSubmit and after an
            // error.
            busy.value = false
            if (result.ok) onSubmit() else Toast.makeText(context, result.error ?: "Could not save the expense", Toast.LENGTH_SHORT).show()
        }
    }
}

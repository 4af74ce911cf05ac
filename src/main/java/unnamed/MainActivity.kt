/*
 * Builds the start screen in code: a header and the title and amount fields in a vertical layout.
 * A coroutine then loads the groups, writes the first group's summary into the header and appends
 * the composed expense form. The fields copy each edit into MutableValues that the form reads when
 * it recomposes, and a successful save reloads the groups so the header total follows.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.devquake.expenses.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.time.LocalDate

/** The app's start: the first group's header, then the expense form's title and amount fields and its Save button. */
class MainActivity : Activity() {
    /**
     * MainScope runs on the main thread, so coroutines launched here can touch views directly.
     */
    private val scope = MainScope()
    private val groups = MutableValue<PagedState<List<GroupOverview>>?>(null)
    private val title = MutableValue("")
    private val amount = MutableValue("")
    private lateinit var api: GroupApi
    private lateinit var header: TextView
    private lateinit var form: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = GroupApi(ApiClient(getString(R.string.api_url)))
        header = TextView(this)
        form = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(header)
            addView(field(title, R.string.title_hint))
            addView(field(amount, R.string.amount_hint))
        }
        setContentView(form)
        // The order matters: showSaveButton reads the first group's id from the state that
        // loadGroups fills.
        scope.launch {
            loadGroups()
            showSaveButton()
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private suspend fun loadGroups() {
        PagedLoadCollector(object : PagedSource<Int, List<GroupOverview>> {
            override suspend fun load() = api.getGroups()!!
        }, groups).collect()
        val group = groups.value?.value?.firstOrNull()
        // With no group the header text is null and shows nothing; otherwise, e.g. total 12.5 in
        // EUR under an English locale, the second line reads "12.50 EUR".
        header.text = group?.run { "${JsonUtils.TRIP_TYPE_ICONS[kind]} $name\n%.2f %s".format(total, currency) }
    }

    /** The form pays from my member of the first group, split equally, today, with no note. */
    private suspend fun showSaveButton() {
        // Without a group, or without a member id for the caller in it, no form is added and only
        // the header and fields remain.
        val groupId = groups.value?.value?.firstOrNull()?.id ?: return
        val me = api.getGroup(groupId)?.myMemberId ?: return
        val busy = MutableValue(false)
        val splitMode = MutableValue("equal")
        val category = MutableValue("other")
        val spentOn = MutableValue(LocalDate.now().toString())
        val note = MutableValue("")
        val shares = x02()
        val paidBy = ih1(me)
        // A save that reaches onSubmit reloads the groups in a new coroutine, which refreshes the
        // header.
        val onSubmit = { scope.launch { loadGroups() } }
        form.addView(ComposeHost(this) { composer, changed ->
            AmountInputContent(JsonUtils.parseAmount(amount.value), null, scope, api, groupId, null, this, onSubmit,
                busy, title, shares, paidBy, splitMode, category, spentOn, note).e(cx0, composer, changed)
        }.view)
    }

    /**
     * Every change replaces the whole stored string, so the form sees the latest title and amount.
     */
    private fun field(state: MutableValue<String>, hint: Int) = EditText(this).apply {
        setHint(hint)
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                state.value = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}

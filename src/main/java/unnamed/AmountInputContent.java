/*
 * Composes a form's submit button: each call either skips through composer.R or decides whether
 * the button is enabled and passes e6.b a click action. The action is a SubmitAction built from
 * the scope, api, ids, amount, context, onSubmit and every form state holder. It is kept in the
 * composer's remembered slot and rebuilt only when a tracked input differs from the previous call,
 * so most recompositions reuse the same object.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class AmountInputContent implements fi0 {

    public final Double amount;
    public final SplitProblem splitProblem;
    public final CoroutineScope scope;
    public final GroupApi api;
    public final int groupId;

    public final Integer expenseId;

    public final Context context;
    public final Function0 onSubmit;
    public final i81 busy;
    public final i81 title;
    public final x02 shares;
    public final ih1 paidBy;
    public final i81 splitMode;
    public final i81 category;
    public final i81 spentOn;
    public final i81 note;

    @Override
    public final Object e(Object scopeArgument, Object composerArgument, Object changedArgument) {
        cx0 animatedVisibilityScope = (cx0) scopeArgument;
        et composer = (et) composerArgument;
        int changed = (Integer) changedArgument;
        // Stays false on the skip path, where it is never read.
        boolean buttonEnabled = false;
        // The changed bitmask and composer.O decide whether the body runs at all; when O returns
        // false the else branch calls composer.R instead, and neither a new action nor a button is
        // produced.
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            // Enabled only when not busy, the title is not blank, an amount exists,
            // and there is no split problem.
            if (!(Boolean) this.busy.getValue() && !StringsKt.isBlank((String) this.title.getValue()) && this.amount != null && this.splitProblem == null) {
                buttonEnabled = true;
            }

            c61 modifier = e6.K(hz1.a, 0.0F, 8.0F, 0.0F, 24.0F, 5);
            // Uses | rather than ||, so every composer check runs each time and the composer's
            // recorded values stay in step. Only these inputs are tracked; changes to
            // shares, paidBy or the other state holders keep the old action.
            boolean inputsChanged = composer.h(this.scope)
                    | composer.h(this.api)
                    | composer.d(this.groupId)
                    | composer.f(this.expenseId)
                    | composer.f(this.amount)
                    | composer.h(this.context)
                    | composer.f(this.onSubmit);

            // Reuse the remembered click action unless one of its inputs changed.
            Object obj = composer.L();
            // ys.a is what L yields when nothing has been remembered, so an action is built when
            // any tracked input changed or the slot is still empty.
            if (inputsChanged || obj == ys.a) {
                SubmitAction action = new SubmitAction(this.scope, this.busy, this.api, this.groupId,
                        this.expenseId, this.amount, this.shares, this.context, this.onSubmit, this.title,
                        this.paidBy, this.splitMode, this.category, this.spentOn, this.note);

                // g0 stores the new action so that L returns it on the next call, where it is
                // reused while the tracked inputs stay equal.
                composer.g0(action);
                obj = action;
            }

            e6.b((Function0) obj, modifier, buttonEnabled, null, null, null, null, null, es0.i, composer, 805306416, 504);
        } else {
            composer.R();
        }

        return Unit.INSTANCE;
    }

    /**
     * SubmitAction receives these same holder objects rather than their current values, so a
     * reused action still reads whatever the holders contain when it runs.
     */
    public AmountInputContent(Double amount, SplitProblem splitProblem, CoroutineScope scope, GroupApi api, int groupId, Integer expenseId, Context context, Function0 onSubmit, i81 busy, i81 title, x02 shares, ih1 paidBy, i81 splitMode, i81 category, i81 spentOn, i81 note) {
        super();
        this.amount = amount;
        this.splitProblem = splitProblem;
        this.scope = scope;
        this.api = api;
        this.groupId = groupId;
        this.expenseId = expenseId;
        this.context = context;
        this.onSubmit = onSubmit;
        this.busy = busy;
        this.title = title;
        this.shares = shares;
        this.paidBy = paidBy;
        this.splitMode = splitMode;
        this.category = category;
        this.spentOn = spentOn;
        this.note = note;
    }
}

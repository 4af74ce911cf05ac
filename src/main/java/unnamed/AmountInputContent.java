package unnamed;

import android.content.Context;

/**
 * Content lambda that draws the submit button and remembers its click action across
 * recompositions.
 */
public final class AmountInputContent implements fi0 {

    public final Double initialAmount;
    public final vl0 currency;
    public final pw modifier;
    public final GroupApi textStyle;
    public final int maxLines;

    public final Integer maxAmount;

    public final Context context;
    public final ph0 onSubmit;
    public final i81 enabledState;
    public final i81 textState;
    public final x02 keyboardOptions;
    public final ih1 focusRequester;
    public final i81 colors;
    public final i81 shape;
    public final i81 labelState;
    public final i81 trailingState;

    @Override
    public final Object e(Object scopeArgument, Object composerArgument, Object changedArgument) {
        cx0 animatedVisibilityScope = (cx0) scopeArgument;
        et composer = (et) composerArgument;
        int changed = (Integer) changedArgument;
        boolean buttonEnabled = false;
        // The body runs only when composer.O allows it. Otherwise composer.R skips it and the
        // previous output stays.
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            i81 entry = this.enabledState;
            boolean parsed = (Boolean) entry.getValue();
            Double amount = this.initialAmount;
            i81 textState = this.textState;
            // Enabled only when enabledState is false, the text is not blank per u22.h0, an
            // initial amount exists, and currency is null.
            if (!parsed && !u22.h0((String) textState.getValue()) && amount != null && this.currency == null) {
                buttonEnabled = true;
            }

            c61 modifier = e6.K(hz1.a, 0.0F, 8.0F, 0.0F, 24.0F, 5);
            // Uses | rather than ||, so every composer check runs each time and the composer's
            // recorded values stay in step. Only these inputs are tracked; changes to
            // keyboardOptions, focusRequester or the other state holders keep the old action.
            boolean inputsChanged = composer.h(this.modifier)
                    | composer.h(this.textStyle)
                    | composer.d(this.maxLines)
                    | composer.f(this.maxAmount)
                    | composer.f(amount)
                    | composer.h(this.context)
                    | composer.f(this.onSubmit);

            // Reuse the remembered click action unless one of its inputs changed.
            Object obj = composer.L();
            if (inputsChanged || obj == ys.a) {
                SubmitAction action = new SubmitAction(this.modifier, entry, this.textStyle, this.maxLines,
                        this.maxAmount, amount, this.keyboardOptions, this.context, this.onSubmit, textState,
                        this.focusRequester, this.colors, this.shape, this.labelState, this.trailingState);

                composer.g0(action);
                obj = action;
            }

            e6.b((ph0) obj, modifier, buttonEnabled, null, null, null, null, null, es0.i, composer, 805306416, 504);
        } else {
            composer.R();
        }

        return be2.a;
    }

    public AmountInputContent(Double today, vl0 category, pw props, GroupApi arg, int alarm, Integer labelText, Context payer, ph0 shape, i81 enabled, i81 usheredItems, x02 splitMode, ih1 entry, i81 contribution, i81 spacedBy, i81 darkColorsPalette, i81 isProPlan) {
        super();
        this.initialAmount = today;
        this.currency = category;
        this.modifier = props;
        this.textStyle = arg;
        this.maxLines = alarm;
        this.maxAmount = labelText;
        this.context = payer;
        this.onSubmit = shape;
        this.enabledState = enabled;
        this.textState = usheredItems;
        this.keyboardOptions = splitMode;
        this.focusRequester = entry;
        this.colors = contribution;
        this.shape = spacedBy;
        this.labelState = darkColorsPalette;
        this.trailingState = isProPlan;
    }
}

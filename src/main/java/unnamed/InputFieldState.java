/*
 * Collects the state of a text input field in one object. The constructor seeds an edit processor
 * with empty text and an empty range, creates observable holders with starting values, and builds
 * three callbacks that receive this object. Getters unwrap holders by casting to the type each one
 * was seeded with. The offset setters wrap raw long values in TextSpan before storing them.
 */
package unnamed;

/**
 * Mutable state for an input field. Most fields are state holders from ComposeUtil.stateOf, and
 * only listState, inputSession and sourceText may be reassigned as references.
 */
public final class InputFieldState {
    public InputSession inputSession;
    public LayoutDelegate layoutDelegate;
    public final RecomposeHandle recomposeHandle;
    public final SoftKeyboard keyboard;
    public StyledText sourceText;
    public final MutableValue expanded;
    public final MutableValue elevation;
    public final MutableValue selectedDate;
    public final MutableValue displayMode;
    public final MutableValue showYearPicker;
    public final MutableValue showMonthPicker;
    public final MutableValue isAnimating;
    public final MutableValue hasUserScrolled;
    public final MutableValue isVisible;
    public final ActionRunner actionRunner;
    public final MutableValue isInputEnabled;
    public final MutableValue isScrolling;
    public LayoutHandle listState;
    public boolean initialized;
    public Source jsonMapper;
    public final StateCallback swipeHandler;
    public final StateCallback pagerHandler;
    public final StateCallback wheelHandler;
    public final StateHolder editProcessor;
    public final PaintHandle paint;
    public long pendingOffset;
    public final MutableValue anchorOffset;
    public final MutableValue targetOffset;

    /**
     * layoutDelegate stays reassignable while recomposeHandle and keyboard are fixed. The keyboard
     * is also handed to the ActionRunner below.
     */
    public InputFieldState(LayoutDelegate layoutDelegate, RecomposeHandle recomposeHandle, SoftKeyboard keyboard) {
        this.layoutDelegate = layoutDelegate;
        this.recomposeHandle = recomposeHandle;
        this.keyboard = keyboard;
        long emptyRange = TextSpan.EMPTY;
        // The processor's value and its buffer start from the same empty text and the same range,
        // so they agree before any edit arrives.
        StateHolder holder = new StateHolder((byte) 8);
        EditValue initialValue = new EditValue(StyledTexts.EMPTY, emptyRange, null);
        holder.value = initialValue;
        holder.buffer = new TextBuffer(StyledTexts.EMPTY, initialValue.range);
        this.editProcessor = holder;
        Boolean falseValue = Boolean.FALSE;
        this.expanded = ComposeUtil.stateOf(falseValue);
        this.elevation = ComposeUtil.stateOf(new Length((float) 0.0d));
        this.selectedDate = ComposeUtil.stateOf(null);
        // Display mode starts as HandleMode.None, and getDisplayMode casts it back to HandleMode.
        this.displayMode = ComposeUtil.stateOf(HandleMode.None);
        this.showYearPicker = ComposeUtil.stateOf(falseValue);
        this.showMonthPicker = ComposeUtil.stateOf(falseValue);
        this.isAnimating = ComposeUtil.stateOf(falseValue);
        this.hasUserScrolled = ComposeUtil.stateOf(falseValue);
        this.initialized = true;
        // Only isVisible starts true; every other Boolean holder here starts false.
        this.isVisible = ComposeUtil.stateOf(Boolean.TRUE);
        this.actionRunner = new ActionRunner(keyboard);
        this.isInputEnabled = ComposeUtil.stateOf(falseValue);
        this.isScrolling = ComposeUtil.stateOf(falseValue);
        this.jsonMapper = new JsonMapper((byte) 4);
        // All three callbacks hold this object and differ only in their kind byte.
        this.swipeHandler = new StateCallback(this, (byte) 2);
        this.pagerHandler = new StateCallback(this, (byte) 3);
        this.wheelHandler = new StateCallback(this, (byte) 4);
        this.paint = Helpers.createPaint();
        this.pendingOffset = ColorValue.NONE;
        // The anchor and target offsets both start at the same empty range as the edit processor.
        this.anchorOffset = ComposeUtil.stateOf(new TextSpan(emptyRange));
        this.targetOffset = ComposeUtil.stateOf(new TextSpan(emptyRange));
    }

    public final HandleMode getDisplayMode() {
        return (HandleMode) this.displayMode.getValue();
    }

    public final boolean isExpanded() {
        return ((Boolean) this.expanded.getValue()).booleanValue();
    }

    /**
     * Returns the list handle only while it is attached. A handle that is unset or detached gives
     * null, so callers need no separate attach check.
     */
    public final LayoutHandle getListStateIfValid() {
        LayoutHandle handle = this.listState;
        if (handle != null && handle.isAttached()) {
            return handle;
        }
        return null;
    }

    /**
     * Despite its name, this returns the selectedDate holder cast to LayoutResult, and null until
     * something sets it.
     */
    public final LayoutResult getSelectedDate() {
        return (LayoutResult) this.selectedDate.getValue();
    }

    /**
     * The raw long is wrapped in a TextSpan, the type this holder was seeded with, so the stored
     * value keeps one type.
     */
    public final void setTargetOffset(long j) {
        this.targetOffset.setValue(new TextSpan(j));
    }

    public final void setAnchorOffset(long j) {
        this.anchorOffset.setValue(new TextSpan(j));
    }
}

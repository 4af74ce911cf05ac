/*
 * Pointer input handler that waits for gestures in the given pointer scope. It builds a press
 * handler from the scope, offset and gesture state, plus a per-gesture step bound to the pressed
 * state, and runs both through ak2.r within a d8 block.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final CoroutineScope scope;
    public final i81 offsetState;
    public final k71 gestureState;
    public final i81 pressedState;

    public PointerInputHandler(CoroutineScope scope, i81 offsetState, k71 gestureState, i81 pressedState) {
        super();
        this.scope = scope;
        this.offsetState = offsetState;
        this.gestureState = gestureState;
        this.pressedState = pressedState;
    }

    @Override
    public final Object invoke(el1 pointerInputScope, Continuation continuation) {
        k71 gestureState = this.gestureState;
        CoroutineScope scope = this.scope;
        i81 offsetState = this.offsetState;
        x72 pressHandler = new x72(scope, offsetState, gestureState, null);
        i81 pressedState = this.pressedState;
        ga awaitEachGesture = new ga(pressedState, (byte) 27);
        f60 b = v52.a;
        zl1 parameter = new zl1(pointerInputScope);
        Object r = ak2.r(new d8(pointerInputScope, pressHandler, awaitEachGesture, parameter, null), continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result other than COROUTINE_SUSPENDED becomes Unit, so callers see only the
        // suspension marker or Unit.
        if (r != suspended) {
            r = unit;
        }

        return r == suspended ? r : unit;
    }
}

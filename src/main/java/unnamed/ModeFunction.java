package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;

/**
 * One callback whose behaviour depends on mode; first and second are cast to different types in
 * each branch.
 */
public final class ModeFunction implements Function1 {
    public final byte mode;
    public final float value;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object lazyVerticalGridFlowSlotScope) {
        byte mode = this.mode;

        float slotCount = 0.0F;
        Unit unit = Unit.INSTANCE;
        float value = this.value;

        switch (mode) {
            case 0: {
                v7 item = (v7) this.first;
                gi cls = (gi) this.second;
                jv0 scope = (jv0) lazyVerticalGridFlowSlotScope;
                float amplitude = value;

                scope.a();
                ed drawState = scope.e.f;
                long oldBufferEpoch = drawState.m();
                drawState.h().m();

                // The epoch taken before drawing is handed back in finally, so it runs even if
                // drawing throws.
                try {
                    zi0 transform = (zi0) drawState.f;
                    transform.y(amplitude, 0.0F);
                    transform.s(45.0F, 0L);
                    p60.M(scope, item, cls);
                } finally {
                    xc0.t(drawState, oldBufferEpoch);
                }

                return unit;
            }
            case 1: {
                Ref.FloatRef floatExponentialDecay = (Ref.FloatRef) this.first;
                Ref.ObjectRef spring = (Ref.ObjectRef) this.second;
                ActiveAnimation animationState = (ActiveAnimation) lazyVerticalGridFlowSlotScope;
                // Clamps the current animation value toward value. A positive value caps it from
                // above and a negative one from below; zero leaves slotCount at 0. For example,
                // value 10 with current 12 gives 10.
                if (value > 0.0F) {
                    slotCount = ((Number) animationState.value.getValue()).floatValue();
                    if (slotCount > value) {
                        slotCount = value;
                    }
                } else if (value < 0.0F) {
                    slotCount = ((Number) animationState.value.getValue()).floatValue();
                    if (slotCount < value) {
                        slotCount = value;
                    }
                }

                float delta = slotCount - floatExponentialDecay.element;
                // Finishes when spring.element does not return delta unchanged, or when clamping altered
                // the value.
                if (delta != ((hu1) spring.element).a(delta)
                        || slotCount != ((Number) animationState.value.getValue()).floatValue()) {
                    animationState.finish();
                }

                // element still moves by the full delta, even when the animation finishes.
                floatExponentialDecay.element += delta;
                return unit;
            }
            case 2: {
                oj1 delegate = (oj1) this.first;
                o20 coroutineScope = (e41) this.second;
                nj1.h((nj1) lazyVerticalGridFlowSlotScope, delegate, coroutineScope.S(value), 0);
                return unit;
            }
            default: {
                le2 state = (le2) this.first;
                Function1 onDelta = (Function1) this.second;
                long frameTimeNanos = (Long) lazyVerticalGridFlowSlotScope;
                long lastFrameTimeNanos = state.b;
                // Long.MIN_VALUE means no earlier frame, so the first frame has zero elapsed time.
                if (lastFrameTimeNanos == Long.MIN_VALUE) {
                    state.b = frameTimeNanos;
                    lastFrameTimeNanos = frameTimeNanos;
                }

                float startValue = state.e;
                bc velocityVectorNanos = new bc(startValue);
                bc converterNanos = le2.f;
                // A zero value jumps straight to the time given by state.a.b. Otherwise elapsed
                // time is divided by value, so 16 ms elapsed with value 2 becomes 8 ms before
                // rounding.
                long playTimeNanos = value == 0.0F
                        ? state.a.b(new bc(startValue), converterNanos, state.c)
                        : MathKt.roundToLong((frameTimeNanos - lastFrameTimeNanos) / value);

                float valueNanos = ((bc) state.a.p(playTimeNanos, velocityVectorNanos, converterNanos, state.c)).a;
                state.c = (bc) state.a.l(playTimeNanos, velocityVectorNanos, converterNanos, state.c);
                state.b = frameTimeNanos;
                // Reports the old value minus the new one, the opposite sign of the movement.
                float delta = state.e - valueNanos;
                state.e = valueNanos;
                onDelta.invoke(delta);
                return unit;
            }
        }
    }

    /**
     * Always builds mode 2.
     */
    public ModeFunction(oj1 delegate, e41 coroutineScope, float searchTerm) {
        this.mode = 2;
        this.first = delegate;
        this.second = coroutineScope;
        this.value = searchTerm;
    }

    public ModeFunction(float value, Object cursor, Object callback, byte mode) {
        this.mode = mode;
        this.value = value;
        this.first = cursor;
        this.second = callback;
    }

    /**
     * Always builds mode 3, which falls under the default branch.
     */
    public ModeFunction(le2 value, float from, Function1 to) {
        this.mode = 3;
        this.first = value;
        this.value = from;
        this.second = to;
    }
}

/*
 * Single Function1 class whose mode picks one of four behaviours, with value, first and second
 * reused with a different meaning in each. Mode 0 draws an item in a transformed draw state, mode
 * 1 clamps an animation value and feeds the change to a scroll scope, mode 2 places a placeable,
 * and mode 3 advances a decay-like state by one frame and reports the change to a callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;

public final class ModeFunction implements Function1 {
    public final byte mode;
    public final float value;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object argument) {
        byte mode = this.mode;

        float clamped = 0.0F;
        Unit unit = Unit.INSTANCE;
        float value = this.value;

        // The typed constructors fix mode at 2 or 3; the generic one accepts any byte, and every
        // value other than 0, 1 and 2 takes the default branch.
        switch (mode) {
            case 0: {
                v7 item = (v7) this.first;
                gi style = (gi) this.second;
                jv0 scope = (jv0) argument;

                scope.a();
                ed drawState = scope.e.f;
                // The value from m() is kept so that the finally block can hand it to xc0.t after
                // drawing, even when drawing throws.
                long oldBufferEpoch = drawState.m();
                drawState.h().m();

                try {
                    zi0 transform = (zi0) drawState.f;
                    // value and 45 are applied to the transform through y and s before p60.M draws
                    // item with style.
                    transform.y(value, 0.0F);
                    transform.s(45.0F, 0L);
                    p60.M(scope, item, style);
                } finally {
                    xc0.t(drawState, oldBufferEpoch);
                }

                return unit;
            }
            case 1: {
                Ref.FloatRef lastValue = (Ref.FloatRef) this.first;
                Ref.ObjectRef scrollScope = (Ref.ObjectRef) this.second;
                ActiveAnimation animationState = (ActiveAnimation) argument;
                // Clamps the current animation value toward value. A positive value caps it from
                // above and a negative one from below; zero leaves clamped at 0. For example,
                // value 10 with current 12 gives 10.
                if (value > 0.0F) {
                    clamped = ((Number) animationState.value.getValue()).floatValue();
                    if (clamped > value) {
                        clamped = value;
                    }
                } else if (value < 0.0F) {
                    clamped = ((Number) animationState.value.getValue()).floatValue();
                    if (clamped < value) {
                        clamped = value;
                    }
                }

                // For example, lastValue 3 and clamped 10 give a delta of 7, and lastValue ends at
                // 10.
                float delta = clamped - lastValue.element;
                // Finishes when the scroll scope does not return delta unchanged, or when clamping altered
                // the value.
                if (delta != ((hu1) scrollScope.element).a(delta)
                        || clamped != ((Number) animationState.value.getValue()).floatValue()) {
                    animationState.finish();
                }

                // lastValue still moves by the full delta, even when the animation finishes.
                lastValue.element += delta;
                return unit;
            }
            case 2: {
                oj1 placeable = (oj1) this.first;
                o20 density = (e41) this.second;
                // density.S converts value, and the result and 0 go to nj1.h as the position
                // arguments for placeable.
                nj1.h((nj1) argument, placeable, density.S(value), 0);
                return unit;
            }
            default: {
                le2 state = (le2) this.first;
                Function1 onDelta = (Function1) this.second;
                long frameTimeNanos = (Long) argument;
                long lastFrameTimeNanos = state.b;
                // Long.MIN_VALUE in state.b means no previous frame, so the first frame uses its
                // own time and the elapsed time is 0.
                if (lastFrameTimeNanos == Long.MIN_VALUE) {
                    state.b = frameTimeNanos;
                    lastFrameTimeNanos = frameTimeNanos;
                }

                float startValue = state.e;
                bc initialVector = new bc(startValue);
                bc targetVector = le2.f;
                // A zero value jumps straight to the time given by state.a.b. Otherwise elapsed
                // time is divided by value, so 16 ms elapsed with value 2 becomes 8 ms before
                // rounding.
                long playTimeNanos = value == 0.0F
                        ? state.a.b(new bc(startValue), targetVector, state.c)
                        : MathKt.roundToLong((frameTimeNanos - lastFrameTimeNanos) / value);

                // p reads the old state.c before the next line replaces it, so both calls use the
                // same starting state.
                float newValue = ((bc) state.a.p(playTimeNanos, initialVector, targetVector, state.c)).a;
                state.c = (bc) state.a.l(playTimeNanos, initialVector, targetVector, state.c);
                state.b = frameTimeNanos;
                // Old value minus new value: state.e 5 and newValue 3 pass 2 to onDelta.
                float delta = state.e - newValue;
                state.e = newValue;
                onDelta.invoke(delta);
                return unit;
            }
        }
    }

    public ModeFunction(oj1 placeable, e41 density, float value) {
        this.mode = 2;
        this.first = placeable;
        this.second = density;
        this.value = value;
    }

    public ModeFunction(float value, Object first, Object second, byte mode) {
        this.mode = mode;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    /**
     * from becomes value, the divisor of elapsed frame time in mode 3; to becomes the callback
     * that receives each delta.
     */
    public ModeFunction(le2 value, float from, Function1 to) {
        this.mode = 3;
        this.first = value;
        this.value = from;
        this.second = to;
    }
}

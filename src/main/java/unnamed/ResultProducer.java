/*
 * Function0 whose mode picks one of three ways to get a value from owner and producer. Modes 0 and
 * 1 run a named step through owner.e.c and then read what that step stored in an ap1. Mode 1's
 * step nests a mode-2 producer on the same owner and producer. Mode 2 reads owner.c and converts
 * the coordinates through producer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResultProducer implements Function0 {
    public final byte mode;

    public final da owner;
    public final l62 producer;

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        l62 producer = this.producer;
        da owner = this.owner;

        switch (mode) {
            case 0: {
                x9 dataModifier = owner.f;
                l9 block = new l9(producer, (byte) 1);
                ap1 accessSequentially = new ap1();
                owner.e.c("dataBuilder", dataModifier, new i1(accessSequentially, block, (byte) 1));
                // The result is read only after owner.e.c returns, so the step must have stored it
                // by then; if it is still null, es0.U is called with "result".
                Object outcome = accessSequentially.e;
                if (outcome == null) {
                    es0.U("result");
                    throw null;
                }

                return (k62) outcome;
            }
            case 1: {
                x9 positionModifier = owner.g;
                ResultProducer childProducer = new ResultProducer(owner, producer, (byte) 2);
                ap1 accessSequentially = new ap1();
                owner.e.c("positioner", positionModifier, new i1(accessSequentially, childProducer, (byte) 1));
                Object outcome = accessSequentially.e;
                if (outcome == null) {
                    es0.U("result");
                    throw null;
                }

                return (to1) outcome;
            }
            default: {
                Object coordinates = owner.c.invoke();
                // Coordinates whose D() returns false count as missing and give to1.e without
                // calling producer.
                pu0 attached = (pu0) (((pu0) coordinates).D() ? coordinates : null);
                return attached == null ? to1.e : producer.l(attached).i(attached.P(0L));
            }
        }
    }

    public ResultProducer(da owner, l62 producer, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.producer = producer;
    }
}

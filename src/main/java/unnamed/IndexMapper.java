/*
 * Function that rewrites the int packed in the low 32 bits of an mr0 through indexMapping, and
 * returns either another mr0 or an fr0 depending on mode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexMapper extends Lambda implements Function1 {

    public final byte mode;

    public final Function1 indexMapping;

    // Maps the low 32 bits through indexMapping; the two-value modes keep the high 32 bits.
    @Override
    public final Object invoke(Object p1) {
        byte mode = this.mode;
        Function1 indexMapping = this.indexMapping;

        switch (mode) {
            case 0: {
                long packed = ((mr0) p1).a;
                // Masking the mapped int with 0xffffffffL keeps a negative result from spreading
                // into the high half. For example, packed 0x0000000500000003 with 3 mapped to 7
                // gives 0x0000000500000007.
                long mapped = ((Number) indexMapping.invoke((int) (packed & 0xffffffffL))).intValue() & 0xffffffffL
                        | (long) (int) (packed >> 32) << 32;
                return new mr0(mapped);
            }
            case 1: {
                long packed = ((mr0) p1).a;
                long mapped = ((Number) indexMapping.invoke((int) (packed & 0xffffffffL))).intValue() & 0xffffffffL
                        | (long) (int) (packed >> 32) << 32;
                return new mr0(mapped);
            }
            case 2: {
                // Mode 2 and every other mode value build the fr0 from the mapped low value alone,
                // so the high half of the input is dropped. Modes 0 and 1 run identical code.
                long mapped = ((Number) indexMapping.invoke((int) (((mr0) p1).a & 0xffffffffL))).intValue() & 0xffffffffL;
                return new fr0(mapped);
            }
            default: {
                long mapped = ((Number) indexMapping.invoke((int) (((mr0) p1).a & 0xffffffffL))).intValue() & 0xffffffffL;
                return new fr0(mapped);
            }
        }
    }

    public IndexMapper(Function1 indexMapping, byte mode) {
        super(1);
        this.mode = mode;
        this.indexMapping = indexMapping;
    }
}

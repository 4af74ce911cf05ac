// Stand-in for Kotlin's Function1 as the bundled code's readable name: parse is the same call as invoke.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Source extends Function1 {
    Object parse(Object o);

    @Override
    default Object invoke(Object o) {
        return parse(o);
    }
}

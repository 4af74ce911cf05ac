// Stand-in for Kotlin's Function1 as the bundled code's readable name: parse is the same call as ai0.h.
package unnamed;

public interface Source extends ai0 {
    Object parse(Object o);

    @Override
    default Object h(Object o) {
        return parse(o);
    }
}

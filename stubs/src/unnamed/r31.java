// Stand-in for the R8-merged holder r31: Kotlin's mapOf(pairs) and Compose's mutableStateOf.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class r31 {
    private r31() {
    }

    /** A read-only map in insertion order; a repeated key keeps the last value. */
    public static Map I(zg1... pairs) {
        Map map = new LinkedHashMap(pairs.length);
        for (zg1 pair : pairs) {
            map.put(pair.e, pair.f);
        }
        return Collections.unmodifiableMap(map);
    }

    public static lh1 K(Object initial) {
        return ComposeUtil.stateOf(initial);
    }
}

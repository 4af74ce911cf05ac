// Stand-in for the R8-merged holder of static constants: the coroutine job key (and Compose's alignments, added with the Compose stand-in).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class Constants {
    private Constants() {
    }

    public static final CoroutineContext.Key jobKey = pj0.F;

    public static final BoxAlignment centerAlignment = new BoxAlignment(android.view.Gravity.CENTER);
    public static final BoxAlignment centerVertically = new BoxAlignment(android.view.Gravity.CENTER_VERTICAL);
}

// Stand-in for the R8-merged holder of string-building outlines (and Compose's key-hash update, added with the Compose stand-in).
package unnamed;

public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String joinPath(String prefix, int id) {
        return prefix + id;
    }

    /** prefix + a + middle + b, e.g. (3, 7, "/app/groups/", "/expenses/") gives "/app/groups/3/expenses/7". */
    public static String joinPath(int a, int b, String prefix, String middle) {
        return prefix + a + middle + b;
    }

    public static String appendClosed(StringBuilder sb, int end, char close) {
        return sb.append(end).append(close).toString();
    }

    /** Stores the key hash in the composer's slot and sets it on the node. */
    public static void applyKeyHash(int hash, UiComposer c, int value, KeyHashSetter setter) {
        c.updateSlot(hash);
        setter.apply(c.getCurrent(), value);
    }
}

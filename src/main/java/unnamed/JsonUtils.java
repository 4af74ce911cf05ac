/*
 * Fixed lookup tables and org.json parsing helpers. The static block pairs each trip type and each
 * category name with an emoji icon as zg1 pairs, and categoryIcon searches CATEGORIES by name.
 * mapArray turns a JSON array of objects into a list, and parseExpense uses it with a JsonMapper
 * for an expense's shares. parseAmount accepts only a short decimal form and returns null for
 * anything else.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class JsonUtils {

    public static final Map TRIP_TYPE_ICONS;
    /**
     * These names match the keys of TRIP_TYPE_ICONS, in the same order.
     */
    public static final List TRIP_TYPES = CollectionsKt.listOf(new String[]{"trip", "flat", "couple", "event", "other"});
    public static final List CATEGORIES;
    public static final List SPLIT_MODES = CollectionsKt.listOf(new String[]{"equal", "shares", "percent", "exact"});
    public static final List CURRENCIES = CollectionsKt.listOf(new String[]{"EUR", "RON", "HUF", "USD", "GBP", "CHF", "PLN", "CZK"});

    public static final String categoryIcon(String value) {
        // The scan follows the order of CATEGORIES and stops at the first entry whose first
        // component matches value.
        Iterator iterator = JsonUtils.CATEGORIES.iterator();
        zg1 match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }

            match = (zg1) iterator.next();
            if (es0.l(match.e, value)) {
                break;
            }
        }

        String icon = match != null ? (String) match.f : null;
        // A name with no entry gets the same icon as the "other" category.
        return icon != null ? icon : "\ud83e\uddfe";
    }

    public static final boolean isFormatOne(JSONObject value) {
        // A missing format key counts as 0, so only an object that explicitly holds 1 returns
        // true.
        return value != null && value.optInt("format", 0) == 1;
    }

    public static final Integer optionalInt(JSONObject obj, String key) {
        // A key that is absent or holds JSON null gives null instead of optInt's default of 0.
        return !obj.isNull(key) && obj.has(key) ? obj.optInt(key) : null;
    }

    /**
     * A null array yields an empty list. Elements that are not objects are dropped, and so are null
     * results from transform, so the list can be shorter than the array.
     */
    public static final <T> List<T> mapArray(JSONArray array, Function1<? super JSONObject, ? extends T> transform) {
        List mapped;
        if (array == null) {
            mapped = CollectionsKt.emptyList();
        } else {
            IntRange indices = RangesKt.until(0, array.length());
            Collection destination = new ArrayList();
            Iterator indexIterator = indices.iterator();

            while (indexIterator.hasNext()) {
                JSONObject obj = array.optJSONObject(((IntIterator) indexIterator).nextInt());
                Object item = obj != null ? transform.invoke(obj) : null;
                if (item != null) {
                    destination.add(item);
                }
            }

            mapped = (List) destination;
        }

        return mapped;
    }

    public static final Double parseAmount(String value) {
        // Spaces are removed and a comma becomes a dot before matching, so " 1 234,5 " becomes
        // "1234.5".
        String input = StringsKt.replace(StringsKt.replace(StringsKt.trim(value).toString(), " ", "", false), ',', '.', false);
        // At most seven whole digits and one or two decimals: "12.50" passes, while "12345678" and
        // "1.234" fail and give null.
        String pattern = "^\\d{1,7}(\\.\\d{1,2})?$";
        Pattern literal = Pattern.compile(pattern);

        CharSequence cleaned = input;
        if (!literal.matcher(cleaned).matches()) {
            return null;
        } else {
            double parsed = Double.parseDouble(input);
            // Zero passes the pattern as "0" or "0.00", but this check turns it into null, so any
            // result is positive.
            return parsed > 0.0D ? parsed : null;
        }
    }

    public static final Expense parseExpense(JSONObject obj) {
        try {
            // A missing id makes getInt throw. The other fields fall back to defaults, and a note
            // holding JSON null becomes a null note rather than a string.
            return new Expense(
                    obj.getInt("id"),
                    Objects.requireNonNull(obj.optString("title")),
                    obj.optDouble("amount", 0.0D),
                    obj.optInt("paidBy"),
                    Objects.requireNonNull(obj.optString("splitMode", "equal")),
                    Objects.requireNonNull(obj.optString("category", "other")),
                    Objects.requireNonNull(obj.optString("spentOn")),
                    obj.isNull("note") ? null : obj.optString("note"),
                    mapArray(obj.optJSONArray("shares"), new JsonMapper((byte) 20)),
                    obj.optInt("comments")
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Keys and icons follow TRIP_TYPES in the same order.
        TRIP_TYPE_ICONS = r31.I(
                new zg1("trip", "\ud83e\uddf3"),
                new zg1("flat", "\ud83c\udfe0"), new zg1("couple", "\ud83d\udc9e"), new zg1("event", "\ud83c\udf89"),
                new zg1("other", "\ud83d\udc65")
        );

        zg1[] categories = new zg1[] {
                new zg1("food", "\ud83c\udf7d\ufe0f"),
                new zg1("groceries", "\ud83d\uded2"),
                new zg1("transport", "\ud83d\ude97"),
                new zg1("accommodation", "\ud83c\udfe8"),
                new zg1("rent", "\ud83d\udd11"),
                new zg1("utilities", "\ud83d\udca1"),
                new zg1("entertainment", "\ud83c\udf9f\ufe0f"),
                new zg1("shopping", "\ud83d\udecd\ufe0f"),
                new zg1("health", "\ud83d\udc8a"),
                new zg1("gifts", "\ud83c\udf81"),
                new zg1("other", "\ud83e\uddfe")
        };
        CATEGORIES = CollectionsKt.listOf(categories);
    }
}

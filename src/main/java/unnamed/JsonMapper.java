/*
 * Implements Source with a single parse method whose behavior is chosen by the kind byte fixed at
 * construction. Many kinds only cast or check their input and return Unit, null or a constant, and
 * a few build small values or unwrap objects. The JSON kinds turn a JSONObject into a model record
 * and fill absent optional fields with defaults. Any throwable, including a checked JSONException
 * from getInt, leaves through sneakyThrow with its original type.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import kotlin.Unit;
import java.util.Objects;

import org.json.JSONObject;

public final class JsonMapper implements Source {
    public final byte kind;

    public JsonMapper(byte b) {
        this.kind = b;
    }

    /**
     * Both arguments are ignored; this constructor always selects kind 3.
     */
    public JsonMapper(int i, ParserOwner owner) {
        this.kind = (byte) 3;
    }

    @Override
    public final Object parse(Object obj) {
        try {
            Object optionalValue;
            Double inputValue;
            // Kinds 0 to 28 each have a case. Any other value falls to default, which repeats the
            // logic of kind 28.
            switch (this.kind) {
                // Kinds 0, 1, 3 to 8 and 23 only cast the input, and some call a method on it, so
                // input of the wrong type throws. Kind 0 returns null, kind 8 returns TRUE and the
                // rest return Unit.
                case 0:
                    ((Integer) obj).getClass();
                    return null;
                case 1:
                    Placement placement = (Placement) obj;
                    return Unit.INSTANCE;
                case 2:
                    // Expects a list with at least two numbers; the first two become an IntPair.
                    // For example, [3, 7.9] gives (3, 7), because intValue truncates.
                    List list = (List) obj;
                    return new IntPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                case 3:
                    InputEvent inputEvent = (InputEvent) obj;
                    return Unit.INSTANCE;
                case 4:
                    EditValue editValue = (EditValue) obj;
                    return Unit.INSTANCE;
                case 5:
                    List items = (List) obj;
                    return Unit.INSTANCE;
                case 6:
                    StateChange stateChange = (StateChange) obj;
                    return Unit.INSTANCE;
                case 7:
                    ((Long) obj).longValue();
                    return Unit.INSTANCE;
                case 8:
                    CheckTarget checkTarget = (CheckTarget) obj;
                    return Boolean.TRUE;
                case 9:
                    // Kind 9 hands the config to SemanticsProps.configure, while kind 10 only sets
                    // the marker key to Unit.
                    SemanticsProps.configure((SemanticsConfig) obj);
                    return Unit.INSTANCE;
                case 10:
                    SemanticsConfig config = (SemanticsConfig) obj;
                    PropertyRef[] properties = SemanticsProps.properties;
                    config.set(SemanticsKeys.markerKey, Unit.INSTANCE);
                    return Unit.INSTANCE;
                case 11:
                    // getInt makes id mandatory and throws JSONException when it is missing. Other
                    // fields default: kind to "other", currency to "EUR", member and expense
                    // counts to 0, total and balance to 0.0, and name to optString's default.
                    JSONObject groupJson = (JSONObject) obj;
                    groupJson.getClass();
                    int groupId = groupJson.getInt("id");
                    String groupName = groupJson.optString("name");
                    groupName.getClass();
                    String groupKind = groupJson.optString("kind", "other");
                    groupKind.getClass();
                    String currency = groupJson.optString("currency", "EUR");
                    currency.getClass();
                    return new GroupSummary(groupId, groupName, groupKind, currency, groupJson.optInt("members", 0), groupJson.optInt("expenses", 0), groupJson.optDouble("total", 0.0d), groupJson.optDouble("myBalance", 0.0d));
                case 12:
                    JSONObject monthJson = (JSONObject) obj;
                    monthJson.getClass();
                    // Kinds 12, 16 and 22 all build an ExpenseDetail from a month, member id or
                    // category plus an amount that defaults to 0.0.
                    return new ExpenseDetail(monthJson.optString("month"), Double.valueOf(monthJson.optDouble("amount", 0.0d)));
                case 13:
                    JSONObject shareJson = (JSONObject) obj;
                    shareJson.getClass();
                    // A missing memberId reads as 0, and missing paid or share values read as 0.0.
                    return new ShareEntry(Integer.valueOf(shareJson.optInt("memberId", 0)), Double.valueOf(shareJson.optDouble("paid", 0.0d)), Double.valueOf(shareJson.optDouble("share", 0.0d)));
                case 14:
                    JSONObject memberJson = (JSONObject) obj;
                    memberJson.getClass();
                    int memberRefId = memberJson.getInt("id");
                    String memberName = memberJson.optString("name");
                    memberName.getClass();
                    String role = memberJson.optString("role", "member");
                    role.getClass();
                    // Role defaults to "member", active to true, and hasAccount and isMe to false.
                    return new MemberRef(memberRefId, memberName, role, memberJson.optBoolean("active", true), memberJson.optBoolean("hasAccount", false), memberJson.optBoolean("isMe", false));
                case 15:
                    JSONObject paymentJson = (JSONObject) obj;
                    paymentJson.getClass();
                    int paymentId = paymentJson.getInt("id");
                    // from and to use optInt without an explicit default, so a missing id reads as
                    // 0 rather than failing.
                    int paymentFrom = paymentJson.optInt("from");
                    int paymentTo = paymentJson.optInt("to");
                    double paymentAmount = paymentJson.optDouble("amount", 0.0d);
                    String paidOn = paymentJson.optString("paidOn");
                    paidOn.getClass();
                    // isNull is true both for a missing key and for an explicit JSON null, so note
                    // becomes Java null in either case and is otherwise the stored text.
                    if (paymentJson.isNull("note")) {
                        optionalValue = null;
                    } else {
                        optionalValue = paymentJson.optString("note", null);
                    }
                    return new Payment(paymentId, paymentFrom, paymentTo, paymentAmount, paidOn, (String) optionalValue);
                case 16:
                    JSONObject memberAmountJson = (JSONObject) obj;
                    memberAmountJson.getClass();
                    return new ExpenseDetail(Integer.valueOf(memberAmountJson.optInt("memberId", 0)), Double.valueOf(memberAmountJson.optDouble("amount", 0.0d)));
                case 17:
                    JSONObject transferJson = (JSONObject) obj;
                    transferJson.getClass();
                    return new Transfer(transferJson.optInt("from"), transferJson.optInt("to"), transferJson.optDouble("amount", 0.0d));
                case 18:
                    JSONObject userJson = (JSONObject) obj;
                    userJson.getClass();
                    String userName = userJson.optString("name");
                    // optString returns a default rather than null, so requireNonNull passes; a
                    // missing userId reads as 0.
                    return new UserRef(Objects.requireNonNull((String) userName), userJson.optInt("userId"));
                case 19:
                    JSONObject commentJson = (JSONObject) obj;
                    commentJson.getClass();
                    // Only id is mandatory. memberId reads 0 when missing, and body and createdAt
                    // fall back to optString's default.
                    int commentId = commentJson.getInt("id");
                    int commentMemberId = commentJson.optInt("memberId");
                    String body = commentJson.optString("body");
                    body.getClass();
                    String commentCreatedAt = commentJson.optString("createdAt");
                    commentCreatedAt.getClass();
                    return new Comment(commentId, commentMemberId, body, commentCreatedAt);
                case 20:
                    JSONObject splitJson = (JSONObject) obj;
                    splitJson.getClass();
                    int splitMemberId = splitJson.optInt("memberId", 0);
                    double splitAmount = splitJson.optDouble("amount", 0.0d);
                    // input stays null when it is missing or JSON null, so a record can tell an
                    // unset input from 0.0. Otherwise optDouble reads it and gives NaN for a value
                    // that is not numeric.
                    if (splitJson.isNull("input")) {
                        optionalValue = null;
                    } else {
                        if (splitJson.has("input")) {
                            inputValue = Double.valueOf(splitJson.optDouble("input"));
                        } else {
                            inputValue = null;
                        }
                        optionalValue = inputValue;
                    }
                    return new SplitEntry(splitMemberId, splitAmount, (Double) optionalValue);
                case 21:
                    JSONObject activityJson = (JSONObject) obj;
                    activityJson.getClass();
                    int activityId = activityJson.getInt("id");
                    // The ids come through JsonUtils.optionalInt. title and amount become null
                    // when missing or JSON null, unlike kind and createdAt, which fall back to
                    // optString's default.
                    Integer activityMemberId = JsonUtils.optionalInt(activityJson, "memberId");
                    String activityKind = activityJson.optString("kind");
                    activityKind.getClass();
                    Integer expenseId = JsonUtils.optionalInt(activityJson, "expenseId");
                    String title = null;
                    if (!activityJson.isNull("title")) {
                        title = activityJson.optString("title");
                    }
                    if (activityJson.isNull("amount")) {
                        optionalValue = null;
                    } else {
                        if (activityJson.has("amount")) {
                            optionalValue = Double.valueOf(activityJson.optDouble("amount"));
                        } else {
                            optionalValue = null;
                        }
                    }
                    Integer otherId = JsonUtils.optionalInt(activityJson, "otherId");
                    String activityCreatedAt = activityJson.optString("createdAt");
                    activityCreatedAt.getClass();
                    return new ActivityEntry(activityId, activityMemberId, activityKind, expenseId, title, (Double) optionalValue, otherId, activityCreatedAt);
                case 22:
                    JSONObject categoryJson = (JSONObject) obj;
                    categoryJson.getClass();
                    return new ExpenseDetail(categoryJson.optString("category"), Double.valueOf(categoryJson.optDouble("amount", 0.0d)));
                case 23:
                    ((Long) obj).getClass();
                    return Unit.INSTANCE;
                case 24:
                    Interval interval = (Interval) obj;
                    // Starts the text with "[", the start and a comma, then hands it to
                    // UrlBuilder.appendClosed with the end and a closing parenthesis.
                    return UrlBuilder.appendClosed(new StringBuilder("[").append(interval.start).append(", "), interval.end, ')');
                case 25:
                    OwnerScope scope = (OwnerScope) obj;
                    scope.getClass();
                    // Kinds 25 and 26 wrap the same scope handle in different holder types; only
                    // kind 25 checks the scope for null first.
                    return new HandleHolder(ScopeHandles.handleOf(scope));
                case 26:
                    return new HandleBox(ScopeHandles.handleOf((OwnerScope) obj));
                case 27:
                    Context context = (Context) obj;
                    context.getClass();
                    // Unwraps one level of ContextWrapper; a context that is not a wrapper gives
                    // null.
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                case 28:
                    // Returns the node's attachment only when its token id matches the node's own
                    // token id. A missing or mismatched attachment gives null.
                    EntryNode node = (EntryNode) obj;
                    node.getClass();
                    Attachment attachment = node.attachment;
                    if (attachment == null || attachment.token.id != node.token.id) {
                        return null;
                    }
                    return attachment;
                default:
                    EntryNode entryNode = (EntryNode) obj;
                    entryNode.getClass();
                    Attachment entryAttachment = entryNode.attachment;
                    if (entryAttachment == null || entryAttachment.token.id != entryNode.token.id) {
                        return null;
                    }
                    return entryAttachment;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; its return type only lets this line read as a
            // throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged even
        // when it is a checked exception.
        throw (T) thrown;
    }
}

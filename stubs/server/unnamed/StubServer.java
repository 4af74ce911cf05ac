// Stand-in for the app's backend: serves the app's REST API under /app/groups and /groups from a JSON data file kept in memory.
package unnamed;

import com.sun.net.httpserver.*;
import java.io.IOException;
import java.net.*;
import java.nio.file.*;
import java.time.Instant;
import java.util.*;
import org.json.*;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    private final HttpServer http;
    private final JSONObject data;

    private StubServer(JSONObject data, int port) throws Exception {
        this.data = data;
        for (JSONObject g : all(data, "groups"))
            for (String k : new String[]{"members", "expenses", "payments", "comments", "activity"}) if (!g.has(k)) g.put(k, new JSONArray());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Loads dataFile afresh and serves it on localhost:port until stop(). */
    public static StubServer start(String dataFile, int port) throws Exception {
        return new StubServer(new JSONObject(Files.readString(Path.of(dataFile))), port);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8765;
        start(args.length > 0 ? args[0] : "stubs/server/sample.json", port);
        System.out.println("Stub server on http://localhost:" + port + "/");
    }

    private static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status;
        String out, body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        try {
            JSONObject o = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), new JSONObject(body.isBlank() ? "{}" : body));
            status = o.has("id") ? 201 : 200;
            out = o.toString();
        } catch (Exception e) {
            status = e instanceof Fail ? ((Fail) e).status : e instanceof JSONException ? 400 : 500;
            out = "{\"error\":" + JSONObject.quote("" + e.getMessage()) + "}";
        }
        byte[] b = out.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    private synchronized JSONObject route(String method, String path, JSONObject in) throws Exception {
        List<Integer> ids = new ArrayList<>();
        String k = method;
        for (String s : path.split("/")) {
            if (s.matches("\\d{1,9}")) {
                ids.add(Integer.valueOf(s));
                k += "/*";
            } else if (!s.isEmpty()) k += "/" + s;
        }
        JSONObject res = obj("format", 1);
        if (k.equals("GET/app/groups")) {
            JSONArray gs = new JSONArray();
            for (JSONObject g : all(data, "groups"))
                gs.put(head(g).put("members", active(g).size()).put("expenses", all(g, "expenses").size())
                        .put("total", total(g)).put("myBalance", balances(g).get(g.optInt("me"))));
            return res.put("groups", gs);
        }
        if (ids.isEmpty()) throw new Fail(404, "Not found");
        JSONObject g = find(data.optJSONArray("groups"), ids.get(0), "Group");
        JSONArray members = g.optJSONArray("members"), expenses = g.optJSONArray("expenses");
        int me = g.optInt("me"), id2 = ids.size() > 1 ? ids.get(1) : 0;
        switch (k) {
            case "GET/app/groups/*": {
                JSONArray ms = new JSONArray(), es = new JSONArray(), bal = new JSONArray();
                for (JSONObject m : all(g, "members")) ms.put(new JSONObject(m.toString()).put("isMe", m.optInt("id") == me));
                for (JSONObject e : all(g, "expenses")) es.put(expense(g, e));
                Map<Integer, Double> b = balances(g);
                b.forEach((m, v) -> bal.put(obj("memberId", m, "amount", v)));
                return res.put("group", head(g)).put("me", obj("memberId", me, "isOwner", "owner".equals(find(members, me, "Member").optString("role"))))
                        .put("members", ms).put("expenses", es).put("payments", g.opt("payments")).put("balances", bal)
                        .put("transfers", transfers(b)).put("invite", g.opt("invite")).put("friends", data.opt("friends"));
            }
            case "GET/app/groups/*/expenses/*":
                return res.put("expense", expense(g, find(expenses, id2, "Expense"))).put("comments", new JSONArray(comments(g, id2)));
            case "GET/app/groups/*/stats": {
                Map<String, Double> cats = new LinkedHashMap<>(), months = new TreeMap<>();
                for (JSONObject e : all(g, "expenses")) {
                    String on = e.optString("spentOn");
                    cats.merge(e.optString("category", "other"), e.optDouble("amount"), Double::sum);
                    months.merge(on.substring(0, Math.min(7, on.length())), e.optDouble("amount"), Double::sum);
                }
                JSONArray bc = new JSONArray(), bm = new JSONArray(), bp = new JSONArray();
                cats.forEach((c, a) -> bc.put(obj("category", c, "amount", round(a))));
                months.forEach((m, a) -> bm.put(obj("month", m, "amount", round(a))));
                ledger(g).forEach((m, a) -> bp.put(obj("memberId", m, "paid", round(a[0]), "share", round(a[1]))));
                return res.put("total", total(g)).put("byCategory", bc).put("byMonth", bm).put("byMember", bp);
            }
            case "GET/app/groups/*/activity": {
                List<JSONObject> a = all(g, "activity");
                Collections.reverse(a); // newest first
                return res.put("activity", new JSONArray(a));
            }
            case "DELETE/groups/*/members/*":
                find(members, id2, "Member").put("active", false);
                log(g, "member_removed", "otherId", id2);
                return new JSONObject();
            case "POST/groups/*/payments": {
                int from = known(g, in.optInt("from")), to = known(g, in.optInt("to")), id = nextId("payments");
                double amount = positive(in);
                g.optJSONArray("payments").put(obj("id", id, "from", from, "to", to, "amount", amount, "paidOn", in.optString("paidOn"), "note", note(in)));
                log(g, "payment_added", "memberId", from, "otherId", to, "amount", amount);
                return obj("id", id);
            }
            case "PATCH/groups/*":
                g.put("name", name(in, "name")).put("kind", in.optString("kind", g.optString("kind", "other")))
                        .put("currency", in.optString("currency", g.optString("currency", "EUR")));
                log(g, "group_updated", "title", g.optString("name"));
                return new JSONObject();
            case "PATCH/groups/*/members/*": {
                JSONObject m = find(members, id2, "Member").put("name", name(in, "name"));
                log(g, "member_renamed", "otherId", id2, "title", m.optString("name"));
                return new JSONObject();
            }
            case "POST/groups/*/expenses":
            case "PATCH/groups/*/expenses/*":
            case "PUT/groups/*/expenses/*": {
                boolean create = ids.size() == 1;
                int at = create ? expenses.length() : index(expenses, id2), id = create ? nextId("expenses") : id2;
                if (at < 0) throw new Fail(404, "Expense not found");
                double amount = positive(in);
                JSONArray sh = new JSONArray();
                for (JSONObject s : all(in, "shares"))
                    sh.put(obj("memberId", known(g, s.optInt("memberId")), "input", s.isNull("input") ? JSONObject.NULL : s.getDouble("input")));
                // No shares listed: equal over all active members.
                if (sh.length() == 0) for (JSONObject m : active(g)) sh.put(obj("memberId", m.optInt("id"), "input", JSONObject.NULL));
                JSONObject e = obj("id", id, "title", name(in, "title"), "amount", amount, "paidBy", known(g, in.optInt("paidBy")),
                        "splitMode", in.optString("splitMode", "equal"), "category", in.optString("category", "other"),
                        "spentOn", in.optString("spentOn"), "note", note(in), "shares", sh);
                double sum = 0;
                for (JSONObject s : shares(e)) sum += s.optDouble("amount");
                if (!(Math.abs(sum - amount) < 0.05)) throw new Fail(400, "Shares must add up to the amount");
                expenses.put(at, e);
                log(g, create ? "expense_added" : "expense_updated", "expenseId", id, "title", e.optString("title"), "amount", amount);
                return create ? obj("id", id) : new JSONObject();
            }
        }
        throw new Fail(404, "Not found");
    }

    /** An object of key, value, key, value…; a bad number (NaN) in it is a bad request. */
    private static JSONObject obj(Object... kv) {
        try {
            JSONObject o = new JSONObject();
            for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
            return o;
        } catch (JSONException e) {
            throw new Fail(400, e.getMessage());
        }
    }

    private static JSONObject head(JSONObject g) {
        return obj("id", g.optInt("id"), "name", g.optString("name"), "kind", g.optString("kind", "other"), "currency", g.optString("currency", "EUR"));
    }

    /** The stored expense with its shares' amounts and its comment count. */
    private static JSONObject expense(JSONObject g, JSONObject e) throws Exception {
        return new JSONObject(e.toString()).put("shares", new JSONArray(shares(e))).put("comments", comments(g, e.optInt("id")).size());
    }

    private static List<JSONObject> comments(JSONObject g, int expenseId) {
        return all(g, "comments").stream().filter(c -> c.optInt("expenseId") == expenseId).toList();
    }

    private static List<JSONObject> active(JSONObject g) {
        return all(g, "members").stream().filter(m -> m.optBoolean("active", true)).toList();
    }

    /** [{memberId, amount, input}] from the split mode and the stored inputs. */
    private static List<JSONObject> shares(JSONObject e) {
        List<JSONObject> in = all(e, "shares"), out = new ArrayList<>();
        double amount = e.optDouble("amount"), weights = 0;
        for (JSONObject s : in) weights += s.optDouble("input", 0);
        for (JSONObject s : in) {
            double x = s.optDouble("input", 0);
            double a = switch (e.optString("splitMode", "equal")) {
                case "equal" -> amount / in.size();
                case "shares" -> amount * x / weights;
                case "percent" -> amount * x / 100;
                case "exact" -> x;
                default -> throw new Fail(400, "Unknown split mode");
            };
            out.add(obj("memberId", s.optInt("memberId"), "amount", round(a), "input", s.isNull("input") ? JSONObject.NULL : x));
        }
        return out;
    }

    private static double total(JSONObject g) {
        return round(all(g, "expenses").stream().mapToDouble(e -> e.optDouble("amount")).sum());
    }

    /** Per member: {paid, share, payments sent, payments received}; balance = paid − share + sent − received. */
    private static Map<Integer, double[]> ledger(JSONObject g) {
        Map<Integer, double[]> l = new LinkedHashMap<>();
        for (JSONObject m : all(g, "members")) l.put(m.optInt("id"), new double[4]);
        for (JSONObject e : all(g, "expenses")) {
            l.get(e.optInt("paidBy"))[0] += e.optDouble("amount");
            for (JSONObject s : shares(e)) l.get(s.optInt("memberId"))[1] += s.optDouble("amount");
        }
        for (JSONObject p : all(g, "payments")) {
            l.get(p.optInt("from"))[2] += p.optDouble("amount");
            l.get(p.optInt("to"))[3] += p.optDouble("amount");
        }
        return l;
    }

    private static Map<Integer, Double> balances(JSONObject g) {
        Map<Integer, Double> b = new LinkedHashMap<>();
        ledger(g).forEach((m, r) -> b.put(m, round(r[0] - r[1] + r[2] - r[3])));
        return b;
    }

    /** Greedy settle-up: debtors pay creditors in member order. */
    private static JSONArray transfers(Map<Integer, Double> b) {
        List<double[]> debtors = new ArrayList<>(), creditors = new ArrayList<>();
        b.forEach((m, v) -> (v < 0 ? debtors : creditors).add(new double[]{m, Math.abs(v)}));
        JSONArray out = new JSONArray();
        for (int i = 0, j = 0; i < debtors.size() && j < creditors.size(); ) {
            double[] d = debtors.get(i), c = creditors.get(j);
            double x = Math.min(d[1], c[1]);
            if (x >= 0.01) out.put(obj("from", (int) d[0], "to", (int) c[0], "amount", round(x)));
            if ((d[1] -= x) < 0.01) i++;
            if ((c[1] -= x) < 0.01) j++;
        }
        return out;
    }

    private void log(JSONObject g, String kind, Object... fields) throws Exception {
        JSONObject a = obj("id", nextId("activity"), "memberId", g.optInt("me"), "kind", kind, "createdAt", Instant.now().toString());
        for (int i = 0; i < fields.length; i += 2) a.put((String) fields[i], fields[i + 1]);
        g.optJSONArray("activity").put(a);
    }

    private int nextId(String key) {
        int n = 0;
        for (JSONObject g : all(data, "groups")) for (JSONObject o : all(g, key)) n = Math.max(n, o.optInt("id"));
        return n + 1;
    }

    /** A member id from a request body: 400 when the group has none such. */
    private static int known(JSONObject g, int id) {
        if (index(g.optJSONArray("members"), id) < 0) throw new Fail(400, "Unknown member " + id);
        return id;
    }

    private static double positive(JSONObject in) {
        double a = in.optDouble("amount", 0);
        if (!(a > 0)) throw new Fail(400, "Amount must be greater than 0");
        return a;
    }

    private static String name(JSONObject in, String key) {
        String s = in.isNull(key) ? "" : in.optString(key).trim();
        if (s.isEmpty()) throw new Fail(400, (key.equals("title") ? "Title" : "Name") + " required");
        return s;
    }

    private static Object note(JSONObject in) {
        String s = in.isNull("note") ? "" : in.optString("note").trim();
        return s.isEmpty() ? JSONObject.NULL : s;
    }

    private static int index(JSONArray a, int id) {
        for (int i = 0; i < a.length(); i++) if (a.optJSONObject(i) != null && a.optJSONObject(i).optInt("id", -1) == id) return i;
        return -1;
    }

    private static JSONObject find(JSONArray a, int id, String what) {
        int i = index(a, id);
        if (i < 0) throw new Fail(404, what + " not found");
        return a.optJSONObject(i);
    }

    /** The objects in o's array key (none when it is missing). */
    private static List<JSONObject> all(JSONObject o, String key) {
        JSONArray a = o.optJSONArray(key);
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) if (a.optJSONObject(i) != null) l.add(a.optJSONObject(i));
        return l;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}

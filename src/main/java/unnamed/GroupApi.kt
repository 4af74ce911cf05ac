/*
 * Wraps ApiClient calls for group endpoints. Each GET method checks the response body with
 * JsonUtils.isFormatOne and returns null when the check fails. Otherwise it builds model objects
 * by mapping JSON arrays through item parsers. Mutating calls go through request, which turns the
 * HTTP status and body into an ApiResult.
 */
package unnamed

import org.json.JSONObject

internal class GroupApi(private val client: ApiClient) {
    suspend fun getGroups(): List<GroupOverview>? {
        val root = client.call("GET", "/app/groups", null).body
        // Each array element is parsed by a fresh JsonItemParser, and a body that fails the format
        // check yields null rather than an empty list.
        return if (JsonUtils.isFormatOne(root)) JsonUtils.mapArray(root.optJSONArray("groups")) { x -> JsonItemParser().parseGroupOverview(x) } else null
    }

    suspend fun removeMember(groupId: Int, memberId: Int) =
        request("DELETE", UrlBuilder.joinPath(groupId, memberId, "/groups/", "/members/"), null)

    suspend fun getGroup(groupId: Int): GroupDetail? {
        val root = client.call("GET", UrlBuilder.joinPath("/app/groups/", groupId), null).body
        if (JsonUtils.isFormatOne(root)) {
            val grp = root.optJSONObject("group")
            // A detail is returned only when both the "group" and "me" objects are present. A
            // missing "invite" object leaves the invite code and url as empty strings.
            if (grp != null) {
                val me = root.optJSONObject("me")
                if (me != null) {
                    val invitation = root.optJSONObject("invite")
                    return GroupDetail(
                        Group(grp.getInt("id"), grp.optString("name"), grp.optString("kind", "other"), grp.optString("currency", "EUR")),
                        me.optInt("memberId"),
                        me.optBoolean("isOwner"),
                        JsonUtils.mapArray(root.optJSONArray("members")) { x -> JsonItemParser().parseMember(x) },
                        JsonUtils.mapArray(root.optJSONArray("expenses")) { x -> JsonItemParser().parseExpense(x) },
                        JsonUtils.mapArray(root.optJSONArray("payments")) { x -> JsonItemParser().parsePayment(x) },
                        CollectionUtils.toBalanceMap(JsonUtils.mapArray(root.optJSONArray("balances")) { x -> JsonItemParser().parseBalance(x) }),
                        JsonUtils.mapArray(root.optJSONArray("transfers")) { x -> JsonItemParser().parseTransfer(x) },
                        invitation?.optString("code") ?: "",
                        invitation?.optString("url") ?: "",
                        JsonUtils.mapArray(root.optJSONArray("friends")) { x -> JsonItemParser().parseFriend(x) }
                    )
                }
            }
        }
        return null
    }

    suspend fun getExpense(groupId: Int, expenseId: Int): ExpenseDetail? {
        val root = client.call("GET", UrlBuilder.joinPath(groupId, expenseId, "/app/groups/", "/expenses/"), null).body
        if (JsonUtils.isFormatOne(root)) {
            val exp = root.optJSONObject("expense")
            if (exp != null) {
                // The expense object goes through JsonUtils.parseExpense, while its comments use
                // the item parser. A body without "expense" returns null.
                return ExpenseDetail(JsonUtils.parseExpense(exp), JsonUtils.mapArray(root.optJSONArray("comments")) { x -> JsonItemParser().parseComment(x) })
            }
        }
        return null
    }

    suspend fun getStats(groupId: Int): GroupStats? {
        val root = client.call("GET", "/app/groups/$groupId/stats", null).body
        if (!JsonUtils.isFormatOne(root)) return null
        val cats = root.optJSONArray("byCategory")
        val byCategory = JsonUtils.mapArray(cats) { x -> JsonItemParser().parseCategoryTotal(x) }
        // The total defaults to 0.0 when absent. Category rows use JsonItemParser, while month and
        // member rows use StatsItemParser.
        return GroupStats(root.optDouble("total", 0.0), byCategory, JsonUtils.mapArray(root.optJSONArray("byMonth")) { x -> StatsItemParser().parseMonthTotal(x) }, JsonUtils.mapArray(root.optJSONArray("byMember")) { x -> StatsItemParser().parseMemberTotal(x) })
    }

    suspend fun getActivity(groupId: Int): List<ActivityEntry>? {
        val root = client.call("GET", "/app/groups/$groupId/activity", null).body
        if (!JsonUtils.isFormatOne(root)) return null
        return JsonUtils.mapArray(root.optJSONArray("activity")) { x -> JsonItemParser().parseActivity(x) }
    }

    suspend fun addPayment(groupId: Int, fromMemberId: Int, toMemberId: Int, amount: Double, paidOn: String, note: String?) =
        request("POST", "/groups/$groupId/payments", JSONObject().put("from", fromMemberId).put("to", toMemberId).put("amount", amount).put("paidOn", paidOn).put("note", note?.trim()?.takeIf { it.isNotEmpty() } ?: JSONObject.NULL))

    suspend fun request(method: String, url: String, body: JSONObject?): ApiResult {
        val raw = client.call(method, url, body)
        // Success means a status of 200 through 299. The error text is read only on failure and
        // only when not blank, so a 404 with error "" gives a null message. The id is kept only
        // when positive, so a missing id or an id of 0 gives null.
        return ApiResult(raw.status in 200..299, if (raw.status < 200 || raw.status >= 300) raw.body?.optString("error")?.takeIf { err -> !err.isBlank() } else null, raw.body?.optInt("id", 0)?.takeIf { num -> num > 0 })
    }
}

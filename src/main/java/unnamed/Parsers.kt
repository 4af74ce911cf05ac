package unnamed

import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
private fun <T> kind(k: Int, x: JSONObject) = JsonMapper(k.toByte()).parse(x) as T

/** Each item parse is the JsonMapper kind (or JsonUtils.parseExpense) that reads it. */
class JsonItemParser {
    fun parseGroupOverview(x: JSONObject): GroupOverview = kind(11, x)
    fun parseMember(x: JSONObject): MemberRef = kind(14, x)
    fun parseExpense(x: JSONObject): Expense = JsonUtils.parseExpense(x)
    fun parsePayment(x: JSONObject): Payment = kind(15, x)
    fun parseBalance(x: JSONObject): ExpenseDetail = kind(16, x)
    fun parseTransfer(x: JSONObject): Transfer = kind(17, x)
    fun parseFriend(x: JSONObject): UserRef = kind(18, x)
    fun parseComment(x: JSONObject): Comment = kind(19, x)
    fun parseCategoryTotal(x: JSONObject): ExpenseDetail = kind(22, x)
    fun parseActivity(x: JSONObject): ActivityEntry = kind(21, x)
}

class StatsItemParser {
    fun parseMonthTotal(x: JSONObject): ExpenseDetail = kind(12, x)
    fun parseMemberTotal(x: JSONObject): ShareEntry = kind(13, x)
}

object CollectionUtils {
    /** (memberId, amount) pairs as a map in order; a repeated key keeps the last value. */
    @JvmStatic
    fun toBalanceMap(list: List<ExpenseDetail>): Map<Int, Double> = list.associate { it.e as Int to it.f as Double }
}

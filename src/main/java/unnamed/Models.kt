/*
 * Plain value types for the expense backend: groups and their summaries, members, expenses with
 * per-member shares, payments, transfers, comments, activity and statistics. Data classes compare
 * and hash by their properties. zg1 gives a two-field holder the same by-value behaviour.
 * ExpenseDetail reuses it for pair entries such as the (member id, amount) items that
 * CollectionUtils turns into a balance map.
 */
package unnamed

import java.util.Objects

/**
 * Only an alias: GroupOverview and GroupSummary are one type, so either name can be used.
 */
typealias GroupOverview = GroupSummary

data class ApiResult(val ok: Boolean, val error: String?, val id: Int?)
data class GroupSummary(val id: Int, val name: String, val kind: String, val currency: String, val members: Int, val expenses: Int, val total: Double, val myBalance: Double)
data class Group(val value: Int, val name: String, val kind: String, val currency: String)
data class GroupDetail(val id: Group, val myMemberId: Int, val isOwner: Boolean, val members: List<MemberRef>, val expenses: List<Expense>, val payments: List<Payment>, val balances: Map<Int, Double>, val transfers: List<Transfer>, val inviteCode: String, val inviteUrl: String, val friends: List<UserRef>)
data class MemberRef(val id: Int, val name: String, val role: String, val active: Boolean, val hasAccount: Boolean, val isMe: Boolean)
data class Expense(val id: Int, val title: String, val amount: Double, val paidBy: Int, val splitMode: String, val category: String, val spentOn: String, val note: String?, val shares: List<SplitEntry>, val comments: Int)
data class SplitEntry(val memberId: Int, val amount: Double, val input: Double?)
data class Payment(val id: Int, val from: Int, val to: Int, val amount: Double, val paidOn: String, val note: String?)
data class Transfer(val from: Int, val to: Int, val amount: Double)
data class UserRef(val name: String, val userId: Int)
data class Comment(val id: Int, val memberId: Int, val body: String, val createdAt: String)
data class ActivityEntry(val id: Int, val memberId: Int?, val kind: String, val expenseId: Int?, val title: String?, val amount: Double?, val otherId: Int?, val createdAt: String)
data class ShareEntry(val memberId: Int, val paid: Double, val share: Double)
data class GroupStats(val total: Double, val byCategory: List<ExpenseDetail>, val byMonth: List<ExpenseDetail>, val byMember: List<ShareEntry>)

/** Kotlin's Pair under its short name: two values, compared by value. */
open class zg1(@JvmField val e: Any?, @JvmField val f: Any?) {
    // The is-check accepts subclasses, so an ExpenseDetail equals a plain zg1 with equal fields;
    // hashCode hashes the same two fields to stay consistent with equals.
    override fun equals(other: Any?) = other is zg1 && e == other.e && f == other.f
    override fun hashCode() = Objects.hash(e, f)
    override fun toString() = "($e, $f)"
}

class ExpenseDetail(e: Any?, f: Any?) : zg1(e, f)

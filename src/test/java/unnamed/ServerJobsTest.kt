/*
 * Each test reads or changes one group through GroupApi and compares the parsed models with values
 * worked out by hand from the sample data. The expected numbers therefore follow StubServer's
 * split, balance and settle-up arithmetic. @Before loads the file into a new server, so a payment
 * or removal made in one test is gone in the next. Port 8771 keeps these servers apart from
 * MainActivityTest's 8765.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test

// The app's network jobs through a real ApiClient against the stub backend on sample.json (fresh per test).
class ServerJobsTest {
    private lateinit var server: StubServer
    private val api = GroupApi(ApiClient("http://localhost:8771/"))

    @Before fun start() { server = StubServer.start("stubs/server/sample.json", 8771) }
    @After fun stop() = server.stop()

    private suspend fun rome() = api.getGroup(1)!!

    /**
     * After the currency come the active member count, the expense count, the total and the
     * balance of the group's own member; Cy is inactive, so Rome counts only two members.
     */
    @Test fun listGroups() = runBlocking {
        // Rome: Ana and Bo active (Cy not), 90 + 60; Ana 90 - 30 - 20 - 10 received. Flat: Ana 150 - 600 - 50.
        assertEquals(listOf(GroupSummary(1, "Rome", "trip", "EUR", 2, 2, 150.0, 30.0), GroupSummary(2, "Flat", "flat", "RON", 2, 2, 1150.0, -500.0)), api.getGroups())
    }

    @Test fun openGroup() = runBlocking {
        val g = rome()
        assertEquals(Group(1, "Rome", "trip", "EUR"), g.id)
        assertEquals(1, g.myMemberId)
        assertTrue(g.isOwner)
        assertEquals(listOf(MemberRef(1, "Ana", "owner", true, true, true), MemberRef(2, "Bo", "member", true, false, false), MemberRef(3, "Cy", "member", false, false, false)), g.members)
        // The Hotel expense is split equally, 90 / 3 = 30 each, with no stored input, hence the
        // null.
        assertEquals(listOf(SplitEntry(1, 30.0, null), SplitEntry(2, 30.0, null), SplitEntry(3, 30.0, null)), g.expenses[0].shares)
        // Dinner uses weights 1 and 2, which sum to 3: 60 × 1/3 = 20 and 60 × 2/3 = 40.
        assertEquals(Expense(2, "Dinner", 60.0, 2, "shares", "food", "2024-06-02", "Trattoria", listOf(SplitEntry(1, 20.0, 1.0), SplitEntry(2, 40.0, 2.0)), 2), g.expenses[1])
        assertEquals(listOf(Payment(1, 2, 1, 10.0, "2024-06-03", "cash")), g.payments)
        // Bo: 60 - 30 - 40 + 10 sent; Cy: -30.
        assertEquals(mapOf(1 to 30.0, 2 to 0.0, 3 to -30.0), g.balances)
        // Only Cy owes, so Cy is paired with Ana, the first creditor, and Bo's zero balance yields
        // no transfer.
        assertEquals(listOf(Transfer(3, 1, 30.0)), g.transfers)
        assertEquals("AB12" to "https://example.com/j/AB12", g.inviteCode to g.inviteUrl)
        assertEquals(listOf(UserRef("Dora", 9)), g.friends)
        // Group 2 has no invite, so both values come back empty rather than null.
        assertEquals("" to "", api.getGroup(2)!!.let { it.inviteCode to it.inviteUrl })
        assertNull(api.getGroup(9))
    }

    @Test fun expenseWithComments() = runBlocking {
        val d = api.getExpense(1, 2)!!
        assertEquals("Dinner", (d.e as Expense).title)
        assertEquals(listOf(Comment(1, 2, "Great pasta", "2024-06-02T21:00:00Z"), Comment(2, 1, "Thanks!", "2024-06-02T21:05:00Z")), d.f)
        assertNull(api.getExpense(1, 9))
    }

    /**
     * Categories keep the order in which they first appear, month keys are the first seven
     * characters of spentOn in sorted order, and each ShareEntry holds paid and then share.
     */
    @Test fun stats() = runBlocking {
        // Shares: Ana 30 + 20, Bo 30 + 40, Cy 30.
        assertEquals(GroupStats(150.0, listOf(ExpenseDetail("accommodation", 90.0), ExpenseDetail("food", 60.0)),
            listOf(ExpenseDetail("2024-05", 90.0), ExpenseDetail("2024-06", 60.0)),
            listOf(ShareEntry(1, 90.0, 50.0), ShareEntry(2, 60.0, 70.0), ShareEntry(3, 0.0, 30.0))), api.getStats(1))
    }

    @Test fun activity() = runBlocking {
        assertEquals(listOf(ActivityEntry(1, 1, "expense_added", 1, "Hotel", 90.0, null, "2024-05-01T18:00:00Z")), api.getActivity(1))
        api.removeMember(1, 2)
        val a = api.getActivity(1)!!
        // Removing a member logs a new entry that is listed first, because activity comes back
        // newest first; memberId is the group's own member who acted, and otherId is the removed
        // Bo.
        assertEquals(listOf(2, 1), a.map { it.id })
        assertEquals(listOf(1, "member_removed", 2), a[0].let { listOf(it.memberId, it.kind, it.otherId) })
    }

    @Test fun recordPayment() = runBlocking {
        // The blank note is stored as null, and the id 2 is one past the highest payment id held.
        assertEquals(ApiResult(true, null, 2), api.addPayment(1, 3, 1, 30.0, "2024-06-04", "  "))
        val g = rome()
        assertEquals(Payment(2, 3, 1, 30.0, "2024-06-04", null), g.payments[1])
        // Cy's payment of 30 clears every balance, so no transfer remains.
        assertEquals(mapOf(1 to 0.0, 2 to 0.0, 3 to 0.0), g.balances)
        assertEquals(emptyList<Transfer>(), g.transfers)
        assertEquals(ApiResult(false, "Amount must be greater than 0", null), api.addPayment(1, 3, 1, 0.0, "2024-06-04", null))
    }

    @Test fun removeMember() = runBlocking {
        assertTrue(api.removeMember(1, 2).ok)
        // Removal only marks Bo inactive: he stays in the member list, and only the summary's
        // active count drops.
        assertFalse(rome().members[1].active)
        assertEquals(1, api.getGroups()!![0].members)
        assertEquals(ApiResult(false, "Member not found", null), api.removeMember(1, 9))
    }

    @Test fun editGroup() = runBlocking {
        assertEquals(ApiResult(true, null, null), updateGroup(api, rome(), "  Roma  ", "trip", "RON"))
        assertEquals(Group(1, "Roma", "trip", "RON"), rome().id)
        assertEquals(ApiResult(false, "Name required", null), updateGroup(api, rome(), "  ", "trip", "RON"))
    }

    @Test fun renameMember() = runBlocking {
        val g = rome()
        assertEquals(ApiResult(true, null, null), updateMemberName(api, g, g.members[1], MutableValue("  Bea ")))
        assertEquals("Bea", rome().members[1].name)
        assertEquals(ApiResult(false, "Name required", null), updateMemberName(api, g, g.members[1], MutableValue(" ")))
    }
}

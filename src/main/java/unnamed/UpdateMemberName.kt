/*
 * Sends a PATCH to the member's path under the group, with the trimmed name as the only JSON
 * field.
 */
package unnamed

import org.json.JSONObject

internal suspend fun updateMemberName(
    client: GroupApi,
    group: GroupDetail,
    member: MemberRef,
    name: ValueHolder<String>
): Any? =
    client.request(
        "PATCH", "/groups/" + group.id.value + "/members/" + member.id,
        JSONObject().put("name", name.value.trim())
    )

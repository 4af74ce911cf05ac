/*
 * Sends a PATCH to the group's path with a JSON body holding the trimmed title as name, plus kind
 * and currency.
 */
package unnamed

import org.json.JSONObject

internal suspend fun updateGroup(
    client: GroupApi,
    group: GroupDetail,
    title: String,
    kind: String,
    currency: String
): Any? =
    client.request(
        "PATCH", "/groups/" + group.id.value, JSONObject()
            .put("name", title.trim())
            .put("kind", kind)
            .put("currency", currency)
    )

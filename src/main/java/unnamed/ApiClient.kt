/*
 * Sends one HTTP request on the IO dispatcher and turns the reply into an ApiResponse. The
 * response holds the status code and the body parsed as a JSON object, or null when the body is
 * not one.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/** Calls the backend at baseUrl + path; never throws on an error status, and an I/O failure gives status 0. */
class ApiClient(private val baseUrl: String) {
    private val http = OkHttpClient()

    suspend fun call(method: String, path: String, body: JSONObject?): ApiResponse = withContext(Dispatchers.IO) {
        // With no JSON body, POST and PATCH still get an empty body because OkHttp rejects those
        // methods without one; other methods send none.
        val content = body?.toString()?.toRequestBody("application/json; charset=utf-8".toMediaType())
            ?: if (method == "POST" || method == "PATCH") ByteArray(0).toRequestBody() else null
        try {
            http.newCall(Request.Builder().url(baseUrl.trimEnd('/') + path).method(method, content).build()).execute().use {
                val text = it.body?.string().orEmpty()
                ApiResponse(it.code, try { JSONObject(text) } catch (e: JSONException) { null })
            }
        } catch (e: IOException) {
            ApiResponse(0, null)
        }
    }
}

package unnamed;

import org.json.JSONObject;

/** A reply: its HTTP status (0 on an I/O failure) and its body when that is a JSON object, else null. */
public final class ApiResponse {
    public final int status;
    public final JSONObject body;

    public ApiResponse(int status, JSONObject body) {
        this.status = status;
        this.body = body;
    }
}

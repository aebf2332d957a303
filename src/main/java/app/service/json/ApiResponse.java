/*
 * Gson model of the response envelope; fields absent from the JSON keep their defaults, so a
 * missing code stays -256 and fails the converter's 200 check.
 */
package app.service.json;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class ApiResponse {

    @SerializedName("code")
    public int code = -256;

    @SerializedName("message")
    public String message = "";

    @SerializedName("data")
    public JsonElement data;
}

/*
 * IOException that carries a server status code and detail text, appending both to the message
 * when either is set.
 */
package app.service.json;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.IOException;

public class ApiException extends IOException {

    public final int statusCode;

    public final String details;

    public ApiException(String msg, Throwable e, int statusCode, String details) {
        super(msg, e);
        this.statusCode = statusCode;
        this.details = details;
    }

    @Override
    @Nullable
    public String getMessage() {
        // Example: code 500 with details busy gives "Server error. [code:500,msg:busy]", while
        // code 0 with empty or null details keeps the plain message.
        if (statusCode == 0 && TextUtils.isEmpty(details)) {
            return super.getMessage();
        }
        return new StringBuilder()
                .append(super.getMessage())
                .append(" [").append("code:").append(statusCode)
                .append(",msg:").append(details).append("]")
                .toString();
    }
}

/*
 * Retrofit converter that unwraps the code, message and data envelope and returns data as the
 * requested type. The body is parsed as a JSON object and mapped to ApiResponse, and any code
 * other than 200 becomes an ApiException. Otherwise data is converted through Gson, or a default
 * instance is built when data is missing. Every failure surfaces as ApiException, and the body is
 * closed on all paths.
 */
package app.service.json;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final JsonParser parser;
    public final Type ignored;

    // successCode is not used: the expected code is always 200.
    public GsonResponseBodyConverter(Type type, Gson gson, JsonParser parser, int successCode) {
        this.gson = gson;
        this.parser = parser;
        this.ignored = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        T result;
        try {
            // getAsJsonObject throws for arrays or primitives; the outer catch wraps that as a
            // parse error with code -256.
            JsonObject jsonObject = parser.parse(value.charStream()).getAsJsonObject();
            ApiResponse apiResponse;
            try {
                apiResponse = gson.fromJson(jsonObject, ApiResponse.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                throw new ApiException("parser wtf struct error", e, -256, "");
            }
            if (apiResponse == null) {
                throw new ApiException("null wtf struct", null, -256, "");
            } else if (apiResponse.code != 200) {
                // Example: code 500 with an empty message yields details "500".
                String details = (TextUtils.isEmpty(apiResponse.message))
                        ? String.valueOf(apiResponse.code)
                        : apiResponse.message;
                throw new ApiException("Server error.", null, apiResponse.code, details);
            } else if (apiResponse.data != null) {
                // ignored holds the target type passed in by the factory, so Gson's adapter for
                // that type reads the data tree.
                result = (T) gson.getAdapter(TypeToken.get(ignored)).fromJsonTree(apiResponse.data);
            } else {
                // 兜底 分支
                // 会走到这里的情况:
                //   data 字段省略或(丢失).
                // 返回的对象不为 null
                try {
                    // Requires a public no-arg constructor on the raw type; otherwise the
                    // reflective call throws and becomes an ApiException.
                    result = (T) TypeToken.get(ignored).getRawType().getConstructor().newInstance();
                } catch (Exception e) {
                    throw new ApiException("Error to create default non-null obj.", e, -256, "");
                }
            }
        } catch (Exception e) {
            // ApiExceptions from the branches above pass through unchanged so their codes survive;
            // anything else is wrapped with code -256.
            if (e instanceof ApiException) {
                throw e;
            } else {
                throw new ApiException("Error to parse body.", e, -256, "");
            }
        } finally {
            // Closing here releases the response both on success and on every thrown path.
            value.close();
        }
        return result;
    }
}

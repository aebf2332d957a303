package app.service.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 不要解析，直接返回整个 {@link okhttp3.ResponseBody}。
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RawResponse {

}

package app.service.json;

/**
 * 不要解析，直接返回整个 {@link okhttp3.ResponseBody}。
 */
public @interface RawResponse {

}

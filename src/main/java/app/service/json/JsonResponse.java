package app.service.json;

/**
 * 返回Json数据, 且只有代码是 200 时,才返回 data.
 * <pre>
 * {
 *  "code": int:200 / int:500 / ...,
 *  "message": String:"xxx",
 *  "data": json / json []
 *}
 * </pre>
 */
public @interface JsonResponse {

}

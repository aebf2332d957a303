package app.service.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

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
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonResponse {

}

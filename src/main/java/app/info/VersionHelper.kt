/*
 * Reads the ohos SystemVersion.getVersion value through reflection and caches it under the key
 * "getVersion", so the lookup runs once.
 */
package app.info

import androidx.collection.ArrayMap

/**
 * 鸿蒙版本信息获取工具
 *
 * 通过反射读取 ohos 的 SystemVersion，结果会被缓存。
 */
object VersionHelper {

  private val cache = ArrayMap<String, Any>()

  /**
   * 获取当前鸿蒙系统版本号
   *
   * @return 系统版本字符串，获取失败时返回空字符串
   */
  fun getVersion(): String {
    val cached = cache.get("getVersion") as? String
    if (cached != null) return cached

    val cls = try {
      Class.forName("ohos.system.version.SystemVersion")
    } catch (e: Exception) {
      cache.put("getVersion", "")
      return ""
    }
    // getMethod sits outside the try, so its exception reaches the caller and nothing is cached; a
    // failing invoke caches the empty string instead.
    val method = cls.getMethod("getVersion")
    val versionStr = try {
      val result = method.invoke(null)
      result as? String ?: ""
    } catch (e: Exception) {
      ""
    }
    cache.put("getVersion", versionStr)
    return versionStr
  }

}

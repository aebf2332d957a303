/*
 * Reads a system version string through reflection and memoizes the result, including an empty
 * result, in a shared map under a fixed key.
 */
package device.info

import androidx.collection.ArrayMap

object SystemVersionReader {
	/**
	 * Holds results across calls; an empty string is stored too, so a failed lookup is not
	 * retried.
	 */
	val cache = ArrayMap<String, Any>()

	/**
	 * @return harmony os version
	 */
	@Suppress("KotlinConstantConditions")
	fun getVersion(): String {
		val key = "getVersion"

		val cached = cache[key] as? String
		// A stored empty string still counts as a hit; only a missing entry goes on to the lookup.
		val hit = if (cached == null) Pair(false, "") else Pair(true, cached)
		if (hit.first) {
			return hit.second
		}

		var version = ""
		// ohos.system.version.SystemVersion.getVersion()
		val clazz = try {
			Class.forName("ohos.system.version.SystemVersion")
		} catch (e: Exception) {
			cache[key] = version
			return version
		}
		val method = clazz.getMethod("getVersion")
		try {
			// Static call, so no receiver object; a non-String result leaves the version empty.
			val res = method.invoke(null)
			if (res is String) {
				version = res
			}
		} catch (e: Exception) {
			// a failed call leaves the version empty
		}

		cache[key] = version
		return version
	}
}

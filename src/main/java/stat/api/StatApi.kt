/*
 * Holds the stat request service, the JSON media type, the batch endpoint path and a builder for
 * comma-joined key=value strings.
 */
package stat.api

import androidx.collection.ArrayMap
import app.core.CoreRequester
import app.util.CoroutineUtils
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

@Suppress("KotlinConstantConditions")
object StatApi {
    /**
     * Created on first access.
     */
    val api by CoroutineUtils.createLazy {
        CoreRequester.statApi(null)
    }

    val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()
    /**
     * A single shared StatRequest, so its mutable path and retry state are shared by every batch
     * call.
     */
    val BATCH_PATH = StatRequest("stat-api/stat/batch")

    class QueryBuilder {
        val params = ArrayMap<String, String>()

        // Empty values are skipped, and a repeated key replaces its earlier value.
        fun put(key: String, value: String) {
            if (value.isNotEmpty()) {
                params.put(key, value)
            }
        }

        // Returns an empty string when nothing was kept.
        fun build(): String {
            if (params.isEmpty()) {
                return ""
            }
            val builder = StringBuilder(32)
            // Follows the map's index order, not insertion order: entries a=1 and c=3 give
            // a=1,c=3; keys and values are appended without escaping.
            for (index in 0 until params.size) {
                if (index > 0) {
                    builder.append(",")
                }
                builder.append(params.keyAt(index))
                builder.append("=")
                builder.append(params.valueAt(index))
            }
            return builder.toString()
        }
    }
}

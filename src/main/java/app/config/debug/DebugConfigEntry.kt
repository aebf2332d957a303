package app.config.debug

import app.config.api.url.ServiceUrlEntry
import com.didi.drouter.annotation.Service

/** The debug screen's service page (its 服务地址 button): this module's config page, [DebugConfigFragment]. */
@Service(function = [ServiceUrlEntry::class])
class DebugConfigEntry : ServiceUrlEntry {
    override val url: String = "/config/debug/page"
}

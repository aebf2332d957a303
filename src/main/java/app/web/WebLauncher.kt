package app.web

import android.content.Context
import app.context.AppContext
import app.service2.store.DataStore
import com.calrinex.ui.ext.navigateTo

/**
 * Opens a URL in the app's web page ([app.vip.result.WebFragment], route [PAGE_PATH]). The page
 * takes its URL from the shared [DataStore] under "url", so the URL is stored there before the
 * route opens.
 */
object WebLauncher {

    /** Route of the web page. */
    const val PAGE_PATH = "/vision_picture/web/open/page"

    /** What the web page shows: [url] is loaded as given. */
    class WebParams(val url: String)

    /** Opens [params] from [context], or from the application context when there is none. */
    @JvmStatic
    fun open(context: Context?, params: WebParams) {
        DataStore.instance.put("url", params.url)
        navigateTo(context ?: AppContext.getContext(), PAGE_PATH)
    }
}

package ad.api

import ad.slot.AdMeta
import ad.turbo.core.BaseSession
import app.ad.core.AdHandle
import app.ad.core.item.Credentials
import app.context.AppContext

/**
 * The request meta of the session these credentials belong to (its own copy made by the
 * loader), or an empty meta when the credentials are no session.
 */
fun Credentials.adType(): AdMeta =
    (this as? BaseSession)?.binder ?: AdMeta(AppContext.getContext(), "", null)

/** The ad session bound to this session, if it is still alive. */
fun Credentials.placement(): AdHandle? = (this as? BaseSession)?.adSessionRef?.get()

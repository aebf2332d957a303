package app.service.ad.wrapper

import android.app.Activity

/** The activity an ad is shown over. */
class ActivityWrapper(val activity: Activity)

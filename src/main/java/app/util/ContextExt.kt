package app.util

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.context.AppContext

/** The activity behind this context as a lifecycle owner (see [AppContext.lifecycleOwner]). */
fun Context.lifecycleOwner(): LifecycleOwner = AppContext.lifecycleOwner(this)

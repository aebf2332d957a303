package com.calrinex.ui.ext

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Activity that hosts a routed page, given by the "component:path" extra. */
private const val CONTAINER_ACTIVITY = "com.calrinex.ui.activity.ContainerActivity"

/**
 * Opens the page registered under route [path] (e.g. "/vision_picture/video/detail") in a new
 * [com.calrinex.ui.activity.ContainerActivity], which resolves the route and shows its fragment.
 */
fun navigateTo(context: Context, path: String) {
    val intent = Intent().setClassName(context, CONTAINER_ACTIVITY)
        .putExtra("component:path", path)
    // Started from a non-Activity context, the container needs a task of its own.
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/** Same as [navigateTo], with this context. */
@JvmName("navigateToPath")
fun Context.navigateTo(path: String) = navigateTo(this, path)

package com.kit.window.insets

import android.view.View
import androidx.core.view.ViewCompat

/**
 * Keeps this view clear of the navigation bar: its bottom padding becomes the padding it had at
 * the call plus the bottom system window inset, and is recomputed whenever the insets change.
 */
fun View.adjustPadding() {
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom + insets.systemWindowInsetBottom)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

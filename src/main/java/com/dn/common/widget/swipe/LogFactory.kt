/*
 * Builds the logger used by GestureView, scoped under the tag "SwipeDetectView".
 */
package com.dn.common.widget.swipe

import app.service2.log.LogFactory as AppLogFactory

internal object LogFactory : () -> AppLogFactory.ScopedLogger {
    override fun invoke(): AppLogFactory.ScopedLogger {
        return AppLogFactory.scoped("SwipeDetectView")
    }
}

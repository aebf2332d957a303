package com.dn.common.base.util

import app.util.TimeUtil

/**
 * This time in ms as its calendar day ("yyyy-MM-dd", local time zone), e.g. for keys that count
 * per day; the app's one day formatter, [TimeUtil.format].
 */
fun Long.fromMillisecond(): String = TimeUtil.format(this)

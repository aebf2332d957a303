package com.dn.common.base.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * This time in ms as its calendar day ("yyyy-MM-dd", local time zone), e.g. for keys that count
 * per day.
 */
fun Long.fromMillisecond(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(this))

/*
 * Defines preference key names; both count keys append a timestamp formatted once, when the object
 * first loads.
 */
package member.vm

import app.util.TimeUtil

object MemberPrefKeys {
    val videoTaskCountKey = "KeyVideoTaskCount-" + TimeUtil.format(System.currentTimeMillis())
    val workTaskCountKey = "KeyWorkTaskCount-" + TimeUtil.format(System.currentTimeMillis())
    val lastWorkIdKey = "KeyLastWorkId"
}

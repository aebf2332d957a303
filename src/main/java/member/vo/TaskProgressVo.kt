/*
 * Pairs a task with its status code, status text and subtitle for display.
 */
package member.vo

import com.dn.stock.http.resp.TaskInfo

data class TaskProgressVo(
    val status: Int,
    val descStatus: String,
    val subTitle: String,
    val taskInfo: TaskInfo,
)

/*
 * Holds the member screen's state as LiveData and fills it from StockRepository calls run in
 * coroutines started by launch. initMember refreshes membership on the main thread, and only when
 * that returns non-null does it load the week offers and the points. The points response is then
 * split into ad, work and click task lists. Exchange and receive post their outcome first, then
 * reload so the lists show the change.
 */
package member.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dn.picture.R
import member.vo.TaskProgressVo
import app.vip.ui.VipGlobal
import app.stock.repo.StockRepository
import com.dn.stock.http.resp.MemberPointsResp
import com.dn.stock.http.resp.MemberWeekInfo
import com.dn.stock.http.resp.MemberWeekResp
import com.dn.stock.http.resp.TaskInfo
import com.calrinex.kv.PreferenceStore
import com.calrinex.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MemberHomeModel : BaseViewModel() {

    val memberWeek = MutableLiveData<MemberWeekResp?>()

    val memberPoints = MutableLiveData<MemberPointsResp?>()
    val adTasks = MutableLiveData<List<TaskProgressVo?>>()
    val workTasks = MutableLiveData<List<TaskProgressVo?>>()

    val clickTask = MutableLiveData<TaskInfo?>()

    val receiveResult = MutableLiveData<Pair<TaskInfo, String>?>()//请求结果

    val exchangeResult = MutableLiveData<Triple<String, Boolean, MemberWeekInfo?>>()//兑换结果

    /**
     * Status comes from list position: received gives 2; otherwise a stored count at least the
     * 1-based position gives 1; otherwise 0. With a count of 2 and three unreceived tasks, the
     * statuses are 1, 1, 0.
     */
    fun buildWorkTasks(context: Context, dataList: List<TaskInfo>) {
        // A missing value reads as 0, so no unreceived task counts as done.
        val showCount = PreferenceStore.prefs().getInt(MemberPrefKeys.workTaskCountKey, 0)
        val tasks = ArrayList<TaskProgressVo>()
        dataList.forEachIndexed { index, taskInfo ->

            val num = index + 1
            val status = when {
                taskInfo.receive -> 2
                showCount >= num -> 1//完成，未提交申领
                else -> 0
            }


            val statusStr = when (status) {
                2 -> context.getString(R.string.member_task_complete)
                1 -> context.getString(R.string.member_task_done)
                else -> context.getString(R.string.member_vip_lock)
            }
            // The subtitle uses the same 1-based position that the count is compared against.
            val subTitle = "作品×$num"
            tasks.add(TaskProgressVo(status, statusStr, subTitle, taskInfo))
        }
        workTasks.postValue(tasks)
    }

    fun fetchMemberPoints(context: Context) {
        launch {
            StockRepository.queryMemberPoints()?.let {

                memberPoints.postValue(it)


                val adList = it.adTasks ?: emptyList()
                val adTs = ArrayList<TaskProgressVo>()

                adList.forEach { taskInfo ->
                    val status = if (taskInfo.receive) 2 else 0
                    val statusStr = if (status == 2) {
                        context.getString(R.string.member_task_complete)
                    } else {
                        context.getString(R.string.member_task_no_done)
                    }
                    adTs.add(TaskProgressVo(status, statusStr, "", taskInfo))
                }

                adTasks.postValue(adTs)


                buildWorkTasks(context, it.workTasks ?: emptyList())

                // first click task that has not been received yet
                clickTask.postValue(it.clickTasks?.firstOrNull { task -> !task.receive })
            }
        }
    }

    fun initMember(context: Context) {
        launch {
            // A null membership result skips both the week and the points loads.
            withContext(Dispatchers.Main) { VipGlobal.fetchMemberSync() }?.let {
                // Runs in its own coroutine so it does not hold up the points fetch.
                launch { StockRepository.queryMemberWeek()?.let { memberWeek.postValue(it) } }
                fetchMemberPoints(context)
            }
        }
    }

    fun memberExchange(context: Context, productInfo: MemberWeekInfo, phone: String) {
        launch {
            StockRepository.exchangeMemberNumber(productInfo.prizeCode, phone)?.let {

                // Posted for both success and failure; a null response posts nothing.
                exchangeResult.postValue(Triple(phone, it, productInfo))
                if (it) {
                    // An empty phone is not written, so the last stored number stays.
                    if (phone.isNotEmpty()) {
                        PreferenceStore.prefs().putString("keyLastPhone", phone)
                    }
                    initMember(context)
                }
            }
        }
    }

    fun memberReceive(context: Context, taskInfo: TaskInfo, requestId: String, statName: String) {
        launch {
            StockRepository.receiveMemberReward(taskInfo.taskCode, requestId)?.let {
                receiveResult.postValue(Pair(taskInfo, statName))
                // Membership is refreshed before the points reload, and the reload happens
                // whatever this returns.
                withContext(Dispatchers.Main) { VipGlobal.fetchMemberSync() }
                fetchMemberPoints(context)
            }
        }
    }
}

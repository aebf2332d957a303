/*
 * Shows a finished work behind a lock. initView reads the work, guide flag and work id from
 * DataStore, starts a goods check, and embeds a photo or video content page chosen by the
 * picture-mode flag. loadResultState sets the lock UI and, when locked, fetches commodities for
 * the pay dialog. updateLockState wires the save button either to a three-step save sequence or to
 * that dialog; calling it with true, as PurchaseResultConsumer does, unlocks the page.
 */
package app.picture.loading

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.picture.R
import com.dn.picture.ui.vip.vm.VipViewModel
import com.dn.stock.http.resp.WorksResp
import app.databinding.LockBlurBinding
import com.calrinex.mvvm.base.BaseViewModel
import app.ui.util.setThrottledClickListener
import app.face.ResultViewModel
import app.face.FetchGoodCheckCoroutine
import app.face.FetchSaveWorkCoroutine
import app.vip.ui.VipGlobal
import app.vip.purchase.dialog.EntranceType.AlbumEntrance
import app.vip.purchase.dialog.EntranceType.DefaultEntrance
import app.vip.purchase.dialog.EntranceConfig
import app.vip.purchase.dialog.EntranceType.PosterEntrance
import app.vip.purchase.dialog.EntranceType.ShareEntrance
import app.pay.result.PayResultDialog
import app.tracking.event.TaskProcessTracker
import app.tracking.event.VideoFaceliftTracker
import app.loading.LoadingHandle
import common.utils.ActivityUtils
import app.util.helper.StepRunner
import com.calrinex.kv.PreferenceStore
import app.service2.log.LogFactory
import app.service2.store.DataStore
import base.fragment.BaseLoadingFragment
import home.config.AdSlots
import home.config.ShoppingState
import member.vm.MemberHomeModel
import member.vm.MemberPrefKeys
import stat.base.EventPage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

@Route(path = "/pic_result/page")
class ResultFragment() : BaseLoadingFragment<LockBlurBinding, BaseViewModel>() {

    companion object {
        const val TAG_INDEX = 0
    }
    var presenter: ResultProgressFragment? = null
    /**
     * Evaluated once on first read, so a later change of ShoppingState.isPictureMode does not
     * switch the type; folderName is fixed the same way.
     */
    private val imageType: String by lazy { if (ShoppingState.isPictureMode) "littlesweeet_image" else "littlesweeet_video" }
    val folderName: String by lazy { ActivityUtils.getImageDir(requireContext(),imageType)}
    @JvmField
    var imageLoader: LoadingHandle? = null
    override fun getLayoutId(): Int = R.layout.result_fragment_layout
    var contentFragment: Fragment? = null
    var works: WorksResp? = null
    var newGuide: Boolean = false
    var workId: Long = 0L
    private val vipViewModel: MemberHomeModel by lazy {
        ViewModelProvider(this)[MemberHomeModel::class.java]
    }
    val resultViewModel: VipViewModel by lazy {
        ViewModelProvider(this)[VipViewModel::class.java]
    }
    /**
     * initView and the save click cast viewModel to ResultViewModel, so this must keep returning
     * that type.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[ResultViewModel::class.java]
    }

    override fun initView() {
        (mBinding as LockBlurBinding).let {
            val dataStore = DataStore.get()
            // SaveFinishAction writes KEY_NEW_GUIDE and key_work_id before opening this page;
            // missing entries fall back to null, false and 0L.
            works = dataStore.get("common_data") as? WorksResp
            newGuide = dataStore.get("KEY_NEW_GUIDE") as Boolean? ?: false
            workId = dataStore.get("key_work_id") as? Long ?: 0L
            (viewModel as ResultViewModel).let { mvvm ->
                mvvm.useCheckResult.observe(this, GoodsCheckObserver(this))
                // If neither the selected label nor works carries a numeric goods id, the check
                // runs with -1.
                mvvm.launch { FetchGoodCheckCoroutine(getGoodIdLong(), mvvm).execute() }
            }
            it.pcBar.setOnBackClickListener(FinishActivityAction(this))
            VipGlobal.vipLiveData.observe(this, VipInfoObserver(this))
            // Both page types are cast to IResultPage below and in ResultLockRunnable, so any new
            // content fragment must implement it.
            contentFragment = if (ShoppingState.isPictureMode) {
                ResultPhotoFragment(works)
            } else {
                ResultVideoFragment(works)
            }
            // The transaction path depends on whether the fragment is already added and whether
            // its class name is usable as a tag.
            val fragment = contentFragment!!
            val tag = fragment::class.simpleName!!
            val transaction = childFragmentManager.beginTransaction()
            if (fragment.isAdded) {
                transaction.show(fragment)
            } else if (tag.isEmpty()) {
                transaction.replace(R.id.fl_content, fragment)
            } else {
                transaction.replace(R.id.fl_content, fragment, tag)
            }
            // commitAllowingStateLoss lets the swap go ahead even after the host has saved its
            // state, at the risk of losing it on restore.
            transaction.commitAllowingStateLoss()
            it.pcBar.setTitleText((contentFragment as IResultPage).title)
        }
    }

    override fun onResume() {
        val page = EventPage.RESULT_PAGE
        super.onResume()
        if(newGuide){
            VideoFaceliftTracker.trackFaceliftShow(ShoppingState.resolveGoodsId(works), page)
        }else{
            val goodsId = ShoppingState.resolveGoodsId(works)
            // event name of the page
            val pageName = when (page.ordinal) {
                0 -> ""
                1 -> "enter"
                2 -> "create_page"
                3 -> "photo_page"
                4 -> "loading_page"
                5 -> "result_page"
                else -> throw NoWhenBranchMatchedException()
            }
            TaskProcessTracker.reportTaskStatus(goodsId, pageName)
        }
    }

    /**
     * The selected label's goods id takes priority, then works.goodId; a missing or non-numeric
     * value falls through, so "12a" then "34" gives 34, and -1 results when both fail.
     */
    fun getGoodIdLong(): Long {
        val good = ShoppingState.selectedLabel?.goodId?.toLongOrNull()
        return good ?: works?.goodId?.toLongOrNull() ?: -1L
    }

    fun loadResultState(isUnLock: Boolean) {
        // Overwrites the shared entrance label on every call, and that label decides the entrance
        // type below.
        EntranceConfig.label = "goods_id-" + getGoodIdLong()
        updateLockState(isUnLock)
        (mBinding as LockBlurBinding).let {
            // post defers setShowing to the view's message queue instead of calling it during this
            // method; the flag is forwarded unchanged.
            it.flContent.post(ResultLockRunnable(this, isUnLock))
            if(!isUnLock){
                resultViewModel.commodityList.observe(viewLifecycleOwner, ClickOnListObserver(this))
                // With the label set to "goods_id-<id>" just above, this resolves to
                // ShareEntrance; the other branches apply only to other label values.
                val type = when {
                    EntranceConfig.label=="splash" -> {
                        DefaultEntrance
                    }
                    EntranceConfig.label.startsWith("goods_id-") -> {
                        ShareEntrance
                    }

                    EntranceConfig.label.startsWith("number_page") -> {
                        PosterEntrance
                    }

                    else -> {
                        AlbumEntrance
                    }
                }
                resultViewModel.fetchCommodity(type)
            }
        }
    }

    /**
     * Each call replaces the save button's click listener, which keeps the isUnlock value of that
     * call, so changing what a click does requires calling this again.
     */
    fun updateLockState(isUnlock: Boolean) {
        (mBinding as LockBlurBinding).let {
            it.ivLock.visibility = if (!isUnlock) View.VISIBLE else View.GONE
            it.tvSaveNow.text = requireContext().getString(if (isUnlock) R.string.video_save_now else R.string.unclock_soon)
            it.tvSaveNow.setThrottledClickListener {
                if (isUnlock) {
                    // The id from works wins over the stored workId; 0 skips the save-work request
                    // but not the local save steps.
                    val worksId = works?.worksId ?: workId
                    if(worksId != 0L){
                        val mvvm = viewModel as ResultViewModel
                        mvvm.launch { FetchSaveWorkCoroutine(worksId).run() }
                    }
                    val page = EventPage.RESULT_PAGE

                    // The steps are added in order: FilePathCheck fills savePath, then the
                    // permission step, then InitResultBlock receives the same ref.
                    val coroutine = StepRunner()
                    val savePath = Ref.ObjectRef<String>()
                    savePath.element = ""
                    coroutine.addStep(this@ResultFragment, FilePathCheck(this@ResultFragment, savePath))
                    coroutine.addStep(this@ResultFragment, PermissionRequestBlock(this@ResultFragment))
                    coroutine.addStep(this@ResultFragment, InitResultBlock(this@ResultFragment, savePath))
                    // The steps run in a coroutine, so the tracking calls below fire at click time
                    // without waiting for them.
                    lifecycleScope.launch {
                        coroutine.run()
                    }
                    if (newGuide) {
                        VideoFaceliftTracker.trackFaceliftClick(ShoppingState.resolveGoodsId(works), page, "", "show_result", "save")
                    } else {
                        TaskProcessTracker.reportTaskProcess(ShoppingState.resolveGoodsId(works), "result_page", "show_result", "", "save")
                    }
                } else {
                    showPayResultDialog()
                }
            }
            // Each unlocked call adds one to the stored work-task count and records the goods id
            // as the last work, so a count of 3 becomes 4.
            if (isUnlock) {
                // counts saved works for the member model
                vipViewModel.run {
                    val goodId = getGoodIdLong()
                    val info = "addWorkTaskCount by workId = " + goodId
                    LogFactory.scoped("vision:").printer.log("", info, null)
                    PreferenceStore.get().putInt(MemberPrefKeys.workTaskCountKey, PreferenceStore.get().getInt(MemberPrefKeys.workTaskCountKey, 0) + 1)
                    PreferenceStore.get().putString(MemberPrefKeys.lastWorkIdKey, goodId.toString())
                }
            }
        }
    }

    /**
     * Only the first fetched commodity is offered; if the list has not arrived or is empty, the
     * click does nothing.
     */
    private fun showPayResultDialog() {
        resultViewModel.commodityList.value?.firstOrNull()?.let {
            // free unlocks left out of five reward views
            val tmpFreeCount = 5 - PreferenceStore.get().getInt(RewardKeys.KeyRewardVideoCount, 0)
            PayResultDialog(it, tmpFreeCount, AdSlots.resultPopupSlot, true)
                .showForResult(childFragmentManager, "ResultPayDialog")
                .subscribe(PayResultConsumer(this, it))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun clearViewCache() {
    }
}

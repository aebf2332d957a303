/*
 * Shows a one-time discount offer for goods placed in DataStore under "key_popup_goods", and
 * closes the host activity if none are there. initView fills the discount and tips views from
 * those goods, starts the PhotoViewModel preview fetch and sets the shared EntranceConfig label to
 * "splash". The close button and back press both open a retention dialog instead of leaving at
 * once, and that dialog's result goes to FirstWeekDiscountConsumer. When the discount view reports
 * a confirmed purchase, a PurchaseDialog is opened and its result is routed to
 * PurchaseConfirmConsumer. Preview autoplay pauses and resumes with the fragment's lifecycle.
 */
package app.vip.ui

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.service2.log.LogFactory as Logger
import app.service2.store.DataStore
import app.ui.util.setThrottledClickListener
import com.calrinex.ui.base.BaseFragment
import com.calrinex.mvvm.base.BaseViewModel
import com.calrinex.ui.base.EmptyViewModel
import app.pay.channel.PayChannel
import app.databinding.PhotoPreviewBinding
import e.n.f.f.preview.PhotoViewModel
import app.vip.purchase.dialog.EntranceConfig
import app.vip.purchase.dialog.PurchaseConfirmConsumer
import pay.model.CommodityEntity
import app.vip.discount.PurchaseDialog
import pay.dialog.VipLimitTimeDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.picture.R
import com.dn.picture.ui.vip.widget.FirstWeekDiscountView

@Route(path = "/vision_picture/subscribe/first_week/page")
class FirstWeekVipFragment : BaseFragment<PhotoPreviewBinding, BaseViewModel>(), FirstWeekDiscountView.ActionListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Created lazily on first use in initView and scoped to this fragment; it is separate from the
     * EmptyViewModel returned by createViewModel.
     */
    private val viewModel by lazy { ViewModelProvider(this)[PhotoViewModel::class.java] }

    override fun getLayoutId(): Int = R.layout.fragment_vip_first_week

    override fun createViewModel(): BaseViewModel = ViewModelProvider(this)[EmptyViewModel::class.java]

    override fun initView() {
        val store = DataStore.get()
        // The cast gives null both when nothing is stored under the key and when the stored object
        // is not a CommodityEntity, and either case ends the screen.
        val entity = store.getData("key_popup_goods") as? CommodityEntity
        if (entity == null) {
            val logger = Logger.scoped("vision:")
            logger.printer.error("", "no popup goods set, pls check!", null)
            // Returning after finish keeps the rest of setup from running without goods to show.
            requireActivity().finish()
            return
        } else {
            // This is a shared global that tracking calls read, such as the agreement and privacy
            // spans, so later events report this entrance as splash.
            EntranceConfig.label = "splash"
            viewModel.categories.observe(viewLifecycleOwner, PhotoPreviewObserver(this))
            viewModel.fetchData()
            mBinding.discountView.setData(entity)
            mBinding.tipsView.text = entity.desc
            mBinding.discountView.setOnActionListener(this)
            mBinding.closeView.setThrottledClickListener {
                showRetentionDialog()
            }
            // back pressed
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    // Uses the same retention dialog as the close button; because it is registered
                    // with viewLifecycleOwner, the callback is removed when the view is destroyed.
                    override fun handleOnBackPressed() {
                        showRetentionDialog()
                    }
                }
            )
        }
    }

    /**
     * 挽留弹窗
     */
    private fun showRetentionDialog() {
        // Autoplay stays paused while the dialog is up; in this class only onResume starts it
        // again.
        mBinding.previewView.pauseAutoPlay()
        // The button text comes from the entity the discount view currently holds, which initView
        // set.
        val dialog = VipLimitTimeDialog(mBinding.discountView.entity.btnTxt)
            .showForResult(childFragmentManager, VipLimitTimeDialog::class.simpleName)
        dialog.subscribe(FirstWeekDiscountConsumer(this@FirstWeekVipFragment))
    }

    /**
     * 购买服务确认
     */
    override fun onConfirm(entity: CommodityEntity, payMethod: PayChannel) {
        // Each confirmation builds a new purchase dialog, and its result goes to a consumer that
        // gets the child fragment manager and a callback bound to this fragment and the chosen
        // goods.
        val callback = VipPurchaseDialogCallback(this, entity)
        PurchaseDialog(entity, payMethod).showForResult(childFragmentManager, "PurchaseDialog")
            .subscribe(PurchaseConfirmConsumer(childFragmentManager, callback))
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pausing here and resuming in onResume limits preview autoplay to the time the fragment is
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        mBinding.previewView.pauseAutoPlay()
    }

    override fun onResume() {
        super.onResume()
        mBinding.previewView.resumeAutoPlay()
    }
}

/*
 * Hosts the album photo grid: it pages media from an AlbumDataSource into photoAdapter, reading
 * and resetting the shared ScanState. loadFirstPage starts at page 1 and replaces the list through
 * showResults, while loadNextPage bumps currentPage and leaves appending to AlbumLoadMoreCallback;
 * preloadView's load-more flag gates both paths. initView seeds ScanState from DataStore, reports
 * entry and back events to one of two trackers chosen by isNewGuide, requests storage permissions
 * and, only when the audit flag is false, requests an ad into the binding's container. Load
 * callbacks check hasLeft first, so results arriving after the page is gone are dropped.
 */
package album.home

import album.core.callback.AlbumLoadCallback
import album.core.entity.LocalMedia
import album.core.listener.AlbumFragmentContract
import album.core.loader.AlbumDataSource
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import app.ad.api.AdService
import app.databinding.PictureBarBinding
import app.picture.album.AlbumDirAdapter
import app.picture.album.AlbumListAdapter
import app.service2.ServiceRouter
import app.state.ScanState
import app.tracking.event.TaskProcessTracker
import app.tracking.event.VideoFaceliftTracker
import app.util.StateHolder
import app.util.callback.PermissionHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.picture.R
import common.utils.ActivityUtils
import home.config.AdSlots
import home.config.ShoppingState
import app.service2.log.LogFactory
import app.service2.modular.base.ModularBase
import app.base.module.audit.config.AuditConfigImpl
import app.service2.store.DataStore
import com.calrinex.ui.base.BaseFragment
import com.calrinex.ui.base.EmptyViewModel
import stat.base.EventPage

@Route(path = "/id_album/home")
class AlbumHomeFragment : BaseFragment<PictureBarBinding, EmptyViewModel>(),
    AlbumFragmentContract {
    companion object {
        const val INITIAL_PAGE: Int = 0
    }

    /**
     * Read from DataStore in initView; true sends entry and back events to VideoFaceliftTracker,
     * false to TaskProcessTracker.
     */
    var isNewGuide = false

    /**
     * Last page requested; starts at 1 because INITIAL_PAGE is 0.
     */
    var currentPage = INITIAL_PAGE + 1

    /**
     * Shared scan state from StateHolder: it supplies the bucket id for paging, takes count and
     * label in initView, and is cleared by showResults.
     */
    val albumConfig: ScanState = StateHolder.state

    /**
     * Built on first access and given the application context rather than the fragment's.
     */
    private val dataSourceLazy = lazy {
        AlbumDataSource(ModularBase.app.applicationContext, albumConfig)
    }

    private val photoAdapterLazy = lazy(::AlbumListAdapter)

    private val albumAdapterLazy = lazy(::AlbumDirAdapter)

    /**
     * Held by AlbumLoadMoreCallback while it filters out media the adapter already holds.
     */
    val listLock = Any()

    override fun loadNextPage() {
        // Once a load has reported no more media, further calls request nothing.
        if (!getBinding().preloadView.enabledLoadMore) {
            return
        }
        // Incremented before the request, so after the first page (1) this asks for page 2.
        currentPage++
        val bucketId = albumConfig.frame?.id ?: 0L
        dataSource.loadPage(
            bucketId, currentPage, 60,
            AlbumLoadMoreCallback(this)
        )
    }

    override fun getLayoutId() = R.layout.album_fragment_layout

    override fun initView() {
        val pageId = EventPage.PHOTO_PAGE
        if (DataStore.instance == null) {
            DataStore.instance = DataStore()
        }
        val dataStore = DataStore.instance!!
        // Missing or wrongly typed values fall back: count becomes 1 and isNewGuide false.
        val mimeType = dataStore.get("Mimetype") as? Int
        isNewGuide = dataStore.get("KEY_NEW_GUIDE") as? Boolean ?: false
        albumConfig.count = mimeType ?: 1
        albumConfig.label =
            ModularBase.app.resources.getString(R.string.album_all_photo)
        if (isNewGuide)
            VideoFaceliftTracker.trackFaceliftShow(
                ShoppingState.resolveGoodsId(null),
                pageId, "", "enter_album", "", ""
            )
        else
            TaskProcessTracker.reportTaskStatus(
                "", ShoppingState.resolveGoodsId(null),
                "photo_page", "", "enter_album", "",
                ""
            )

        // The flow's end (true) closes the host activity.
        ShoppingState.visibleLiveData.observe(viewLifecycleOwner, GuideFinishObserver(this))

        // false gives light status bar icons, suited to a dark bar.
        val lightOn = false
        val window = requireActivity().window
        WindowInsetsControllerCompat(
            window, window.decorView
        ).isAppearanceLightStatusBars = lightOn

        (getBinding() as PictureBarBinding).titleBar.setReturnIcon(R.drawable.ic_close_white)
        (getBinding() as PictureBarBinding).titleBar.setOnBackClickListener {
            // The activity finishes before the back event is reported.
            requireActivity().finish()

            if (isNewGuide)
                VideoFaceliftTracker.trackFaceliftShow(
                    ShoppingState.resolveGoodsId(null), pageId,
                    "", "enter_album", "back", ""
                )
            else
                TaskProcessTracker.reportTaskProcess(
                    "", ShoppingState.resolveGoodsId(null),
                    "photo_page", "", "enter_album", "back",
                    ""
                )
        }

        val permissions = PermissionHelper.storagePermissions
        PermissionHelper.requestPermissions(
            this, permissions,
            callback = AlbumPermissionCallback(this)
        )
        PermissionHelper.checkPermissions(this, permissions, NoopBooleanCallback)

        (ServiceRouter.getService(AuditConfigImpl::class.java, "") as AuditConfigImpl?)?.isAudit().let {
            // A missing audit service or a null flag counts as audit on, which skips the ad.
            val audit = it ?: true
            val msg = "ConfigUtil, audit=[$audit]"
            val logger = LogFactory.scoped("vision:")
            logger.delegate.log("", msg, null)
            // Only with audit off is the aliased AdService fetched; otherwise cb stays null and no
            // ad is requested.
            val cb = if (!audit) {
                val builder = ServiceRouter.build(AdService::class.java)
                builder.setAlias("Gomore")
                builder.getService()
            } else null

            // HomeAdCallback supplies the binding's container as the ad host; the map passes a
            // width of 360.
            cb?.requestAd(
                2, requireActivity(), AdSlots.albumSlot,
                hashMapOf("width" to 360),
                HomeAdCallback(this)
            )
        }

    }

    override fun createViewModel() =
        ViewModelProvider(this)[EmptyViewModel::class.java]

    internal val albumAdapter: AlbumDirAdapter get() = albumAdapterLazy.value

    internal val photoAdapter: AlbumListAdapter get() = photoAdapterLazy.value

    val dataSource: AlbumDataSource get() = dataSourceLazy.value

    /**
     * True once the page has left its activity, or the activity is destroyed: a load result that
     * arrives then is dropped.
     */
    fun hasLeft() = activity == null || ActivityUtils.isDestroyed(requireActivity())

    fun loadFirstPage(bucketId: Long) {
        // Resets paging so a reload starts over at page 1, and re-enables load-more until the
        // result's hasMore decides it.
        currentPage = 1
        (getBinding() as PictureBarBinding).preloadView.setEnabledLoadMore(true)
        // With currentPage 1 the third argument is 1 * 60 = 60, the same 60 that loadNextPage
        // passes.
        dataSource.loadPage(
            bucketId, currentPage, currentPage * 60,
            object : AlbumLoadCallback<LocalMedia>() {
                override fun onLoaded(result: ArrayList<LocalMedia>, hasMore: Boolean) {
                    if (hasLeft()) {
                        return
                    }
                    (getBinding() as PictureBarBinding).preloadView.setEnabledLoadMore(hasMore)

                    // An empty page with more available goes straight to page 2 through
                    // loadNextPage, whose results are appended by AlbumLoadMoreCallback instead of
                    // passing through showResults.
                    if ((getBinding() as PictureBarBinding).preloadView.enabledLoadMore && result.size == 0) {
                        loadNextPage()
                    } else {
                        showResults(result)
                    }
                }
            })
    }

    fun showResults(result: ArrayList<LocalMedia>) {
        // The Int 1 goes first, so adapter data holds one non-media entry ahead of the LocalMedia
        // items; the previous list is replaced.
        photoAdapter.setNewData(arrayListOf<Any>(1).also { it.addAll(result) })
        // Shared results and frames are emptied after every replace.
        albumConfig.results.clear()
        albumConfig.frames.clear()
    }
}

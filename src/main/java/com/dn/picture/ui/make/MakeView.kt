/*
 * Shows the list of saved image records with a "make now" button, and acts as its own
 * LifecycleOwner so it can observe LiveData from inside a plain view. The database query is
 * observed through a MakeQueryObserver built on the shared MakeViewModel, and that model's records
 * LiveData feeds VideoDetailAdapter. The first tap on an item turns on selection mode. Later taps
 * store the chosen position in the picture provider, which selectImage reads when the button is
 * pressed to choose between opening the album and starting the loading page. The lifecycle follows
 * the window: attaching creates it, window visibility starts/resumes or pauses/stops it, and
 * detaching destroys it.
 */
package com.dn.picture.ui.make

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import app.context.AppContext
import com.calrinex.ui.ext.navigateTo
import app.service2.log.LogFactory
import common.util.DimensionUtils
import app.ui.util.setThrottledClickListener
import base.recycler.decoration.SpaceItemDecoration
import app.service2.store.DataStore
import com.dn.picture.R
import home.config.ShoppingState
import app.databinding.RecordListBinding
import com.dn.picture.db.PVDataBase
import app.data.entity.ImageRecordEntity
import e.n.f.f.m.removeimage.RemoveImageDialog
import app.make.adapter.PictureViewHolder
import app.make.adapter.VideoDetailAdapter
import make.action.ConfirmDeleteConsumer
import make.action.MakeQueryObserver
import make.action.MakeViewModel
import com.dn.stock.http.resp.CategoryLabelVo

@SuppressLint("ClickableViewAccessibility")
class MakeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr), LifecycleOwner {

    /**
     * Called after either navigation with ShoppingState.selectedLabel, and skipped when the
     * listener or the label is null.
     */
    private var makeListener: ((CategoryLabelVo) -> Unit)? = null
    /**
     * Saved under "KEY_NEW_GUIDE" only when the button is pressed with no usable selection.
     */
    var isNewGuide: Boolean = false

    private val binding: RecordListBinding
    val makeNowView: LinearLayout
        get() = binding.makeNowLayout
    private val videoDetailAdapter: VideoDetailAdapter by lazy { VideoDetailAdapter() }
    /**
     * Created on first use and reused for every delete confirmation.
     */
    private val removeImageDialog: RemoveImageDialog by lazy { RemoveImageDialog() }
    /**
     * Moved by the attach, detach and window-visibility callbacks below; both LiveData observers
     * in init are bound to it.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    fun setMakeListener(listener: (CategoryLabelVo) -> Unit) {
        makeListener = listener
    }

    init {
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_make,
            this,
            true
        )
        // The fold layout is visible only in selection mode, and tapping it leaves that mode.
        binding.foldLayout.setThrottledClickListener {
            videoDetailAdapter.switchSelectionMode(false)
        }

        binding.makeNowLayout.setThrottledClickListener {
            // Read once so that both branches use the same record.
            val selectImageRecord = selectImage
            if (selectImageRecord == null) {
                DataStore.instance.put("KEY_NEW_GUIDE", isNewGuide)
                navigateTo(context, "/id_album/home")
            } else {
                // The chosen record's local URI and remote URL are stored for the loading page
                // before it opens.
                DataStore.instance.put("MimeDataPath", Uri.parse(selectImageRecord.imageUri))
                DataStore.instance.put("upload_url", selectImageRecord.imageUrl)
                navigateTo(context, "/pic_loading/page")
            }
            makeListener?.let {
                ShoppingState.selectedLabel?.let { labeL ->
                    it(labeL)
                }
            }
        }
        binding.recordList.apply {
            // Caps the list at 290dp; content taller than that scrolls inside the list.
            layoutManager =
                MaxHeightLinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false,
                    DimensionUtils.dpToPx(290f)
                )
            adapter = videoDetailAdapter
            addItemDecoration(
                SpaceItemDecoration(
                    LinearLayoutManager.VERTICAL,
                    DimensionUtils.dpToPx(0f),
                    DimensionUtils.dpToPx(10f),
                    false
                )
            )

        }
        // The first tap outside selection mode only turns selection mode on; it neither selects
        // the tapped item nor navigates.
        videoDetailAdapter.setOnItemClickListener { adapter, view, position ->
            if (!videoDetailAdapter.selectionMode) {
                videoDetailAdapter.switchSelectionMode(true)
            } else {
                // Int entries are not records, so tapping one opens the album instead of selecting
                // it.
                when (adapter.data[position]) {
                    is Int -> {
                        navigateTo(context, "/id_album/home")

                    }
                    else -> {
                        // The picture provider (view type 1) keeps the selected position
                        (videoDetailAdapter.getItemProvider(1) as PictureViewHolder).selectedPosition = position
                        // A full refresh rebinds both the previously selected row and the newly
                        // selected row.
                        videoDetailAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        // Sets the starting visibility; onSelectionChanged keeps it in step afterwards.
        binding.foldLayout.setVisibility(if (videoDetailAdapter.selectionMode) View.VISIBLE else View.GONE)
        videoDetailAdapter.onSelectionChanged = {
            binding.foldLayout.setVisibility(if (it) View.VISIBLE else View.GONE)
        }

        videoDetailAdapter.setOnItemLongClickListener { adapter,view,position->
            val msg = "长按事件 ${adapter.data[position]}"
            val logger = LogFactory.scoped("vision:")
            logger.printer.debug("", msg, null)
            // Only record entries can be deleted. The dialog result goes to ConfirmDeleteConsumer
            // together with the adapter and the pressed position.
            if (adapter.data[position] is ImageRecordEntity) {
                removeImageDialog.showForResult(
                    AppContext.fragmentManager(context),
                    "reconfirmDialog"
                )
                    .subscribe(ConfirmDeleteConsumer(adapter,position))
            }
            // Returning true marks the long press as handled.
            true
        }

        val viewModel = MakeViewModel.getInstance()
        // LiveData delivers this only while the lifecycle is at least STARTED, that is, while the
        // window is visible.
        viewModel.records.observe(this) {
            binding.recordList.setVisibility(if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE)
            videoDetailAdapter.pictures = it
            val firstRecord = videoDetailAdapter.pictures?.getOrNull(0)
            // An empty or null list forces selection mode off; a non-empty list keeps the current
            // mode.
            if (it.isNullOrEmpty()) {
                videoDetailAdapter.switchSelectionMode(false)
            } else {
                videoDetailAdapter.switchSelectionMode(videoDetailAdapter.selectionMode)
            }
        }
        PVDataBase.getInstance().getImageRecordDao().query()
            .observe(this, MakeQueryObserver(viewModel))
    }

    /**
     * Returns null for an empty list, for a stored position past the end, or for a non-record
     * entry. For example, with 3 items and selectedPosition 3, 3 - 1 < 3 gives null, while
     * selectedPosition 1 returns item 1 if it is an ImageRecordEntity.
     */
    private val selectImage: ImageRecordEntity?
        get() {
            if (videoDetailAdapter.data.isNullOrEmpty()) return null
            if (videoDetailAdapter.data.size - 1 < (videoDetailAdapter.getItemProvider(1) as PictureViewHolder).selectedPosition) return null
            return (videoDetailAdapter.data as List<*>)[(videoDetailAdapter.getItemProvider(1) as PictureViewHolder).selectedPosition] as? ImageRecordEntity
        }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts at CREATED, so observers stay inactive until the window reports VISIBLE.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // DESTROYED makes LiveData remove both observers registered in init.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // VISIBLE brings the lifecycle up to RESUMED, and INVISIBLE or GONE brings it back to
        // CREATED, each through the intermediate event.
        when (visibility) {
            VISIBLE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
            INVISIBLE, GONE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }

}

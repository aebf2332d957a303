/*
 * Receives the storage permission result for AlbumHomeFragment. The answer is reported as agree or
 * disagree, to VideoFaceliftTracker when isNewGuide is set and to TaskProcessTracker otherwise. On
 * grant, the folder list becomes a horizontal row handled by AlbumFolderClickListener. The photo
 * grid gets three columns, PhotoItemClickListener, and scroll and preload listeners. A folder with
 * id -1 is made current and its first page is loaded, and AlbumLoadTask with a GuideHolder is
 * started on AlbumExecutor. On denial a toast is shown and the host activity is finished.
 */
package album.home

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.tracking.event.TaskProcessTracker
import app.tracking.event.VideoFaceliftTracker
import base.recycler.decoration.SpaceItemDecoration
import com.dn.album.core.entity.LocalMediaFolder
import com.dn.album.core.loader.AlbumLoadTask
import com.dn.album.core.thread.AlbumExecutor
import com.dn.picture.R
import home.config.ShoppingState
import app.service2.modular.base.ModularBase
import app.ui.util.showToast
import stat.base.EventPage

class AlbumPermissionCallback(private val fragment: AlbumHomeFragment) :
    (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        val pageName = EventPage.PHOTO_PAGE
        if (fragment.isNewGuide) {
            VideoFaceliftTracker.trackFaceliftClick(
                ShoppingState.resolveGoodsId(null),
                pageName,
                param5 = "album",
                param6 = if (isGranted) "agree" else "disagree"
            )
        } else {
            val goodsId = ShoppingState.resolveGoodsId(null)
            TaskProcessTracker.reportTaskProcess(
                p2 = goodsId,
                p3 = "photo_page",
                p5 = "album",
                p6 = if (isGranted) "agree" else "disagree"
            )
        }
        if (isGranted) {
            fragment.run {
                binding.recyclerView.run {
                    layoutManager = LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    // The listener is set before the adapter is attached, so taps work from the
                    // first layout.
                    albumAdapter.setOnItemClickListener(AlbumFolderClickListener(fragment))
                    adapter = albumAdapter
                }
                binding.preloadView.run {
                    setOnRecyclerViewScrollStateListener(GlideScrollListener(fragment))
                    setOnRecyclerViewPreloadListener(fragment)
                    // 5dp converted to pixels
                    val padding =
                        (5 * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt()
                    val spacing =
                        (5 * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt()
                    // The 3 passed here is the same number as the GridLayoutManager span count
                    // below.
                    addItemDecoration(
                        SpaceItemDecoration(
                            3,
                            padding,
                            spacing,
                            false
                        )
                    )

                    photoAdapter.setOnItemClickListener(PhotoItemClickListener(fragment))
                    layoutManager = GridLayoutManager(
                        requireContext(),
                        3
                    )
                    adapter = photoAdapter
                }
                // Start with the folder holding all media
                LocalMediaFolder().run {
                    // The id -1 is what loadFirstPage receives here and what
                    // AlbumFolderClickListener later matches when it saves this folder's state.
                    id = -1L
                    albumConfig.frame = this
                    loadFirstPage(-1L)
                }
                AlbumExecutor.execute(
                    AlbumLoadTask(dataSource, GuideHolder(fragment))
                )
            }
        } else {
            ModularBase.app.resources.getString(R.string.album_lack_storage_permission)
                .showToast()
            // Closing the activity means the album screen does not stay open without the
            // permission.
            fragment.requireActivity().finish()
        }
    }
}

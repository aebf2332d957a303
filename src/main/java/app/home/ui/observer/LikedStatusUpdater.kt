/*
 * Records or clears the current user's like of one video in the local liked-items store.
 */
package app.home.ui.observer

import app.data.DaoProvider
import app.data.entity.LikedEntity
import app.data.entity.MediaType2
import app.stock.api.StockSettings
import com.dn.stock.http.resp.CategoryLabelVo
import java.util.Date

class LikedStatusUpdater(
    private val mLiked: Boolean,
    private val mLabelVo: CategoryLabelVo,
) {

    suspend fun update() {
        val uid = StockSettings.instance.userId.toString()
        // Liking reuses an existing row for this good and user by setting status 1 and a new
        // update time, so repeated likes do not add a second row here.
        if (mLiked) {
            val byId = DaoProvider.getLikedDao()
                .query(mLabelVo.goodId, uid)
            if (byId != null) {
                // 更新
                byId.status = 1
                byId.updateTime = Date()
                DaoProvider.getLikedDao().update(byId)
            } else {
                // The new row copies the good's id, name, cover, icon and label, tagged as video
                // with status 1 and the current time.
                DaoProvider.getLikedDao().insert(
                    LikedEntity(
                        0L,
                        uid,
                        mLabelVo.goodId,
                        mLabelVo.goodName,
                        mLabelVo.goodCover,
                        mLabelVo.goodIcon,
                        mLabelVo.goodLabel,
                        MediaType2.VIDEO.type,
                        1,
                        Date()
                    )
                )
            }
        } else {
            // Unliking hands the good id, user id, 0 and the current time to the DAO's delete.
            val done = DaoProvider.getLikedDao().delete(
                mLabelVo.goodId,
                uid,
                0,
                Date()
            )
            done.toString()
        }

    }

}

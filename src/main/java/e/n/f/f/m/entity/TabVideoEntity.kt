/*
 * Pairs a category label video with a mutable flag for whether the user liked it.
 */
package e.n.f.f.m.entity

import com.dn.stock.http.resp.CategoryLabelVo

data class TabVideoEntity constructor(
    /** 分类实体 */
    @JvmField
    val data: CategoryLabelVo,
    /** 是否添加到喜欢列表 */
    @JvmField
    var isLike: Boolean
)

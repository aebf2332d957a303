/*
 * Defines three explore themes, each a pair of colors plus two drawables, and picks one from a
 * running index.
 */
package home.config

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.framework.res.resColor
import com.dn.picture.R

enum class ExploreStyle(
    val id: Int,
    @ColorInt
    val primaryColor: Int,
    @ColorInt
    val secondaryColor: Int,
    @DrawableRes
    val listBgRes: Int,
    @DrawableRes
    val interestBgRes: Int
) {
    /**
     * The resColor values are read once, when the enum is first initialized, and stored as plain
     * ints.
     */
    PINK(
        0,
        primaryColor = com.dn.picture.R.color.color_ffffdce9.resColor,
        secondaryColor = com.dn.picture.R.color.component_theme_color.resColor,
        listBgRes = com.dn.picture.R.drawable.bg_home_explore_pink_125,
        interestBgRes = com.dn.picture.R.drawable.ic_explore_interest_pink
    ),
    BLUE(
        1,
        primaryColor = com.dn.picture.R.color.color_ffd0f1ff.resColor,
        secondaryColor = com.dn.picture.R.color.color_ff53c2ff.resColor,
        listBgRes = com.dn.picture.R.drawable.bg_home_explore_blue_125,
        interestBgRes = com.dn.picture.R.drawable.ic_explore_interest_blue
    ),
    GREEN(
        2,
        primaryColor = com.dn.picture.R.color.color_ffe4f1ad.resColor,
        secondaryColor = com.dn.picture.R.color.color_ffa6cc10.resColor,
        listBgRes = com.dn.picture.R.drawable.bg_home_explore_green_125,
        interestBgRes = R.drawable.ic_explore_interest_green
    );

    companion object {
        /**
         * Picks by index % 3, not by id: 4 gives BLUE and 5 gives GREEN. Kotlin's % keeps the
         * sign, so -1 gives -1 and falls to PINK, as does any negative index.
         */
        fun fromIndex(index: Int): ExploreStyle = when (index % 3) {
            1 -> BLUE
            2 -> GREEN
            else -> PINK
        }
    }
}

/*
 * Supplies a MagicIndicator CommonNavigator with one tab title per CategoryVo and a rounded line
 * indicator under the selected tab. The navigator asks for getCount, getIndicator and
 * getTitleView. Each title inflates its own binding, reports clicks to itemClickCallback as the
 * tab index, and gets a TitleChangeListener that restyles its text when the selection changes. The
 * shared BooleanRef is read only inside getIndicator, so changing it later moves the indicator
 * only after the navigator builds a new one.
 */
package app.home.ui.click

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.service2.modular.base.ModularBase
import app.util.function.ValueConsumer
import common.util.DimensionUtils
import app.databinding.EmojiTitleBaseBinding
import com.dn.picture.R
import com.dn.stock.http.resp.CategoryVo
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class CategoryNavigatorAdapter(
    private val categories: List<CategoryVo>,
    private val itemClickCallback: ValueConsumer<Int>,
    private val selectCallback: Ref.BooleanRef
) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return categories.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            setMode(2)
            // The height is converted to pixels once and reused for the corner radius, so a 2dp
            // line gets a 1dp radius and fully rounded ends.
            val height = DimensionUtils.dpToPx(2f).toFloat()
            setLineHeight(height)
            setLineWidth(DimensionUtils.dpToPx(20f).toFloat())
            setRoundRadius(height / 2)
            // The indicator is shifted sideways only while the shared flag is set
            setXOffset(
                if (selectCallback.element) {
                    DimensionUtils.dpToPx(7f).toFloat()
                } else {
                    0f
                }
            )
            setColors(
                ContextCompat.getColor(
                    context,
                    R.color.color_album_eb000000
                )
            )
        }
    }

    override fun getTitleView(context: Context, idx: Int): IPagerTitleView {
        // idx comes from the navigator and should lie in 0 until getCount; any other value throws
        // IndexOutOfBoundsException here.
        val category = categories[idx]
        return CommonPagerTitleView(context).apply {
            // There is no parent and attachToParent is false, so setContentView attaches the
            // inflated root to the title view.
            val binding = EmojiTitleBaseBinding.inflate(LayoutInflater.from(context), null, false)
            binding.titleText.text = category.labelName
            setContentView(binding.root)
            setOnPagerTitleChangeListener(TitleChangeListener(binding))
            setOnClickListener {
                // The index captured when the title was built is passed on; the callback itself
                // decides whether to switch pages.
                itemClickCallback.accept(idx)
            }
        }
    }

    /**
     * Each instance restyles only the one title binding it holds: 16sp, bold and the darker color
     * when selected, 14sp and regular otherwise.
     */
    class TitleChangeListener(private val binding: EmojiTitleBaseBinding) :
        CommonPagerTitleView.OnPagerTitleChangeListener {
        /**
         * Intermediate callbacks do nothing; the title style changes only in onDeselected and onSelected.
         */
        override fun onLeave(index: Int, totalCount: Int, fraction: Float, leftToRight: Boolean) {
        }

        override fun onEnter(index: Int, totalCount: Int, fraction: Float, leftToRight: Boolean) {
        }

        /**
         * Colors come from the application's resources rather than the title's own context.
         */
        override fun onDeselected(index: Int, totalCount: Int) {
            binding.titleText.apply {
                textSize = 14f
                typeface = Typeface.DEFAULT
                setTextColor(
                    ResourcesCompat.getColor(
                        ModularBase.app.resources,
                        R.color.color_video_b8000000,
                        null
                    )
                )
            }
        }

        override fun onSelected(index: Int, totalCount: Int) {
            binding.titleText.apply {
                textSize = 16f
                typeface = Typeface.DEFAULT_BOLD
                setTextColor(
                    ResourcesCompat.getColor(
                        ModularBase.app.resources,
                        R.color.color_album_eb000000,
                        null
                    )
                )
            }
        }
    }

}

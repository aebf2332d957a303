/*
 * Builds the tab strip for a MagicIndicator CommonNavigator from a list of WorksTitleEntity
 * titles. Each tab inflates a text view, is restyled by TitleColorListener when the navigator
 * selects or deselects it, and reports its index to onItemClick when tapped, while a single-color
 * line serves as the indicator.
 */
package app.mine.works

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.databinding.TextBinding
import app.service2.modular.base.ModularBase
import app.util.function.ValueConsumer
import com.dn.picture.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import picture.works.model.WorksTitleEntity

class WorksIndicatorAdapter(
    private val items: List<WorksTitleEntity>,
    private val onItemClick: ValueConsumer<Int>
) : CommonNavigatorAdapter() {
    override fun getCount(): Int = items.size

    override fun getIndicator(context: Context): IPagerIndicator =
        LinePagerIndicator(context).apply {
            mode = 1
            // One dp rounded to whole pixels, then back to Float: at density 3, 1 * 3 + 0.5 = 3.5
            // becomes 3, so the line is 3.0 px high.
            lineHeight =
                (1.0F * ModularBase.app.resources.displayMetrics.density + 0.5F).toInt().toFloat()
            // Only one color is passed, so the line looks the same under every tab.
            setColors(ContextCompat.getColor(context, R.color.color_0a000000))
        }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // index comes from the navigator and must be below items.size, or this lookup throws.
        val item = items[index]
        return CommonPagerTitleView(context).apply {
            // Inflated with no parent and without attaching, and setContentView then places the
            // root inside the title view.
            val binding = DataBindingUtil.inflate<TextBinding>(LayoutInflater.from(context), R.layout.works_indicator_layout, null, false)
            binding.textView.text = item.title
            setContentView(binding.root)
            onPagerTitleChangeListener = TitleColorListener(binding)
            // Each tab's listener gets its own index along with onItemClick.
            setOnClickListener(PositionClickListener(onItemClick, index))
        }
    }

    /**
     * onDeselected applies the regular grey style and onSelected the bold dark one. onLeave and
     * onEnter ignore percent, so the style jumps during a swipe rather than fading.
     */
    class TitleColorListener(private val binding: TextBinding) : CommonPagerTitleView.OnPagerTitleChangeListener {
        /**
         * Colors are resolved from the application's resources with a null theme, not from the
         * view's context.
         */
        override fun onDeselected(index: Int, totalCount: Int) {
            binding.textView.apply {
                typeface = Typeface.DEFAULT
                setTextColor(
                    ResourcesCompat.getColor(
                        ModularBase.app.resources,
                        R.color.color_5c000000,
                        null
                    )
                )
            }
        }

        override fun onSelected(index: Int, totalCount: Int) {
            binding.textView.apply {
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

        override fun onLeave(
            index: Int,
            totalCount: Int,
            percent: Float,
            leftToRight: Boolean
        ) {
        }

        override fun onEnter(
            index: Int,
            totalCount: Int,
            percent: Float,
            leftToRight: Boolean
        ) {
        }
    }
}

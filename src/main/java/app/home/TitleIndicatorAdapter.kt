/*
 * Feeds a magic indicator's common navigator with one title tab per string and a rounded underline
 * indicator. Each tab inflates its own EmojiTitleBaseBinding, gets a ClickPositionListener built
 * from the supplied callback and its index, and restyles its text through TitleChangeListener when
 * the navigator selects or deselects it. Sizes are converted from dp using the application's
 * display density.
 */
package app.home

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dn.picture.R
import app.databinding.EmojiTitleBaseBinding
import app.service2.modular.base.ModularBase
import app.util.function.ValueConsumer
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TitleIndicatorAdapter(
    val titles: List<String>,
    private val clickCallback: ValueConsumer<Int>
) : CommonNavigatorAdapter() {
    override fun getCount() = titles.size
    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            mode = 2

            //dp to px, rounded
            val indicatorHeight =
                (2f * ModularBase.app.resources.displayMetrics.density + 0.5f)
                    .toInt().toFloat()
            lineHeight = indicatorHeight
            lineWidth = (20f * ModularBase.app.resources.displayMetrics.density + 0.5f)
                .toInt().toFloat()
            // A corner radius of half the line height gives fully rounded ends, 3 px in the
            // example above.
            roundRadius = indicatorHeight / 2
            xOffset = 0f

            setColors(ContextCompat.getColor(context, R.color.color_album_eb000000))
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val rowDatas = titles[index]

        return CommonPagerTitleView(context).also {
            // Inflated with no parent, because setContentView adds the root to the title view
            // itself.
            val container = EmojiTitleBaseBinding.inflate(LayoutInflater.from(context), null, false).apply {
                titleText.text = rowDatas
            }

            it.setContentView(container.root)
            it.onPagerTitleChangeListener =
                TitleChangeListener(container)

            // Each tab gets its own listener built with its index, so a click can be tied to this
            // tab.
            it.setOnClickListener(ClickPositionListener(clickCallback, index))
        }
    }

    /**
     * Switches the text between two fixed styles only when the selection changes; onEnter and
     * onLeave leave the style as it is, so nothing changes gradually while the pager is dragged.
     */
    class TitleChangeListener(private val binding: EmojiTitleBaseBinding) :
        CommonPagerTitleView.OnPagerTitleChangeListener {
        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        }

        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        }

        override fun onSelected(index: Int, totalCount: Int) {
            // textSize is in scaled pixels, so a selected tab shows at 16 sp bold and a deselected
            // one at 14 sp regular, each in its own colour.
            binding.titleText.textSize = 16f
            binding.titleText.typeface = Typeface.DEFAULT_BOLD
            binding.titleText.setTextColor(
                ResourcesCompat.getColor(ModularBase.app.resources,
                    R.color.color_album_eb000000,
                    null)
            )
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            binding.titleText.textSize = 14f
            binding.titleText.typeface = Typeface.DEFAULT
            binding.titleText.setTextColor(
                ResourcesCompat.getColor(ModularBase.app.resources,
                    R.color.color_video_b8000000,
                    null)
            )
        }
    }
}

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
import m.a.a.a.c.a.b.c
import m.a.a.a.c.a.b.d

class CategoryNavigatorAdapter(
    private val categories: List<CategoryVo>,
    private val itemClickCallback: ValueConsumer<Int>,
    private val selectCallback: Ref.BooleanRef
) : m.a.a.a.c.a.b.a() {
    override fun a(): Int {
        return categories.size
    }

    override fun b(context: Context): c {
        return CategoryLineIndicator(context).apply {
            setMode(2)
            // Reused as the radius below, so the line ends stay fully rounded if this changes.
            val height = DimensionUtils.dpToPx(2f).toFloat()
            setLineHeight(height)
            setLineWidth(DimensionUtils.dpToPx(20f).toFloat())
            // Half the height rounds the ends into semicircles: 2dp height gives a 1dp radius.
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

    override fun c(context: Context, idx: Int): d {
        // Throws IndexOutOfBoundsException unless idx is below categories.size.
        val category = categories[idx]
        return m.a.a.a.c.a.e.a(context).apply {
            val binding = EmojiTitleBaseBinding.inflate(LayoutInflater.from(context), null, false)
            binding.titleText.text = category.labelName
            setContentView(binding.root)
            setOnPagerTitleChangeListener(TitleChangeListener(binding))
            setOnClickListener {
                // Only the position is passed on, not the CategoryVo.
                itemClickCallback.accept(idx)
            }
        }
    }

    class TitleChangeListener(private val binding: EmojiTitleBaseBinding) :
        m.a.a.a.c.a.e.a.b {
        /**
         * Intermediate callbacks do nothing; the title style changes only in a and c.
         */
        override fun b(index: Int, totalCount: Int, fraction: Float, leftToRight: Boolean) {
        }

        override fun d(index: Int, totalCount: Int, fraction: Float, leftToRight: Boolean) {
        }

        override fun a(index: Int, totalCount: Int) {
            binding.titleText.apply {
                // Sizes are in sp. This style (14sp, regular) and the one in c (16sp, bold) swap
                // as the title changes state.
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

        override fun c(index: Int, totalCount: Int) {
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

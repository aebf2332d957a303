package app.mine.works

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.databinding.TextBinding
import app.service2.modular.base.ModularBase
import app.util.function.ValueConsumer
import com.dn.picture.R
import picture.works.model.WorksTitleEntity

/**
 * One indicator tab per entry in items; tapping a tab passes that tab's index to onItemClick.
 */
class WorksIndicatorAdapter(
    private val items: List<WorksTitleEntity>,
    private val onItemClick: ValueConsumer<Int>
) : m.a.a.a.c.a.b.a() {
    override fun a(): Int = items.size

    override fun b(context: Context): m.a.a.a.c.a.b.c =
        m.a.a.a.c.a.c.a(context).apply {
            mode = 1
            // Converts 1dp to whole pixels, rounding to nearest. At density 2.75: 1 × 2.75 + 0.5 =
            // 3.25, truncated to 3px.
            lineHeight =
                (1.0F * ModularBase.app.resources.displayMetrics.density + 0.5F).toInt().toFloat()
            setColors(ContextCompat.getColor(context, R.color.color_0a000000))
        }

    override fun c(context: Context, index: Int): m.a.a.a.c.a.b.d {
        val item = items[index]
        // Each call inflates a new binding, so no two indices share a TextView.
        return m.a.a.a.c.a.e.a(context).apply {
            val binding = TextBinding.inflate(LayoutInflater.from(context), null, false)
            binding.textView.text = item.title
            setContentView(binding.root)
            onPagerTitleChangeListener = TitleColorListener(binding)
            setOnClickListener(PositionClickListener(onItemClick, index))
        }
    }

    /**
     * a applies the regular grey style and c the bold dark one. b and d ignore percent, so the
     * style jumps during a swipe rather than fading.
     */
    class TitleColorListener(private val binding: TextBinding) : m.a.a.a.c.a.e.a.b {
        override fun a(index: Int, totalCount: Int) {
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

        override fun c(index: Int, totalCount: Int) {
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

        override fun b(
            index: Int,
            totalCount: Int,
            percent: Float,
            leftToRight: Boolean
        ) {
        }

        override fun d(
            index: Int,
            totalCount: Int,
            percent: Float,
            leftToRight: Boolean
        ) {
        }
    }
}

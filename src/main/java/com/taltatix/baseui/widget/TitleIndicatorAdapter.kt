package com.taltatix.baseui.widget

import android.content.Context
import android.graphics.Typeface
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.baseui.AppResources
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.h.d.b.a_2
import net.lucode.hackware.magicindicator.h.d.b.c_2
import net.lucode.hackware.magicindicator.h.d.b.d_2
import net.lucode.hackware.magicindicator.h.d.c.b_2
import net.lucode.hackware.magicindicator.h.d.e.e_2

/**
 * 标题指示器适配器
 */
class TitleIndicatorAdapter(
    val titleList: List<String>,
    val magicIndicator: MagicIndicator,
    val selectedTextSize: Float,
    val normalTextSize: Float,
    val onSelectAction: (index: Int) -> Unit,
) : a_2() {

    /**
     * One entry per title, in titleList order.
     */
    override fun a(): Int {
        return titleList.size
    }

    override fun b(context: Context): c_2 {
        return b_2(context).apply {
            // Bar is 4dp tall and 30dp wide, converted through DensityUtil for this context.
            lineHeight = DensityUtil.dp2px(context, 4f).toFloat()
            lineWidth = DensityUtil.dp2px(context, 30f).toFloat()
            roundRadius = 2f
            startInterpolator = OvershootInterpolator()
            mode = 2
            setColors(ContextCompat.getColor(context, AppResources.Color.indicatorLine))
        }
    }

    override fun c(context: Context, index: Int): d_2 {
        return TitleItemView(context)
            .apply {
                this@apply.text = titleList[index]
                this@apply.normalColor = ContextCompat.getColor(context, AppResources.Color.titleNormal)
                this@apply.selectedColor = ContextCompat.getColor(context, AppResources.Color.titleSelected)
                // The click only passes the index to magicIndicator. onSelectAction is invoked
                // from TitleItemView.c, not here.
                setOnClickListener { magicIndicator.c(index) }
            }
    }

    /**
     * 自定义 TitleItemView
     */
    inner class TitleItemView(context: Context) : e_2(context) {

        // 切换为常规字体和默认字号
        override fun a(index: Int, totalCount: Int) {
            // super runs first, so the typeface and size set below replace any the base class
            // sets.
            super.a(index, totalCount)

            setTypeface(Typeface.MONOSPACE, Typeface.NORMAL)

            // TextView.textSize is in sp, so normalTextSize and selectedTextSize are sp values.
            textSize = normalTextSize
        }

        // 切换为粗体和选中字号
        override fun b(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            super.b(index, totalCount, leavePercent, leftToRight)

            // Same bold, selected-size styling as c, but without the callback.
            setTypeface(Typeface.MONOSPACE, Typeface.BOLD)

            textSize = selectedTextSize
        }

        // 切换为粗体和选中字号，并回调当前位置
        override fun c(index: Int, totalCount: Int) {
            super.c(index, totalCount)

            setTypeface(Typeface.MONOSPACE, Typeface.BOLD)

            textSize = selectedTextSize

            // Only this override calls onSelectAction, and it does so after the selected styling
            // is applied.
            onSelectAction.invoke(index)
        }

        // 切换为常规字体和默认字号
        override fun d(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            super.d(index, totalCount, enterPercent, leftToRight)

            setTypeface(Typeface.MONOSPACE, Typeface.NORMAL)

            textSize = normalTextSize
        }
    }
}

/*
 * Supplies the title views and the underline indicator for a MagicIndicator common navigator. Each
 * title is a TitleItemView that switches between a bold, selected-size style and a normal style as
 * the navigator reports scrolling and selection. A click on a title is passed to magicIndicator,
 * which then drives those callbacks. The indicator is a rounded line in the indicatorLine colour.
 */
package com.taltatix.baseui.widget

import android.content.Context
import android.graphics.Typeface
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.baseui.AppResources
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 标题指示器适配器
 */
class TitleIndicatorAdapter(
    val titleList: List<String>,
    val magicIndicator: MagicIndicator,
    val selectedTextSize: Float,
    val normalTextSize: Float,
    val onSelectAction: (index: Int) -> Unit,
) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return titleList.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            // Height and width are converted from dp to pixels, while roundRadius below is given
            // directly in pixels.
            lineHeight = DensityUtil.dp2px(context, 4f).toFloat()
            lineWidth = DensityUtil.dp2px(context, 30f).toFloat()
            roundRadius = 2f
            startInterpolator = OvershootInterpolator()
            mode = 2
            setColors(ContextCompat.getColor(context, AppResources.Color.indicatorLine))
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return TitleItemView(context)
            .apply {
                this@apply.text = titleList[index]
                this@apply.normalColor = ContextCompat.getColor(context, AppResources.Color.titleNormal)
                this@apply.selectedColor = ContextCompat.getColor(context, AppResources.Color.titleSelected)
                // The click only passes the index to magicIndicator. onSelectAction is invoked
                // from TitleItemView.onSelected, not here.
                setOnClickListener { magicIndicator.onPageSelected(index) }
            }
    }

    /**
     * 自定义 TitleItemView
     */
    inner class TitleItemView(context: Context) : SimplePagerTitleView(context) {

        // 切换为常规字体和默认字号
        override fun onDeselected(index: Int, totalCount: Int) {
            // super applies normalColor first, and then the font and size are set on top of it.
            super.onDeselected(index, totalCount)

            setTypeface(Typeface.MONOSPACE, Typeface.NORMAL)

            // Assigning the Kotlin textSize property calls setTextSize(float), so normalTextSize
            // is taken as sp.
            textSize = normalTextSize
        }

        // 切换为粗体和选中字号
        override fun onEnter(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            super.onEnter(index, totalCount, leavePercent, leftToRight)

            // Same bold, selected-size styling as onSelected, but without the callback.
            setTypeface(Typeface.MONOSPACE, Typeface.BOLD)

            // leavePercent is not used, so the title jumps to selectedTextSize as soon as onEnter
            // is called instead of scaling with the swipe.
            textSize = selectedTextSize
        }

        // 切换为粗体和选中字号，并回调当前位置
        override fun onSelected(index: Int, totalCount: Int) {
            super.onSelected(index, totalCount)

            setTypeface(Typeface.MONOSPACE, Typeface.BOLD)

            textSize = selectedTextSize

            // The callback runs after the styling, so anything it reads from this view already
            // sees the selected look.
            onSelectAction.invoke(index)
        }

        // 切换为常规字体和默认字号
        override fun onLeave(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            super.onLeave(index, totalCount, enterPercent, leftToRight)

            setTypeface(Typeface.MONOSPACE, Typeface.NORMAL)

            // Mirrors onDeselected, so a title that is being left during a swipe drops back to the
            // normal style before the navigator reports the deselection.
            textSize = normalTextSize
        }
    }
}

/*
 * Binds each name/value item to a step view made of a dot, a label, and connector lines on its
 * left and right. Which connectors show depends on the item's position in the adapter's data.
 * Colours come from args1 and checkState, and args1 equal to "1" takes precedence over checkState.
 */
package com.taltatix.feecollection.feature.company.detail.adapter

import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.StepItemBinding
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.getContextColor

/**
 *
 * 阶段节点
 */
class StepNodeAdapter :
    BaseQuickAdapter<NameAndValueBean, BaseDataBindingHolder<StepItemBinding>>(R.layout.step_item) {


    override fun convert(
        holder: BaseDataBindingHolder<StepItemBinding>,
        item: NameAndValueBean
    ) {

        holder.dataBinding?.apply {
            // 默认都隐藏
            lineLeft.visibility= View.GONE
            // Both lines are reset on every bind because a recycled holder keeps the visibility it
            // had for an earlier position.
            lineRight.visibility= View.GONE
            // With three items, positions 0, 1 and 2 show the right line only, both lines, and the
            // left line only.
            val index = holder.layoutPosition

            // A single item shows no connector, since it has no neighbour to join.
            if (data.size>1){
                // 第一个只显示右边，最后一个只显示左边，其他两边都显示
                if (index == 0) {
                    lineRight.visibility = View.VISIBLE
                } else if (index == data.size - 1) {
                    lineLeft.visibility = View.VISIBLE
                } else {
                    lineLeft.visibility = View.VISIBLE
                    lineRight.visibility = View.VISIBLE
                }
            }
            stepDesc.text = item.name

            // args1 为 "1" 时使用高亮样式
            if (TextUtils.equals(item.args1, "1")){
                // Dot, text and both lines get the current colour even when a line is hidden, so
                // the colour is already right if the line is shown.
                stepDot.background = ContextCompat.getDrawable(
                    context, R.mipmap.ic_step_current
                )
                stepDesc.setTextColor(getContextColor(context, R.color.step_current))
                lineLeft.setBackgroundColor(getContextColor(context, R.color.step_current))
                lineRight.setBackgroundColor(getContextColor(context, R.color.step_current))
            }else{
                // checkState is read only when args1 is not "1".
                if (item.checkState){
                    stepDot.background = ContextCompat.getDrawable(
                        context, R.mipmap.ic_step_checked
                    )
                    stepDesc.setTextColor(getContextColor(context, R.color.step_checked))
                    lineLeft.setBackgroundColor(getContextColor(context, R.color.step_checked))
                    lineRight.setBackgroundColor(getContextColor(context, R.color.step_checked))
                }else{
                    // Each branch sets all four properties, so no colour from an earlier item
                    // carries over after recycling.
                    stepDot.background = ContextCompat.getDrawable(context, R.drawable.step_dot_normal)
                    stepDesc.setTextColor(getContextColor(context, R.color.step_text_normal))
                    lineLeft.setBackgroundColor(getContextColor(context, R.color.step_line_normal))
                    lineRight.setBackgroundColor(getContextColor(context, R.color.step_line_normal))
                }
            }
        }
    }

}

/*
 * Binds NameAndValueBean rows and drives three status labels in the included project-status
 * layout, on top of setting the binding's nameAndValue variable. Two steps run in order. First,
 * projectExtraValue sets each label's visibility from its own flag. Then housePatrolStatus, when
 * non-null, reuses the forbidden-state label as a patrol badge. That second step can override or
 * hide what the first step set. The list passed in becomes the adapter's initial data.
 */
package com.taltatix.baseui.widget.dialog.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.baseui.R
import com.pelmeza.baseui.binding.NameAndValueItemBinding

class PatrolStatusAdapter(
    list: MutableList<NameAndValueBean>,
) :
    BaseQuickAdapter<NameAndValueBean, BaseDataBindingHolder<NameAndValueItemBinding>>(
        R.layout.name_and_value_item,
        list
    ) {
    override fun convert(holder: BaseDataBindingHolder<NameAndValueItemBinding>, item: NameAndValueBean) {
        holder.dataBinding?.run {
            nameAndValue = item
            item.projectExtraValue.let {
                // With no extra values all three labels are hidden, so a recycled row cannot show
                // the previous item's flags.
                if (it == null) {
                    includeProjectStatus.forbiddenStateText.visibility = View.GONE
                    includeProjectStatus.virtualStateText.visibility = View.GONE
                    includeProjectStatus.withdrawalStateText.visibility = View.GONE
                } else {
                    // The flags are compared with false or true, so a null flag hides its label.
                    // An enabledValue of null gives GONE, and false gives VISIBLE.
                    includeProjectStatus.forbiddenStateText.visibility =
                        if (it.enabledValue == false) View.VISIBLE else View.GONE
                    includeProjectStatus.virtualStateText.visibility =
                        if (it.virtualValue == true) View.VISIBLE else View.GONE
                    includeProjectStatus.withdrawalStateText.visibility =
                        if (it.withdrawalValue == true) View.VISIBLE else View.GONE
                }
            }
            //巡检状态 1: 已巡检 2: 已漏检
            item.housePatrolStatus?.let {
                // This step only runs when the status is non-null. A null status leaves the first
                // step's visibilities as they were.
                if (TextUtils.equals(it, "1")) {
                    includeProjectStatus.forbiddenStateText.text = "已巡检"
                    includeProjectStatus.forbiddenStateText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_inspected
                        )
                    )

                    // A new background is built on each bind, with 5 dp corners and a 1 dp stroke
                    // in the inspected colour over a fill. dp2px converts both sizes to pixels for
                    // the device's density.
                    includeProjectStatus.forbiddenStateText.background =
                        GradientDrawable().apply {
                            setColor(Color.parseColor("#E1EBF7"))
                            cornerRadius = SizeUtils.dp2px(5f).toFloat()
                            setStroke(
                                SizeUtils.dp2px(1f),
                                ContextCompat.getColor(context, R.color.color_inspected)
                            )
                        }
                    includeProjectStatus.forbiddenStateText.visibility = View.VISIBLE
                } else if (TextUtils.equals(it, "2")) {
                    includeProjectStatus.forbiddenStateText.text = "已漏检"
                    // Its own colour and outline, so a recycled row does not keep the inspected
                    // style.
                    includeProjectStatus.forbiddenStateText.setTextColor(
                        ContextCompat.getColor(context, R.color.missedText)
                    )
                    includeProjectStatus.forbiddenStateText.background =
                        GradientDrawable().apply {
                            // Unlike the inspected badge, no fill colour is set here, only the
                            // corner radius and the stroke.
                            cornerRadius = SizeUtils.dp2px(5f).toFloat()
                            setStroke(
                                SizeUtils.dp2px(1f),
                                ContextCompat.getColor(context, R.color.missedText)
                            )
                        }
                    includeProjectStatus.forbiddenStateText.visibility = View.VISIBLE
                } else {
                    includeProjectStatus.forbiddenStateText.visibility = View.GONE
                    includeProjectStatus.virtualStateText.visibility = View.GONE
                    includeProjectStatus.withdrawalStateText.visibility = View.GONE
                }
            }
        }
    }
}

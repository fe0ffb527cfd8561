/*
 * Binds one company fee-collection task per list row: the task name, a status label whose text and
 * background color follow the status code, a frame and name color taken from the task's level
 * color, the returned fee split by a chart helper into amount and unit, the party A contact line,
 * contract status and business type. Only the view with id item_click_view is registered for child
 * clicks, so the host hears taps on it through the adapter's child-click listener.
 */
package com.taltatix.feecollection.feature.company.adapter2

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.TaskItemBinding
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskItemBean
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import com.pelmeza.basecore.ext.getColorCompat
import com.pelmeza.basecore.ext.setStroke
import com.chad.library.adapter.base.BaseQuickAdapter

class TaskItemAdapter : BaseQuickAdapter<FeeCollectionCompanyTaskItemBean, BaseDataBindingHolder<TaskItemBinding>>(
    R2.LayoutIds.item_company_task
) {
    init {
        addChildClickViewIds(R2.ViewIds.item_click_view)
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<TaskItemBinding>, item: FeeCollectionCompanyTaskItemBean) {
        val binding = holder.dataBinding ?: return
        binding.apply {
            taskNameText.text = item.taskName
            // Both label views are shown again on every bind because a recycled row may still be
            // hidden from an earlier item whose status was null.
            labelBackground.visibility = View.VISIBLE
            rightLabelText.visibility = View.VISIBLE
            // Codes 0 to 7 each set a text and a color; any other non-null code matches no branch,
            // so the label keeps whatever text and color the row showed before.
            when (item.status) {
                "0" -> {
                    rightLabelText.text = "未开始"
                    labelBackground.setBgColor(context.getColorCompat(R2.ColorRes.label_inactive))
                }

                "1" -> {
                    rightLabelText.text = "待回款确认"
                    labelBackground.setBgColor(context.getColorCompat(R2.ColorRes.label_pending))
                }

                "2" -> {
                    rightLabelText.text = "待开票"
                    labelBackground.setBgColor(context.getColorCompat(R2.ColorRes.label_pending))
                }

                "3" -> {
                    rightLabelText.text = "待提交资料"
                    labelBackground.setBgColor(context.getColorCompat(R2.ColorRes.label_pending))
                }

                "4" -> {
                    rightLabelText.text = "待到账"
                    labelBackground.setBgColor(context.getColorCompat(R2.ColorRes.label_pending))
                }

                "5" -> {
                    rightLabelText.text = "已完成"
                    labelBackground.setBgColor(context.getColorCompat(R2.ColorRes.label_done))
                }

                "6" -> {
                    rightLabelText.text = "异常暂停"
                    labelBackground.setBgColor(context.getColorCompat(R2.ColorRes.label_inactive))
                }

                "7" -> {
                    rightLabelText.text = "回款到账"
                    labelBackground.setBgColor(context.getColorCompat(R2.ColorRes.label_done))
                }

                null -> {
                    labelBackground.visibility = View.GONE
                    rightLabelText.visibility = View.GONE
                }
            }

            try {
                // A missing level color falls back to a fixed hex color.
                val levelColor = item.levelColor ?: "#EEB300"
                taskNameText.setTextColor(Color.parseColor(levelColor))

                // fill uses the level color with alpha 0x1A, the border the plain level color
                rootLayout.run {
                    // Putting 1A after the # turns #EEB300 into #1AEEB300, an ARGB value; an input
                    // that already has eight digits, such as #FFEEB300, becomes ten digits and
                    // fails to parse.
                    setStroke(
                        Color.parseColor(levelColor.replace("#", "#1A")),
                        Color.parseColor(levelColor),
                        6.0f
                    )
                }

            } catch (e: Exception) {
                // A bad color string ends up here, leaving any color already applied in place, and
                // binding carries on below.
                e.printStackTrace()
            }
            // A null fee is formatted as 0.00, and the helper's pair fills the amount view and the
            // unit view.
            val (integer, rest) = FeeChartUtils.formatAmountWithUnit(item.returnedFee ?: "0.00")
            amountText.text = integer
            amountUnitText.text = rest
            // A null name or phone becomes empty, so with both missing the line holds a single
            // space.
            contactText.text = "${item.partyAName ?: ""} ${item.partyAPhone ?: ""}"


            // Contract codes other than 1, 2 and 3, null included, leave the text empty.
            contractStatusText.text = when (item.contractStatus) {
                "1" -> "进行中"
                "2" -> "已结束"
                "3" -> "异常"
                else -> ""
            }
            businessTypeText.text = item.projectFormatName
        }
    }

}

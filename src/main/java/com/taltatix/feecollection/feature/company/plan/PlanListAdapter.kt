/*
 * Binds one payment plan row: name, planned and returned amounts, a status label and colour, the
 * planned return date and the service period. The constructor flag detail hides the view named
 * detail when true; the fragment passes false, so that view is shown there. returnStatus 0, 1 and
 * 2 map to not returned, partially returned and returned. Any other value leaves the status,
 * colour and date as they were.
 */
package com.taltatix.feecollection.feature.company.plan

import android.annotation.SuppressLint
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.ReturnPlanDetailBinding
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskPlanListBean
import com.pelmeza.basecore.ext.contextColor
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.basecore.util.PriceFormatter
import android.view.View

class PlanListAdapter(private val detail: Boolean) :
	BaseQuickAdapter<FeeCollectionCompanyTaskPlanListBean, BaseDataBindingHolder<ReturnPlanDetailBinding>>(R.layout.return_plan_detail) {

	@SuppressLint("SetTextI18n")
	override fun convert(holder: BaseDataBindingHolder<ReturnPlanDetailBinding>, item: FeeCollectionCompanyTaskPlanListBean) {
		holder.dataBinding?.apply {
			// The qualifier picks the constructor flag over the binding's detail view of the same
			// name.
			detail.visibility = if (this@PlanListAdapter.detail) View.GONE else View.VISIBLE
			planName.text = item.planName
			// A null amount is formatted as "0.00".
			planReturnAmount.text = PriceFormatter.formatPrice(item.planFee ?: "0.00")
			returnedAmount.text = PriceFormatter.formatPrice(item.returnedFee ?: "0.00")
			when (item.returnStatus) {
				0 -> {
					status.text = "未回款"
					statusLayout.setBackgroundColor(context.contextColor(R.color.color_plan_not_returned))
					// An empty date clears the text, so a reused row does not keep another plan's
					// date.
					if (!TextUtils.isEmpty(item.planReturnedDate)) {
						// Converts between the pattern yyyy-MM-dd HH:mm:ss and the display pattern
						// yyyy年MM月dd日.
						date.text = DateHelper.convertFormatFrom(item.planReturnedDate ?: "", "yyyy年MM月dd日", "yyyy-MM-dd HH:mm:ss")
					} else {
						date.text = ""
					}
				}
				1 -> {
					status.text = "部分回款"
					statusLayout.setBackgroundColor(context.contextColor(R.color.color_plan_partially_returned))
					if (!TextUtils.isEmpty(item.planReturnedDate)) {
						date.text = DateHelper.convertFormatFrom(item.planReturnedDate ?: "", "yyyy年MM月dd日", "yyyy-MM-dd HH:mm:ss")
					} else {
						date.text = ""
					}
				}
				2 -> {
					status.text = "已回款"
					statusLayout.setBackgroundColor(context.contextColor(R.color.color_plan_returned))
					if (!TextUtils.isEmpty(item.planReturnedDate)) {
						date.text = DateHelper.convertFormatFrom(item.planReturnedDate ?: "", "yyyy年MM月dd日", "yyyy-MM-dd HH:mm:ss")
					} else {
						date.text = ""
					}
				}
				else -> {
				}
			}
			// If either conversion throws, the exception is printed and durationText is not set,
			// so the row keeps its earlier text. A null date is passed to the converter as an
			// empty string.
			try {
				val start = DateHelper.convertFormatFrom(item.serviceStartDate ?: "", "yyyy.MM.dd", "yyyy-MM-dd HH:mm:ss")
				val end = DateHelper.convertFormatFrom(item.serviceEndDate ?: "", "yyyy.MM.dd", "yyyy-MM-dd HH:mm:ss")
				// The two converted dates, each in yyyy.MM.dd, are joined with " - ".
				durationText.text = "$start - $end"
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}
}

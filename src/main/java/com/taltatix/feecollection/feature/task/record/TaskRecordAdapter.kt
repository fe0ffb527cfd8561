/*
 * Binds task-record beans into bill list rows: the fee name, the total amount formatted with a
 * currency suffix, and a status badge whose text, date and background colour come from the task
 * state code.
 */
package com.taltatix.feecollection.feature.task.record

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.BillListItemBinding
import com.taltatix.feecollection.entity.response.FeeCollectionTaskDetailBean
import com.pelmeza.basecore.ext.setCornerBackground
import com.pelmeza.basecore.util.PriceFormatter

class TaskRecordAdapter : BaseQuickAdapter<FeeCollectionTaskDetailBean, BaseDataBindingHolder<BillListItemBinding>>(R.layout.bill_list_item) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<BillListItemBinding>, item: FeeCollectionTaskDetailBean) {
        val binding = holder.dataBinding ?: return
        binding.tvBillType.text = item.feeItemName ?: ""
        // A missing totalFee is formatted as "0.0", so the amount text is never blank.
        binding.tvBillAmount.text = "${PriceFormatter.formatPrice(item.totalFee ?: "0.0")}元"
        // The badge is reset to VISIBLE on each bind because a recycled row may still be GONE from
        // an earlier else branch.
        binding.tvStatus.visibility = View.VISIBLE
        // Each branch sets the label and date text and yields a colour resource id. That id is
        // resolved and painted as a rounded background after the when, so every branch, including
        // else, must return one.
        val status = when (item.taskState) {
            //任务状态（1-进行中、2-法催中、3-白名单、4-已暂停、5-已完成、6-临时停催、7-已售未收）
            "1" -> {
                binding.tvDate.text = "--"
                binding.tvStatus.text = "进行中"
                R.color.color_status_in_progress
            }
            "2" -> {
                binding.tvDate.text = "--"
                binding.tvStatus.text = "法催中"
                R.color.color_status_default
            }
            "3" -> {
                binding.tvDate.text = "--"
                binding.tvStatus.text = "白名单"
                R.color.color_status_default
            }
            "4" -> {
                binding.tvDate.text = "--"
                binding.tvStatus.text = "已暂停"
                R.color.color_status_default
            }
            "5" -> {
                // Only finished tasks (state "5") show a real date, taken from finishAt, while
                // every other code shows "--".
                binding.tvDate.text = item.finishAt
                binding.tvStatus.text = "已完成"
                R.color.color_status_finished
            }
            "6" -> {
                binding.tvDate.text = "--"
                binding.tvStatus.text = "临时停催"
                R.color.color_status_default
            }
            "7" -> {
                binding.tvDate.text = "--"
                binding.tvStatus.text = "已售未收"
                R.color.color_status_default
            }
            else -> {
                // Unknown or null states hide the badge but still return a colour, because the
                // background call below runs for every row.
                binding.tvStatus.visibility = View.GONE
                binding.tvDate.text = "--"
                binding.tvStatus.text = ""
                R.color.color_status_default
            }
        }
        //背景小圆角
        binding.tvStatus.setCornerBackground(ContextCompat.getColor(context, status), 4f)
    }

}

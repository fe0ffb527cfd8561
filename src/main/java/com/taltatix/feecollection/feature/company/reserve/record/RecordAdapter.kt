/*
 * Binds each reservation record to a card: it fills the text rows, then shows either a status
 * label or a live countdown. A cancelled record shows "已取消", which takes priority over "已过时". Only
 * records whose cancel and outTime flags are both false start a countdown. The countdown layout's
 * tag records which item currently owns a recycled view, so a timer that finishes after the holder
 * has been rebound leaves the view alone.
 */
package com.taltatix.feecollection.feature.company.reserve.record

import android.view.View
import com.taltatix.baseui.widget.KQCountDownTimerWidget
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.TaskStatusBinding
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyReserveRecordBean

class RecordAdapter : BaseQuickAdapter<FeeCollectionCompanyReserveRecordBean, BaseDataBindingHolder<TaskStatusBinding>>(R2.layout.item_fee_collection_company_reserve_record) {

    override fun convert(
        holder: BaseDataBindingHolder<TaskStatusBinding>,
        item: FeeCollectionCompanyReserveRecordBean
    ) {
        // If the holder has no data binding, nothing is bound.
        val binding = holder.dataBinding?:return

        binding.tvTitle.setText(item.reserveCategoryName)
        binding.srlReceiveTime.setSecondText(item.reserveAt)
        binding.srlTaskName.setSecondText(item.taskName)
        binding.srlPartAUserName.setSecondText(item.partyAName)
        binding.srlPartAUserPhone.setSecondText(item.partyAPhone)

        // Reset to hidden on every bind, because a recycled holder may still show the previous
        // record's label or countdown.
        binding.llCountDownLayout.visibility = View.GONE
        binding.llCountDownLayout.tag = item
        binding.tvStatus.visibility = View.GONE
        // A null flag counts as not set, because the check is against true.
        if(item.cancel == true){
            binding.tvStatus.visibility = View.VISIBLE
            binding.tvStatus.setText("已取消")
        }else if(item.outTime == true){
            binding.tvStatus.visibility = View.VISIBLE
            binding.tvStatus.setText("已过时")
        }
        // If either flag is null, neither the status label nor the countdown is shown.
        if(item.cancel == false && item.outTime == false){
            binding.llCountDownLayout.visibility = View.VISIBLE
            // surplusTime is given in minutes
            binding.countDownWidget.startCountDown(System.currentTimeMillis() + (item.surplusTime?:0L) * 60 * 1000)
            binding.countDownWidget.setOnFinishListener(object : KQCountDownTimerWidget.OnFinishListener {
                override fun onFinish() {
                    // Identity check: if this holder now shows a different item, this finished
                    // timer does nothing.
                    if (binding.llCountDownLayout.tag !== item) return
                    binding.llCountDownLayout.visibility = View.GONE
                    // Changes only the card's display; the record's outTime flag is left as it is.
                    binding.tvStatus.setText("已过时")
                    binding.tvStatus.visibility = View.VISIBLE
                }
            })
        }
    }
}

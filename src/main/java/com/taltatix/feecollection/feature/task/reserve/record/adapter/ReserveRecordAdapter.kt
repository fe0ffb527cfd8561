/*
 * Binds reservation records into list rows, filling the type, time, house and owner fields from
 * each bean and choosing between a status label and a live countdown. Cancelled takes priority
 * over expired; otherwise the countdown runs for the remaining minutes. Each row's timer observes
 * the host activity's lifecycle and is tagged with its current item, so a finish callback can tell
 * whether the row has since been rebound.
 */
package com.taltatix.feecollection.feature.task.reserve.record.adapter

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.baseui.widget.KQCountDownTimerWidget
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.HouseOwnerSettingBinding
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReserveBean

/**
 * The activity is used only for its lifecycle, which each bound countdown timer observes.
 */
class ReserveRecordAdapter(
    val activity: FragmentActivity

) : BaseQuickAdapter<FeeCollectionTaskReserveBean, BaseDataBindingHolder<HouseOwnerSettingBinding>>(
    R.layout.house_owner_setting
) {


    override fun convert(holder: BaseDataBindingHolder<HouseOwnerSettingBinding>, item: FeeCollectionTaskReserveBean) {
        val binding = holder.dataBinding
        binding?.run {
            activity.lifecycle.addObserver(this.countDownTimer)
            // Tagging the timer with the bound item lets the finish listener ignore a countdown
            // that ends after the row was recycled for another item.
            this.countDownTimer.tag = item
            this.applyTypeText.text = item.reserveCategoryName
            this.reserveTimeRow.setSecondText(item.reserveAt)
            this.reserveHouseRow.setSecondText(item.houseName)

            this.houseOwnerRow.setSecondText(item.userName)
            this.ownerPhoneRow.setSecondText(item.userPhone)
            when {
                item.cancelFlag() -> {
                    this.countDownTimer.isGone = true
                    this.statusText.isVisible = true
                    this.statusText.text = "已取消"
                }

                item.overTimeFlag() -> {
                    this.countDownTimer.isGone = true
                    this.statusText.isVisible = true
                    this.statusText.text = "已过时"
                }


                else -> {
                    this.countDownTimer.isVisible = true
                    this.statusText.isGone = true
                    // remaining time is given in minutes
                    val leftTime = item.surplusTimeValue()
                    if (leftTime > 0) {
                        this.countDownTimer.isVisible = true
                        // Minutes become an absolute end time in milliseconds; for example, 5
                        // minutes left gives now plus 300000 ms.
                        this.countDownTimer.startCountDown(System.currentTimeMillis() + leftTime * 60 * 1000)
                        this.countDownTimer.setOnFinishListener(CountDownFinishListener(this, item))
                    } else {
                        this.countDownTimer.isGone = true

                    }
                }
            }
        }


    }


    /**
     * Switches a row to the expired label when its countdown ends, without reloading any data.
     */
    private class CountDownFinishListener(private val binding: HouseOwnerSettingBinding, private val item: FeeCollectionTaskReserveBean) : KQCountDownTimerWidget.OnFinishListener {
        override fun onFinish() {
            // This is an identity check, so a finish from a previous binding cannot mark a
            // different bean's row as expired.
            if (binding.countDownTimer.tag !== item) return
            binding.countDownTimer.isGone = true
            binding.statusText.isVisible = true
            binding.statusText.text = "已过时"
        }
    }
}

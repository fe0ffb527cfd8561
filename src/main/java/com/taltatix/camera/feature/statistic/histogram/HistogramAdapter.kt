/*
 * Binds each histogram bean to one bar-chart row of play duration. It alternates the row
 * background, scales the bar against maxDuration and labels it by timeType as an hour, a weekday
 * or a month-day date. maxDuration is shared by every row, so it should be set before rows are
 * bound.
 */
package com.taltatix.camera.feature.statistic.histogram

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.camera.R
import com.taltatix.camera.databinding.WatchTimeBinding
import com.taltatix.camera.entity.response.CameraHistogramBeanWrapper.CameraHistogramBean
import com.pelmeza.basecore.util.DateHelper
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.camera.CameraResources
import java.util.Calendar

//播放总时长统计
class HistogramAdapter : BaseQuickAdapter<CameraHistogramBean, BaseDataBindingHolder<WatchTimeBinding>>(CameraResources.LayoutIds.camera_item_live_statistic_time) {
    //柱形图 高度单位长度
    var maxDuration = 0L
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<WatchTimeBinding>, item: CameraHistogramBean) {
        val viewBinding = holder.dataBinding
        if (viewBinding != null) {
            if (holder.layoutPosition % 2 == 0) {
                viewBinding.viewTotal.setBackgroundColor(ContextCompat.getColor(context, R.color.colorEvenRow))
            } else {
                viewBinding.viewTotal.setBackgroundColor(ContextCompat.getColor(context, R.color.colorOddRow))
            }
            // Bar height is in dp and proportional to playDuration / maxDuration; for example, 30
            // against a maxDuration of 60 gives 85 dp, and anything above maxDuration is clamped
            // to 170.
            val maxHeight = 170
            var height = 0.0
            // With maxDuration at zero the division is skipped and height stays 0.0, which the
            // floor below then raises.
            if (maxDuration > 0) {
                height = (item.playDuration ?: 0L).toDouble() / maxDuration * maxHeight
            }
            if (height > maxHeight) {
                height = maxHeight.toDouble()
            }
            // Keeps a minimum bar of 0.1 dp so that zero or negative durations still draw
            // something.
            if (height < 0.1) {
                height = 0.1
            }
            val layoutParams = viewBinding.viewTime.layoutParams ?: ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            val heightPx = SizeUtils.dp2px(height.toFloat())
            // Converting dp to px can round 0.1 dp down to 0, so the bar is forced to at least 1
            // px.
            var timeHeight = if (heightPx <= 0) 1 else heightPx
            var viewWidth = SizeUtils.dp2px(30F)
            layoutParams.width = viewWidth
            layoutParams.height = timeHeight
            viewBinding.viewTime.layoutParams = layoutParams
            if (TextUtils.equals(item.timeType, "1")) {//1.时
                viewBinding.tvDate.text = (item.playHour ?: "") + "时"
            } else if (TextUtils.equals(item.timeType, "2")) {//2.周
                val calendar = Calendar.getInstance()
                calendar.time = DateHelper.parseDate(item.playDate ?: "", DateHelper.datePattern)
                // Subtracting one maps Calendar's values to 0 for Sunday through 6 for Saturday
                // before the weekday name lookup.
                val week = calendar.get(Calendar.DAY_OF_WEEK) - 1 //(1=星期日，2=星期一...)
                viewBinding.tvDate.text = DateHelper.getWeekdayName(week)
            } else if (TextUtils.equals(item.timeType, "3")) {//3.日
                viewBinding.tvDate.text = DateHelper.convertFormatFrom(item.playDate
                        ?: "", DateHelper.monthDayPattern, DateHelper.datePattern)
            }
            viewBinding.tvWatchTime.text = "${item.playDuration ?: "0"}分"
        }
    }

}

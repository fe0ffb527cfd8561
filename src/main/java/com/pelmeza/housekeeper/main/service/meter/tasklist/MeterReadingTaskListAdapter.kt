/*
 * Draws one meter-reading task card with its name, type, reading period, a status badge and a
 * download button whose label depends on cache state and status. The `isDetail` flag switches the
 * card to a read-only form: it shows the fee-cycle row, hides the download button and sets a white
 * background. Taps on `mLLDownloadTask` are reported as child clicks, which the hosting fragment
 * uses to start a download. A payload of 1 redraws only the fee-cycle row and the download label.
 */
package com.pelmeza.housekeeper.main.service.meter.tasklist

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.setBackgroundRadius
import com.pelmeza.housekeeper.databinding.ItemMeterReadingTaskListBinding
import com.pelmeza.housekeeper.entity.response.MeterReadingTaskListBean
import com.pelmeza.housekeeper.main.service.meter.constant.MeterReadingConstants

/**
 * 描述：抄表任务列表 适配器
 */
class MeterReadingTaskListAdapter(private val isDetail: Boolean = false) :
    BaseQuickAdapter<MeterReadingTaskListBean, BaseDataBindingHolder<ItemMeterReadingTaskListBinding>>(
        R.layout.item_meter_reading_task_list, null
    ) {

    init {
        // Without this registration, taps on the download button would not reach the fragment's
        // `onItemChildClick`.
        addChildClickViewIds(R.id.mLLDownloadTask)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemMeterReadingTaskListBinding>,
        item: MeterReadingTaskListBean
    ) {
        holder.dataBinding?.let { binding ->
            binding.taskNameText.text = item.taskName
            binding.taskTypeRow.setRightText(item.typeName)
            // A null bound becomes an empty string, so a null begin time and an end time "X" give
            // " 至 X".
            binding.taskDurationRow.setRightText((item.readMeterBeginTime ?: "") + " 至 " + (item.readMeterEndTime ?: ""))
            // Only `MEASURE_TYPE_ELECTRIC` gets the electric icon; water, the "0" code, null and
            // any unknown value all get the water icon.
            if (TextUtils.equals(item.measureType, MeterReadingConstants.MEASURE_TYPE_ELECTRIC)) {
                binding.taskTypeIcon.setImageResource(R.mipmap.ic_meter_reading_type_electric)
            } else {
                binding.taskTypeIcon.setImageResource(R.mipmap.ic_meter_reading_type_water)
            }
            // The fee-cycle row is filled in every mode but is visible only in detail mode.
            binding.feeDurationRow.isVisible = isDetail
            binding.feeDurationRow.setRightText((item.taskCycleBeginTime ?: "") + " 至 " + (item.taskCycleEndTime ?: ""))

            if (item.isCache) {
                binding.downloadTaskText.text = "重新下载"
            } else {
                binding.downloadTaskText.text = "下载任务"
            }

            // The button, progress text and done flag are reset before the status branches,
            // because a recycled holder may still show another task's state.
            binding.downloadTaskLayout.isVisible = true
            // A null status counts as not started, and any unrecognised code also falls to the
            // final `else`.
            val state = item.taskStatus ?: MeterReadingConstants.STATUS_NOT_STARTED
            binding.taskProgressText.isVisible = false
            binding.doneFlag.isVisible = false
            if (state == MeterReadingConstants.STATUS_IN_PROGRESS) {
                binding.taskStatusText.text = "进行中"
                binding.taskProgressText.isVisible = true
                // Progress text is shown only while the task is in progress.
                binding.taskProgressText.text = item.progressShow()
                setBackgroundRadius(
                    binding.taskStatusLayout,
                    ContextCompat.getColor(context, R.color.color_697DFF),
                    10F
                )
            } else if (state == MeterReadingConstants.STATUS_DONE) {
                binding.taskStatusText.text = "已完成"
                binding.doneFlag.isVisible = true
                setBackgroundRadius(
                    binding.taskStatusLayout,
                    ContextCompat.getColor(context, R.color.color_5BD1CA),
                    10F
                )
                // This comes after the cache-based label, so a finished task always reads "同步任务",
                // whether or not it is cached.
                binding.downloadTaskText.text = "同步任务"
            } else {
                binding.taskStatusText.text = "未开始"
                binding.taskProgressText.isVisible = false
                setBackgroundRadius(
                    binding.taskStatusLayout,
                    ContextCompat.getColor(context, R.color.color_ACACAC),
                    10F
                )
            }

            // This runs last so it overrides the earlier `isVisible = true` on the download
            // layout.
            if (isDetail) {
                binding.downloadTaskLayout.isVisible = false
                binding.rootLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        com.just.agentweb.R.color.white
                    )
                )
            }

        }
    }

    /**
     * Partial bind. Payloads other than 1 are ignored, and an empty payload list draws nothing
     * here.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemMeterReadingTaskListBinding>,
        item: MeterReadingTaskListBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        holder.dataBinding?.let { binding ->
            if (payloads.isNotEmpty()) {
                for (payload in payloads) {
                    // payload 1: refresh the cycle time and download text only
                    if (payload == 1) {
                        // The same null-to-empty joining as the full bind, so both paths format
                        // the cycle the same way.
                        binding.feeDurationRow.setRightText(
                            (item.taskCycleBeginTime
                                ?: "") + " 至 " + (item.taskCycleEndTime ?: "")
                        )
                        if (item.isCache) {
                            binding.downloadTaskText.text = "重新下载"
                        } else {
                            binding.downloadTaskText.text = "下载任务"
                        }
                    }
                }
            }
        }
    }
}

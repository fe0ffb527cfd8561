/*
 * Binds each correction-history record into one row of a vertical timeline. A row shows either the
 * operator name or an AI audit badge, plus the time, a remark and an optional work-order link. The
 * row's position sets the timeline decoration: the first row gets a selected dot and no top line,
 * and the last row gets no bottom line. Taps on the order link are passed on as child clicks to
 * the listener the host sets.
 */
package com.taltatix.quality.feature.correct.track

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality.R
import com.taltatix.quality.databinding.TaskTimelineItemBinding
import com.taltatix.quality.entity.response.QualityTaskCorrectTrackListBean

class CorrectTrackAdapter(
    list: MutableList<QualityTaskCorrectTrackListBean>
) : BaseQuickAdapter<QualityTaskCorrectTrackListBean, BaseDataBindingHolder<TaskTimelineItemBinding>>(
    R.layout.task_timeline_item,
    list
) {

    init {
        // Registers the order link as a clickable child, so taps reach the listener given to
        // setOnItemChildClickListener instead of counting as item clicks.
        addChildClickViewIds(R.id.tvOldOrder)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<TaskTimelineItemBinding>,
        item: QualityTaskCorrectTrackListBean
    ) {
        holder.dataBinding?.let { binding ->
            val isAuditOperate = item.aiOperate ?: false
            binding.mTvName.isVisible = !isAuditOperate
            binding.mTvAiAuditFlag.isVisible = isAuditOperate
            if (isAuditOperate) {
                if (TextUtils.equals(item.operateAction, QualityTaskCorrectTrackListBean.ACTION_TYPE_PASS)) {
                    binding.mTvAiAuditFlag.isVisible = true
                    binding.mTvAiAuditFlag.setBackgroundResource(R.drawable.task_audit_pass_bg) //通过
                    binding.mTvAiAuditFlag.text = "AI审核通过"
                } else if (TextUtils.equals(item.operateAction, QualityTaskCorrectTrackListBean.ACTION_TYPE_REJECT)) {
                    binding.mTvAiAuditFlag.isVisible = true
                    binding.mTvAiAuditFlag.setBackgroundResource(R.drawable.task_audit_refuse_bg) //驳回
                    binding.mTvAiAuditFlag.text = "AI审核驳回"
                } else {
                    binding.mTvAiAuditFlag.isVisible = false
                    binding.mTvName.isVisible = true
                }
            }
            // Every text and visibility is set on both branches because rows are reused, and a
            // recycled row must not keep another record's state.
            binding.mTvName.text = item.operatedName
            binding.tvTime.text = item.createdAt
            // With a single record the position is both first and last, so both connector lines
            // are hidden and the dot is selected.
            val layoutPosition = holder.layoutPosition
            if (layoutPosition == 0) {
                binding.mLineTop.isVisible = false
                binding.viewDot.isSelected = true
            } else {
                binding.mLineTop.isVisible = true
                binding.viewDot.isSelected = false
            }
            if (layoutPosition == data.size - 1) {
                binding.mLineBottom.isVisible = false
            } else {
                binding.mLineBottom.isVisible = true
            }
            // The remark is built from the position as well as the record.
            binding.tvRemark.text = item.remarkShow(layoutPosition)
            // The link appears only when orderId is non-empty. On row 0 it offers the current
            // order, and on later rows it appears only for reject actions, offering the historical
            // order. Every other case hides it.
            if (!TextUtils.isEmpty(item.orderId)) {
                if (layoutPosition == 0) {
                    binding.mTvOldOrder.isVisible = true
                    binding.mTvOldOrder.text = "查看当前工单"
                } else if (TextUtils.equals(item.operateAction, QualityTaskCorrectTrackListBean.ACTION_TYPE_REJECT)) {
                    binding.mTvOldOrder.isVisible = true
                    binding.mTvOldOrder.text = "查看历史工单"
                } else {
                    binding.mTvOldOrder.isVisible = false
                }
            } else {
                binding.mTvOldOrder.isVisible = false
            }
        }
    }
}

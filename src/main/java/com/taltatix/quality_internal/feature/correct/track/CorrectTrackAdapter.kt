/*
 * Binds each correction-track entry into one row of a vertical timeline: operator name, time, a
 * remark built by remarkShow(pos), and top and bottom connector lines that depend on the row's
 * position in the adapter's data. The first row gets a selected dot and no top line, and the last
 * row gets no bottom line. The mTvOldOrder link shows only when the item has an orderId and is
 * either the first row or a reject action; taps on it go to whatever child-click listener the host
 * sets.
 */
package com.taltatix.quality_internal.feature.correct.track

import android.text.TextUtils
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality_internal.R
import com.taltatix.quality_internal.binding.OrderItemBinding
import com.taltatix.quality_internal.entity.response.QualityInternalTaskCorrectTrackListBean

class CorrectTrackAdapter(list: MutableList<QualityInternalTaskCorrectTrackListBean>) :
    BaseQuickAdapter<QualityInternalTaskCorrectTrackListBean, BaseDataBindingHolder<OrderItemBinding>>(
        R.layout.item_correct_track, list
    ) {


    init {
        // Registering this id is what routes taps on mTvOldOrder to setOnItemChildClickListener;
        // without it the host's onItemChildClick never fires.
        addChildClickViewIds(R.id.mTvOldOrder)
    }

    override fun convert(
        holder: BaseDataBindingHolder<OrderItemBinding>,
        item: QualityInternalTaskCorrectTrackListBean
    ) {
        holder.dataBinding?.let {
            it.tvName.text = item.operatedName
            it.tvTime.text = item.createdAt
            val pos = holder.layoutPosition
            // Both branches set every view because holders are recycled, so a row reused at
            // another position would otherwise keep stale visibility and selection.
            if (pos == 0) {
                it.mLineTop.isVisible = false
                it.viewDot.isSelected = true
            } else {
                it.mLineTop.isVisible = true
                it.viewDot.isSelected = false
            }
            // With a single item, pos 0 is both first and last, so both connector lines are
            // hidden.
            if (pos == data.size - 1) {
                it.mLineBottom.isVisible = false
            } else {
                it.mLineBottom.isVisible = true
            }
            it.tvRemark.text = item.remarkShow(pos)
            if (!TextUtils.isEmpty(item.orderId)) {
                if (pos == 0) {
                    it.mTvOldOrder.isVisible = true
                    it.mTvOldOrder.text = "查看当前工单"
                } else {
                    // For example, a row at pos 2 with an orderId shows the history label only for
                    // ACTION_TYPE_REJECT and hides the link otherwise.
                    if (TextUtils.equals(item.operateAction, QualityInternalTaskCorrectTrackListBean.ACTION_TYPE_REJECT)) {
                        it.mTvOldOrder.isVisible = true
                        it.mTvOldOrder.text = "查看历史工单"
                    } else {
                        it.mTvOldOrder.isVisible = false
                    }
                }

            } else {
                it.mTvOldOrder.isVisible = false
            }
        }
    }


}

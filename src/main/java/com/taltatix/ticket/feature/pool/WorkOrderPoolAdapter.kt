package com.taltatix.ticket.feature.pool

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.ItemWorkOrderRecordBinding
import com.taltatix.ticket.entity.response.WorkOrderRecordBean
import com.taltatix.ticket.feature.list.WorkOrderRecordAdapter

class WorkOrderPoolAdapter(private val hasManagerPermission: Boolean = false) :
    WorkOrderRecordAdapter() {

    override fun convert(holder: BaseDataBindingHolder<ItemWorkOrderRecordBinding>, item: WorkOrderRecordBean) {
        super.convert(holder, item)

        // Holders are recycled, so every operator button is reset here, overriding whatever the
        // base adapter set.
        holder.dataBinding?.apply {
            holder.getView<TextView>(R.id.mTvRecordLabel).setVisibility(View.GONE)
            mTvOperator1.setVisibility(View.GONE)
            mTvOperator2.setVisibility(View.GONE)
            mTvOperator3.setVisibility(View.GONE)

            // 只显示操作按钮1，操作按钮2按权限显示
            mTvOperator1.setVisibility(View.VISIBLE)
            mTvOperator1.setText(R.string.work_order_accept)
            mTvOperator2.setText(R.string.work_order_assign)
            mTvOperator2.setVisibility(if (hasManagerPermission) View.VISIBLE else View.GONE)
        }
    }
}

/*
 * Adapts the shared work-order record rows for the pool list, leaving an accept button and, for
 * managers, an assign button.
 */
package com.taltatix.ticket.feature.pool

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.WorkOrderRecordBinding2 as ItemWorkOrderRecordBinding
import com.taltatix.ticket.entity.response.WorkOrderRecordBean
import com.taltatix.ticket.feature.list.WorkOrderRecordAdapter

class WorkOrderPoolAdapter(private val hasManagerPermission: Boolean = false) :
    WorkOrderRecordAdapter() {

    override fun convert(holder: BaseDataBindingHolder<ItemWorkOrderRecordBinding>, item: WorkOrderRecordBean) {
        super.convert(holder, item)

        holder.dataBinding?.apply {
            // After super.convert, the label and all three buttons are hidden first, so nothing
            // the parent set up stays visible before the pool-specific buttons are turned back on.
            holder.getView<TextView>(R.id.mTvRecordLabel).setVisibility(View.GONE)
            tvOperator1.setVisibility(View.GONE)
            tvOperator2.setVisibility(View.GONE)
            tvOperator3.setVisibility(View.GONE)

            // 只显示操作按钮1，操作按钮2按权限显示
            tvOperator1.setVisibility(View.VISIBLE)
            tvOperator1.setText(R.string.work_order_accept)
            tvOperator2.setText(R.string.work_order_assign)
            // The flag is fixed at construction; the default false always hides assign.
            tvOperator2.setVisibility(if (hasManagerPermission) View.VISIBLE else View.GONE)
        }
    }
}

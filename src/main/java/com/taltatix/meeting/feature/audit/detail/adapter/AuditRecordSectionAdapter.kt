/*
 * Shows audit records grouped into rows, where each row is itself a list of records drawn as a
 * nested vertical RecyclerView. Every bind gives that inner view a LinearLayoutManager and a new
 * AuditRecordAdapter filled with the row's records. Since AuditRecordAdapter finds the first and
 * last rows within its own data, each group is drawn as a separate timeline with its own newest
 * node.
 */
package com.taltatix.meeting.feature.audit.detail.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.meeting.R
import com.taltatix.meeting.databinding.ItemRecyclerListBinding
import com.taltatix.meeting.entity.response.MeetingRoomApplyAuditRecordBean

class AuditRecordSectionAdapter :
    BaseQuickAdapter<List<MeetingRoomApplyAuditRecordBean>, BaseDataBindingHolder<ItemRecyclerListBinding>>(
            R.layout.item_recycler_list
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemRecyclerListBinding>, item: List<MeetingRoomApplyAuditRecordBean>) {
        holder.dataBinding?.run {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // A new inner adapter per bind keeps each row's timeline limited to that row's
            // records, even when the holder is recycled.
            val recordAdapter = AuditRecordAdapter()
            recyclerView.adapter = recordAdapter
            recordAdapter.setList(item)
        }
    }
}

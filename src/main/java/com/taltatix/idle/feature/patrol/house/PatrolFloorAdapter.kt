/*
 * Binds one floor row as a label plus a nested house list, and turns a tap on a house into the
 * opening of its patrol detail screen. It keeps the activity it is given only so that screen can
 * be launched from inside the nested list.
 */
package com.taltatix.idle.feature.patrol.house

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.binding.FloorListBinding
import com.taltatix.idle.entity.response.IdleTaskBean
import com.taltatix.idle.feature.patrol.detail.IdleHousePatrolDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import android.annotation.SuppressLint

/**
 * Description: 楼层的adapter
 */
class PatrolFloorAdapter(val act: Activity) :
    BaseQuickAdapter<IdleTaskBean, BaseDataBindingHolder<FloorListBinding>>(IdleResIds.Layout2.item_patrol_floor) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<FloorListBinding>, item: IdleTaskBean) {
        holder.dataBinding?.apply {
            // A null floor is shown as 0, so the label reads "0层" rather than "null层".
            tvFloorName.text = "${item.floor ?: 0}层"
            recyclerView.apply {
                var adapter = PatrolHouseAdapter()
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
                // The listener reads the house from the inner adapter's own data, so position i
                // refers to the houses of this floor only.
                adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                    adapter.data[i].apply {
                        // A null taskId or houseId is passed as an empty string; the whole bean
                        // and its canEdit() result go with them, so the detail screen gets both
                        // the ids and the edit permission.
                        IdleHousePatrolDetailActivity.start(
                            this@PatrolFloorAdapter.act,
                            this.taskId ?: "",
                            this.houseId ?: "",
                            this,
                            this.canEdit()
                        )
                    }
                }
                // Set after the listener is attached, and redone on every bind, so the rebuilt
                // inner list always holds this floor's current children.
                adapter.setList(item.children)
            }
        }
    }
}

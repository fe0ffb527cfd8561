/*
 * Binds patrol point rows. The name, community and sort number are set on every bound row, and a
 * status display is drawn through NfcHelper only when the point has a patrol status.
 */
package com.taltatix.electronic_patrol.feature.task.detail

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.electronic_patrol.R
import com.taltatix.electronic_patrol.binding.PatrolPointItemBinding
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskPointBean
import com.taltatix.electronic_patrol.nfc.NfcHelper

class TaskPointAdapter :
    BaseQuickAdapter<ElectronicPatrolTaskPointBean, BaseDataBindingHolder<PatrolPointItemBinding>>(
        R.layout.patrol_point_item
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<PatrolPointItemBinding>,
        item: ElectronicPatrolTaskPointBean
    ) {
        // Rows whose binding is absent are left unbound.
        val mBinding = holder.dataBinding
        mBinding?.run {
            pointName.text = item.pointName
            projectName.text = item.communityName
            // A missing sort number shows as 0.
            sort.text = (item.sort ?: 0).toString()
            // Points without a status skip the NfcHelper binding; a reused row's status and sort
            // background are cleared instead.
            if (item.patrolStatus != null) {
                //有巡检状态时显示
                NfcHelper.bindPointStatus(context, item, pointPatrolStatus,sort)
            } else {
                pointPatrolStatus.visibility = View.GONE
                sort.background = null
            }
        }
    }
}

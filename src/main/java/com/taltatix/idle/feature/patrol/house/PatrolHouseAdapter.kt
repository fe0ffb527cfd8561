/*
 * Binds the innermost, house level of the patrol tree. Each row shows the house's short name and
 * its patrol period. The period is built from startAt and endAt, each passed through
 * IdleTaskBean.switchDateFormat and joined with "-". There is no click handling here;
 * PatrolFloorAdapter attaches that.
 */
package com.taltatix.idle.feature.patrol.house

import android.annotation.SuppressLint
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.binding.PatrolItemBinding
import com.taltatix.idle.entity.response.IdleTaskBean
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Description: 房屋的adapter
 */
class PatrolHouseAdapter :
    BaseQuickAdapter<IdleTaskBean, BaseDataBindingHolder<PatrolItemBinding>>(IdleResIds.Layout2.item_patrol_house) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<PatrolItemBinding>, item: IdleTaskBean) {
        holder.dataBinding?.apply {
            tvHouseName.text = item.houseSimpleName
            // Both ends are formatted by the same helper, so the start and end of the period
            // always appear in the same format.
            tvPatrolDuration.text =
                "巡检周期：${IdleTaskBean.switchDateFormat(item.startAt)}-${
                    IdleTaskBean.switchDateFormat(
                        item.endAt
                    )
                }"
        }
    }
}

/*
 * Shows each patrol point as a card with its project, community, sign-in type and card-binding
 * status. The reset, bind and tutorial views are registered as child clicks, so the screen that
 * listens for child clicks on this adapter decides what they do.
 */
package com.taltatix.electronic_patrol.feature.point

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.electronic_patrol.R
import com.taltatix.electronic_patrol.binding.BindCardBinding
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolPointDetailBean

class PointDetailAdapter :
    BaseQuickAdapter<ElectronicPatrolPointDetailBean, BaseDataBindingHolder<BindCardBinding>>(R.layout.item_bind_card) {

    init {
        addChildClickViewIds(R.id.tvCardReset, R.id.tvBindCard, R.id.tv_bind_card, R.id.tv_view_tutorial)
    }

    override fun convert(
        holder: BaseDataBindingHolder<BindCardBinding>,
        item: ElectronicPatrolPointDetailBean
    ) {
        holder.dataBinding?.apply {
            clrtPointName.setRightText(item.pointName)
            clrtProjectName.setRightText(item.projectName)
            clrtCommunityName.setRightText(item.communityName)
            clrtSignInType.setRightText(item.patrolTypeDesc())
            clrtCardBindStatus.setRightText(item.bindCardStatus())
            // Only an explicit true counts as bound and shows the rebind label; false or null both
            // show the bind label.
            if (item.cardBindStatus == true) {
                tvBindCard.text = "巡更卡换绑"
            } else {
                tvBindCard.text = "巡更卡绑定"
            }
        }
    }

}

/*
 * Binds each CommunityFloorTreeBean into the shared user_item layout and shows only its fullName.
 */
package com.taltatix.quality.feature.point.add.address.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality.R
import com.taltatix.quality.databinding.UserItemBinding
import com.pelmeza.basecore.entity.response.CommunityFloorTreeBean

class FloorTreeDeptAdapter :
    BaseQuickAdapter<CommunityFloorTreeBean, BaseDataBindingHolder<UserItemBinding>>(R.layout.user_item) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<UserItemBinding>, item: CommunityFloorTreeBean) {
        holder.dataBinding?.apply {
            // The check flag and the department line are hidden on every bind, so holders reused
            // from this adapter never show them for a tree node.
            mIvCheckFlag.visibility = View.GONE

            tvUserName.text = item.fullName
            mTvDeptName.visibility = View.GONE
        }
    }

}

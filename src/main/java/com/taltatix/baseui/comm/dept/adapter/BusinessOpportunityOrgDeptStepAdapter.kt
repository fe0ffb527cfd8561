/*
 * Draws the department path as a row of steps. Every step except the last shows an arrow in the
 * normal color, and the last one, the current level, is drawn in the selected color with no arrow.
 * Taps on the step's click view go to the child-click listener.
 */
package com.taltatix.baseui.comm.dept.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.DeptItemBinding

class BusinessOpportunityOrgDeptStepAdapter :
    BaseQuickAdapter<ContactListBean, BaseDataBindingHolder<DeptItemBinding>>(AppResources.Layout2.businessOpportunityDeptStepItem) {

    init {
        addChildClickViewIds(AppResources.Id.childClickView)
    }

    override fun convert(holder: BaseDataBindingHolder<DeptItemBinding>, item: ContactListBean) {
        holder.dataBinding?.apply {
            // Whether a step is last depends on its position against the data size. When steps are
            // added or removed, earlier rows only change style once they are rebound.
            val isLastPosition = holder.layoutPosition == data.size - 1
            arrow.visibility = if (isLastPosition) View.GONE else View.VISIBLE

            if (isLastPosition) {
                deptName.setTextColor(ContextCompat.getColor(context, AppResources.Color.textColorSelected))
            } else {
                deptName.setTextColor(ContextCompat.getColor(context, AppResources.Color.textColorNormal))
            }

            deptName.text = item.name
        }
    }


}

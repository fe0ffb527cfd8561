/*
 * Binds staff rows with a check flag, name, optional department line and portrait. The two
 * constructor flags are fixed for the adapter's life: one hides the check flag in single-choice
 * mode, the other shows the department line. The two-argument convert draws the whole row. The
 * payload overload lets a caller send payload 1 to redraw only the check state without rebinding
 * the rest of the row.
 */
package com.taltatix.baseui.comm.org.adapter

import android.annotation.SuppressLint
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.baseui.R
import com.pelmeza.baseui.binding.BaseUserPortraitBinding

class BusinessOpportunityChooseMemberOrgUserAdapter(private val singleChoose: Boolean = false, private val showDeptName: Boolean = false)
    : BaseQuickAdapter<ContactListBean.StaffBean, BaseDataBindingHolder<BaseUserPortraitBinding>>(R.layout.item_business_opportunity_choose_member_org_user) {
    /**
     * An empty list returns false, so it never counts as fully chosen. Otherwise the result is
     * true only when every item has isChoose set.
     */
    fun isAllChoose(): Boolean {
        if (data.isEmpty()) return false
        return data.any { !it.isChoose }.not()
    }

    override fun convert(
        holder: BaseDataBindingHolder<BaseUserPortraitBinding>,
        item: ContactListBean.StaffBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Any payload other than the Int 1 is ignored here.
        payloads.forEach {
            when (it) {
                // payload 1 refreshes only the check state
                1 -> {
                    holder.dataBinding?.ivCheckFlag?.isSelected =
                        item.isChoose
                }
            }
        }
    }
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<BaseUserPortraitBinding>, item: ContactListBean.StaffBean) {
        holder.dataBinding?.let {
            it.ivCheckFlag.visibility = if (singleChoose) View.GONE else View.VISIBLE

            it.tvUserName.text = item.staffName

            it.ivCheckFlag.isSelected = item.isChoose

            it.tvDeptName.visibility = if (showDeptName) View.VISIBLE else View.GONE
            it.tvDeptName.text = item.deptFullName()
            // The staff name is passed as the middle argument, and empty strings fill the first
            // and third.
            it.portrait.loadPortrait("",item.staffName,"")
        }
    }

}

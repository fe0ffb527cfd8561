/*
 * Binds one department row in a member-choosing list, showing the department name and a count
 * badge. The badge text, its colour and the opacity of the next-level icon and label all depend on
 * how many of the department's staff are chosen. BaseQuickAdapter calls convert for each row with
 * the ContactListBean at that position.
 */
package com.taltatix.baseui.comm.org.adapter

import android.annotation.SuppressLint

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.baseui.R
import com.pelmeza.baseui.binding.DeptLevelBinding

class BusinessOpportunityChooseMemberOrgAdapter
    : BaseQuickAdapter<ContactListBean, BaseDataBindingHolder<DeptLevelBinding>>(R.layout.item_business_opportunity_choose_member_org) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<DeptLevelBinding>, item: ContactListBean) {
        holder.dataBinding?.let { binding ->
            binding.tvDeptName.text = item.name

            // Null counts are treated as zero, so the badge always shows a number.
            val chooseNum = item.memberChooseCount ?: 0
            val deptNum = item.staffCount ?: 0

            // If nothing is chosen or the department has no staff, only the total is shown. For
            // example, 0 chosen of 12 renders "（12）" in the normal colour at full opacity.
            if (deptNum == 0 || chooseNum == 0) {
                binding.tvDeptNum.text = "（$deptNum）"
                binding.ivNextLevel.alpha = 1f
                binding.tvNextLevel.alpha = 1f
                binding.tvDeptNum.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_count_normal
                    )
                )
            } else {
                // For example, 3 chosen of 12 renders "（3/12）" in the highlight colour.
                binding.tvDeptNum.text = "（$chooseNum/$deptNum）"
                binding.tvDeptNum.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_count_highlight
                    )
                )
                if (chooseNum == deptNum) {
                    // every member of this department is already chosen
                    binding.ivNextLevel.alpha = 0.5f
                    binding.tvNextLevel.alpha = 0.5f
                } else {
                    // Alpha is set in every branch because a recycled row would otherwise keep the
                    // dimmed value from an earlier item.
                    binding.ivNextLevel.alpha = 1f
                    binding.tvNextLevel.alpha = 1f
                }
            }


        }
    }


}

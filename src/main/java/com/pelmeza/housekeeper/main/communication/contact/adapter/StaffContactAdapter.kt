/*
 * Binds staff rows of the internal contact book, each with a name, portrait, staff type, positions
 * and department. In search mode the name is shown with the keyword highlighted and the department
 * full name is made visible. Otherwise the plain name is shown and the department line is hidden.
 * The keyword property is read during binding, so it needs to be set before the list is filled.
 */
package com.pelmeza.housekeeper.main.communication.contact.adapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.housekeeper.databinding.ItemInternalContractStaffBinding

import app.common.util.StringHelper

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 内部通讯录之员工列表
 * @param searchMode 是否是查询模式，如果是，则显示科室全称
 */
class StaffContactAdapter(
        val searchMode: Boolean
) : BaseQuickAdapter<ContactListBean.StaffBean, BaseDataBindingHolder<ItemInternalContractStaffBinding>>(
        R.layout.item_internal_contract_staff
) {
    @SuppressLint("SetTextI18n")
    override fun convert(
            holder: BaseDataBindingHolder<ItemInternalContractStaffBinding>,
            item: ContactListBean.StaffBean
    ) {
        holder.dataBinding?.let { binding ->
            if (searchMode) {
                // A missing staff name and a null keyword are both passed as empty text.
                val result: SpannableString = StringHelper.highlightKeyword(
                        content = item.staffName ?: "",
                        keyword = keyword ?: "",
                        color = ContextCompat.getColor(context, R.color.color_6D78F5)
                )

                binding.userName.text = result
            } else {
                binding.userName.text = item.staffName
            }


            binding.portrait.loadPortrait(item.avatar, item.staffName, item.gender)
            binding.staffType.text = item.staffTypeStr()
            // The type and position labels collapse when their text is empty or null, so rows
            // without them take no space.
            binding.staffType.visibility = if (TextUtils.isEmpty(item.staffTypeStr())) {
                View.GONE
            } else {
                View.VISIBLE
            }

            binding.staffPosition.text = item.positionNames
            binding.staffPosition.visibility = if (TextUtils.isEmpty(item.positionNames)) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.deptName.visibility = if (searchMode) View.VISIBLE else View.GONE

            // The department text is built and highlighted in both modes, though it is only
            // visible in search mode.
            val result: SpannableString = StringHelper.highlightKeyword(
                    content = item.deptFullName(),
                    keyword = keyword ?: "",
                    color = ContextCompat.getColor(context, R.color.color_6D78F5)
            )
            binding.deptName.text = result
        }
    }

    var keyword: String? = null

}

/*
 * Binds department search results into rows, showing each department's full name with matches of
 * the search keyword colored. The keyword is read inside convert, so it must be set before rows
 * are bound; a later change shows only on rows bound afterwards.
 */
package com.pelmeza.housekeeper.main.communication.contact.adapter

import android.annotation.SuppressLint
import android.text.SpannableString

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.housekeeper.databinding.ItemInternalContractSearchDeptBinding

import app.common.util.StringHelper

import com.chad.library.adapter.base.BaseQuickAdapter

class DeptSearchAdapter :
        BaseQuickAdapter<ContactListBean, BaseDataBindingHolder<ItemInternalContractSearchDeptBinding>>(
                R.layout.item_internal_contract_search_dept
        ) {

    var keyword: String? = null

    @SuppressLint("SetTextI18n")
    override fun convert(
            holder: BaseDataBindingHolder<ItemInternalContractSearchDeptBinding>,
            item: ContactListBean
    ) {
        holder.dataBinding?.let {
            // The full name falls back to the short name, then to empty text, and a null keyword
            // is passed as empty text.
            val result: SpannableString = StringHelper.highlightKeyword(
                    content = item.fullName ?: item.name ?: "",
                    keyword = keyword ?: "",
                    color = ContextCompat.getColor(context, R.color.color_6D78F5)
            )

            it.deptName.text = result
        }
    }

}

/*
 * Shows each entry as the first character of its name in a compact item whose child view reports
 * clicks to the adapter's child-click listener.
 */
package com.taltatix.baseui.comm.dept.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.ItemNameBinding

class AppChooseDeptSimpleNameAdapter :
    BaseQuickAdapter<ContactListBean, BaseDataBindingHolder<ItemNameBinding>>(
        AppResources.Layout2.chooseDeptSimpleNameItem) {

    init {
        addChildClickViewIds(AppResources.Id.childClickView)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemNameBinding>, item: ContactListBean) {
        holder.dataBinding?.apply {
            val name = item.name
            // Only the first character is shown, so "Sales" shows "S". A null or empty name clears
            // the text, so a recycled view does not keep an old letter.
            if (!TextUtils.isEmpty(name)) {
                tvName.text = name?.subSequence(0,1)
            } else {
                tvName.text = ""
            }
        }
    }


}

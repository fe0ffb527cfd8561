/*
 * Binds each NameAndValueBean row to show its name in one of two colours, depending on whether it
 * is checked. No list is passed to the constructor, so rows appear only once data is set on the
 * adapter later.
 */
package com.taltatix.baseui.widget.dialog.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.baseui.R
import com.pelmeza.baseui.binding.UserNameBinding

class NameValueAdapter :
    BaseQuickAdapter<NameAndValueBean, BaseDataBindingHolder<UserNameBinding>>(
        R.layout.Z
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<UserNameBinding>,
        item: NameAndValueBean,
    ) {
        // A null binding leaves the row unbound.
        holder.dataBinding?.run {
            tvUserName.text = item.name
            // Both branches set a colour on every bind, so a recycled row never keeps the previous
            // item's checked colour.
            if (item.checkState) {
                tvUserName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_checked
                    )
                )
            } else {
                tvUserName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_unchecked
                    )
                )
            }
        }
    }
}

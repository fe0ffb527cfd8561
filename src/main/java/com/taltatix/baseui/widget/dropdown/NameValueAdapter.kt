/*
 * Shows each NameAndValueBean as one row of the content_text layout, with its name as the text and
 * a colour chosen by checkState, so callers set checkState before the list is bound. The adapter
 * works on a mutable copy made by toMutableList, while mDatas keeps the list as passed in.
 */
package com.taltatix.baseui.widget.dropdown

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.ContentTextBinding

class NameValueAdapter(val mDatas: List<NameAndValueBean>) :
    BaseQuickAdapter<NameAndValueBean, BaseDataBindingHolder<ContentTextBinding>>(AppResources.Layout2.content_text,mDatas.toMutableList()) {


    override fun convert(holder: BaseDataBindingHolder<ContentTextBinding>, item: NameAndValueBean) {
        holder.dataBinding?.let {
            it.content.text = item.name
            // Both branches set a colour, so a recycled row never keeps the colour of the item it
            // showed before.
            if(item.checkState){
                it.content.setTextColor(ContextCompat.getColor(this.context,AppResources.Color.text_checked_color))
            }else{
                it.content.setTextColor(ContextCompat.getColor(this.context,AppResources.Color.text_normal_color))
            }

        }
    }
}

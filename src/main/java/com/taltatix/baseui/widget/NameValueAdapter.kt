/*
 * Binds each NameAndValueBean to an operator item view, where checkState drives the text's
 * selected state and the padding depends on how long the name is. Short names get wider side
 * padding than longer ones.
 */
package com.taltatix.baseui.widget

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.OperatorItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 名称选项列表，名称不超过两个字时使用较大的水平内边距
 */
class NameValueAdapter(list: MutableList<NameAndValueBean>) : BaseQuickAdapter<NameAndValueBean, BaseDataBindingHolder<OperatorItemBinding>>(
        AppResources.Layout2.operatorItem, list) {
    override fun convert(holder: BaseDataBindingHolder<OperatorItemBinding>, item: NameAndValueBean) {
        holder.dataBinding?.apply {
            operatorText.isSelected = item.checkState
            // A null name counts as length 0 and takes this branch. For example, "ab" gets 15dp
            // sides and "abc" gets 9dp, and both get 5dp top and bottom.
            if ((item.name?.length ?: 0) <= 2) {
                val paddingHorizontal = SizeUtils.dp2px(15F)
                val paddingVertical = SizeUtils.dp2px(5F)
                operatorText.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
            } else {
                val paddingHorizontal = SizeUtils.dp2px(9F)
                val paddingVertical = SizeUtils.dp2px(5F)
                operatorText.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
            }
            operatorText.text = item.name
        }
    }
}

/*
 * Binds each BaseTreeBean to a row that shows only the first character of its display name. It
 * also registers the row's click area, so the adapter's child-click listener receives taps on it.
 */
package com.taltatix.baseui.comm.tree.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.basecore.entity.BaseTreeBean
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.SingleTextBinding3

class BaseTreeChooseSimpleNameAdapter :
    BaseQuickAdapter<BaseTreeBean, BaseDataBindingHolder<SingleTextBinding3>>(AppResources.Layout2.item_base_tree_choose_simple_name) {

    init {
        // mClickArea is the only child view registered, so child-click callbacks come from that
        // view alone.
        addChildClickViewIds(AppResources.Id.mClickArea)
    }

    override fun convert(holder: BaseDataBindingHolder<SingleTextBinding3>, item: BaseTreeBean) {
        holder.dataBinding?.run {
            val name = item.nameShow()
            if (!TextUtils.isEmpty(name)) {
                // subSequence(0, 1) keeps one UTF-16 char, so "Sales" shows "S". The empty check
                // above matters because subSequence(0, 1) throws on an empty name.
                tvName.text = name.subSequence(0, 1)
            } else {
                tvName.text = ""
            }
        }
    }
}

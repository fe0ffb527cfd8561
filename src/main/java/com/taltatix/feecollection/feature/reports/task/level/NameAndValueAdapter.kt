/*
 * Renders name/value options as a segmented tab row, choosing a background for each option by its
 * position in the list and marking it selected from its checkState.
 */
package com.taltatix.feecollection.feature.reports.task.level

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.ContentTextBinding2
import com.pelmeza.basecore.entity.NameAndValueBean

/**
 * 名称/值选项列表adapter
 */
class NameAndValueAdapter(mList: MutableList<NameAndValueBean>) :
    BaseQuickAdapter<NameAndValueBean, BaseDataBindingHolder<ContentTextBinding2>>(
        R.layout.content_text_layout,
        mList
    ) {

    val list: List<NameAndValueBean> = mList


    override fun convert(
        holder: BaseDataBindingHolder<ContentTextBinding2>,
        item: NameAndValueBean
    ) {
        holder.dataBinding?.apply {
            tvContent.text = item.name
            // A lone option gets the single-tab shape; otherwise position 0 gets the first shape,
            // the last position the last shape and the rest the middle shape, so three options
            // render first, middle, last.
            when {
                data.size == 1 -> {
                    tvContent.setBackgroundResource(R.drawable.bg_tab_single)
                }
                holder.layoutPosition == 0 -> {
                    tvContent.setBackgroundResource(R.drawable.bg_tab_first)
                }
                holder.layoutPosition == data.size - 1 -> {
                    tvContent.setBackgroundResource(R.drawable.bg_tab_last)
                }
                else -> {
                    tvContent.setBackgroundResource(R.drawable.bg_tab_middle)
                }
            }
            // isSelected drives the view's selected state, so the background and text can switch
            // through state-based drawables.
            tvContent.isSelected = item.checkState
        }
    }
}

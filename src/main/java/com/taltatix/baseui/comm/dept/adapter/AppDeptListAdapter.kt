/*
 * Binds one level of a department tree. Each row has a name, a check flag for multi-choice, and an
 * arrow to the next level when the entry has children. The arrow's opacity reflects how many child
 * departments are chosen. Payload 1 rebinds only the check state, and taps on the row's click view
 * go to the child-click listener.
 */
package com.taltatix.baseui.comm.dept.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.DeptItemBinding2

class AppDeptListAdapter(private val isSingleChoose: Boolean) :
    BaseQuickAdapter<ContactListBean, BaseDataBindingHolder<DeptItemBinding2>>(
        AppResources.Layout2.deptListItem) {

    init {
        addChildClickViewIds(AppResources.Id.deptItemClick)
    }

    override fun convert(
        holder: BaseDataBindingHolder<DeptItemBinding2>,
        item: ContactListBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // A payload of 1 updates only the selected state of the flag. Other payloads leave the row
        // as it is.
        for (payload in payloads) {
            when (payload) {
                1 -> {
                    holder.dataBinding?.ivCheckFlag?.apply {
                        isSelected = item.isChoose
                    }
                }
                else -> {
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<DeptItemBinding2>,
        item: ContactListBean
    ) {
        holder.dataBinding?.apply {
            tvDeptName.text = item.name
            ivCheckFlag.isSelected = item.isChoose
            //多选才显示
            ivCheckFlag.visibility = if (isSingleChoose) View.GONE else View.VISIBLE
            // The arrow shows only when children is neither null nor empty.
            tvNextLevel.visibility = if (item.children.isNullOrEmpty()) View.GONE else View.VISIBLE

            val childChooseCount = item.childChooseCount
            val childDeptCount = item.childDeptCount

            // The arrow dims only when every child department is chosen. For example, 3 of 3 gives
            // 0.5, while 2 of 3, 0 of 3 or no child departments give 1.0.
            if (childDeptCount == 0 || childChooseCount == 0) {
                tvNextLevel.alpha = 1.0f
            } else {
                //子部门全选中则右箭头半透明
                if (childChooseCount == childDeptCount) {
                    tvNextLevel.alpha = 0.5f
                } else {
                    tvNextLevel.alpha = 1.0f
                }
            }
        }

    }


}

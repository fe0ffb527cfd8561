/*
 * Binds department or contact entries with a name and a check flag for single- or multi-choice
 * picking. Full binds set every view. Payload binds only refresh the check state, and isAllChoose
 * reports whether the whole current list is chosen.
 */
package com.taltatix.baseui.comm.dept.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.BaseUserPortraitBinding

class AppChooseDeptAdapter(private val singleChoose: Boolean = false) :
    BaseQuickAdapter<ContactListBean, BaseDataBindingHolder<BaseUserPortraitBinding>>(
        AppResources.Layout2.chooseDeptItem
    ) {


    /**
     * Returns true only when the list is not empty and every item is chosen. For example, three
     * items with the second unchosen return false at that item. An empty list also returns false.
     */
    fun isAllChoose(): Boolean {

        kotlin.run {
            for (deptNum:ContactListBean in data) {
                if (!deptNum.isChoose) {
                    return false
                }
            }
        }

        if (data.isEmpty()) {
            return false
        }
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<BaseUserPortraitBinding>,
        item: ContactListBean,
        payloads: List<Any>,
    ) {
        super.convert(holder, item, payloads)
        // This is a partial rebind. A payload of 1 refreshes only the flag's selected state, so a
        // choice can be toggled without redrawing the row, and any other payload is ignored.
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
        holder: BaseDataBindingHolder<BaseUserPortraitBinding>,
        item: ContactListBean,
    ) {
        holder.dataBinding?.apply {
            //多选才显示
            ivCheckFlag.visibility = if (singleChoose) View.GONE else View.VISIBLE

            tvUserName.text = item.name
            ivCheckFlag.isSelected = item.isChoose
            tvDeptName.visibility = View.GONE
        }

    }


}

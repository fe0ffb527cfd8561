/*
 * Binds the leaf project rows, each showing a name and a choose flag. Tapping the select area
 * toggles the item's isChoose, repaints the row with payload 1 and tells listener. In
 * CompanyLevelChoosePqAdapter that listener is a proxy that repaints the parent row. Payloads 1
 * and -2 both just repaint the flag, so a parent can push -2 down without a full rebind.
 */
package com.taltatix.baseui.comm.project.level.adapter

import app.ui.setClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.baseui.comm.project.level.listener.CompanyLevelChooseChangeListener
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.ProjectSelectItemBinding
import com.pelmeza.basecore.entity.response.CompanyLevelChooseBean
import com.pelmeza.basecore.util.BillChooseHelper

class CompanyLevelChooseProjectAdapter(val listener: CompanyLevelChooseChangeListener) : BaseQuickAdapter<CompanyLevelChooseBean, BaseDataBindingHolder<ProjectSelectItemBinding>>(AppResources.Layout2.item_company_level_choose_project) {

    override fun convert(holder: BaseDataBindingHolder<ProjectSelectItemBinding>, item: CompanyLevelChooseBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        holder.dataBinding?.let {
            if (payloads.isNotEmpty()) {
                payloads.forEach { payload ->
                    // 1: 自身选中变化; -2: 上级选中变化
                    when (payload) {
                        // Payload 1 comes from this row's own click and -2 from a parent's
                        // refresh. Both redraw only the flag from item.isChoose.
                        1, -2 -> {
                            BillChooseHelper.updateChooseFlag(it.chooseFlag, item)
                        }
                    }
                }
            } else {
                convert(holder, item)
            }
        }

    }

    override fun convert(holder: BaseDataBindingHolder<ProjectSelectItemBinding>, item: CompanyLevelChooseBean) {
        // Keeps the holder from being reused for other positions, matching the parent adapters.
        holder.setIsRecyclable(false)
        holder.dataBinding?.let {
            it.projectName.text = item.name
            BillChooseHelper.updateChooseFlag(it.chooseFlag, item)
            it.selectLayout.setClickListener {
                item.isChoose = !item.isChoose//取反
                // The row is repainted before listener runs, so the parent sees a settled child.
                notifyItemChanged(holder.layoutPosition, 1)
                listener.onItemCheckChange()
            }
        }

    }
}

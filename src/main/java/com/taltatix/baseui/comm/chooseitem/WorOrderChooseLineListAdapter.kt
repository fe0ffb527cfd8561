/*
 * Binds name/value rows for the chooser list. Each row shows the item's name, a marker line when
 * its value equals chooseId, and three tag views whose visibility comes from projectExtraValue and
 * isForbidden.
 */
package com.taltatix.baseui.comm.chooseitem

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmeza.baseui.R
import com.pelmeza.basecore.entity.NameAndValueBean
import com.chad.library.adapter.base.module.LoadMoreModule

class WorOrderChooseLineListAdapter(
    data: MutableList<NameAndValueBean>,
    val chooseId: String? = null
) : BaseQuickAdapter<NameAndValueBean, BaseViewHolder>(
    R.layout.item_normal_list_type,
    data
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: NameAndValueBean) {
        val uiName = holder.getView<TextView>(R.id.uiName)
        val uiLine = holder.getView<View>(R.id.uiLine)
        uiName.text = item.showName()


        // checkState is rewritten on every bind, so the marker follows chooseId alone.
        // TextUtils.equals treats two nulls as equal, so a null chooseId marks every item whose
        // value is null.
        item.checkState = TextUtils.equals(item.value, chooseId)
        uiLine.isVisible = item.checkState == true

        val uiEnable = holder.getView<View>(R.id.uiEnable)
        val uiVirtual = holder.getView<View>(R.id.uiVirtual)
        val uiWithdrawal = holder.getView<View>(R.id.uiWithdrawal)
        val tag: NameAndValueBean.ProjectExtraValueBean? = item.projectExtraValue
        // All three tags are reset explicitly because row views are reused between items.
        if (tag == null) {
            uiEnable.isVisible = false
            uiVirtual.isVisible = false
            uiWithdrawal.isVisible = false
        } else {
            val enable = item.isForbidden
            // The enable tag is hidden only when enabledValue is not false and isForbidden is
            // exactly false. With enabledValue null and isForbidden false it stays hidden, while
            // isForbidden null or enabledValue false shows it.
            uiEnable.isVisible = !(tag.enabledValue != false && enable == false)
            uiVirtual.isVisible = tag.virtualValue == true
            uiWithdrawal.isVisible = tag.withdrawalValue == true
        }
    }
}

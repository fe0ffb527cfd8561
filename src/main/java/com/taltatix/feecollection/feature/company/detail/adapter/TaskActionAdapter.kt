/*
 * Binds each level task to one action button whose label comes from the task's itemValue and
 * whether it is finished. A single enabled flag is shared by every row, and setEnabledAndRefresh
 * rebinds the whole list so each convert call applies the new flag.
 */
package com.taltatix.feecollection.feature.company.detail.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.MarkInvoiceBinding
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskDetailBean

class TaskActionAdapter : BaseQuickAdapter<FeeCollectionCompanyTaskDetailBean.LevelTaskBean, BaseDataBindingHolder<MarkInvoiceBinding>>(R.layout.k3_alias) {

    // 是否可点击
    var enabled = true

    /**
     * Every row must be rebound because enabled is read only inside convert. Changing the field
     * alone would leave buttons that are already bound in their old state.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setEnabledAndRefresh(value: Boolean) {
        enabled = value
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<MarkInvoiceBinding>, item: FeeCollectionCompanyTaskDetailBean.LevelTaskBean) {
        holder.dataBinding?.apply {
            // This is set on every bind, before the label switch, so a recycled view always shows
            // the current flag.
            this.markInvoiceText.isEnabled = enabled
            when (item.itemValue) {
                "MARK_INVOICE" -> {
                    // finish is nullable, and comparing it with true treats null as unfinished.
                    if (item.finish == true) {
                        this.markInvoiceText.text = "已开票"
                    } else {
                        this.markInvoiceText.text = "标记开票"
                    }
                }
                "EXCEPTION_APPLY" -> {
                    if (item.finish == true) {
                        this.markInvoiceText.text = "已申请异常"
                    } else {
                        this.markInvoiceText.text = "异常申请"
                    }
                }
                "RETURN_INFORMATION" -> {
                    if (item.finish == true) {
                        this.markInvoiceText.text = "资料已提交"
                    } else {
                        this.markInvoiceText.text = "回款资料"
                    }
                }
                "RESERVE_NEXT" -> {
                    if (item.finish == true) {
                        this.markInvoiceText.text = "查看预约"
                    } else {
                        this.markInvoiceText.text = "预约跟进"
                    }
                }
                "ADD_OTHER_FOLLOW" -> {
                    // This action has one label, and finish is not checked.
                    this.markInvoiceText.apply {
                        text = "更新其他跟进"
                    }
                }
            }


        }
    }
}

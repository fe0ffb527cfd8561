/*
 * Binds one row for each billing year. Each row has a year label and a nested vertical list of
 * that year's months, driven by MonthBillAdapter. Tapping a month flips that month's isOpen flag
 * and rebinds its row. MonthBillAdapter reads that flag to rotate the arrow and to show the
 * month's fee items.
 */
package com.taltatix.charge.house.bill.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.charge.entity.response.ChargeFeeItemBillListBean
import com.pelmeza.charge.AppResources
import com.pelmeza.charge.binding.YearMonthBinding

/**
 *
 * @Description:     账单列表
 */
class BillListAdapter : BaseQuickAdapter<ChargeFeeItemBillListBean, BaseDataBindingHolder<YearMonthBinding>>(AppResources.LayoutIds.YEAR_MONTH) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<YearMonthBinding>, item: ChargeFeeItemBillListBean) {
        val dataBinding = holder.dataBinding ?: return

        dataBinding.year.text = "- ${item.yearValue}年账单 -"
        val rvMonth = dataBinding.mRvMonth
        // A null month list and an empty one both hide the nested list.
        rvMonth.visibility = if (item.monthVos?.isNotEmpty() == true){
            View.VISIBLE
        } else {
            View.GONE
        }

        if (!item.monthVos.isNullOrEmpty()){
            // A new month adapter and layout manager are made on every bind. When the months are
            // empty, no adapter is set, so a recycled row keeps its old adapter but stays hidden
            // by GONE.
            val monthAdapter = MonthBillAdapter()

            rvMonth.layoutManager = LinearLayoutManager(rvMonth.context)
            rvMonth.adapter = monthAdapter
            monthAdapter.setList(item.monthVos)
            // The open state lives on the data item, not on the view, so it survives recycling.
            // notifyItemChanged reruns MonthBillAdapter.convert for that one position only.
            monthAdapter.setOnItemClickListener { adapter, view, position ->
                monthAdapter.data[position].isOpen = !monthAdapter.data[position].isOpen
                monthAdapter.notifyItemChanged(position)
            }
        }
    }
}

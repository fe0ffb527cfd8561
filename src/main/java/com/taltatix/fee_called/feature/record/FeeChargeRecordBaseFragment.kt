/*
 * Shared base for the record tabs: it provides a common adapter, first-page reloads and opening an
 * order's detail. Subclasses supply loadData and the two filter hooks.
 */
package com.taltatix.fee_called.feature.record

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import app.base.fragment.BaseListFragment
import app.ui.ToastUtils2
import com.taltatix.fee_called.entity.response.PropertyFeePressToPayRecordBean
import com.taltatix.fee_called.feature.advance.record.PressToPayRecordAdapter
import com.taltatix.fee_called.feature.payrecord.PropertyFeeOrderDetailActivity
import java.util.Date

abstract class FeeChargeRecordBaseFragment : BaseListFragment<PropertyFeePressToPayRecordBean>() {

    private lateinit var mAdapter: PressToPayRecordAdapter

    override fun createAdapter(): BaseQuickAdapter<PropertyFeePressToPayRecordBean, *> {
        mAdapter = PressToPayRecordAdapter()
        return mAdapter
    }

    /**
     * Clears the stale flag before loading, so a following onResume does not reload a second time.
     */
    fun reloadFirstPage() {
        needRefresh = false
        pageIndex = 1
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when something marked this page stale, such as a search or a tab selection
        // in the activity.
        if (needRefresh) {
            reloadFirstPage()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.data[position]
        // Rows without an order number cannot open the detail screen, so an error toast is shown
        // instead.
        if (item.orderNo != null) {
            PropertyFeeOrderDetailActivity.start(
                requireActivity(),
                item.orderNo,
                item.houseId,
                true
            )
        } else {
            ToastUtils2.showInfo("数据错误")
        }
    }

    abstract fun filterByDate(startDate: Date?, endDate: Date?)

    abstract fun filterByQuery(query: String)
}

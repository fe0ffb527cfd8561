/*
 * Record tab whose filters and paging go through its own FeeChargeRecordViewModel.
 */
package com.taltatix.fee_called.feature.record

import app.ui.appendDayBoundary
import com.pelmeza.basecore.util.DateUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class FeeChargeRecordFragment : FeeChargeRecordBaseFragment() {

    private val mViewModel: FeeChargeRecordViewModel by viewModel()

    override fun loadData() {
        mViewModel.getData(pageIndex)
    }

    override fun filterByDate(startDate: Date?, endDate: Date?) {
        // Both dates are needed: if either is null, both bounds are cleared. Each date is
        // formatted as yyyy-MM-dd, then given the start (true) or end (false) day boundary.
        if (startDate != null && endDate != null) {
            // The writes below do nothing when the filter body is null.
            mViewModel.filterParams.value?.startAt =
                DateUtils2.format(startDate, "yyyy-MM-dd")?.appendDayBoundary(true)
            mViewModel.filterParams.value?.endAt =
                DateUtils2.format(endDate, "yyyy-MM-dd")?.appendDayBoundary(false)
        } else {
            mViewModel.filterParams.value?.startAt = null
            mViewModel.filterParams.value?.endAt = null
        }
    }

    /**
     * The query is stored in the filter body before searchChange, so the next getData call sends
     * it.
     */
    override fun filterByQuery(query: String) {
        mViewModel.filterParams.value?.query = query
        mViewModel.searchChange(query)
    }

    override fun getViewModel(): FeeChargeRecordViewModel = mViewModel

}

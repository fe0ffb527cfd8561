/*
 * Supplies the payment-reminder record list by plugging a view model scoped to the host activity
 * into the shared record base fragment. Its filters write the date range and query into the view
 * model's record body, and loadData fetches the page the base keeps in pageIndex.
 */
package com.taltatix.fee_called.feature.advance.record

import androidx.fragment.app.activityViewModels
import app.ui.StringUtils
import com.taltatix.fee_called.feature.record.FeeChargeRecordBaseFragment
import com.pelmeza.basecore.util.DateUtils2
import java.util.Date

/**
 * @function 催缴记录列表
 */
class PropertyAskForPaymentRecordFragment : FeeChargeRecordBaseFragment() {
    private val mViewModel: PropertyAskForPaymentRecordViewModel by activityViewModels()

    override fun getViewModel(): PropertyAskForPaymentRecordViewModel {
        return mViewModel
    }

    override fun loadData() {
        mViewModel.getData(pageIndex)
    }

    override fun filterByDate(startDate: Date?, endDate: Date?) {
        // When both dates are set, startAt and endAt become yyyy-MM-dd strings with
        // appendDayBoundary applied. When either date is null, both are cleared to null.
        if (startDate != null && endDate != null) {
            mViewModel.getRecordBodyLiveData().value?.startAt =
                DateUtils2.format(startDate, "yyyy-MM-dd")?.let { StringUtils.appendDayBoundary(it, true) }
            mViewModel.getRecordBodyLiveData().value?.endAt =
                DateUtils2.format(endDate, "yyyy-MM-dd")?.let { StringUtils.appendDayBoundary(it, false) }
        } else {
            mViewModel.getRecordBodyLiveData().value?.startAt = null
            mViewModel.getRecordBodyLiveData().value?.endAt = null
        }
    }

    override fun filterByQuery(query: String) {
        mViewModel.getRecordBodyLiveData().value?.query = query
        mViewModel.searchChange(query)
    }
}

/*
 * Lists provisional-charge records, keeping paging and filter state in the activity-scoped
 * PropertyAskForPaymentRecordViewModel so that the host activity and this fragment share one
 * request body. The filter methods only change that body, and loadData fetches the page for the
 * current pageIndex.
 */
package com.taltatix.fee_called.feature.provisional.record

import androidx.fragment.app.activityViewModels
import app.ui.StringUtils
import com.taltatix.fee_called.feature.advance.record.PropertyAskForPaymentRecordViewModel
import com.taltatix.fee_called.feature.record.FeeChargeRecordBaseFragment
import com.pelmeza.basecore.util.DateUtils2
import java.util.Date

class ProvisionalRecordFragment : FeeChargeRecordBaseFragment() {

    // Shared with the hosting activity
    private val sharedViewModel: PropertyAskForPaymentRecordViewModel by activityViewModels()

    override fun loadData() {
        sharedViewModel.getProvisionalChargeRecordList(pageIndex)
    }

    override fun filterByDate(startDate: Date?, endDate: Date?) {
        // A range needs both dates; if either is missing, both bounds are cleared. Each date is
        // formatted as yyyy-MM-dd, then passed to appendDayBoundary with true for the start and
        // false for the end. When the body LiveData holds null, nothing is changed.
        if (startDate != null && endDate != null) {
            sharedViewModel.getRecordBodyLiveData().value?.startAt =
                DateUtils2.format(startDate, "yyyy-MM-dd")?.let {
                    StringUtils.appendDayBoundary(
                        it, true
                    )
                }
            sharedViewModel.getRecordBodyLiveData().value?.endAt =
                DateUtils2.format(endDate, "yyyy-MM-dd")
                    ?.let { StringUtils.appendDayBoundary(it, false) }
        } else {
            sharedViewModel.getRecordBodyLiveData().value?.startAt = null
            sharedViewModel.getRecordBodyLiveData().value?.endAt = null
        }
    }

    /**
     * The query is stored in the shared body before searchChange is called with it.
     */
    override fun filterByQuery(query: String) {
        sharedViewModel.getRecordBodyLiveData().value?.query = query
        sharedViewModel.searchChange(query)
    }

    override fun getViewModel(): PropertyAskForPaymentRecordViewModel {
        return sharedViewModel
    }
}

/*
 * Runs one search per query against the list endpoint picked by type. It sends the query as the
 * title with an empty status, then emits the rows on success, or an empty list after showing the
 * server message as a toast.
 */
package com.pelmeza.housekeeper.main.search

import app.ui.ToastUtils2
import app.base.viewmodel.LoadingState
import app.base.viewmodel.SuccessState
import com.taltatix.baseui.comm.search.BaseSearchViewModel
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.RepairListResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RepairSearchViewModel : BaseSearchViewModel<RepairListResponse.Data.Row>() {

    var type: String = ""
    var companyCode: String = ""
    var yxStaffId: String = ""
    /**
     * Starts at 1 and nothing here changes it, so every search requests the same page.
     */
    var pageNo: Int = 1

    override fun search(query: String): Flow<List<RepairListResponse.Data.Row>> = flow {
        mStateLiveData.value = LoadingState
        // Any type other than REPORT or REPAIR, including the default empty string, queries the
        // complaint list.
        val data: RepairListResponse = when (type) {
            "REPORT" -> SaverProvider.instance.getSaver().getReportList(
                    companyCode, yxStaffId, status = "", title = query, page = pageNo
            )

            "REPAIR" -> SaverProvider.instance.getSaver().getRepairList(
                    companyCode, yxStaffId, status = "", title = query, page = pageNo
            )
            else -> SaverProvider.instance.getSaver().getComplainList(
                    companyCode, yxStaffId, status = "", title = query, page = pageNo
            )
        }
        // SuccessState is posted whenever the call returns, even when result is false.
        mStateLiveData.value = SuccessState
        emit(
            if (data.result) {
                data.data.rows
            } else {
                ToastUtils2.showInfo(data.message)
                emptyList()
            }
        )
    }

}

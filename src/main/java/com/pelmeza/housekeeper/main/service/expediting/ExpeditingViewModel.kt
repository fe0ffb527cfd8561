/*
 * Backs the expediting screens. Most methods start a coroutine, call one endpoint on
 * SaverProvider.getSaver() and, on success, put the response data into a LiveData that the UI
 * observes; on failure they pass the response message to ToastUtils2. The pay-bill list query
 * reads most of its filters from searchData, so callers should set searchData before calling
 * getExpeditingList. Bill item details are reshaped into a tree of groups, months and fee items
 * for a node-based adapter. Both unit lookups write the same scopeUnits LiveData.
 */
package com.pelmeza.housekeeper.main.service.expediting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.ExpeditingResponse
import com.pelmeza.housekeeper.entity.response.PayListResponse
import com.pelmeza.housekeeper.entity.response.ScopeUnitResponse
import com.pelmeza.housekeeper.main.service.expediting.bill.BillGroupNode
import com.pelmeza.housekeeper.main.service.expediting.bill.BillItemNode
import com.pelmeza.housekeeper.main.service.expediting.bill.BillMonthNode
import com.pelmeza.housekeeper.observable.ExpeditingSearchData
import com.chad.library.adapter.base.entity.node.BaseNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExpeditingViewModel : BaseViewModel() {
    val payList = MutableLiveData<PayListResponse.Data>()
    val expediting = MutableLiveData<ExpeditingResponse.Data>()
    val scopeUnits = MutableLiveData<List<ScopeUnitResponse.Data>>()
    val billNodes = MutableLiveData<List<BaseNode>>()
    val message = MutableLiveData<String>()

    /**
     * Starts with a default ExpeditingSearchData, so a value is present before any filter is
     * chosen; the null-safe reads in getExpeditingList send null for every filter only if this
     * value is later set to null.
     */
    val searchData = MutableLiveData<ExpeditingSearchData>().apply {
        value = ExpeditingSearchData()
    }

    /**
     * The pay tag (the list's type) comes only from the argument; every other filter is read from
     * searchData when the coroutine runs.
     */
    fun getExpeditingList(
        payTag: String? = null,
        pageNum: Int = 1,
        pageSize: Int = 20,
    ) {
        launch {
            // Each call replaces payList's value rather than appending to it, so combining pages
            // (for example pageNum 2 after pageNum 1, with the default 20 rows each) is left to
            // whoever observes payList.
            val listExpeditingResponse = SaverProvider.getSaver().listPayBills(
                searchData.value?.companyCode,
                searchData.value?.communityCode,
                searchData.value?.yxStaffId,
                searchData.value?.buildingCode,
                searchData.value?.unitCode,
                payTag,
                searchData.value?.query,
                pageNum,
                pageSize,
            )
            if (listExpeditingResponse.result) {
                payList.value = listExpeditingResponse.data
            } else {
                ToastUtils2.showInfo(listExpeditingResponse.message)
            }
        }
    }

    fun generateQrCode(id: String) {
        launch {
            val listExpeditingResponse = SaverProvider.getSaver().createPayCode(id)
            if (listExpeditingResponse.result) {
                // On success the data string returned by createPayCode goes into message; on
                // failure message keeps its previous value.
                message.value = listExpeditingResponse.data
            } else {
                ToastUtils2.showInfo(listExpeditingResponse.message)
            }
        }
    }

    fun getAllUnits(companyCode: String) {
        launch {
            val listScopeUnitsResponse = SaverProvider.getSaver().listCompanyUnits(companyCode)
            if (listScopeUnitsResponse.result) {
                scopeUnits.postValue(listScopeUnitsResponse.data)
            } else {
                // Posting an empty list on failure clears units left over from an earlier success
                // instead of leaving them on screen.
                scopeUnits.postValue(mutableListOf())
                ToastUtils2.showInfo(listScopeUnitsResponse.message)
            }
        }
    }

    fun getBillItemDetail(houseCode: String, itemCode: String, page: Int) {
        // Unlike the other methods, this one names the IO dispatcher and handler itself. That is
        // why results go out through postValue and the failure toast is switched back to the main
        // dispatcher.
        viewModelScope.launch(Dispatchers.IO + handler) {
            val billItemDetailResponse = SaverProvider.getSaver().billItemDetail(houseCode, itemCode, page)
            if (billItemDetailResponse.result) {
                val data = mutableListOf<BaseNode>()
                billItemDetailResponse.data.rows.forEach { node ->
                    val billMonths = mutableListOf<BaseNode>()
                    node.billMonthVos.forEach { monthNode ->
                        val billItems = mutableListOf<BaseNode>()
                        monthNode.feeVos.forEach { item ->
                            billItems.add(BillItemNode(item.feeName, item.fee.toString(), item.payTag))
                        }
                        // The fourth argument is false only when itemCode equals this literal, and
                        // true for every other code.
                        val m = BillMonthNode(
                            monthNode.month, monthNode.total.toString(), monthNode.payTag, itemCode != "770183397", billItems
                        )
                        // months start collapsed
                        m.isExpanded = false
                        billMonths.add(m)
                    }
                    // Each response row becomes one group holding its months, and each month holds
                    // its fee items, giving three levels. An empty rows list posts an empty list.
                    data.add(BillGroupNode(node.title, billMonths))
                }
                billNodes.postValue(data)
            } else {
                withContext(Dispatchers.Main) {
                    ToastUtils2.showInfo(billItemDetailResponse.message)
                }
            }
        }
    }

    fun getScopeUnits(yxStaffId: String) {
        launch {
            val listScopeUnitsResponse = SaverProvider.getSaver().listScopeUnits(yxStaffId)
            if (listScopeUnitsResponse.result) {
                scopeUnits.postValue(listScopeUnitsResponse.data)
            } else {
                // This shares scopeUnits with getAllUnits, so if both are in flight, whichever
                // posts last decides what observers see.
                scopeUnits.postValue(mutableListOf())
                ToastUtils2.showInfo(listScopeUnitsResponse.message)
            }
        }
    }

    fun getExpediting(houseCode: String) {
        launch {
            val expeditingResponse = SaverProvider.getSaver().getExpediting(houseCode)
            if (expeditingResponse.result) {
                expediting.postValue(expeditingResponse.data)
            } else {
                // On failure expediting keeps its previous value.
                ToastUtils2.showInfo(expeditingResponse.message)
            }
        }
    }

    fun sendBill(id: String) {
        launch {
            // Only the network call moves to the IO dispatcher; the toast afterwards runs in the
            // launching context. Both outcomes show the server's message, through showToast or
            // showInfo, and no LiveData is changed.
            val sendPayNoticeResponse = withContext(Dispatchers.IO) {
                SaverProvider.getSaver().sendPayNotice(id)
            }
            if (sendPayNoticeResponse.result) {
                ToastUtils2.showToast(sendPayNoticeResponse.message)
            } else {
                ToastUtils2.showInfo(sendPayNoticeResponse.message)
            }
        }
    }
}

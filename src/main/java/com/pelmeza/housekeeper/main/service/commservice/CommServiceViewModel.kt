/*
 * Fetches paged complaint, repair and report lists from the saver API and publishes the returned
 * data to one LiveData, which observers read through getRepairListLiveData. Each fetch runs inside
 * launch and sends an empty keyword when none is given. On a failed result it shows resp.message
 * as a toast and leaves the data unchanged. The company code and staff id holders are only stored
 * and swapped through their getters and setters, and nothing in this class reads them.
 */
package com.pelmeza.housekeeper.main.service.commservice

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.RepairListResponse

class CommServiceViewModel : BaseViewModel() {
    private var companyCodeLiveData = MutableLiveData<String>()
    private var staffIdLiveData = MutableLiveData<String>()
    /**
     * All three list fetches write to this single holder, so whichever request finishes last wins,
     * and an observer cannot tell which list it received.
     */
    private var repairListLiveData = MutableLiveData<RepairListResponse.Data>()

    /**
     * 投诉列表
     */
    fun getComplainList(companyCode:String,
                      yxStaffId:String ,
                      state:String ,
                      keyword:String? = null,
                      pageNum:Int = 1,
                      pageSize:Int = 10) = launch {
        val resp = SaverProvider.getSaver()
                .listComplains(companyCode, yxStaffId, state, keyword ?: "", pageNum, pageSize)
        if(resp.result){
            // postValue can be called from any thread and hands the value to the main thread,
            // while getRepairList assigns value directly.
            repairListLiveData.postValue(resp.data)
        }else {
            ToastUtils2.showInfo(resp.message)
        }
    }

    fun getCompanyCodeLiveData(): MutableLiveData<String> {
        return companyCodeLiveData
    }

    fun setCompanyCodeLiveData(companyCodeLiveData: MutableLiveData<String>) {
        this.companyCodeLiveData = companyCodeLiveData
    }

    fun getStaffIdLiveData(): MutableLiveData<String> {
        return staffIdLiveData
    }

    fun setStaffIdLiveData(staffIdLiveData: MutableLiveData<String>) {
        this.staffIdLiveData = staffIdLiveData
    }

    fun getRepairListLiveData(): MutableLiveData<RepairListResponse.Data> {
        return repairListLiveData
    }

    /**
     * Replacing the holder swaps the object itself, so observers registered on the old holder stop
     * receiving updates.
     */
    fun setRepairListLiveData(repairListLiveData: MutableLiveData<RepairListResponse.Data>) {
        this.repairListLiveData = repairListLiveData
    }

    /**
     * 维修列表
     */
    fun getRepairList(companyCode:String,
                      yxStaffId:String ,
                      state:String ,
                      keyword:String? = null,
                      pageNum:Int = 1,
                      pageSize:Int = 10) = launch {
        val resp = SaverProvider.getSaver()
                .listRepairs(companyCode, yxStaffId, state, keyword ?: "", pageNum, pageSize)
        if(resp.result){
            // Assigning value directly requires the main thread, so this line depends on the
            // dispatcher that launch runs on.
            repairListLiveData.value = resp.data
        }else {
            ToastUtils2.showInfo(resp.message)
        }
    }

    /**
     * 报修列表
     */
    fun getReportList(companyCode:String,
                      yxStaffId:String ,
                      state:String ,
                      keyword:String? = null,
                      pageNum:Int = 1,
                      pageSize:Int = 10) = launch {
        val resp = SaverProvider.getSaver()
                .listReports(companyCode, yxStaffId, state, keyword ?: "", pageNum, pageSize)
        if(resp.result){
            repairListLiveData.postValue(resp.data)
        }else {
            ToastUtils2.showInfo(resp.message)
        }
    }
}

/*
 * Supplies the choose screens with data from the saver returned by SaverProvider. Each of the
 * three lookups wraps one saver call in emit and returns a new LiveData on every call. Report
 * contacts instead go through launch and are stored in the shared staffList, so a caller observes
 * getStaffList and then triggers getReportContacts.
 */
package com.pelmeza.housekeeper.main.communication.choose

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.pelmeza.basecore.entity.response.BaseListMoreResponse
import com.pelmeza.basecore.entity.response.BaseListResponse
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.db.entity.Staff
import com.pelmeza.housekeeper.entity.response.ReportTypeResponse

class ChooseItemViewModel : BaseViewModel() {

    fun getCustomerByHouseCode(houseCode: String): LiveData<BaseListResponse<User>> {
        return emit {
            SaverProvider.getSaver().listHouseUsers(houseCode)
        }
    }

    fun getReportType(companyCode: String): LiveData<ReportTypeResponse> {
        return emit {
            SaverProvider.getSaver().getReportType(companyCode)
        }
    }

    fun getRepairType(companyCode: String): LiveData<ReportTypeResponse> {
        return emit {
            SaverProvider.getSaver().getRepairType(companyCode)
        }
    }

    /**
     * Holds the latest successful contact page, and each successful load replaces it rather than
     * appending.
     */
    private val staffList = MutableLiveData<BaseListMoreResponse.Data<Staff>?>()
    fun getStaffList(): MutableLiveData<BaseListMoreResponse.Data<Staff>?> {
        return staffList
    }

    fun getReportContacts(companyCode: String, keyword: String? = null, page: Int = 1) {
        launch {
            val response = SaverProvider.getSaver()
                .getReportContact(companyCode, keyword, page)
            // On failure staffList keeps its previous value, and only a toast with the message is
            // shown.
            if (response.result) {
                staffList.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}

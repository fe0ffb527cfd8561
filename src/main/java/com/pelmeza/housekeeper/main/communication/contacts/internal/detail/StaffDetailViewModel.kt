/*
 * Fetches one staff record by id inside launch and publishes it through staffLiveData for the
 * detail screen to observe, while a failed result only shows its message as a toast.
 */
package com.pelmeza.housekeeper.main.communication.contacts.internal.detail

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.housekeeper.api.SaverProvider

class StaffDetailViewModel : BaseViewModel() {

    val staffLiveData: MutableLiveData<ContactListBean.StaffBean?> = MutableLiveData()

    fun getStaffDetailById(staffId: String) {
        launch {
            val result = SaverProvider.getSaver().getStaffById(staffId)
            if (result.result) {
                // Success with null data still posts null to observers.
                staffLiveData.value = result.data
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }
}

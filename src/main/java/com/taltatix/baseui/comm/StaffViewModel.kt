/*
 * Loads staff departments from the API service and delivers them twice: through staffDeptList for
 * observers and through the caller's callback. On a failed response both get an empty list and the
 * server message is shown as a toast.
 */
package com.taltatix.baseui.comm

import androidx.lifecycle.MutableLiveData
import app.upload.ApiServiceHolder
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.pelmeza.basecore.entity.response.StaffDeptBean

class StaffViewModel : BaseViewModel() {
    val staffDeptList = MutableLiveData<List<StaffDeptBean>>()

    fun getStaffDeptList(getDeptListAction: (List<StaffDeptBean>) -> Unit) {
        launch {
            val listBaseResponse = ApiServiceHolder.getService().getStaffDepartments()
            if (listBaseResponse.result) {
                staffDeptList.value = listBaseResponse.data
                getDeptListAction(listBaseResponse.data)
            } else {
                staffDeptList.value = arrayListOf()
                // The callback gets a separate empty list, not the one set on staffDeptList.
                getDeptListAction(arrayListOf<StaffDeptBean>())
                ToastUtils2.showInfo(listBaseResponse.message)
            }
        }
    }

}

/*
 * Loads the department list from the API service inside the base view model's launch and publishes
 * the outcome through departmentList for observers.
 */
package com.taltatix.baseui.comm

import androidx.lifecycle.MutableLiveData
import app.upload.ApiServiceHolder
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.pelmeza.basecore.entity.response.ContactListBean

class DepartmentViewModel : BaseViewModel() {

    val departmentList = MutableLiveData<List<ContactListBean>>()

    fun getDepartmentTree() {
        launch {
            val listBaseResponse = ApiServiceHolder.getService().getDepartments()
            if (listBaseResponse.result) {
                departmentList.value = listBaseResponse.data
            } else {
                // An empty list, not null, lets observers clear their display when the server
                // reports failure, while the toast shows the server's message.
                departmentList.value = arrayListOf()
                ToastUtils2.showInfo(listBaseResponse.message)
            }
        }
    }

}

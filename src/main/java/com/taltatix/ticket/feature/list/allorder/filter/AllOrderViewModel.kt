/*
 * Keeps the all-work-order request body in LiveData, seeded with a default AllWorkOrderRequestBody
 * so readers find a value from construction onward.
 */
package com.taltatix.ticket.feature.list.allorder.filter

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import com.taltatix.ticket.entity.request.AllWorkOrderRequestBody

class AllOrderViewModel : BaseViewModel() {
    val requestBody: MutableLiveData<AllWorkOrderRequestBody> =
        MutableLiveData<AllWorkOrderRequestBody>().apply {
            value = AllWorkOrderRequestBody()
        }

}

/*
 * Holds the search keyword and the selected status code written by the free-delivery screen; both
 * start empty.
 */
package com.pelmeza.housekeeper.main.service.order.freedelivery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FreeDeliverySearchViewModel() : ViewModel() {
    val keywordLiveData = MutableLiveData<String>()

    val codeLiveData = MutableLiveData<String>()
}

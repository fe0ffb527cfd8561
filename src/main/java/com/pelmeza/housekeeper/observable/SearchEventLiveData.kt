/*
 * Process-wide LiveData singleton carrying SearchEvent values to any observer.
 */
package com.pelmeza.housekeeper.observable

import androidx.lifecycle.MutableLiveData
import com.pelmeza.basecore.event.SearchEvent

object SearchEventLiveData : MutableLiveData<SearchEvent>()

/*
 * Single app-wide LiveData; observers get the latest SearchEvent set on it.
 */
package com.pelmeza.basecore.search

import androidx.lifecycle.MutableLiveData
import com.pelmeza.basecore.event.SearchEvent

object SearchEventLiveData : MutableLiveData<SearchEvent>()

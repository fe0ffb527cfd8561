/*
 * One app-wide holder sharing the latest HomeFilterData with its observers.
 */
package com.pelmeza.housekeeper.observable

import androidx.lifecycle.MutableLiveData

object HomeFilterLiveData : MutableLiveData<HomeFilterData>()

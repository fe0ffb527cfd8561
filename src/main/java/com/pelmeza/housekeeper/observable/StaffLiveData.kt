/*
 * One app-wide holder sharing the current Staff entity with its observers.
 */
package com.pelmeza.housekeeper.observable

import androidx.lifecycle.MutableLiveData
import com.pelmeza.housekeeper.db.entity.Staff

object StaffLiveData : MutableLiveData<Staff>()

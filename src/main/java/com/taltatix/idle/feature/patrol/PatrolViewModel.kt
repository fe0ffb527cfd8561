/*
 * Holds a reusable flag and a live task-list request that starts from a default
 * IdleTaskListRequest.
 */
package com.taltatix.idle.feature.patrol

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import com.taltatix.idle.entity.request.IdleTaskListRequest

class PatrolViewModel :BaseViewModel(){

    var flag = false
    val taskListRequest = MutableLiveData<IdleTaskListRequest>().apply { value = IdleTaskListRequest() }


}

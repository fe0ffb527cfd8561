/*
 * Holds a scope-tree request body in LiveData, starting with a default GetProjectScopeTreeRequest
 * so it has a value before anything sets it.
 */
package com.taltatix.baseui.comm.filter

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import com.pelmeza.basecore.entity.request.GetProjectScopeTreeRequest

class ProjectCommunityFilterViewModel : BaseViewModel() {
    val getProjectScopeTreeRequestBody = MutableLiveData<GetProjectScopeTreeRequest>().apply {
        value = GetProjectScopeTreeRequest()
    }
}

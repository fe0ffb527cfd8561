/*
 * Keeps the full unit and house tree from getTaskTree plus a copy filtered by the search keyword.
 * Each change to the tree, the keyword or an expand flag is followed by applyFilter, which
 * rederives visibleTasks from allTasks.
 */
package com.taltatix.idle.feature.patrol.apply.batch

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.idle.api.IdleApiProvider
import com.taltatix.idle.entity.request.IdleTaskListRequest
import com.taltatix.idle.entity.response.IdleTaskBean
import com.taltatix.idle.provider.IdleTaskTreeUtils

class IdleBatchSpecialApplySelectViewModel : BaseViewModel() {

    private val _allTasks = MutableLiveData<List<IdleTaskBean>>()
    val allTasks: MutableLiveData<List<IdleTaskBean>> get() = _allTasks

    private val _visibleTasks = MutableLiveData<List<IdleTaskBean>>()
    val visibleTasks: MutableLiveData<List<IdleTaskBean>> get() = _visibleTasks

    /**
     * Kept between calls so a reload or an expand toggle reapplies the last search.
     */
    private var keyword: String = ""

    private fun applyFilter() {
        _visibleTasks.value = IdleTaskTreeUtils.filterByKeyword(_allTasks.value, keyword)
    }

    fun loadSelectableTree() {
        launch {
            val request = IdleTaskListRequest()
            request.status = "0"
            val bean = IdleApiProvider.api.getTaskTree(request)
            if (bean.result) {
                _allTasks.value = IdleTaskTreeUtils.filterSpecialChildren(bean.data)
                applyFilter()
            } else {
                ToastUtils2.showInfo(bean.message)
                // On failure both lists are set to empty so observers show the empty state rather
                // than keeping earlier data.
                _allTasks.value = arrayListOf()
                _visibleTasks.value = arrayListOf()
            }
        }
    }

    fun search(key: String) {
        keyword = key
        applyFilter()
    }

    fun toggleExpand(unit: IdleTaskBean) {
        val list = _allTasks.value ?: return
        // The unit is matched by parentsName and communityId, not by reference, and only the first
        // match in allTasks is flipped before re-filtering.
        list.firstOrNull { task ->
            task.parentsName == unit.parentsName && task.communityId == unit.communityId
        }?.let { it.isExpend = !it.isExpend }
        applyFilter()
    }
}

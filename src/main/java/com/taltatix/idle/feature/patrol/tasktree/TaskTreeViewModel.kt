/*
 * Loads a task tree in one request, with no paging, from either the task-tree or the project-tree
 * endpoint. The result is published through mListData, and the number of third-level tasks through
 * taskCount. Failures and null data leave an empty list.
 */
package com.taltatix.idle.feature.patrol.tasktree

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.idle.api.IdleApiProvider
import com.taltatix.idle.entity.request.IdleTaskListRequest
import com.taltatix.idle.entity.response.IdleTaskBean

class TaskTreeViewModel : PagingViewModel<IdleTaskBean>() {

    val taskCount = MutableLiveData<Int>()

    override fun getData(page: Int) {
        // 对于树形列表，我们不使用分页，直接加载所有数据
    }

    fun loadTasks(request: IdleTaskListRequest, projectTree: Boolean = false) {
        launch {
            val observable = if (!projectTree) {
                IdleApiProvider.api.getTaskTree(request)
            } else {
                IdleApiProvider.api.getProjectTaskTree(request)
            }
            val response = observable
            var count = 0
            if (response.result) {
                response.data?.let { list ->
                    if (list.isNotEmpty()) {
                        // The first top-level node starts expanded.
                        list[0].isExpend = true
                    }
                    mListData.value = list
                    // Only grandchildren are counted: two stages holding 3 and 4 tasks give 7.
                    mListData.value?.forEach {
                        it.children?.forEach {
                            count += it.children?.size ?: 0
                        }
                    }
                } ?: run {
                    // 数据为空时的处理
                    mListData.value = arrayListOf()
                }
            } else {
                // On failure the server message is shown and the list is cleared, so the count
                // stays 0.
                ToastUtils2.showInfo(response.message)
                mListData.value = arrayListOf()
            }
            // taskCount is set in every outcome, so observers get 0 after failure or null data.
            taskCount.value = count
        }
    }
}

/*
 * Holds the list filters read by the search screen's pages and requests one page of tasks from the
 * API, putting the rows into mListData.
 */
package com.taltatix.task_supervision.feature.list

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.task_supervision.api.TaskSupervisionApiHolder
import com.taltatix.task_supervision.entity.request.TaskSupervisionTaskListParam
import com.taltatix.task_supervision.entity.response.TaskSupervisionTaskListBean

class TaskListViewModel : PagingViewModel<TaskSupervisionTaskListBean>() {

    /**
     * 1 执行人
     * 2 创建人
     */
    var type: Int = 1

    /**
     * Null until a search is made; the fragment copies it into the request keyword as it is.
     */
    var keyword: String? = null

    /**
     * Starts with an empty parameter object, so the fragments' loadData goes ahead without anyone
     * posting a value first.
     */
    var paramsLiveData: MutableLiveData<TaskSupervisionTaskListParam> =  MutableLiveData<TaskSupervisionTaskListParam>().apply {
        this.value = TaskSupervisionTaskListParam()
    }

    fun getList(params: TaskSupervisionTaskListParam, page: Int) {
        launch {
            // Both paths set mListData, so a failed request shows its message and empties the list
            // instead of keeping the old rows.
            val req = TaskSupervisionApiHolder.instance.getStaffTaskList(params, page)
            if (req.result) {
                val rows = req.data?.rows ?: ArrayList()
                mListData.value = rows
            } else {
                ToastUtils2.showInfo(req.message)
                mListData.value = ArrayList()
            }
        }
    }

    override fun getData(page: Int) {
    }
}

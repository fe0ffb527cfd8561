package com.pelmeza.housekeeper.main.service.todotask

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.PagingViewModel

import app.ui.StringUtils
import app.ui.ToastUtils2
import com.pelmeza.basecore.entity.response.BaseListMoreResponse
import com.pelmeza.basecore.entity.response.BaseListResponse
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.TodoTaskRequestParam
import com.pelmeza.housekeeper.entity.response.HomeTodoTaskTypeBean2
import com.pelmeza.housekeeper.entity.response.MyTodoTaskResponse1
import kotlinx.coroutines.launch

class TodoTaskListViewModel : PagingViewModel<MyTodoTaskResponse1>() {

    val homeTaskTypeList = MutableLiveData<List<HomeTodoTaskTypeBean2>>()

    val erpUrl = MutableLiveData<String>()

    fun loadHomeTaskType() {
        viewModelScope.launch(handler) {
            try {
                // With no filter value the coroutine ends and nothing is requested or published.
                val params = requestParam.value ?: return@launch
                // The start date gets appendDayBoundary(true) and the end date gets
                // appendDayBoundary(false); a null date stays null and is sent as null.
                val startTime =
                    params.startAt?.let { StringUtils.appendDayBoundary(
                        it,
                        true
                    ) }
                val endTime =
                    params.endAt?.let { StringUtils.appendDayBoundary(
                        it,
                        false
                    ) }

                // A new request object is built, so the stored filter keeps its raw dates.
                // moduleIds is left out here, so the counts span every module.
                val response = SaverProvider.saver.countFirstModuleTodoTasks(
                    TodoTaskRequestParam().apply {
                        startAt = startTime
                        endAt = endTime
                        status = params.status
                        rangeType = params.rangeType
                    }
                )
                if (response.result) {
                    val data = response.data ?: arrayListOf()
                    //拷贝一份新列表
                    val copyList: MutableList<HomeTodoTaskTypeBean2> = arrayListOf()
                    copyList.addAll(data)
                    val oldList = homeTaskTypeList.value ?: arrayListOf()
                    // For each new second-level module, the loop looks for an old entry with the
                    // same first-level id and the same module id and copies its checkState. For
                    // example, an old A/x that was checked makes the new A/x checked. If several
                    // old entries match, the last one wins.
                    if (oldList.isNotEmpty()) {
                        //沿用旧列表中相同模块的勾选状态
                        copyList.forEach { firstModuleBean ->
                            (firstModuleBean.children ?: arrayListOf())
                                .forEach { secondModuleBean ->
                                    oldList.forEach { oldFirst ->
                                        (oldFirst.children ?: arrayListOf()).forEach { oldSecond ->
                                            if (TextUtils.equals(
                                                    firstModuleBean.getFirstModuleId(),
                                                    oldFirst.getFirstModuleId()
                                                ) && TextUtils.equals(
                                                    secondModuleBean.moduleId,
                                                    oldSecond.moduleId
                                                )
                                            ) {
                                                secondModuleBean.checkState = oldSecond.checkState
                                            }
                                        }
                                    }
                                }
                        }
                    }
                    // Keeps only children whose countInt() is above zero and writes the reduced
                    // list back into the bean. With child counts 0 and 3, only the 3 stays; if
                    // every child is 0, the parent module is dropped.
                    val tempList = ArrayList<HomeTodoTaskTypeBean2>()
                    copyList.forEach { firstBean ->
                        val newSecondList = ArrayList<HomeTodoTaskTypeBean2>()
                        firstBean.children?.forEach { child ->
                            if (child.countInt() > 0)
                                newSecondList.add(child)
                        }
                        if (newSecondList.size > 0) {
                            //如果处理筛选过后还有数据的话 重新赋值加到列表
                            firstBean.children = newSecondList
                            tempList.add(firstBean)
                        }
                    }
                    homeTaskTypeList.value = tempList
                } else {
                    // 请求失败
                    homeTaskTypeList.value = arrayListOf()
                    // On failure the tree is cleared before the toast shows.
                    ToastUtils2.showInfo(response.message)
                }
            } catch (e: Exception) {
                // Exceptions stop here, so the handler never sees them and homeTaskTypeList keeps
                // its previous value.
                e.printStackTrace()
            }
        }
    }

    fun loadTaskList(page: Int) {
        viewModelScope.launch(handler) {
            try {
                val params = requestParam.value ?: return@launch
                val startTime =
                    params.startAt?.let { StringUtils.appendDayBoundary(
                        it,
                        true
                    ) }
                val endTime =
                    params.endAt?.let { StringUtils.appendDayBoundary(
                        it,
                        false
                    ) }
                // Unlike the count request, this one sends moduleIds, so rows are limited to the
                // chosen modules; page is passed as its own argument.
                val response = SaverProvider.saver.getHomeTodoTaskList1(
                    TodoTaskRequestParam().apply {
                        startAt = startTime
                        endAt = endTime
                        status = params.status
                        moduleIds = params.moduleIds
                        rangeType = params.rangeType
                    },
                    page
                )
                if (response.result) {
                    // If the response has no data, the value becomes null rather than an empty
                    // list.
                    mListData.value = response.data?.rows
                } else
                    mListData.value = arrayListOf()

            } catch (e: Exception) {
                e.printStackTrace()
                // A thrown error publishes an empty list, the same as a failed response.
                mListData.value = arrayListOf()
            }
        }
    }


    override fun getData(page: Int) {

    }

    var requestParam = MutableLiveData<TodoTaskRequestParam>().apply { value = TodoTaskRequestParam() }

    val deleteCount = MutableLiveData<Int>()

    fun deleteTodoTask(list: List<String>, deleteCount: Int) {
        launch {
            val response = SaverProvider.saver.deleteTodoTasks(list)
            if (response.result) {
                // The qualifier is needed because the parameter of the same name shadows the
                // field. The caller's count is echoed only after the server reports success.
                this@TodoTaskListViewModel.deleteCount.value = deleteCount
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    //  toERPUrl
    fun loadErpUrl(url: String) {
        launch {
            // The URL is sent as the single "url" entry of the request map.
            val map = hashMapOf(
                "url" to url
            )
            val data = SaverProvider.saver.getErpUrl(map)
            if (data.result) {
                // A successful response with no data publishes an empty string.
                erpUrl.value = data.data ?: ""
            } else {
                ToastUtils2.showInfo(data.message)
            }
        }
    }

}

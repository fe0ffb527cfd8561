/*
 * Backs a screen that lists, loads, adds, edits, deletes and requests disabling of quality points
 * through QualityApiHolder.api. Each action launches a coroutine, awaits one API call, then either
 * publishes the result to a LiveData field or callback, or shows the response message as a toast.
 * List pages flow through getData or getPageList into the inherited mListData, with queryParam as
 * the filter getData uses. Failures never touch the success flags, so observers of addSuccess,
 * editSuccess and deleteSuccess only hear about successful calls.
 */
package com.taltatix.quality.feature.point

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.quality.api.QualityApiHolder
import com.taltatix.quality.entity.request.AddQualityPointWrapperParam
import com.taltatix.quality.entity.request.GetQualityPointListParam
import com.taltatix.quality.entity.response.QualityPointBean
import com.taltatix.quality.entity.response.QualityTaskPointGroupBean

/**
 * 质检点管理ViewModel
 */
class QualityPointManageViewModel : PagingViewModel<QualityPointBean>() {
    
    // 查询参数
    val queryParam = MutableLiveData<GetQualityPointListParam>()
    
    // 质检分组列表
    val pointGroupList = MutableLiveData<List<QualityTaskPointGroupBean>>()
    
    // 添加成功
    val addSuccess = MutableLiveData<Boolean>()
    
    // 编辑成功  
    val editSuccess = MutableLiveData<Boolean>()
    
    // 删除成功
    val deleteSuccess = MutableLiveData<Boolean>()

    // 添加质检点参数
    val addParam = MutableLiveData<AddQualityPointWrapperParam>()

    // 质检点详情
    val pointDetail = MutableLiveData<QualityPointBean>()
    
    init {
        // Seeding a default instance lets getData's null check pass, so the first page loads with
        // default filters.
        queryParam.value = GetQualityPointListParam()
        // Gives a form an object to fill in before calling addPoints; nothing in this class reads
        // addParam itself.
        addParam.value = AddQualityPointWrapperParam()
    }
    
    /**
     * queryParam is read when the coroutine runs, so filter changes made before a refresh apply to
     * it; if queryParam is null, no request is made and mListData keeps its old value.
     */
    override fun getData(page: Int) {
        launch {
            queryParam.value?.let { param ->
                val response = QualityApiHolder.api.getQualityPointPage(
                    param,
                    page
                )
                if (response.result) {
                    // A null data or null rows becomes an empty list, so observers always receive
                    // a non-null list for a successful page.
                    mListData.value = response.data?.rows ?: arrayListOf()
                } else {
                    ToastUtils2.showInfo(response.message)
                    // On failure the list is emptied after the toast instead of keeping the
                    // previous page.
                    mListData.value = arrayListOf()
                }
            }
        }
    }
    
    /**
     * 加载质检点列表
     */
    fun getPageList(page: Int, param: GetQualityPointListParam) {
        launch {
            // queryParam only decides whether the request runs; the filter actually sent is the
            // param argument, which need not match queryParam.
            if (queryParam.value != null) {
                val response = QualityApiHolder.api.getQualityPointPage(
                    param,
                    page
                )
                if (response.result) {
                    mListData.value = response.data?.rows ?: arrayListOf()
                } else {
                    ToastUtils2.showInfo(response.message)
                    mListData.value = arrayListOf()
                }
            }
        }
    }
    
    /**
     * 加载质检分组列表
     */
    fun getPointGroupList() {
        launch {
            // An empty map sends the group request with no filters.
            val params = mutableMapOf<String, String>()
            val response = QualityApiHolder.api.getPointGroupList(params)
            if (response.result) {
                pointGroupList.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
                // Failure publishes an empty list here, unlike addPoints and the other write
                // calls, which publish nothing on failure.
                pointGroupList.value = arrayListOf()
            }
        }
    }
    
    /**
     * 添加质检点
     */
    fun addPoints(param: AddQualityPointWrapperParam) {
        launch {
            val response = QualityApiHolder.api.addPoint(param)
            if (response.result) {
                // Only true is ever posted and nothing here resets it, so the value stays true
                // after the first success.
                addSuccess.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }
    
    /**
     * 编辑质检点
     */
    fun editPoint(pointId: String, param: AddQualityPointWrapperParam) {
        launch {
            val response = QualityApiHolder.api.updatePoint(pointId, param)
            if (response.result) {
                editSuccess.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }
    
    /**
     * 删除质检点
     */
    fun delPoint(pointId: String) {
        launch {
            val response = QualityApiHolder.api.deletePoint(pointId)
            if (response.result) {
                deleteSuccess.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }
    
    /**
     * 停用质检点申请
     */
    fun applyPointDisable(pointId: String, remark: String, onSubmitSuccess: () -> Unit) {
        launch {
            val response = QualityApiHolder.api.disablePoint(pointId, remark)
            if (response.result) {
                // The caller's lambda runs once, inside the coroutine, only when the server
                // accepts the request; on failure it is never invoked.
                onSubmitSuccess.invoke()
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 取消质检点停用审批
     */
    fun cancelPointDisableApply(auditId : String, onSubmitSuccess: () -> Unit){
        launch {
            val response = QualityApiHolder.api.cancelPointDisable(auditId)
            if(response.result){
                // Same contract as applyPointDisable: the callback fires only on success.
                onSubmitSuccess.invoke()
            }else{
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 加载质检点详情
     */
    fun getQualityPointDetail(pointId: String) {
        launch {
            val response = QualityApiHolder.api.getPoint(pointId)
            if (response.result) {
                // On failure pointDetail keeps whatever detail was loaded before.
                pointDetail.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}

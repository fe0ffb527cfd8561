/*
 * Loads one page of forms into the paging list that it inherits from PagingViewModel, and loads a
 * single form's detail and the category list into their own LiveData. Each loader runs in launch,
 * calls ApiHolder.api, and shows the response message as a toast on failure. getData does nothing,
 * so paging must go through getFormPage with an explicit filter and page. None of these methods
 * reads queryParam.
 */
package com.taltatix.quality_internal.feature.form

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.quality_internal.api.ApiHolder
import com.taltatix.quality_internal.entity.request.QualityInternalFormCategoryListParam
import com.taltatix.quality_internal.entity.request.QualityInternalFormListParam
import com.taltatix.quality_internal.entity.response.QualityInternalFormCategoryListBean
import com.taltatix.quality_internal.entity.response.QualityInternalFormListBean

/**
 * 表单列表 ViewModel。
 */
class QualityInternalFormListViewModel : PagingViewModel<QualityInternalFormListBean>() {

    /** 列表筛选参数 */
    val queryParam: MutableLiveData<QualityInternalFormListParam> = MutableLiveData<QualityInternalFormListParam>().apply {
        // The value is non-null from construction, so readers of queryParam.value get a default
        // filter before anything is set.
        value = QualityInternalFormListParam()
    }

    /** 分类列表 */
    val categoryList: MutableLiveData<List<QualityInternalFormCategoryListBean>> = MutableLiveData()

    /** 表单详情 */
    val formDetail: MutableLiveData<QualityInternalFormListBean> = MutableLiveData()

    override fun getData(page: Int) {
        // 保持与 PagingViewModel 抽象接口一致（这里实际通过 getFormPage 提供带参数的分页加载）
    }

    fun getFormDetail(formId: String) {
        launch {
            val response = ApiHolder.api.getFormDetail(formId)
            if (response.result) {
                // Only a successful response updates formDetail, so a failure leaves the previous
                // detail in place.
                formDetail.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun getFormPage(param: QualityInternalFormListParam, page: Int) {
        launch {
            // 未选择项目时直接清空列表
            if (TextUtils.isEmpty(param.projectId)) {
                mListData.value = ArrayList()
                return@launch
            }
            val response = ApiHolder.api.getFormPage(param, page)
            if (response.result) {
                // Null data or null rows both become an empty list, so observers never receive
                // null.
                mListData.value = response.data?.rows ?: ArrayList()
            } else {
                // A failure also empties the list, so rows from an earlier filter do not stay
                // visible.
                mListData.value = ArrayList()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun getFromApplyCategoryList(param: QualityInternalFormCategoryListParam) {
        launch {
            val response = ApiHolder.api.getFormCategoryList(param)
            if (response.result) {
                // On failure categoryList keeps its last value.
                categoryList.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}

/*
 * Backs a create-or-edit form for a business opportunity by loading pick lists from the
 * opportunity API and sending the edited record back. Each public method starts one coroutine
 * through the base class's launch, makes a single API call, and publishes the result on a LiveData
 * for the screen to observe. When a call fails, the server message is shown as a toast, and some
 * lists are also cleared. The record being edited lives in currentOpportunity, which is shared by
 * the add, update and permit-list calls, so the screen should fill it in before calling them.
 */
package com.taltatix.business_opportunity.feature.add

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.business_opportunity.api.BusinessOpportunityApiProvider
import com.taltatix.business_opportunity.entity.response.BusinessAffiliatedCompanyBean
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityFormatBean
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityListBean
import com.taltatix.business_opportunity.entity.response.BusinessTeamBean

class CreateBusinessOpportunityViewModel : BaseViewModel() {

    /**
     * Starts as an empty bean rather than null, so the add, update and permit calls find a value
     * and send a request even before the form has been filled in.
     */
    val currentOpportunity = MutableLiveData<BusinessOpportunityListBean>().apply { value = BusinessOpportunityListBean() }
    val firstFormats = MutableLiveData<List<BusinessOpportunityFormatBean>>()
    val secondFormats = MutableLiveData<List<BusinessOpportunityFormatBean>>()
    val addSuccess = MutableLiveData<Boolean>()
    val updateSuccess = MutableLiveData<Boolean>()
    val affiliatedCompanies = MutableLiveData<List<BusinessAffiliatedCompanyBean>>()
    val teamList = MutableLiveData<List<BusinessTeamBean>>()
    val permitList = MutableLiveData<List<BusinessOpportunityListBean>>()
    val nameSearchResults = MutableLiveData<List<BusinessOpportunityListBean>>()

    /**
     * The second-level list is looked up by a first-level id. On failure only a toast is shown, so
     * the previous secondFormats value stays in place.
     */
    fun fetchSecondFormatList(firstFormatId: String) {
        launch {
            val response = BusinessOpportunityApiProvider.api.getBusinessOpportunitySecondFormatList(firstFormatId)
            if (response.result) {
                secondFormats.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun fetchFirstFormatList() {
        launch {
            val response = BusinessOpportunityApiProvider.api.getBusinessOpportunityFirstFormatList()
            if (response.result) {
                firstFormats.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * Sends the bean held at call time. Success only ever sets addSuccess to true and nothing here
     * resets it. Failure leaves addSuccess untouched.
     */
    fun addOpportunity() {
        currentOpportunity.value?.let { opportunity ->
            launch {
                val response = BusinessOpportunityApiProvider.api.addBusinessOpportunity(opportunity)
                if (response.result) {
                    addSuccess.value = true
                } else {
                    ToastUtils2.showInfo(response.message)
                }
            }
        }
    }

    /**
     * The target id is passed separately from the bean, so whatever id the bean itself holds is
     * not used to pick the record.
     */
    fun updateOpportunity(id: String) {
        currentOpportunity.value?.let { opportunity ->
            launch {
                val response = BusinessOpportunityApiProvider.api.updateBusinessOpportunity(id, opportunity)
                if (response.result) {
                    updateSuccess.value = true
                } else {
                    ToastUtils2.showInfo(response.message)
                }
            }
        }
    }

    fun fetchAffiliatedCompanyList() {
        launch {
            val response = BusinessOpportunityApiProvider.api.getBusinessOpportunityCompanyTree()
            if (response.result) {
                val data = response.data
                // Null or empty data still publishes an empty list, so observers always receive a
                // value after a successful call.
                if (data.isNullOrEmpty()) {
                    affiliatedCompanies.value = arrayListOf()
                } else {
                    // 1. 取出子公司列表
                    val allChildCompanies = BusinessAffiliatedCompanyBean.getChildCompanyList(data)
                    // 2. 按 enableInt 升序排列，相同值保持原顺序
                    val sortedCompanies = allChildCompanies.sortedWith(compareBy { it.enableInt() })
                    // 3. 赋值给LiveData
                    affiliatedCompanies.value = sortedCompanies
                }
            } else {
                // Unlike the format fetches, a failed company fetch clears the list, so stale
                // companies disappear.
                affiliatedCompanies.value = arrayListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * Both department fetches write to teamList, so whichever response arrives last decides the
     * list shown.
     */
    fun fetchDepartmentList() {
        launch {
            val response = BusinessOpportunityApiProvider.api.getBusinessOpportunityEqualLevelDepartments()
            if (response.result) {
                teamList.value = response.data
            } else {
                teamList.value = arrayListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun fetchDepartmentStaffListV2() {
        launch {
            val response = BusinessOpportunityApiProvider.api.getBusinessOpportunityStaffEqualLevelDepartments()
            if (response.result) {
                teamList.value = response.data
            } else {
                teamList.value = arrayListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * Self mode sends type "0" with a null id. Otherwise it sends type "1" with the bean's own
     * opportunityId. The bean is read inside the coroutine, and if it is null no request is made.
     */
    fun fetchPermitList(isSelf: Boolean) {
        launch {
            val type = if (isSelf) "0" else "1"
            currentOpportunity.value?.let { opportunity ->
                val id = if (isSelf) null else opportunity.opportunityId
                val response = BusinessOpportunityApiProvider.api.getBusinessOpportunityPermitList(type, opportunity, id)
                if (response.result) {
                    permitList.value = response.data
                } else {
                    ToastUtils2.showInfo(response.message)
                }
            }
        }
    }

    fun fetchNameList(opportunityName: String) {
        launch(showState = false) {
            val response = BusinessOpportunityApiProvider.api.getBusinessOpportunityNameList(opportunityName)
            if (response.result) {
                nameSearchResults.value = response.data
            } else {
                // A failed search empties the results, so matches from an earlier query are not
                // left on screen.
                nameSearchResults.value = arrayListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}

/*
 * Drives a business-opportunity list screen and its per-item actions. Each public method runs one
 * call on BusinessOpportunityApiProvider.api inside launch and publishes the outcome through
 * LiveData. Paging results go into the inherited mListData, while single actions write true to
 * their own success flag or, for state, detail, contact and department calls, the returned value.
 * A failed response shows response.message through ToastUtils2 and leaves the related LiveData
 * unchanged, except in the two list fetches, which also publish an empty list. Both list fetches
 * read their filter from listRequest, so callers should update that value before asking for a
 * page.
 */
package com.taltatix.business_opportunity.feature.list

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.business_opportunity.api.BusinessOpportunityApiProvider
import com.taltatix.business_opportunity.entity.request.AppointBusinessOpportunityRequest
import com.taltatix.business_opportunity.entity.request.BusinessOpportunityListRequest
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityContactUserBean
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityDeptBean
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityListBean

class BusinessOpportunityListViewModel : PagingViewModel<BusinessOpportunityListBean>() {

    /**
     * Starts with a default-constructed request so fetchList and fetchTeamList can run at once.
     * They only skip the call if a caller sets this value to null.
     */
    val listRequest =
        MutableLiveData<BusinessOpportunityListRequest>().apply { value = BusinessOpportunityListRequest() }

    /**
     * Holds the single opportunity loaded by getDetail, not a row of the paged list.
     */
    val listBean = MutableLiveData<BusinessOpportunityListBean>()

    val contactList = MutableLiveData<List<BusinessOpportunityContactUserBean>>()

    /**
     * The success flags below are only ever set to true here, never reset. Because setValue
     * notifies observers even when the value is unchanged, a second successful action fires the
     * observer again.
     */
    val addContactSuccess = MutableLiveData<Boolean>()

    val careSuccess = MutableLiveData<Boolean>()

    val noCareSuccess = MutableLiveData<Boolean>()

    val claimSuccess = MutableLiveData<Boolean>()

    val deleteSuccess = MutableLiveData<Boolean>()

    val commitSuccess = MutableLiveData<Boolean>()

    val extendSuccess = MutableLiveData<Boolean>()

    val transferSuccess = MutableLiveData<Boolean>()

    /**
     * Receives the state string that was sent, and only after the server accepted it, so observers
     * can show the new state without reloading.
     */
    val stateValue = MutableLiveData<String>()

    val departmentList = MutableLiveData<List<BusinessOpportunityDeptBean>>()

    override fun getData(page: Int) {

    }

    /**
     * Uses the same listRequest as fetchList but a team endpoint. The page number is passed beside
     * the request, not stored in it.
     */
    fun fetchTeamList(page: Int) {
        launch {
            // With no request, the coroutine ends silently: no call, no toast and no emission to
            // mListData.
            val request = listRequest.value ?: return@launch
            val response = BusinessOpportunityApiProvider.api
                .getProjectLifeBusinessOpportunityTeamList(request, page = page)
            if (response.result) {
                // data or rows may be null, so observers can receive null instead of a list on a
                // successful response.
                mListData.value = response.data?.rows
            } else {
                // Publishing an empty list means observers of mListData still get a value for this
                // page when the call fails.
                mListData.value = arrayListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * The opportunity id is sent apart from the body, and the target user's id and name fill
     * transferId and transferName.
     */
    fun transfer(id: String, userName: String, userId: String) {
        launch {
            val request = AppointBusinessOpportunityRequest().apply {
                transferId = userId
                transferName = userName
            }
            val response = BusinessOpportunityApiProvider.api.transferBusinessOpportunity(id, request)
            if (response.result) {
                transferSuccess.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * The request body carries only status. stateValue is set to the argument, not to anything
     * from the response.
     */
    fun updateState(id: String, state: String) {
        launch {
            val request = AppointBusinessOpportunityRequest().apply {
                status = state
            }
            val response = BusinessOpportunityApiProvider.api.updateBusinessOpportunityStatus(id, request)
            if (response.result) {
                stateValue.value = state
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun addContact(id: String, body: BusinessOpportunityContactUserBean) {
        launch {
            val response = BusinessOpportunityApiProvider.api.addBusinessOpportunityContact(id, body)
            if (response.result) {
                addContactSuccess.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun care(id: String) {
        launch {
            val response = BusinessOpportunityApiProvider.api.careBusinessOpportunity(id)
            if (response.result) {
                careSuccess.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun claim(id: String) {
        launch {
            val response = BusinessOpportunityApiProvider.api.claimBusinessOpportunity(id)
            if (response.result) {
                claimSuccess.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * Only remark is filled in the request body for this call.
     */
    fun commit(id: String, remark: String) {
        launch {
            val request = AppointBusinessOpportunityRequest().apply {
                this.remark = remark
            }
            val response = BusinessOpportunityApiProvider.api.commitBusinessOpportunity(id, request)
            if (response.result) {
                commitSuccess.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun delete(id: String) {
        launch {
            val response = BusinessOpportunityApiProvider.api.deleteBusinessOpportunity(id)
            if (response.result) {
                deleteSuccess.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * delayAt is copied into extendTime as given; this method does no parsing or range check on
     * it.
     */
    fun extend(id: String, delayAt: String, remark: String) {
        launch {
            val request = AppointBusinessOpportunityRequest().apply {
                this.extendTime = delayAt
                this.remark = remark
            }
            val response = BusinessOpportunityApiProvider.api.extendBusinessOpportunity(id, request)
            if (response.result) {
                extendSuccess.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * Fills listBean with response.data, which may be null on success.
     */
    fun getDetail(id: String) {
        launch {
            val response = BusinessOpportunityApiProvider.api.getBusinessOpportunityDetail(id)
            if (response.result) {
                listBean.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }


    fun noCare(id: String) {
        launch {
            val response = BusinessOpportunityApiProvider.api.markBusinessOpportunityNoCare(id)
            if (response.result) {
                noCareSuccess.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * Replaces contactList with the server's list. addContact does not refresh it, so callers must
     * call this again to see a new contact.
     */
    fun fetchContacts(id: String) {
        launch {
            val response = BusinessOpportunityApiProvider.api.getBusinessOpportunityContactList(id)
            if (response.result) {
                contactList.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * Same flow as fetchTeamList, but against the non-team list endpoint and writing to the same
     * mListData, so the two should not be mixed for one list.
     */
    fun fetchList(page: Int) {
        launch {
            val request = listRequest.value ?: return@launch
            val response = BusinessOpportunityApiProvider.api
                .getProjectLifeBusinessOpportunityList(request, page = page)
            if (response.result) {
                mListData.value = response.data?.rows
            } else {
                mListData.value = arrayListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * Takes no arguments and does not read listRequest. It loads the departments for the team view
     * into departmentList.
     */
    fun fetchDepartments() {
        launch {
            val response = BusinessOpportunityApiProvider.api.getBusinessOpportunityTeamDepartment()
            if (response.result) {
                departmentList.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

}

/*
 * Loads a paged list of meeting-room applications awaiting audit, fetches one application's
 * history, and submits pass, reject or release decisions through the shared meeting API. Each
 * request runs inside the base class's launch block. On success the result goes into a LiveData
 * that the screen observes. On failure the server message is shown as a toast. The three decision
 * methods differ only in the status code they send and the flag LiveData they set.
 */
package com.taltatix.meeting.feature.audit

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.meeting.api.MeetingApiHolder
import com.taltatix.meeting.entity.request.MeetingRoomApplyAuditBody
import com.taltatix.meeting.entity.request.MeetingRoomApplyAuditListParam
import com.taltatix.meeting.entity.response.MeetingRoomApplyAuditListBean
import com.taltatix.meeting.entity.response.MeetingRoomOrderHistoryBean

class MeetingRoomAuditViewModel : PagingViewModel<MeetingRoomApplyAuditListBean>() {

    val detailLiveData = MutableLiveData<MeetingRoomOrderHistoryBean>()

    var passLiveData = MutableLiveData<Boolean>()

    val rejectLiveData = MutableLiveData<Boolean>()

    val releaseLiveData = MutableLiveData<Boolean>()

    var selectedApplyId: String? = null

    /**
     * The filter body and page number go straight to the API, so each call replaces the list with
     * exactly one page of rows.
     */
    fun getListData(body: MeetingRoomApplyAuditListParam, page: Int) {
        launch {
            val meetingApi = MeetingApiHolder.meetingApi

            val response = meetingApi.meetingApplyAuditList(body, page)
            if (response.result) {
                // If the response succeeds but carries no data, the observed list becomes null
                // rather than empty.
                mListData.value = response.data?.rows
            } else {
                ToastUtils2.showInfo(response.message)
                // Failure still posts an empty list, so observers get a new value after every
                // request instead of keeping the previous page.
                mListData.value = emptyList()
            }
        }
    }

    fun getMeetingApplyDetail(applyId: String) {
        launch {
            val api = MeetingApiHolder.meetingApi
            val response = api.getMeetingAuditHistory(applyId)
            if (response.result) {
                // On failure the previous detail stays in place and only the toast reports the
                // error.
                detailLiveData.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun pass(auditId: String, remark: String) {
        launch {
            val api = MeetingApiHolder.meetingApi

            val boby = MeetingRoomApplyAuditBody()
            boby.auditId = auditId
            // Status "1" goes with pass. Reject and release call the same endpoint with "2" and
            // "4", and the audit id is sent both as an argument and in the body.
            boby.status = "1"
            boby.remark = remark
            val response = api.auditMeetingApply(auditId, boby)
            if (response.result) {
                passLiveData.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun reject(auditId: String, remark: String) {
        launch {
            val api = MeetingApiHolder.meetingApi

            val boby = MeetingRoomApplyAuditBody()
            boby.auditId = auditId
            boby.status = "2"
            boby.remark = remark
            val response = api.auditMeetingApply(auditId, boby)
            if (response.result) {
                rejectLiveData.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun release(auditId: String, remark: String) {
        launch {
            val api = MeetingApiHolder.meetingApi

            val boby = MeetingRoomApplyAuditBody()
            boby.auditId = auditId
            boby.status = "4"
            boby.remark = remark
            val response = api.auditMeetingApply(auditId, boby)
            if (response.result) {
                releaseLiveData.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    override fun getData(page: Int) {

    }
}

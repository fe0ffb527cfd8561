/*
 * Runs the booking list, cancel and detail requests in coroutines started by launch. List results
 * go to the inherited mListData and details go to detailData, while failures show the server
 * message as a toast. A successful cancel posts a meeting refresh on the event bus instead of
 * changing the list itself.
 */
package com.taltatix.meeting.feature.record

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.eventbus.LiveEventBusUtils
import app.ui.ToastUtils2
import com.taltatix.meeting.api.MeetingApiHolder
import com.taltatix.meeting.entity.request.MeetingRoomRecordParams
import com.taltatix.meeting.entity.response.ApplyCancelBody
import com.taltatix.meeting.entity.response.MeetingRoomOrderHistoryBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MeetingRoomOrderHistoryViewModel : PagingViewModel<MeetingRoomOrderHistoryBean>() {

    val detailData = MutableLiveData<MeetingRoomOrderHistoryBean>()

    fun fetchPageList(body: MeetingRoomRecordParams, pageIndex: Int) {
        launch {
            val response = MeetingApiHolder.meetingApi.getMeetingRoomApplyList(
                params = body,
                page = pageIndex
            )

            if (response.result) {

                // Rows can be null when the response has no data body.
                mListData.value = response.data?.rows

            } else {
                ToastUtils2.showInfo(response.message)

                // A failed request still publishes a list, an empty one, so observers get a result
                // for this page.
                mListData.value = emptyList()
            }
        }
    }

    fun cancelApply(applyId: String, reason: String) {
        launch {
            val response = MeetingApiHolder.meetingApi.cancelMeetingApply(
                applyId = applyId,
                body = ApplyCancelBody(reason = reason)
            )
            if (response.result) {

                // Nothing here touches the list directly; observers of the refresh event reload
                // it.
                LiveEventBusUtils.refreshMeetings()

                ToastUtils2.showInfo(response.message)

            } else {
                // Only the failure toast is moved to the main dispatcher.
                withContext(Dispatchers.Main) {
                    ToastUtils2.showInfo(response.message)
                }
            }
        }
    }

    fun fetchApplyDetail(applyId: String) {
        launch {
            val response = MeetingApiHolder.meetingApi.getMeetingApplyDetail(applyId = applyId)
            if (response.result) {

                detailData.value = response.data

            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    override fun getData(pageIndex: Int) {

    }
}

/*
 * Backs the meeting-room screens with LiveData fields for rooms, room detail, groups, equipment
 * and reminder choices. Each load method calls MeetingApiHolder.meetingApi inside launch. On
 * success it publishes the response data to its field; on failure it shows the server message as a
 * toast. applyMeetingRoom sends either a normal or a grab booking and then signals completion
 * through applyFinished. roomListParam starts with a default GetMeetingRoomListParam, so callers
 * can read and edit it without a null check.
 */
package com.taltatix.meeting.feature

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.meeting.api.MeetingApiHolder
import com.taltatix.meeting.entity.request.ApplyMeetingRoomBody
import com.taltatix.meeting.entity.request.GetMeetingRoomListParam
import com.taltatix.meeting.entity.response.MeetingEquipBean
import com.taltatix.meeting.entity.response.MeetingGroupBean
import com.taltatix.meeting.entity.response.MeetingRoomBean
import com.pelmeza.basecore.entity.NameAndValueBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 会议室ViewModel
 */
class MeetingRoomViewModel : BaseViewModel() {

    //会议室查询条件
    val roomListParam = MutableLiveData<GetMeetingRoomListParam>().apply {
        value = GetMeetingRoomListParam()
    }

    //会议室列表
    val roomList = MutableLiveData<List<MeetingRoomBean>>()

    //会议详情
    val roomDetail = MutableLiveData<MeetingRoomBean>()

    //申请完成一次
    val applyFinished = MutableLiveData<Boolean>()

    //会议室提醒option
    val reminderOptions = MutableLiveData<List<NameAndValueBean>>()

    //会议室会议小组分组
    val groupList = MutableLiveData<List<MeetingGroupBean>>()

    //会议室会议室设备
    val equipList = MutableLiveData<List<MeetingEquipBean>>()

    /**
     * 申请会议室
     */
    fun applyMeetingRoom(
        roomId: String,
        subject: String,
        date: String,
        startTime: String,
        endTime: String,
        notifyTime: String,
        isGrab: Boolean? = false
    ) {
        launch {
            // The grab flag is written into the request body and also selects the endpoint below.
            val param = ApplyMeetingRoomBody().apply {
                bookDateDay = date
                this.startTime = startTime
                this.endTime = endTime
                this.subject = subject
                this.roomId = roomId
                this.noticeTime = notifyTime
                this.grab = isGrab
            }
            // Only an explicit true goes to grabMeetingRoom; both null and false use
            // applyMeetingRoom.
            val result = if (isGrab == true) {
                MeetingApiHolder.meetingApi.grabMeetingRoom(
                    param
                )
            } else {
                MeetingApiHolder.meetingApi.applyMeetingRoom(
                    param
                )
            }
            if (result.result) {
                ToastUtils2.showInfo(result.message)
                // The one-second pause keeps the success message visible before applyFinished
                // notifies observers.
                delay(1000)
                // applyFinished is only ever set to true; a failed request leaves it unchanged and
                // only shows the message.
                applyFinished.value = true
            } else {
                withContext(Dispatchers.Main) {
                   ToastUtils2.showInfo(result.message)
                }
            }
        }
    }

    /**
     * 获取对应的设备
     */
    fun loadMeetingEquipList() {
        launch {
            val result = MeetingApiHolder.meetingApi.getMeetingEquipList()
            if (result.result) {
                equipList.value = result.data
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    /**
     * 获取对应的会议室分组
     */
    fun loadMeetingGroupList() {
        launch {
            val result = MeetingApiHolder.meetingApi.getMeetingGroupList()
            if (result.result) {
                groupList.value = result.data
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    /**
     * 获取会议室详细信息
     */
    fun loadMeetingRoomDetail(roomId: String, date: String) {
        launch {
            val result =
                MeetingApiHolder.meetingApi.getMeetingRoomDetail(roomId, date)
            if (result.result) {
                // The caller's date overwrites the bookDateDay returned by the server, so the bean
                // carries the day that was queried.
                result.data.apply {
                    bookDateDay = date
                }
                roomDetail.value = result.data
            } else {
                withContext(Dispatchers.Main) {
                    ToastUtils2.showInfo(result.message)
                }
            }
        }
    }

    /**
     * 获取会议室列表信息
     */
    fun loadMeetingRoomTimeList(body: GetMeetingRoomListParam, totalCount: Int = 1) {
        launch {
            val result =
                MeetingApiHolder.meetingApi.getMeetingRoomList(
                    body,
                    totalCount
                )
            if (result.result) {
                // A null data object or null rows are handled the same way as an empty page.
                val data = result.data?.rows
                if (!data.isNullOrEmpty()) {
                    // Only the first row is stamped with the date. For example, with three rows,
                    // rows[0] gets bookDate and the other two keep what the server sent. A null
                    // bookDate becomes an empty string.
                    data.first().bookDateDay = body.bookDate ?: ""
                    roomList.value = data
                } else {
                    // An empty list is posted instead of nothing, so observers replace any earlier
                    // results.
                    roomList.value = listOf()
                }
            } else {
                ToastUtils2.showInfo(result.message)
                // A failed request also clears the list, so earlier results are not left on
                // screen.
                roomList.value = listOf()
            }
        }
    }

    /**
     * 初始化提醒
     */
    fun initReminderOptions() {
        // Each value is the lead time in minutes as a string, matching its label. For example, one
        // day before start is 24 × 60 = "1440". The no-reminder choice uses "-1". Calling this
        // again replaces the list with a new identical one.
        reminderOptions.value = listOf(
            NameAndValueBean("开始时", "0"),
            NameAndValueBean("开始前5分钟", "5"),
            NameAndValueBean("开始前15分钟", "15"),
            NameAndValueBean("开始前30分钟", "30"),
            NameAndValueBean("开始前1小时", "60"),
            NameAndValueBean("开始前2小时", "120"),
            NameAndValueBean("开始前1天", "1440"),
            NameAndValueBean("开始前2天", "2880"),
            NameAndValueBean("不提醒", "-1")
        )
    }
}

/*
 * Books a meeting room for one date: the room id, the date and a scan flag come in as intent
 * extras. initView sets the date and the click handlers, and initData asks the view model for the
 * room detail. Each roomDetail emission stores the room and builds a fresh time-choose bean from
 * its time units. It then fills the room card, opens the time chooser, and may warn that the
 * current slot is held. Confirm checks the subject and the time section, shouldGrabHint decides
 * whether to ask before grabbing, and submitReservation sends the request. applyFinished posts a
 * list refresh and opens the order history.
 */
package com.taltatix.meeting.feature

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.ToastUtils2
import app.ui.setClickListener
import app.ui.loadImageResized
import app.list.base.BindingActivity
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.ConfirmDialog2
import com.taltatix.baseui.widget.dialog.ContactPickerDialog
import com.taltatix.baseui.widget.wheelpicker.DatePicker
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity
import com.taltatix.baseui.widget.wheelpicker.format.WheelDateFormatter
import com.taltatix.baseui.widget.wheelpicker.format.UnitWheelDateFormatter
import com.taltatix.meeting.R
import com.taltatix.meeting.databinding.MeetingCreateBinding
import com.taltatix.meeting.entity.MeetingRoomTimeChooseLocalBean
import com.taltatix.meeting.entity.response.MeetingRoomBean
import com.taltatix.meeting.entity.ReserveStatusEntity
import com.taltatix.meeting.feature.booking.MeetingBookingHelper
import com.taltatix.meeting.feature.record.MyMeetingRoomOrderHistoryActivity
import com.taltatix.meeting.feature.roomtime.TimeChooseDialog
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.PictureHelper
import com.pelmeza.basecore.util.DateUtils2
import com.xiaojinzi.component.anno.RouterAnno
import java.util.Date

/**
 * <p>
 * 新建预约
 * <p>
 *
 */
@RouterAnno(path = "MeetingRoomDetailActivity")
class MeetingRoomDetailActivity : BindingActivity<MeetingCreateBinding>(), View.OnClickListener {

    /**
     * Read once from the "key_id" extra. A missing extra becomes an empty string, which is still
     * passed to loadMeetingRoomDetail.
     */
    private val roomId by lazy {
        intent.getStringExtra("key_id").orEmpty()
    }

    /**
     * Defaults to false and is copied into every time-choose bean built in subscribe.
     */
    private val scanFlag by lazy {
        intent.getBooleanExtra(SCAN_FLAG_KEY, false)
    }

    /**
     * Set in initView before the first showDate or load. It is rewritten by the date picker, and
     * each rewrite triggers a reload.
     */
    private lateinit var currentDate: String

    private val mViewModel by viewModels<MeetingRoomViewModel>()
    /**
     * Assigned only by the roomDetail observer, so shouldGrabHint checks isInitialized before it
     * reads the room.
     */
    private lateinit var meetingRoomData: MeetingRoomBean
    /**
     * Stays null until the first room detail arrives and is replaced on every later emission, so
     * any earlier picks are dropped.
     */
    private var timeChoose: MeetingRoomTimeChooseLocalBean? = null

    private var flag = false
    @SuppressLint("SetTextI18n")
    private fun showDate() {
        mDataBind.dateText.text = MeetingBookingHelper.formatBookDate(currentDate)
    }

    @SuppressLint("SetTextI18n")
    private fun showMeetingRoom(data: MeetingRoomBean) {
        // Only an explicit true counts as needing audit; null and false both give the plain submit
        // label.
        mDataBind.confirmBtn.text = if (data.audit == true) "提交审批" else "提交"
        mDataBind.meetingRoomLayout.roomNameTv.text = data.roomName
        mDataBind.meetingRoomLayout.needAuditFlagTv.isVisible = data.audit == true
        mDataBind.meetingRoomLayout.locationTv.text = data.address
        mDataBind.meetingRoomLayout.seatsTv.text =
            "坐席${data.maxCapacity}人, 可提前${data.preReserveDays}天预定"
        loadImageResized(this, url= data.meetingRoomLogo(),view=mDataBind.meetingRoomLayout.coverIv)
        // Equipment with a null name still adds a tag, shown as an empty string.
        mDataBind.meetingRoomLayout.searchFlexLayout.setTags(
            data.equipments.map { it.name ?: "" })
    }

    /**
     * Does nothing while timeChoose is null, meaning before the room detail has loaded. On
     * confirm, the dialog's bean replaces timeChoose, and submitReservation and shouldGrabHint
     * then read that bean.
     */
    private fun showTimeChooser() {
        //显示会议时间选择弹窗
        timeChoose?.let { time ->
            TimeChooseDialog(time, object : TimeChooseDialog.TimeChooseListener {
                    @SuppressLint("SetTextI18n")
                    override fun onConfirm(chooseTime: MeetingRoomTimeChooseLocalBean) {
                        timeChoose = chooseTime
                        //更新时长
                        val duration = chooseTime.getDurationShow(
                            chooseTime.getValidSection()?.first,
                            chooseTime.getValidSection()?.second, true
                        )
                        if (!TextUtils.isEmpty(duration)) {
                            mDataBind.durationText.text = duration
                        } else {
                            mDataBind.durationText.text = ""
                        }
                    }

                }).show(supportFragmentManager)
        }
    }
    /**
     * Returns without sending when no valid section is chosen. notifyTime comes from the reminder
     * label's tag and falls back to "-1" when the tag is null.
     */
    private fun submitReservation(isForce: Boolean? = false) {
        val subject = mDataBind.subjectEdit.text.toString()
        val section = timeChoose?.getValidSection() ?: return
        mViewModel.applyMeetingRoom(
            roomId = meetingRoomData.roomId.orEmpty(),
            subject = subject,
            date = currentDate,
            startTime = section.first,
            endTime = section.second,
            notifyTime = (mDataBind.notifyTimeText.tag as String?) ?: "-1",
            isGrab = isForce
        )
    }

    /**
     * Shows the "already booked" notice only when the room detail is loaded, the bean supports
     * grabbing and the current time maps into the time list.
     */
    private fun getViewPager() {
        mViewModel.roomDetail.value ?: return
        val time = timeChoose ?: return
        if (!time.supportGrab()) {
            return
        }

        // A negative index means the current time is not in the list, so no notice is shown.
        val index = time.calculateCurrentTimePosition()
        if (index < 0) {
            return
        }
        // An out-of-range index or a failed date parse is printed and swallowed, so the screen
        // simply shows no dialog.
        try {
            val currTime = time.timeList[index]
            val result = MeetingBookingHelper.findSameUserRange(
                (index),
                time.timeList
            )
            // The slot at the first index of the range returned by findSameUserRange supplies the
            // booker's name and the end time of the booking.
            val scanTime = time.timeList[result.first]

            //当前时段已被他人预定且未被抢占时提示
            if (!currTime.grabValue() && currTime.reserveStatusValue() == ReserveStatusEntity.RESERVE_STATUS_ORDER_HAD) {
                val bookEndTime = "${time.bookDateDayShow()} ${scanTime.endTime}"
                // The booking end is built as the booking day plus that slot's endTime and
                // compared with now, using one shared pattern. The result is the number of minutes
                // left until the slot can be grabbed.
                val minutesDiff = DateUtils2.minutesBetween(
                    DateUtils2.nowFormatted("yyyy-MM-dd HH:mm:ss"), bookEndTime, "yyyy-MM-dd HH:mm:ss"
                )
                ConfirmDialog2(
                    "${scanTime.applyUserName ?: "其他人"}已预定当前时段",
                    "若无人在会议室，${minutesDiff}分钟后可抢占",
                    "预约其他时段",
                    cancelText = "我知道了"
                ).show(supportFragmentManager)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Kept across picker openings so the wheel reopens on the last picked day; the first opening
     * sets it to today.
     */
    private var selectedDate: DateEntity? = null
    @SuppressLint("SetTextI18n")
    private fun showDatePicker(){
        if(selectedDate==null){
            selectedDate= DateEntity().apply {
                year=DateUtils2.currentYear()
                month= DateUtils2.month(Date())
                day= DateUtils2.day(Date())
            }
        }
        // The selectable range runs from today to today plus preReserveDays. Without loaded detail
        // the picker is not shown, even though selectedDate was already initialised.
        val detail = mViewModel.roomDetail.value ?: return
        val days = detail.preReserveDays
        DatePicker(this).apply {
            wheelLayout.dateMode= 0
            wheelLayout.dateFormatter= UnitWheelDateFormatter(true)
            wheelLayout.setDateRange(DateEntity.today(), DateEntity.dayOnFuture(days), selectedDate)
            wheelLayout.setCurtainEnabled(true)
            wheelLayout.setIndicatorEnabled(true)
            wheelLayout.setIndicatorSize(wheelLayout.resources.displayMetrics.density * 2)
            wheelLayout.setTextColor(Color.BLACK)
            wheelLayout.setTextSize(SizeUtils.sp2px(14f).toFloat())
            wheelLayout.setSelectedTextColor(Color.BLACK)
            // The picked day is stored back into selectedDate and written to currentDate using the
            // formatted month and day. initData then reloads the room for that date and resets the
            // reminder and duration.
            setOnDatePickedListener { year, month, day ->
                val formatter: WheelDateFormatter = WheelDateFormatter()
                val monthName: String = formatter.formatMonth(month.toInt())
                val dayName: String = formatter.formatDay(day.toInt())
                selectedDate?.apply {
                    this.year=year.toInt()
                    this.month=month.toInt()
                    this.day=day.toInt()
                }
                currentDate="$year-$monthName-$dayName"
                showDate()
                initData()
            }
            wheelLayout.setResetWhenLinkage(false)
        }.show()
    }


    /**
     * Marks the option whose value equals the label's tag as checked, which is "15" after
     * initData. An empty list gets marked but shows no dialog. A selection writes its name and
     * value into the label, and submitReservation later reads that value.
     */
    private fun initLayoutViews() {
        mViewModel.reminderOptions.value?.let { tips->
            tips.forEach { user ->
                val value= user.value
                //选中默认值
                user.checkState = value == mDataBind.notifyTimeText.tag
            }
            if (tips.isEmpty()) {
                return
            }
            ContactPickerDialog(tips.toMutableList(), object : ContactPickerDialog.SelectionListener {
                override fun onItemSelected(tip: NameAndValueBean) {
                    mDataBind.notifyTimeText.text = tip.name
                    mDataBind.notifyTimeText.tag = tip.value
                }
            }, false).show(supportFragmentManager)
        }

    }
    /**
     * Requests room detail for roomId and currentDate; the result reaches the screen only through
     * the roomDetail observer.
     */
    private fun isTextChangeSearchEnabled() {
        mViewModel.loadMeetingRoomDetail(roomId, currentDate)
    }

    override fun getLayoutId() = R.layout.activity_meeting_room_detail

    @SuppressLint("SetTextI18n")
    override fun initData() {
        isTextChangeSearchEnabled()
        mDataBind.notifyTimeText.text = "开始前15分钟"
        mDataBind.notifyTimeText.tag = "15"
        mDataBind.durationText.text = ""
        if(timeChoose!=null){
            timeChoose?.resetChoose()
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Uses the date extra when present, otherwise today as yyyy-MM-dd.
        currentDate = intent.getStringExtra(DATE_KEY) ?: DateUtils2.nowFormatted("yyyy-MM-dd")
        showDate()

        mDataBind.titleLayout.tvRight.setTextColor(ContextCompat.getColor(this, R.color.title_right_text))
        mDataBind.titleLayout.setRightClickListener {
            goActivity(MyMeetingRoomOrderHistoryActivity::class.java, false)
        }

        // Opens a preview of every file image of the loaded room, with null URLs passed as empty
        // strings. It does nothing before the detail loads or when there are no files.
        mDataBind.meetingRoomLayout.coverIv.setClickListener {
            //查看大图
            val detail = mViewModel.roomDetail.value ?: return@setClickListener
            val files = detail.files
            if (files.isNullOrEmpty()) {
                return@setClickListener
            }
            val images = files.map { value -> value.imageUrl.orEmpty() }
            PictureHelper.previewImages(this, images)

        }
        mDataBind.dateInfoLayout.setOnClickListener { showDatePicker() }
        mDataBind.durationInfoLayout.setOnClickListener { showTimeChooser() }
        // The first tap only loads the reminder options; the reminderOptions observer then opens
        // the dialog. Later taps open it directly.
        mDataBind.meetingNotifyLayout.setClickListener {
            //提前多久提醒
            if(mViewModel.reminderOptions.value==null){
                mViewModel.initReminderOptions()
            }else{
                initLayoutViews()
            }

        }
        // The subject is checked before the time, so an empty subject is reported first.
        mDataBind.confirmBtn.setOnClickListener {
            if (TextUtils.isEmpty(mDataBind.subjectEdit.text.toString())) {
                ToastUtils2.showInfo("请输入会议主题")
                return@setOnClickListener
            }
            if (timeChoose?.getValidSection() == null) {
                ToastUtils2.showInfo("请选择会议开始时间")
                return@setOnClickListener
            }
            shouldGrabHint()
        }
    }

    /**
     * 检查是否需要进行抢占
     */
    private fun shouldGrabHint() {
        // Before any room detail has arrived this returns silently, so confirm does nothing.
        if (!::meetingRoomData.isInitialized) return

        // With no bean both positions are -1, and since list indexes start at 0 the range matches
        // no slot. For example, with positions 2..4 and slot 3 already booked, result becomes
        // true, so the user is asked and confirming submits with isGrab true.
        val firstPosition = timeChoose?.firstPosition ?: -1
        val lastPosition = timeChoose?.lastPosition ?: -1
        var result = false
        timeChoose?.timeList?.forEachIndexed { index, bookTime ->

            if (index in firstPosition..lastPosition) {
                if (bookTime.reserveStatusValue() == ReserveStatusEntity.RESERVE_STATUS_ORDER_HAD) {//已经被预约，可以抢占
                    result = true
                }
            }
        }
        if (result) {
            ConfirmDialog2(
                "是否抢占会议室",
                "若有人在会议室，请勿抢占",
                "立即抢占",
                cancelText = "暂不",
                onClickListener = { submitReservation(true) }
            ).show(supportFragmentManager)
        } else {
            submitReservation(false)
        }
    }

    /**
     * Handles only the two chooser ids and ignores all other views.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mLLChooseDate -> {
                //选择日期
                showDatePicker()
            }

            R.id.mLLChooseTime -> {
                //选择时间
                showTimeChooser()
            }

            else -> {}
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Runs on each detail emission and rebuilds the time-choose bean from scratch. The order
        // matters: the room card is filled and the chooser opened before the held-slot notice.
        mViewModel.roomDetail.observe(this) { room ->
            meetingRoomData = room

            val timeChooseBean = MeetingRoomTimeChooseLocalBean().apply {
                this.timeList = room.timeUnitVos
                this.maxReserve = room.maxReserve
                // resetChoose runs once the new time list and maxReserve are set.
                resetChoose()
                this.bookDateDay = room.bookDateDay
                this.scanFlag = this@MeetingRoomDetailActivity.scanFlag
                this.grab = room.supportGrab()
            }
            timeChoose = timeChooseBean
            // The grab tip is visible only when the room reports grab support.
            mDataBind.grabTipText.isVisible = timeChoose?.grab == true

            //显示房间信息
            showMeetingRoom(room)
            //打开选择时间
            showTimeChooser()
            //显示即将开始的提示
            getViewPager()
        }
        // A finished booking posts true on the refresh channel before the order history opens.
        mViewModel.applyFinished.observe(this) {
            LiveEventBus.get("channel_refresh_meeting_list", Boolean::class.javaObjectType).post(true)
            goActivity(MyMeetingRoomOrderHistoryActivity::class.java, true)
        }
        mViewModel.reminderOptions.observe(this) {
            initLayoutViews()
        }
        // This channel also receives this screen's own post, so a booking reloads the room detail
        // here as well.
        LiveEventBus.get("channel_refresh_meeting_list", Boolean::class.javaObjectType).observe(this) {
            isTextChangeSearchEnabled()
        }
    }

    override fun getViewModel()= mViewModel


    companion object {
        const val DATE_KEY = "key_date"
        const val SCAN_FLAG_KEY = "key_is_scan_flag"

        /**
         * The extras written here use the same keys that roomId, scanFlag and initView read back.
         */
        fun start(act: Activity, roomId: String, date: String, isScanFlag: Boolean = false) {
            val intent = Intent(act, MeetingRoomDetailActivity::class.java)
            intent.putExtra("key_id", roomId)
            intent.putExtra(DATE_KEY, date)
            intent.putExtra(SCAN_FLAG_KEY, isScanFlag)
            act.startActivity(intent)
        }

    }

}

/*
 * Shows one meeting room's details for a chosen date and lets the user pick a time span, a
 * reminder and a topic, then submit a booking. The room id, date and scan flag arrive as intent
 * extras set by start. currentDate is the shared state that the calendar, the date picker, the
 * time-span strings and every detail fetch read. subscribe routes MeetingRoomViewModel LiveData
 * into onRoomLoaded, which rebuilds chooseBean, binds the room views and opens the time chooser
 * and a grab hint. The reserve button checks the topic and the chosen span, asks for confirmation
 * when the span overlaps a booking, and then calls submitOrder; a reserve result posts a list
 * refresh and moves to the order history.
 */
package com.pelmeza.housekeeper.main.service.meeting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.h1
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.ImagePreviewHelper
import com.pelmeza.basecore.utils.DateUtils
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.MeetingRoomDetailBinding
import com.pelmeza.housekeeper.entity.local.MeetingRoomTimeChooseLocalBean
import com.pelmeza.housekeeper.entity.response.MeetingRoomBean
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.ext.AvatarLoaderKt
import com.pelmeza.housekeeper.ext.ToastHelper
import com.pelmeza.housekeeper.ext.ensureGone
import com.pelmeza.housekeeper.main.service.meeting.dialog.TimeChooseDialog
import com.pelmeza.housekeeper.main.service.meeting.record.MyMeetingRoomOrderHistoryActivity
import com.pelmeza.housekeeper.main.service.meeting.utils.MeetingTimeCalculator
import com.pelmeza.housekeeper.widget.dialog.BottomDialog
import com.pelmeza.housekeeper.widget.dialog.SelectDialog
import com.pelmeza.housekeeper.widget.wheelpicker.DatePicker
import com.pelmeza.housekeeper.widget.wheelpicker.entity.WheelDateRange
import com.pelmeza.housekeeper.widget.wheelpicker.formatter.WheelDateFormatter

import d.t.f.d_2
import d.t.f.e_2

import java.util.Date

class MeetingRoomDetailActivity : BaseVmActivity<MeetingRoomDetailBinding>(), View.OnClickListener {
    companion object {
        const val DATE_EXTRA_KEY = "key_date"
        const val SCAN_FLAG_KEY = "key_is_scan_flag"
        /**
         * Builds the launching intent. The room id goes under the literal "key_id", which the
         * roomId delegate reads back, so both strings must stay equal; isScanFlag defaults to
         * false.
         */
        fun start(act: Activity, roomId: String, date: String, isScanFlag: Boolean = false) {
            Intent(act, MeetingRoomDetailActivity::class.java).apply {
                putExtra("key_id", roomId)
                putExtra(DATE_EXTRA_KEY, date)
                putExtra(SCAN_FLAG_KEY, isScanFlag)
            }.also {
                act.startActivity(it)
            }
        }
    }

    private val roomViewModel by viewModels<MeetingRoomViewModel>()
    /**
     * A missing extra becomes an empty string, which fetchRoomDetail still sends to
     * fetchMeetingRoomDetail.
     */
    private val roomId by lazy { intent.getStringExtra("key_id") ?: "" }
    private val isScanFlag by lazy { intent.getBooleanExtra(SCAN_FLAG_KEY, false) }

    /**
     * Assigned in initView before any other read, then replaced by calendar clicks and the date
     * picker; it is expected as yyyy-MM-dd because it is joined with HH:mm strings for span math.
     */
    private lateinit var currentDate: String
    /**
     * Assigned only in onRoomLoaded; the reserve handler checks isInitialized, so a tap before the
     * first load does nothing.
     */
    private lateinit var meetingRoomData: MeetingRoomBean
    /**
     * Null until the first room load; every load replaces it with a fresh instance, which discards
     * earlier choices.
     */
    private var chooseBean: MeetingRoomTimeChooseLocalBean? = null
    /**
     * Makes onRoomLoaded pass today and today plus preReserveDays to mCalendar.h only on the first
     * load, not on each refresh.
     */
    private var rangeInitialized = false
    /**
     * Remembers the last date picked in the wheel picker, so reopening it starts there; created
     * lazily with today's date.
     */
    private var pickerRange: WheelDateRange? = null


    @SuppressLint("SetTextI18n")
    override fun initView() {
        // With no date extra, the screen opens on today.
        currentDate = intent.getStringExtra(DATE_EXTRA_KEY) ?: DateUtils.getNowString("yyyy-MM-dd")
        updateDateLabel()
        mDataBind.apply {
            mTitleBar.tvRight.setTextColor(ContextCompat.getColor(this@MeetingRoomDetailActivity,R.color.color_6E7DF7))
            mTitleBar.setRightClickListener {
                goActivity(MyMeetingRoomOrderHistoryActivity::class.java, false)
            }

            // The lambda previews every room image once the detail is loaded and has files; null
            // URLs become empty strings.
            meetingRoomLayout.mCoverIv.ensureGone { view ->
                val value = roomViewModel.meetingRoomDetail.value
                if (value != null) {
                    val files = value.files
                    if (!files.isNullOrEmpty()) {
                        ImagePreviewHelper.previewImages(
                            this@MeetingRoomDetailActivity,
                            files.map { it.imageUrl ?: "" }
                        )
                    }
                }
            }

            val calendar = mCalendar
            val dateStr = DateUtils.getNowString("yyyy-MM-dd")
            // The initial pair is today and seven days ahead; onRoomLoaded calls h again with
            // preReserveDays as the offset, so with preReserveDays 3 the second value becomes
            // three days after today.
            val nextDateStr = DateUtils.formatDate(DateUtils.addDays(Date(), 7), "yyyy-MM-dd")
            // Turns yyyy-MM-dd into the month-day label format used beside the calendar, the same
            // format the click listener writes.
            val showDate = DateUtils.convertFormat(currentDate, "yyyy-MM-dd", "MM月dd日")
            mTvDayInfo.text = "（$showDate）"
            calendar.apply {
                setCalendarPainter(MeetingCalendarPainter(this@MeetingRoomDetailActivity, this))
                setCheckMode(d_2.SINGLE_DEFAULT_UNCHECKED)
                // Deferred with post, so it runs on a later main-thread turn instead of inside
                // initView.
                post { this.n(currentDate) }
                h(dateStr, nextDateStr)
                // Only CLICK events with a non-null date update currentDate and reload; every
                // other change behavior is ignored.
                setOnCalendarChangedListener { baseCalendar, year, month, localDate, dateChangeBehavior ->
                    if (dateChangeBehavior == e_2.CLICK && localDate != null) {
                        currentDate = localDate.X0("yyyy-MM-dd")
                        val dateStr = localDate.X0("MM月dd日")
                        mTvDayInfo.text = "（$dateStr）"
                        // Re-fetches the detail for the new date and clears the reminder, the
                        // duration labels and the current selection.
                        initData()
                    }
                }
            }

            // If the reminder options are not loaded yet, the first tap only fetches them; the
            // notifyTimeList observer then opens the dialog when they arrive.
            mLLMeetingNotify.ensureGone { v ->
                if (roomViewModel.notifyTimeList.value == null) {
                    roomViewModel.fetchNotifyTimeList()
                    return@ensureGone
                }
                showNameSelectDialog()

            }

            mWorkHoursView.setOnDurationChangeListener(object :
                MeetingOrderScrollView.OnDurationChangeListener {
                // Both times arrive as HH:mm:ss and are cut to HH:mm, and the span is measured on
                // currentDate. For example, 09:00:00 and 10:30:00 measure "currentDate 09:00" to
                // "currentDate 10:30". If either time is empty, the label is cleared.
                override fun onDurationChanged(
                    startTimeInPx: String?,
                    endTimeInPx: String?
                ) {
                    if (!TextUtils.isEmpty(startTimeInPx) && !TextUtils.isEmpty(endTimeInPx)) {
                        val start = DateUtils.convertFormat(startTimeInPx ?: "", "HH:mm:ss", "HH:mm")
                        val end = DateUtils.convertFormat(endTimeInPx ?: "", "HH:mm:ss", "HH:mm")
                        val duration = DateUtils.formatTimeSpan(
                            DateUtils.getTimeSpan(
                                "$currentDate $start",
                                "$currentDate $end",
                                "yyyy-MM-dd HH:mm"
                            )
                        )
                        mTvDuration.text = "会议时间:    $currentDate $start-$end $duration"
                    } else {
                        mTvDuration.text = ""
                    }
                }

            })

            mTvReserve.setOnClickListener { v ->
                val theme = mEtMeetingTheme.text.toString()
                if (TextUtils.isEmpty(theme)) {
                    ToastHelper.show("请输入会议主题")
                    return@setOnClickListener
                }

                // validSection is only set through the time chooser dialog; without it the button
                // shows "please choose the start time" and stops.
                if (chooseBean?.validSection == null) {
                    ToastHelper.show("请选择会议开始时间")
                    return@setOnClickListener
                }
                if (this@MeetingRoomDetailActivity::meetingRoomData.isInitialized) {
                    // Missing positions default to -1, so the range -1..-1 matches no index and no
                    // overlap is found.
                    val start = chooseBean?.firstPosition ?: -1
                    val end = chooseBean?.lastPosition ?: -1
                    // True if any unit whose index lies in firstPosition..lastPosition (inclusive)
                    // has reserveStatusValue 2. For example, positions 3..5 with unit 4 at status
                    // 2 give true.
                    val hasReserve = chooseBean?.timeList?.mapIndexed { index, item ->
                        index in start..end && 2 == item.reserveStatusValue()
                    }?.any { it } ?: false

                    // On overlap, a bottom dialog asks whether to grab the room; only its right
                    // button submits, and it passes isR true. Without overlap the booking is
                    // submitted directly with false.
                    if (hasReserve) {
                        val regListener =
                            View.OnClickListener { v -> submitOrder(true) }
                        BottomDialog(
                            "是否抢占会议室",
                            "若有人在会议室，请勿抢占",
                            rightMsg = "立即抢占",
                            leftMsg = "暂不",
                            rightListener = regListener
                        ).show(supportFragmentManager)
                    } else {
                        submitOrder(false)
                    }
                }


            }
        }

    }


    @SuppressLint("SetTextI18n")
    override fun initData() {
        fetchRoomDetail()
        mDataBind.mTvNameAndNumber.text = "开始前15分钟"
        mDataBind.mTvNameAndNumber.tag = "15"
        mDataBind.mTvDuration.text = ""
        mDataBind.mTvConferenceDuration.text = ""
        chooseBean?.resetChoose()
    }


    @SuppressLint("SetTextI18n")
    private fun updateDateLabel() {
        // Shares the label format with showDatePicker, which calls this after each pick.
        mDataBind.mTvDate.text = MeetingTimeCalculator.formatDateLabel(currentDate)
    }

    @SuppressLint("SetTextI18n")
    private fun bindRoomInfo(bean: MeetingRoomBean) {
        mDataBind.apply {
            // audit true switches the button to "submit for approval" and shows the audit flag;
            // null or false count as no audit.
            mTvReserve.text = if (bean.audit == true) "提交审批" else "提交"
            meetingRoomLayout.mTvRoomName.text = bean.roomName
            meetingRoomLayout.mTvNeedAuditFlag.visibility = if (bean.audit == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            meetingRoomLayout.mTvRoomLocation.text = bean.address
            meetingRoomLayout.mTvRoomDetailInfo.text =
                "坐席${bean.maxCapacity}人, 可提前${bean.preReserveDays}天预定"
            AvatarLoaderKt.loadImage(
                this@MeetingRoomDetailActivity,
                bean.meetingRoomLogo(),
                meetingRoomLayout.mCoverIv
            )
            // Tags come from equipment names; a null name becomes an empty tag.
            val serviceList = mutableListOf<String>()
            bean.equipments.forEach {
                serviceList.add(it.name ?: "")
            }
            meetingRoomLayout.mFlowLayoutTags.setTags(serviceList)
        }
    }


    /**
     * Does nothing until the first room load creates chooseBean. The dialog's result replaces
     * chooseBean, and its duration text either fills the conference-duration label or clears it.
     */
    private fun showTimeChooseDialog() {
        chooseBean?.let {
            TimeChooseDialog(it, object : TimeChooseDialog.TimeChooseListener {
                @SuppressLint("SetTextI18n")
                override fun onTimeChosen(bean: MeetingRoomTimeChooseLocalBean) {
                    chooseBean = bean
                    val durationShow = bean.getDurationShow(
                        bean.validSection?.first,
                        bean.validSection?.second,
                        true
                    )
                    if (!TextUtils.isEmpty(durationShow)) {
                        mDataBind.mTvConferenceDuration.text = durationShow
                    } else {
                        mDataBind.mTvConferenceDuration.text = ""
                    }

                }

            }).show(supportFragmentManager)
        }

    }

    /**
     * 提交订单  isR：true 抢占
     */
    private fun submitOrder(isR: Boolean? = false) {
        // The topic is read again at submit time; without a validSection the call returns
        // silently.
        val theme = mDataBind.mEtMeetingTheme.text.toString()
        val validSection = chooseBean?.validSection ?: return
        // The room id comes from the loaded data, not the intent. An unset reminder tag falls back
        // to "-1".
        roomViewModel.submitReserve(
            meetingRoomData.roomId ?: "",
            theme,
            currentDate,
            validSection.first,
            validSection.second,
            mDataBind.mTvNameAndNumber.tag as String? ?: "-1",
            isR
        )
    }

    /**
     * Runs on every detail emission, including event-bus refreshes, so each reload resets the
     * selection and opens the time chooser and possibly the grab hint again.
     */
    private fun onRoomLoaded(roomBean: MeetingRoomBean) {
        meetingRoomData = roomBean
        chooseBean = MeetingRoomTimeChooseLocalBean()
        chooseBean?.apply {
            timeList = meetingRoomData.timeUnitVos
            maxReserve = meetingRoomData.maxReserve
            resetChoose()
            bookDateDay = meetingRoomData.bookDateDay
            scanFlag = this@MeetingRoomDetailActivity.isScanFlag
            grab = meetingRoomData.supportGrab()
        }
        // The grab hint text is visible only when the new chooseBean's grab flag is true.
        mDataBind.mTvGrabTipDesc.visibility =
            if (chooseBean?.grab == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

        bindRoomInfo(meetingRoomData)
        if (!rangeInitialized) {
            val min = DateUtils.getNowString("yyyy-MM-dd")
            // Upper bound is today plus the room's preReserveDays, formatted yyyy-MM-dd like the
            // lower bound.
            val maxList = DateUtils.formatDate(
                DateUtils.addDays(Date(), meetingRoomData.preReserveDays),
                "yyyy-MM-dd"
            )
            mDataBind.mCalendar.h(min, maxList)
            rangeInitialized = true
        }
        // The work-hours view gets the reserve limit, then the time units and status entities,
        // both tied to bookDateDay.
        mDataBind.mWorkHoursView.setMaxReserve(meetingRoomData.maxReserve)
        mDataBind.mWorkHoursView.setTimeUnits(
            meetingRoomData.timeUnitVos,
            meetingRoomData.bookDateDay
        )
        mDataBind.mWorkHoursView.setStatusEntities(
            meetingRoomData.statusEntityList,
            meetingRoomData.bookDateDay
        )
        showTimeChooseDialog()
        showGrabTipDialog()
    }


    /**
     * 当前时段已被他人预定时，提示多久后可抢占
     */
    private fun showGrabTipDialog() {
        // Returns early unless the detail is loaded, chooseBean exists and grabbing is supported.
        roomViewModel.meetingRoomDetail.value ?: return
        val timeChooseBean = chooseBean ?: return
        if (!timeChooseBean.supportGrab()) {
            return
        }
        // A negative position skips the hint.
        val currentPosition = timeChooseBean.calculateCurrentTimePosition()
        if (currentPosition >= 0) {
            try {
                val curTimeUnitVo = timeChooseBean.timeList[currentPosition]
                // The pair's first index picks the unit whose applyUserName and endTime the dialog
                // uses.
                val positionPair = MeetingTimeCalculator.findReserveRange(
                    currentPosition,
                    timeChooseBean.timeList
                )
                val reservedTimeUnitVo = timeChooseBean.timeList[positionPair.first]
                // The hint appears only when the current unit cannot be grabbed and has status 2.
                if (curTimeUnitVo.grabValue() || curTimeUnitVo.reserveStatusValue() != 2) {
                    return
                }
                // Minutes from now to bookDateDayShow plus the unit's endTime, both as yyyy-MM-dd
                // HH:mm:ss; for example, now 10:20:00 with endTime 10:30:00 on the same day gives
                // 10.
                val calendar =
                    DateUtils.getMinutesBetween(
                        DateUtils.getNowString("yyyy-MM-dd HH:mm:ss"),
                        timeChooseBean.bookDateDayShow() + " " + reservedTimeUnitVo.endTime,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                // Falls back to "someone else" when no applicant name is present.
                val reservedName = reservedTimeUnitVo.applyUserName ?: "其他人"
                BottomDialog(
                    title = "${reservedName}已预定当前时段",
                    content = "若无人在会议室，${calendar}分钟后可抢占",
                    rightMsg = "预约其他时段",
                    leftMsg = "我知道了",
                ).show(supportFragmentManager)

            } catch (e: Exception) {
                // Index or parse failures are logged and no dialog is shown.
                e.printStackTrace()
            }

        }
    }


    @SuppressLint("SetTextI18n")
    private fun showDatePicker() {
        // Created once with today's year, month and day; later picks update it in place.
        if (pickerRange == null) {
            WheelDateRange().apply {
                this.setYear(DateUtils.getCurrentYear())
                this.setMonth(DateUtils.getMonth(Date()))
                this.setDay(DateUtils.getDay(Date()))
                pickerRange = this
            }
        }
        // Returns without a picker until the room detail is loaded.
        val preReserveDays = roomViewModel.meetingRoomDetail.value?.preReserveDays ?: return
        DatePicker(this).apply {
            this.wheelLayout.apply {
                setDateMode(0)
                setDateFormatter(WheelDateFormatter(true))
                // Selectable from today to preReserveDays days ahead, with pickerRange as the
                // initial selection.
                setRange(
                    WheelDateRange.today(),
                    WheelDateRange.afterDays(preReserveDays),
                    pickerRange
                )
                setCurtainEnabled(true)
                setIndicatorEnabled(true)
                // A 2 dp indicator converted to pixels through the display density.
                setIndicatorSize(2f * this.resources.displayMetrics.density)
                this.setTextColor(Color.BLACK)
                this.setTextSize(h1.i(14f).toFloat())
                this.setSelectedTextColor(Color.BLACK)
            }
            this.setOnDatePickedListener { year, month, day ->
                val monthStr = Integer.parseInt(month).toString().padStart(2, '0')
                val dayStr = Integer.parseInt(day).toString().padStart(2, '0')
                pickerRange?.setYear(Integer.parseInt(year))
                pickerRange?.setMonth(Integer.parseInt(month))
                pickerRange?.setDay(Integer.parseInt(day))
                // Built from the zero-padded month and day. It must end up as yyyy-MM-dd to
                // match the calendar and the time computations.
                currentDate = "$year-$monthStr-$dayStr"
                // The label is refreshed first, then initData reloads the detail for the picked
                // date.
                updateDateLabel()
                initData()

            }
            this.wheelLayout.setResetWhenLinkage(false)
            this.show()

        }
    }

    /**
     * 选择会议提醒时间
     */
    private fun showNameSelectDialog() {
        // Marks as checked the option whose value equals the current tag, initially "15"; a null
        // or empty list returns without a dialog.
        val data = roomViewModel.notifyTimeList.value
        data?.forEach {
            it.checkState = it.value == mDataBind.mTvNameAndNumber.tag
        }
        if (data.isNullOrEmpty()) {
            return
        }
        SelectDialog(
            data,
            object : SelectDialog.SelectDialogListener {
                // The chosen value goes into the tag, which submitOrder sends as the reminder.
                override fun onUserSelected(user: NameAndValueBean) {
                    mDataBind.mTvNameAndNumber.text = user.name
                    mDataBind.mTvNameAndNumber.tag = user.value
                }

            },
            false
        ).show(supportFragmentManager)
    }

    override fun subscribe() {
        super.subscribe()
        // Every detail emission goes through onRoomLoaded.
        roomViewModel.meetingRoomDetail.observe(this, {
            onRoomLoaded(it)
        })
        roomViewModel.reserveResult.observe(this, {
            // Posts on the same channel this activity observes below, besides refreshing other
            // listeners.
            LiveEventBus.get("channel_refresh_meeting_list", Boolean::class.java).post(true)
            goActivity(MyMeetingRoomOrderHistoryActivity::class.java, true)
        })

        roomViewModel.notifyTimeList.observe(this, {
            showNameSelectDialog()
        })

        // Any refresh post re-fetches the detail for the current date, which reruns onRoomLoaded.
        LiveEventBus.get(
            "channel_refresh_meeting_list",
            Boolean::class.java
        ).observe(this, { fetchRoomDetail() })

    }

    override fun onClick(v: View) {
        // Only mLLDateInfo and mLLDurationInfo are handled; other ids are ignored.
        when (v.id) {
            R.id.mLLDateInfo -> {
                showDatePicker()
            }

            R.id.mLLDurationInfo -> {
                showTimeChooseDialog()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_meeting_room_detail_layout

    /**
     * Hands the base class the same instance the viewModels delegate created.
     */
    override fun getViewModel(): MeetingRoomViewModel = roomViewModel


    private fun fetchRoomDetail() {
        // Uses the intent room id and whatever currentDate holds at call time.
        roomViewModel.fetchMeetingRoomDetail(roomId, currentDate)
    }

}

/*
 * Shows a paged, searchable list of bookable meeting rooms for a day picked on a week calendar,
 * with a right-side filter drawer, a more menu and a scan entry. Every load goes through loadData,
 * which writes the search text, type "1" and bookDate into the view model's roomListParam and
 * requests page pageIndex. Results return through the roomList LiveData observed in subscribe.
 * pageIndex is the shared state: search, pull-to-refresh, date clicks, filter confirmation and the
 * refresh bus event reset it to 1 so the list is replaced, while load-more increments it so
 * results are appended.
 */
package com.taltatix.meeting.feature

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import app.list.base.BindingActivity
import app.base.viewmodel.ErrorState
import app.ui.BindingAdapters
import app.ui.setClickListener
import app.common.util.ScanHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.PlaceholderView
import com.taltatix.meeting.R
import com.taltatix.meeting.databinding.MeetingCalendarBinding
import com.taltatix.meeting.feature.booking.MeetingBookingHelper
import com.taltatix.meeting.feature.record.MyMeetingRoomOrderHistoryActivity
import com.taltatix.meeting.feature.roomfilter.RoomFilterFragment
import com.taltatix.meeting.feature.roomtime.ConfirmDialog
import com.pelmeza.basecore.ext.previewImages
import com.pelmeza.basecore.ext.textString
import com.pelmeza.basecore.util.DateUtils2
import com.xiaojinzi.component.anno.RouterAnno
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.necer.enumeration.CheckModel
import com.necer.enumeration.DateChangeBehavior
import java.util.Date

@RouterAnno(path = "MeetingRoomListActivity")
class MeetingRoomListActivity : BindingActivity<MeetingCalendarBinding>(){

    private val viewModelLazy: MeetingRoomViewModel by viewModels()
    private lateinit var mAdapter: MeetingRoomAdapter

    //选中的日期
    private var bookDate = DateUtils2.currentDate("yyyy-MM-dd")
    //显示了日历中日期
    private var dateInitialized = false
    /**
     * One-based page passed to loadMeetingRoomTimeList; the roomList observer reads it to choose
     * between replacing and appending, so it must be set before each load starts.
     */
    private var pageIndex = 1

    @SuppressLint("RtlHardcoded")
    private fun openFilterDrawer() {
        // The drawer is locked closed in initView, which blocks swiping but not this programmatic
        // open, so the filter text is the way in.
        mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
    }

    private fun resetPageAndLoad() {
        pageIndex = 1
        loadData()
    }

    private fun showMoreMenu() {
        // A new focusable popup is inflated on every call; each item dismisses it, and the third
        // dismisses it before showing ConfirmDialog.
        val contentView = LayoutInflater.from(this).inflate(R.layout.layout_meeting_more_menu, null)
        val popup = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val mLLScan = contentView.findViewById<View>(R.id.scan_code)
        val mLLApplyRecord = contentView.findViewById<View>(R.id.apply_history)
        val mLLIntroduce = contentView.findViewById<View>(R.id.publish)
        mLLScan.setClickListener {
            ScanHelper.startScan(this@MeetingRoomListActivity)
            popup.dismiss()
        }
        mLLApplyRecord.setClickListener {
            goActivity(MyMeetingRoomOrderHistoryActivity::class.java, false)
            popup.dismiss()
        }
        mLLIntroduce.setClickListener {
            popup.dismiss()
            showMoreDialog()
        }
        popup.showAsDropDown(mDataBind.moreText, -15, 15)
    }

    /**
     * Called by the search IME action and by the search-text observer in subscribe.
     */
    fun reload() {
        pageIndex = 1
        loadData()
    }

    override fun getLayoutId(): Int {
        return R.layout.meeting_activity_meeting_room_layout
    }

    /**
     * Also re-run on every calendar date click, which reloads page 1 for the new bookDate.
     */
    override fun initData() {
        super.initData()
        loadData()
    }

    @SuppressLint("SetTextI18n", "RtlHardcoded")
    override fun initView() {
        mDataBind.filterText.setClickListener {
            openFilterDrawer()
        }
        mDataBind.moreText.setClickListener {
            showMoreMenu()
        }
        // Only afterTextChanged matters: it hands the text to the view model, and the
        // searchInputResultValue observer decides whether to reload.
        mDataBind.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModelLazy.searchChange(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Returns true for every IME action, so all are consumed, but only the search action
        // reloads.
        mDataBind.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> reload()
            }
            true
        }
        mDataBind.refreshLayout.setOnRefreshListener {
            // Ends any running load-more indicator before a page-1 refresh starts, so the two do
            // not overlap.
            it.finishLoadMore()
            resetPageAndLoad()
        }
        mDataBind.refreshLayout.setOnLoadMoreListener {
            // The next page is appended by the roomList observer; if it fails, the error observer
            // steps pageIndex back.
            pageIndex++
            loadData()
        }
        mDataBind.applyRecordText.setClickListener {
            goActivity(MyMeetingRoomOrderHistoryActivity::class.java, false)
        }
        val calendar = mDataBind.weekCalendar
        mDataBind.currentDateText.text = "（${DateUtils2.currentDate("MM月dd日")}）"
        calendar.setCalendarPainter(DayMarkPainter(this, calendar))

        // No date is checked at start, and the jump to today is posted so it runs after the
        // calendar has been laid out.
        calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED)
        //默认选择的日期
        calendar.post{
            calendar.jumpDate(DateUtils2.currentDate("yyyy-MM-dd"))
        }

        //7天后的日期，限制日历能够向后滑动选择的日期
        calendar.setDateInterval(DateUtils2.currentDate("yyyy-MM-dd"), DateUtils2.format(
            DateUtils2.offsetDate(
                Date(), 7
            ), "yyyy-MM-dd"))
        // Only user clicks change bookDate; scrolling or the posted jumpDate give other behaviors
        // and are ignored.
        calendar.setOnCalendarChangedListener { _, _, _, localDate, behavior ->
            if (behavior == DateChangeBehavior.CLICK && localDate != null) {
                bookDate = localDate.toString("yyyy-MM-dd")
                pageIndex = 1
                mDataBind.currentDateText.text = "（${localDate.toString("MM月dd日")}）"
                initData()
            }
        }

        val recyclerView = mDataBind.meetingRecyclerView
        mAdapter = MeetingRoomAdapter()
        recyclerView.adapter = mAdapter

        this.dividerBuilder()
            .colorRes(R.color.gray_background)
            .size(1)
            .build()
            .addTo(recyclerView)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position]
            when (view.id) {
                R.id.imgSelect -> {
                    // Images open only when the room has files; a null imageUrl becomes an empty
                    // string so each file keeps one entry in the list.
                    if (!bean.files.isNullOrEmpty()) {
                        previewImages(this@MeetingRoomListActivity,
                            ArrayList<String>().apply {
                                bean.files?.forEach {
                                    add(it.imageUrl ?: "")
                                }
                            })
                    }
                }
                else -> {
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            openRoomDetail(position)
        }
        // Locked closed so a swipe cannot open the drawer; openFilterDrawer and onBackPressed
        // control it.
        mDataBind.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Given to RoomFilterFragment: when triggered it closes the drawer, restyles the filter
        // text and reloads from page 1.
        val listener = View.OnClickListener {
            mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
            updateFilterView()
            resetPageAndLoad()
        }
        val filterFragment = RoomFilterFragment(listener)
        supportFragmentManager.beginTransaction().replace(R.id.filterContainer, filterFragment).commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Only request code 100 with RESULT_OK is handled; the scan text is parsed into a
                // booking id, and an empty id opens nothing.
                100 -> {
                    val result = ScanHelper.getScanResult(data)
                    val bookingId = MeetingBookingHelper.parseBookingId(result,true)
                    if (!TextUtils.isEmpty(bookingId)) {
                        // Unlike openRoomDetail, a scan opens the detail for today with true, not
                        // for the selected bookDate.
                        MeetingRoomDetailActivity.start(
                            this@MeetingRoomListActivity,
                            bookingId ?: "",
                            DateUtils2.currentDate("yyyy-MM-dd"),
                            true
                        )
                    }
                }
            }
        }
    }

    private fun updateFilterView() {
        val info = viewModelLazy.roomListParam.value
        // The second argument is true when roomListParam has no value or its isEmpty is not false.
        BindingAdapters.bindSelectedStyle(mDataBind.filterText, info?.isEmpty != false)
    }

    private fun setRefreshHasData(hasData: Boolean) {
        // True clears the no-more-data flag so load-more works again after a short page; false
        // ends the refresh and marks that no more data is available.
        if (hasData) {
            mDataBind.refreshLayout.resetNoMoreData()
            mDataBind.refreshLayout.finishRefresh()
            mDataBind.refreshLayout.finishLoadMore()
        } else {
            mDataBind.refreshLayout.finishRefreshWithNoMoreData()
        }
    }

    private fun createEmptyView(): View {
        val placeholderView = PlaceholderView(this)
        // Shown when page 1 is empty and also on any error state.
        placeholderView.setErrorMsg("暂无会议室可预约")
        placeholderView.setEmptyDrawable(R.mipmap.ic_empty_meeting_room)
        placeholderView.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_background))
        return placeholderView
    }

    private fun showMoreDialog() {
        val dialog = ConfirmDialog()
        dialog.show(supportFragmentManager)
    }

    private fun loadData() {
        // The first block copies the search box text into roomName; the second also sets type and
        // bookDate. With no roomListParam value nothing is requested.
        viewModelLazy.roomListParam.value?.let { param ->
            param.roomName = mDataBind.searchEdit.textString()
        }
        viewModelLazy.roomListParam.value?.also { param ->
            param.type = "1"
            param.bookDate = bookDate
            param.roomName = viewModelLazy.roomListParam.value?.roomName
            viewModelLazy.loadMeetingRoomTimeList(param, pageIndex)
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Any object posted on this channel reloads page 1.
        LiveEventBus.get("channel_refresh_meeting_list", Any::class.java).observe(this, Observer {
            resetPageAndLoad()
        })
        viewModelLazy.searchInputResultValue.observe(this) {
            val param = viewModelLazy.roomListParam.value
            val name = param?.roomName
            // Skips when both the new search value and the stored roomName are empty; a reload
            // happens only when they differ, and loadData then copies the box text into roomName.
            if (TextUtils.isEmpty(it) && TextUtils.isEmpty(name)) {
                return@observe
            }
            if (!TextUtils.equals(it, name)) {
                reload()
            }
        }

        // A short page means the end: on page 1, 7 rooms gives setRefreshHasData(false), while 10
        // rooms keeps load-more enabled.
        viewModelLazy.roomList.observe(this) { roomList ->
            if (pageIndex == 1) {
                if (roomList.isNullOrEmpty()) {
                    mAdapter.setNewInstance(null)
                    val emptyView = createEmptyView()
                    mAdapter.setEmptyView(emptyView)
                    setRefreshHasData(false)
                } else {
                    mAdapter.setList(roomList)
                    if (roomList.size < 10) {
                        setRefreshHasData(false)
                    }
                    else {
                        setRefreshHasData(true)
                    }
                    // After the first non-empty page-1 result, the selectable range widens once
                    // from 7 to 1000 days ahead, guarded by dateInitialized.
                    if (!dateInitialized) {
                        mDataBind.weekCalendar.setDateInterval(DateUtils2.currentDate("yyyy-MM-dd"), DateUtils2.format(
                            DateUtils2.offsetDate(Date(), 1000), "yyyy-MM-dd"))
                        dateInitialized = true
                    }
                }
            } else {
                // Pages after the first are appended; a null list reaches addData unchanged.
                mAdapter.addData(roomList)
                if (roomList.size < 10) {
                    setRefreshHasData(false)
                }
                else {
                    setRefreshHasData(true)
                }
            }
        }

        viewModelLazy.mStateLiveData.observe(this) {
            if (it is ErrorState) {
                val emptyView = createEmptyView()
                mAdapter.setEmptyView(emptyView)
                // A failed load-more moves back one page, so page 3 failing leaves pageIndex at 2
                // and the next pull-up asks for 3 again.
                if (mDataBind.refreshLayout.isLoading && pageIndex > 1) {
                    pageIndex--
                }
                mDataBind.refreshLayout.finishRefresh(false)
                mDataBind.refreshLayout.finishLoadMore(false)
            }
        }
    }

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // An open filter drawer is closed first; only a second back press leaves the screen.
        if (mDataBind.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    private fun openRoomDetail(position: Int) {
        val item = mAdapter.data[position]
        // Uses the currently selected bookDate, and a null roomId becomes an empty string.
        MeetingRoomDetailActivity.start(this, item.roomId ?: "", bookDate, false)
    }

    /**
     * Returns the same lazily created instance that the observers and loadData use.
     */
    override fun getViewModel(): MeetingRoomViewModel {
        return viewModelLazy
    }
}

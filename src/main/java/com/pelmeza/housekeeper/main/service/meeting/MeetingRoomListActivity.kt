/*
 * Shows a paged, searchable list of meeting rooms for one booking date picked on a week calendar,
 * with a right-side filter drawer and a popup menu for scanning, order history and an introduction
 * dialog. Every request goes through loadRoomList, which writes the search text, bookDate and a
 * fixed type into the view model's filter param and asks for pageIndex. Results come back through
 * the observers set up in subscribe. onRoomListChanged uses the shared pageIndex to decide whether
 * the list is replaced (page 1) or extended, and whether more pages may load. Date clicks, search,
 * the filter callback, the event bus and the first refresh-layout callback all set pageIndex to 1;
 * the second callback increments it.
 */
package com.pelmeza.housekeeper.main.service.meeting

import android.annotation.SuppressLint
import android.app.Activity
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
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.getTextString
import com.pelmeza.basecore.ext.previewImages
import com.pelmeza.basecore.utils.DateUtils
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.base.state.LoadingComplete
import com.pelmeza.housekeeper.base.state.LoadingState
import com.pelmeza.housekeeper.databinding.ActivityMeetingRoomLayoutBinding
import com.pelmeza.housekeeper.entity.response.MeetingRoomBean
import com.pelmeza.housekeeper.ext.onSingleClick
import com.pelmeza.housekeeper.ext.setDefaultStyle
import com.pelmeza.housekeeper.main.service.meeting.dialog.MeetingRoomIntroduceDialog
import com.pelmeza.housekeeper.main.service.meeting.fragment.MeetingRoomFilterFragment
import com.pelmeza.housekeeper.main.service.meeting.helper.MeetingTimeCalculator
import com.pelmeza.housekeeper.main.service.meeting.record.MyMeetingRoomOrderHistoryActivity
import com.pelmeza.housekeeper.utils.ImageUtils
import com.pelmeza.housekeeper.widget.EmptyStateView
import java.util.Date

/**
 * 会议室列表页
 */
class MeetingRoomListActivity : BaseVmActivity<ActivityMeetingRoomLayoutBinding>() {

    /**
     * Holds the filter param, search key, room list and load state that this screen observes;
     * getViewModel also returns it.
     */
    private val mViewModel by viewModels<MeetingRoomViewModel>()

    /**
     * Starts as today in yyyy-MM-dd, changes on calendar clicks, and is sent with every list
     * request and to room details opened from the list.
     */
    private var bookDate: String = DateUtils.getCurrentDate("yyyy-MM-dd")
    /**
     * 1-based page number, read again when a result arrives, so it must still hold the requested
     * page then: 1 replaces the list, higher values follow earlier pages.
     */
    private var pageIndex = 1
    private lateinit var mAdapter: MeetingRoomAdapter

    /**
     * Set after the first non-empty first page arrives, so the wider calendar call in
     * onRoomListChanged runs only once.
     */
    private var calendarInited = false

    override fun getLayoutId(): Int = R.layout.activity_meeting_room_layout

    override fun getViewModel(): MeetingRoomViewModel = mViewModel

    @SuppressLint("SetTextI18n", "RtlHardcoded")
    override fun initView() {
        mDataBind.mTvFilter.onSingleClick { openFilterDrawer() }
        mDataBind.mIvMore.onSingleClick { showMorePopup() }

        mDataBind.mEtSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every edit goes to the view model's search key; the key observer in subscribe
            // decides whether a reload is needed.
            override fun afterTextChanged(s: Editable?) {
                mViewModel.updateSearchKey(s.toString())
            }

        })

        // Returning true consumes every editor action, not only search; only the search action
        // triggers a reload.
        mDataBind.mEtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                reload()
            }
            return@setOnEditorActionListener true
        }

        mDataBind.mRefreshLayout.C {
            it.v()
            // Restarts from page 1, so onRoomListChanged replaces the whole list.
            resetPageAndLoad()
        }

        mDataBind.mRefreshLayout.U {
            // Incremented before loading, so the request asks for the next page (1 becomes 2) and
            // its result is treated as an extra page.
            pageIndex++
            loadRoomList()
        }

        mDataBind.mTvApplyRecord.onSingleClick { goActivity(MyMeetingRoomOrderHistoryActivity::class.java, false) }

        val mCalendar = mDataBind.mWeekCalendar


        // Shows today's month and day inside full-width parentheses; calendar clicks rewrite it in
        // the same format.
        mDataBind.mTvDate.text = "（${DateUtils.getCurrentDate("MM月dd日")}）"

        mCalendar.setCalendarPainter(MeetingCalendarPainter(this, mCalendar))

        mCalendar.setCheckMode(d.t.f.d_2.SINGLE_DEFAULT_UNCHECKED)
        // Posted, so it runs after initView has returned, later than the call with the seven-day
        // end date below.
        mCalendar.post {
            mCalendar.n(DateUtils.getCurrentDate("yyyy-MM-dd"))
        }
        // Passes today and the date seven days ahead; onRoomListChanged repeats this call with a
        // 1000-day end date once rooms arrive.
        mCalendar.h(DateUtils.getCurrentDate("yyyy-MM-dd"), DateUtils.formatDate(
            DateUtils.addDays(Date(), 7), "yyyy-MM-dd"))

        mCalendar.setOnCalendarChangedListener { view, year, month, localDate, type ->
            if (type == d.t.f.e_2.CLICK) {
                if (localDate != null) {
                    // The new date reaches the list through initData, which loads from page 1.
                    bookDate = localDate.toString("yyyy-MM-dd")
                    pageIndex = 1
                    mDataBind.mTvDate.text = "（${localDate.toString("MM月dd日")}）"
                    initData()
                }
            }
        }

        val recyclerView = mDataBind.mRecyclerView
        mAdapter = MeetingRoomAdapter()
        recyclerView.adapter = mAdapter

        val divider = d.h.a.i_2.b(this)
            .d(R.color.color_f2).u(1).b()
        divider.a(recyclerView)

        // Only a click on mCoverIv does anything: the room's file URLs, with null URLs turned into
        // empty strings, go to previewImages, and rooms without files are ignored.
        mAdapter.y1 { _, view, position ->
            val item = mAdapter.data[position] as MeetingRoomBean

            when (view.id) {
                R.id.mCoverIv -> { // 点击封面图片预览
                    val list = item.files
                    if (!list.isNullOrEmpty()) {

                        val arrayList = list.map { bean ->
                            bean.imageUrl ?: ""
                        }
                        previewImages(this, arrayList)
                        return@y1
                    }
                }
            }
        }
        // Opens the room at this position for the currently selected bookDate.
        mAdapter.C1 { _, _, position ->
            openRoomDetail(position)
        }


        // Locked closed, the drawer cannot be opened by a swipe, so it depends on the call in
        // openFilterDrawer.
        mDataBind.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)


        // The filter fragment calls this back; it restyles the filter button from the current
        // filter param and reloads from page 1.
        val filterFragment = MeetingRoomFilterFragment {
            mDataBind.mDrawerLayout.d(Gravity.RIGHT)
            updateFilterVisibility()
            resetPageAndLoad()

        }

        supportFragmentManager.r()
            .D(R.id.mFilterFragment, filterFragment)
            .s()
    }

    override fun initData() {
        super.initData()
        // Loads whatever page pageIndex holds; the calendar click handler sets it to 1 before
        // calling here.
        loadRoomList()
    }

    override fun subscribe() {
        super.subscribe()

        // A post of any type on this event bus key restarts the list from page 1 whenever this
        // activity's lifecycle lets the observer receive it.
        LiveEventBus.get("channel_refresh_meeting_list", Any::class.java).observe(this, Observer {
            resetPageAndLoad()
        })



        // Reloads only when the key differs from the roomName that loadRoomList last wrote.
        // Example: roomName null and key A gives a reload, which stores A as roomName; key A again
        // is then skipped, and so is the case where both are empty.
        mViewModel.getSearchKey().observe(this, Observer {
            val name = mViewModel.getFilterParam().value?.roomName
            if (TextUtils.isEmpty(it) && TextUtils.isEmpty(name)) return@Observer
            if (!TextUtils.equals(it, name)) {
                reload()
            }
        })

        mViewModel.getRoomList().observe(this) {
            onRoomListChanged(it)
        }

        mViewModel.getLoadState().observe(this) {
            onRoomListStateChanged(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // Acts only when resultCode is RESULT_OK and requestCode is 100; the parsed room id opens
        // details for today, not for bookDate, with the last flag true.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            val content = ImageUtils.parseScanResult(data)
            val roomId = MeetingTimeCalculator.parseRoomId(content, true)
            if (!TextUtils.isEmpty(roomId)) {

                MeetingRoomDetailActivity.LAUNCHER.start(this, roomId ?: "", DateUtils.getCurrentDate("yyyy-MM-dd"), true)
            }

        }
    }

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // While this check on the right-edge drawer passes, back is spent on that drawer instead
        // of leaving the screen.
        if (mDataBind.mDrawerLayout.C(Gravity.RIGHT)) {
            mDataBind.mDrawerLayout.d(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("RtlHardcoded")
    private fun openFilterDrawer() {

        mDataBind.mDrawerLayout.K(Gravity.RIGHT)
    }

    private fun resetPageAndLoad() {
        pageIndex = 1
        loadRoomList()
    }

    /**
     * Does the same steps as resetPageAndLoad, but is public; both search paths use it.
     */
    fun reload() {
        pageIndex = 1
        loadRoomList()
    }

    private fun loadRoomList() {
        // Requests nothing when the filter param has no value. Otherwise it copies the current
        // search text into roomName, sets type to "1" and sets bookDate before asking for
        // pageIndex.
        val bean = mViewModel.getFilterParam().value
        bean?.roomName = getTextString(mDataBind.mEtSearch)
        val newBean = mViewModel.getFilterParam().value?.apply {
            type = "1"
            this.bookDate = this@MeetingRoomListActivity.bookDate
            roomName = mViewModel.getFilterParam().value?.roomName
        } ?: return

        mViewModel.loadRoomList(newBean, pageIndex)
    }


    private fun onRoomListChanged(data: List<MeetingRoomBean>?) {

        if (pageIndex == 1) {
            // On page 1, a null or empty result clears the list, shows a new empty view and turns
            // off further loading; any rooms replace the list.
            if (data.isNullOrEmpty()) {
                mAdapter.w1(null)
                mAdapter.e1(createEmptyView())
                setLoadMoreState(false)
            } else {
                mAdapter.t1(data)
                // Fewer than 10 rooms marks the last page: 7 rooms turns loading off, while
                // exactly 10 leaves it on.
                if (data.size < 10) {
                    setLoadMoreState(false)
                } else {
                    setLoadMoreState(true)
                }

                // Repeats the calendar call from initView once, now with an end date 1000 days
                // ahead.
                if (!calendarInited) {
                    mDataBind.mWeekCalendar.h(DateUtils.getCurrentDate("yyyy-MM-dd"), DateUtils.formatDate(DateUtils.addDays(Date(), 1000), "yyyy-MM-dd"))
                    calendarInited = true
                }
            }
        } else {
            // Later pages go to the adapter as received and use the same 10-room rule to decide
            // whether loading continues.
            mAdapter.m(data!!)
            if (data.size < 10) {
                setLoadMoreState(false)
            } else {
                setLoadMoreState(true)
            }
        }
    }

    private fun onRoomListStateChanged(state: LoadingState?) {
        // Each LoadingComplete hands the adapter a fresh empty view; other states change nothing
        // here.
        if (state is LoadingComplete) {
            mAdapter.e1(createEmptyView())
        }
    }

    private fun setLoadMoreState(enable: Boolean) {
        if (enable) {
            mDataBind.mRefreshLayout.o()
            mDataBind.mRefreshLayout.v()
            mDataBind.mRefreshLayout.Y()
        } else {
            mDataBind.mRefreshLayout.r0()
        }
    }

    /**
     * Builds a new view on every call, so no two callers share one instance.
     */
    private fun createEmptyView(): View {
        val v = EmptyStateView(this)
        v.setErrorMsg("暂无会议室可预约")
        v.setEmptyDrawable(R.mipmap.img_empty_meeting)
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f2))
        return v
    }

    private fun showMorePopup() {
        // Each of the three popup entries calls e() along with its action; the introduce entry
        // calls e() before opening its dialog, the others after.
        object : c.b.a.e_2(mDataBind.mIvMore, R.layout.popup_meeting_room_list_more) {
            override fun s(contentView: View) {
                val mLLScan = contentView.findViewById<View>(R.id.mLLScan)
                val mLLApplyRecord = contentView.findViewById<View>(R.id.mLLApplyRecord)
                val mLLIntroduce = contentView.findViewById<View>(R.id.mLLIntroduce)
                mLLScan.onSingleClick {
                    ImageUtils.startScan(this@MeetingRoomListActivity)
                    e()
                }
                mLLApplyRecord.onSingleClick {
                    goActivity(MyMeetingRoomOrderHistoryActivity::class.java, false)
                    e()
                }
                mLLIntroduce.onSingleClick {
                    e()
                    showBottomDialog()
                }
            }
        }.M(272).N(15).P(-15).C(false).F(true).R()
    }


    private fun showBottomDialog() {
        val dialog = MeetingRoomIntroduceDialog()
        dialog.show(supportFragmentManager)
    }

    private fun openRoomDetail(position: Int) {
        // Reads the adapter's data at this position; a null roomId is passed on as an empty
        // string.
        val roomId = (mAdapter.data[position] as MeetingRoomBean).roomId
        MeetingRoomDetailActivity.LAUNCHER.start(this, roomId ?: "", bookDate, false)
    }

    private fun updateFilterVisibility() {
        // With no filter param the button gets the default style; otherwise the style follows
        // whether the param is empty.
        val data = mViewModel.getFilterParam().value

        val qrVisibility = mDataBind.mTvFilter
        if (data == null) {

            qrVisibility.setDefaultStyle(true)
        } else {

            qrVisibility.setDefaultStyle(data.isEmpty())
        }
    }


}

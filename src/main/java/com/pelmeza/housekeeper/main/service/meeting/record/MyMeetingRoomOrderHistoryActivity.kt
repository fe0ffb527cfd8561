/*
 * Shows the user's meeting-room booking history as two swipeable tabs. Each tab is a
 * MeetingRecordTabFragment built with a different type argument, and the tab titles come from a
 * string array resource.
 */
package com.pelmeza.housekeeper.main.service.meeting.record

import androidx.activity.viewModels
import com.taltatix.guanjia.R
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.MyMeetingRoomOrderHistoryBinding

class MyMeetingRoomOrderHistoryActivity :
    BaseVmActivity<MyMeetingRoomOrderHistoryBinding>() {

    private val mViewModel: MeetingRoomRecordViewModel by viewModels()

    override fun initView() {
        binding.run {
            // Titles are taken from my_meeting_apply_record in page order, so the array's first
            // two entries label the "1" and "2" fragments.
            mTab.setupWithViewPager(mVp)
            val fragments = listOf(
                MeetingRecordTabFragment.newInstance("1"),
                MeetingRecordTabFragment.newInstance("2")
            )
            mVp.offscreenPageLimit = 1
            mVp.adapter = TabPagerAdapter(
                supportFragmentManager,
                fragments,
                resources.getStringArray(R.array.my_meeting_apply_record)
            )
        }
    }

    override fun getViewModel() = mViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_my_meeting_room_order_history
    }

}

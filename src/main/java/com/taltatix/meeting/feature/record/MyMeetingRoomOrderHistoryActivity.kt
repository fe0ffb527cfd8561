/*
 * Hosts a two-tab pager of booking history lists. One fragment is created with type "1" and the
 * other with "2", and the tab titles come from a string array resource. The view model is scoped
 * to this activity.
 */
package com.taltatix.meeting.feature.record

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.list.base.BindingActivity
import com.taltatix.meeting.AppResources
import com.taltatix.meeting.databinding.TabPagerBinding
import com.pelmeza.basecore.widget.TabPagerAdapter

class MyMeetingRoomOrderHistoryActivity : BindingActivity<TabPagerBinding>(){

    override fun getLayoutId(): Int {
        return AppResources.Layout2.L2
    }

    private val viewModelDelegate: MeetingRoomOrderHistoryViewModel by viewModels()

    private fun getTabLayout(): MeetingRoomOrderHistoryViewModel {
        return viewModelDelegate
    }

    override fun getViewModel(): MeetingRoomOrderHistoryViewModel {
        return getTabLayout()
    }

    override fun initView() {
        mDataBind.apply {
            // setupWithViewPager takes tab titles from the adapter, so the string array must list
            // titles in the same order as the fragments.
            tabLayout.setupWithViewPager(viewPager)
            val list: MutableList<Fragment> = ArrayList()
            list+=MeetingRoomOrderHistoryFragment.newInstance("1")
            list+=MeetingRoomOrderHistoryFragment.newInstance("2")
            viewPager.offscreenPageLimit = 1
            viewPager.adapter = TabPagerAdapter(
                supportFragmentManager,
                list,
                resources.getStringArray(AppResources.StringArray.b))
        }
    }


}

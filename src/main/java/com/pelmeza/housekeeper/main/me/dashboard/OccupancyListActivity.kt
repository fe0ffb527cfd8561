/*
 * Shows houses in two tabs, occupied and unoccupied. Each tab holds a HouseListFragment built with
 * true or false and paged by a ViewPager that a TabLayout labels.
 */
package com.pelmeza.housekeeper.main.me.dashboard

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.list.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.Res.ViewIds

/**
 * 房间入住列表
 */
class OccupancyListActivity : BaseActivity() {

    val tabTitles = arrayOf("已入住", "未入住")
    override fun initView() {
        // The ?. calls skip the title and the back button if the layout has no such views.
        findViewById<TextView>(R.id.titleTextView)?.text = "房间入住列表"
        findViewById<View>(R.id.back)?.setOnClickListener {
            this.onBackPressed()
        }
        // The fragment built with true is listed first, like its title, so it pairs with the first
        // tab, and the false one pairs with the second.
        val fragments =
            listOf(HouseListFragment.newInstance(true), HouseListFragment.newInstance(false))
        findViewById<ViewPager>(ViewIds.viewPager).adapter =
            TabPagerAdapter(supportFragmentManager, fragments, tabTitles)
        // TabLayout takes its tabs and their titles from the adapter set on the ViewPager.
        findViewById<TabLayout>(ViewIds.tableLayout).setupWithViewPager(findViewById<ViewPager>(ViewIds.viewPager))
        EventTracker.onEventNoParam("me_occupancy_v2_visit")
    }

    override fun getLayoutId(): Int {
        return R.layout.act_occupancy_list
    }
}

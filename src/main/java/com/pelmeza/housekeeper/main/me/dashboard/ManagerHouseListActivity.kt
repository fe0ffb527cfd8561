/*
 * Shows a paged, pull-to-refresh list of houses (HouseBeanV2) by supplying what
 * RefreshListActivity asks for: the adapter, the RecyclerView, the refresh layout, the title bar,
 * the view model and the layout. Data comes from ManagerHouseViewModel through the PagingViewModel
 * contract. The activity itself is the refresh and load-more listener. Tapping a row or a
 * registered child view opens the house detail screen. The search box opens SearchHouseActivity
 * with a shared-element transition.
 */
package com.pelmeza.housekeeper.main.me.dashboard

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.base.RefreshListActivity
import app.base.viewmodel.PagingViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.guanjia.R
import com.taltatix.house.entity.response.HouseBeanV2
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.housekeeper.Res.ViewIds
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseInfoDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.fondesa.recyclerviewdivider.dividerBuilder

/**
 * 管辖房间列表
 */

open class ManagerHouseListActivity : RefreshListActivity<HouseBeanV2>() {

    override fun initAdapter(): BaseQuickAdapter<HouseBeanV2, *> {
        val houseAdapter = HouseAdapter()
        // A null houseId falls back to an empty string, so the detail screen still opens for a row
        // with no id.
        houseAdapter.setOnItemClickListener { _, _, position ->
            HouseInfoDetailActivity.start(
                this@ManagerHouseListActivity,
                houseAdapter.data[position].houseId ?: ""
            )
        }
        // Child-view clicks ignore which view was clicked, so every registered child view opens
        // the same detail screen as a row click.
        houseAdapter.setOnItemChildClickListener { _, _, position ->
            HouseInfoDetailActivity.start(
                this@ManagerHouseListActivity,
                houseAdapter.data[position].houseId ?: ""
            )
        }
        return houseAdapter
    }

    override fun initRecyclerView(): RecyclerView {
        return findViewById<RecyclerView>(R.id.recyclerview).apply {
            layoutManager = LinearLayoutManager(this@ManagerHouseListActivity)
            // Adds a thin divider of size 1 in color_f2 between rows of this list.
            this@ManagerHouseListActivity.dividerBuilder()
                .colorRes(R.color.color_f2)
                .size(1)
                .build()
                .addTo(this)
        }
    }

    override fun initRefreshLayout(): RefreshLayout {
        // The view is cast to RefreshLayout, so the refreshLayout id in the layout must be a
        // RefreshLayout implementation, or this throws ClassCastException.
        return (findViewById<View>(R.id.refreshLayout) as RefreshLayout).apply {
            this.setEnableRefresh(true)
            // Passing the activity here requires it, through its base class, to implement the
            // refresh and load-more listener interfaces.
            this.setOnRefreshListener(this@ManagerHouseListActivity)
            this.setOnLoadMoreListener(this@ManagerHouseListActivity)
        }
    }

    override fun initTitleBar() {
        setTitle("在管房间列表")

        // The search TextView is handed to the search screen as the shared element for its entry
        // transition.
        findViewById<FrameLayout>(ViewIds.searchFL).setOnClickListener {
            //去搜索页面
            val textView = findViewById<AppCompatTextView>(ViewIds.searchTV)
            SearchHouseActivity.start(
                this@ManagerHouseListActivity,
                textView
            )
        }
    }

    override fun initView() {
        super.initView()
        EventTracker.onEventNoParam("me_houses_v2_visit")
    }

    override fun getViewModel(): PagingViewModel<HouseBeanV2> {
        // ViewModelProvider scopes ManagerHouseViewModel to this activity, so the same instance is
        // returned across configuration changes.
        return ViewModelProvider(this)[ManagerHouseViewModel::class.java]
    }


    override fun getLayoutId(): Int {
        return R.layout.act_manager_house_list
    }
}

/*
 * Searches houses with the SearchActivity2 base, reusing HouseAdapter and ManagerHouseViewModel
 * from the house list. A row or child click opens the house detail screen. The companion start
 * helper launches this screen with a shared-element transition from the caller's search view.
 */
package com.pelmeza.housekeeper.main.me.dashboard

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import app.list.base.SearchActivity2
import app.base.viewmodel.PagingViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.house.entity.response.HouseBeanV2
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseInfoDetailActivity

open class SearchHouseActivity : SearchActivity2<HouseBeanV2>() {

    override fun initAdapter(): BaseQuickAdapter<HouseBeanV2, *> {
        val houseAdapter = HouseAdapter()
        houseAdapter.setOnItemClickListener { _, _, position ->
            HouseInfoDetailActivity.start(
                this@SearchHouseActivity,
                houseAdapter.data[position].houseId ?: ""
            )
        }
        houseAdapter.setOnItemChildClickListener { _, _, position ->
            HouseInfoDetailActivity.start(
                this@SearchHouseActivity,
                houseAdapter.data[position].houseId ?: ""
            )
        }
        return houseAdapter
    }

    override fun getViewModel(): PagingViewModel<HouseBeanV2> {
        // This instance is scoped to the search activity, so it is separate from the one the list
        // screen holds.
        return ViewModelProvider(this)[ManagerHouseViewModel::class.java]
    }
    companion object{
        fun start(act: Activity, searchView: View) {
            val starter = Intent(act, SearchHouseActivity::class.java)
            // The transition name "search" must match a view with the same name in this screen's
            // layout for the shared-element animation to run.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(act, searchView, "search")
            act.startActivity(starter, options.toBundle())
        }
    }
}

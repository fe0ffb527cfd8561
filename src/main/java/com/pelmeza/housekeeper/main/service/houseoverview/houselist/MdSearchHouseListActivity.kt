package com.pelmeza.housekeeper.main.service.houseoverview.houselist

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.pelmeza.housekeeper.main.me.dashboard.SearchHouseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Search form of the house list. It receives the same filter map and, for each page load, writes
 * the current search text into "name" before fetching with the default page size of 10.
 */
class MdSearchHouseListActivity : SearchHouseActivity() {
    private var listParams: HashMap<String, Any>? = null

    companion object {

        fun start(act: Activity, searchView: View, params: HashMap<String, Any>) {
            val intent = Intent(act, MdSearchHouseListActivity::class.java)
            intent.putExtra("key_bean", params)
            // The target screen needs a view whose transition name is "search" to pair with
            // searchView.
            val p = ActivityOptionsCompat.makeSceneTransitionAnimation(act, searchView, "search")
            act.startActivity(intent, p.toBundle())
        }
    }

    private val houseListViewModel: HouseListViewModel by viewModel()

    override fun getViewModel(): HouseListViewModel = houseListViewModel

    override fun getList() {
        listParams?.let {
            // Writes into listParams in place, so the name filter stays set for later pages. A
            // null search becomes an empty string.
            it["name"] = houseListViewModel.search ?: ""
            houseListViewModel.fetchList(it.toMap(), mPage)
        }
    }

    /**
     * Page requests go through the same path as getList.
     */
    override fun getPageData() {
        getList()
    }

    override fun initView() {
        super.initView()
        intent?.let { intent ->
            if (intent.hasExtra("key_bean")) {
                listParams = intent.getSerializableExtra("key_bean") as HashMap<String, Any>?
            }
        }
    }
}

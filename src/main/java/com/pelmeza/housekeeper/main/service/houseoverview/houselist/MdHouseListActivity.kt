/*
 * House list screen filtered by a parameter map passed as the "key_bean" extra. It loads pages of
 * 20 through HouseListViewModel. The search box opens MdSearchHouseListActivity with the same map.
 */
package com.pelmeza.housekeeper.main.service.houseoverview.houselist

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.pelmeza.housekeeper.R
import com.pelmeza.housekeeper.main.me.dashboard.ManagerHouseListActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 房产列表页面
 */
class MdHouseListActivity : ManagerHouseListActivity() {

    companion object {

        /**
         * The HashMap is Serializable, and initView reads it back under the same key.
         */
        fun start(act: Activity, params: HashMap<String, Any?>) {
            val intent = Intent(act, MdHouseListActivity::class.java)
            intent.putExtra("key_bean", params)
            act.startActivity(intent)
        }
    }

    private val houseListViewModel: HouseListViewModel by viewModel()

    override fun getViewModel(): HouseListViewModel = houseListViewModel

    private var listParams: HashMap<String, Any>? = null

    private val pageSize = 20

    /**
     * If no extra was passed, listParams stays null and no request is made.
     */
    override fun getList() {
        listParams?.let {
            houseListViewModel.fetchList(it, mPage, pageSize)
        }
    }

    override fun initTitleBar() {
        // The clicked searchView is passed along as the shared element for the transition
        // animation.
        findViewById<FrameLayout>(R.id.ll_search).setOnClickListener {
            listParams?.let { params ->
                MdSearchHouseListActivity.start(this, findViewById<AppCompatTextView>(R.id.searchView), params)
            }
        }
    }

    override fun initView() {
        super.initView()
        intent?.let { intent ->
            if (intent.hasExtra("key_bean")) {
                // An unchecked cast: the values from the extra are treated as non-null Any.
                listParams = intent.getSerializableExtra("key_bean") as HashMap<String, Any>?
            }
        }
        title = "房产列表"
    }
}

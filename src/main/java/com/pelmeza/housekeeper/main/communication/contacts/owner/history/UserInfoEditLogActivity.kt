/*
 * Lists the change history for one user. start() passes the user id under "key_id", and initView
 * reads it back and wires the list to a HouseEditLogAdapter. initData asks
 * UserInfoEditLogViewModel to load that user's history, and subscribe sends each list posted on
 * houseHistory into the adapter. mAdapter is lateinit, so a list can only be shown after initView
 * has assigned it.
 */
package com.pelmeza.housekeeper.main.communication.contacts.owner.history

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.base.BindingActivity
import com.taltatix.guanjia.R
import com.taltatix.house.entity.response.HouseHistory
import com.pelmeza.housekeeper.databinding.ActivityHouseInfoEditLogBinding
import com.pelmeza.housekeeper.main.communication.contacts.house.log.HouseEditLogAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserInfoEditLogActivity : BindingActivity<ActivityHouseInfoEditLogBinding>() {

    private val viewPager: UserInfoEditLogViewModel by viewModel()
    private lateinit var mAdapter: HouseEditLogAdapter
    private var userId: String? = null

    companion object {

        fun start(act: Activity, userId: String) {
            val intent = Intent(act, UserInfoEditLogActivity::class.java)
            // This key must match the one read in initView, or userId stays null and nothing
            // loads.
            intent.putExtra("key_id", userId)
            act.startActivity(intent)
        }
    }


    private fun getTabLayout() {
        // With no id in the intent, no request is made and the list stays empty.
        userId?.let { viewPager.loadHouseHistory(userId = it) }
    }


    private fun onRefresh(it: RefreshLayout) {
        getTabLayout()
    }

    private fun updateList(list: List<HouseHistory>?) {
        mAdapter.setList(list)
    }


    override fun initData() {
        super.initData()
        getTabLayout()
    }

    override fun initView() {
        userId = intent?.getStringExtra("key_id")
        mDataBind.run {
            refreshLayout
                .setEnableLoadMore(false)
                .setEnableRefresh(false)
                .setOnRefreshListener { onRefresh(it) }
            recyclerView.layoutManager = LinearLayoutManager(this@UserInfoEditLogActivity)
            mAdapter = HouseEditLogAdapter()
            recyclerView.adapter = mAdapter
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Using the activity as owner ties delivery to its lifecycle. A failed load arrives as an
        // empty list and clears the rows.
        viewPager.houseHistory.observe(this) {
            updateList(it)
        }
    }

    override fun getViewModel() = viewPager


    override fun getLayoutId(): Int = R.layout.activity_house_info_edit_log
}

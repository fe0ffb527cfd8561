/*
 * Screen listing the edit history of one house, opened by start with the house id in the "key_id"
 * extra. initView reads the id and sets up the list with load-more and pull-to-refresh turned off.
 * initData requests the history, and subscribe pushes each list the view model publishes into the
 * adapter.
 */
package com.pelmeza.housekeeper.main.communication.contacts.house.log

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.base.BindingActivity
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ActivityHouseInfoEditLogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class HouseInfoEditLogActivity : BindingActivity<ActivityHouseInfoEditLogBinding>() {

    companion object {
        fun start(act: Activity, houseId: String) {
            val intent = Intent(act, HouseInfoEditLogActivity::class.java)
            intent.putExtra("key_id", houseId)
            act.startActivity(intent)
        }
    }

    private val viewPager: HouseInfoEditLogViewModel by viewModel()

    override fun initData() {
        super.initData()
        loadHouseHistory()
    }

    override fun initView() {
        // loadHouseHistory skips the request while houseId is null, so the id must be read before
        // any load.
        houseId = intent?.getStringExtra("key_id")
        mDataBind.refreshLayout.apply {
            setEnableLoadMore(false)
            setEnableRefresh(false)
            setOnRefreshListener { loadHouseHistory() }
        }
        mDataBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = HouseEditLogAdapter()
        mDataBind.recyclerView.adapter = mAdapter
    }

    private var houseId: String? = null

    /**
     * Reads houseId only when invoked, so it sees the value that initView stored.
     */
    private val loadHouseHistory: () -> Unit = {
        houseId?.let {
            viewPager.getHouseHistory(it)
        }
    }

    override fun subscribe() {
        super.subscribe()
        // setList replaces the adapter's whole list, so the empty list sent after a failed request
        // clears the rows.
        viewPager.getHouseHistoryLiveData()
            .observe(this, Observer { getAdapter().setList(it) })
    }


    /**
     * Assigned in initView. The observer in subscribe uses it, so it must be set before any data
     * arrives.
     */
    private lateinit var mAdapter: HouseEditLogAdapter

    private fun getAdapter() = mAdapter

    override fun getViewModel(): HouseInfoEditLogViewModel {
        return viewPager
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_house_info_edit_log
    }
}

/*
 * Lists colleagues page by page with keyword search, pull-to-refresh and load-more, and returns
 * the tapped one to the caller. The shared page counter drives the whole flow. Refresh and search
 * reset it to 1, load-more increments it, and getTabLayout sends the current keyword and page to
 * the view model. One observer on getStaffList then replaces the list when page is 1 and appends
 * otherwise. Tapping a row finishes with the name, phone and id as RESULT_OK extras.
 */
package com.pelmeza.housekeeper.main.communication.choose

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.ViewIds
import com.pelmeza.housekeeper.databinding.ChooseColleagueBinding
import com.pelmeza.housekeeper.db.entity.Staff
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.fondesa.recyclerviewdivider.dividerBuilder
import app.list.base.BindingActivity
import app.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseColleagueActivity : BindingActivity<ChooseColleagueBinding>(), OnLoadMoreListener, OnRefreshListener {

    companion object {
        const val KEY_REQUEST_CODE = "request_code"
        /**
         * The company code travels under "key_id", which initView reads back into companyId.
         * requestCode is used both as the launch request code and as an extra.
         */
        fun start(act: Activity, companyCode: String, houseCode: String, requestCode: Int) {
            val intent = Intent(act, ChooseColleagueActivity::class.java)
            intent.putExtra("key_id", companyCode)
            intent.putExtra("houseCode", houseCode)
            intent.putExtra(KEY_REQUEST_CODE, requestCode)
            act.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * When this is null, an empty string is sent as the company for every query.
     */
    private var companyId: String? = null

    /**
     * 房屋编号
     */
    private var houseCode: String? = null

    private var requestCode: Int? = null

    private lateinit var mChooseRoomAdapter: StaffChooseAdapter

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Koin resolves this delegate lazily, so getViewModel can return it even though the
     * declaration comes later.
     */
    private val viewModel: ChooseItemViewModel by viewModel()

    /**
     * The page is 1-based. Page 1 means the observer replaces the list, and any higher page means
     * it appends.
     */
    private var page = 1

    override fun initView() {
        companyId = intent?.getStringExtra("key_id")
        mChooseRoomAdapter = StaffChooseAdapter(arrayListOf())
        findViewById<RecyclerView>(ViewIds.id.recyclerview).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.id.recyclerview).adapter = mChooseRoomAdapter
        this.dividerBuilder()
            .colorRes(R.color.color_f2)
            .size(1)
            .build().addTo(
                findViewById(ViewIds.id.recyclerview)
            )

        // The position indexes the adapter's accumulated data, so rows from every loaded page can
        // be picked. The staff fields go out under customer_* keys.
        mChooseRoomAdapter.setOnItemClickListener { _, _, position ->
            val staff = mChooseRoomAdapter.data[position]
            val resultIntent = Intent()
            resultIntent.putExtra("customer_name", staff.staffName)
            resultIntent.putExtra("customer_phone", staff.staffTel)
            resultIntent.putExtra("customer_id", staff.staffId)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }

        findViewById<SmartRefreshLayout>(ViewIds.id.refreshLayout).setOnLoadMoreListener(this)
        findViewById<SmartRefreshLayout>(ViewIds.id.refreshLayout).setOnRefreshListener(this)

        // Both branches return true, so every editor action is consumed. Only a search action with
        // non-empty text starts a new query from page 1. Searching on an empty box leaves the
        // current list as it is.
        mDataBind.includeSearch.searchView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(mDataBind.includeSearch.searchView.text.toString())) {
                    page = 1
                    getTabLayout()
                }

                true
            } else {
                true
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        houseCode = intent?.getStringExtra("houseCode")
        // If the extra is absent, this falls back to -1.
        requestCode = intent?.getIntExtra(KEY_REQUEST_CODE, -1)
        findViewById<TextView>(R.id.titleTextView).text = "选择联系人"


        getTabLayout()
        viewModel.getStaffList().observe(this, Observer {
            // A null page (failed request) changes nothing.
            if (it == null) return@Observer
            // Example: a search returning zero rows on page 1 clears the old data, notifies the
            // adapter and shows the empty-state layout. It also stops the refresh spinner.
            if (1 == page) {
                mChooseRoomAdapter.data.clear()
                if (it.rows.isNotEmpty()) {
                    mChooseRoomAdapter.setList(it.rows)
                } else {
                    // 显示暂无数据
                    mChooseRoomAdapter.notifyDataSetChanged()
                    mChooseRoomAdapter.setEmptyView(R.layout.inflater_empty_view)
                }
                findViewById<SmartRefreshLayout>(ViewIds.id.refreshLayout).finishRefresh()
            } else {
                // Later pages are appended after the existing rows, and only the load-more
                // indicator is stopped.
                mChooseRoomAdapter.addData(it.rows)
                findViewById<SmartRefreshLayout>(ViewIds.id.refreshLayout).finishLoadMore()
            }
        })
    }

    /**
     * The search text is read again on every call, so refresh and load-more keep the current
     * keyword. Example: with "li" typed and page 3, the request is ("li", 3) for the stored
     * company.
     */
    private fun getTabLayout() {
        val keyWord = mDataBind.includeSearch.searchView.text.toString()
        viewModel.getReportContacts(companyId ?: "", keyWord, page)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getTabLayout()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter rises before the request, so the observer sees a page above 1 and appends
        // the results.
        page++
        getTabLayout()
    }

    override fun getLayoutId(): Int {
        return R.layout.act_choose_colleague
    }


}

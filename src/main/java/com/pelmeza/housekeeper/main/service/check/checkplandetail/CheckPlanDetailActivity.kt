/*
 * Shows one check plan, keyed by the plan id passed to start: its detail is bound into the layout
 * and its tasks fill a paged list. initData and refreshData both ask the view model for the detail
 * and for the task page at the current pageIndex. The observers in subscribe then bind the detail
 * and replace or append list rows. pageIndex is shared state: load-more increments it before
 * requesting, refreshData resets it to 1, and the task observer clears the list on page 1 and
 * steps the index back on failure. Tapping a task opens its check items, and a click on
 * mClRectifyProgress opens the plan's rectification list.
 */
package com.pelmeza.housekeeper.main.service.check.checkplandetail

import com.jeremyliao.liveeventbus.LiveEventBus

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.eventbus.LiveEventBusUtils
import app.list.base.BindingActivity
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ActivityCheckPlanDetailBinding
import com.pelmeza.housekeeper.entity.response.CheckPlanTaskItemsResponse
import com.pelmeza.housekeeper.main.service.check.CheckPlanViewModel
import com.pelmeza.housekeeper.main.service.check.rectificationcheck.RectificationTaskCheckList2Activity
import com.pelmeza.housekeeper.main.service.check.task.CheckTaskCheckItemListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckPlanDetailActivity : BindingActivity<ActivityCheckPlanDetailBinding>(), View.OnClickListener {

    companion object {
        fun start(activity: Activity, checkPlanId: String) {
            val intent = Intent(activity, CheckPlanDetailActivity::class.java)
            intent.putExtra("key_id", checkPlanId)
            activity.startActivity(intent)
        }
    }

    private val tabLayout by viewModel<CheckPlanViewModel>()

    /**
     * Reads the id put under "key_id" by start; a missing or non-String extra gives an empty
     * string, not null.
     */
    private val viewPager: String? by lazy {
        intent?.extras?.get("key_id") as? String ?: ""
    }

    private lateinit var mVerifyItemList: MutableList<CheckPlanTaskItemsResponse>
    private lateinit var mVerifyItemAdapter: CheckPlanTaskAdapter
    private lateinit var refreshLayout: RefreshLayout
    private var pageIndex = 1

    override fun getLayoutId(): Int = R.layout.activity_check_plan_detail

    override fun getViewModel(): CheckPlanViewModel = tabLayout

    override fun initView() {
        val binding = mDataBind
        binding.topRefreshLayout.setOnRefreshListener {
            refreshData()
            // The refresh spinner is closed at once, without waiting for either response to
            // arrive.
            binding.topRefreshLayout.finishRefresh()
        }

        val recyclerview = findViewById<RecyclerView>(R.id.recyclerview)
        refreshLayout = findViewById<View>(R.id.refreshLayout) as RefreshLayout
        // Pull-to-refresh belongs to topRefreshLayout, so this inner layout only drives load-more.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener { refreshLayout ->
            pageIndex += 1
            loadTaskItems()
        }

        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.overScrollMode = View.OVER_SCROLL_NEVER
        mVerifyItemList = arrayListOf()
        mVerifyItemAdapter = CheckPlanTaskAdapter(mVerifyItemList)
        recyclerview.adapter = mVerifyItemAdapter
        mVerifyItemAdapter.setOnItemClickListener { adapter, view, position ->
            CheckTaskCheckItemListActivity.start(this,mVerifyItemAdapter.data[position].taskId)
        }

        binding.clRectifyProgress.setOnClickListener(this)

    }

    /**
     * 获取检查计划详情
     */
    private fun getLayoutInfo() {
        viewPager?.let {
            tabLayout.getCheckPlanDetail(it)
        }
    }

    /**
     * 加载检查项列表
     */
    private fun loadTaskItems() {
        viewPager?.let {
            tabLayout.getTaskItems(it,pageIndex)
        }
    }

    /**
     * 执行刷新
     */
    private fun refreshData() {
        pageIndex = 1
        getLayoutInfo()
        loadTaskItems()
    }

    override fun initData() {
        super.initData()

        getLayoutInfo()
        loadTaskItems()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mClRectifyProgress -> {
                viewPager?.let {
                    RectificationTaskCheckList2Activity.start(this,it)
                }
            }
        }
    }

    override fun subscribe() {
        tabLayout.taskItems.observe(this) {
            if (it != null) {
                // A page with fewer than 10 rows counts as the last one; for example, 7 rows on
                // page 3 disables further load-more.
                if (it.size < 10) { // 小于10
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    refreshLayout.finishLoadMore()
                }
                // On page 1 the rows replace the old list, so a refresh does not duplicate tasks.
                if (pageIndex == 1)
                    mVerifyItemList.clear()
                mVerifyItemList.addAll(it)
            } else {
                // Stepping back undoes the increment from load-more: for example, 2 becomes 3, the
                // request fails, and the index returns to 2, so the next load-more asks for page 3
                // again.
                refreshLayout.finishLoadMore(false)
                if (pageIndex > 1) pageIndex -= 1
            }
            mVerifyItemAdapter.notifyDataSetChanged()
        }

        tabLayout.planDetail.observe(this) {
            mDataBind.checkPlan = it
        }

        // Any post on this channel reloads the detail and page 1 of the tasks.
        LiveEventBus.get<Any>("channel_refresh_check_task").observe(this) {
            refreshData()
        }
    }
}

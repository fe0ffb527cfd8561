/*
 * Lists the collected-data records for one task and opens an add or edit screen for them. The page
 * parameters arrive as a Serializable under "key_bean". They decide whether the add button shows,
 * whether the adapter allows editing, and what is copied into the next screen's parameters.
 * getList loads records through TaskCollectDataViewModel by task id, and mListData feeds setData.
 * When eventAddCollectDataSuccess is posted, the list is loaded again.
 */
package com.taltatix.task_supervision.feature.detail.collect

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.eventbus.LiveEventBusUtils
import app.list.base.RefreshListActivity
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.taltatix.task_supervision.R
import com.taltatix.task_supervision.databinding.RefreshListBinding
import com.taltatix.task_supervision.entity.AddOrEditCollectDataPageParam
import com.taltatix.task_supervision.entity.response.TaskSupervisionCollectDateBean
import com.taltatix.task_supervision.feature.detail.collect.add.TaskAddCollectDataActivity
import com.taltatix.task_supervision.feature.detail.collect.adapter.CollectDateAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.task_supervision.constants.EventNames

class TaskCollectDataListActivity : RefreshListActivity<TaskSupervisionCollectDateBean>(), OnItemClickListener {

    private val collectViewModel by viewModel<TaskCollectDataViewModel>()
    private lateinit var mDataBind: RefreshListBinding
    private var pageParam: AddOrEditCollectDataPageParam? = null
    private lateinit var mListAdapter: CollectDateAdapter

    companion object Launcher {
        fun start(act: Activity, param: AddOrEditCollectDataPageParam) {
            val intent = Intent(act, TaskCollectDataListActivity::class.java)
            intent.putExtra("key_bean", param)
            act.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.refresh_list
    }

    override fun initTitleBar() {
        // pageParam and mDataBind are both set here, so this method has to run before
        // initRecyclerView, initRefreshLayout, initAdapter and the add click, since all of them
        // read one or the other.
        pageParam = intent?.getSerializableExtra("key_bean") as AddOrEditCollectDataPageParam?
        mDataBind = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBind.lifecycleOwner = this
        // The add button shows only when canEdit is true; a missing pageParam hides it.
        mDataBind.tvAdd.visibility = if (pageParam?.canEdit == true) View.VISIBLE else View.GONE
        mDataBind.tvAdd.setClickListener {
            onAddClick()
        }
    }

    private fun onAddClick() {
        startAddOrEdit(true, null)
    }

    override fun initRecyclerView(): RecyclerView {
        return mDataBind.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@TaskCollectDataListActivity)
        }
    }

    override fun initRefreshLayout(): RefreshLayout {
        return mDataBind.refreshLayout.apply {
            // Only pull-to-refresh is enabled, so loading never moves past the first page through
            // this layout.
            setEnableLoadMore(false)
            setEnableRefresh(true)
            setOnRefreshListener(this@TaskCollectDataListActivity)
            setOnLoadMoreListener(this@TaskCollectDataListActivity)
        }
    }

    override fun initAdapter(): BaseQuickAdapter<TaskSupervisionCollectDateBean, *> {
        // The adapter gets the same canEdit flag as the add button, which relies on pageParam
        // having been read already.
        mListAdapter = CollectDateAdapter(pageParam?.canEdit == true)
        mListAdapter.setOnItemClickListener(this)
        return mListAdapter
    }

    override fun getViewModel(): TaskCollectDataViewModel {
        return collectViewModel
    }

    override fun initData() {
        super.initData()
        collectViewModel.mListData.observe(this) {
            setData(it)
        }
    }

    private fun setData(list: List<TaskSupervisionCollectDateBean>?) {
        // Only the first page is handled; an empty or null list there drops the footers and shows
        // the empty view.
        if (mPage == 1) {
            if (list.isNullOrEmpty()) {
                mListAdapter.removeAllFooterView()
                mListAdapter.setEmptyView(getEmptyView())
            } else {
                getViewPager()
            }
        }
    }

    private fun getViewPager() {

    }

    override fun getList() {
        // If pageParam or its taskId is null, no request is made and the list stays as it is.
        pageParam?.taskId?.let {
            collectViewModel.getTaskCollectDataList(it, pageParam?.isEdit == true)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's current data, and that item's recordId is what the
        // edit screen receives.
        val item = mListAdapter.data[position]
        startAddOrEdit(false, item)
    }

    // 上报 编辑 收集资料
    private fun startAddOrEdit(isAdd: Boolean, item: TaskSupervisionCollectDateBean?) {
        if (isAdd) {
            // A null canMultiple counts as false; for example, with one record already listed and
            // canMultiple unset, adding shows the one-record toast and opens nothing.
            if (pageParam?.canMultiple != true &&
                mAdapter.data.isNotEmpty()
            ) {
                ToastUtils2.showInfo("仅允许填写一条记录")
                return
            }
        }
        // A fresh param is built so that isAdd and recordId for this launch never change
        // pageParam.
        val param = AddOrEditCollectDataPageParam()
        param.taskId = pageParam?.taskId
        param.isAdd = isAdd
        param.isEdit = pageParam?.isEdit == true
        param.canEdit = pageParam?.canEdit == true
        param.templateId = pageParam?.templateId
        param.recordId = item?.recordId
        // On edit the whole current record list is passed along; on add, recordList keeps the
        // param's default.
        if (!param.isAdd) {
            param.recordList = mListAdapter.data
        }
        TaskAddCollectDataActivity.Launcher.launch(this, param)
    }

    override fun subscribe() {
        super.subscribe()
        LiveEventBusUtils.observe<Any>(
            this, EventNames.eventAddCollectDataSuccess
        ) {
            onAddDataSuccess()
        }
    }

    private fun onAddDataSuccess() {
        // Reloading reuses getList, so it follows the same null checks on pageParam and taskId.
        getList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // mDataBind is assigned only in initTitleBar; without this check, an Activity destroyed
        // before that point would throw UninitializedPropertyAccessException.
        if (this::mDataBind.isInitialized) {
            mDataBind.unbind()
        }
    }

}

/*
 * Shows a refreshable list of staff for one project, lets the user pick one or several, and
 * returns the picks to the caller. A caller launches it through startPage, which packs the
 * selection mode, project id, preselected and disabled staff ids, and data source into intent
 * extras; the lazy fields read them back. getList uses dataType to choose the view-model call.
 * After each load, onDataChange marks preset and disabled rows, and typing in the search box
 * filters the loaded list in memory. confirm gathers rows whose chooseFlag is set, posts them on
 * the event bus and finishes with them as the result.
 */
package com.taltatix.baseui.comm.chooseuse

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.base.RefreshListActivity
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelmeza.baseui.R
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.ext.textOf
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xiaojinzi.component.anno.RouterAnno
import com.fondesa.recyclerviewdivider.DividerBuilder
import com.fondesa.recyclerviewdivider.dividerBuilder

/**
 * 选择用户
 */
@RouterAnno(
    path = "WorkOrderChooseUserActivity"
)
class WorkOrderChooseUserActivity : RefreshListActivity<WorkOrderHandle>() {

    // 单选多选
    private val singleChoose: Boolean? by lazy {
        intent?.extras?.get("singleChoose") as? Boolean ?: false
    }

    // 是否展示工单数量
    private val showWorkOrderCount: Boolean? by lazy {
        intent?.extras?.get("showWorkOrderCount") as? Boolean ?: false
    }

    // 已选择的用户
    private val chooseUserIdList: ArrayList<String>? by lazy {
        intent?.extras?.get("chooseUserIdList") as? ArrayList<String> ?: arrayListOf()
    }

    // 禁选的用户
    private val disableChooseUserIdList: ArrayList<String>? by lazy {
        intent?.extras?.get("disableChooseUserIdList") as? ArrayList<String> ?: arrayListOf()
    }
    // 项目Id
    private val projectId: String? by lazy {
        // Falls back to an empty string when the extra is missing, so this value is never null.
        intent?.extras?.get("key_id") as? String ?: ""
    }

    // 数据源
    private val dataType: Int? by lazy {
        // Selects the branch in getList; a missing extra means DATA_TYPE_WORK_ORDER.
        intent?.extras?.get("dataType") as? Int ?: DATA_TYPE_WORK_ORDER
    }

    private lateinit var mUserListAdapter: WorkOrderChooseUserAdapter

    /**
     * Typed reference to the same view model that getViewModel hands to the base class, kept so
     * getList can call methods the base type lacks.
     */
    private lateinit var mListViewModel: WorkOrderChooseUserViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_work_order_choose_user
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initAdapter(): BaseQuickAdapter<WorkOrderHandle, *> {
        val adapter = WorkOrderChooseUserAdapter().apply {
            showWorkOrderCount = this@WorkOrderChooseUserActivity.showWorkOrderCount ?: false
            // position indexes the adapter's current data, which may be a search-filtered list.
            setOnItemClickListener { _, _, position: Int ->
                if (singleChoose == true) {
                    // 单选只能选中一个
                    (mViewModel.mListData.value ?: data).forEach {
                        it.chooseFlag = false
                    }
                    data[position].chooseFlag = true
                    notifyDataSetChanged()
                } else {
                    // In multi-select a tap toggles one row, so only that row is redrawn.
                    data[position].chooseFlag = !data[position].chooseFlag
                    notifyItemChanged(position)
                }
            }
        }
        mUserListAdapter = adapter

        return adapter
    }

    override fun initRecyclerView(): RecyclerView {
        val recyclerView: RecyclerView = findViewById(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(this)
        addRvDivide(recyclerView)
        return recyclerView
    }

    override fun initRefreshLayout(): RefreshLayout {
        val smartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        smartRefreshLayout.setEnableRefresh(true)
        // Load-more is off, so the list only changes through pull-to-refresh or search.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshListener(this)
        smartRefreshLayout.setOnLoadMoreListener(this)
        return smartRefreshLayout
    }

    override fun initTitleBar() {
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener { confirm() }
        mEtSearchInput = findViewById(R.id.searchView)
        // Returns true for every action, so the editor consumes all actions, not only search.
        mEtSearchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(mEtSearchInput.textOf())
            }
            true
        }
        mEtSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Filters again after every edit, so the search key is never needed.
            override fun afterTextChanged(s: Editable?) {
                search(mEtSearchInput.textOf())
            }

        })
    }

    override fun getViewModel(): PagingViewModel<WorkOrderHandle> {
        // The provider keeps one instance per activity scope, so the stored reference and the one
        // returned to the base class are the same object.
        val vm = ViewModelProvider(this).get(WorkOrderChooseUserViewModel::class.java)
        mListViewModel = vm
        return vm
    }

    override fun getList() {
        if (projectId != null) {
            // DATA_TYPE_WORK_ORDER and DATA_TYPE_ENGINEER_MANAGE make the same paged call;
            // DATA_TYPE_CHECK uses a separate call without a page number, and any other value
            // loads nothing.
            when (dataType) {
                DATA_TYPE_WORK_ORDER -> {   // 分拨改派
                    mListViewModel.getList(
                        mPage,
                        projectId!!,
                    )
                }
                DATA_TYPE_CHECK -> { // 分拨核查
                    mListViewModel.getTaskStaffList(projectId!!)
                }
                DATA_TYPE_ENGINEER_MANAGE -> { // 工程管理
                    mListViewModel.getList(
                        mPage,
                        projectId!!,
                    )
                }
            }
        }
    }

    /**
     * 按姓名、手机号码搜索
     */
    private fun search(key: String) {
        // Always filters the full loaded list rather than the adapter contents, so each new key
        // starts again from all rows; before the first load the value is null and nothing happens.
        mViewModel.mListData.value?.let { list ->
            if (TextUtils.isEmpty(key)) {
                // 搜索内容为空展示全部
                mAdapter.setList(list)
            } else {
                val filterList = arrayListOf<WorkOrderHandle>().apply {
                    for (data in list) {
                        // Case-sensitive substring match on name or phone, so key "138" keeps a
                        // row whose phone contains 138 anywhere.
                        if ((data.staffName ?: "").contains(key) || data.starffPhone.contains(key)) {
                            add(data)
                        }
                    }
                }
                if (filterList.isEmpty()) { //过滤数据为空展示空白页
                    mAdapter.setList(filterList)
                    // The empty view is only set when a non-empty key matches nothing.
                    mAdapter.setEmptyView(getEmptyView())
                } else {
                    mAdapter.setList(filterList)
                }
            }
        }
    }

    /**
     * 确认提交
     */
    private fun confirm() {
        // Reads the full loaded list, so selected rows hidden by an active search filter are
        // included as well.
        val chooseList = arrayListOf<WorkOrderHandle>().apply {
            (mViewModel.mListData.value ?: mUserListAdapter.data).forEach {
                if (it.chooseFlag) {
                    add(it)
                }
            }
        }
        // With nothing flagged the page stays open and only shows a prompt.
        if (chooseList.isEmpty()) {
            ToastUtils2.showInfo("请选择")
            return
        }
        // 响应事件
        LiveEventBus.get("work_order_choose_user", List::class.java).post(chooseList)
        // Copies the picks into an ArrayList so putExtra can store them.
        val data = ArrayList<WorkOrderHandle>().apply {
            addAll(chooseList)
        }
        // The launching intent is reused as the result, so it still carries the original extras
        // next to data.
        intent.putExtra("data", data)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onDataChange() {
        // The base class updates the adapter first, so the rows marked below are the freshly
        // loaded ones.
        super.onDataChange()

        // 填充已选择人员
        if (!chooseUserIdList.isNullOrEmpty() || !disableChooseUserIdList.isNullOrEmpty()) {
            mAdapter.data.forEachIndexed { index, workOrderHandle ->
                if (chooseUserIdList?.contains(workOrderHandle.staffId) == true) {
                    mAdapter.data[index].chooseFlag = true
                    mAdapter.notifyItemChanged(index)
                }
                if (disableChooseUserIdList?.contains(workOrderHandle.staffId) == true) {
                    mAdapter.data[index].disableChooseFlag = true
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    private fun addRvDivide(recyclerView: RecyclerView) {
        // Builds a space-style divider of size 1 in the divider color and attaches it to the list.
        val builder: DividerBuilder = this.dividerBuilder()
        val intDivide = 1
        builder.size(intDivide, intDivide)
            .color(ContextCompat.getColor(this, R.color.color_divider))
            .asSpace()
            .build()
            .addTo(recyclerView)
    }

    companion object {

        // 工单改派数据源
        const val DATA_TYPE_WORK_ORDER = 1

        // 分拨核查数据源
        const val DATA_TYPE_CHECK = 2

        // 工程管理数据源
        const val DATA_TYPE_ENGINEER_MANAGE = 3

        /**
         * Default request code; a caller awaiting the result compares it to the code it passed
         * here.
         */
        const val DEFAULT_REQUEST_CODE = 0x0301

        /**
         * Starts the picker from an activity, so the result goes to that activity's
         * onActivityResult with the picks under the data extra.
         */
        fun startPage(
            activity: Activity,
            singleChoose: Boolean,
            // 项目Id
            projectId: String,
            chooseUserIdList: ArrayList<String>? = null,
            // 是否展示工单数量
            showWorkOrderCount: Boolean = false,
            disableChooseUserIdList: ArrayList<String>? = null,
            dataType: Int = DATA_TYPE_WORK_ORDER,
            requestCode: Int = DEFAULT_REQUEST_CODE
        ) {
            val intent = Intent(activity, WorkOrderChooseUserActivity::class.java).apply {
                putExtra("key_id", projectId)
                putExtra("singleChoose", singleChoose)
                // Empty or null lists are left out, and the activity's lazy fields then fall back
                // to empty lists.
                if (!chooseUserIdList.isNullOrEmpty()) {
                    putExtra("chooseUserIdList", chooseUserIdList)
                }
                if (!disableChooseUserIdList.isNullOrEmpty()) {
                    putExtra("disableChooseUserIdList", disableChooseUserIdList)
                }
                putExtra("showWorkOrderCount", showWorkOrderCount)
                putExtra("dataType", dataType)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Same extras as the activity overload, but launched through the fragment so the result is
         * delivered to the fragment.
         */
        fun startPage(
            fragment: Fragment,
            singleChoose: Boolean,
            // 项目Id
            projectId: String,
            chooseUserIdList: ArrayList<String>? = null,
            // 是否展示工单数量
            showWorkOrderCount: Boolean = false,
            disableChooseUserIdList: ArrayList<String>? = null,
            dataType: Int = DATA_TYPE_WORK_ORDER,
            requestCode: Int = DEFAULT_REQUEST_CODE
        ) {
            val intent = Intent(
                fragment.requireContext(), WorkOrderChooseUserActivity::class.java
            ).apply {
                putExtra("key_id", projectId)
                putExtra("singleChoose", singleChoose)
                if (!chooseUserIdList.isNullOrEmpty()) {
                    putExtra("chooseUserIdList", chooseUserIdList)
                }
                if (!disableChooseUserIdList.isNullOrEmpty()) {
                    putExtra("disableChooseUserIdList", disableChooseUserIdList)
                }
                putExtra("showWorkOrderCount", showWorkOrderCount)
                putExtra("dataType", dataType)
            }
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    // 搜索
    private lateinit var mEtSearchInput: EditText
}

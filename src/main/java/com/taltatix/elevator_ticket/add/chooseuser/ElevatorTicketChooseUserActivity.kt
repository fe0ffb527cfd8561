/*
 * Lets the user pick one or several work-order handlers for a project and hands the picks back to
 * the caller. Callers start it through the companion helpers, which pack the options into intent
 * extras that the lazy fields read back with defaults. The init overrides give RefreshListActivity
 * its adapter, recycler view and refresh layout, and getList asks the view model to load staff for
 * the project. Selection lives on the WorkOrderHandle objects themselves, so swapping the
 * adapter's rows during a search keeps it, and confirm reads the full loaded list.
 */
package com.taltatix.elevator_ticket.add.chooseuser

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.elevator_ticket.R
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.ext.textString
import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.fondesa.recyclerviewdivider.dividerBuilder

import app.list.base.RefreshListActivity
import app.base.viewmodel.PagingViewModel
import app.eventbus.LiveEventBusUtils
import app.ui.ToastUtils2

/**
 * 选择工单处理人
 */
class ElevatorTicketChooseUserActivity :
    RefreshListActivity<WorkOrderHandle>() {

    /**
     * Each lazy field reads its extra on first use; a missing or mistyped extra falls back to
     * false, an empty list or an empty string.
     */
    private val singleChooseLazy: Boolean by lazy {
        intent?.extras?.get("singleChoose") as? Boolean ?: false
    }
    private val chooseUserIdListLazy: ArrayList<String> by lazy {
        intent?.extras?.get("chooseUserIdList") as? ArrayList<String> ?: ArrayList()
    }
    private val disableChooseUserIdListLazy: ArrayList<String> by lazy {
        intent?.extras?.get("disableChooseUserIdList") as? ArrayList<String> ?: ArrayList()
    }
    private val projectIdLazy: String by lazy {
        intent?.extras?.get("key_id") as? String ?: ""
    }
    private val showWorkOrderCountLazy: Boolean by lazy {
        intent?.extras?.get("showWorkOrderCount") as? Boolean ?: false
    }

    /**
     * Assigned in initAdapter, getViewModel and initTitleBar; reading one before its override has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var userListAdapter: ChooseUserAdapter
    private lateinit var listViewModel: ElevatorTicketChooseUserViewModel
    private lateinit var searchEditText: EditText

    companion object {
        const val DEFAULT_REQUEST_CODE = 0x301

        /**
         * Null or empty id lists are left out of the intent entirely, and the lazy readers then
         * fall back to empty lists.
         */
        fun startFromActivity(
            activity: Activity,
            singleChoose:Boolean,//是否单选
            projectId: String,
            chooseUserIdList: ArrayList<String>? = null,//已选取的用户
            showWorkOrderCount: Boolean = false,//是否显示工单数量
            disableChooseUserIdList: ArrayList<String>? = null,//禁止选择的用户
            requestCode: Int = DEFAULT_REQUEST_CODE
        ) {
            Intent(activity, ElevatorTicketChooseUserActivity::class.java).apply {
                putExtra("key_id", projectId)
                putExtra("singleChoose", singleChoose)
                if (!chooseUserIdList.isNullOrEmpty())
                    putExtra("chooseUserIdList", chooseUserIdList)
                if (!disableChooseUserIdList.isNullOrEmpty())
                    putExtra("disableChooseUserIdList", disableChooseUserIdList)
                putExtra("showWorkOrderCount", showWorkOrderCount)
                // The caller gets the chosen rows back under the data extra with this requestCode.
                activity.startActivityForResult(this,requestCode)
            }
        }

        /**
         * Same extras as startFromActivity, but the result goes to the fragment's
         * onActivityResult.
         */
        fun startFromFragment(
            fragment: Fragment,
            singleChoose:Boolean,//是否单选
            projectId: String,
            chooseUserIdList: ArrayList<String>? = null,
            showWorkOrderCount: Boolean = false,//是否显示工单数量
            disableChooseUserIdList: ArrayList<String>? = null,//禁止选择的用户
            requestCode: Int = DEFAULT_REQUEST_CODE
        ) {
            Intent(fragment.requireContext(), ElevatorTicketChooseUserActivity::class.java).apply {
                putExtra("key_id", projectId)
                putExtra("singleChoose", singleChoose)
                if (!chooseUserIdList.isNullOrEmpty())
                    putExtra("chooseUserIdList", chooseUserIdList)
                if (!disableChooseUserIdList.isNullOrEmpty())
                    putExtra("disableChooseUserIdList", disableChooseUserIdList)
                putExtra("showWorkOrderCount", showWorkOrderCount)
                fragment.startActivityForResult(this,requestCode)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_elevator_ticket_choose_user
    }

    override fun getViewModel(): PagingViewModel<WorkOrderHandle> {
        // Kept with its concrete type so getList can call loadList with the project id.
        listViewModel =
            ViewModelProvider(
                this
            ).get(ElevatorTicketChooseUserViewModel::class.java)
        return listViewModel
    }

    /**
     * userListAdapter is kept so confirm() can fall back to its rows when no list has been loaded
     * yet.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initAdapter(): BaseQuickAdapter<WorkOrderHandle, *> {
        val adapter = ChooseUserAdapter()
        // Set before any row binds and never changed afterwards, so no redraw is needed for it.
        adapter.showWorkOrderCount = showWorkOrderCountLazy
        adapter.setOnItemClickListener { baseAdapter, view, i ->
            handleItemClick(
                adapter,
                baseAdapter,
                view,
                i
            )
        }
        userListAdapter = adapter
        return userListAdapter
    }

    override fun initRecyclerView(): RecyclerView {
        val view = findViewById<RecyclerView>(R.id.recyclerview)
        view.layoutManager = LinearLayoutManager(this)
        addRvDivide(view)
        return view
    }

    override fun initRefreshLayout(): RefreshLayout {
        val refreshLayout = findViewById<View>(R.id.refreshLayout) as RefreshLayout
        refreshLayout.setEnableRefresh(true)
        // Load-more is off, so the list comes from a single load and the search filters it in
        // memory.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        return refreshLayout
    }

    override fun initTitleBar() {
        val view = findViewById<View>(R.id.mTvConfirm)
        view.setOnClickListener(View.OnClickListener { view -> onConfirmClick(view) })
        searchEditText = findViewById(R.id.searchView)
        searchEditText.setOnEditorActionListener(TextView.OnEditorActionListener { view: TextView, i: Int, event: KeyEvent? ->
            onEditorAction(
                view,
                i,
                event
            )
        })
        // Filtering runs after every edit, so clearing the box restores the full list without
        // pressing search.
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                searchWithKey(
                    searchEditText.textString()
                )
            }
        })
    }

    private fun onEditorAction(view: TextView, i: Int, event: KeyEvent?): Boolean {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            searchWithKey(searchEditText.textString())
        }
        // Returns true for every editor action, not only search, so the action is consumed either
        // way.
        return true
    }

    private fun onConfirmClick(view: View) {
        confirm()
    }

    /**
     * Filters the last loaded list rather than the adapter's current rows, so narrowing and then
     * widening a query works. Matching is a case-sensitive substring test on name or phone; for
     * example, key 138 keeps a row whose phone is 13800000000. If nothing has been loaded yet, the
     * value is null and the call does nothing.
     */
    private fun searchWithKey(key: String) {
        val totalList = mViewModel.mListData.value
        if (totalList != null) {
            if (TextUtils.isEmpty(key)) {
                mAdapter.setList(totalList)
            } else {
                val tmpList = ArrayList<WorkOrderHandle>()
                for (item in totalList) {
                    val nameStr = item.staffName.orEmpty()
                    if (nameStr.contains(key) || item.starffPhone.contains(key)) {
                        tmpList.add(item)
                    }
                }
                // An empty match sets the list and installs the empty view explicitly.
                if (tmpList.isEmpty()) {
                    mAdapter.setList(tmpList)
                    mAdapter.setEmptyView(getEmptyView())
                } else {
                    mAdapter.setList(tmpList)
                }
            }
        }
    }

    /**
     * Single mode clears every loaded row and marks one, so any row may change and the whole list
     * is redrawn. Multi mode toggles only the tapped row.
     */
    private fun handleItemClick(
        adapter: ChooseUserAdapter,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // The index i points into adapter.data, which holds the filtered rows during a search.
        // Those rows are the same objects as in mListData, so a flag set here also shows in the
        // full list.
        if (singleChooseLazy) {
            (mViewModel.mListData.value ?: adapter.data).forEach {
                it.chooseFlag = false
            }
            adapter.data[i].chooseFlag = true
            adapter.notifyDataSetChanged()
        } else {
            adapter.data[i].chooseFlag = !adapter.data[i].chooseFlag
            adapter.notifyItemChanged(i)
        }
    }

    /**
     * Collects flagged rows from the full loaded list, so rows hidden by a search are kept. An
     * empty selection shows a toast and keeps the screen open.
     */
    private fun confirm() {
        val chooseList =
            (mViewModel.mListData.value ?: userListAdapter.data).filter { it.chooseFlag }
        if (chooseList.isEmpty()) {

            ToastUtils2.showInfo("请选择")
            return
        }
        // The selection is also posted on the event bus under this key, so subscribers to it
        // receive the same list as the result intent.
        LiveEventBusUtils.post<List<WorkOrderHandle>>("work_order_choose_user", chooseList)

        // Reuses the launch intent, so the result carries the original extras alongside data.
        val intent = intent
        intent.putExtra(
            "data",
            chooseList.toMutableList() as java.util.ArrayList<out Parcelable?>?
        )
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun getList() {
        // projectIdLazy is never null, so a missing key_id still triggers a load, with the empty
        // default as the project id.
        projectIdLazy?.let {
            listViewModel.loadList(
                projectId = it
            )
        }
    }

    private fun addRvDivide(recyclerView: RecyclerView) {
        val itemDecoration = dividerBuilder()
            .size(
                1,
                1
            )
            .color(ContextCompat.getColor(this, R.color.color_divider))
            .build()
        itemDecoration.addTo(recyclerView)
    }

    /**
     * Re-applies the preselection after each data change. Rows listed in disableChooseUserIdList
     * are marked as disabled.
     */
    override fun onDataChange() {
        super.onDataChange()
        // Walks the rows currently shown and only ever sets flags to true. For example, with
        // chooseUserIdList [a] and a disable list [b], row a gets chooseFlag and row b gets
        // disableChooseFlag, and each row is notified. A preselected user who was unticked is
        // ticked again after the next data change.
        if (chooseUserIdListLazy.isNotEmpty() || disableChooseUserIdListLazy.isNotEmpty()) {
            for ((i, item) in mAdapter.data.withIndex()) {
                if (chooseUserIdListLazy.contains(item.staffId)) {
                    mAdapter.data[i].chooseFlag = true
                    mAdapter.notifyItemChanged(i)
                }
                // An id in both lists ends up checked and disabled, and the adapter draws it with
                // a half-transparent check.
                if (disableChooseUserIdListLazy.contains(item.staffId)) {
                    mAdapter.data[i].disableChooseFlag = true
                    mAdapter.notifyItemChanged(i)
                }
            }
        }
    }
}

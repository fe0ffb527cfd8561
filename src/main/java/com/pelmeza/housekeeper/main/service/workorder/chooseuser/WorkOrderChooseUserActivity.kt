/*
 * Shows a list of staff entries (WorkOrderHandle), lets the user mark one or several, and hands
 * the marked entries back. Callers start it through launch or launchFromFragment, which pack the
 * project id, choice mode, preselected and disabled staff ids and a data type into intent extras,
 * and the lazy fields read them back with defaults. loadData picks the view model load by data
 * type, and markSelectedUsers applies the preselected and disabled ids to the loaded rows. The
 * search box filters the view model's full list into the adapter, and confirm posts the marked
 * rows on the "work_order_choose_user" bus and returns them in the result intent.
 */
package com.pelmeza.housekeeper.main.service.workorder.chooseuser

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
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.getInputText
import com.pelmeza.housekeeper.Styleables
import com.pelmeza.housekeeper.entity.request.WorkOrderHandle
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.base.activity.BaseListActivity
import com.pelmeza.housekeeper.base.viewmodel.ListViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xiaojinzi.component.anno.RouterAnno
import d.d.a.c.a.r
import d.h.a.i

@RouterAnno(path = "WorkOrderChooseUserActivity")
class WorkOrderChooseUserActivity : BaseListActivity<WorkOrderHandle>() {

    companion object {
        /**
         * Used as the request code whenever the caller passes none, so the caller must check for
         * this value in its result handling.
         */
        const val DEFAULT_REQUEST_CODE = 0x301
        /**
         * These values select the load in loadData: ONE and THREE both call loadStaffList with the
         * same arguments, and only TWO calls loadStaffListById.
         */
        const val DATA_TYPE_ONE = 1
        const val DATA_TYPE_TWO = 2
        const val DATA_TYPE_THREE = 3

        /**
         * 打开人员选择页，选择结果按 requestCode 返回
         */
        fun launch(activity: Activity, singleChoice: Boolean, projectId: String, chooseUserIdList: ArrayList<String>? = null, showWorkOrderCount: Boolean = false, disableChooseUserIdList: ArrayList<String>? = null, dataType: Int = DATA_TYPE_ONE, requestCode: Int = DEFAULT_REQUEST_CODE) {
            // Null or empty id lists are left out of the intent, and the page then reads them back
            // as empty lists.
            val intent = Intent(activity, WorkOrderChooseUserActivity::class.java)
            intent.putExtra("key_id", projectId)
            intent.putExtra("singleChoose", singleChoice)
            chooseUserIdList?.let {
                if (chooseUserIdList.isNotEmpty()) {
                    intent.putExtra("chooseUserIdList", chooseUserIdList)
                }
            }
            disableChooseUserIdList?.let {
                if (disableChooseUserIdList.isNotEmpty()) {
                    intent.putExtra("disableChooseUserIdList", disableChooseUserIdList)
                }
            }
            intent.putExtra("showWorkOrderCount", showWorkOrderCount)
            intent.putExtra("dataType", dataType)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * 从 Fragment 打开人员选择页，选择结果按 requestCode 返回
         */
        fun launchFromFragment(
            fragment: Fragment,
            singleChoice: Boolean,
            projectId: String,
            chooseUserIdList: ArrayList<String>? = null,
            showWorkOrderCount: Boolean = false,
            disableChooseUserIdList: ArrayList<String>? = null,
            dataType: Int = DATA_TYPE_ONE,
            requestCode: Int = DEFAULT_REQUEST_CODE,
        ) {
            // Same extras as launch, but requireContext throws if the fragment is not attached,
            // and the result is delivered to the fragment rather than its activity.
            val intent = Intent(fragment.requireContext(), WorkOrderChooseUserActivity::class.java)
            intent.putExtra("key_id", projectId)
            intent.putExtra("singleChoose", singleChoice)
            chooseUserIdList?.let {
                if (chooseUserIdList.isNotEmpty()) {
                    intent.putExtra("chooseUserIdList", chooseUserIdList)
                }
            }
            disableChooseUserIdList?.let {
                if (disableChooseUserIdList.isNotEmpty()) {
                    intent.putExtra("disableChooseUserIdList", disableChooseUserIdList)
                }
            }
            intent.putExtra("showWorkOrderCount", showWorkOrderCount)
            intent.putExtra("dataType", dataType)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Each extra is read once, on first access; a missing singleChoose means multiple choice.
     */
    private val singleChoose: Boolean by lazy { intent?.extras?.get("singleChoose") as? Boolean ?: false }
    private val chooseUserIdList: ArrayList<String> by lazy {
        intent?.extras?.get("chooseUserIdList") as? ArrayList<String> ?: arrayListOf()
    }
    private val dataType: Int by lazy {
        // The default of 1 equals DATA_TYPE_ONE; any value other than 1, 2 or 3 matches no branch
        // in loadData, so nothing is loaded.
        intent?.extras?.get("dataType") as? Int ?: 1
    }
    private val disableChooseUserIdList: ArrayList<String> by lazy {
        intent?.extras?.get("disableChooseUserIdList") as? ArrayList<String> ?: arrayListOf()
    }
    private val keyId: String by lazy {
        intent?.extras?.get("key_id") as? String ?: ""
    }
    private val showWorkOrderCount: Boolean by lazy {
        intent?.extras?.get("showWorkOrderCount") as? Boolean ?: false
    }

    /**
     * Assigned in getViewModel, createAdapter and initTitleBar respectively; reading one before
     * its method has run throws UninitializedPropertyAccessException.
     */
    private lateinit var listViewModel: WorkOrderChooseUserViewModel
    private lateinit var userListAdapter: WorkOrderUserAdapter
    private lateinit var searchInput: EditText

    @SuppressLint("NotifyDataSetChanged")
    override fun createAdapter(): r<WorkOrderHandle, *> {
        // In single mode every row's flag is cleared before the tapped row is set, so at most one
        // row stays chosen, and the whole list is redrawn because any row may have changed; e.g. A
        // chosen, tap B gives A false, B true. In multiple mode only the tapped row flips and only
        // it is redrawn.
        userListAdapter = WorkOrderUserAdapter().apply {
            this.showCount(showWorkOrderCount)
            C1 { baseQuickAdapter, view, position ->
                if (singleChoose) {
                    //单选
                    data.forEach {
                        it.chooseFlag = false
                    }
                    data[position].chooseFlag = true
                    notifyDataSetChanged()
                } else {
                    //多选
                    data[position].chooseFlag = !data[position].chooseFlag
                    notifyItemChanged(position)
                }
            }
        }
        return userListAdapter
    }

    override fun getViewModel(): ListViewModel<WorkOrderHandle> {
        // Scoped to this activity, so it survives configuration changes; the typed field is kept
        // because loadData needs the staff loaders that ListViewModel lacks.
        listViewModel = ViewModelProvider(this).get(WorkOrderChooseUserViewModel::class.java)
        return listViewModel
    }

    override fun initRefreshLayout(): RefreshLayout = findViewById<SmartRefreshLayout>(Styleables.ViewIdConstants.refreshLayout).apply {
        n0(true)
        T(false)
        C(this@WorkOrderChooseUserActivity)
        U(this@WorkOrderChooseUserActivity)
    }

    override fun initTitleBar() {
        findViewById<TextView>(Styleables.ViewIdConstants.tvConfirm).setOnClickListener {
            //确定
            val datas = userListAdapter.data
            val chooseList = mutableListOf<WorkOrderHandle>()
            datas.forEach {
                if (it.chooseFlag) {
                    chooseList.add(it)
                }
            }
            // With nothing marked the page stays open and only shows a toast.
            if (chooseList.isEmpty()) {
                ToastUtils.showToast("请选择")
                return@setOnClickListener
            }
            LiveEventBus.get("work_order_choose_user", List::class.java).post(chooseList)
            // Reuses the launching intent, so the result carries the original extras alongside
            // "data"; the rows are copied into an ArrayList to match a putExtra overload.
            val intent = intent
            val realChoiceList = arrayListOf<WorkOrderHandle>()
            realChoiceList.addAll(chooseList)
            intent.putExtra("data", realChoiceList)
            setResult(RESULT_OK, intent)
            finish()
        }
        searchInput = findViewById(R.id.searchView)
        // Returning true for every action means the field consumes all editor actions, not only
        // search.
        searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                filterUsers(searchInput.getInputText())
            }
            true
        }
        // Filtering also runs after each edit, so the search action repeats the same filter on the
        // current text.
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                filterUsers(searchInput.getInputText())
            }
        })
    }

    override fun loadData() {
        when (dataType) {
            DATA_TYPE_ONE -> {
                listViewModel.loadStaffList(fixedId(), keyId)
            }
            DATA_TYPE_TWO -> {
                listViewModel.loadStaffListById(keyId)
            }
            DATA_TYPE_THREE -> {
                listViewModel.loadStaffList(fixedId(), keyId)
            }
        }
    }

    override fun createRecyclerView(): RecyclerView = findViewById<RecyclerView>(Styleables.ViewIdConstants.recyclerview).apply {
        this.layoutManager = LinearLayoutManager(this@WorkOrderChooseUserActivity)
        addDivider(this)
    }

    /**
     * Filters from the view model's full list rather than the adapter's, so each keystroke starts
     * from every loaded row and clearing the text restores them all; before any data has loaded
     * the list is null and nothing happens.
     */
    private fun filterUsers(input: String) {
        val originList = getListViewModel().getDataList().value as MutableList<WorkOrderHandle>?
        originList?.let {
            if (TextUtils.isEmpty(input)) {
                getListAdapter().t1(originList)
            } else {
                val filterList = mutableListOf<WorkOrderHandle>()
                originList.forEach {
                    // Matching is a case-sensitive substring test on name (null treated as no
                    // match text) or phone; input "13" keeps every row whose name or phone
                    // contains "13".
                    val staffName = it.staffName ?: ""
                    val starffPhone = it.starffPhone
                    if (staffName.contains(input) || starffPhone.contains(input)) {
                        filterList.add(it)
                    }
                }
                // An empty result also sets getEmptyView() on the adapter so the list shows its
                // empty state.
                if (filterList.isEmpty()) {
                    getListAdapter().t1(filterList)
                    getListAdapter().d1(getEmptyView())
                } else {
                    getListAdapter().t1(filterList)
                }
            }
        }
    }

    private fun addDivider(recyclerView: RecyclerView) {
        i.b(this@WorkOrderChooseUserActivity)
            .t(1, 1)
            .c(
                ContextCompat.getColor(
                    this@WorkOrderChooseUserActivity,
                    R.color.color_f2
                )
            )
            .a()
            .b()
            .a(recyclerView)
    }

    override fun getLayoutId(): Int = R.layout.activity_work_order_choose_user

    /**
     * Runs the base logic first, then sets chooseFlag on rows whose staffId is in chooseUserIdList
     * and disableChooseFlag on rows in disableChooseUserIdList; a row in both gets both flags and
     * is notified twice.
     */
    override fun markSelectedUsers() {
        super.markSelectedUsers()
        // When both id lists are empty the loop is skipped entirely.
        if (chooseUserIdList.isNotEmpty() || disableChooseUserIdList.isNotEmpty()) {
            getListAdapter().data.forEachIndexed { index, workOrderHandle ->
                if (chooseUserIdList.contains(workOrderHandle.staffId)) {
                    getListAdapter().data[index].chooseFlag = true
                    getListAdapter().notifyItemChanged(index)
                }
                if (disableChooseUserIdList.contains(workOrderHandle.staffId)) {
                    getListAdapter().data[index].disableChooseFlag = true
                    getListAdapter().notifyItemChanged(index)
                }
            }
        }
    }
}

/*
 * Lets the user pick staff from an organisation tree, either one person or several, and returns
 * the chosen StaffBean list through the activity result. initView reads the launch extras and
 * wires five lists: a breadcrumb of entered departments, a chip bar of chosen people, the
 * sub-departments, the members and the search results. When the view model's contactList emits,
 * the observer wraps it in a root node, shows it and can walk down to a target department. The
 * breadcrumb adapter's data is the navigation stack, and currentLevel must stay equal to the level
 * of its last entry. Selection lives both in each StaffBean's isChoose flag and in
 * selectMemberList, which setMemberSelect keeps in step. Search results come back as one full list
 * that is shown twenty at a time.
 */
package com.taltatix.baseui.comm.org

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.taltatix.baseui.comm.dept.adapter.BusinessOpportunityOrgDeptStepAdapter
import com.taltatix.baseui.comm.org.adapter.BusinessOpportunityChooseMemberOrgAdapter
import com.taltatix.baseui.comm.org.adapter.BusinessOpportunityChooseMemberOrgUserAdapter
import com.taltatix.baseui.comm.org.adapter.BusinessOpportunityOrgChooseUserAdapter
import com.taltatix.baseui.comm.org.dialog.BusinessEditChooseUserDialog
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.basecore.entity.response.ContactListBean.StaffBean
import com.pelmeza.baseui.R
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.ChooseUserBinding2

import com.fondesa.recyclerviewdivider.dividerBuilder
import app.list.base.BindingActivity
import app.ui.ToastUtils2

import java.util.ArrayList

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Open so subclasses can change behaviour, such as how contacts are loaded through getContactList.
 */
open class BusinessOpportunityOrgListActivity : BindingActivity<ChooseUserBinding2>(), View.OnClickListener {

    protected val mViewModel by viewModel<BusinessOpportunityOrgListViewModel>()

    /**
     * Comes from the "type" extra. When true, tapping a member returns that person at once and the
     * select-all row is hidden.
     */
    private var mSingleChoose: Boolean = false
    /**
     * originalId of the department to open after contacts load, read from the "key_id" extra.
     */
    private var mTargetDeptId: String? = null
    /**
     * Staff chosen earlier, read from the "key_item_list" extra. Used to seed the selection and to
     * mark matching staff once the tree arrives.
     */
    private var fromSelectList: ArrayList<StaffBean> = ArrayList()

    /**
     * Depth of the department being shown: 0 is the root, and each nextLevel call raises it and
     * stamps it onto the entered bean's level.
     */
    private var currentLevel: Int = 0
    /**
     * The multi-choose selection that confirm returns; entries are unique by staffId plus
     * departmentId.
     */
    private var selectMemberList: MutableList<StaffBean> = ArrayList()

    private lateinit var mDeptStepAdapter: BusinessOpportunityOrgDeptStepAdapter
    private lateinit var mSelectUserListAdapter: BusinessOpportunityOrgChooseUserAdapter
    private lateinit var mDeptListAdapter: BusinessOpportunityChooseMemberOrgAdapter
    private lateinit var mDeptMemberListAdapter: BusinessOpportunityChooseMemberOrgUserAdapter
    /**
     * Separate instance for search results, built with the extra true flag.
     */
    private lateinit var mSearchMemberListAdapter: BusinessOpportunityChooseMemberOrgUserAdapter

    /**
     * Last key actually passed to searchUser, used to ignore repeated emissions of the same text.
     */
    private var mOldSearchKey: String = ""
    /**
     * One-based page index into the full search result held in the view model.
     */
    private var mResultPageNum: Int = 1
    private var mResultPageSize: Int = 20

    override fun getLayoutId(): Int {
        return AppResources.Layout2.chooseUser
    }

    override fun getViewModel(): BusinessOpportunityOrgListViewModel {
        return mViewModel
    }

    open fun getContactList() {
        // Loads the contact tree; the result arrives through the contactList observer in
        // subscribe.
        mViewModel.getContactList(this, false)
    }

    override fun initData() {
        super.initData()
        getContactList()
        // fromSelectList is filled only in initView, so this seeding has effect only when initView
        // has already run. setMemberSelect flags the passed beans and fills the chip bar.
        if (fromSelectList.isNotEmpty()) {
            selectMemberList.clear()
            setMemberSelect(fromSelectList, true)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        if (intent != null) {
            if (intent.hasExtra("key_id")) {
                mTargetDeptId = intent.getStringExtra("key_id")
            }
            mSingleChoose = intent.getBooleanExtra("type", false)
            if (intent.hasExtra("key_item_list")) {
                // The cast assumes the extra is an ArrayList of StaffBean, as put by
                // getRequestIntent.
                fromSelectList = intent.getSerializableExtra("key_item_list") as ArrayList<StaffBean>
            }
        }
        // The keyboard search action searches the trimmed text right away; the listener returns
        // true for every action, so each one is consumed.
        mDataBind.includeSearch.searchView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(mDataBind.includeSearch.searchView.text.toString().trim())
                KeyboardUtils.hideSoftInput(mDataBind.includeSearch.searchView)
            }
            return@setOnEditorActionListener true
        }

        mDataBind.includeSearch.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit forwards the raw text to the view model; the actual search runs when
            // searchInputResultValue emits.
            override fun afterTextChanged(s: Editable?) {
                var key = s?.toString() ?: ""
                mViewModel.searchChange(key)
            }
        })


        mDataBind.selectDept.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDeptStepAdapter = BusinessOpportunityOrgDeptStepAdapter()
        mDataBind.selectDept.adapter = mDeptStepAdapter
        // Breadcrumb tap. With only the root present nothing happens; otherwise deeper entries are
        // dropped. Example: levels 0,1,2,3, tap level 1, so entries 2 and 3 are removed,
        // currentLevel becomes 1 and that department is shown.
        mDeptStepAdapter.setOnItemClickListener { adapter, view, position ->
            if (mDeptStepAdapter.data.size == 1) {
                return@setOnItemClickListener
            }
            val itemBean = mDeptStepAdapter.data[position]
            // A null level counts as 0 on both sides of the comparison.
            mDeptStepAdapter.data.removeAll { (itemBean.level ?: 0) < (it.level ?: 0) }
            mDeptStepAdapter.notifyDataSetChanged()
            currentLevel = itemBean.level ?: 0
            showTargetDept(itemBean)
        }


        mDataBind.selectUser.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mSelectUserListAdapter = BusinessOpportunityOrgChooseUserAdapter()
        mDataBind.selectUser.adapter = mSelectUserListAdapter
        // Any chip opens the dialog with the whole selection, since the bar shows at most five.
        mSelectUserListAdapter.setOnItemClickListener { adapter, view, position ->
            showAllChooseUser()
        }


        mDataBind.dept.layoutManager = LinearLayoutManager(this)
        mDeptListAdapter = BusinessOpportunityChooseMemberOrgAdapter()
        addRvDivideLine(mDataBind.dept)
        mDataBind.dept.adapter = mDeptListAdapter
        mDeptListAdapter.setOnItemClickListener { adapter, view, position ->
            val deptBean = mDeptListAdapter.data[position]
            nextLevel(deptBean)
        }

        mDataBind.deptMembers.layoutManager = LinearLayoutManager(this)
        mDeptMemberListAdapter = BusinessOpportunityChooseMemberOrgUserAdapter(mSingleChoose)
        addRvDivideLine(mDataBind.deptMembers)
        mDataBind.deptMembers.adapter = mDeptMemberListAdapter
        // Single choose ends the screen with this person; multi choose toggles the flag and syncs
        // selectMemberList.
        mDeptMemberListAdapter.setOnItemClickListener { adapter, view, position ->
            val itemBean = mDeptMemberListAdapter.data[position]
            if (mSingleChoose) {
                confirm(itemBean)
            } else {
                itemBean.isChoose = !itemBean.isChoose
                // Payload 1 asks for a partial rebind of just this row.
                mDeptMemberListAdapter.notifyItemChanged(position, 1)
                setMemberSelect(mutableListOf(itemBean), itemBean.isChoose)
                mDataBind.checkFlag.isSelected = mDeptMemberListAdapter.isAllChoose()
            }
        }


        mDataBind.searchMembers.layoutManager = LinearLayoutManager(this)
        mSearchMemberListAdapter = BusinessOpportunityChooseMemberOrgUserAdapter(mSingleChoose, true)
        addRvDivideLine(mDataBind.searchMembers)
        mDataBind.searchMembers.adapter = mSearchMemberListAdapter
        mSearchMemberListAdapter.setOnItemClickListener { adapter, view, position ->
            val itemBean = mSearchMemberListAdapter.data[position]
            if (mSingleChoose) {
                confirm(itemBean)
            } else {
                itemBean.isChoose = !itemBean.isChoose
                mSearchMemberListAdapter.notifyItemChanged(position, 1)
                setMemberSelect(mutableListOf(itemBean), itemBean.isChoose)
                // Here the header checkbox reflects whether every search result is chosen.
                mDataBind.checkFlag.isSelected = mSearchMemberListAdapter.isAllChoose()

            }

        }

        mDataBind.refreshLayout.setOnLoadMoreListener {
            // The page number is raised before slicing, so the first load-more fetches page 2.
            mResultPageNum++
            loadMoreSearchResult()
        }
        mDataBind.allChoose.setOnClickListener(this)
        mDataBind.confirm.setOnClickListener(this)
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onBackPressed() {
        // While searching, Back only clears the text; the empty key is passed to searchChange like
        // any other edit.
        if (mDataBind.searchLayout.visibility == View.VISIBLE) {
            mDataBind.includeSearch.searchView.setText("")
            return
        }
        // At the root Back leaves; otherwise the last breadcrumb is popped and the new last one is
        // shown.
        if (currentLevel == 0) {
            super.onBackPressed()
        } else {
            currentLevel--
            mDeptStepAdapter.data.removeLast()
            mDeptStepAdapter.notifyDataSetChanged()
            if (mDeptStepAdapter.data.size > 0) {
                showTargetDept(mDeptStepAdapter.data[mDeptStepAdapter.data.size - 1])
            } else {
                // Leaves if popping emptied the stack.
                super.onBackPressed()
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.contactList.observe(this, Observer {
            // Marks every preselected person across all departments of the freshly loaded tree.
            if (fromSelectList.isNotEmpty()) {
                val allDeptStaffList = ContactListBean.getDepStaffList(it)
                for (staff in allDeptStaffList) {
                    if (containsItemBean(fromSelectList, staff)) {
                        staff.isChoose = true
                    }
                }
            }
            // Wraps the loaded list in a root bean that becomes the first breadcrumb entry.
            val rootDeptBean = ContactListBean(
                it,
                null,
                "-1",
                0,
                "通讯录",
                "",
                "",
                -1,
                "",
                "-1"
            )

            showTargetDept(rootDeptBean)
            // Replaces the breadcrumb so it restarts from the root whenever the list emits.
            mDeptStepAdapter.setList(mutableListOf(rootDeptBean))

            if (mTargetDeptId != null) {
                // Runs after the root is set, so the replayed path is pushed on top of it.
                jumpTargetProjectLevel(mTargetDeptId)
            }
        })

        mViewModel.searchInputResultValue.observe(this, Observer {
            // Both keys empty means nothing to change, so an early empty emission does not flip
            // the layouts.
            if (TextUtils.isEmpty(it) && TextUtils.isEmpty(mOldSearchKey)) {
                return@Observer
            }

            // Only a changed key searches. The keyboard path also sets mOldSearchKey, so the same
            // text is not searched twice.
            if (!TextUtils.equals(it, mOldSearchKey)) {
                search(it)
            }
        })

        mViewModel.staffSearchResult.observe(this, Observer {
            // A new result resets paging to the first page.
            setSearchResult(it)
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mLLAllChoose -> {
                // Select-all works on the last breadcrumb entry, which is the department on
                // screen.
                val rightItem = mDeptStepAdapter.data[mDeptStepAdapter.data.size - 1]
                onDeptAllChooseClick(rightItem)
                mDataBind.checkFlag.isSelected = rightItem.isAllChoose()
                mDeptMemberListAdapter.notifyDataSetChanged()
                // The checkbox ends up following the member adapter's state, which overrides the
                // value set just above.
                mDataBind.checkFlag.isSelected = mDeptMemberListAdapter.isAllChoose()
            }
            R.id.mTvConfirm -> {
                confirm()
            }
        }
    }

    /**
     * Slices the next page from the full result. With a size of 20 and 45 results, page 2 adds
     * 20..40 and more remain; page 3 adds 40..45 and load-more stops.
     */
    private fun loadMoreSearchResult() {
        mViewModel.staffSearchResult.value?.let {
            // 按页截取搜索结果
            val fromIndex = (mResultPageNum - 1) * mResultPageSize
            val toIndex = (mResultPageNum * mResultPageSize)
            // When the count equals fromIndex, the slice is empty and the call reports no more
            // data.
            if (it.count() < fromIndex) {
                setRefreshHasData(false)
                return@let
            }
            val subTMP: List<StaffBean>?
            val finnalIndex = if (it.count() < toIndex) it.count() else toIndex
            // A failed slice is only printed; the list and footer are left as they were.
            try {
                subTMP = it.subList(fromIndex, finnalIndex)
                mSearchMemberListAdapter.addData(subTMP)
                setRefreshHasData(it.count() > toIndex)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows only the first page and swaps in the empty tip when there are no results.
     */
    private fun setSearchResult(result: List<StaffBean>) {
        mResultPageNum = 1
        if (result.isEmpty()) {
            mDataBind.refreshLayout.visibility = View.GONE
            mDataBind.emptyTip.visibility = View.VISIBLE
            setRefreshHasData(false)
        } else {
            mDataBind.refreshLayout.visibility = View.VISIBLE
            mDataBind.emptyTip.visibility = View.GONE

            // Example: 45 results show the first 20 with load-more enabled.
            if (result.size > mResultPageSize) {
                mSearchMemberListAdapter.setList(result.subList(0, mResultPageSize))
                setRefreshHasData(true)
            } else {
                mSearchMemberListAdapter.setList(result)
                setRefreshHasData(false)
            }
        }
    }

    private fun search(content: String) {
        // Empty text brings back normal browsing and the breadcrumb; any other text shows the
        // search layout.
        mDataBind.normalLayout.visibility = if (TextUtils.isEmpty(content)) View.VISIBLE else View.GONE
        mDataBind.selectDept.visibility = if (TextUtils.isEmpty(content)) View.VISIBLE else View.GONE
        mDataBind.searchLayout.visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
        // Before contacts load the layouts still switch, but no query runs and mOldSearchKey is
        // left unchanged, so a later emission of the same key searches again.
        if (mViewModel.contactList.value != null) {
            mViewModel.searchUser(content)
            mOldSearchKey = content
        }
    }

    /**
     * true ends any refresh or load-more and re-enables loading; false marks the list as
     * exhausted.
     */
    private fun setRefreshHasData(hasData: Boolean) {
        if (hasData) {
            mDataBind.refreshLayout.finishRefresh()
            mDataBind.refreshLayout.finishLoadMore()
            mDataBind.refreshLayout.resetNoMoreData()
        } else {
            mDataBind.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Single choose returns the tapped item; multi choose returns selectMemberList. When nothing
     * is chosen it shows a toast and stays open.
     */
    private fun confirm(itemBean: StaffBean? = null) {
        val selectList: ArrayList<StaffBean> = arrayListOf()
        if (mSingleChoose) {
            if (itemBean == null) {
                ToastUtils2.showInfo("请选择人员")
                return
            }
            selectList.add(itemBean)
        } else {
            if (selectMemberList.isEmpty()) {
                ToastUtils2.showInfo("请选择人员")
                return
            }
            selectList.addAll(selectMemberList)
        }

        val intent = Intent()
        // Uses the same key as the input extra, so a caller can pass the result back in on the
        // next launch.
        intent.putExtra("key_item_list", selectList)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun addRvDivideLine(rv: RecyclerView) {
        // Half-dp divider drawn in the divider_line colour.
        val colorDrawable = this.dividerBuilder().size(SizeUtils.dp2px(0.5f), 0)
            .colorRes(R.color.divider_line)
            .build()
        colorDrawable.addTo(rv)
    }

    /**
     * Identity is staffId plus departmentId, so one person in two departments counts as two
     * entries.
     */
    private fun containsItemBean(list: List<StaffBean>, staffBean: StaffBean): Boolean {
        return list.find { TextUtils.equals(it.staffId, staffBean.staffId) && TextUtils.equals(it.departmentId, staffBean.departmentId) } != null
    }

    /**
     * Returns the entries of allList that match delList by that identity, so removal goes by ids
     * rather than by StaffBean equality.
     */
    private fun getRemoveList(allList: List<StaffBean>, delList: List<StaffBean>): List<StaffBean> {
        val result = mutableListOf<StaffBean>()
        allList.forEach {
            if (containsItemBean(delList, it)) {
                result.add(it)
            }
        }
        return result
    }

    private fun onDeptAllChooseClick(itemBean: ContactListBean) {
        // Clears the whole department if everyone is chosen; otherwise chooses everyone.
        if (itemBean.isAllChoose()) {
            setMemberSelect(itemBean.staffVos, false)
        } else {
            setMemberSelect(itemBean.staffVos, true)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setMemberSelect(list: List<StaffBean>?, isChoose: Boolean) {
        list?.let { staffBeans ->
            staffBeans.forEach { staff ->
                staff.isChoose = isChoose
            }

            if (isChoose) {
                val newStaffs = mutableListOf<StaffBean>()
                staffBeans.forEach { staff ->
                    if (!containsItemBean(selectMemberList, staff)) {
                        newStaffs.add(staff)
                    }
                }
                selectMemberList.addAll(newStaffs)
            } else {
                selectMemberList.removeAll(getRemoveList(selectMemberList, staffBeans))
            }

            // 已选择栏最多展示前5个
            if (selectMemberList.size > 5) {
                mSelectUserListAdapter.setList(selectMemberList.subList(0, 5))
            } else {
                mSelectUserListAdapter.setList(selectMemberList)
            }
            mDataBind.selectCount.text = "已选择(${selectMemberList.size})："

            mDataBind.chooseUser.isVisible = selectMemberList.isNotEmpty()
        }
    }

    private fun showAllChooseUser() {
        // The dialog is handed selectMemberList itself.
        BusinessEditChooseUserDialog(selectMemberList, object : BusinessEditChooseUserDialog.OnItemEditListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemRemove(position: Int, itemBean: StaffBean) {
                itemBean.isChoose = false
                // Clears the flag on every copy of the removed person in the whole tree, since the
                // tree may hold other instances with the same ids.
                ContactListBean.getDepStaffList(mViewModel.contactList.value).forEach {
                    if (containsItemBean(mutableListOf(itemBean), it)) {
                        it.isChoose = false
                    }
                }
                mDeptListAdapter.notifyDataSetChanged()
                mDeptMemberListAdapter.notifyDataSetChanged()
                mDataBind.checkFlag.isSelected = mDeptMemberListAdapter.isAllChoose()
                setMemberSelect(mutableListOf(itemBean), false)
            }
        })
            .show(supportFragmentManager)
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun nextLevel(itemBean: ContactListBean, notify: Boolean = true) {
        itemBean.level = ++currentLevel
        mDeptStepAdapter.data.add(itemBean)
        if (notify) {
            mDeptStepAdapter.notifyDataSetChanged()
            if (mDeptStepAdapter.data.size > 0) {
                mDataBind.selectDept.scrollToPosition(mDeptStepAdapter.data.size - 1)
            }
            showTargetDept(itemBean)
            mDataBind.selectDept.visibility = View.VISIBLE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showTargetDept(dept: ContactListBean) {
        //标记已被选择的人
        if (selectMemberList.isNotEmpty()) {
            // Matches by staffId alone, so a selected person shows as checked in every department
            // that lists them.
            selectMemberList.forEach {
                dept.staffVos?.forEach { staffBean ->
                    if (TextUtils.equals(it.staffId, staffBean.staffId)) {
                        staffBean.isChoose = true
                    }
                }
            }
        }
        mDeptListAdapter.setList(dept.children)

        mDeptMemberListAdapter.setList(dept.staffVos)

        // Select-all is hidden for departments without members and in single-choose mode.
        mDataBind.allChoose.visibility = if (mDeptMemberListAdapter.data.isEmpty() || mSingleChoose) View.GONE else View.VISIBLE

        mDataBind.checkFlag.isSelected = mDeptMemberListAdapter.isAllChoose()
    }

    /**
     * Scratch list filled by selectParentList, target first and then each ancestor.
     */
    private val parentList: MutableList<ContactListBean> = ArrayList()

    private fun jumpTargetProjectLevel(deptId: String?) {
        if (TextUtils.isEmpty(deptId)) {
            return
        }
        val contactList = mViewModel.contactList.value ?: return
        var target: ContactListBean? = null
        val allDepList = ContactListBean.getAllDepList(contactList)
        // If several departments share the id, the last match wins.
        allDepList.forEach {
            if (TextUtils.equals(it.originalId, deptId)) {
                target = it
            }
        }
        if (target != null) {

            parentList.clear()
            selectParentList(target?.originalId ?: "", allDepList)
            if (parentList.isNotEmpty()) {
                // 从根部门依次进入目标部门
                parentList.reverse()
                parentList.forEachIndexed { index, contactListBean ->
                    nextLevel(contactListBean, index == parentList.size - 1)
                }

            }
        }
    }


    /**
     * Follows parentId upward and stops at an empty id or at an id with no matching department.
     */
    private fun selectParentList(targetItemId: String, allDepList: List<ContactListBean>) {
        if (TextUtils.isEmpty(targetItemId) || allDepList.isEmpty()) {
            return
        }
        val find = allDepList.firstOrNull { TextUtils.equals(targetItemId, it.originalId) }
        if (find != null) {
            parentList.add(find)
            selectParentList(find?.parentId ?: "", allDepList)
        }
    }

    companion object {

        /**
         * Builds the launch intent using the same extra keys initView reads. selectList is added
         * only when non-null and departmentId only when non-empty.
         */
        fun getRequestIntent(
            activity: Activity,
            singleChoose: Boolean,
            selectList: ArrayList<StaffBean>? = null,
            departmentId: String? = null
        ): Intent {
            val rqIntent = Intent(activity, BusinessOpportunityOrgListActivity::class.java)
            rqIntent.putExtra("type", singleChoose)
            if (selectList != null) {
                rqIntent.putExtra("key_item_list", selectList)
            }
            if (!TextUtils.isEmpty(departmentId)) {
                rqIntent.putExtra("key_id", departmentId)
            }
            return rqIntent
        }
    }
}

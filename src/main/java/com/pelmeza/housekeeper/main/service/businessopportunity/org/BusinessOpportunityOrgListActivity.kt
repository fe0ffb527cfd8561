/*
 * Lets the user pick staff from an organisation tree, either one person or many, and returns the
 * picks to the caller. The view model supplies the department tree, the search keyword and the
 * search results through three observers in subscribe. The breadcrumb adapter holds the path from
 * the synthetic root to the open department, and currentLevel tracks its depth. selectedStaffs is
 * the one selection list that every tap, the all-choose toggle and the removal dialog go through
 * via applySelection. initView must run before initData, because applySelection uses adapters that
 * initView creates.
 */
package com.pelmeza.housekeeper.main.service.businessopportunity.org

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.h1
import com.blankj.utilcode.util.j0
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.BusinessOpportunityOrgListBinding
import com.pelmeza.housekeeper.entity.response.ContactListBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.main.service.businessopportunity.org.adapter.DeptListAdapter
import com.pelmeza.housekeeper.main.service.businessopportunity.org.adapter.DeptStepAdapter
import com.pelmeza.housekeeper.main.service.businessopportunity.org.adapter.MemberListAdapter
import com.pelmeza.housekeeper.main.service.businessopportunity.org.adapter.SelectUserListAdapter
import com.pelmeza.housekeeper.main.service.businessopportunity.org.dialog.ChooseUserDialog
import com.scwang.smart.refresh.layout.a.f
import d.d.a.c.a.r
import d.h.a.i
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

/**
 * Handles clicks on mTvConfirm and mLLAllChoose in onClick, and leaves loadDepartments open to
 * override.
 */
open class BusinessOpportunityOrgListActivity : BaseVmActivity<BusinessOpportunityOrgListBinding>(), View.OnClickListener {

    /**
     * 部门层级
     */
    private var currentLevel = 0

    /**
     * 数据列表
     */
    private lateinit var mDeptListAdapter: DeptListAdapter

    /**
     * 成员
     */
    private lateinit var mDeptMemberListAdapter: MemberListAdapter

    /**
     * 搜索用户
     */
    private lateinit var mSearchMemberListAdapter: MemberListAdapter

    /**
     * 面包屑
     */
    private lateinit var mDeptStepAdapter: DeptStepAdapter

    /**
     * 已选择用户
     */
    private lateinit var mSelectUserListAdapter: SelectUserListAdapter

    /**
     * Read from the "type" extra. When true, a member tap finishes straight away through
     * confirm(bean) and the all-choose row stays hidden.
     */
    private var isSingleSelect: Boolean = false
    /**
     * Read from "key_id". Once the tree arrives, buildDeptPath opens the breadcrumb down to this
     * department.
     */
    private var initialDeptId: String? = null
    protected val orgViewModel: BusinessOpportunityOrgViewModel by viewModel<BusinessOpportunityOrgViewModel>()
    /**
     * Running multi-selection. Matching goes through containsStaff, so the same staffId under two
     * departmentIds counts as two entries.
     */
    private var selectedStaffs: MutableList<ContactListBean.StaffBean> = mutableListOf()
    /**
     * Read from "key_item_list". Used to mark matching tree staff as chosen and to seed
     * selectedStaffs in initData.
     */
    private var preselectedStaffs: ArrayList<ContactListBean.StaffBean> = ArrayList()
    /**
     * Last keyword actually sent to searchStaff. onKeywordChanged compares against it so an
     * unchanged keyword does not search again.
     */
    private var searchText = ""
    /**
     * 1-based page of the search results now shown. showStaffs resets it to 1 and onLoadMore
     * advances it.
     */
    private var page = 1
    /**
     * Search results are revealed this many at a time from the full list the view model holds.
     */
    private var pageSize = 20
    override fun getLayoutId() = R.layout.activity_business_opportunity_org_list

    override fun getViewModel(): BusinessOpportunityOrgViewModel {
        return orgViewModel
    }

    override fun initData() {
        super.initData()
        loadDepartments()
        //重新进入该页面 回显选中
        if (preselectedStaffs.isNotEmpty()) {
            // Clearing first makes the selection equal the preselected list. applySelection also
            // sets isChoose on each item.
            selectedStaffs.clear()
            applySelection(preselectedStaffs, true)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        intent?.apply {
            if (hasExtra("key_id")) {
                initialDeptId = getStringExtra("key_id")
            }
            // Defaults to false, so a caller that omits the extra gets multi-select.
            isSingleSelect = getBooleanExtra("type", false)
            if (hasExtra("key_item_list")) {
                // The extra must be an ArrayList of StaffBean, which is how createIntent stores
                // it. The element type is not checked.
                @Suppress("UNCHECKED_CAST")
                preselectedStaffs =
                    getSerializableExtra("key_item_list") as ArrayList<ContactListBean.StaffBean>
            }
        }
        // The IME search action searches right away with trimmed text. The listener returns true
        // for every action id.
        mDataBind.mIncludeSearch.searchView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchStaffs(mDataBind.mIncludeSearch.searchView.text.toString().trim())
                j0.k(mDataBind.mIncludeSearch.searchView)
            }
            true

        }
        mDataBind.mIncludeSearch.searchView.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Pushes the untrimmed text into the view model. The keyword observer then decides in
            // onKeywordChanged whether a search is needed.
            override fun afterTextChanged(s: Editable?) {
                val keyword = s?.toString() ?: ""
                orgViewModel.setKeyword(keyword)
            }
        })

        mDataBind.mRvSelectDept.apply {
            layoutManager = LinearLayoutManager(
                this@BusinessOpportunityOrgListActivity, LinearLayoutManager.HORIZONTAL, false
            )
            mDeptStepAdapter = DeptStepAdapter()
            adapter = mDeptStepAdapter

            // Breadcrumb taps truncate the path in onDeptStepClick.
            mDeptStepAdapter.C1 { adapter, view, position ->
                onDeptStepClick(adapter, view, position)
            }
        }


        mDataBind.rvSelectUser.apply {
            layoutManager = LinearLayoutManager(
                this@BusinessOpportunityOrgListActivity, LinearLayoutManager.HORIZONTAL, false
            )
            mSelectUserListAdapter = SelectUserListAdapter()
            adapter = mSelectUserListAdapter

            // Any tap on the selected strip opens the dialog with the whole selection, not only
            // the five shown.
            mSelectUserListAdapter.C1 { adapter, view, position ->
                onSelectedUserClick(adapter, view, position)

            }
        }

        mDataBind.rvDeptList.apply {
            layoutManager = LinearLayoutManager(this@BusinessOpportunityOrgListActivity)
            mDeptListAdapter = DeptListAdapter()
            setupDivider(this)
            adapter = mDeptListAdapter
            mDeptListAdapter.C1 { adapter, view, position ->
                onDeptClick(adapter, view, position)
            }
        }

        mDataBind.rvDeptMemberList.apply {
            layoutManager = LinearLayoutManager(this@BusinessOpportunityOrgListActivity)
            mDeptMemberListAdapter = MemberListAdapter(isSingleSelect)
            setupDivider(this)
            adapter = mDeptMemberListAdapter
            mDeptMemberListAdapter.C1 { adapter, view, position ->
                onDeptMemberClick(adapter, view, position)
            }
        }

        mDataBind.rvSearchMember.apply {
            layoutManager = LinearLayoutManager(this@BusinessOpportunityOrgListActivity)
            mSearchMemberListAdapter = MemberListAdapter(isSingleSelect, true)
            setupDivider(this)
            adapter = mSearchMemberListAdapter
            mSearchMemberListAdapter.C1 { adapter, view, position ->
                onSearchItemClick(adapter, view, position)
            }
        }
        // Load-more events page through the cached search results in onLoadMore.
        mDataBind.refreshLayout.U {
            onLoadMore(it)
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Each new tree rebuilds the root and breadcrumb in onDepartmentsLoaded.
        orgViewModel.getDeptList().observe(this) {
            onDepartmentsLoaded(it)
        }

        orgViewModel.getKeyword().observe(this) {
            onKeywordChanged(it)
        }

        // Each new result list goes through showStaffs, which restarts paging at page 1.
        orgViewModel.getSearchStaffList().observe(this) {
            onStaffsLoaded(it)
        }
    }

    /**
     * 加载组织架构
     */
    open fun loadDepartments() {
        // The tree is consumed from the getDeptList observer, not returned here.
        orgViewModel.loadDeptList(this, false)
    }


    private fun onStaffsLoaded(staffs: List<ContactListBean.StaffBean>) {
        showStaffs(staffs)
    }

    /**
     * Finds the target in the flattened tree, taking the last match by originalId, then walks up
     * the parent chain to build the breadcrumb. Example: target C has parent B, and B has parent
     * A, which has no matching parent. deptPath becomes [C,B,A] and is reversed to [A,B,C].
     * nextLevel then runs for all three, but only C, as the last, is refreshed and shown.
     */
    private fun buildDeptPath(currentDeptId: String) {
        if (TextUtils.isEmpty(currentDeptId)) {
            return
        }
        // Nothing happens until the tree has loaded.
        val departments = orgViewModel.getDeptList().value ?: return
        val allDeptId = ContactListBean.getAllDepList(departments)
        allDeptId?.lastOrNull {
            TextUtils.equals(it?.originalId, currentDeptId)
        }?.let { dept ->
            deptPath.clear()
            dept.originalId?.let {
                collectDeptPath(dept.originalId.toString(), allDeptId)
            }
            if (deptPath.isNotEmpty()) {
                //反转
                deptPath.reverse()
                deptPath.forEachIndexed { i, it ->
                    nextLevel(it, i == (deptPath.size - 1))
                }

            }
        }

    }

    /**
     * Scratch list shared by buildDeptPath and collectDeptPath. It is cleared for each build and
     * holds child-to-root order until it is reversed.
     */
    private val deptPath = mutableListOf<ContactListBean>()
    /**
     * Recursive. It appends the first department whose originalId equals parentId, then continues
     * with that department's parentId. It stops on an empty id or when no department matches.
     */
    private fun collectDeptPath(
        parentId: String?,
        allDeptId: List<ContactListBean>?
    ) {
        if (TextUtils.isEmpty(parentId) || allDeptId.isNullOrEmpty()) {
            return
        }
        allDeptId.firstOrNull {
            TextUtils.equals(parentId, it?.originalId)
        }?.let {
            deptPath.add(it)
            collectDeptPath(it.parentId ?: "", allDeptId)
        }


    }

    @SuppressLint("SetTextI18n")
    private fun applySelection(items: List<ContactListBean.StaffBean>?, select: Boolean) {
        items?.let { staffs ->
            staffs.forEach { it.isChoose = select }
            if (select) {
                val newItems = mutableListOf<ContactListBean.StaffBean>()
                staffs.forEach {
                    if (!selectedStaffs.containsStaff(it)) {
                        newItems.add(it)
                    }
                }
                selectedStaffs.addAll(newItems)
            } else {
                selectedStaffs.removeAll(selectedStaffs.intersectStaffs(staffs))
            }

            // Only the first five picks go to the strip. Example: with 7 selected, 5 show and the
            // label reads (7).
            if (selectedStaffs.size > 5) {
                mSelectUserListAdapter.t1(selectedStaffs.subList(0, 5))
            } else {
                mSelectUserListAdapter.t1(selectedStaffs)
            }
            mDataBind.tvSelect.text = "已选择(${selectedStaffs.size})："
            mDataBind.mClChooseUser.visibility = if (selectedStaffs.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun onLoadMore(it: f) {
        // The event argument is unused. Paging depends only on page and the cached list.
        page++
        loadPageData()
    }

    private fun setRefreshState(b: Boolean) {
        // True means more search results remain beyond those shown. False means the list is
        // complete or empty.
        if (b) {
            mDataBind.refreshLayout.o()
            mDataBind.refreshLayout.v()
            mDataBind.refreshLayout.Y()
        } else {
            mDataBind.refreshLayout.r0()
        }
    }

    private fun showStaffs(staffs: List<ContactListBean.StaffBean>) {
        // A fresh result list always restarts at page 1. Example: 45 staff show the first 20 with
        // more available, and 12 staff show all 12 with none.
        page = 1
        mDataBind.apply {
            if (staffs.isEmpty()) {
                refreshLayout.visibility = View.GONE
                mTvEmptyTip.visibility = View.VISIBLE
                setRefreshState(false)
            } else {
                refreshLayout.visibility = View.VISIBLE
                mTvEmptyTip.visibility = View.GONE
                if (staffs.size > pageSize) {
                    mSearchMemberListAdapter.t1(staffs.subList(0, pageSize))
                    setRefreshState(true)
                } else {
                    mSearchMemberListAdapter.t1(staffs)
                    setRefreshState(false)
                }

            }
        }
    }

    private fun loadPageData() {
        // Slices the next page out of the cached search list. Example with 45 staff: page 2 covers
        // indices 20 to 40 with more left, and page 3 covers 40 to 45 with none left. A null list
        // leaves everything untouched.
        orgViewModel.getSearchStaffList().value?.let { staffs ->
            val startIndex = (page - 1) * pageSize
            val endIndex = page * pageSize
            // A start beyond the end ends paging. A start equal to the size yields an empty slice,
            // and more is then false.
            if (staffs.size < startIndex) {
                setRefreshState(false)
                return
            }
            try {
                val pageStaffs =
                    staffs.subList(startIndex, if (staffs.size < endIndex) staffs.size else endIndex)
                mSearchMemberListAdapter.m(pageStaffs)
                setRefreshState(staffs.size > endIndex)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun showChooseUserDialog() {
        // Removing a person in the dialog clears isChoose on that bean and on every tree staff
        // with the same staffId and departmentId. It then refreshes the lists and the all-choose
        // state and drops the person from the selection.
        val itemUserDialog = ChooseUserDialog(
            selectedStaffs,
            object : ChooseUserDialog.OnItemRemoveListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onItemRemove(position: Int, itemBean: ContactListBean.StaffBean) {
                    itemBean.isChoose = false
                    ContactListBean.getDepStaffList(orgViewModel.getDeptList().value).forEach {
                        if (mutableListOf(itemBean).containsStaff(it)) {
                            it.isChoose = false
                        }
                    }
                    mDeptListAdapter.notifyDataSetChanged()
                    mDeptMemberListAdapter.notifyDataSetChanged()
                    mDataBind.ivAllChoose.isSelected =
                        mDeptMemberListAdapter.isAllChoose()
                    applySelection(mutableListOf(itemBean), false)
                }

            })
        itemUserDialog.show(supportFragmentManager)
    }

    /**
     * 面包屑点击
     */
    private fun onDeptStepClick(
        adapter: r<*, *>,
        view: View,
        position: Int,
    ) {
        // Tapping the root when it is the only entry does nothing.
        if (mDeptStepAdapter.getData().size == 1) {
            return
        }
        val bean = mDeptStepAdapter.getData()[position]

        // Keeps the tapped entry and everything shallower. Example: with levels [0,1,2,3], tapping
        // level 1 leaves [0,1] and sets currentLevel to 1.
        mDeptStepAdapter.getData().removeAll { bean.level < it.level }
        mDeptStepAdapter.notifyDataSetChanged()

        currentLevel = bean.level
        showDept(bean)
    }

    /**
     * 点击部门
     */
    private fun onDeptClick(adapter: r<*, *>, view: View, position: Int) {
        val bean = mDeptListAdapter.getData()[position]
        nextLevel(bean)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun nextLevel(bean: ContactListBean, isPackUp: Boolean = true) {
        currentLevel++
        bean.level = currentLevel
        mDeptStepAdapter.getData().add(bean)
        if (isPackUp) {
            mDeptStepAdapter.notifyDataSetChanged()
            if (mDeptStepAdapter.getData().size > 0) {
                mDataBind.mRvSelectDept.scrollToPosition(mDeptStepAdapter.getData().size - 1)
            }
            showDept(bean)
            mDataBind.mRvSelectDept.visibility = View.VISIBLE
        }

    }

    /**
     * 已选中 点击
     */
    private fun onSelectedUserClick(adapter: r<*, *>, view: View, position: Int) {
        showChooseUserDialog()
    }

    /**
     * 点击 人员
     */
    private fun onDeptMemberClick(adapter: r<*, *>, view: View, position: Int) {
        val bean = mDeptMemberListAdapter.getData()[position]
        // Single-select returns this person at once. Multi-select toggles the person and keeps
        // selectedStaffs in step.
        if (isSingleSelect) {
            confirm(bean)
        } else {
            bean.isChoose = !bean.isChoose
            // Passes a payload so only that row rebinds.
            mDeptMemberListAdapter.notifyItemChanged(position, 1)
            applySelection(mutableListOf(bean), bean.isChoose)
            mDataBind.ivAllChoose.isSelected =
                mDeptMemberListAdapter.isAllChoose()
        }


    }

    /**
     * 点击 人员
     */
    private fun onSearchItemClick(adapter: r<*, *>, view: View, position: Int) {
        // Same as onDeptMemberClick, but the all-choose state is taken from the search adapter.
        val bean = mSearchMemberListAdapter.getData()[position]
        if (isSingleSelect) {
            confirm(bean)
        } else {
            bean.isChoose = !bean.isChoose
            mSearchMemberListAdapter.notifyItemChanged(position, 1)
            applySelection(mutableListOf(bean), bean.isChoose)
            mDataBind.ivAllChoose.isSelected =
                mSearchMemberListAdapter.isAllChoose()
        }

    }

    /**
     * 显示部门成员
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showDept(bean: ContactListBean) {
        // Only sets isChoose to true, never clears it. Matching here uses staffId alone, unlike
        // containsStaff, which also compares departmentId.
        if (selectedStaffs.isNotEmpty()) {
            selectedStaffs.forEach { selectedStaff ->
                bean.staffVos?.forEach {
                    if (TextUtils.equals(selectedStaff.staffId, it.staffId)) {
                        it.isChoose = true
                    }
                }
            }
        }
        mDeptListAdapter.t1(bean.children)
        mDeptMemberListAdapter.t1(bean.staffVos)
        // Hidden in single-select mode and for departments without members.
        mDataBind.mLLAllChoose.visibility = if (!mDeptMemberListAdapter.getData()
                .isNullOrEmpty() && !isSingleSelect
        ) View.VISIBLE else View.GONE
        mDataBind.ivAllChoose.isSelected = mDeptMemberListAdapter.isAllChoose()

    }

    /**
     * 组织架构获取到之后
     */
    private fun onDepartmentsLoaded(it: List<ContactListBean>?) {
        // Preselected staff are marked in the fresh tree before it is shown, so the rows appear
        // checked.
        if (preselectedStaffs.isNotEmpty()) {
            ContactListBean.getDepStaffList(it).forEach {
                if (preselectedStaffs.containsStaff(it)) {
                    it.isChoose = true
                }
            }
        }

        // A synthetic root wrapping the loaded list becomes the breadcrumb's only entry.
        val allChat = ContactListBean(it, null, "-1", 0, "通讯录", "", "", -1, "", "-1")
        showDept(allChat)
        mDeptStepAdapter.t1(mutableListOf(allChat))
        initialDeptId?.let {
            buildDeptPath(it)
        }
    }

    /**
     * 搜索关键字变化
     */
    private fun onKeywordChanged(keyword: String?) {
        // Both the keyword and the last search are empty, so there is nothing to undo. A null
        // keyword never searches. Clearing after a search, for example from "ab" to "", searches
        // "" and restores the tree layout.
        if (TextUtils.isEmpty(keyword) && TextUtils.isEmpty(searchText)) {
            return
        }
        if (keyword?.let { TextUtils.equals(it, searchText).not() } ?: false) {
            searchStaffs(keyword ?: "")
        }
    }

    /**
     * 搜索员工
     */
    private fun searchStaffs(keyword: String) {
        // An empty keyword shows the tree and breadcrumb, and a non-empty one shows the search
        // list. The visibility changes happen even when the search cannot run.
        mDataBind.mLLNormalLayout.visibility = if (TextUtils.isEmpty(keyword)) View.VISIBLE else View.GONE
        mDataBind.mRvSelectDept.visibility = if (TextUtils.isEmpty(keyword)) View.VISIBLE else View.GONE
        mDataBind.mLLSearchLayout.visibility = if (TextUtils.isEmpty(keyword)) View.GONE else View.VISIBLE

        // Before the tree loads, searchText stays unchanged, so the next keyword change retries
        // the search.
        if (orgViewModel.getDeptList().value != null) {
            orgViewModel.searchStaff(keyword)
            searchText = keyword
        }
    }

    private fun setupDivider(view: RecyclerView) {
        // Shared by the three vertical lists in initView so they get the same setup.
        i.b(this).t(h1.b(0.5f), 0).d(R.color.color_f2).b()
            .a(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBackPressed() {
        // While searching, back only clears the text. Clearing goes through the watcher and
        // onKeywordChanged to restore the tree.
        if (mDataBind.mLLSearchLayout.visibility == View.VISIBLE) {
            mDataBind.mIncludeSearch.searchView.setText("")
            return
        }
        if (currentLevel == 0) {
            super.onBackPressed()
        } else {
            // Pops one breadcrumb level and shows the new last entry. Back leaves the screen only
            // at level 0 or when the breadcrumb becomes empty.
            currentLevel--
            mDeptStepAdapter.getData().removeLast()
            mDeptStepAdapter.notifyDataSetChanged()
            if (mDeptStepAdapter.getData().size > 0) {
                showDept(mDeptStepAdapter.getData()[mDeptStepAdapter.getData().size - 1])
            } else {
                super.onBackPressed()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View) {
        when (v.id) {
            // With no bean, single-select mode only shows the toast.
            R.id.mTvConfirm -> confirm()
            R.id.mLLAllChoose -> {
                // The last breadcrumb entry is the department whose members are shown.
                val contactListBean =
                    mDeptStepAdapter.getData()[mDeptStepAdapter.getData().size - 1]
                toggleAllChoose(contactListBean)
                mDataBind.ivAllChoose.isSelected = contactListBean.isAllChoose
                mDeptMemberListAdapter.notifyDataSetChanged()
                // Recomputed from the adapter after the refresh, which overrides the value set two
                // lines above.
                mDataBind.ivAllChoose.isSelected =
                    mDeptMemberListAdapter.isAllChoose()
            }
        }
    }

    private fun toggleAllChoose(contactListBean: ContactListBean) {
        // Works on the department's whole staffVos list, not only the visible rows. It decides
        // from the department's own isAllChoose.
        if (contactListBean.isAllChoose) {
            applySelection(contactListBean.staffVos, false)
        } else {
            applySelection(contactListBean.staffVos, true)
        }
    }

    /**
     * Both modes refuse an empty result with a toast and stay open. The result uses
     * "key_item_list", the same key createIntent uses for preselection, so a caller can pass the
     * result back in.
     */
    private fun confirm(bean: ContactListBean.StaffBean? = null) {
        val beans = ArrayList<ContactListBean.StaffBean>()
        if (isSingleSelect) {
            if (bean == null) {
                ToastUtils.showToast("请选择人员")
                return
            }
            beans.add(bean)

        } else {
            if (selectedStaffs.isEmpty()) {
                ToastUtils.showToast("请选择人员")
                return
            }
            beans.addAll(selectedStaffs)
        }
        setResult(RESULT_OK, Intent().putExtra("key_item_list", beans))
        finish()
    }

    /**
     * A match needs both staffId and departmentId equal. TextUtils.equals treats two nulls as
     * equal, so staff with null ids match each other.
     */
    private fun List<ContactListBean.StaffBean>.containsStaff(it: ContactListBean.StaffBean): Boolean {
        forEach { staff ->
            if (TextUtils.equals(staff.staffId, it.staffId) && TextUtils.equals(
                    staff.departmentId,
                    it.departmentId
                )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the receiver's entries that match any of items, in the receiver's order. A null
     * items list gives an empty result.
     */
    private fun List<ContactListBean.StaffBean>.intersectStaffs(items: List<ContactListBean.StaffBean>?): List<ContactListBean.StaffBean> {
        val intersection = mutableListOf<ContactListBean.StaffBean>()
        forEach { staff ->
            if (items?.containsStaff(staff) == true) {
                intersection.add(staff)
            }
        }
        return intersection
    }

    companion object {
        /**
         * Adds the preselection only when non-null and the department id only when non-empty. A
         * caller can leave both out and open at the root with nothing selected.
         */
        fun createIntent(
            activity: Activity,
            isSingleSelect: Boolean,
            preSelectItem: ArrayList<ContactListBean.StaffBean>? = null,
            id: String? = null
        ): Intent {
            val intent = Intent(activity, BusinessOpportunityOrgListActivity::class.java)
            intent.putExtra("type", isSingleSelect)
            preSelectItem?.let {
                intent.putExtra("key_item_list", it)
            }
            if (!TextUtils.isEmpty(id)) {
                intent.putExtra("key_id", id)
            }
            return intent
        }
    }


}

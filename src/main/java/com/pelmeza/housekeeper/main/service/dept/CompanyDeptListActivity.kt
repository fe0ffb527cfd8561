/*
 * Lets the user browse a department tree one level at a time, search every entry in it, and return
 * a selection to the caller. In single-choice mode a tap returns the tapped entry at once; in
 * multi-choice mode taps add to selectedUsers, which the confirm button returns. initView reads
 * the launch extras and wires the lists. initData starts the load, and subscribe hands each
 * emitted tree to onDeptListLoaded, which puts a synthetic root on the breadcrumb. Drilling down
 * pushes onto the breadcrumb and raises currentLevel; back and breadcrumb taps pop it. Selection
 * state lives in both the isChoose flags on tree entries and selectedUsers, matched by originalId.
 */
package com.pelmeza.housekeeper.main.service.dept

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.h1
import com.blankj.utilcode.util.j0
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.DeptListBinding
import com.pelmeza.housekeeper.entity.response.ContactListBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.main.comm.ContactViewModel
import com.pelmeza.housekeeper.main.service.businessopportunity.org.adapter.DeptStepAdapter
import com.pelmeza.housekeeper.main.service.dept.adapter.DeptListAdapter
import com.pelmeza.housekeeper.main.service.dept.adapter.SearchMemberAdapter
import com.pelmeza.housekeeper.main.service.dept.adapter.SelectedUserAdapter
import com.pelmeza.housekeeper.main.service.dept.dialog.SelectedUsersDialog
import d.d.a.c.a.r
import d.h.a.i_2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Description: 公司内部部门列表页面
 *
 */
class CompanyDeptListActivity : BaseVmActivity<DeptListBinding>(), View.OnClickListener {

    /**
     * Breadcrumb depth: 0 while only the root is shown. It rises on drill-down, falls on back, and
     * is reset from a tapped breadcrumb's level_2; onBackPressed finishes the page when it is 0.
     */
    private var currentLevel = 0
    /**
     * Breadcrumb list; its last entry is the department whose children the department list is
     * showing.
     */
    private lateinit var deptStepAdapter: DeptStepAdapter
    /**
     * Chip strip of chosen entries; updateSelection gives it at most the first five of
     * selectedUsers.
     */
    private lateinit var selectUserAdapter: SelectedUserAdapter

    //部门列表
    private lateinit var deptListAdapter: DeptListAdapter

    //成员列表
    private lateinit var searchMemberAdapter: SearchMemberAdapter

    /**
     * All three launchers write the same two extras, "type" and the optional "key_item_list",
     * which initView reads back, so the keys must stay in step.
     */
    companion object {


        /**
         * Create Intent for activity
         * @param type 是否单选
         * @param list 勾选列表的数据
         * 1、false为复选框多选，更新某些特定人员的时候
         * 2、true单选
         */

        fun createIntent(act: Activity, type: Boolean, list: ArrayList<ContactListBean>? = null): Intent {
            // Only builds the Intent, so the caller decides how to start it.
            val intent = Intent(act, CompanyDeptListActivity::class.java)
            intent.putExtra("type", type)
            if (list != null) {
                // The list is put only when non-null; otherwise initialSelection stays empty and
                // nothing is preselected.
                intent.putExtra("key_item_list", list)
            }
            return intent
        }

        fun startForResult(act: Activity, requestCode: Int, type: Boolean, list: ArrayList<ContactListBean>? = null) {
            val intent = Intent(act, CompanyDeptListActivity::class.java)
            intent.putExtra("type", type)
            if (list != null) {
                intent.putExtra("key_item_list", list)
            }
            act.startActivityForResult(intent, requestCode)
        }

        /**
         * 需要在某个特定的fragment中回调时
         */
        fun startForResultFromFragment(fragment: Fragment, requestCode: Int, type: Boolean, list: ArrayList<ContactListBean>? = null) {
            val intent = Intent(fragment.requireActivity(), CompanyDeptListActivity::class.java)
            intent.putExtra("type", type)
            if (list != null) {
                intent.putExtra("key_item_list", list)
            }
            // Started through the fragment, so the result goes to that fragment's onActivityResult
            // rather than the host activity's.
            fragment.startActivityForResult(intent, requestCode)
        }
    }


    /**
     * 是否单选
     */
    private var chooseSingle = false
    /**
     * Koin-provided view model; getViewModel and getDeptViewModel both return this same instance.
     */
    private val viewModelDelegate by viewModel<ContactViewModel>()

    //当前所选的成员列表
    private val selectedUsers: MutableList<ContactListBean> = mutableListOf()
    /**
     * Preselection from the intent. initData copies it into selectedUsers, and onDeptListLoaded
     * flags matching tree entries by originalId.
     */
    private var initialSelection: ArrayList<ContactListBean> = arrayListOf()

    override fun getLayoutId(): Int = R.layout.activity_app_dept_list

    override fun getViewModel(): ContactViewModel = viewModelDelegate

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {

        // A missing "type" extra means multi-choice. The preselection is read with an unchecked
        // cast.
        intent?.let {
            chooseSingle = it.getBooleanExtra("type", false)
            if (it.hasExtra("key_item_list")) {
                initialSelection = (it.getSerializableExtra("key_item_list") as ArrayList<ContactListBean>)
            }
        }
        val binding = mDataBind

        //搜索框输入法事件
        binding.mIncludeSearch.searchView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(binding.mIncludeSearch.searchView.text.toString().trim())
                j0.k(binding.mIncludeSearch.searchView)
            }
            true
        }

        binding.mIncludeSearch.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Searches on every edit without trimming. A field holding only spaces therefore
                // switches to the search layout, while the keyboard action trims first.
                search(s?.toString() ?: "")
            }

        })

        //部门层级RV
        binding.mRvSelectDept.apply {
            layoutManager = LinearLayoutManager(this@CompanyDeptListActivity, LinearLayoutManager.HORIZONTAL, false)
            deptStepAdapter = DeptStepAdapter().also {
                adapter = it
            }
            // The breadcrumb adapter is handed onDeptStepClick.
            deptStepAdapter.C1(onDeptStepClick)
        }
        //已选择人员RV
        binding.mRvSelectUser.apply {
            layoutManager = LinearLayoutManager(this@CompanyDeptListActivity, LinearLayoutManager.HORIZONTAL, false)
            selectUserAdapter = SelectedUserAdapter().also {
                adapter = it
            }
            selectUserAdapter.C1(onSelectedUsersItemClick)
        }

        //部门RV
        binding.mRvDeptList.apply {
            layoutManager = LinearLayoutManager(this@CompanyDeptListActivity)
            // chooseSingle must already be read from the intent here, because both list adapters
            // take it at construction.
            deptListAdapter = DeptListAdapter(chooseSingle).also { adapter = it }
            addDivider(binding.mRvDeptList)
            deptListAdapter.C1(onDeptItemClick)
            // Handles the next-level button in a department row.
            deptListAdapter.y1 { adapter, view, position ->
                if (view.id == R.id.mTvNextLevel) {
                    val item = deptListAdapter.data[position] as ContactListBean
                    // Leaf departments cannot be entered, so depth and breadcrumb stay unchanged.
                    if (item.children.isNullOrEmpty()) return@y1
                    // Example: from the root (0), entering a department stores level 1 on it and
                    // appends it as the second breadcrumb entry.
                    currentLevel++
                    item.level = currentLevel
                    deptStepAdapter.l(item)
                    deptStepAdapter.notifyDataSetChanged()
                    showDeptChildren(item)
                    binding.mRvSelectDept.isVisible = true
                }

            }

        }

        //成员tab RV
        binding.mRvSearchMembers.apply {
            layoutManager = LinearLayoutManager(this@CompanyDeptListActivity)
            searchMemberAdapter = SearchMemberAdapter(chooseSingle).also { adapter = it }
            addDivider(binding.mRvSearchMembers)
            searchMemberAdapter.C1(onSearchMemberClick)
        }
    }

    /**
     * 部门列表选择单个人员item
     */
    private val onDeptItemClick = { _: r<*, *>, _: View, position: Int ->
        val item = deptListAdapter.data[position] as ContactListBean
        if (chooseSingle) {
            finishWithSelection(item)
        } else {
            item.isChoose = !item.isChoose
            deptListAdapter.notifyItemChanged(position, 1)
            updateSelection(listOf(item), item.isChoose)
        }
        Unit
    }

    /**
     * 成员tab选择人员
     */
    private val onSearchMemberClick = { _: r<*, *>, _: View, position: Int ->
        val item = searchMemberAdapter.data[position] as ContactListBean
        //单选
        if (chooseSingle) {
            finishWithSelection(item)
        } else {
            item.isChoose = !item.isChoose
            searchMemberAdapter.notifyItemChanged(position, 1)
            updateSelection(listOf(item), item.isChoose)
            // Keeps the select-all icon in step with the search result list after each toggle.
            mDataBind.mIvAllChoose.isSelected = searchMemberAdapter.isAllChoose()
        }
        Unit
    }

    @SuppressLint("NotifyDataSetChanged")
    private val onDeptStepClick = { _: r<*, *>, _: View, position: Int ->
        if (deptStepAdapter.data.size == 1) {
            Unit
        } else {
            val item = deptStepAdapter.data[position] as ContactListBean
            // Drops every entry deeper than the tapped one, so the tapped entry becomes last.
            // Example: levels 0, 1, 2 with 1 tapped leaves 0, 1 and sets currentLevel to 1.
            deptStepAdapter.data.removeAll { item.level_2 < it.level_2 }
            deptStepAdapter.notifyDataSetChanged()
            currentLevel = item.level_2
            showDeptChildren(item)
        }
    }

    /**
     * Any tap on the chip strip opens the full list dialog; the position is not used.
     */
    private val onSelectedUsersItemClick = { _: r<*, *>, _: View, position: Int ->
        showSelectedUsersDialog()
        Unit
    }

    override fun initData() {
        super.initData()
        getDeptViewModel().loadDeptList()
        if (initialSelection.isNotEmpty()) {
            // Cleared first so the selection equals the preselection. updateSelection also sets
            // isChoose on these intent copies.
            selectedUsers.clear()
            updateSelection(initialSelection, true)
        }
    }

    private fun getDeptViewModel(): ContactViewModel {
        return viewModelDelegate
    }

    override fun subscribe() {
        super.subscribe()
        // Every new tree emission rebuilds the view from the root.
        getDeptViewModel().deptList.observe(this) { list ->

            onDeptListLoaded(list)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View) {
        when (v.id) {
            //全选本级
            R.id.mLLAllChoose -> {
                // The last breadcrumb entry is the department currently shown, so select-all
                // applies to its direct children only.
                val item = deptStepAdapter.data[deptStepAdapter.data.size - 1] as ContactListBean
                toggleSelectAll(item)
                // A full refresh is needed because many children's isChoose flags may have
                // changed.
                deptListAdapter.notifyDataSetChanged()
                mDataBind.mIvAllChoose.isSelected = item.isAllChoose
            }
            //确认选中
            R.id.mTvConfirm -> {
                // Passing null means: in single mode, show a toast and stay; in multi mode, return
                // selectedUsers.
                finishWithSelection(null)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBackPressed() {
        val searchBar = mDataBind.mLLSearchLayout
        // While searching, back only clears the field. The text watcher then runs search("") to
        // restore the normal layout, and the press is consumed.
        if (searchBar.isVisible) {
            mDataBind.mIncludeSearch.searchView.setText("")
            return
        }
        if (currentLevel == 0) {
            super.onBackPressed()
        } else {
            // Pops one level and shows the new last breadcrumb's children. If the breadcrumb
            // empties, the page finishes as at the root.
            currentLevel--
            deptStepAdapter.data.removeLast()
            deptStepAdapter.notifyDataSetChanged()

            if (deptStepAdapter.data.size > 0) {
                val item = deptStepAdapter.data[deptStepAdapter.data.size - 1] as ContactListBean
                showDeptChildren(item)
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * 是否全选当前级别部门人员
     */
    private fun toggleSelectAll(item: ContactListBean) {
        // Selects all children unless the department already reports isAllChoose, in which case it
        // clears them all. updateSelection's null check covers departments without children.
        val isAllChecked = item.isAllChoose

        if (isAllChecked) {
            updateSelection(item.children, false)
        } else {
            updateSelection(item.children, true)
        }
    }

    /**
     * 搜索
     */
    private fun search(searchText: String) {
        val binding = mDataBind
        // Searches the flattened tree. If no tree is loaded or it flattens to nothing, the layouts
        // stay as they are.
        getDeptViewModel().deptList.value?.let {
            val depList = ContactListBean.getAllDepList(it)
            if (depList.isNullOrEmpty()) {
                return
            }
            // Empty text shows the normal list and breadcrumb; any other text shows the search
            // layout.
            binding.mLLNormalLayout.isVisible = TextUtils.isEmpty(searchText)
            binding.mRvSelectDept.isVisible = TextUtils.isEmpty(searchText)
            binding.mLLSearchLayout.isVisible = !TextUtils.isEmpty(searchText)
            val resultList = mutableListOf<ContactListBean>()
            depList.forEach {
                if (it.filter(searchText)) {
                    resultList.add(it)
                }
            }
            val distinctList = mutableListOf<ContactListBean>()
            val seenIds = mutableSetOf<String>()

            for (item in resultList) {
                // Keeps only the first match per originalId, so an entry found in several
                // departments is listed once.
                if (seenIds.add(item.originalId)) {
                    distinctList.add(item)
                }
            }
            if (distinctList.isEmpty()) {
                // With no hits, the empty tip shows; the member adapter keeps its old rows but is
                // hidden.
                binding.mRvSearchMembers.visibility = View.GONE
                binding.mTvEmptyTip.visibility = View.VISIBLE
            } else {
                binding.mRvSearchMembers.visibility = View.VISIBLE
                binding.mTvEmptyTip.visibility = View.GONE
                searchMemberAdapter.t1(distinctList)
            }

        }
    }

    /**
     * UI刷新，存储当前选中的列表
     */
    @SuppressLint("SetTextI18n")
    private fun updateSelection(list: List<ContactListBean>?, chosen: Boolean) {
        // Sets isChoose on the given objects first, so the caller's rows reflect the new state.
        if (list == null) return
        list.forEach {
            it.isChoose = chosen
        }
        // Appends entries not already present by originalId, keeping the existing order.
        if (chosen) {//如果新选中的人不在已选择列表中，加入列表中
            val newSelection = mutableListOf<ContactListBean>()
            list.forEach {
                if (!containsUser(selectedUsers, it)) {
                    newSelection.add(it)
                }
            }
            selectedUsers.addAll(newSelection)
        } else {//如果取消选择的人在已选择列表，则移除，交集，确保不重复删除
            // Removes every selected entry whose originalId is in list, even when it is a
            // different object from the one passed.
            selectedUsers.removeAll(intersectUsers(selectedUsers, list))
        }
        // Example: with 7 selected, the strip shows the first 5 and the count label reads 7.
        if (selectedUsers.size > 5) {
            val subList = selectedUsers.subList(0, 5)
            selectUserAdapter.t1(subList)
        } else {
            selectUserAdapter.t1(selectedUsers)
        }

        mDataBind.mTvChooseNum.text = "${"已选择"}(${selectedUsers.size})："
        mDataBind.mClChooseUser.isVisible = selectedUsers.isNotEmpty()
    }

    /**
     * 两个列表的交集
     */
    private fun intersectUsers(list1: List<ContactListBean>, list2: List<ContactListBean>): List<ContactListBean> {
        // Returns list1's own objects whose originalId occurs in list2, so removeAll can drop
        // those exact instances.
        val intersection = mutableListOf<ContactListBean>()
        for (item in list1) {
            if (containsUser(list2, item)) {
                intersection.add(item)
            }
        }
        return intersection
    }

    private fun showSelectedUsersDialog() {
        // The dialog is given selectedUsers itself.
        val dialog = SelectedUsersDialog(selectedUsers, object : SelectedUsersDialog.OnRemoveListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onRemove(position: Int, itemBean: ContactListBean) {
                itemBean.isChoose = false
                // The tree may hold other objects for the same person, so every entry with the
                // same originalId is cleared too before the list redraws.
                getDeptViewModel().deptList.value?.let { tree ->
                    ContactListBean.getAllDepList(tree)?.forEach {
                        if (TextUtils.equals(it.originalId, itemBean.originalId)) {
                            it.isChoose = false
                        }
                    }
                }
                deptListAdapter.notifyDataSetChanged()
                updateSelection(listOf(itemBean), false)
            }
        })
        dialog.show(supportFragmentManager)
    }

    /**
     * 根据人员的id判断列表中是否已包含该人员
     */
    private fun containsUser(list: List<ContactListBean>, item: ContactListBean): Boolean {
        // Linear scan comparing originalId with TextUtils.equals, under which two null ids also
        // count as equal.
        var i = 0
        val size = list.size
        while (i < size) {
            if (TextUtils.equals(list[i].originalId, item.originalId)) {
                return true
            }
            i++
        }
        return false
    }

    /**
     * 返回所选数据并关闭页面
     */
    private fun finishWithSelection(item: ContactListBean?) {

        // Returns either the single tapped entry or every entry in selectedUsers; an empty choice
        // shows a toast and keeps the page open.
        val resultData: ArrayList<ContactListBean> = arrayListOf()

        if (chooseSingle) {
            if (item == null) {
                ToastUtils.showToast("请选择部门")
                return
            } else {
                resultData.add(item)
            }
        } else {
            //是否全部取消部门的选择
            if (selectedUsers.isEmpty()) {
                ToastUtils.showToast("请选择部门")
                return
            }
            resultData.addAll(selectedUsers)
        }
        resultData.forEach {
            // Clears children on the returned objects themselves, so the extra carries the entries
            // without their subtrees.
            it.children = null
        }
        val intent = Intent()
        intent.putExtra("key_item_list", resultData)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * 给列表添加分隔线
     *
     * @param view 列表
     */
    private fun addDivider(view: RecyclerView) {
        // Called for both vertical lists right after their adapters are set.
        i_2.b(this).t(h1.b(0.5f), 0).d(R.color.color_f2).b().a(view)
    }

    /**
     * 显示当前层级下的具体数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showDeptChildren(item: ContactListBean) {
        // Only ever sets flags to true. Children of the shown department matching a selected
        // originalId are marked chosen; clearing is left to updateSelection and the dialog's
        // remove handler.
        if (selectedUsers.isNotEmpty()) {
            selectedUsers.forEach { itemContact ->
                item.children?.forEach {
                    if (TextUtils.equals(itemContact.originalId, it.originalId)) {
                        it.isChoose = true
                    }
                }
            }
        }
        deptListAdapter.t1(item.children)
    }

    /**
     * Before anything is shown, flags every tree entry whose originalId is in the preselection.
     */
    private fun onDeptListLoaded(dept: List<ContactListBean>) {
        if (initialSelection.isNotEmpty()) {
            val allDepList = ContactListBean.getAllDepList(dept)
            allDepList.forEach {
                if (containsUser(initialSelection, it)) {
                    it.isChoose = true
                }
            }
        }
        // Builds a synthetic root entry from the loaded list. It is shown first and becomes the
        // breadcrumb's only entry; currentLevel is not changed here.
        val item = ContactListBean(
                dept,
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
        showDeptChildren(item)
        deptStepAdapter.t1(listOf(item))

    }

}

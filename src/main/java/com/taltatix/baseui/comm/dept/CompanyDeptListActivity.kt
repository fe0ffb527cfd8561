/*
 * Lets the user pick departments from an organisation tree, either one item that is returned at
 * once or several that are collected and returned on confirm. The tree comes from
 * DepartmentViewModel.departmentList. The subscribe observer wraps it in a root bean that becomes
 * the first breadcrumb. Drilling down pushes beans onto mDeptStepAdapter.data, which acts as the
 * navigation stack; currentLevel tracks its depth and onBackPressed pops it. Multi-choice state
 * lives both in each bean's isChoose flag and in selectMemberList, matched by originalId. The chip
 * strip, the count label and the returned result all read selectMemberList. A typed query swaps
 * the tree view for a flat search list.
 */
package com.taltatix.baseui.comm.dept

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.KeyboardUtils
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import com.taltatix.baseui.comm.DepartmentViewModel
import com.taltatix.baseui.comm.dept.adapter.AppChooseDeptAdapter
import com.taltatix.baseui.comm.dept.adapter.AppChooseDeptSimpleNameAdapter
import com.taltatix.baseui.comm.dept.adapter.AppDeptListAdapter
import com.taltatix.baseui.comm.dept.adapter.BusinessOpportunityOrgDeptStepAdapter
import com.taltatix.baseui.comm.dept.dialog.AppEditChooseDeptDialog
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.baseui.R
import com.pelmeza.baseui.binding.ChooseUserBinding
import com.fondesa.recyclerviewdivider.dividerBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Launched for a result; the chosen beans come back as an ArrayList under the "key_item_list"
 * extra with RESULT_OK.
 */
class CompanyDeptListActivity : BindingActivity<ChooseUserBinding>(), View.OnClickListener {

    /**
     * Supplies departmentList, which both search and the dialog's remove callback read from; both
     * do nothing until the tree has loaded.
     */
    private val mViewModel: DepartmentViewModel by viewModel()
    /**
     * Read from the "type" extra; when true, tapping any department finishes immediately with that
     * single bean.
     */
    private var mSingleChoose = false
    /**
     * Depth of the shown department, where 0 is the synthetic root; it is raised by the next-level
     * button, lowered by back, and reset when a breadcrumb is tapped.
     */
    private var currentLevel = 0
    /**
     * Multi-choice selection with no two entries sharing an originalId; setMemberSelect is the
     * only place that changes it.
     */
    private var selectMemberList: MutableList<ContactListBean> = ArrayList()
    /**
     * Preselection passed in by the caller, used both to seed selectMemberList and to mark
     * matching tree nodes once the tree arrives.
     */
    private var fromSelectList: ArrayList<ContactListBean> = ArrayList()

    override fun getViewModel(): DepartmentViewModel {
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_company_dept_list
    }

    override fun initData() {
        super.initData()
        // The load is only requested here; the breadcrumb and list are filled later by the
        // observer in subscribe.
        mViewModel.getDepartmentTree()
        if (fromSelectList.isNotEmpty()) {
            // Clearing first makes the selection exactly the caller's list; setMemberSelect also
            // touches mSelectUserListAdapter, so initView must already have created it.
            selectMemberList.clear()
            setMemberSelect(fromSelectList, true)
        }
    }

    private lateinit var mDeptStepAdapter: BusinessOpportunityOrgDeptStepAdapter
    private lateinit var mSelectUserListAdapter: AppChooseDeptSimpleNameAdapter
    private lateinit var mDeptListAdapter: AppDeptListAdapter
    private lateinit var mSearchMemberListAdapter: AppChooseDeptAdapter

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        intent?.run {
            mSingleChoose = getBooleanExtra("type", false)
            // The cast is unchecked, so a list of another element type would fail later, when an
            // element is used.
            if (hasExtra("key_item_list")) {
                fromSelectList = getSerializableExtra("key_item_list") as ArrayList<ContactListBean>
            }
        }
        // Returns true for every editor action, so non-search actions are consumed as well.
        mDataBind.includeSearch.searchView.setOnEditorActionListener { _: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(mDataBind.includeSearch.searchView.text.toString().trim())
                KeyboardUtils.hideSoftInput(mDataBind.includeSearch.searchView)
            }
            true
        }
        mDataBind.includeSearch.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs on every keystroke without trimming; clearing the text calls search with an
                // empty string, which restores the tree layout.
                search(s?.toString() ?: "")
            }

        })
        mDataBind.rvSelectDept.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDeptStepAdapter = BusinessOpportunityOrgDeptStepAdapter()
        mDataBind.rvSelectDept.adapter = mDeptStepAdapter
        // Breadcrumb tap: with only the root crumb present there is nothing to pop.
        mDeptStepAdapter.setOnItemClickListener { _, _, position ->
            if (mDeptStepAdapter.data.size == 1) return@setOnItemClickListener
            val data = mDeptStepAdapter.data[position]
            // Drops every crumb deeper than the tapped one; with crumbs at levels 0, 1 and 2,
            // tapping level 1 removes only the level-2 crumb; a null level counts as 0.
            mDeptStepAdapter.data.removeAll { (data.level ?: 0) < (it.level ?: 0) }
            mDeptStepAdapter.notifyDataSetChanged()
            currentLevel = data.level ?: 0
            showTargetDept(data)
        }
        mDataBind.rvSelectUser.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mSelectUserListAdapter = AppChooseDeptSimpleNameAdapter()
        mDataBind.rvSelectUser.adapter = mSelectUserListAdapter
        // Any chip opens the dialog with the whole selection, since the strip shows at most five.
        mSelectUserListAdapter.setOnItemClickListener { _, _, _ -> showAllChooseUser() }

        mDataBind.rvDept.layoutManager = LinearLayoutManager(this)
        mDeptListAdapter = AppDeptListAdapter(mSingleChoose)
        addRvDivideLine(mDataBind.rvDept)
        mDataBind.rvDept.adapter = mDeptListAdapter
        mDeptListAdapter.setOnItemClickListener { _, _, position ->
            val itemBean = mDeptListAdapter.data[position]
            if (mSingleChoose) {
                confirm(itemBean)
            } else {
                itemBean.isChoose = !itemBean.isChoose
                // The payload 1 asks for a partial rebind of just that row.
                mDeptListAdapter.notifyItemChanged(position, 1)
                setMemberSelect(listOf(itemBean), itemBean.isChoose)
            }
        }
        mDeptListAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.mTvNextLevel) {
                val data = mDeptListAdapter.data[position]
                // Leaf departments cannot be entered.
                if (data.children.isNullOrEmpty()) return@setOnItemChildClickListener
                // The level is written onto the tree bean itself, so later breadcrumb trimming
                // compares against this stored value.
                data.level = ++currentLevel
                mDeptStepAdapter.addData(data)
                mDeptStepAdapter.notifyDataSetChanged()
                showTargetDept(data)
                mDataBind.rvSelectDept.visibility = View.VISIBLE
            }
        }

        mDataBind.rvSearchMembers.layoutManager = LinearLayoutManager(this)
        mSearchMemberListAdapter = AppChooseDeptAdapter(mSingleChoose)
        addRvDivideLine(mDataBind.rvSearchMembers)
        mDataBind.rvSearchMembers.adapter = mSearchMemberListAdapter
        mSearchMemberListAdapter.setOnItemClickListener { _, _, position ->
            val itemBean = mSearchMemberListAdapter.data[position]
            if (mSingleChoose) {
                confirm(itemBean)
            } else {
                itemBean.isChoose = !itemBean.isChoose
                mSearchMemberListAdapter.notifyItemChanged(position, 1)
                setMemberSelect(listOf(itemBean), itemBean.isChoose)
                // Keeps the select-all icon in step with whether every search result is now
                // chosen.
                mDataBind.ivCheckFlag.isSelected = mSearchMemberListAdapter.isAllChoose()
            }
        }
        mDataBind.llAllChoose.setOnClickListener(this)
        mDataBind.tvConfirm.setOnClickListener(this)
    }

    /**
     * @param currentDept 当前的部门
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showTargetDept(currentDept: ContactListBean) {
        // Only sets flags to true; beans deselected elsewhere are expected to have had isChoose
        // cleared already.
        if (selectMemberList.isNotEmpty()) {
            selectMemberList.forEach { selectItem ->
                currentDept.children?.forEach {
                    if (TextUtils.equals(selectItem.originalId, it.originalId)) {
                        it.isChoose = true
                    }
                }
            }
        }
        mDeptListAdapter.setList(currentDept.children)
    }

    /**
     * @param itemBean 单选的时候需要传入itemBean
     */
    private fun confirm(itemBean: ContactListBean? = null) {
        val intent = Intent()
        val selectList = ArrayList<ContactListBean>()
        // In single mode only an item tap passes itemBean, so the confirm button alone shows the
        // toast and stays open.
        if (mSingleChoose) {
            if (itemBean == null) {
                ToastUtils2.showInfo("请选择部门")
                return
            }
            selectList.add(itemBean)
        } else {
            if (selectMemberList.isEmpty()) {
                ToastUtils2.showInfo("请选择部门")
                return
            }
            selectList.addAll(selectMemberList)
        }
        // Strips subtrees so only the chosen nodes go into the result extra; these are the same
        // objects as in the loaded tree.
        selectList.forEach {
            it.children = null
        }
        intent.putExtra("key_item_list", selectList)
        setResult(RESULT_OK, intent)
        finish()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mLLAllChoose -> {
                // The last crumb is the department whose children are on screen, so select-all
                // acts on that level only.
                val itemBean = mDeptStepAdapter.data[mDeptStepAdapter.data.size - 1]
                onDeptAllChooseClick(itemBean)
                mDeptListAdapter.notifyDataSetChanged()
                mDataBind.ivCheckFlag.isSelected = itemBean.isAllChoose()
            }
            R.id.mTvConfirm -> confirm()
        }
    }

    private fun onDeptAllChooseClick(itemBean: ContactListBean) {
        // Toggles as a whole: if every child is already chosen all are cleared, otherwise all are
        // chosen.
        if (itemBean.isAllChoose()) {
            setMemberSelect(itemBean.children, false)
            return
        }
        setMemberSelect(itemBean.children, true)
    }

    @SuppressLint("SetTextI18n")
    private fun setMemberSelect(list: List<ContactListBean>?, isChoose: Boolean) {
        (list ?: return).forEach { it.isChoose = isChoose }
        if (isChoose) {
            // Adds only children whose originalId is not yet selected, so re-selecting a level
            // creates no duplicates.
            selectMemberList.addAll(list.filter { !containsItemBean(selectMemberList, it) })
        } else {
            // Removal is by originalId rather than by instance, via getRemoveList.
            selectMemberList.removeAll(getRemoveList(selectMemberList, list))
        }
        // The strip shows the first five selections only; with 7 selected it lists 5 while the
        // label reads 7.
        if (selectMemberList.size > 5) {
            mSelectUserListAdapter.setList(selectMemberList.subList(0, 5))
        } else {
            mSelectUserListAdapter.setList(selectMemberList)
        }
        mDataBind.tvSelectCount.text = "已选择(${selectMemberList.size})："
        mDataBind.clChooseUser.visibility = if (selectMemberList.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun search(content: String) {
        // Flattens the whole tree each time, so matches can come from any depth.
        val deps: List<ContactListBean> = mViewModel.departmentList.value ?: return
        val allDepList: List<ContactListBean> = ContactListBean.getAllDepList(deps)
        if (allDepList.isEmpty()) return
        // An empty query shows the tree and breadcrumb; any text shows the result panel instead.
        mDataBind.llNormalLayout.visibility = if (TextUtils.isEmpty(content)) View.VISIBLE else View.GONE
        mDataBind.rvSelectDept.visibility = if (TextUtils.isEmpty(content)) View.VISIBLE else View.GONE
        mDataBind.llSearchLayout.visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
        val target = ArrayList<ContactListBean>()
        allDepList.forEach {
            if (it.filter(content)) {
                target.add(it)
            }
        }
        // The same department can appear more than once in the flattened list; the first bean per
        // originalId is kept.
        val list = target.distinctBy {
            it.originalId
        }
        if (list.isEmpty()) {
            mDataBind.rvSearchMembers.visibility = View.GONE
            mDataBind.tvEmptyTip.visibility = View.VISIBLE
        } else {
            mDataBind.rvSearchMembers.visibility = View.VISIBLE
            mDataBind.tvEmptyTip.visibility = View.GONE
            mSearchMemberListAdapter.setList(list)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBackPressed() {
        // Clearing the text triggers afterTextChanged and so search(""), which closes the result
        // panel; the screen stays open.
        if (mDataBind.llSearchLayout.visibility == View.VISIBLE) {
            mDataBind.includeSearch.searchView.setText("")
            return
        }
        if (currentLevel == 0) {
            super.onBackPressed()
        } else {
            // Pops one crumb; for example, at crumbs 0 and 1 with currentLevel 1, back shows the
            // root's children and sets currentLevel to 0.
            currentLevel--
            mDeptStepAdapter.data.removeLast()
            mDeptStepAdapter.notifyDataSetChanged()
            if (mDeptStepAdapter.data.size > 0) {
                showTargetDept(mDeptStepAdapter.data[mDeptStepAdapter.data.size - 1])
            } else {
                super.onBackPressed()
            }
        }
    }

    private fun showAllChooseUser() {
        // The dialog gets selectMemberList itself, not a copy made here.
        AppEditChooseDeptDialog(selectMemberList, object : AppEditChooseDeptDialog.OnItemEditListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemRemove(position: Int, itemBean: ContactListBean) {
                itemBean.isChoose = false
                // Clears the flag on every tree bean with the same originalId, because the
                // selection may hold a different instance than the one shown.
                mViewModel.departmentList.value?.let { de ->
                    ContactListBean.getAllDepList(de).forEach {
                        if (TextUtils.equals(it.originalId, itemBean.originalId)) it.isChoose = false
                    }
                }
                mDeptListAdapter.notifyDataSetChanged()
                setMemberSelect(listOf(itemBean), false)
            }
        }).show(supportFragmentManager)
    }

    /**
     * Linear match on originalId; TextUtils.equals treats two null ids as equal.
     */
    private fun containsItemBean(list: List<ContactListBean>, itemBean: ContactListBean): Boolean {
        list.forEach {
            if (TextUtils.equals(it.originalId, itemBean.originalId)) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the instances held in allList, so removeAll matches them even when delList holds
     * other objects with the same originalId.
     */
    private fun getRemoveList(allList: MutableList<ContactListBean>, delList: List<ContactListBean>): List<ContactListBean> {
        val target = ArrayList<ContactListBean>()
        allList.forEach {
            if (containsItemBean(delList, it)) {
                target.add(it)
            }
        }
        return target
    }


    /**
     * Adds a half-dp divider in divider_color between rows.
     */
    private fun addRvDivideLine(recyclerView: RecyclerView) {
        this.dividerBuilder()
            .size(SizeUtils.dp2px(0.5f), 0)
            .colorRes(R.color.divider_color)
            .build()
            .addTo(recyclerView)
    }

    override fun subscribe() {
        super.subscribe()
        // Runs on each tree delivery; it marks preselected nodes, then rebuilds the breadcrumb as
        // just the root.
        mViewModel.departmentList.observe(this) { de ->
            if (fromSelectList.isNotEmpty()) {
                ContactListBean.getAllDepList(de).forEach { tree ->
                    if (containsItemBean(fromSelectList, tree)) {
                        tree.isChoose = true
                    }
                }
            }
            // Synthetic root bean wrapping the loaded list; its children are what showTargetDept
            // lists and its title labels the first crumb.
            val parent = ContactListBean(de, null, "-1", 0, "通讯录", "", "", -1, "", "-1")
            showTargetDept(parent)
            mDeptStepAdapter.setList(listOf(parent))
        }
    }


    companion object {
        /**
         * Builds the same intent as startPage, for callers that launch it themselves; a null
         * selectList means nothing is preselected.
         */
        fun getIntent(act: Activity, singleChoose: Boolean, selectList: ArrayList<ContactListBean>? = null): Intent {
            return Intent(act, CompanyDeptListActivity::class.java)
                .apply {
                    putExtra("type", singleChoose)
                    if (selectList != null) {
                        putExtra("key_item_list", selectList)
                    }
                }
        }

        /**
         * Launches from an Activity; the result arrives in that Activity's onActivityResult under
         * requestCode.
         */
        fun startPage(act: Activity, requestCode: Int, singleChoose: Boolean, selectList: ArrayList<ContactListBean>? = null) {
            act.startActivityForResult(
                Intent(act, CompanyDeptListActivity::class.java)
                    .apply {
                        putExtra("type", singleChoose)
                        if (selectList != null) {
                            putExtra("key_item_list", selectList)
                        }
                    }, requestCode
            )
        }

        /**
         * Fragment variant: the result is delivered to the fragment, and requireActivity() throws
         * if the fragment is not attached.
         */
        fun startPage(fragment: Fragment, requestCode: Int, singleChoose: Boolean, selectList: ArrayList<ContactListBean>? = null) {
            fragment.startActivityForResult(
                Intent(fragment.requireActivity(), CompanyDeptListActivity::class.java)
                    .apply {
                        putExtra("type", singleChoose)
                        if (selectList != null) {
                            putExtra("key_item_list", selectList)
                        }
                    }, requestCode
            )
        }
    }

}

/*
 * Lets the user browse a tree of BaseTreeBean items one level at a time, search across it, and
 * pick either one item or several, then returns the picks as the activity result. initView reads
 * the mode and any preselected items from the intent and wires four lists: the breadcrumb path
 * (step adapter), the current level's children, the search results, and a preview of picks.
 * subscribe observes the subclass's LiveData, marks preselected nodes, hangs the roots under a
 * synthetic top node and shows its children. In multi-choice mode selectMemberList holds the
 * picks; items are matched by value() strings rather than identity, and setMemberSelect keeps the
 * isChoose flags, the list and the preview in step. confirm returns the picks under
 * "key_item_list" with RESULT_OK and finishes.
 */
package com.taltatix.baseui.comm.tree

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.taltatix.baseui.comm.tree.adapter.BaseTreeChooseSimpleNameAdapter
import com.taltatix.baseui.comm.tree.adapter.BaseTreeLevelListAdapter
import com.taltatix.baseui.comm.tree.adapter.BaseTreeSearchResultAdapter
import com.taltatix.baseui.comm.tree.adapter.ChooseBaseTreeSelectStepAdapter
import com.taltatix.baseui.comm.tree.dialog.BaseTreeEditChooseDataDialog
import com.pelmeza.basecore.entity.BaseTreeBean
import com.pelmeza.basecore.entity.response.StockCategoryTreeBean
import com.pelmeza.baseui.R
import com.pelmeza.baseui.binding.MemberSelectBinding
import com.fondesa.recyclerviewdivider.dividerBuilder
import app.list.base.PreBindingActivity
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 树形数据分级选择页面，支持单选与多选
 */
abstract class BaseTreeActivity<T : BaseTreeBean> : PreBindingActivity<MemberSelectBinding>(),
    View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.activity_base_tree

    private val mViewModel by viewModel<BaseViewModel>()

    /**
     * Label given to the synthetic top node and to the selection dialog; subclasses can change it
     * before data arrives.
     */
    protected var topNodeName = "分类"

    override fun getViewModel(): BaseViewModel = mViewModel

    /**
     * Depth of the level on screen, 0 being the top node's children; raised by nextLevel, lowered
     * by back, reset by a breadcrumb click.
     */
    private var currentLevel = 0

    private lateinit var mStepAdapter: ChooseBaseTreeSelectStepAdapter

    private lateinit var mListAdapter: BaseTreeLevelListAdapter

    private lateinit var mSelectUserListAdapter: BaseTreeChooseSimpleNameAdapter

    private lateinit var mSearchMemberListAdapter: BaseTreeSearchResultAdapter

    private var mSingleChoose = false

    /**
     * Items preselected by the caller, matched against the tree by value().
     */
    private var fromSelectList: ArrayList<BaseTreeBean>? = null

    /**
     * Multi-choice picks; setMemberSelect only adds items whose value() is not already present, so
     * duplicates by value are skipped.
     */
    private var selectMemberList: MutableList<BaseTreeBean> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        intent?.let {
            // A missing "type" extra defaults to true, i.e. single-choice mode.
            mSingleChoose = it.getBooleanExtra("type", true)
            if (it.hasExtra("key_item_list")) {
                fromSelectList = it.getSerializableExtra("key_item_list") as ArrayList<BaseTreeBean>?
            }
        }

        val mDataBind = this.mDataBind

        // Returning true consumes every editor action, not only search; search hides the keyboard
        // after filtering.
        mDataBind.mIncludeSearch.searchView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(mDataBind.mIncludeSearch.searchView.text.toString().trim())
                KeyboardUtils.hideSoftInput(mDataBind.mIncludeSearch.searchView)
            }
            true
        }
        mDataBind.mIncludeSearch.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Every keystroke re-runs the search; clearing the text restores the normal level
                // view.
                search(s?.toString() ?: "")
            }
        })

        mDataBind.mLLAllChoose.setOnClickListener(this)
        mDataBind.mTvConfirm.setOnClickListener(this)
        mDataBind.mRvSelect.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mStepAdapter = ChooseBaseTreeSelectStepAdapter()
        mDataBind.mRvSelect.adapter = mStepAdapter
        // With only the top node in the path there is nothing to trim. Otherwise deeper levels are
        // dropped: path levels 0,1,2, clicking level 1 removes level 2 and sets currentLevel to 1.
        mStepAdapter.setOnItemClickListener { _, _, position ->
            if (mStepAdapter.data.size == 1) {
                return@setOnItemClickListener
            }
            val bean = mStepAdapter.data.get(position)
            // 移除所点层级之后的所有层级
            mStepAdapter.data.removeAll { bean.getCustomLevel() < it.getCustomLevel() }
            mStepAdapter.notifyDataSetChanged()

            currentLevel = bean.getCustomLevel()
            showTargetDept(bean)
        }

        mDataBind.rvSelectUser.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mSelectUserListAdapter = BaseTreeChooseSimpleNameAdapter()
        mDataBind.rvSelectUser.adapter = mSelectUserListAdapter
        // Any click on the preview strip opens the full list, since the strip shows at most five
        // picks.
        mSelectUserListAdapter.setOnItemClickListener { _, _, _ ->
            showAllChooseUser()
        }

        mDataBind.mRvList.layoutManager = LinearLayoutManager(this)
        mListAdapter = BaseTreeLevelListAdapter(mSingleChoose)
        addRvDivideLine(mDataBind.mRvList)
        mDataBind.mRvList.adapter = mListAdapter
        // Single choice returns the tapped item at once; multi choice toggles it and refreshes
        // just that row with payload 1.
        mListAdapter.setOnItemClickListener { _, _, position ->
            val bean = mListAdapter.data.get(position)
            if (mSingleChoose) {
                confirm(itemBean = bean, false)
            } else {
                bean.isChoose = !bean.isChoose
                mListAdapter.notifyItemChanged(position, 1)
                setMemberSelect(arrayListOf(bean), bean.isChoose)
            }
        }
        mListAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.mTvNextLevel) {
                val bean = mListAdapter.data.get(position)
                nextLevel(bean)
            }
        }

        mDataBind.mRvSearchMembers.layoutManager = LinearLayoutManager(this)
        mSearchMemberListAdapter = BaseTreeSearchResultAdapter(mSingleChoose)
        addRvDivideLine(mDataBind.mRvSearchMembers)
        mDataBind.mRvSearchMembers.adapter = mSearchMemberListAdapter
        mSearchMemberListAdapter.setOnItemClickListener { _, _, position ->
            val bean = mSearchMemberListAdapter.data.get(position)
            if (mSingleChoose) {
                confirm(itemBean = bean, true)
            } else {
                bean.isChoose = !bean.isChoose
                mSearchMemberListAdapter.notifyItemChanged(position, 1)
                setMemberSelect(arrayListOf(bean), bean.isChoose)
                // The all-choose check mark mirrors whether every search result is now chosen.
                mDataBind.ivCheckFlag.isSelected = mSearchMemberListAdapter.isAllChoose()
            }
        }
    }

    override fun subscribe() {
        super.subscribe()

        getTreeListData().observe(this) {
            // Preselected items are flagged on every node in the list getAllList returns, so they
            // show as chosen at any depth.
            if (!fromSelectList.isNullOrEmpty()) {
                val allMemberList = BaseTreeBean.getAllList(it)
                for (member in allMemberList) {
                    if (containsItemBean(fromSelectList ?: arrayListOf(), member)) {
                        member.isChoose = true
                    }
                }
            }

            // Roots are forced to level 0 so breadcrumb trimming by getCustomLevel works from the
            // top.
            it?.forEach { item -> item.level = 0 }

            // If newTopBean returns null nothing is shown; otherwise the breadcrumb is reset to
            // the top node alone.
            newTopBean()?.let { mineBean ->
                mineBean.setNameValue(topNodeName)
                mineBean.setTreeChildList(it?.toMutableList())
                showTargetDept(mineBean)

                mStepAdapter.setList(arrayListOf(mineBean))
            }
        }
    }

    /**
     * Subclasses supply the tree roots; search and dialog removals read its current value.
     */
    abstract fun getTreeListData(): MutableLiveData<List<T>>

    /**
     * Synthetic root that holds the real roots as children; override to use another bean type.
     */
    open fun newTopBean(): BaseTreeBean? = StockCategoryTreeBean()

    override fun initData() {
        super.initData()

        // Loads preselected items into the picks and preview; relies on initView having created
        // the preview adapter.
        if (!fromSelectList.isNullOrEmpty()) {
            selectMemberList.clear()
            setMemberSelect(fromSelectList, true)
        }
    }

    /**
     * 搜索
     */
    private fun search(content: String) {
        val mDataBind = this.mDataBind
        // Nothing to search before data arrives or when the tree yields no items.
        val value = getTreeListData().value ?: return
        val allList = BaseTreeBean.getAllList(value)
        if (allList.isEmpty()) {
            return
        }
        mDataBind.mRvList.run { visibility = if (TextUtils.isEmpty(content)) View.VISIBLE else View.GONE }
        mDataBind.mRvSelect.run { visibility = if (TextUtils.isEmpty(content)) View.VISIBLE else View.GONE }
        mDataBind.mLLNormalLayout.run { visibility = if (TextUtils.isEmpty(content)) View.VISIBLE else View.GONE }
        mDataBind.mLLSearchLayout.run { visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE }

        val list = ArrayList<BaseTreeBean>()

        for (i in 0 until allList.size) {
            val bean = allList[i]
            // Matching is left to each bean's filter; the search list is only replaced when
            // something matches, otherwise the empty tip covers it.
            val filted = bean.filter(content)
            if (filted) {
                list.add(bean)
            }
        }

        if (list.isEmpty()) {
            mDataBind.mRvSearchMembers.run { visibility = View.GONE }
            mDataBind.mTvEmptyTip.run { visibility = View.VISIBLE }
        } else {
            mDataBind.mRvSearchMembers.run { visibility = View.VISIBLE }
            mDataBind.mTvEmptyTip.run { visibility = View.GONE }
            mSearchMemberListAdapter.setList(list)
        }
    }

    /**
     * 设置成员的选中状态并更新已选列表
     * @param list  要设置的成员列表
     */
    @SuppressLint("SetTextI18n")
    private fun setMemberSelect(list: List<BaseTreeBean>?, isChoose: Boolean) {
        // Sets isChoose on each given item, then adds or removes by value(). Example: picks A,B,
        // removing [B] removes every pick whose value equals B's, leaving A.
        if (null == list) {
            return
        }

        for (user in list) {
            user.isChoose = isChoose
        }

        if (isChoose) {
            selectMemberList.addAll(list.filter { !containsItemBean(selectMemberList, it) })
        } else {
            selectMemberList.removeAll(getRemoveList(selectMemberList, list))
        }

        val size = selectMemberList.size
        // Preview caps at five: with 7 picks it shows the first 5 while the label says 7.
        if (size > 5) {
            mSelectUserListAdapter.setList(selectMemberList.subList(0, 5))
        } else {
            mSelectUserListAdapter.setList(selectMemberList)
        }

        mDataBind.tvSelected.text = "已选择(${selectMemberList.size})："
        mDataBind.mClChooseUser.visibility = if (selectMemberList.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * 展示已选成员列表
     */
    private fun showAllChooseUser() {
        // A removal clears isChoose on every tree node sharing the removed value, because the pick
        // may be a different instance from the one in the tree.
        val dialog = BaseTreeEditChooseDataDialog(topNodeName, selectMemberList, object : BaseTreeEditChooseDataDialog.OnItemEditListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemRemove(position: Int, itemBean: BaseTreeBean) {
                itemBean.isChoose = false
                getTreeListData().value?.let { tree ->
                    BaseTreeBean.getAllList(tree).forEach {
                        if (TextUtils.equals(it.value(), itemBean.value())) it.isChoose = false
                    }
                }
                mListAdapter.notifyDataSetChanged()

                setMemberSelect(arrayListOf(itemBean), false)
            }
        })
        dialog.show(supportFragmentManager)
    }

    /**
     * 展示某个部门树
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showTargetDept(dept: BaseTreeBean) {
        // Re-marks children matching a pick so a revisited level shows them chosen; it never
        // clears flags.
        if (!selectMemberList.isNullOrEmpty()) {
            selectMemberList.forEach { selectBean ->
                dept.treeChildList()?.forEach { itemBean ->
                    if (TextUtils.equals(selectBean.value(), itemBean.value())) {
                        itemBean.isChoose = true
                    }
                }
            }
        }

        mListAdapter.setList(dept.treeChildList())
    }

    /**
     * 下一层级
     */
    @SuppressLint("NotifyDataSetChanged")
    protected fun nextLevel(itemBean: BaseTreeBean) {
        // Leaves are ignored, so the path only grows when there is a level to show.
        val childList = itemBean.treeChildList()
        if (null == childList || childList.isEmpty()) {
            return
        }
        // The new level is stored on the bean so a later breadcrumb click can trim past it.
        currentLevel++
        itemBean.level = currentLevel

        mStepAdapter.addData(itemBean)
        mStepAdapter.notifyDataSetChanged()

        showTargetDept(itemBean)
        mDataBind.mRvSelect.visibility = View.VISIBLE
    }

    override fun onClick(v: View) {
        val vId = v.id

        if (vId == R.id.mLlAllChoose) {
            // 全选
            val itemBean = mStepAdapter.data.get(mStepAdapter.data.size - 1)
            onDeptAllChooseClick(itemBean)
            mDataBind.ivCheckFlag.isSelected = itemBean.isAllChoose()
        } else if (vId == R.id.mTvConfirm) {
            // 确定
            confirm(null, false)
        }
    }

    // 点击部门全选按钮
    @SuppressLint("NotifyDataSetChanged")
    private fun onDeptAllChooseClick(itemBean: BaseTreeBean) {
        // Toggles: if every child is chosen all are unchosen, otherwise all are chosen.
        if (itemBean.isAllChoose()) {
            // 全部不选择
            setMemberSelect(itemBean.treeChildList(), false)
        } else {
            // 全部选择
            setMemberSelect(itemBean.treeChildList(), true)
        }
        mListAdapter.notifyDataSetChanged()
    }

    /**
     * Collects entries of allList whose value() appears in delList, so removal works on copies as
     * well as the same instances.
     */
    private fun getRemoveList(allList: List<BaseTreeBean>, delList: List<BaseTreeBean>): List<BaseTreeBean> {
        val list = ArrayList<BaseTreeBean>()
        allList.forEach { bean ->
            if (containsItemBean(delList, bean)) {
                list.add(bean)
            }
        }
        return list
    }

    /**
     * Compares by value() with TextUtils.equals, so two null values count as equal.
     */
    private fun containsItemBean(list: List<BaseTreeBean>, itemBean: BaseTreeBean): Boolean {
        list.forEach {
            if (TextUtils.equals(it.value(), itemBean.value())) {
                return true
            }
        }
        return false
    }

    /**
     * Single mode needs the tapped item, multi mode needs at least one pick, else a toast and no
     * result.
     */
    protected open fun confirm(itemBean: BaseTreeBean? = null, isSearch: Boolean) {
        val list = ArrayList<BaseTreeBean>()
        if (mSingleChoose) {
            if (null == itemBean) {
                ToastUtils2.showInfo("请选择数据")
                return
            }
            list.add(itemBean)
        } else {
            if (selectMemberList.isEmpty()) {
                ToastUtils2.showInfo("请选择数据")
                return
            }
            list.addAll(selectMemberList)
        }

        // Children are cleared before returning so the result carries only the chosen nodes; this
        // also alters them in the loaded tree, which ends as the activity finishes.
        list.forEach {
            it.setTreeChildList(null)
        }

        val intent = Intent()
        intent.putExtra("key_item_list", list)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * 添加分割线
     */
    private fun addRvDivideLine(recyclerView: RecyclerView) {
        // Adds a 0.5dp divider between rows.
        this.dividerBuilder()
            .size(SizeUtils.dp2px(0.5f), 0).colorRes(R.color.color_divider)
            .build()
            .addTo(recyclerView)
    }

    @SuppressLint("NotifyDataSetChanged")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // First back press while searching clears the query, which through the text watcher
        // restores the level view.
        if (mDataBind.mLLSearchLayout.visibility == View.VISIBLE) {
            mDataBind.mIncludeSearch.searchView.setText("")
            return
        }

        // At the top level back leaves the activity.
        if (currentLevel == 0) {
            super.onBackPressed()
            return
        }

        currentLevel--

        mStepAdapter.data.removeLast()
        mStepAdapter.notifyDataSetChanged()
        if (mStepAdapter.data.size > 0) {
            showTargetDept(mStepAdapter.data.get(mStepAdapter.data.size - 1))
        } else {
            super.onBackPressed()
        }
    }
}

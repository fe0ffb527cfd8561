/*
 * Lets the user pick one location from a community's floor tree, either by drilling down level by
 * level or by text search, and returns the chosen node to the caller. Callers start it through
 * createIntent with the community id; initView checks the id and wires the search box, the step
 * bar, the level list and the search-result list. initData asks the view model to load the tree,
 * and the observer in subscribe wraps the loaded list under a root node and lists it. currentLevel
 * and the step adapter's data together act as a breadcrumb stack: drilling down pushes a node,
 * while onStepClick and onBackPressed pop nodes off. Tapping any row in the level list or the
 * search results finishes with RESULT_OK and that node stored under RESULT_ADDRESS.
 */
package com.pelmeza.housekeeper.main.service.quality.point.add.address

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
import com.pelmeza.housekeeper.base.activity.BaseBindingActivity
import com.pelmeza.housekeeper.databinding.ChoosePointAddressBinding
import com.pelmeza.housekeeper.entity.response.CommunityFloorTreeBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.main.service.quality.point.add.address.adapter.ListAdapter
import com.pelmeza.housekeeper.main.service.quality.point.add.address.adapter.SearchMemberAdapter
import com.pelmeza.housekeeper.main.service.quality.point.add.address.adapter.StepAdapter
import d.h.a.i_2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**地址选择**/
class ChoosePointAddressActivity : BaseBindingActivity<ChoosePointAddressBinding>() {
    companion object {
        /**地址选择返回值 CommunityFloorTreeBean**/
        const val RESULT_ADDRESS = "key_bean"

        /**地址选择参数 小区id**/
        const val PARAM_COMMUNITY_ID = "key_id"

        /**
         * initView finishes at once when this extra is missing or empty, so callers must pass a
         * non-empty communityId.
         */
        fun createIntent(act: Activity, communityId: String): Intent {
            val intent = Intent(act, ChoosePointAddressActivity::class.java)
            intent.putExtra(PARAM_COMMUNITY_ID, communityId)
            return intent
        }
    }

    /**
     * Assigned in initView and read by initData, so it must be set before loadFloorTree is called.
     */
    private lateinit var mCommunityId: String
    /**
     * Depth of the level being listed, 0 for the root node; it is raised on drill-down, lowered on
     * back, and set to the clicked node's customLevel on a step click.
     */
    private var currentLevel: Int = 0
    /**
     * Its data is the breadcrumb path, root first, and its last element is the node whose children
     * are listed.
     */
    private lateinit var mStepAdapter: StepAdapter
    private lateinit var mListAdapter: ListAdapter
    private lateinit var mSearchMemberListAdapter: SearchMemberAdapter
    private val viewModelLazy: ChoosePointAddressViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_point_address
    }

    override fun getViewModel(): ChoosePointAddressViewModel {
        return viewModelLazy
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // A null intent or a missing extra becomes an empty string, which the next check rejects.
        mCommunityId = intent?.getStringExtra(PARAM_COMMUNITY_ID) ?: ""
        if (TextUtils.isEmpty(mCommunityId)) {
            ToastUtils.showToast("参数错误")
            finish()
            return
        }
        //搜索框
        getBinding().apply {
            // Returns true for every action, so each editor action is consumed; only the search
            // action filters, using the trimmed text.
            mIncludeSearch.searchView.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    filterBySearch(mIncludeSearch.searchView.text.toString().trim())
                    j0.k(mIncludeSearch.searchView)
                }
                true
            }
            mIncludeSearch.searchView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Filters on every edit with the untrimmed text, so results update while typing;
                // clearing the box passes an empty key, which restores the tree view.
                override fun afterTextChanged(editable: Editable?) {
                    filterBySearch(editable?.toString() ?: "")
                }
            })
            //步骤条
            mRvSelect.layoutManager =
                LinearLayoutManager(this@ChoosePointAddressActivity, LinearLayoutManager.HORIZONTAL, false)
            mStepAdapter = StepAdapter()
            mRvSelect.adapter = mStepAdapter
            mStepAdapter.setOnItemClickListener { _, _, position ->
                onStepClick(position)
            }
            //楼层列表
            mRvList.layoutManager =
                LinearLayoutManager(this@ChoosePointAddressActivity)
            mListAdapter = ListAdapter()
            applyDivider(mRvList)
            mRvList.adapter = mListAdapter
            mListAdapter.setOnItemClickListener { _, _, position ->
                onListClick(position)
            }
            mListAdapter.setOnItemChildClickListener { _, view, position ->
                onListChildClick(this@apply, view, position)
            }
            //搜索本小区成员结果
            mRvSearchMembers.layoutManager =
                LinearLayoutManager(this@ChoosePointAddressActivity)
            mSearchMemberListAdapter = SearchMemberAdapter()
            applyDivider(mRvSearchMembers)
            mRvSearchMembers.adapter = mSearchMemberListAdapter
            mSearchMemberListAdapter.setOnItemClickListener { _, _, position ->
                onSearchMemberClick(position)
            }

        }
    }

    /**
     * 搜索过滤
     * */
    private fun filterBySearch(key: String) {
        getBinding().apply {
            // Nothing changes until the tree has loaded; a null value or an empty candidate list
            // returns before any view is touched.
            val listSource = viewModelLazy.getFloorTreeList().value ?: return
            val allList = CommunityFloorTreeBean.getAllList(listSource)
            if (allList.isEmpty()) {
                return
            }
            // An empty key shows the tree and step bar and hides the search layout; any non-empty
            // key does the reverse.
            mRvList.visibility = if (TextUtils.isEmpty(key)) View.VISIBLE else View.GONE
            mRvSelect.visibility =
                if (TextUtils.isEmpty(key)) View.VISIBLE else View.GONE
            mLLSearchLayout.visibility =
                if (TextUtils.isEmpty(key)) View.GONE else View.VISIBLE
            val list = arrayListOf<CommunityFloorTreeBean>()
            for (floorTreeBean in allList) {
                if (floorTreeBean.filter(key)) {
                    list.add(floorTreeBean)
                }
            }
            //对住户的originId进行过滤去重
            val allIds = HashSet<Any?>()
            val uniqueIdList = arrayListOf<CommunityFloorTreeBean>()
            for (bean in list) {
                if (allIds.add(bean.originalId)) {
                    uniqueIdList.add(bean)
                }
            }
            // When nothing matches, the search adapter keeps its previous rows but the list is
            // hidden behind the empty tip.
            if (uniqueIdList.isEmpty()) {
                mRvSearchMembers.visibility = View.GONE
                mTvEmptyTip.visibility = View.VISIBLE
            } else {
                mRvSearchMembers.visibility = View.VISIBLE
                mTvEmptyTip.visibility = View.GONE
                mSearchMemberListAdapter.t1(uniqueIdList)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("NotifyDataSetChanged")
    override fun onBackPressed() {
        // At the root this leaves the screen. Otherwise the last breadcrumb is popped and the new
        // last node's children are listed: from path root, A, B at level 2, back gives level 1,
        // path root, A, with A's children shown.
        if (currentLevel == 0) {
            super.onBackPressed()
        } else {
            currentLevel--
            mStepAdapter.data.removeLast()
            mStepAdapter.notifyDataSetChanged()
            if (mStepAdapter.data.size > 0) {
                val currentBean =
                    mStepAdapter.data[mStepAdapter.data.size - 1] as CommunityFloorTreeBean
                showChildren(currentBean)
            } else {
                super.onBackPressed()
            }
        }
    }


    override fun initData() {
        super.initData()
        viewModelLazy.loadFloorTree(mCommunityId)
    }

    override fun subscribe() {
        super.subscribe()
        // Each emission builds a fresh root named "地点" that holds the loaded list, lists its
        // children, and resets the breadcrumb to that root alone.
        viewModelLazy.getFloorTreeList().observe(this) {
            val parentBean = CommunityFloorTreeBean()
            parentBean.name = "地点"
            parentBean.children = it
            showChildren(parentBean)
            mStepAdapter.t1(mutableListOf(parentBean))
        }
    }

    private fun applyDivider(view: RecyclerView) {
        // Attaches a divider coloured R.color.color_f2, built with a 0.5f size argument, to the
        // given list.
        i_2.b(this).t(h1.b(0.5f), 0)
            .d(R.color.color_f2)
            .b().a(view)
    }

    /**
     * 步骤点击
     * */
    private fun onStepClick(position: Int) {
        // A single breadcrumb is the root alone, so there is nothing to pop.
        if (mStepAdapter.data.size == 1) {
            //没有下级
            return
        }
        val clickBean = (mStepAdapter.data[position] as CommunityFloorTreeBean)
        // Drops every breadcrumb deeper than the clicked one so it becomes the last: on path
        // levels 0, 1, 2, clicking position 1 removes the level-2 node and sets currentLevel to 1.
        mStepAdapter.data.removeAll {
            clickBean.customLevel < it.customLevel
        }
        mStepAdapter.notifyDataSetChanged()
        currentLevel = clickBean.customLevel
        showChildren(clickBean)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showChildren(fromBean: CommunityFloorTreeBean) {
        // Lists the node's children; the breadcrumb and currentLevel are left to the caller.
        mListAdapter.t1(fromBean.children)
    }

    /**
     * 列表点击 选择地址
     * */
    private fun onListClick(position: Int) {
        // Tapping the row itself selects it even when it has children; drilling down needs the
        // mTvNextLevel child view.
        val bean = mListAdapter.data[position] as CommunityFloorTreeBean
        finishWithBean(bean)
    }

    /**
     * 列表点击 下级
     * */
    private fun onListChildClick(binding: ChoosePointAddressBinding, view: View, position: Int) {
        if (view.id == R.id.mTvNextLevel) {
            val bean = mListAdapter.data[position] as CommunityFloorTreeBean
            // Nodes with null or empty children are not pushed, so the path never ends on a node
            // with nothing to list.
            if (bean.children.isNullOrEmpty()) {
                return
            }
            // The new depth is stamped on the node before it is pushed as the last breadcrumb.
            currentLevel++
            bean.level = currentLevel
            mStepAdapter.l(bean)
            mStepAdapter.notifyDataSetChanged()
            showChildren(bean)
            // Shown again explicitly because a search may have hidden the step bar.
            binding.mRvSelect.visibility = View.VISIBLE
        }
    }

    /**
     * 搜索成员点击
     * */
    private fun onSearchMemberClick(position: Int) {
        val clickBean = (mSearchMemberListAdapter.data[position] as CommunityFloorTreeBean)
        finishWithBean(clickBean)
    }

    private fun finishWithBean(clickBean: CommunityFloorTreeBean? = null) {
        // The null branch shows a prompt and keeps the screen open.
        if (clickBean == null) {
            ToastUtils.showToast("请选择地点")
            return
        }
        // Clearing children sends only the picked node, not its subtree; this also changes the
        // node inside the loaded tree.
        clickBean.children = null
        val intent = Intent()
        intent.putExtra(RESULT_ADDRESS, clickBean)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}

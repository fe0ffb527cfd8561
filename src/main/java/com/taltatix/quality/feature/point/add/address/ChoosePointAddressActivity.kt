/*
 * Lets the user pick one node from a community's floor tree, either by drilling down level by
 * level or by text search, and returns it as the activity result. The caller starts it through
 * createIntent with the community id. initView reads that id and wires three lists, initData asks
 * the view model to load the tree, and subscribe hands each loaded tree to onFloorTreeLoaded. A
 * horizontal breadcrumb list holds the path from a synthetic root to the node whose children are
 * shown, with currentLevel tracking its depth; back presses and breadcrumb taps shorten that path.
 * Search hides the tree views and shows matches from the flattened tree instead.
 */
package com.taltatix.quality.feature.point.add.address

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.base.PreBindingActivity
import app.ui.ToastUtils2
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.quality.R
import com.taltatix.quality.databinding.MemberSearchBinding
import com.taltatix.quality.feature.point.add.address.adapter.FloorTreeArrowAdapter
import com.taltatix.quality.feature.point.add.address.adapter.FloorTreeDeptAdapter
import com.taltatix.quality.feature.point.add.address.adapter.FloorTreeNextLevelAdapter
import com.pelmeza.basecore.entity.response.CommunityFloorTreeBean
import com.fondesa.recyclerviewdivider.dividerBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChoosePointAddressActivity : PreBindingActivity<MemberSearchBinding>() {

    companion object {
        /**
         * The id travels under "key_id"; a missing or empty id makes initView show a toast and
         * finish straight away.
         */
        fun createIntent(act: Activity, communityId: String): Intent {
            return Intent(act, ChoosePointAddressActivity::class.java).apply {
                putExtra("key_id", communityId)
            }
        }
    }

    private lateinit var mCommunityId: String
    private lateinit var mStepAdapter: FloorTreeArrowAdapter
    private lateinit var mListAdapter: FloorTreeNextLevelAdapter
    private lateinit var mSearchMemberListAdapter: FloorTreeDeptAdapter
    /**
     * Depth of the breadcrumb path: 0 while only the synthetic root is on it, plus one for each
     * drill-down.
     */
    private var currentLevel = 0
    private val viewModelLazy: ChoosePointAddressViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.member_search

    /**
     * mCommunityId is lateinit and only set in initView, so this call relies on initView having
     * run first.
     */
    override fun initData() {
        super.initData()
        viewModelLazy.getCommunityFloorTree(mCommunityId)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mCommunityId = intent?.getStringExtra("key_id") ?: ""
        if (TextUtils.isEmpty(mCommunityId)) {
            ToastUtils2.showInfo("参数错误")
            finish();
            return
        }
        mDataBind.searchView.setOnEditorActionListener { textView, i, keyEvent ->
            onSearchEditorAction(textView, i, keyEvent)
        }
        // Searches on every keystroke with the untrimmed text, while the IME search action
        // searches with trimmed text.
        mDataBind.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                search(editable?.toString() ?: "")
            }
        })

        mDataBind.mRvSelect.apply {
            layoutManager =
                LinearLayoutManager(this@ChoosePointAddressActivity, RecyclerView.HORIZONTAL, false)
            mStepAdapter = FloorTreeArrowAdapter()
            adapter = mStepAdapter
            mStepAdapter.setOnItemClickListener { adapter, view, position ->
                onStepItemClick(adapter, view, position)
            }
        }
        mDataBind.mRvList.apply {
            layoutManager = LinearLayoutManager(this@ChoosePointAddressActivity)
            mListAdapter = FloorTreeNextLevelAdapter()
            addRvDivideLine(this)
            adapter = mListAdapter
            mListAdapter.setOnItemClickListener { adapter, view, position ->
                onListItemClick(adapter, view, position)
            }
            mListAdapter.setOnItemChildClickListener { adapter, view, position ->
                onListItemChildClick(adapter, view, position)
            }
        }
        mDataBind.mRvSearchMembers.apply {
            layoutManager =
                LinearLayoutManager(this@ChoosePointAddressActivity)
            mSearchMemberListAdapter = FloorTreeDeptAdapter()
            addRvDivideLine(this)
            adapter = mSearchMemberListAdapter
            mSearchMemberListAdapter.setOnItemClickListener { adapter, view, position ->
                onSearchMemberItemClick(adapter, view, position)
            }
        }

    }

    override fun subscribe() {
        super.subscribe()
        viewModelLazy.floorTree.observe(this) {
            onFloorTreeLoaded(it)
        }
    }

    override fun getViewModel(): ChoosePointAddressViewModel = viewModelLazy

    @Deprecated("Deprecated in Java")
    @SuppressLint("NotifyDataSetChanged")
    override fun onBackPressed() {
        // At the root the screen closes; deeper, one breadcrumb is dropped and the list shows the
        // children of the new last one. With root, A and B on the path, back leaves root and A and
        // lists A's children.
        if (currentLevel == 0) {
            super.onBackPressed()
        } else {
            //减少一个列表
            currentLevel--
            mStepAdapter.data.removeLast()
            mStepAdapter.notifyDataSetChanged()
            if (mStepAdapter.data.size > 0) {
                val last = mStepAdapter.data[mStepAdapter.data.size - 1]
                showChildrenInList(last)
            } else {
                super.onBackPressed()
            }
        }
    }

    private fun onFloorTreeLoaded(list: List<CommunityFloorTreeBean>?) {
        // The synthetic root wraps the top-level nodes so the first breadcrumb and the initial
        // list are handled like any other level.
        val previewLevel = CommunityFloorTreeBean().apply {
            name = "地点"
            children = list
        }
        showChildrenInList(previewLevel)
        mStepAdapter.setList(listOf(previewLevel))
    }

    /**
     * Adds 0.5dp dividers in the divider_line colour; used for both vertical lists.
     */
    private fun addRvDivideLine(recyclerView: RecyclerView) {
        this.dividerBuilder()
            .size(SizeUtils.dp2px(0.5f), 0)
            .colorRes(R.color.divider_line)
            .build()
            .addTo(recyclerView)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showChildrenInList(bean: CommunityFloorTreeBean) {
        mListAdapter.setList(bean.children)
    }


    private fun onStepItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // With only the root on the path there is nothing to trim.
        if (mStepAdapter.data.size == 1) {
            return;
        }
        val bean = mStepAdapter.data[position]
        // Drops every breadcrumb with a greater getCustomLevel than the tapped one, so tapping A
        // in root, A, B leaves root and A and lists A's children.
        mStepAdapter.data.removeAll {
            bean.getCustomLevel() < it.getCustomLevel()
        }
        mStepAdapter.notifyDataSetChanged()
        currentLevel = bean.getCustomLevel()
        showChildrenInList(bean)
    }

    private fun onListItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = mListAdapter.data[position]
        finishWithSelection(bean)
    }

    private fun onListItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.mTvDesc) {
            //说明需要进入下一级
            val bean = mListAdapter.data[position]
            // Nodes without children ignore the tap. Otherwise the node is stamped with the new
            // depth, which breadcrumb trimming compares later, and becomes the last breadcrumb.
            if (bean.children?.isNotEmpty() == true) {
                currentLevel += 1
                bean.level = currentLevel
                mStepAdapter.addData(bean)
                mStepAdapter.notifyDataSetChanged()
                showChildrenInList(bean)

                mDataBind.mRvSelect.visibility = View.VISIBLE
            }
        }
    }


    private fun onSearchEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search(mDataBind.searchView.text.toString().trim())
            KeyboardUtils.hideSoftInput(mDataBind.searchView)
        }
        // Returns true for every action, so the field consumes all editor actions, not only
        // search.
        return true
    }

    private fun search(content: String) {
        // Does nothing until the tree has loaded, or when the tree flattens to no nodes.
        val allList = viewModelLazy.floorTree.value?.let {
            CommunityFloorTreeBean.getAllList(it)
        } ?: return
        if (allList.isEmpty()) {
            return
        }
        // An empty query restores the tree views and hides the search layout; any other query does
        // the reverse.
        mDataBind.mRvList.visibility = if (TextUtils.isEmpty(content)) View.VISIBLE else View.GONE
        mDataBind.mRvSelect.visibility = if (TextUtils.isEmpty(content)) View.VISIBLE else View.GONE
        mDataBind.mLLSearchLayout.visibility =
            if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
        val filterList = ArrayList<CommunityFloorTreeBean>()
        allList.forEach {
            if (it.filter(content)) {
                filterList.add(it)
            }
        }
        // Keeps only the first match for each originalId; matches with a null originalId also
        // collapse into a single entry, since the set accepts null once.
        val hashSet = HashSet<Any?>()
        val addList = ArrayList<CommunityFloorTreeBean>()
        filterList.forEach {
            if (hashSet.add(it.originalId)) {
                addList.add(it)
            }
        }
        if (addList.isEmpty()) {
            mDataBind.mRvSearchMembers.visibility = View.GONE
            mDataBind.mTvEmptyTip.visibility = View.VISIBLE
        } else {
            mDataBind.mRvSearchMembers.visibility = View.VISIBLE
            mDataBind.mTvEmptyTip.visibility = View.GONE
            mSearchMemberListAdapter.setList(addList)
        }
    }

    private fun onSearchMemberItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        finishWithSelection(mSearchMemberListAdapter.data[position])
    }

    private fun finishWithSelection(bean: CommunityFloorTreeBean? = null) {
        // A null bean shows a toast and keeps the screen open.
        if (bean == null) {
            ToastUtils2.showInfo("请选择地点")
            return
        }
        // Children are cleared before the node is put under "key_bean", so the result carries the
        // node without its subtree; the caller reads it on RESULT_OK.
        bean.children = null
        val intent = Intent().apply {
            putExtra("key_bean", bean)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}

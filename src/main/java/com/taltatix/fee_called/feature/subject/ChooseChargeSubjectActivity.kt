/*
 * Lets the user pick a charge subject for one project and charge type, then returns it to the
 * caller as the activity result. The project id and type arrive as extras read in initView, and
 * initData fetches page 1 and loads the recent picks, so it depends on initView having run first.
 * Pull-to-refresh, load-more and the search action each set pageNum and then call getViewPager,
 * which asks the view model for that page. The view model's LiveData then reaches
 * onSubjectsChanged, which reads pageNum to choose between replacing and appending, so pageNum
 * must be set before every fetch. Picking from either list stores the subject as a recent pick and
 * finishes with RESULT_OK, carrying the bean under "key_bean".
 */
package com.taltatix.fee_called.feature.subject

import com.fondesa.recyclerviewdivider.dividerBuilder
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.base.BindingActivity
import app.base.viewmodel.ErrorState
import app.base.viewmodel.UiState
import app.ui.bindSearchViewModel
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.FeeSearchBinding
import com.taltatix.fee_called.entity.response.ChargeSubjectBean
import com.taltatix.fee_called.feature.subject.adapter.ChargeSubjectAdapter
import com.taltatix.fee_called.feature.subject.adapter.ChargeSubjectSimpleAdapter
import com.pelmeza.basecore.ext.getTextString
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 请选择收费科目
 */
class ChooseChargeSubjectActivity : BindingActivity<FeeSearchBinding>(), View.OnClickListener {

    companion object {
        /**
         * The extra keys "key_id" and "type" must match the keys initView reads back.
         */
        fun createIntent(act: Activity, mProjectId: String, type: String) =
            Intent(act, ChooseChargeSubjectActivity::class.java).apply {
                putExtra("key_id", mProjectId)
                putExtra("type", type)
            }

        fun start(act: Activity, mProjectId: String, type: String, requestCode: Int) {
            // The caller gets the picked subject in its onActivityResult under this requestCode,
            // as the "key_bean" extra.
            act.startActivityForResult(createIntent(act, mProjectId, type), requestCode)
        }
    }

    // 项目id
    private var projectId: String? = null

    // 收费类型
    private var type: String? = null
    /**
     * One-based page index: refresh and search reset it to 1, load-more raises it, and
     * onLoadStateChanged lowers it again after a failed later page.
     */
    private var pageNum = 1
    /**
     * Matches the view model's default page size, because fetchSubjects is called without one; a
     * page shorter than this is taken as the last page.
     */
    private var pageSize = 10


    private val mViewModel: ChooseChargeSubjectViewModel by viewModel()
    private lateinit var mSubjectListAdapter: ChargeSubjectAdapter
    private lateinit var mSearchRecordAdapter: ChargeSubjectSimpleAdapter


    override fun getLayoutId(): Int = R.layout.fee_called_activity_choose_charge_subject

    override fun initData() {
        super.initData()
        getViewPager()
        // Missing extras are passed on as empty strings rather than null.
        mViewModel.loadSearchRecords(projectId ?: "", type ?: "")
    }

    override fun initView() {
        projectId = intent?.getStringExtra("key_id")
        type = intent?.getStringExtra("type")

        mDataBind.refreshLayout.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh()
            // Going back to page 1 makes onSubjectsChanged replace the list instead of appending
            // to it.
            pageNum = 1
            getViewPager()
        }

        mDataBind.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            refreshLayout.finishLoadMore()
            // Raised before the fetch so the arriving rows are appended as the next page.
            pageNum++
            getViewPager()
        }

        mDataBind.searchView.bindSearchViewModel(mViewModel)
        mDataBind.searchView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                resetAndSearch()
            }
            // Returns true for every editor action, not only search, so all of them are consumed
            // here.
            return@setOnEditorActionListener true
        }

        // 搜索记录
        mDataBind.searchRecordList.apply {
            layoutManager = LinearLayoutManager(
                this@ChooseChargeSubjectActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            mSearchRecordAdapter = ChargeSubjectSimpleAdapter()

            adapter = mSearchRecordAdapter

            // A recent pick is returned as it is, with no fetch; saving it again gives it a fresh
            // time so it moves to the front.
            mSearchRecordAdapter.setOnItemClickListener { adapter, view, position ->
                finishWithSubject(mSearchRecordAdapter.data[position])
            }
        }

        // 科目列表
        mDataBind.subjectList.apply {
            layoutManager = LinearLayoutManager(this@ChooseChargeSubjectActivity)
            mSubjectListAdapter = ChargeSubjectAdapter()
            val itemDecoration = this@ChooseChargeSubjectActivity.dividerBuilder()
                .size(1, 0)
                .colorRes(R.color.divider_color)
                .build()
            itemDecoration.addTo(this)
            adapter = mSubjectListAdapter

            mSubjectListAdapter.setOnItemClickListener { _adapter, view, position ->
                finishWithSubject(mSubjectListAdapter.data[position])
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Clears the stored picks and hides the group; the adapter's old rows stay in place
            // but are no longer shown.
            R.id.cleanerBtn -> {
                // 清空搜索记录
                mViewModel.clearSearchRecords()
                mDataBind.searchRecordGroup.isVisible = false
            }

            else -> {
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Each change of the observed search input may start a new page-1 search, through
        // onSearchKeyChanged.
        mViewModel.searchInputResultValue.observe(this) {
            onSearchKeyChanged(it)
        }

        mViewModel.searchRecordList.observe(this) {
            onSearchRecordsChanged(it)
        }

        mViewModel.subjectList.observe(this) {
            onSubjectsChanged(it)
        }

        mViewModel.mStateLiveData.observe(this) {
            onLoadStateChanged(it)
        }
    }

    override fun getViewModel(): ChooseChargeSubjectViewModel = mViewModel

    private fun getViewPager() {
        // Remembers the text used for this fetch, so that onSearchKeyChanged can tell when a box
        // that was searched has been emptied.
        mViewModel.searchKey.value = mDataBind.searchView.getTextString()
        mViewModel.fetchSubjects(projectId ?: "", mDataBind.searchView.getTextString(),
            type ?: "", pageNum)
    }

    /**
     * 重置并搜索
     */
    private fun resetAndSearch() {
        pageNum = 1
        getViewPager()
    }

    /**
     * 选择了收费科目，返回
     */
    private fun finishWithSubject(bean: ChargeSubjectBean) {
        mViewModel.saveSearchRecord(type ?: "", projectId ?: "", bean)
        val intent = Intent().apply {
            putExtra("key_bean", bean)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * 搜索关键字变化
     * 触发搜索
     */
    private fun onSearchKeyChanged(input: String?) {
        val key = mViewModel.searchKey.value
        // Searches when either the new input or the last searched key is non-empty. For example,
        // after searching "ab", clearing the box gives empty input but key "ab", so the full list
        // is fetched again and the key becomes empty; with both empty, nothing is fetched.
        if (!TextUtils.isEmpty(input) || !TextUtils.isEmpty(key)) {
            resetAndSearch()
        }
    }

    /**
     * 搜索记录数据变化
     */
    private fun onSearchRecordsChanged(records: List<ChargeSubjectBean>?) {
        mSearchRecordAdapter.setList(records)
        mDataBind.searchRecordGroup.isVisible = !records.isNullOrEmpty()
    }

    /**
     * 科目数据变化
     */
    private fun onSubjectsChanged(subjectList: List<ChargeSubjectBean>?) {
        // Page 1 replaces the whole list, and any later page is appended.
        if (pageNum == 1) {
            if (subjectList.isNullOrEmpty()) {
                // 清空列表；且显示空数据View
                mSubjectListAdapter.setNewInstance(null)
                // An empty first page shows the empty layout and turns off load-more.
                mSubjectListAdapter.setEmptyView(R.layout.fee_empty_view)
                mDataBind.refreshLayout.finishRefreshWithNoMoreData()
            } else {
                mDataBind.subjectList.visibility = View.VISIBLE
                mSubjectListAdapter.setList(subjectList)
                // For example, 7 rows with a page size of 10 means there is nothing more to load,
                // so load-more is switched off.
                if (subjectList.size < pageSize) {
                    mDataBind.refreshLayout.finishRefreshWithNoMoreData()
                } else {
                    mDataBind.refreshLayout.finishRefresh()
                }
            }
        } else {
            mSubjectListAdapter.addData(subjectList!!)
            // A short later page, including an empty one from a failed request, ends paging.
            if (subjectList.size < pageSize) {
                // 已经加载完
                mDataBind.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mDataBind.refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * 加载状态改变
     */
    private fun onLoadStateChanged(state: UiState) {
        when (state) {
            is ErrorState -> {
                // After an error, load-more is switched back on and both spinners stop, so the
                // user can pull again to retry; a failed later page is asked for again.
                if (pageNum > 1) pageNum--
                mDataBind.refreshLayout.setNoMoreData(false)
                mDataBind.refreshLayout.finishLoadMore()
                mDataBind.refreshLayout.finishRefresh()
            }

            else -> {
            }
        }
    }
}

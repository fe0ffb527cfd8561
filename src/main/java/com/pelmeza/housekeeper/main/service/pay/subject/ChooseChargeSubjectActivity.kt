/*
 * Shows a searchable, paged list of charge subjects for one project and subject type, plus a
 * horizontal row of earlier picks, and returns the chosen subject to the caller. initView reads
 * the project id and type from the intent and wires the refresh layout, the search box and both
 * lists. initData then asks the view model for the first page, and subscribe renders what the view
 * model's LiveData emits. The shared pageIndex decides whether an emitted page replaces the list
 * or is appended to it. Picking an item saves it as a search record, then finishes with RESULT_OK
 * and the subject under "key_bean".
 */
package com.pelmeza.housekeeper.main.service.pay.subject

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.getTextString
import com.pelmeza.housekeeper.databinding.ActivityChooseChargeSubjectBinding
import com.pelmeza.housekeeper.entity.response.ChargeSubjectBean
import com.pelmeza.housekeeper.main.service.pay.subject.adapter.SearchRecordAdapter
import com.pelmeza.housekeeper.main.service.pay.subject.adapter.SubjectListAdapter

import e.i.a.i_2
import frame.mvvm.core.base.activity.BaseDataBindingActivity
import frame.mvvm.core.base.state.LoadError
import frame.mvvm.core.ext.SearchInputBinder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 选择费用科目
 */
class ChooseChargeSubjectActivity : BaseDataBindingActivity<ActivityChooseChargeSubjectBinding>(),
    View.OnClickListener {
    private var projectId: String? = null
    private var subjectType: String? = null

    override fun getViewModel(): ChargeViewModel {
        return mChargeViewModel
    }

    private val mChargeViewModel: ChargeViewModel by viewModel()

    private lateinit var mSearchRecordAdapter: SearchRecordAdapter

    private lateinit var mSubjectListAdapter: SubjectListAdapter

    private var pageIndex = 1

    private var pageSize = 10

    companion object {
        /**
         * Puts the same extras as startForResult but leaves launching to the caller; the "key_id"
         * and "type" keys must match the ones initView reads.
         */
        fun createIntent(act: Activity, mProjectId: String, type: String): Intent {
            val intent = Intent(act, ChooseChargeSubjectActivity::class.java)
            intent.putExtra("key_id", mProjectId)
            intent.putExtra("type", type)
            return intent
        }

        fun startForResult(act: Activity, mProjectId: String, type: String, req: Int) {
            val intent = Intent(act, ChooseChargeSubjectActivity::class.java)
            intent.putExtra("key_id", mProjectId)
            intent.putExtra("type", type)
            return act.startActivityForResult(intent, req)
        }
    }

    override fun initData() {
        super.initData()
        loadSubjects()
        mChargeViewModel.loadInitialSubjects(projectId.orEmpty(), subjectType.orEmpty())
    }

    override fun initView() {
        // initData sends these values, with null turned into an empty string, so they must be read
        // here before any load.
        this.projectId = intent?.getStringExtra("key_id")
        this.subjectType = intent?.getStringExtra("type")

        mDataBind.mChargeSubjectRefreshLayout.apply {
            setOnRefreshListener {
                // The indicator is closed at once; the subjects observer later sets the final
                // state, including no-more-data.
                it.finishRefresh()
                pageIndex = 1
                loadSubjects()
            }

            setOnLoadMoreListener {
                it.finishLoadMore()
                // The page number is advanced before the request, and a LoadError steps it back.
                pageIndex += 1
                loadSubjects()
            }
        }

        SearchInputBinder.bindSearchInput(mDataBind.searchView, mChargeViewModel)
        mDataBind.searchView.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    reloadSubjects()
                }
                // Returning true marks every editor action as handled, not only the search action.
                return true
            }
        })

        mDataBind.mSubjectRecordRv.apply {
            layoutManager =
                LinearLayoutManager(this@ChooseChargeSubjectActivity, RecyclerView.HORIZONTAL, false)
            mSearchRecordAdapter = SearchRecordAdapter()
            adapter = mSearchRecordAdapter

            // Tapping an earlier pick returns it at once, just like tapping an item in the main
            // list.
            mSearchRecordAdapter.setOnItemClickListener { adapter, view, position ->
                selectSubject(
                    mSearchRecordAdapter.data[position]
                )
            }
        }

        mDataBind.mSubjectRv.apply {
            layoutManager = LinearLayoutManager(this@ChooseChargeSubjectActivity)
            mSubjectListAdapter = SubjectListAdapter()
            i_2
                .b(this@ChooseChargeSubjectActivity)
                .t(1, 0)
                .d(R.color.color_f2)
                .b()
                .a(this)
            adapter = mSubjectListAdapter
            mSubjectListAdapter.setOnItemClickListener { adapter, view, position ->
                selectSubject(
                    mSubjectListAdapter.data[position]
                )
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        mChargeViewModel.apply {
            searchInputResultValue.observe(this@ChooseChargeSubjectActivity) { searchContent ->
                val lastSearchKey = mChargeViewModel.searchKey.value
                // The reload is skipped only when both the new text and the last searched key are
                // empty. Clearing a box that was already empty does nothing, while clearing a
                // previous search reloads page 1 with a blank key.
                if (TextUtils.isEmpty(searchContent) && TextUtils.isEmpty(
                        lastSearchKey
                    )
                ) {
                    return@observe
                }
                reloadSubjects()
            }
            searchRecords.observe(this@ChooseChargeSubjectActivity) {
                mSearchRecordAdapter.setList(it)
                // The record group is hidden when the list is null or empty.
                mDataBind.mGroupSearchRecord.isVisible = !it.isNullOrEmpty()
            }
            subjects.observe(this@ChooseChargeSubjectActivity) {
                // Page 1 replaces the list, and any later page is appended.
                if (pageIndex == 1) {
                    if (it.isNullOrEmpty()) {
                        // The old items are cleared first so the empty view can show.
                        mSubjectListAdapter.setNewInstance(null)
                        mSubjectListAdapter.setEmptyView(R.layout.inflater_empty_view)
                        mDataBind.mChargeSubjectRefreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        mDataBind.mSubjectRv.isVisible = true
                        mSubjectListAdapter.setList(it)
                        // A short page means the end was reached. With pageSize 10, a page of 7
                        // items turns off load-more, while a page of exactly 10 leaves it on.
                        if (it.size < pageSize) {
                            mDataBind.mChargeSubjectRefreshLayout.finishRefreshWithNoMoreData()
                        } else {
                            mDataBind.mChargeSubjectRefreshLayout.finishRefresh()
                        }
                    }
                } else {
                    mSubjectListAdapter.addData(it)
                    if (it.size < pageSize) {
                        mDataBind.mChargeSubjectRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mDataBind.mChargeSubjectRefreshLayout.finishLoadMore()
                    }
                }
            }
            mStateLiveData.observe(this@ChooseChargeSubjectActivity) {
                when (it) {
                    is LoadError -> {
                        // A failed later page steps the page number back so the same page is
                        // requested again on the next load-more.
                        if (pageIndex > 1) {
                            pageIndex -= 1
                        }
                        mDataBind.mChargeSubjectRefreshLayout.finishRefresh(false)
                        mDataBind.mChargeSubjectRefreshLayout.finishLoadMore()
                        mDataBind.mChargeSubjectRefreshLayout.finishRefresh()
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvDelSearchRecord -> {
                mChargeViewModel.clearSearchRecords()
                // The group is hidden right away instead of waiting for searchRecords to emit
                // again.
                mDataBind.mGroupSearchRecord.isVisible = false
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_choose_charge_subject

    private fun loadSubjects() {
        // The key is stored before the request so the search observer can compare new input with
        // what was last searched.
        mChargeViewModel.searchKey.value = mDataBind.searchView.getTextString()
        mChargeViewModel.loadSubjects(
            projectId.orEmpty(),
            mDataBind.searchView.getTextString(),
            subjectType.orEmpty(),
            pageIndex
        )
    }

    private fun reloadSubjects() {
        // A new search always starts again from the first page, so the result replaces the list.
        this.pageIndex = 1
        loadSubjects()
    }

    private fun selectSubject(subject: ChargeSubjectBean) {
        // The pick is saved under this type and project before returning, so it can appear among
        // the earlier picks next time.
        mChargeViewModel.addSearchRecord(subjectType.orEmpty(), projectId.orEmpty(), subject)
        Intent().apply {
            // The caller reads the chosen subject from the result intent under this key.
            putExtra("key_bean", subject)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }
}

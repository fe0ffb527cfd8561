/*
 * Shows audit records in four tabbed list pages, with a search box and a right-side filter drawer.
 * Both the search action and the filter fragment's callback mark every page for refresh and reload
 * only the visible one, reading conditions from the shared audit view model's list parameter. The
 * tabs are built only when the project-and-community event arrives, which also copies the chosen
 * project and community into that parameter. The title's right text opens the drawer, and its
 * selected style follows whether the parameter is empty.
 */
package com.taltatix.quality_internal.feature.form.apply

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel
import com.taltatix.quality_internal.R as QualityInternalR
import com.taltatix.quality_internal.binding.FilterBinding
import com.taltatix.quality_internal.feature.form.QualityInternalFormListViewModel
import com.taltatix.quality_internal.feature.form.apply.audit.AuditListFragment
import com.taltatix.quality_internal.feature.form.apply.filter.FormApplyFilterFragment
import com.pelmeza.basecore.widget.TabPagerAdapter
import app.list.base.BindingActivity
import app.ui.BindingAdapters
import org.koin.androidx.viewmodel.ext.android.viewModel

//审核记录， 带筛选搜索
class QualityInternalFormApplyRecordActivity : BindingActivity<FilterBinding>() {
    private val auditViewModel: QualityInternalFormApplyViewModel by viewModel()
    private val commonViewModel: CommonViewModel by viewModel()
    private val projectCommunityFilterViewModel: ProjectCommunityFilterViewModel by viewModel()
    private val formViewModel: QualityInternalFormListViewModel by viewModel()
    /**
     * Created at most once by initLayoutViews.
     */
    private var filterFragment: FormApplyFilterFragment? = null
    /**
     * Rebuilt by setupViewPager12; refreshPages indexes it by the pager's current item, so its
     * order must match the tab title array.
     */
    private val pages: MutableList<AuditListFragment> = mutableListOf()

    private lateinit var searchView: EditText
    private lateinit var mTvRight: TextView

    override fun getViewModel(): QualityInternalFormApplyViewModel {
        return auditViewModel
    }

    override fun getLayoutId(): Int {
        return QualityInternalR.layout.filter
    }

    override fun initView() {
        initViewModelLoading(commonViewModel)
        initLayoutViews()
        // Must be assigned before updateRightTextState runs at the end of initView, or reading the
        // lateinit field throws.
        mTvRight = mDataBind.commTitleLayout.tvRight
        mTvRight.visibility = View.VISIBLE
        mTvRight.setOnClickListener {
            onRightTextClick(it)
        }
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                this@QualityInternalFormApplyRecordActivity,
                QualityInternalR.drawable.ic_filter
            ), null, null, null
        )
        searchView = findViewById(QualityInternalR.id.searchView)
        searchView.hint = "输入表单名称"
        // Returns true for every IME action, so all of them are consumed, but only search applies
        // the text; if the parameter value is null the text is dropped yet pages still refresh.
        searchView.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                auditViewModel.auditListParam.value?.searchStr = searchView.text.toString()
                KeyboardUtils.hideSoftInput(searchView)
                refreshPages()
            }
            true
        })
        updateRightTextState()

    }

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // Back closes an open filter drawer before it can leave the screen.
        if (mDataBind.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }


    override fun subscribe() {
        super.subscribe()
        //获取项目和社区成功后更新筛选条件并重建分页
        LiveEventBus.get("channel_get_project_and_community_success", Any::class.java)
            .observe(this, Observer<Any> {
                val projectId =
                    projectCommunityFilterViewModel.getProjectScopeTreeRequestBody.value?.projectId
                // TextUtils.isEmpty treats null and "" alike, so either clears the project filter
                // to null rather than a list holding an empty id; the elvis fallback below only
                // satisfies the type.
                if (!TextUtils.isEmpty(projectId)) {
                    auditViewModel.auditListParam.value?.projectIds = listOf(projectId ?: "")
                } else {
                    auditViewModel.auditListParam.value?.projectIds = null
                }
                val communityId =
                    projectCommunityFilterViewModel.getProjectScopeTreeRequestBody.value?.communityId
                if (!TextUtils.isEmpty(communityId)) {
                    auditViewModel.auditListParam.value?.communityIds =
                        listOf(communityId ?: "")
                } else {
                    auditViewModel.auditListParam.value?.communityIds = null
                }
                // Each event discards the previous fragments and adapter and builds fresh ones.
                setupViewPager12()
                //根据筛选条件调整右上角按钮的样式
                updateRightTextState()
            })
    }

    @SuppressLint("RtlHardcoded")
    private fun initLayoutViews() {
        if (filterFragment == null) {
            // Applying the filter closes the drawer, restyles the right text and refreshes the
            // pages.
            filterFragment = FormApplyFilterFragment {
                onFilterViewClick(it)
            }
            filterFragment?.let {
                supportFragmentManager.beginTransaction().replace(QualityInternalR.id.mFilterFragment, it).commit()
            }
        }
    }

    private fun onFilterViewClick(view: View) {
        mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
        updateRightTextState()
        refreshPages()
    }

    private fun onRightTextClick(view: View) {
        mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
    }

    private fun refreshPages() {
        pages.forEach {
            it.setPageNeedRefresh()
        }
        // Before the event has built the tabs, pages is empty and nothing reloads; hidden pages
        // are only flagged and are left to act on that flag.
        pages.getOrNull(mDataBind.viewPager.currentItem)?.refresh()
    }

    private fun setupViewPager12() {
        pages.clear()
        pages.add(AuditListFragment.newInstance("1"))
        pages.add(AuditListFragment.newInstance("2"))
        pages.add(AuditListFragment.newInstance("3"))
        // This fourth page is created without an argument, unlike the three before it.
        pages.add(AuditListFragment.newInstance())
        mDataBind.viewPager.let { viewPage ->
            viewPage.adapter = TabPagerAdapter(
                supportFragmentManager, pages, this@QualityInternalFormApplyRecordActivity.resources.getStringArray(QualityInternalR.array.q_form_apply_record_tabs)
            )
            // With four pages this gives 3, so every page stays alive and keeps its refresh flag.
            viewPage.offscreenPageLimit = pages.size - 1

            mDataBind.tabLayout.setupWithViewPager(viewPage)
        }

    }

    /**
     * A null parameter compares as not true, so it gets the same style as a non-empty one.
     */
    fun updateRightTextState() {
        BindingAdapters.bindSelectedStyle(
            mTvRight,
            auditViewModel.auditListParam.value?.isEmpty() == true
        )

    }
}

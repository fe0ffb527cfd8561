/*
 * Hosts the quality form list and a right-hand filter drawer, and keeps the shared query
 * parameters in formViewModel.queryParam up to date. The search box and the filter fragment's
 * callback write into those parameters and then ask the list fragment to refresh. The list
 * fragment is created only when the project-and-community event arrives while the screen is
 * resumed, after that event has filled in the project and community fields. Until then
 * formListFragment is null, so refreshFormList does nothing.
 */
package com.taltatix.quality_internal.feature.form

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.text.Editable
import android.text.TextWatcher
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
import com.taltatix.quality_internal.AppResources
import com.taltatix.quality_internal.binding.SearchDrawerBinding
import com.taltatix.quality_internal.entity.request.QualityInternalCorrectTaskParam
import com.taltatix.quality_internal.feature.correct.QualityInternalCorrectAuditListActivity
import com.taltatix.quality_internal.feature.form.apply.QualityInternalFormApplyRecordActivity
import com.taltatix.quality_internal.feature.form.filter.QualityFormFilterFragment
import com.taltatix.quality_internal.feature.form.list.QualityFormListFragment
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.NameAndValueBean
import com.xiaojinzi.component.anno.RouterAnno
import app.list.base.BindingActivity
import app.ui.BindingAdapters.bindSelectedStyle
import app.ui.setClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 品质内控(新表单)
 */
@RouterAnno(path = "QualityInternalFormListActivity")
class QualityInternalFormListActivity : BindingActivity<SearchDrawerBinding>() {

    /**
     * Holds queryParam, which every step below changes in place through queryParam.value?.; if the
     * value is null, those writes are skipped.
     */
    private val formViewModel: QualityInternalFormListViewModel by viewModel()
    private val commonViewModel: CommonViewModel by viewModel()
    private val projectCommunityFilterViewModel: ProjectCommunityFilterViewModel by viewModel()

    /**
     * Stays null until the project event creates it, so refreshFormList uses a safe call.
     */
    private var formListFragment: QualityFormListFragment? = null //品质内控表单列表
    private var filterFragment: QualityFormFilterFragment? = null
    private lateinit var mTvRight: TextView
    private lateinit var searchView: EditText

    /**
     * Starts true, so an event that arrives before the first onResume is still handled; onPause
     * clears it to make the event observer ignore events while paused.
     */
    private var isFormListResume: Boolean = true

    override fun getLayoutId(): Int {
        return com.taltatix.quality_internal.R.layout.search_drawer
    }

    override fun getViewModel(): QualityInternalFormListViewModel {
        return formViewModel
    }

    companion object {


        /**
         * 启动整改单审核和记录列表
         */
        fun startAuditList(act: Activity, param: QualityInternalCorrectTaskParam? = null) {
            val intent = Intent(act, QualityInternalCorrectAuditListActivity::class.java)
            if (param != null) {
                intent.putExtra("key_bean", param)
            }
            act.startActivity(intent)
        }
    }

    @SuppressLint("RtlHardcoded")
    private fun initFilterFragment() {
        // The null check keeps the filter fragment from being created and committed more than
        // once.
        if (filterFragment == null) {
            // The filter fragment calls this lambda; the order closes the drawer, restyles the
            // filter label from the new queryParam, then reloads the list.
            filterFragment = QualityFormFilterFragment {
                mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
                // 更新右上角文案状态
                updateRightTextState()
                // 刷新列表
                refreshFormList()
            }
            supportFragmentManager.beginTransaction()
                .replace(AppResources.Ids.mFilterFragment, filterFragment!!)
                .commit()
        }
    }

    private fun refreshFormList() {
        formListFragment?.refresh()
    }

    private fun initFormListFragment() {
        // Each call builds a new fragment and replaces the previous one in mFlContent, so every
        // handled event rebuilds the list from scratch.
        formListFragment = QualityFormListFragment()
        supportFragmentManager.beginTransaction()
            .replace(com.taltatix.quality_internal.R.id.mFlContent, formListFragment!!)
            .commit()
    }

    @SuppressLint("RtlHardcoded")
    override fun initView() {
        initViewModelLoading(commonViewModel)
        initFilterFragment()

        // 右上角文案样式初始化
        mTvRight = mDataBind.commTitle.tvRight
        mTvRight.visibility = View.VISIBLE
        mTvRight.setOnClickListener {
            mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
        }
        val drawable = ContextCompat.getDrawable(this, AppResources.Drawables.icFilter)
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

        // Searching the whole activity view tree finds the search box from the included layout.
        searchView = findViewById(AppResources.Ids.searchView) as EditText
        searchView.hint = "输入表单名称"
        // On the search key, the typed name goes into queryParam before the refresh. The listener
        // returns true for every action, so no editor action falls through to default handling.
        searchView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                formViewModel.queryParam.value?.formName = searchView.text.toString()
                KeyboardUtils.hideSoftInput(searchView)
                refreshFormList()
            }
            true
        }
        searchView.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs on every edit: it keeps formName in step with the text and notifies the view
            // model, but it does not refresh the list itself.
            override fun afterTextChanged(s: Editable?) {
                var key = searchView.text.toString()
                formViewModel.queryParam.value?.formName = key
                // 光标移到末尾
                searchView.setSelection(s.toString().length)
                formViewModel.searchChange(s.toString())
            }
        })

        updateRightTextState()

        mDataBind.mIvApplyRecord.setClickListener {
            startActivity(Intent(this, QualityInternalFormApplyRecordActivity::class.java))
        }

        EventTracker.onEventNoParam("quality_correct_task_list_visit")
    }

    /**
     * 更新右上角筛选文案状态
     */
    fun updateRightTextState() {
        // Passes true only when queryParam exists and reports itself empty; a null queryParam
        // gives false.
        bindSelectedStyle(mTvRight, formViewModel.queryParam.value?.isEmpty() == true)
    }

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // Back closes an open filter drawer first and leaves the screen only when the drawer is
        // closed.
        val isDrawerOpen = mDataBind.drawerLayout.isDrawerOpen(Gravity.RIGHT)
        if (isDrawerOpen) {
            mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        isFormListResume = false
    }

    override fun onResume() {
        super.onResume()
        isFormListResume = true
    }

    override fun subscribe() {
        super.subscribe()
        LiveEventBus.get("channel_get_project_and_community_success", Any::class.java)
            .observe(this, Observer {
                if (isFormListResume) {
                    val projectId = projectCommunityFilterViewModel.getProjectScopeTreeRequestBody.value?.projectId
                    // Both null and empty project ids become null, so an empty string is never
                    // stored as the project filter.
                    if (!TextUtils.isEmpty(projectId)) {
                        formViewModel.queryParam.value?.projectId = projectId
                    } else {
                        formViewModel.queryParam.value?.projectId = null
                    }
                    formViewModel.queryParam.value?.localProjectName = projectCommunityFilterViewModel.getProjectScopeTreeRequestBody.value?.projectName
                    // Copies communities as NameAndValueBean(name, id); if the list has no value,
                    // localCommunityList becomes null.
                    formViewModel.queryParam.value?.localCommunityList = commonViewModel.projectCommunityList.value?.map {
                        NameAndValueBean(it.communityName, it.communityId)
                    }
                    // The list fragment is created only after queryParam holds the project scope,
                    // so its first load uses that scope.
                    initFormListFragment()

                    updateRightTextState()
                }
            })
    }

}

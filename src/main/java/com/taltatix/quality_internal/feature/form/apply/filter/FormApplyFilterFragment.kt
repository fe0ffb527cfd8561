/*
 * Provides the filter dialog for the form audit list. The base class handles project and community
 * choice, and this class adds two pickers: a line taken from the app dictionary, and a form
 * category loaded for that line. Each choice is written straight into
 * `applyViewModel.auditListParam`, and `confirm` then copies in the project and community ids
 * before invoking `clickListener`. A line must be chosen before a category can be. The dictionary
 * and category list are fetched only on demand, and their observers open the matching picker when
 * data arrives.
 */
package com.taltatix.quality_internal.feature.form.apply.filter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterDialogFragment
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.quality_internal.AppResources
import com.taltatix.quality_internal.entity.request.QualityInternalFormCategoryListParam
import com.taltatix.quality_internal.entity.response.QualityInternalFormCategoryListBean
import com.taltatix.quality_internal.feature.form.QualityInternalFormListViewModel
import com.taltatix.quality_internal.feature.form.apply.QualityInternalFormApplyViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.AppDictionary
import app.ui.ToastUtils2
import app.ui.setClickListener

/**
 * 表单审核过滤
 * @property clickListener 点击监听器
 */
class FormApplyFilterFragment(
    private val clickListener: View.OnClickListener? = null
) : ProjectCommunityFilterDialogFragment(true, 0, clickListener) {

    /**
     * Show the chosen category and line names. They are bound in `initView` and rewritten by the
     * picker callbacks and `reset`.
     */
    private lateinit var tvFormType: TextView
    private lateinit var tvLine: TextView
    /**
     * Set only when a type tap starts a category fetch. `onCategoriesChanged` consumes it so the
     * picker opens just once for that fetch.
     */
    private var categoryRequested = false
    /**
     * Activity-scoped, so the filter parameters survive the dialog closing and are shared with
     * other fragments of the same activity.
     */
    private val applyViewModel by activityViewModels<QualityInternalFormApplyViewModel>()
    /**
     * Holds the cached category list for the current line. A null value means the list must be
     * fetched again.
     */
    private val categoryViewModel by activityViewModels<QualityInternalFormListViewModel>()

    /**
     * 显示选择类别
     */
    private fun showCategoryPicker() {
        // Does nothing when the list is null or empty, so a fetch returning no categories opens no
        // dialog.
        categoryViewModel.categoryList.value?.run {
            if (isNotEmpty()) {
                val list = map {
                    val orderState =
                        NameAndValueBean(it.categoryName, it.categoryId.orEmpty()).apply {
                            // Pre-checks the category already stored in the filter, so the dialog
                            // opens showing the current selection.
                            checkState =
                                TextUtils.equals(applyViewModel.auditListParam.value?.categoryId, it.categoryId)
                        }
                    return@map orderState
                }.toMutableList()
                val dialog =
                    SearchSelectDialog(
                        list,
                        true,
                        "",
                        dismissListener = object : SearchSelectDialog.DismissListener {
                            override fun onDismiss() {
                                // The dialog toggles `checkState` on these same beans. The first
                                // checked item after dismissal becomes the selection, and none
                                // checked clears the category.
                                val selectItem = list.firstOrNull { it.checkState }
                                if (selectItem != null) {
                                    tvFormType.text = selectItem.name
                                    applyViewModel.auditListParam.value?.categoryId = selectItem.value
                                } else {
                                    tvFormType.text = ""
                                    applyViewModel.auditListParam.value?.categoryId = null
                                }
                            }
                        },
                        title = "选择类别"
                    )
                dialog.show(childFragmentManager)
            }
        }
    }

    /**
     * 显示选择服务质检系统条线弹窗
     */
    private fun showLinePicker() {
        // Shows no dialog if the dictionary or its line items are still null.
        val line = commonViewModel.dictionary.value?.SERVICE_QUALITY_LINE
        line?.items?.let { items ->
            val nameAndValueBeans = items.map {
                val bean = it.toNameAndValueBean()
                bean.checkState = TextUtils.equals(bean.value, applyViewModel.auditListParam.value?.lineValue)
                bean
            }.toMutableList()
            val dialog = SearchSelectDialog(
                nameAndValueBeans,
                true,
                "输入条线",
                dismissListener = object : SearchSelectDialog.DismissListener {
                    override fun onDismiss() {
                        val selectItem = nameAndValueBeans.firstOrNull { it.checkState }
                        // Captured before the selection is written, so a change of line can be
                        // detected afterwards.
                        val oldLineValue = applyViewModel.auditListParam.value?.lineValue
                        if (selectItem != null) {
                            tvLine.text = selectItem.name
                            applyViewModel.auditListParam.value?.lineValue = selectItem.value
                        } else {
                            tvLine.text = ""
                            applyViewModel.auditListParam.value?.lineValue = null
                            categoryViewModel.categoryList.value = null
                        }
                        // Example: moving from line A to line B clears the category and drops the
                        // cached list, so the next type tap fetches categories for B. Re-picking A
                        // leaves the category as it was.
                        if (!TextUtils.equals(oldLineValue, applyViewModel.auditListParam.value?.lineValue)) {
                            // 选择条线变化
                            tvFormType.text = ""
                            applyViewModel.auditListParam.value?.categoryId = null
                            categoryViewModel.categoryList.value = null
                        }
                    }

                },
                title = ""
            )
            dialog.show(childFragmentManager)
        }
    }

    /**
     * Every dictionary emission opens the line picker, including the one produced by the fetch
     * started from a line tap.
     */
    private fun onDictionaryChanged(dictionary: AppDictionary?) {
        showLinePicker()
    }

    /**
     * Runs whenever the category list changes. A list loaded from a type tap opens the picker as
     * soon as it arrives; a cached list replayed on observe does not.
     */
    private fun onCategoriesChanged(categories: List<QualityInternalFormCategoryListBean>?) {
        // Without the flag, a list already present when observation starts would pop the picker
        // open unasked.
        if (categoryRequested) {
            categoryRequested = false
            showCategoryPicker()
        }
    }

    override fun confirm(view: View) {
        val projectId = sharedViewModel.getProjectScopeTreeRequestBody.value?.projectId
        // Confirmation is blocked until a project is chosen, and nothing is saved in that case.
        if (TextUtils.isEmpty(projectId)) {
            ToastUtils2.showInfo("请选择项目")
            return
        }
        saveSelectProjectData()
        // These stay null rather than empty lists when the matching id is blank, so that criterion
        // is left unset in the filter.
        var projectIds: List<String>? = null
        var communityIds: List<String>? = null
        sharedViewModel.getProjectScopeTreeRequestBody.value?.let {
            if (!TextUtils.isEmpty(it.projectId)) {
                projectIds = listOf(it.projectId.orEmpty())
            }
            if (!TextUtils.isEmpty(it.communityId)) {
                communityIds = listOf(it.communityId.orEmpty())
            }
        }
        applyViewModel.auditListParam.value?.projectIds = projectIds
        applyViewModel.auditListParam.value?.communityIds = communityIds
        // Called only after the parameters are updated, so the listener sees the final filter.
        clickListener?.onClick(view)
    }

    override fun getLayoutId(): Int {
        return AppResources.LayoutIds.formApplyFilterDialog
    }

    override fun initView() {
        super.initView()
        // Must follow `super.initView()` so this setting overrides whatever the base class set up.
        needInitCommunity = false
        mRootView?.let {
            tvLine = it.findViewById(AppResources.Ids.mTvLine)
            tvFormType = it.findViewById(AppResources.Ids.mTvFormType)
            tvLine.setClickListener(this)
            tvFormType.setClickListener(this)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            AppResources.Ids.mTvLine -> {
                // With no dictionary yet, the picker is shown later by `onDictionaryChanged` once
                // the fetch completes.
                if (commonViewModel.dictionary.value == null) {
                    // 获取服务质检系统条线列表
                    commonViewModel.getDictionary()
                } else {
                    showLinePicker()
                }
            }
            AppResources.Ids.mTvFormType -> {
                val line = applyViewModel.auditListParam.value?.lineValue
                // Categories depend on the line, so a type tap without a line only shows a hint.
                if (TextUtils.isEmpty(line)) {
                    ToastUtils2.showInfo("请先选择所属条线")
                    return
                }
                // A cached list opens the picker at once. Otherwise a fetch for the current line
                // starts, and the picker opens when the observer receives the result.
                categoryViewModel.categoryList.value?.run {
                    showCategoryPicker()
                } ?: kotlin.run {
                    // 获取表单类别列表
                    val body = QualityInternalFormCategoryListParam()
                    body.lineValue = line
                    // Set before the request so the resulting emission is recognised as one to act
                    // on.
                    categoryRequested = true
                    categoryViewModel.getFromApplyCategoryList(body)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun reset() {
        super.reset()
        // Clears the stored line and category along with the other parameters, and the two labels
        // are blanked to match.
        applyViewModel.auditListParam.value?.reset()
        tvLine.text = ""
        tvFormType.text = ""
    }

    override fun subscribe() {
        super.subscribe()
        // Both observers are tied to this fragment, so results arriving after it is destroyed open
        // no picker.
        commonViewModel.dictionary.observe(this, ::onDictionaryChanged)
        categoryViewModel.categoryList.observe(this, ::onCategoriesChanged)
    }
}

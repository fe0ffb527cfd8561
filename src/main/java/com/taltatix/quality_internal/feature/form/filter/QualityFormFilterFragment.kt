/*
 * Extends the project and community filter dialog with two extra pickers: one line taken from a
 * dictionary loaded by commonViewModel, then several form categories fetched by formViewModel for
 * that line. Every choice is written straight into formViewModel.queryParam, so the host screen
 * reads the filter from that object. Categories can only be picked after a line is set, and
 * changing the line clears the chosen categories and the cached list. Each picker opens right away
 * when its data is cached, or from a LiveData observer once loading finishes. confirm requires a
 * project, copies project and community data into queryParam, and then calls the listener.
 */
package com.taltatix.quality_internal.feature.form.filter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.ui.ToastUtils2
import app.ui.ViewBindings
import app.ui.dialog.BaseBottomDialog
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterDialogFragment
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.quality_internal.R
import com.taltatix.quality_internal.entity.request.QualityInternalFormCategoryListParam
import com.taltatix.quality_internal.feature.form.QualityInternalFormListViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.util.PriceFormatter

@Suppress("OverridingDeprecatedMember")
class QualityFormFilterFragment(
    private val confirmListener: View.OnClickListener? = null
) : ProjectCommunityFilterDialogFragment(
    true,
    0,
    confirmListener
) {

    /**
     * Scoped to the activity, so queryParam and categoryList outlive this dialog and the list
     * screen sees the same values.
     */
    private val formViewModel by activityViewModels<QualityInternalFormListViewModel>()
    private lateinit var mTvLine: TextView
    private lateinit var mTvFormType: TextView
    /**
     * Set only when a form-type click starts a fetch, so the categoryList observer can tell a
     * requested load from any other emission.
     */
    private var categoryRequested = false

    override fun getLayoutId(): Int = R.layout.quality_internal_dialog_form_filter

    override fun initView() {
        super.initView()
        // Both lateinit views are bound only when mRootView is non-null; reset and the dismiss
        // listeners touch them, so they need this to have run.
        mRootView?.let { view ->
            mTvLine = view.findViewById(R.id.mTvLine)
            mTvFormType = view.findViewById(R.id.mTvFormType)
            ViewBindings.setClickListener(mTvLine, this)
            ViewBindings.setClickListener(mTvFormType, this)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.mTvLine -> {
                if (commonViewModel.dictionary.value == null) {
                    // dictionary not loaded yet; the observer opens the picker once it arrives
                    commonViewModel.getDictionary()
                } else {
                    showLinePicker()
                }
            }

            R.id.mTvFormType -> {
                // Categories are queried per line, so a null or empty lineValue stops here with a
                // toast and sends no request.
                val lineValue = formViewModel.queryParam.value?.lineValue
                if (TextUtils.isEmpty(lineValue)) {
                    ToastUtils2.showInfo("请先选择所属条线")
                    return
                }
                // A non-null list counts as loaded even when empty; in that case
                // showCategoryPicker opens no dialog and nothing is refetched.
                if (formViewModel.categoryList.value != null) {
                    showCategoryPicker()
                } else {
                    categoryRequested = true
                    formViewModel.getFromApplyCategoryList(
                        QualityInternalFormCategoryListParam().apply {
                            this.lineValue = lineValue
                        }
                    )
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun reset() {
        super.reset()
        // Clears the shared query as well as the three labels, so the host also loses line,
        // categories and project on reset.
        formViewModel.queryParam.value?.reset()
        mTvProject.text = ""
        mTvLine.text = ""
        mTvFormType.text = ""
    }

    override fun subscribe() {
        super.subscribe()
        commonViewModel.dictionary.observe(this) {
            showLinePicker()
        }

        // A category list loaded from the form-type click opens the picker; a cached list
        // replayed on observe does not.
        formViewModel.categoryList.observe(this) {
            if (categoryRequested) {
                // Cleared before showing, so later emissions do not reopen the picker, such as the
                // null set when the line changes.
                categoryRequested = false
                showCategoryPicker()
            }
        }
    }

    private fun showLinePicker() {
        // Opens nothing if the dictionary, SERVICE_QUALITY_LINE or its items are null; the item
        // whose value equals the current lineValue starts checked.
        commonViewModel.dictionary.value?.SERVICE_QUALITY_LINE?.apply {
            items?.map {
                return@map it.toNameAndValueBean().apply {
                    checkState = TextUtils.equals(value, formViewModel.queryParam.value?.lineValue)
                }
            }?.toMutableList()?.apply {
                val dialog: BaseBottomDialog = SearchSelectDialog(
                    list = this,
                    singleChoice = true,
                    "",
                    dismissListener = object : SearchSelectDialog.DismissListener {
                        override fun onDismiss() {
                            // The dialog is single choice, so at most one item is checked and find
                            // returns it or null when the user cleared it.
                            val checkItem = find { item: NameAndValueBean ->
                                item.checkState
                            }
                            // Captured before the overwrite below so the old and new line can be
                            // compared.
                            val oldLineValue = formViewModel.queryParam.value?.lineValue
                            if (checkItem != null) {
                                mTvLine.text = checkItem.name
                                formViewModel.queryParam.value?.lineValue = checkItem.value
                            } else {
                                mTvLine.text = ""
                                formViewModel.queryParam.value?.lineValue = null
                            }
                            // a different line invalidates the selected categories
                            if (!TextUtils.equals(
                                    oldLineValue,
                                    formViewModel.queryParam.value?.lineValue
                                )
                            ) {
                                mTvFormType.text = ""
                                formViewModel.queryParam.value?.categoryIds = null
                                // Example: switching from line A to line B empties the label and
                                // categoryIds and drops the list, so the next form-type click
                                // fetches for B. Picking A again keeps everything.
                                formViewModel.categoryList.value = null
                            }
                        }
                    },
                    title = "选择条线",
                )
                dialog.show(childFragmentManager)
            }
        }
    }

    private fun showCategoryPicker() {
        // A null or empty list yields no dialog; a null categoryId becomes an empty string both as
        // the item value and in the checked test.
        formViewModel.categoryList.value.takeIf { !it.isNullOrEmpty() }?.map {
            return@map NameAndValueBean(
                name = it.categoryName,
                value = it.categoryId ?: ""
            ).apply {
                checkState = formViewModel.queryParam.value?.categoryIds?.contains(it.categoryId ?: "")
                    ?: false
            }
        }?.toMutableList()?.apply {
            val dialog: BaseBottomDialog = SearchSelectDialog(
                list = this,
                singleChoice = false,
                "",
                dismissListener = object : SearchSelectDialog.DismissListener {
                    override fun onDismiss() {
                        val selectList = filter {
                            it.checkState
                        }
                        // No selection stores null rather than an empty list, matching reset and
                        // the line-change path.
                        if (selectList.isEmpty()) {
                            mTvFormType.text = ""
                            formViewModel.queryParam.value?.categoryIds = null
                            return
                        }
                        mTvFormType.text =
                            PriceFormatter.joinList(selectList.map { item -> item.name ?: "" }, "、")
                        formViewModel.queryParam.value?.apply {
                            // categoryIds keeps the order of the displayed list, not the order of
                            // clicks.
                            categoryIds = selectList.map { item -> item.value }
                        }
                    }
                },
                title = "选择类别",
            )
            dialog.show(childFragmentManager)
        }
    }

    override fun confirm(view: View) {
        // Without a projectId the toast shows, the dialog stays, and confirmListener is not
        // called.
        if (TextUtils.isEmpty(sharedViewModel.getProjectScopeTreeRequestBody.value?.projectId)) {
            ToastUtils2.showInfo("请选择项目")
            return
        }
        saveSelectProjectData()
        val projectScopeTreeRequest = sharedViewModel.getProjectScopeTreeRequestBody.value
        // Project id and name are copied only when the request body exists; otherwise the earlier
        // values in queryParam stay.
        if (projectScopeTreeRequest != null) {
            formViewModel.queryParam.value?.apply {
                projectId = projectScopeTreeRequest.projectId
            }
            formViewModel.queryParam.value?.apply {
                localProjectName = projectScopeTreeRequest.projectName
            }
        }
        formViewModel.queryParam.value?.apply {
            // A null community list leaves localCommunityList null; otherwise each community
            // becomes a name and value pair.
            localCommunityList = commonViewModel.projectCommunityList.value?.map { item ->
                NameAndValueBean(
                    name = item.communityName,
                    value = item.communityId
                )
            }
        }
        // Called last, so the host only reads queryParam once project, name and communities are
        // all written.
        confirmListener?.onClick(view)
    }
}

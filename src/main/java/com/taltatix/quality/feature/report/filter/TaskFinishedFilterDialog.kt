/*
 * A bottom-sheet filter that edits the passed-in QualityTaskFinishedStatisticParam in place:
 * project, check line and a date range, then hands that same object to the callback on confirm.
 * Project and line choices come from an activity-scoped CommonViewModel. When that data is not
 * loaded yet, a click sets a pending flag and starts a fetch, and the LiveData observer opens the
 * chooser once the data arrives. The date range is picked in a separate activity through a result
 * launcher and written back to the param. Because fields are assigned directly, the caller's param
 * object changes as soon as a choice is made, before confirm.
 */
package com.taltatix.quality.feature.report.filter

import android.app.Activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.ui.ViewBindings
import app.ui.dialog.BaseBindingBottomDialog
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.quality.AppResources
import com.taltatix.quality.databinding.FilterDateBinding
import com.taltatix.quality.entity.request.QualityTaskFinishedStatisticParam
import com.taltatix.quality.feature.report.dialog.QualityChooseDateRangeActivity
import com.pelmeza.basecore.entity.response.AppDictionary
import com.pelmeza.basecore.entity.response.ProjectResultBean
import com.pelmeza.basecore.util.DateHelper

/**
 * 任务完成率筛选弹窗
 */
class TaskFinishedFilterDialog(
    private val hideEndDate: Boolean = true,
    private val param: QualityTaskFinishedStatisticParam,
    private val callback: OnConfirmListener? = null
) : BaseBindingBottomDialog<FilterDateBinding>(),
    View.OnClickListener {

    /**
     * Android needs this no-arg constructor to recreate a fragment. A recreated dialog gets a
     * fresh param and no callback, so confirming it notifies no one.
     */
    constructor() : this(true, QualityTaskFinishedStatisticParam(), null)

    /**
     * Scoped to the host activity, so lists loaded once stay available when the dialog is opened
     * again.
     */
    private val viewModelDelegate: CommonViewModel by activityViewModels()
    /**
     * Set only when a click finds data missing, so the observers open a chooser only in answer to
     * that click, not on every emission.
     */
    private var pendingProjectFetch: Boolean = false
    private var pendingDictionaryFetch: Boolean = false

    override fun bindView(view: View) {
        ViewBindings.setClickListener(mViewBinding.mTvProject, this)
        ViewBindings.setClickListener(mViewBinding.mTvLine, this)
        ViewBindings.setClickListener(mViewBinding.mTvEndDate, this)
        ViewBindings.setClickListener(mViewBinding.resetTv, this)
        ViewBindings.setClickListener(mViewBinding.confirmTv, this)
        // hideEndDate defaults to true, so the date row shows only when the caller passes false.
        mViewBinding.mLLEndDate.visibility = if (hideEndDate) View.GONE else View.VISIBLE
        initData()
    }

    override fun getLayoutRes(): Int = AppResources.Layout.filter_date

    override fun onClick(v: View) {
        when (v.id) {
            AppResources.Id.mTvProject -> {
                // Only null counts as not loaded; an empty list is non-null and opens the chooser
                // directly.
                if (getCommonViewModel().projectList.value == null) {
                    pendingProjectFetch = true
                    getCommonViewModel().getProjectList()
                } else {
                    showChooseProjectDialog()
                }
            }

            AppResources.Id.mTvLine -> {
                if (getCommonViewModel().dictionary.value == null) {
                    pendingDictionaryFetch = true
                    getCommonViewModel().getDictionary()
                } else {
                    showLineChooser()
                }
            }

            AppResources.Id.mTvEndDate -> {
                openDateRangePicker()
            }

            AppResources.Id.resetTv -> {
                reset()
            }

            AppResources.Id.confirmTv -> {
                confirm()
            }
        }
    }

    /**
     * Sets the range to the Monday returned by getLastMonday through the day six days after it,
     * that is, Monday to Sunday of one week.
     */
    @SuppressLint("SetTextI18n")
    private fun initDefaultDateRange() {
        val lastMonday = DateHelper.getLastMonday()
        val start = DateHelper.formatCalendar(lastMonday, "yyyy-MM-dd")
        val end = DateHelper.formatAfterDaysFrom(
            "yyyy-MM-dd",
            6,
            lastMonday.time
        )
        param.startTime = start
        param.endTime = end
        updateDateText()
    }

    /**
     * Clears the line and restores the default dates but leaves the chosen project untouched.
     */
    private fun reset() {
        mViewBinding.mTvLine.text = ""
        param.lineValue = null
        param.localLineName = null
        initDefaultDateRange()
    }

    /**
     * With a null callback the dialog just closes. dismissAllowingStateLoss avoids the exception a
     * normal dismiss throws after state is saved.
     */
    private fun confirm() {
        callback?.onConfirm(param)
        dismissAllowingStateLoss()
    }

    private fun getCommonViewModel(): CommonViewModel = viewModelDelegate

    /**
     * Observers are attached before any click can set a pending flag, so a fetch result is never
     * missed.
     */
    private fun initData() {
        subscribe()
        updateDateText()
        mViewBinding.mTvProject.text = param.localProjectName
        mViewBinding.mTvLine.text = param.localLineName
    }

    private fun showChooseProjectDialog() {
        // If the list is null, nothing happens.
        getCommonViewModel().projectList.value?.let {
            val projectList = ProjectResultBean.map2NameAndValueList(list = it)
            // Pre-checks the item matching the current projectId so the dialog shows the prior
            // choice.
            projectList.forEach { item ->
                item.checkState = TextUtils.equals(
                    param.projectId,
                    item.value
                )
            }
            SearchSelectDialog(
                list = projectList,
                hint = "请输入项目名称",
                dismissListener = object : SearchSelectDialog.DismissListener {
                    override fun onDismiss() {
                        // The first checked item wins. If none is checked, the previous project
                        // stays, unlike the line chooser, which clears.
                        projectList.firstOrNull { item -> item.checkState }?.let { dataBean ->
                            mViewBinding.mTvProject.text = dataBean.name
                            param.projectId = dataBean.value
                            param.localProjectName = dataBean.name
                        }
                    }
                }
            ).show(childFragmentManager)
        }
    }

    private fun subscribe() {
        // LiveData replays its current value on observe, but the pending flags start false, so
        // that replay opens nothing.
        getCommonViewModel().dictionary.observe(this) {
            onDictionaryLoaded(it)
        }
        getCommonViewModel().projectList.observe(this) {
            if (pendingProjectFetch) {
                pendingProjectFetch = false
                showChooseProjectDialog()
            }
        }
    }

    private fun onDictionaryLoaded(dictionary: AppDictionary?) {
        // Consumes the flag before opening so later dictionary updates do not reopen the chooser.
        if (pendingDictionaryFetch) {
            pendingDictionaryFetch = false
            showLineChooser()
        }
    }

    private fun openDateRangePicker() {
        resultLauncher.launch(
            QualityChooseDateRangeActivity.createIntent(
                this,
                param.startTime,
                param.endTime
            )
        )
    }

    private fun onDateRangeResult(result: ActivityResult) {
        // Cancelled results and results lacking either key are ignored. A present key can still
        // yield a null string, which updateDateText shows as empty.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data?.hasExtra(QualityChooseDateRangeActivity.KEY_START_DATE) == true &&
                data.hasExtra(QualityChooseDateRangeActivity.KEY_END_DATE)
            ) {
                val startDate = data.getStringExtra(QualityChooseDateRangeActivity.KEY_START_DATE)
                val endDate = data.getStringExtra(QualityChooseDateRangeActivity.KEY_END_DATE)
                param.startTime = startDate
                param.endTime = endDate
                updateDateText()
            }
        }
    }

    /**
     * registerForActivityResult must run before the fragment is created; a property initializer
     * satisfies that.
     */
    @SuppressLint("SetTextI18n")
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onDateRangeResult(result)
        }

    @SuppressLint("SetTextI18n")
    private fun updateDateText() {
        // orEmpty keeps null times from printing as "null"; with both null the text is " ~ ".
        mViewBinding.mTvEndDate.text = "${param.startTime.orEmpty()} ~ ${param.endTime.orEmpty()}"
    }

    private fun showLineChooser() {
        // If the dictionary or its line group is missing, the method returns without opening
        // anything or starting a new fetch.
        val lineList = getCommonViewModel().dictionary.value?.SERVICE_QUALITY_LINE?.items?.map {
            val line = it.toNameAndValueBean()
            line.checkState = TextUtils.equals(
                line.value,
                param.lineValue
            )
            line
        }?.toMutableList() ?: return
        SearchSelectDialog(
            lineList,
            true,
            "输入核查条线",
            object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    val line =
                        lineList.firstOrNull { it.checkState }
                    // Unchecking everything clears the line from both the view and the param.
                    if (line == null) {
                        mViewBinding.mTvLine.text = ""
                        param.lineValue = null
                        param.localLineName = null

                    } else {
                        mViewBinding.mTvLine.text = line.name
                        param.lineValue = line.value
                        param.localLineName = line.name
                    }
                }

            },
            ""
        ).show(childFragmentManager)
    }

    /**
     * Receives the same param instance the dialog was editing, not a copy.
     */
    interface OnConfirmListener {
        fun onConfirm(param: QualityTaskFinishedStatisticParam)
    }

}

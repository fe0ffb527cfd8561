/*
 * Filters service tasks by adding a check-line choice and a deadline date range to the inherited
 * project/community filter. Each choice is written straight into the activity-scoped
 * QualityInternalTaskViewModel's taskParam, which lets the hosting activity read the same filter.
 * On confirm, the project and community ids are also copied into taskParam, and then the caller's
 * listener runs. The line list comes from the shared dictionary: if it is not loaded yet, a click
 * requests it and the observer in subscribe opens the list once it arrives. initProjectInfo is
 * kept through the saved-state bundle, because a recreated fragment loses its constructor
 * arguments.
 */
package com.taltatix.quality_internal.feature.filter

import com.pelmeza.basecore.ext.textOf

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterDialogFragment
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity
import com.taltatix.quality_internal.R
import com.taltatix.quality_internal.feature.QualityInternalTaskViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.util.DateHelper
import app.ui.StringUtils
import app.ui.ToastUtils2
import app.ui.setClickListener
import java.util.Date

/**
 * Describe: 服务任务的筛选
 *
 */
class TaskFilterDialogFragment(
    val isInitProjectInfo: Boolean = false,
    private val onConfirmClickListener: View.OnClickListener? = null
) : ProjectCommunityFilterDialogFragment(true, 0, onConfirmClickListener) {
    private lateinit var mTvLine: TextView
    private lateinit var mTvStartDate: TextView
    private lateinit var mTvEndDate: TextView
    /**
     * Filled only in onCreate when a saved bundle exists; when it is non-null, initView prefers it
     * over the constructor argument.
     */
    private var restoredInitProjectInfo: Boolean? = null

    private val taskViewModel: QualityInternalTaskViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.dialog_task_filter

    override fun initView() {
        // Both flags are assigned before super.initView() runs.
        initProjectInfo = restoredInitProjectInfo ?: isInitProjectInfo
        needInitCommunity = false
        super.initView()
        mRootView?.apply {
            mTvLine = this.findViewById(R.id.mTvLine)
            mTvStartDate = this.findViewById(R.id.mTvStartDate)
            mTvEndDate = this.findViewById(R.id.mTvEndDate)
            // The line row and both date fields send their clicks to onClick below.
            this.findViewById<View>(R.id.mClLine).setClickListener(this@TaskFilterDialogFragment)
            this.findViewById<View>(R.id.mTvStartDate).setClickListener(this@TaskFilterDialogFragment)
            this.findViewById<View>(R.id.mTvEndDate).setClickListener(this@TaskFilterDialogFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment is built with the default constructor, so isInitProjectInfo is
        // false then; the value saved in onSaveInstanceState is read here and used by initView.
        if (savedInstanceState != null) {
            restoredInitProjectInfo = savedInstanceState.getBoolean("key_state", false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Same key that onCreate reads back, with false as the fallback.
        outState.putBoolean("key_state", initProjectInfo)
    }

    override fun subscribe() {
        super.subscribe()
        // Opens the line list every time the dictionary value is delivered, including after the
        // getDictionary() request made from onClick.
        commonViewModel.dictionary.observe(this, Observer {
            showLineDialog()
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.mClLine -> {
                // 字典未加载时先请求，加载完成后由 subscribe() 中的观察者弹出选择框
                if (commonViewModel.dictionary.value == null) {
                    commonViewModel.getDictionary()
                } else {
                    showLineDialog()
                }
            }
            R.id.mTvStartDate -> {
                showStartDatePicker()
            }
            R.id.mTvEndDate -> {
                showEndDatePicker()
            }
        }
    }

    override fun confirm(v: View) {
        // Runs before the request body is read below.
        saveSelectProjectData()
        sharedViewModel.getProjectScopeTreeRequestBody.value?.let {
            // A non-empty id is wrapped in a one-element list, and an empty or null id clears the
            // filter to null rather than to an empty list. If the request body itself is null,
            // both id lists stay as they were.
            if (!TextUtils.isEmpty(it.projectId)) {
                taskViewModel.taskParam.value?.projectIds = mutableListOf(it.projectId ?: "")
            } else {
                taskViewModel.taskParam.value?.projectIds = null
            }
            if (!TextUtils.isEmpty(it.communityId)) {
                taskViewModel.taskParam.value?.communityIds = mutableListOf(it.communityId ?: "")
            } else {
                taskViewModel.taskParam.value?.communityIds = null
            }
        }
        // Invoked only after taskParam is updated, so the caller sees the new ids.
        onConfirmClickListener?.onClick(v)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun reset() {
        super.reset()
        // Clears the shared filter first, then blanks the three labels that mirror it.
        taskViewModel.taskParam.value?.reset()
        mTvLine.text = ""
        mTvStartDate.text = ""
        mTvEndDate.text = ""
    }


    /**
     * 设置结束时间
     *
     */
    private fun showEndDatePicker() {
        var bean: YMDHMSBean = YMDHMSBean(
            DateHelper.getYear(Date()),
            DateHelper.getMonth(Date()),
            DateHelper.getDayOfMonth(Date())
        )
        // Preselects the picker with the date already shown; otherwise it opens on today.
        val old = mTvEndDate.textOf()

        if (!TextUtils.isEmpty(old)) {
            // If the shown text does not parse, bean keeps today's date.
            val parseDate = DateHelper.parseDate(old, DateHelper.datePattern)
            if (parseDate != null) {
                bean = YMDHMSBean(
                    DateHelper.getYear(parseDate),
                    DateHelper.getMonth(parseDate),
                    DateHelper.getDayOfMonth(parseDate)
                )
            }

        }
        val selectedDate = PickerDialogs.datimeFromBean(bean)
        // The picker allows dates from 50 years before to 50 years after the current year.
        val startDate = DateEntity.yearOnFuture(-50)
        val endData = DateEntity.yearOnFuture(50)
        PickerDialogs
            .showDatePicker(
                requireActivity(),
                "结束日期",
                startDate,
                endData,
                selectedDate.date
            ) { year, month, day ->
                val ymdhm = YMDHMSBean(year.toInt(), month.toInt(), day.toInt())
                val previous = mTvStartDate.textOf()
                val currentYearMonthDay = ymdhm.getYearMonthDay()
                // Compares the formatted day strings as text, so the result follows date order
                // only when both strings use the same fixed-width pattern. An equal day passes, so
                // start and end may be the same day. A rejected choice leaves both the label and
                // taskParam unchanged.
                if (!TextUtils.isEmpty(previous) && currentYearMonthDay.compareTo(previous) < 0) {
                    ToastUtils2.showInfo("结束日期不能小于开始日期")
                } else {
                    mTvEndDate.text = ymdhm.getYearMonthDay()
                    // The end bound is passed to appendDayBoundary with false; the start picker
                    // passes true.
                    taskViewModel.taskParam.value?.deadlineEndAt = StringUtils.appendDayBoundary(mTvEndDate.text.toString(), false)
                }

            }
    }

    /**
     * 设置开始时间
     *
     */
    private fun showStartDatePicker() {
        var bean: YMDHMSBean = YMDHMSBean(
            DateHelper.getYear(Date()),
            DateHelper.getMonth(Date()),
            DateHelper.getDayOfMonth(Date())
        )
        // Mirror of the end picker: preselects the shown start date, or today when there is none
        // or it cannot be parsed.
        val old = mTvStartDate.textOf()

        if (!TextUtils.isEmpty(old)) {
            val parseDate = DateHelper.parseDate(old, DateHelper.datePattern)
            if (parseDate != null) {
                bean = YMDHMSBean(
                    DateHelper.getYear(parseDate),
                    DateHelper.getMonth(parseDate),
                    DateHelper.getDayOfMonth(parseDate)
                )
            }
        }
        val selectedDate = PickerDialogs.datimeFromBean(bean)
        val startDate = DateEntity.yearOnFuture(-50)
        val endData = DateEntity.yearOnFuture(50)
        PickerDialogs
            .showDatePicker(
                requireActivity(),
                "开始日期",
                startDate,
                endData,
                selectedDate.date
            ) { year, month, day ->
                val ymdhm = YMDHMSBean(year.toInt(), month.toInt(), day.toInt())
                val previous = mTvEndDate.textOf()
                val currentYearMonthDay = ymdhm.getYearMonthDay()
                // Rejects a start after the current end label, using the same text comparison as
                // the end picker.
                if (!TextUtils.isEmpty(previous) && currentYearMonthDay.compareTo(previous) > 0) {
                    ToastUtils2.showInfo("开始日期不能大于结束日期")
                } else {
                    mTvStartDate.text = ymdhm.getYearMonthDay()
                    // Written only when the check passes, so taskParam and the label stay in step.
                    taskViewModel.taskParam.value?.deadlineStartAt = StringUtils.appendDayBoundary(mTvStartDate.text.toString(), true)
                }

            }
    }


    /**
     * 设置检查条线
     *      数据来自字典 SERVICE_QUALITY_LINE
     *
     */
    private fun showLineDialog() {
        val dictionary = commonViewModel.dictionary.value

        // Each dictionary item is marked checked when its value equals the current lineValue, so
        // the earlier choice appears selected. If the dictionary, SERVICE_QUALITY_LINE or its
        // items are null, no dialog is shown.
        dictionary?.SERVICE_QUALITY_LINE?.items?.map {
            val bean = it.toNameAndValueBean()
            bean.checkState =
                TextUtils.equals(
                    bean.value,
                    (taskViewModel.taskParam.value)?.lineValue
                )
            bean
        }?.toMutableList()?.let { list ->
            val dialog = SearchSelectDialog(
                list,
                true,
                "输入核查条线",
                LineSelectDismissListener(list, fragment = this), ""
            )
            // Shown through the child fragment manager, which ties it to this dialog.
            dialog.show(this.childFragmentManager)
        }
    }


    /**
     * Holds the same list instance given to SearchSelectDialog and reads its checkState flags
     * after the dialog is dismissed.
     */
    class LineSelectDismissListener(
        private val list: List<NameAndValueBean>,
        private val fragment: TaskFilterDialogFragment
    ) :
        SearchSelectDialog.DismissListener {
        override fun onDismiss() {
            // The first checked item sets both the label and lineValue; when none is checked, both
            // are cleared, and lineValue becomes null.
            list.firstOrNull {
                it.checkState
            }?.apply {
                fragment.mTvLine.text = this.name
                fragment.taskViewModel.taskParam.value?.lineValue = this.value
            } ?: run {
                //如果是一个空
                fragment.mTvLine.text = ""
                fragment.taskViewModel.taskParam.value?.lineValue = null
            }
        }
    }


}

/*
 * A filter dialog for correction tasks. It is built on the project/community filter dialog and
 * collects a plan name, a line, a task number, an inspector keyword, a corrector keyword and a
 * start/end date range. Choices stay in the text fields until confirm copies them into the object
 * held by the activity-scoped CorrectTaskViewModel, and then calls the confirm listener. The line
 * list comes from commonViewModel's dictionary: a click loads it when it is missing, and the
 * observer in subscribe opens the picker when it arrives. The two date pickers check each other's
 * text so that the start date never sorts after the end date.
 */
package com.taltatix.quality_internal.feature.correct.dialog

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterDialogFragment
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity
import com.taltatix.quality_internal.AppResources
import com.taltatix.quality_internal.feature.correct.CorrectTaskViewModel
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.util.DateHelper
import app.ui.ToastUtils2
import app.ui.appendDayBoundary
import app.ui.setClickListener
import java.util.Date

/**
 * desc   : 整改任务过滤Dialog
 */

class CorrectTaskFilterDialog(private val onConfirmClickListener: View.OnClickListener? = null) :
    ProjectCommunityFilterDialogFragment(true, 0, onConfirmClickListener){
    /**
     * Scoped to the activity, so the task parameter object that this dialog edits is the same one
     * the hosting screen reads after confirm.
     */
    private val viewModel: CorrectTaskViewModel by activityViewModels()

    /**
     * These lateinit views are only assigned in initView. reset, confirm and the pickers must not
     * run before it.
     */
    private lateinit var planNameEdit: EditText // 计划名
    private lateinit var lineText: TextView // 条线
    private lateinit var taskNoEdit: EditText // 整改编码
    private lateinit var inspectionPersonEdit: EditText // 检查人
    private lateinit var correctPersonEdit: EditText // 整改人
    private lateinit var startDateText: TextView // 开始日期
    private lateinit var endDateText: TextView // 结束日期

    override fun getLayoutId(): Int {
        return AppResources.LayoutIds.dialog_correct_task_filter
    }

    /**
     * super.initView runs first, and needInitCommunity is then turned off. Of all the fields, only
     * the task number is refilled from the current parameters; the others open empty.
     */
    override fun initView() {
        super.initView()
        needInitCommunity = false
        mRootView?.let {
            planNameEdit = it.findViewById(AppResources.Ids.mEtPlanName)
            lineText = it.findViewById(AppResources.Ids.mTvLine)
            taskNoEdit = it.findViewById(AppResources.Ids.mEtTaskNo)
            inspectionPersonEdit = it.findViewById(AppResources.Ids.mEtInspectionPerson)
            correctPersonEdit = it.findViewById(AppResources.Ids.mEtCorrectPerson)
            startDateText = it.findViewById(AppResources.Ids.mTvStartDate)
            endDateText = it.findViewById(AppResources.Ids.mTvEndDate)
            // The whole line row is clickable, not just the text, and its click is routed to
            // onClick via the mClLine id.
            it.findViewById<View>(AppResources.Ids.mClLine).setClickListener(this)
            startDateText.setClickListener(this)
            endDateText.setClickListener(this)
            val value = viewModel.taskParamLiveData.value
            taskNoEdit.setText(value?.taskNo)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View) {
        // The base class handles its own views first; the ids below belong only to this layout.
        super.onClick(v)
        when (v.id) {
            // When the dictionary has not loaded yet, this click only starts the fetch. The dialog
            // then opens from the dictionary observer in subscribe, not from this branch.
            AppResources.Ids.mClLine -> { // 选择条线
                if(commonViewModel.dictionary.value == null){
                    // 没有数据就去获取数据
                    commonViewModel.getDictionary()
                }else {
                    showLineDialog()
                }
            }

            AppResources.Ids.mTvStartDate -> { // 开始日期
                showStartDatePicker()
            }

            AppResources.Ids.mTvEndDate -> { // 结束日期
                showEndDatePicker()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun reset() {
        super.reset()
        val value = viewModel.taskParamLiveData.value
        value?.reset()

        planNameEdit.setText("")
        lineText.setText("")
        taskNoEdit.setText("")
        inspectionPersonEdit.setText("")
        correctPersonEdit.setText("")
        startDateText.setText("")
        endDateText.setText("")
    }

    /**
     * saveSelectProjectData must run before the request body is read, so that it holds the current
     * project and community. Each id becomes a one-element list only when it is non-empty;
     * otherwise that filter stays null.
     */
    override fun confirm(v: View) {
        saveSelectProjectData()
        val request = sharedViewModel.getProjectScopeTreeRequestBody.value
        var selectProjectIds: List<String>? = null
        var selectCommunityIds: List<String>? = null
        request?.let {
            if (!TextUtils.isEmpty(it.projectId)) {
                selectProjectIds = mutableListOf(it.projectId ?: "")
            }

            if (!TextUtils.isEmpty(it.communityId)) {
                selectCommunityIds = mutableListOf(it.communityId?: "")
            }
        }
        // When the parameter object is null, no field is written, but the confirm listener below
        // still fires.
        val value = viewModel.taskParamLiveData.value
        value?.apply {
            // ifEmpty turns a blank field into null, so an unused filter is stored as null rather
            // than as "".
            planName = planNameEdit.textOf().ifEmpty { null }
            projectIds = selectProjectIds
            communityIds = selectCommunityIds
            taskNo = taskNoEdit.textOf().ifEmpty { null }
            staffKeyWord = inspectionPersonEdit.textOf().ifEmpty { null }
            correctKeyWord = correctPersonEdit.textOf().ifEmpty { null }
            // The start text gets appendDayBoundary(true) and the end text gets
            // appendDayBoundary(false). An empty date text stays null and gets no boundary.
            endStartAt = startDateText.textOf().ifEmpty { null }?.let { it.appendDayBoundary(true) }
            endEndAt = endDateText.textOf().ifEmpty { null }?.let { it.appendDayBoundary(false) }
        }

        onConfirmClickListener?.onClick(v)
    }

    override fun subscribe() {
        super.subscribe()
        // The owner is this dialog, so every dictionary emission opens the line picker while the
        // dialog is alive.
        commonViewModel.dictionary.observe(this){ // 条线
            showLineDialog()
        }
    }

    /**
     * Nothing is shown when the dictionary, its SERVICE_QUALITY_LINE entry or its items are null.
     * Each item is pre-checked when its value equals the current lineValue.
     */
    private fun showLineDialog(){
        val dictionary = commonViewModel.dictionary.value
        dictionary?.SERVICE_QUALITY_LINE?.items?.let { list ->
            val lines = list.map { item ->
                val bean = item.toNameAndValueBean()
                bean.checkState = TextUtils.equals(bean.value, viewModel.taskParamLiveData.value?.lineValue)
                bean
            }.toMutableList()

            SearchSelectDialog(lines, true, "输入核查条线",
                object :SearchSelectDialog.DismissListener{
                    // The selection is read only on dismiss. The first checked item sets both the
                    // label and lineValue, and no checked item clears both.
                    override fun onDismiss() {
                        val result = lines.firstOrNull { it.checkState }
                        if (result != null) {
                            lineText.text = result.name
                            viewModel.taskParamLiveData.value?.lineValue = result.value
                        }else {
                            lineText.text = ""
                            viewModel.taskParamLiveData.value?.lineValue = null
                        }
                    }

                }, "").show(childFragmentManager)
        }
    }

    /**
     * The picker opens on today, or on the date already in the start field when that text parses
     * with DateHelper.datePattern. Text that does not parse falls back to today.
     */
    private fun showStartDatePicker() {
        val year = DateHelper.getYear(Date())
        val month = DateHelper.getMonth(Date())
        val day = DateHelper.getDayOfMonth(Date())
        val text = startDateText.textOf()

        var defaultValue = YMDHMSBean(year, month, day)
        if (!TextUtils.isEmpty(text)) {
            val date = DateHelper.parseDate(text, DateHelper.datePattern)
            if (date != null) {
                defaultValue =
                    YMDHMSBean(DateHelper.getYear(date), DateHelper.getMonth(date), DateHelper.getDayOfMonth(date))
            }
        }

        PickerDialogs.showDatePicker(
            requireActivity(), "开始日期",
            start = DateEntity.yearOnFuture(-50),
            end = DateEntity.yearOnFuture(50),
            selected = PickerDialogs.datimeFromBean(defaultValue).date
        ) { year_str, month_str, day_str ->
            val endDate = endDateText.textOf()
            // The picker returns its parts as strings, which are turned into numbers to build the
            // bean.
            val selectBean = YMDHMSBean(year_str.toInt(), month_str.toInt(), day_str.toInt())
            val newDateString = selectBean.getYearMonthDay()
            // 如果选择的日期大于结束日期提示
            if (!TextUtils.isEmpty(endDate) && newDateString > endDate) {
                ToastUtils2.showInfo("开始日期不能大于结束日期")
                return@showDatePicker
            }
            startDateText.text = selectBean.getYearMonthDay()
        }
    }

    /**
     * The mirror of the start picker: it defaults to the end field's parsed date or to today.
     */
    private fun showEndDatePicker() {
        val year = DateHelper.getYear(Date())
        val month = DateHelper.getMonth(Date())
        val day = DateHelper.getDayOfMonth(Date())
        val text = endDateText.textOf()

        var defaultValue = YMDHMSBean(year, month, day)
        if (!TextUtils.isEmpty(text)) {
            val date = DateHelper.parseDate(text, DateHelper.datePattern)
            if (date != null) {
                defaultValue =
                    YMDHMSBean(DateHelper.getYear(date), DateHelper.getMonth(date), DateHelper.getDayOfMonth(date))
            }
        }

        PickerDialogs.showDatePicker(
            requireActivity(), "结束日期",
            start = DateEntity.yearOnFuture(-50),
            end = DateEntity.yearOnFuture(50),
            selected = PickerDialogs.datimeFromBean(defaultValue).date
        ) { year_str, month_str, day_str ->
            val startDate = startDateText.textOf()
            val selectBean = YMDHMSBean(year_str.toInt(), month_str.toInt(), day_str.toInt())
            val newDateString = selectBean.getYearMonthDay()
            // 如果选择的日期小于开始日期提示
            if (!TextUtils.isEmpty(startDate) && newDateString < startDate) {
                ToastUtils2.showInfo("结束日期不能小于开始日期")
                return@showDatePicker
            }
            endDateText.text = selectBean.getYearMonthDay()
        }
    }
}

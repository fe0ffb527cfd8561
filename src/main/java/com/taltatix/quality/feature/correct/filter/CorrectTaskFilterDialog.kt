/*
 * Hosts a filter dialog for quality-correction tasks. It gathers project scope, task number,
 * inspector and corrector keywords, two line selections and a start/end date range, and writes
 * them into a task-parameter object. Two instances of QualityCorrectTaskViewModel take part:
 * taskViewModel holds the dialog's working values, and filterViewModel is shared at activity
 * scope. confirm copies every field from the first into the second before notifying the listener.
 * Line pickers need the dictionary from commonViewModel; if it has not loaded yet, a click
 * requests it and the dictionary observer opens the picker.
 */
package com.taltatix.quality.feature.correct.filter

import com.pelmeza.basecore.ext.textOf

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
import com.taltatix.quality.R
import com.taltatix.quality.feature.correct.QualityCorrectTaskViewModel
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.entity.response.AppDictionary
import com.pelmeza.basecore.util.DateHelper
import app.ui.ToastUtils2
import app.ui.appendDayBoundary
import app.ui.setClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

/**
 * The optional onConfirmClickListener is passed to the base dialog and is also called by hand as
 * the last step of confirm, after both view models hold the new filter values.
 */
class CorrectTaskFilterDialog(
    private val onConfirmClickListener: View.OnClickListener? = null
) : ProjectCommunityFilterDialogFragment(true, 0, onConfirmClickListener) {

    private lateinit var taskNoEdit: EditText
    private lateinit var inspectionPersonEdit: EditText
    private lateinit var correctPersonEdit: EditText
    private lateinit var lineView: TextView
    private lateinit var problemLineView: TextView
    private lateinit var startDateView: TextView
    private lateinit var endDateView: TextView

    /**
     * Records which picker the user asked for while the dictionary was still loading, so
     * onDictionaryChanged opens the line picker when it is false and the problem-line picker when
     * it is true.
     */
    private var isProblemLine = false
    /**
     * This instance is created with the fragment scope through Koin, so it is separate from
     * filterViewModel even though both have the same type; edits made here reach the shared filter
     * only through confirm or restoreProjectScope.
     */
    private val taskViewModel: QualityCorrectTaskViewModel by viewModel()

    /**
     * Activity-scoped instance that other screens of the same activity can read; it receives the
     * confirmed filter values.
     */
    private val filterViewModel: QualityCorrectTaskViewModel by activityViewModels()
    override fun getLayoutId(): Int = R.layout.dialog_correct_task_filter

    /**
     * The views must be bound here before any click, confirm, reset or picker callback touches the
     * lateinit fields, or those calls throw. Only the task number is pre-filled from
     * taskViewModel; every other field starts empty.
     */
    override fun initView() {
        super.initView()
        mRootView?.apply {
            lineView = findViewById(R.id.mTvLine)
            problemLineView = findViewById(R.id.mTvProblemLine)
            taskNoEdit = findViewById(R.id.mEtTaskNo)
            inspectionPersonEdit = findViewById(R.id.mEtInspectionPerson)
            correctPersonEdit = findViewById(R.id.mEtCorrectPerson)
            startDateView = findViewById(R.id.mTvStartDate)
            endDateView = findViewById(R.id.mTvEndDate)
            findViewById<View>(R.id.mClLine).setClickListener(this@CorrectTaskFilterDialog)
            findViewById<View>(R.id.mClProblemLine).setClickListener(this@CorrectTaskFilterDialog)
            startDateView.setClickListener(this@CorrectTaskFilterDialog)
            endDateView.setClickListener(this@CorrectTaskFilterDialog)
            fillTaskNo()
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Fires on each dictionary emission. The emitted value is ignored, because the picker
        // methods read commonViewModel.dictionary.value themselves.
        commonViewModel.dictionary.observe(this) { dictionary ->
            onDictionaryChanged(dictionary)
        }
    }

    /**
     * 用共享筛选条件中的项目和社区覆盖当前任务条件
     */
    fun restoreProjectScope() {
        // Copies only the project and community ids from filterViewModel into taskViewModel; if
        // either params object is null, the assignment is skipped.
        taskViewModel.taskParamData.value?.projectIds = filterViewModel.taskParamData.value?.projectIds
        taskViewModel.taskParamData.value?.communityIds = filterViewModel.taskParamData.value?.communityIds
    }

    override fun confirm(v: View) {
        // Without a selected project, confirm shows a toast and returns before anything is saved
        // or copied, and the listener is not called.
        if (TextUtils.isEmpty(sharedViewModel.getProjectScopeTreeRequestBody.value?.projectId)
        ) {
            ToastUtils2.showInfo("请选择项目")
            return
        }
        saveSelectProjectData()

        val scope = sharedViewModel.getProjectScopeTreeRequestBody.value
        // Each id becomes a one-element list, or null when the scope or the id is empty. For
        // example, projectId "p1" with an empty communityId gives projectIds ["p1"] and
        // communityIds null.
        val projectIds = scope?.let {
            if (TextUtils.isEmpty(it.projectId)) {
                null
            } else {
                listOf(it.projectId ?: "")
            }
        }
        val communityIds = scope?.let {
            if (TextUtils.isEmpty(it.communityId)) {
                null
            } else {
                listOf(it.communityId ?: "")
            }
        }

        taskViewModel.taskParamData.value?.projectIds = projectIds?.toMutableList()
        taskViewModel.taskParamData.value?.communityIds = communityIds?.toMutableList()
        // An empty field becomes null rather than "", so the parameter is left out of the filter
        // rather than matched as blank text.
        taskViewModel.taskParamData.value?.taskNo = taskNoEdit.textOf().ifEmpty { null }
        taskViewModel.taskParamData.value?.staffKeyWord = inspectionPersonEdit.textOf().ifEmpty { null }
        taskViewModel.taskParamData.value?.correctKeyWord = correctPersonEdit.textOf().ifEmpty { null }
        // Start and end dates use the same extension with true and false respectively, so each
        // date text gets its own day boundary added. An empty date stays null.
        taskViewModel.taskParamData.value?.startAt = startDateView.textOf().ifEmpty { null }?.appendDayBoundary(true)
        taskViewModel.taskParamData.value?.endAt = endDateView.textOf().ifEmpty { null }?.appendDayBoundary(false)

        // lineValue and questionLineValue are not read from views here. They were already set in
        // taskViewModel when the pickers were dismissed, and are copied along with the fields just
        // written.
        filterViewModel.taskParamData.value?.projectIds = taskViewModel.taskParamData.value?.projectIds
        filterViewModel.taskParamData.value?.communityIds =
            taskViewModel.taskParamData.value?.communityIds
        filterViewModel.taskParamData.value?.taskNo = taskViewModel.taskParamData.value?.taskNo
        filterViewModel.taskParamData.value?.staffKeyWord = taskViewModel.taskParamData.value?.staffKeyWord
        filterViewModel.taskParamData.value?.correctKeyWord = taskViewModel.taskParamData.value?.correctKeyWord
        filterViewModel.taskParamData.value?.lineValue = taskViewModel.taskParamData.value?.lineValue
        filterViewModel.taskParamData.value?.questionLineValue = taskViewModel.taskParamData.value?.questionLineValue
        filterViewModel.taskParamData.value?.startAt = taskViewModel.taskParamData.value?.startAt
        filterViewModel.taskParamData.value?.endAt = taskViewModel.taskParamData.value?.endAt
        onConfirmClickListener?.onClick(v)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.mClLine -> {
                // When the dictionary has not loaded, the click only sets the flag and starts the
                // request. The picker opens later, from the observer in subscribe.
                if (commonViewModel.dictionary.value == null) {
                    isProblemLine = false
                    commonViewModel.getDictionary()
                } else {
                    showLinePicker()
                }
            }

            R.id.mClProblemLine -> {
                if (commonViewModel.dictionary.value == null) {
                    isProblemLine = true
                    commonViewModel.getDictionary()
                } else {
                    showQuestionLinePicker()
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

    @SuppressLint("NotifyDataSetChanged")
    override fun reset() {
        super.reset()
        // Clears the base selection, the working params and every view. filterViewModel keeps its
        // last confirmed values until the next confirm.
        taskViewModel.taskParamData.value?.reset()
        lineView.text = ""
        problemLineView.text = ""
        taskNoEdit.setText("")
        inspectionPersonEdit.setText("")
        correctPersonEdit.setText("")
        startDateView.text = ""
        endDateView.text = ""
    }

    /**
     * Both pickers return without showing anything if the dictionary value is still null, so an
     * emission of null opens no dialog.
     */
    private fun onDictionaryChanged(dictionary: AppDictionary?) {
        if (isProblemLine) {
            showQuestionLinePicker()
        } else {
            showLinePicker()
        }
    }

    private fun showStartDatePicker() {
        val today = YMDHMSBean(
            DateHelper.getYear(Date()),
            DateHelper.getMonth(Date()),
            DateHelper.getDayOfMonth(Date())
        )
        val startTime = startDateView.textOf()
        // Pre-selects the date already shown, parsed with DateHelper.DATE_FORMAT. It falls back to
        // today when the view is empty or the text does not parse.
        val bean = if (TextUtils.isEmpty(startTime)) {
            today
        } else {
            DateHelper.parseDate(startTime, DateHelper.DATE_FORMAT)?.let { date ->
                YMDHMSBean(
                    DateHelper.getYear(date),
                    DateHelper.getMonth(date),
                    DateHelper.getDayOfMonth(date)
                )
            } ?: today
        }
        val default = PickerDialogs.datimeFromBean(bean).date
        // The picker range is built from yearOnFuture(-50) to yearOnFuture(50) around the current
        // year. The listener receives year, month and day as strings, which onStartDateSelected
        // converts with toInt.
        PickerDialogs.showDatePicker(
            activity = requireActivity(),
            title = "开始日期",
            start = DateEntity.yearOnFuture(-50),
            end = DateEntity.yearOnFuture(50),
            selected = default,
            listener = { year, month, day ->
                onStartDateSelected(year, month, day)
            }
        )
    }

    private fun onStartDateSelected(year: String, month: String, day: String) {
        val endTime = endDateView.textOf()
        val pickData = YMDHMSBean(year.toInt(), month.toInt(), day.toInt()).getYearMonthDay()
        // The check compares the two date texts as strings, not as dates. A start later than the
        // current end is rejected with a toast and the old start text stays.
        if (!TextUtils.isEmpty(endTime) && pickData > endTime) {
            ToastUtils2.showInfo("开始日期不能大于结束日期")
        } else {
            startDateView.text = pickData
        }
    }

    private fun showEndDatePicker() {
        val today = YMDHMSBean(
            DateHelper.getYear(Date()),
            DateHelper.getMonth(Date()),
            DateHelper.getDayOfMonth(Date())
        )
        val endTime = endDateView.textOf()
        val bean = if (TextUtils.isEmpty(endTime)) {
            today
        } else {
            DateHelper.parseDate(endTime, DateHelper.DATE_FORMAT)?.let { date ->
                YMDHMSBean(
                    DateHelper.getYear(date),
                    DateHelper.getMonth(date),
                    DateHelper.getDayOfMonth(date)
                )
            } ?: today
        }
        val default = PickerDialogs.datimeFromBean(bean).date
        PickerDialogs.showDatePicker(
            activity = requireActivity(),
            title = "结束日期",
            start = DateEntity.yearOnFuture(-50),
            end = DateEntity.yearOnFuture(50),
            selected = default,
            listener = { year, month, day ->
                onEndDateSelected(year, month, day)
            }
        )
    }

    private fun onEndDateSelected(year: String, month: String, day: String) {
        val startTime = startDateView.textOf()
        val pickData = YMDHMSBean(year.toInt(), month.toInt(), day.toInt()).getYearMonthDay()
        // This mirrors the start check: an end earlier than the current start, by string
        // comparison, is rejected and the previous end text is kept.
        if (!TextUtils.isEmpty(startTime) && pickData < startTime) {
            ToastUtils2.showInfo("结束日期不能小于开始日期")
        } else {
            endDateView.text = pickData
        }
    }


    private fun fillTaskNo() {
        taskViewModel.taskParamData.value?.let {
            // If the params object is null, nothing is filled and the field stays empty.
            taskNoEdit.setText(it.taskNo)
        }
    }

    /**
     * 条线
     */
    private fun showLinePicker() {
        val dictionary = commonViewModel.dictionary.value ?: return
        // The picker quietly does nothing if the dictionary or its SERVICE_QUALITY_LINE group has
        // no items.
        val items = dictionary.SERVICE_QUALITY_LINE?.items ?: return
        val lineDataList = items.map {
            // Marks as checked only the item whose value equals the current lineValue, so
            // reopening the picker shows the previous choice.
            it.toNameAndValueBean().apply {
                this.checkState =
                    TextUtils.equals(this.value, taskViewModel.taskParamData.value?.lineValue)
            }
        }.toList()
        SearchSelectDialog(lineDataList, true, "输入核查条线", object : SearchSelectDialog.DismissListener {
            override fun onDismiss() {
                // The result is read from the same list instances handed to SearchSelectDialog, so
                // the checkState changes made in that dialog are seen here. The first checked item
                // sets both the label and lineValue; with none checked, both are cleared.
                lineDataList.firstOrNull { it.checkState }?.let {
                    lineView.text = it.name
                    taskViewModel.taskParamData.value?.lineValue = it.value
                } ?: run {
                    lineView.text = ""
                    taskViewModel.taskParamData.value?.lineValue = null
                }
            }
        }, "").show(childFragmentManager)
    }


    /**
     * 问题条线
     */
    private fun showQuestionLinePicker() {
        val dictionary = commonViewModel.dictionary.value ?: return
        val items = dictionary.SERVICE_QUALITY_LINE?.items ?: return
        // Uses the same SERVICE_QUALITY_LINE items as showLinePicker, but the check state and
        // result go to questionLineValue and problemLineView.
        val lineDataList = items.map {
            it.toNameAndValueBean().apply {
                this.checkState =
                    TextUtils.equals(this.value, taskViewModel.taskParamData.value?.questionLineValue)
            }
        }.toList()
        SearchSelectDialog(lineDataList, true, "输入核查条线", object : SearchSelectDialog.DismissListener {
            override fun onDismiss() {
                // The first checked item wins. If none is checked, both problemLineView
                // and questionLineValue are cleared.
                lineDataList.firstOrNull { it.checkState }?.let {
                    problemLineView.text = it.name
                    taskViewModel.taskParamData.value?.questionLineValue = it.value
                } ?: run {
                    problemLineView.text = ""
                    taskViewModel.taskParamData.value?.questionLineValue = null
                }
            }
        }, "").show(childFragmentManager)
    }
}

/*
 * Shows a right-side filter panel for check plans and writes the chosen projects, lines, check
 * type and date range into the activity-scoped CheckPlanViewModel's planRequest. The option lists
 * live in the view model's rectifyTaskTypes; each entry's checkState is toggled by
 * SearchSelectDialog instances, and the summary text views are rebuilt from those flags when a
 * selector closes. onViewCreated first blanks every field, then wires the click targets, then
 * initData refills the fields from the current request. Confirm copies the checked values and
 * dates into the request before calling the caller's listener, and reset clears both the screen
 * and the request.
 */
package com.pelmeza.housekeeper.main.service.check.filter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.basecore.entity.getValidNameStr
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.housekeeper.entity.request.CheckPlanRequest
import com.pelmeza.housekeeper.entity.request.parseDateTimeToDate
import com.pelmeza.housekeeper.entity.request.parseDateToDateTime
import com.pelmeza.housekeeper.main.service.check.CheckPlanViewModel
import com.pelmeza.housekeeper.widget.dialog.DateTimePickerDialog
import app.ui.ToastUtils2
import java.util.Date

/**
 * fun:筛选对话框
 *
 */
class CheckPlanFilterDialog(
    val onConfirmClickListener: View.OnClickListener? = null
) : DialogFragment(), View.OnClickListener {

    /**
     * Set in onAttach from the attaching context.
     */
    private lateinit var mActivity: Activity
    private lateinit var layoutInflater: LayoutInflater

    /**
     * Shared with the host activity, so the filter state outlives this dialog and is read by
     * whoever shows it.
     */
    private val viewModel by activityViewModels<CheckPlanViewModel>()

    /**
     * Kept across view recreation so onCreateView can reuse the inflated layout.
     */
    private var contentView: View? = null
    /**
     * Copied from the Dialog in onStart; the window?.apply block there reads this field, not the
     * Dialog property.
     */
    private var window: Window? = null
    private var windowWidth: Int = 0

    /**
     * 更改开始时间
     */
    private fun onStartDatePicked(date: Date) {
        // The date is rendered with DateHelper.datePattern, the same pattern that confirm uses to
        // compare and convert the text later.
        val newDateString = DateHelper.formatDate(date, DateHelper.datePattern)
        val startDate = requireView().findViewById<TextView>(R.id.mTvStartDate)
        startDate.text = newDateString
    }

    /**
     * 更改结束时间
     */
    private fun onEndDatePicked(date: Date) {
        val newDateString = DateHelper.formatDate(date, DateHelper.datePattern)
        val endDate = requireView().findViewById<TextView>(R.id.mTvEndDate)
        endDate.text = newDateString
    }

    /**
     * 确定
     */
    private fun confirm(v: View) {
        // The text views, not the request, are the source of the dates, so a picked date only
        // reaches the request through this method.
        val startDate = requireView().findViewById<TextView>(R.id.mTvStartDate)
        val startTime = startDate.textOf()

        val endDate = requireView().findViewById<TextView>(R.id.mTvEndDate)
        val endTime = endDate.textOf()

        // A positive result means start is after end; the dialog stays open, and nothing in the
        // request is changed.
        if (DateHelper.compareDates(startTime, endTime, DateHelper.datePattern) > 0) {
            ToastUtils2.showInfo("开始日期不能大于结束日期")
            return
        }

        // The request object is mutated in place; with no request the dialog just closes without
        // notifying the listener.
        val planRequest = viewModel.planRequest.value
        if (planRequest == null) {
            dismissAllowingStateLoss()
            return
        }
        // If the option lists were never loaded, the listener still fires but none of the fields
        // below, including the dates, are written.
        val chooseData = viewModel.rectifyTaskTypes.value
        if (chooseData != null) {
            val chooseProjectList = chooseData.projects.filter { it.checkState }
            planRequest.projectIds = chooseProjectList.map {
                it.value
            }

            val chooseLineList = chooseData.lines.filter { it.checkState }
            planRequest.lineIds = chooseLineList.map {
                it.value
            }
            // The check type selector allows several choices, but only the first checked entry is
            // stored as checkTypeId.
            val chooseState = chooseData.checkTypes.filter { it.checkState }
            val checkTypeList = chooseState.map {
                it.value
            }
            if (checkTypeList.isNotEmpty()) {
                planRequest.checkTypeId = checkTypeList[0]
            } else {
                // An empty string overwrites a type that was chosen earlier and then unchecked.
                planRequest.checkTypeId = "" // 避免之前开始点过，后来又取消的情况
            }

            val sTime = requireView().findViewById<TextView>(R.id.mTvStartDate)
            // Converts the displayed date text into the request's date-time form, the reverse of
            // parseDateTimeToDate in initData.
            planRequest.startTime = parseDateToDateTime(sTime.textOf())

            val eTime = requireView().findViewById<TextView>(R.id.mTvEndDate)
            planRequest.endTime = parseDateToDateTime(eTime.textOf())
        }

        // Fired after the request is updated, so the listener sees the new filter values.
        onConfirmClickListener?.onClick(v)
        dismissAllowingStateLoss()
    }

    /**
     * 显示检查区域
     */
    private fun showLinesSummary() {
        // Without loaded option lists the summary stays as initView left it.
        val rectifyTaskTypes = viewModel.rectifyTaskTypes.value ?: return
        rectifyTaskTypes.lines?.apply {
            val textView = requireView().findViewById<TextView>(R.id.mTvCheckLine)
            // getValidNameStr builds the summary from the list; it is called again after each
            // selector dismissal.
            textView.text = this.getValidNameStr()
        }
    }

    /**
     * 显示检查项目
     */
    private fun showProjectsSummary() {
        val chooseData = viewModel.rectifyTaskTypes.value ?: return
        chooseData.projects?.apply {
            val textView = requireView().findViewById<TextView>(R.id.mTvCheckProject)
            textView.text = this.getValidNameStr()

        }
    }

    /**
     * 显示检查类型
     */
    private fun showCheckTypesSummary() {
        val chooseData = viewModel.rectifyTaskTypes.value ?: return
        chooseData.checkTypes?.apply {
            val textView = requireView().findViewById<TextView>(R.id.mTvCheckType)
            textView.text = this.getValidNameStr()
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // Option lists are requested only once; later openings reuse what the view model already
        // holds.
        subscribe()
        if (viewModel.rectifyTaskTypes.value == null) {
            viewModel.getCheckTaskSelectList()
        }
        // With no request the date fields stay blank and the summaries are not drawn.
        val planRequest = viewModel.planRequest.value ?: return
        showProjectsSummary()
        showCheckTypesSummary()
        showLinesSummary()
        val sTime = requireView().findViewById<TextView>(R.id.mTvStartDate)
        // Dates are shown from the request, so unconfirmed picks from a previous opening are not
        // restored.
        sTime.text = parseDateTimeToDate(planRequest.startTime)

        val eTime = requireView().findViewById<TextView>(R.id.mTvEndDate)
        eTime.text = parseDateTimeToDate(planRequest.endTime)

    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // Clears text left on the cached contentView before initData fills it again.
        requireView().findViewById<TextView>(R.id.mTvCheckProject).text = ""
        requireView().findViewById<TextView>(R.id.mTvCheckType).text = ""
        requireView().findViewById<TextView>(R.id.mTvCheckLine).text = ""
        requireView().findViewById<TextView>(R.id.mTvStartDate).text = ""
        requireView().findViewById<TextView>(R.id.mTvEndDate).text = ""
    }

    /**
     * 重置
     */
    private fun reset() {
        val projectTxt = requireView().findViewById<TextView>(R.id.mTvCheckProject)
        projectTxt.text = ""

        val checkTypeTxt = requireView().findViewById<TextView>(R.id.mTvCheckType)
        checkTypeTxt.text = ""

        val lineTxt = requireView().findViewById<TextView>(R.id.mTvCheckLine)
        lineTxt.text = ""

        requireView().findViewById<TextView>(R.id.mTvStartDate).text = ""
        requireView().findViewById<TextView>(R.id.mTvEndDate).text = ""

        // Unchecking every option makes the next summary and the next confirm see an empty
        // selection.
        val chooseData = viewModel.rectifyTaskTypes.value
        if (chooseData != null) {
            chooseData.checkTypes.forEach {
                it.checkState = false
            }
            chooseData.lines.forEach {
                it.checkState = false
            }
            chooseData.projects.forEach {
                it.checkState = false
            }
        }

        // Posts a fresh request that keeps only the plan name, so every filter field goes back to
        // its default; the dialog itself stays open.
        viewModel.planRequest.value = CheckPlanRequest().apply {
            planName = viewModel.planRequest.value?.planName ?: ""
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the dialog is attached to a context that is not an
        // Activity.
        mActivity = context as Activity
        layoutInflater = LayoutInflater.from(mActivity)
    }

    override fun onClick(v: View) {
        // One handler serves all seven click targets registered in onViewCreated.
        when (v.id) {
            R.id.confirmTv -> confirm(v)
            R.id.resetTv -> reset()
            R.id.mClCheckProject -> {
                // Selectors open only after the option lists have loaded.
                val chooseData = viewModel.rectifyTaskTypes.value ?: return
                val projectList = chooseData.projects ?: return
                SearchSelectDialog(projectList,
                    singleChoice = true,
                    title = getString(R.string.task_please_input_check_project),
                    dismissListener = object : SearchSelectDialog.DismissListener {
                        override fun onDismiss() {
                            // Refreshes the summary from the checkState flags the selector just
                            // changed.
                            showProjectsSummary()
                        }

                    }).show(childFragmentManager)
            }
            R.id.mClCheckType -> {
                val chooseData = viewModel.rectifyTaskTypes.value ?: return
                val checkTypeList = chooseData.checkTypes ?: return
                SearchSelectDialog(checkTypeList,
                    singleChoice = false,
                    title = getString(R.string.task_please_input_check_type),
                    dismissListener = object : SearchSelectDialog.DismissListener {
                        override fun onDismiss() {
                            showCheckTypesSummary()
                        }

                    }).show(childFragmentManager)
            }
            R.id.mClCheckLine -> {
                val chooseData = viewModel.rectifyTaskTypes.value ?: return
                val lineList = chooseData.lines ?: return
                SearchSelectDialog(lineList,
                    singleChoice = true,
                    title = getString(R.string.task_please_input_check_line),
                    dismissListener = object : SearchSelectDialog.DismissListener {
                        override fun onDismiss() {
                            showLinesSummary()
                        }

                    }).show(childFragmentManager)
            }
            R.id.mTvStartDate -> {
                // Only the picked Date is used; the second callback value is ignored.
                DateTimePickerDialog { date, _ ->
                    onStartDatePicked(date)
                }.show(childFragmentManager)
            }
            R.id.mTvEndDate -> {
                DateTimePickerDialog { date, _ ->
                    onEndDatePicked(date)
                }.show(childFragmentManager)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the MyDialog style before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates once and reuses the view on later calls.
        if (contentView == null) {
            contentView = inflater.inflate(
                R.layout.dialog_check_plan_filter, container, false
            )
        }
        (contentView?.parent as? ViewGroup)?.removeView(contentView)
        return contentView
    }


    override fun onStart() {
        super.onStart()
        // Status bar styling is reapplied each time the dialog starts.
        applyStatusBar()
        dialog?.apply {
            // Inside apply, window is the Dialog's window; it is stored in the fragment's field
            // used just below.
            this@CheckPlanFilterDialog.window = window
            setCanceledOnTouchOutside(true)
        }
        window?.apply {
            // The first value from getWidthAndHeight is taken as the window width.
            windowWidth = DensityUtil.getWidthAndHeight(this)[0].toInt()
            setGravity(Gravity.END or Gravity.TOP)
            setWindowAnimations(R.style.RightAnimation)
            // The panel is the width divided by 1.2, so 1080 gives 900, and -1 makes it full
            // height; the END|TOP gravity above anchors it to the right edge.
            setLayout((windowWidth / 1.2).toInt(), -1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initData, otherwise the blanking would erase the restored values.
        initView()
        requireView().findViewById<ConstraintLayout>(R.id.mClCheckProject).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.mClCheckType).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.mClCheckLine).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.mTvStartDate).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.mTvEndDate).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.confirmTv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.resetTv).setOnClickListener(this)

        initData()
    }


    /**
     * 沉浸状态栏
     */
    fun applyStatusBar() {
        // Uses white as the status bar colour for this dialog.
        statusBar(R.color.white)
            .init()
    }

    private fun subscribe() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}

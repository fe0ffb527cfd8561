/*
 * Shows a filter panel as a dialog pinned to the top-end of the screen, full height and a fraction
 * of the screen width. The user picks plans, projects, check users and responsible users through
 * SearchSelectDialog lists, and start and end dates through DateTimePickerDialog. Every selection
 * is held as checkState flags on the taskTypeList of the activity-scoped
 * RectificationCheckViewModel. Confirm copies the checked values and the two dates into the
 * ViewModel's checkRequest. Reset clears the flags and swaps in a new request. Setup runs in a
 * fixed order: onCreate sets the style, onCreateView inflates once, onViewCreated clears the
 * labels, wires clicks and then restores state, and onStart sizes the window.
 */
package com.pelmeza.housekeeper.main.service.check.rectificationcheck.filter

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
import com.taltatix.guanjia.R
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.basecore.entity.getValidNameStr
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.housekeeper.entity.request.RectificationTaskCheckRequest
import com.pelmeza.housekeeper.entity.request.parseDateTimeToDate
import com.pelmeza.housekeeper.entity.request.parseDateToDateTime
import com.pelmeza.housekeeper.main.service.check.rectificationcheck.RectificationCheckViewModel
import com.pelmeza.housekeeper.widget.dialog.DateTimePickerDialog
import app.ui.ToastUtils2
import kotlinx.android.synthetic.main.dialog_rectification_task_filter.view.*
import java.util.Date

/**
 * The optional listener runs after a confirm that passes the date check and finds a non-null
 * checkRequest; it receives the confirm view.
 */
class RectificationFilterDialog(private val onConfirmClickListener: View.OnClickListener? = null) :
    DialogFragment(), View.OnClickListener {

    /**
     * This ViewModel is scoped to the host activity, so its selections and request outlive this
     * dialog and are shared with the activity's screen.
     */
    private val viewModel by activityViewModels<RectificationCheckViewModel>()

    private lateinit var inflater: LayoutInflater
    /**
     * Assigned in onAttach from the attaching context.
     */
    private lateinit var mActivity: Activity
    private var screenWidth: Int = 0
    /**
     * Captured in onStart from the dialog and then used to position and size the panel.
     */
    private var window: Window? = null
    /**
     * Caches the inflated layout so repeated onCreateView calls on this instance return the same
     * view.
     */
    private var rootView: View? = null


    /**
     * Writes the date with DateHelper.datePattern; submitFilter reads this text back, compares it
     * and converts it with parseDateToDateTime, so all three must use the same pattern.
     */
    private fun updateStartDateText(date: Date) {
        requireView().findViewById<TextView>(R.id.mTvStartDate).text = DateHelper.formatDate(date, DateHelper.datePattern)
    }

    private fun updateEndDateText(date: Date) {
        requireView().findViewById<TextView>(R.id.mTvEndDate).text = DateHelper.formatDate(date, DateHelper.datePattern)
    }

    /**
     * Checks the dates first and keeps the dialog open if they fail. Otherwise it writes the
     * checked ids and dates into the current request, notifies the listener and dismisses the
     * dialog. The dialog is dismissed even when checkRequest has no value.
     */
    private fun submitFilter(view: View) {

        //判断提交的时间
        val dateStart = requireView().mTvStartDate.textOf()
        val dateEnd = requireView().mTvEndDate.textOf()
        // A positive result means the start date is later, so the filter is refused; equal dates
        // pass.
        if (DateHelper.compareDates(dateStart, dateEnd, DateHelper.datePattern) > 0) {
            ToastUtils2.showInfo("开始日期不能大于结束日期")
            return
        }

        // Mutates the existing request object rather than assigning a new LiveData value, so
        // checkRequest observers are not triggered; the listener call is the only signal here. If
        // taskTypeList is null, the ids and dates stay unchanged but the listener still runs.
        viewModel.checkRequest.value?.run {

            viewModel.taskTypeList.value?.let {
                projectIds =
                    it.projects?.filter { it.checkState }?.map { it.value } ?: ArrayList()
                planIds = it.plans?.filter { it.checkState }?.map { it.value } ?: ArrayList()
                checkUserIds =
                    it.checkUsers?.filterNotNull()?.filter { it.checkState }?.map { it.value } ?: ArrayList()
                responsibleUserIds =
                    it.responsibleUsers?.filterNotNull()?.filter { it.checkState }
                        ?.map { it.value } ?: ArrayList()
                //时间
                startTime = parseDateToDateTime(requireView().findViewById<TextView>(R.id.mTvStartDate).textOf())
                endTime = parseDateToDateTime(requireView().findViewById<TextView>(R.id.mTvEndDate).textOf())
            }
            onConfirmClickListener?.onClick(view)
        }
        // Dismisses even if the fragment's state has already been saved, so confirm still closes
        // the dialog after onSaveInstanceState.
        dismissAllowingStateLoss()
    }

    /**
     * Leaves the dialog open. It blanks the labels and unchecks every entry in all seven lists,
     * including business, checkTypes and lines, which this dialog never displays.
     */
    private fun resetFilter(view: View) {

        requireView().findViewById<TextView>(R.id.mTvPlan).text = ""
        requireView().findViewById<TextView>(R.id.mTvProject).text = ""
        requireView().findViewById<TextView>(R.id.mTvCheckPerson).text = ""
        requireView().findViewById<TextView>(R.id.mTvInChargePerson).text = ""

        requireView().findViewById<TextView>(R.id.mTvStartDate).text = ""
        requireView().findViewById<TextView>(R.id.mTvEndDate).text = ""

        viewModel.taskTypeList.value?.apply {
            business?.forEach { it.checkState = false }
            checkTypes?.forEach { it.checkState = false }
            checkUsers?.filterNotNull()?.forEach { it.checkState = false }
            lines?.forEach { it.checkState = false }
            plans?.forEach { it.checkState = false }
            responsibleUsers?.filterNotNull()?.forEach { it.checkState = false }
            projects?.forEach { it.checkState = false }
        }

        // Assigning a new value notifies checkRequest observers, unlike the in-place update in
        // submitFilter.
        viewModel.checkRequest.value = RectificationTaskCheckRequest().apply {
            // The apply block runs before the assignment, so this reads the old request and
            // carries its businessName over; a missing value becomes an empty string.
            this.businessName = viewModel.checkRequest.value?.businessName ?: ""
        }
    }


    /**
     * getValidNameStr turns the list's entries into the label text; a null list leaves the label
     * as it is.
     */
    private fun refreshBusinessNames() {
        viewModel.taskTypeList.value?.let {
            // This return exits refreshBusinessNames itself, not just the let block.
            val business = it.business ?: return
            requireView().mTvCheckProject.text = getValidNameStr(business)
        }
    }

    private fun refreshResponsibleNames() {
        viewModel.taskTypeList.value?.let {
            val responsibleUsers = it.responsibleUsers ?: return
            requireView().mTvInChargePerson.text = getValidNameStr(responsibleUsers.filterNotNull())
        }
    }

    private fun refreshCheckUserNames() {
        viewModel.taskTypeList.value?.let {
            val checkUsers = it.checkUsers ?: return
            requireView().mTvCheckPerson.text = getValidNameStr(checkUsers.filterNotNull())
        }
    }

    private fun refreshPlanNames() {
        viewModel.taskTypeList.value?.let {
            val plans = it.plans ?: return
            requireView().mTvPlan.text = getValidNameStr(plans)
        }
    }

    private fun refreshProjectNames() {
        viewModel.taskTypeList.value?.let {
            val projects = it.projects ?: return
            requireView().mTvProject.text = getValidNameStr(projects)
        }
    }

    /**
     * subscribe registers nothing, so a getFilterData load does not refresh any label by itself.
     * The labels are rebuilt only here and when a selector closes.
     */
    private fun initData() {
        subscribe()
        viewModel.run {
            if (taskTypeList.value == null) {
                // Loads the filter data only on first use, so reopening the panel keeps the
                // earlier checkStates.
                getFilterData()
            }
        }
        viewModel.checkRequest.value?.run {
            refreshBusinessNames()
            refreshPlanNames()
            refreshProjectNames()
            refreshCheckUserNames()
            refreshResponsibleNames()

            // Converts the stored date-time strings back to the date format that the labels and
            // submitFilter use.
            requireView().mTvStartDate.text = parseDateTimeToDate(this.startTime)
            requireView().mTvEndDate.text = parseDateTimeToDate(this.endTime)
        }
    }

    /**
     * Hides the check-project and check-person rows, so their selectors cannot be opened. It also
     * blanks the labels before initData fills them.
     */
    private fun initView() {
        requireView().findViewById<ConstraintLayout>(R.id.mClCheckProject).visibility =
            View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.mClCheckPerson).visibility =
            View.GONE

        requireView().findViewById<TextView>(R.id.mTvPlan).text = ""
        requireView().findViewById<TextView>(R.id.mTvProject).text = ""
        requireView().findViewById<TextView>(R.id.mTvCheckPerson).text = ""
        requireView().findViewById<TextView>(R.id.mTvInChargePerson).text = ""
        requireView().findViewById<TextView>(R.id.mTvStartDate).text = ""
        requireView().findViewById<TextView>(R.id.mTvEndDate).text = ""
    }

    fun applyStatusBar() {
        statusBar(R.color.white).init()
    }

    /**
     * Casting the context throws ClassCastException if the host is not an Activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mActivity = context as Activity
        inflater = LayoutInflater.from(mActivity)
    }

    /**
     * For the selector rows, nothing opens if taskTypeList has no value. A null list runs a return
     * that exits onClick entirely.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.resetTv -> {
                resetFilter(view)
            }
            R.id.confirmTv -> {
                submitFilter(view)
            }
            R.id.mClPlan -> {
                viewModel.taskTypeList.value?.let {
                    val plans = it.plans ?: return
                    // The dialog is given the ViewModel's own list, and the dismiss callback
                    // rebuilds the label from that list's checkState flags.
                    SearchSelectDialog(
                        plans,
                        false,
                        getString(R.string.task_please_input_check_plan),
                        object : SearchSelectDialog.DismissListener {
                            override fun onDismiss() {
                                refreshPlanNames()
                            }
                        }
                    ).run {
                        show(childFragmentManager)
                    }
                }
            }
            R.id.mClProject -> {
                viewModel.taskTypeList.value?.let {
                    val projects = it.projects ?: return
                    SearchSelectDialog(
                        projects,
                        false,
                        getString(R.string.task_please_input_check_belong_project),
                        object : SearchSelectDialog.DismissListener {
                            override fun onDismiss() {
                                refreshProjectNames()
                            }
                        }
                    ).run {
                        show(childFragmentManager)
                    }
                }
            }
            R.id.mClCheckProject -> {
                viewModel.taskTypeList.value?.let {
                    val business = it.business ?: return
                    SearchSelectDialog(
                        business,
                        false,
                        getString(R.string.task_please_input_check_project),
                        object : SearchSelectDialog.DismissListener {
                            override fun onDismiss() {
                                refreshBusinessNames()
                            }
                        }
                    ).run {
                        show(childFragmentManager)
                    }
                }
            }
            R.id.mClCheckPerson -> {
                viewModel.taskTypeList.value?.let {
                    val checkUsers = it.checkUsers ?: return
                    SearchSelectDialog(
                        checkUsers.filterNotNull(),
                        false,
                        getString(R.string.task_please_input_check_person),
                        object : SearchSelectDialog.DismissListener {
                            override fun onDismiss() {
                                refreshCheckUserNames()
                            }
                        }
                    ).run {
                        show(childFragmentManager)
                    }
                }
            }

            R.id.mClInChargePerson -> {
                viewModel.taskTypeList.value?.let {
                    val responsibleUsers = it.responsibleUsers ?: return
                    SearchSelectDialog(
                        responsibleUsers.filterNotNull(),
                        false,
                        getString(R.string.task_please_input_change_person),
                        object : SearchSelectDialog.DismissListener {
                            override fun onDismiss() {
                                refreshResponsibleNames()
                            }
                        }
                    ).run {
                        show(childFragmentManager)
                    }
                }
            }

            R.id.mTvStartDate -> {
                // Only the picked date is used; the callback's second argument is ignored.
                DateTimePickerDialog { date, _ ->
                    updateStartDateText(date)
                }.run {
                    show(childFragmentManager)
                }
            }

            R.id.mTvEndDate -> {
                DateTimePickerDialog { date, _ ->
                    updateEndDateText(date)
                }.run {
                    show(childFragmentManager)
                }
            }
        }
    }

    private fun subscribe() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is passed only for layout params; attachToRoot is false, so the caller
        // attaches the view.
        if (rootView == null) {
            rootView =
                inflater.inflate(
                    R.layout.dialog_rectification_task_filter,
                    container,
                    false
                )
        }
        return rootView
    }

    /**
     * Runs on every start, so the window's gravity, animation and size are reapplied each time the
     * dialog becomes visible.
     */
    override fun onStart() {
        super.onStart()
        applyStatusBar()
        val dialog = dialog
        if (dialog != null) {
            window = dialog.window
            // Tapping outside the panel cancels the dialog without going through submitFilter.
            dialog.setCanceledOnTouchOutside(true)
        }
        // Full-height panel anchored to the top end, sized from the screen width
        window?.run {
            // Index 0 of the returned pair is taken as the screen width.
            screenWidth = DensityUtil.getWidthAndHeight(this)[0]
            setGravity(Gravity.TOP or Gravity.END)
            setWindowAnimations(R.style.RightAnimation)
            // The width is the screen width divided by 1.2: a 1080 px screen gives 900 px. The
            // height fills the screen.
            setLayout((screenWidth / 1.2).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * initView must run before initData; in the other order, the blanking would wipe the restored
     * labels and dates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        requireView().mClCheckProject.setOnClickListener(this)
        requireView().mClProject.setOnClickListener(this)
        requireView().mClPlan.setOnClickListener(this)
        requireView().mClCheckPerson.setOnClickListener(this)
        requireView().mClInChargePerson.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.mTvStartDate).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.mTvEndDate).setOnClickListener(this)
        requireView().resetTv.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.confirmTv).setOnClickListener(this)
        // Runs last, once every row has its click listener, to load data if needed and restore the
        // labels from the ViewModel.
        initData()
    }

}

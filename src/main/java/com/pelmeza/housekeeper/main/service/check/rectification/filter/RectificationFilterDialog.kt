/*
 * A filter panel for rectification tasks that slides in from the right edge, built as a
 * DialogFragment sharing RectificationTaskViewModel with its host activity. The option lists come
 * from getTaskTypeList(), and each item's checkState marks whether it is selected. Picker dialogs
 * work on those same items, and the show*Names helpers redraw a row's summary text when a picker
 * closes. Confirm copies the checked values and the two date texts into getContentRequest() and
 * then calls the constructor listener. Reset clears the text, every checkState and the request,
 * except its business name.
 */
package com.pelmeza.housekeeper.main.service.check.rectification.filter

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
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.housekeeper.entity.request.RectificationTaskContentRequest
import com.pelmeza.housekeeper.entity.request.parseDateTimeToDate
import com.pelmeza.housekeeper.entity.request.parseDateToDateTime
import com.pelmeza.housekeeper.main.service.check.rectification.RectificationTaskViewModel
import com.pelmeza.housekeeper.widget.dialog.DateTimePickerDialog
import app.ui.ToastUtils2

/**
 * The listener runs only after a confirm passes the date check, and it receives the confirm button
 * as its view.
 */
class RectificationFilterDialog(
    // 点击确认后回调
    private val onConfirmClickListener: View.OnClickListener? = null
) : DialogFragment(), View.OnClickListener {

    /**
     * The view model is scoped to the host activity, so the option lists, their checkState flags
     * and the content request outlive this dialog and are reused each time it opens.
     */
    private val viewModel: RectificationTaskViewModel by activityViewModels()

    /**
     * The cast requires the host context to be an Activity; any other context throws
     * ClassCastException here.
     */
    private lateinit var activity: Activity
    private lateinit var layoutInflater: LayoutInflater
    /**
     * The inflated layout is kept across view re-creation, so entered text survives while this
     * fragment instance lives.
     */
    private var rootView: View? = null

    private var dialogWindow: Window? = null
    /**
     * Stays 0 until onStart reads the window size.
     */
    private var screenWidth = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 初始化 activity
        activity = context as Activity
        layoutInflater = LayoutInflater.from(activity)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            rootView =
                inflater.inflate(R.layout.dialog_rectification_task_filter, container, false)
        }
        (rootView?.parent as? ViewGroup)?.removeView(rootView)
        return rootView
    }

    override fun onStart() {
        super.onStart()

        applyWhiteStatusBar()

        // The dialog's window exists only after the dialog is created, which is why the size and
        // gravity are set here rather than in onCreate.
        dialog?.run {
            dialogWindow = window
            setCanceledOnTouchOutside(true)
        }

        dialogWindow?.run {
            // The first element of the returned pair is used as the screen width.
            screenWidth = DensityUtil.getWidthAndHeight(this)[0]
            setGravity(Gravity.END or Gravity.TOP)
            setWindowAnimations(R.style.RightAnimation)

            // The panel takes the full height and one 1.2th of the width. For example, a 1080 px
            // wide screen gives (1080 / 1.2).toInt() = 900 px, pinned to the top-right by the END
            // or TOP gravity.
            setLayout((screenWidth / 1.2).toInt(), ConstraintLayout.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView blanks every row first, so initData must run after it to put cached selections
        // back.
        initView()
        // 选择检查人
        requireView().findViewById<ConstraintLayout>(R.id.mClCheckPerson)
            .setOnClickListener(this)
        // 选择责任人
        requireView().findViewById<ConstraintLayout>(R.id.mClInChargePerson)
            .setOnClickListener(this)
        // 选择销项计划
        requireView().findViewById<ConstraintLayout>(R.id.mClPlan)
            .setOnClickListener(this)
        // 选择所属项目
        requireView().findViewById<ConstraintLayout>(R.id.mClProject)
            .setOnClickListener(this)
        // 选择业务
        requireView().findViewById<ConstraintLayout>(R.id.mClCheckProject)
            .setOnClickListener(this)
        // 选择开始时间
        requireView().findViewById<TextView>(R.id.mTvStartDate)
            .setOnClickListener(this)
        // 选择结束日期
        requireView().findViewById<TextView>(R.id.mTvEndDate)
            .setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.confirmTv)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.resetTv)
            .setOnClickListener(this)

        initData()
    }

    /**
     * Reloads option data when none is cached and then refills the rows from the existing request.
     * If the lists are still null, every show*Names call leaves its row blank.
     */
    private fun initData() {
        subscribe()

        // 没有基础数据就尝试获取
        if (viewModel.getTaskTypeList().value == null) {
            // 获取基础数据
            viewModel.loadFilterData()
        }
        // 如果存在缓存数据则使用并显示
        viewModel.getContentRequest().value?.let {
            showBusinessNames()
            showPlanNames()
            showProjectNames()
            showCheckUserNames()
            showResponsibleUserNames()

            requireView().findViewById<TextView>(R.id.mTvStartDate).text =
                parseDateTimeToDate(it.startTime)
            requireView().findViewById<TextView>(R.id.mTvEndDate).text =
                parseDateTimeToDate(it.endTime)
        }
    }


    private fun subscribe() {
    }

    private fun initView() {
        // Relabels the shared layout's generic title row as the check-business row.
        requireView().findViewById<TextView>(R.id.mTv).setText(R.string.check_business)
        // 此筛选项不需要
        requireView().findViewById<ConstraintLayout>(R.id.mClInChargePerson).apply {
            visibility = View.GONE
        }
        // 初始值为空
        // 业务
        requireView().findViewById<TextView>(R.id.mTvCheckProject).text =
            ""
        // 销项计划
        requireView().findViewById<TextView>(R.id.mTvPlan).text =
            ""
        // 所属项目
        requireView().findViewById<TextView>(R.id.mTvProject).text =
            ""
        // 检查人
        requireView().findViewById<TextView>(R.id.mTvCheckPerson).text =
            ""
        // 责任人
        requireView().findViewById<TextView>(R.id.mTvInChargePerson).text =
            ""
        // 开始日期
        requireView().findViewById<TextView>(R.id.mTvStartDate).text =
            ""
        // 结束日期
        requireView().findViewById<TextView>(R.id.mTvEndDate).text =
            ""
    }

    /**
     * Null users are dropped before the names are built. If the list is null, the row's text is
     * left as it was.
     */
    private fun showCheckUserNames() {
        viewModel.getTaskTypeList().value?.checkUsers?.filterNotNull()?.let {
            requireView().findViewById<TextView>(R.id.mTvCheckPerson).text =
                getValidNameStr(it)
        }
    }

    private fun showResponsibleUserNames() {
        viewModel.getTaskTypeList().value?.responsibleUsers?.filterNotNull()?.let {
            requireView().findViewById<TextView>(R.id.mTvInChargePerson).text =
                getValidNameStr(it)
        }
    }


    /**
     * Projects, plans and business items are treated as non-null, so they go to getValidNameStr
     * without filtering.
     */
    private fun showProjectNames() {
        viewModel.getTaskTypeList().value?.projects?.let {
            requireView().findViewById<TextView>(R.id.mTvProject).text = getValidNameStr(it)
        }
    }

    private fun showPlanNames() {
        viewModel.getTaskTypeList().value?.plans?.let {
            requireView().findViewById<TextView>(R.id.mTvPlan).text =
                getValidNameStr(it)
        }
    }

    private fun showBusinessNames() {
        viewModel.getTaskTypeList().value?.business?.let {
            requireView().findViewById<TextView>(R.id.mTvCheckProject).text =
                getValidNameStr(it)
        }
    }

    /**
     * The dialog stays open and the confirm listener is not called, so a reset takes effect only
     * after the next confirm or outside the dialog.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun resetFilter(v: View?) {
        // 重置所有筛选 UI
        // 检查人
        requireView().findViewById<TextView>(R.id.mTvCheckPerson).text = ""

        // 所属项目
        requireView().findViewById<TextView>(R.id.mTvProject).text = ""

        // 销项计划
        requireView().findViewById<TextView>(R.id.mTvPlan).text = ""

        // 业务
        requireView().findViewById<TextView>(R.id.mTvCheckProject).text = ""

        // 责任人
        requireView().findViewById<TextView>(R.id.mTvInChargePerson).text = ""

        // 开始日期
        requireView().findViewById<TextView>(R.id.mTvStartDate).text = ""

        // 结束日期
        requireView().findViewById<TextView>(R.id.mTvEndDate).text = ""

        // 既然重置UI 则重置筛选条件数据
        viewModel.getTaskTypeList().value?.run {
            // All seven lists are cleared, including checkTypes and lines, which have no row in
            // this panel.
            business?.onEach { it.checkState = false }
            checkUsers?.onEach { it?.checkState = false }
            projects?.onEach { it.checkState = false }
            plans?.onEach { it.checkState = false }
            checkTypes?.onEach { it.checkState = false }
            lines?.onEach { it.checkState = false }
            responsibleUsers?.onEach { it?.checkState = false }
        }

        // Swaps in a fresh request, so every id list and time takes the defaults of a new
        // RectificationTaskContentRequest. Only businessName is carried over from the previous
        // request.
        viewModel.getContentRequest().value =
            RectificationTaskContentRequest().apply {
                businessName = viewModel.getContentRequest().value?.businessName ?: ""
            }
    }

    /**
     * Copies the UI state into the shared request and notifies the listener before the dialog
     * closes.
     */
    private fun submitFilter(v: View?) {
        val startDate =
            requireView().findViewById<TextView>(R.id.mTvStartDate).textOf()
        val endDate =
            requireView().findViewById<TextView>(R.id.mTvEndDate).textOf()

        // A positive result means the start date falls after the end date. The toast shows, the
        // dialog stays open and the request is left untouched.
        if (DateHelper.compareDates(startDate, endDate, DateHelper.datePattern) > 0) {
            ToastUtils2.showInfo("开始日期不能大于结束日期")
            return
        }

        // If no request exists, nothing is written and the listener is skipped, yet the dialog
        // still closes.
        viewModel.getContentRequest().value?.apply {
            // If the option lists are null, the ids and times keep their old values, but the
            // listener is still called.
            viewModel.getTaskTypeList().value?.let {
                // 收集选中的businessIds
                businessIds = it.business?.filter { businessType -> businessType.checkState }?.map { businessType -> businessType.value } ?: arrayListOf()
                projectIds = it.projects?.filter { belongproject -> belongproject.checkState }?.map { belongproject -> belongproject.value } ?: arrayListOf()
                planIds = it.plans?.filter { chargeschedule -> chargeschedule.checkState }?.map { chargeschedule -> chargeschedule.value } ?: arrayListOf()
                // 检查人
                checkUserIds = it.checkUsers?.filterNotNull()?.filter { checkUser -> checkUser.checkState }?.map { checkUser -> checkUser.value } ?: arrayListOf()
                // 责任人
                responsibleUserIds = it.responsibleUsers?.filterNotNull()?.filter { responsibleUser -> responsibleUser.checkState }?.map { responsibleUser -> responsibleUser.value } ?: arrayListOf()

                // The date-only texts shown in the rows are converted back into the request's
                // date-time form.
                startTime = parseDateToDateTime(startDate)
                endTime = parseDateToDateTime(endDate)
            }

            // Runs after the fields are written, so the listener reads the updated request.
            onConfirmClickListener?.onClick(v)
        };
        // Closes without throwing even if the host's state has already been saved.
        dismissAllowingStateLoss()
    }

    /**
     * Picker branches do nothing while the option lists are null, which can happen before
     * loadFilterData has produced data.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mClCheckPerson -> {
                viewModel.getTaskTypeList().value?.run {
                    checkUsers?.let {
                        // filterNotNull builds a new list that holds the same item objects, so
                        // checkState changes made on them are what showCheckUserNames and
                        // submitFilter later read.
                        SearchSelectDialog(it.filterNotNull(),
                            false,
                            requireContext().getString(R.string.task_please_input_check_person),
                            object : SearchSelectDialog.DismissListener {
                                // The summary text is refreshed only when the picker is dismissed,
                                // not on each tap inside it.
                                override fun onDismiss() {
                                    showCheckUserNames()
                                }
                            }).show(childFragmentManager)
                    }
                }
            }
            // Unreachable from the UI while initView hides this row.
            R.id.mClInChargePerson -> {
                viewModel.getTaskTypeList().value?.run {
                    responsibleUsers?.let {
                        SearchSelectDialog(it.filterNotNull(),
                            false,
                            requireContext().getString(R.string.task_please_input_change_person),
                            object : SearchSelectDialog.DismissListener {
                                override fun onDismiss() {
                                    showResponsibleUserNames()
                                }
                            }).show(childFragmentManager)
                    }
                }
            }
            R.id.mClProject -> {
                viewModel.getTaskTypeList().value?.run {
                    projects?.let {
                        SearchSelectDialog(it,
                            false,
                            requireContext().getString(R.string.task_please_input_check_belong_project),
                            object : SearchSelectDialog.DismissListener {
                                override fun onDismiss() {
                                    showProjectNames()
                                }
                            }).show(childFragmentManager)
                    }
                }
            }
            R.id.mClPlan-> {
                viewModel.getTaskTypeList().value?.run {
                    plans?.let {
                        SearchSelectDialog(it,
                            false,
                            requireContext().getString(R.string.task_please_input_check_plan),
                            object : SearchSelectDialog.DismissListener {
                                override fun onDismiss() {
                                    showPlanNames()
                                }
                            }).show(childFragmentManager)
                    }
                }
            }
            R.id.mClCheckProject -> {
                viewModel.getTaskTypeList().value?.run {
                    business?.let {
                        SearchSelectDialog(it,
                            false,
                            requireContext().getString(R.string.task_please_input_check_business),
                            object : SearchSelectDialog.DismissListener {
                                override fun onDismiss() {
                                    showBusinessNames()
                                }
                            }).show(childFragmentManager)
                    }
                }
            }
            // The picker's second callback value is ignored, and formatting with datePattern keeps
            // only the date part, which submitFilter later compares and converts.
            R.id.mTvStartDate -> {
                DateTimePickerDialog { date, _ ->
                    // 开始时间处理
                    requireView().findViewById<TextView>(R.id.mTvStartDate).text =
                        DateHelper.formatDate(date, DateHelper.datePattern)
                }.show(childFragmentManager)
            }
            R.id.mTvEndDate -> {
                DateTimePickerDialog { date, _ ->
                    // 结束时间处理
                    requireView().findViewById<TextView>(R.id.mTvEndDate).text =
                        DateHelper.formatDate(date, DateHelper.datePattern)
                }.show(childFragmentManager)
            }
            R.id.confirmTv -> {
                submitFilter(v)
            }
            R.id.resetTv -> {
                resetFilter(v)
            }
        }
    }

    /**
     * Public so the status bar can be set to white from outside as well as from onStart.
     */
    fun applyWhiteStatusBar() {
        statusBar(com.just.agentweb.R.color.white).init()
    }
}

/*
 * A filter panel for check tasks that slides in from the right. It shows and edits project,
 * business and line selections plus a start and end date, all backed by the activity-scoped view
 * model. List choices live as checkState flags on the beans in typeListData, while picked dates
 * stay only in their TextViews. Confirm copies the dates and the checked values into the current
 * requestData object and then notifies the constructor listener. Reset clears the views and flags
 * and puts a fresh request into requestData.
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
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.housekeeper.entity.request.CheckTaskContentRequest
import com.pelmeza.housekeeper.main.service.check.task.CheckTaskCheckItemsViewModel
import com.pelmeza.housekeeper.widget.dialog.DateTimePickerDialog

/**
 * description ： 整改任务筛选弹窗
 */
class CheckTaskFilterDialog @JvmOverloads constructor(
    val onConfirmClickListener: View.OnClickListener? = null
) : DialogFragment(), View.OnClickListener {

    /**
     * Because the view model is scoped to the activity, both the host and every instance of this
     * dialog read and change the same requestData and typeListData.
     */
    private val viewModel: CheckTaskCheckItemsViewModel by activityViewModels()

    private lateinit var layoutInflater: LayoutInflater
    private lateinit var mActivity: Activity
    private var rootView: View? = null
    private var window: Window? = null
    private var screenWidth = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the dialog is attached to a context that is not an
        // Activity.
        mActivity = context as Activity
        layoutInflater = LayoutInflater.from(mActivity)
    }

    private fun subscribe() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here in onCreate, because DialogFragment builds its dialog later
        // and only reads the style then.
        setStyle(STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is cached and reused across view recreations. It must be detached from
        // any old parent before it is returned, since a view that already has a parent cannot be
        // added again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_check_task_filter, container, false)
        }
        (rootView?.parent as? ViewGroup)?.removeView(rootView)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        setStatusBarWhite()
        // The dialog's window only exists once the dialog has been created, which is why layout is
        // set up in onStart rather than onCreateView.
        dialog?.let { dialog ->
            window = dialog.window
            dialog.setCanceledOnTouchOutside(true)
        }
        window?.let { dialogWindow ->
            screenWidth = DensityUtil.getWidthAndHeight(dialogWindow)[0].toInt()
            dialogWindow.setGravity(Gravity.TOP or Gravity.END)
            dialogWindow.setWindowAnimations(R.style.RightAnimation)

            val screenHeight = ViewGroup.LayoutParams.MATCH_PARENT

            // The width is screen width / 1.2 and the height is full. For example, a 1080 px wide
            // screen gives 1080 / 1.2 = 900 px, anchored at top-end.
            dialogWindow.setLayout(
                (screenWidth / 1.2).toInt(),
                screenHeight
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: initView blanks every field, then initData refills them from the
        // view model. Without the blanking, a reused rootView could show stale text.
        initView()

        requireView().findViewById<ConstraintLayout>(R.id.mClCheckProject).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.mClCheckType).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.mClCheckLine).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.mTvStartDate).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.mTvEndDate).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.confirmTv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.resetTv).setOnClickListener(this)

        subscribe()

        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setStatusBarWhite() {
        statusBar(com.just.agentweb.R.color.white).init()
    }

    //初始化视图
    private fun initView() {
        requireView().findViewById<TextView>(R.id.mTvCheckProject).text = ""
        requireView().findViewById<TextView>(R.id.mTvCheckType).text = ""
        requireView().findViewById<TextView>(R.id.mTvCheckLine).text = ""
        requireView().findViewById<TextView>(R.id.mTvStartDate).text = ""
        requireView().findViewById<TextView>(R.id.mTvEndDate).text = ""

    }

    private fun initData() {
        // The select lists are requested only while none are loaded. Until they arrive, the
        // project, type and line rows do nothing on click, because each handler null-checks
        // typeListData.
        if (viewModel.typeListData.value == null) {
            viewModel.getCheckTaskSelectList()
        }

        // Labels are restored only when a request exists. List labels come from the checkState
        // flags, while the dates come from the strings saved at the last confirm.
        viewModel.requestData.value?.let {

            updateProjectText()
            updateBusinessText()
            updateLineText()

            requireView().findViewById<TextView>(R.id.mTvStartDate).text = it.startTime
            requireView().findViewById<TextView>(R.id.mTvEndDate).text = it.endTime

        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvStartDate -> {
                // The picked date is formatted with DateHelper.datePattern and written only to the
                // view. requestData is left unchanged until confirm.
                DateTimePickerDialog { date, _ ->
                    requireView().findViewById<TextView>(R.id.mTvStartDate).text =
                        DateHelper.formatDate(date, DateHelper.datePattern)
                }.show(childFragmentManager)
            }
            R.id.mTvEndDate -> {
                DateTimePickerDialog { date, _ ->
                    requireView().findViewById<TextView>(R.id.mTvEndDate).text =
                        DateHelper.formatDate(date, DateHelper.datePattern)
                }.show(childFragmentManager)
            }
            R.id.mClCheckType -> {
                // The business list is shown with true as the second argument, while projects and
                // lines pass false. On dismiss the label is recomputed from the same list's beans.
                viewModel.typeListData.value?.business?.let {
                    SearchSelectDialog(
                        it, true, getString(
                            R.string.task_please_input_check_business
                        ), object : SearchSelectDialog.DismissListener {
                            override fun onDismiss() {
                                updateBusinessText()
                            }
                        }).show(childFragmentManager)
                }
            }
            R.id.mClCheckProject -> {
                viewModel.typeListData.value?.projects?.let {
                    SearchSelectDialog(
                        it, false, getString(
                            R.string.task_please_input_check_project
                        ), object : SearchSelectDialog.DismissListener {
                            override fun onDismiss() {
                                updateProjectText()
                            }
                        }).show(childFragmentManager)
                }
            }
            R.id.mClCheckLine -> {
                viewModel.typeListData.value?.lines?.let {
                    SearchSelectDialog(
                        it, false, getString(
                            R.string.task_please_input_check_line
                        ), object : SearchSelectDialog.DismissListener {
                            override fun onDismiss() {
                                updateLineText()
                            }
                        }).show(childFragmentManager)
                }
            }
            R.id.resetTv -> { //重置
                onReset(v)
            }
            R.id.confirmTv -> { //确认
                onConfirm(v)
            }

        }
    }

    /**
     * The business list fills the mTvCheckType row, so the "type" row shows business choices.
     */
    private fun updateBusinessText(){
        viewModel.typeListData.value?.business?.let {
            requireView().findViewById<TextView>(R.id.mTvCheckType)
                .text = it.getValidNameStr()
        }
    }

    private fun updateProjectText(){
        viewModel.typeListData.value?.projects?.let {
            requireView().findViewById<TextView>(R.id.mTvCheckProject)
                .text = it.getValidNameStr()
        }
    }

    private fun updateLineText(){
        viewModel.typeListData.value?.lines?.let {
            requireView().findViewById<TextView>(R.id.mTvCheckLine).text =
                it.getValidNameStr()
        }
    }

    /**
     * Reset changes the views, the flags and requestData immediately, so closing the dialog
     * afterward does not restore the earlier filter.
     */
    private fun onReset(view: View) {
        //重置视图
        requireView().findViewById<TextView>(R.id.mTvCheckProject).text = ""
        requireView().findViewById<TextView>(R.id.mTvCheckType).text = ""
        requireView().findViewById<TextView>(R.id.mTvCheckLine).text = ""
        requireView().findViewById<TextView>(R.id.mTvStartDate).text = ""
        requireView().findViewById<TextView>(R.id.mTvEndDate).text = ""

        // checkTypes is cleared here as well, although onConfirm never reads it.
        viewModel.typeListData.value?.let {
            it.checkTypes.forEach { beanChild ->
                beanChild.checkState = false
            }
            it.projects.forEach { beanChild ->
                beanChild.checkState = false
            }
            it.lines.forEach { beanChild ->
                beanChild.checkState = false
            }
            it.business.forEach { beanChild ->
                beanChild.checkState = false
            }
        }

        //重置数据
        viewModel.requestData.apply {
            // The right-hand side runs before the assignment, so taskId and keyword are read from
            // the old request. Each falls back to "" when there was no request. Every other field
            // takes the CheckTaskContentRequest defaults.
            value = CheckTaskContentRequest().apply {
                taskId = viewModel.requestData.value?.taskId ?: ""
                keyword = viewModel.requestData.value?.keyword ?: ""
            }
        }
    }

    private fun onConfirm(view: View){

        //筛选的时候数据的变更合并
        viewModel.requestData.apply {

            // The existing request object is changed in place and value is never reassigned. The
            // host therefore learns of the change only through onConfirmClickListener.
            val remoteData = value

            // With no current request, nothing is merged and the listener is not called, but the
            // dialog is still dismissed.
            if (remoteData != null) {

                // The chosen dates go in as shown, the form initData restores them from.
                remoteData.startTime = requireView().findViewById<TextView>(R.id.mTvStartDate).text.toString()
                remoteData.endTime = requireView().findViewById<TextView>(R.id.mTvEndDate).text.toString()

                val localData = viewModel.typeListData.value

                if (localData != null) {

                    remoteData.apply {

                        // Only checked beans contribute their value, in list order. For example,
                        // beans A, B and C with only B checked give standardIds = [B.value], and
                        // none checked gives an empty list.
                        standardIds = localData.business.filter {
                            it.checkState
                        }.map {
                            it.value
                        }

                        lineIds = localData.lines.filter {
                            it.checkState
                        }.map {
                            it.value
                        }

                        projectIds = localData.projects.filter {
                            it.checkState
                        }.map {
                            it.value
                        }

                    }
                }

                // The listener receives the confirm TextView as its view argument.
                onConfirmClickListener?.onClick(view)
            }

        }

        // dismissAllowingStateLoss lets the dialog close even when the fragment state has already
        // been saved.
        dismissAllowingStateLoss()
    }
}

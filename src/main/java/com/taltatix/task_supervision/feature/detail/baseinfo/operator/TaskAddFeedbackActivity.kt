/*
 * Lets the operator file a progress report on a task: status, progress value, text, pictures and,
 * when the status is completed, a completion date. One TaskSupervisionAddCommentParam, created in
 * initData, holds the chosen status and date between user actions. submitFeedback checks the
 * inputs, fills in the rest of that object and hands it to
 * TaskFeedbackRecordListViewModel.addFeedback. The outcome arrives on submitResult through
 * subscribe. On success, four refresh events go out and the screen closes. For collection tasks,
 * the extra input area is hidden and the progress and content checks are skipped.
 */
package com.taltatix.task_supervision.feature.detail.baseinfo.operator

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.ContactPickerDialog
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity
import com.taltatix.task_supervision.ResourceIds
import com.taltatix.task_supervision.databinding.CompleteTaskBinding
import com.taltatix.task_supervision.entity.request.TaskSupervisionAddCommentParam
import com.taltatix.task_supervision.feature.detail.feedback.TaskFeedbackRecordListViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.basecore.util.PriceFormatter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import java.util.Date
import com.taltatix.task_supervision.constants.EventNames

/**
 * 提交反馈
 */
class TaskAddFeedbackActivity : BindingActivity<CompleteTaskBinding>() {
    /**
     * The keys here, plus "key_id" for the task id, must match what initView reads. start is the
     * one place that writes all three.
     */
    companion object {
        const val KEY_IS_COLLECT_TASK = "key_is_collect_task"
        const val KEY_TASK_STATUS = "key_task_status"
        fun start(act: Activity, taskId: String, taskStatus: String, isCollect: Boolean) {
            val intent = Intent(act, TaskAddFeedbackActivity::class.java).apply {
                putExtra("key_id", taskId)
                putExtra(KEY_IS_COLLECT_TASK, isCollect)
                putExtra(KEY_TASK_STATUS, taskStatus)
            }
            act.startActivity(intent)
        }
    }

    private var taskId:String?=null
    //是否为采集任务：true 时隐藏额外输入区域，且不校验进度和进展内容
    private var isCollectTask:Boolean = false
    //任务状态
    private var taskStatus:String?=null
    private val mViewModel by viewModel<TaskFeedbackRecordListViewModel>()
    private lateinit var picAdapter: WorkOrderPicAdapter
    /**
     * Created in initData and reused for every submit attempt, so fields set on an earlier attempt
     * stay unless overwritten. That is why submitFeedback clears completeDate when the status is
     * not completed.
     */
    private var commentParam:TaskSupervisionAddCommentParam?=null
    /**
     * Value "40" is the status the rest of the screen treats as completed; it triggers the date
     * row and the fixed progress of 100.
     */
    private val statusOptions = listOf(
        NameAndValueBean("进行中", "30"),
        NameAndValueBean("已完成", "40")
    )
    override fun getLayoutId()= com.taltatix.guanjia.R.layout.layout_task_complete

    @SuppressLint("SetTextI18n")
    override fun initView() {
        taskId = intent?.getStringExtra("key_id")
        // A missing extra or missing intent falls back to a normal task, with the extra area shown
        // and checks on.
        isCollectTask = intent?.getBooleanExtra(KEY_IS_COLLECT_TASK,false) ?: false
        //传入的任务状态，作为初始选中项
        taskStatus = intent?.getStringExtra(KEY_TASK_STATUS)
        if (isCollectTask){
            mDataBind.llExtraLayout.visibility = View.GONE
            mDataBind.llExtraLayout.setNoClick(true)
        }else{
            mDataBind.llExtraLayout.visibility = View.VISIBLE
            mDataBind.llExtraLayout.setNoClick(false)
        }
        mDataBind.srlTaskStatus.setClickListener({
            showStatusPicker()
        })
        mDataBind.srlCompleteDate.setClickListener({
            showCompleteDatePicker()
        })
        mDataBind.tvSubmit.setClickListener({
            submitFeedback()
        })
        // Limits the progress box to two decimal places, so 12.345 cannot be typed.
        PriceFormatter.setMaxDecimalLength(mDataBind.etProgress, 2)
        mDataBind.etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Display only, with no limit enforced: 42 characters reads "42/300".
                mDataBind.tvInputCount.text = "${s?.length ?: 0}/300"
            }

        })
        mDataBind.rvPic.apply {
            layoutManager = LinearLayoutManager(
                this@TaskAddFeedbackActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            // Starts empty. submitFeedback collects the chosen pictures through getPicUrls.
            picAdapter = WorkOrderPicAdapter(
                this@TaskAddFeedbackActivity,
                ArrayList(),
                6,
                0,
                true,
                cellSize = 55,
                defaultPicRes = ResourceIds.Drawable2.ic_feedback_add_pic
            )
            adapter = picAdapter

        }
    }

    override fun initData() {
        super.initData()
        // This has to exist before the updateTaskStatus calls below, because they write through
        // commentParam?. and would silently drop the status if it were still null.
        commentParam = TaskSupervisionAddCommentParam()
        if (!TextUtils.isEmpty(taskStatus)){
            // Uses the status passed in at launch. A value not in statusOptions, such as "20",
            // makes indexOfFirst return -1, which resets to index 0, the first option.
            var index = statusOptions.indexOfFirst { TextUtils.equals(taskStatus,it.value) }
            if (index < 0 || index > statusOptions.size){
                index = 0
            }
            updateTaskStatus(statusOptions[index])
        }else{
            updateTaskStatus(statusOptions[0])
        }
    }



    /**
     * 更新任务状态
     */
    private fun updateTaskStatus(info: NameAndValueBean) {
        mDataBind.srlTaskStatus.setSecondText(info.name)
        // Setting status to "40" forces progress to "100" and locks the box. Switching back
        // re-enables the box but leaves the "100" in it.
        commentParam?.taskStatus = info.value
        if (
            "40" == commentParam?.taskStatus
        ) {
            mDataBind.llCompleteDate.visibility = View.VISIBLE
            mDataBind.etProgress.setText("100")
            mDataBind.etProgress.isEnabled = false
        } else {
            mDataBind.llCompleteDate.visibility = View.GONE
            mDataBind.etProgress.isEnabled = true
        }
    }
    /**
     * 展示状态选择框
     */
    private fun showStatusPicker(){
        // The picker works on a copy of statusOptions. A pick goes through updateTaskStatus, so
        // the label, commentParam and the progress box stay in step.
        ContactPickerDialog(statusOptions.toMutableList(),object :ContactPickerDialog.SelectionListener{
            override fun onItemSelected(user: NameAndValueBean) {
                updateTaskStatus(user)
            }
        }, false).show(supportFragmentManager)
    }

    /**
     * 展示完成日期选择框
     */
    private fun showCompleteDatePicker(){
        // By default the picker opens on today's year, month and day.
        val minYear = DateHelper.getYear(Date())
        val minMonth = DateHelper.getMonth(Date())
        val minDay = DateHelper.getDayOfMonth(Date())
        val selectDate = mDataBind.srlCompleteDate.getSecondText()
        var selectedDate = YMDHMSBean(minYear, minMonth, minDay)
        // If the row already shows a date that parses with DateHelper.datePattern, the picker
        // opens on it instead. Text that fails to parse keeps today.
        if (!TextUtils.isEmpty(selectDate)) {
            DateHelper.parseDate(selectDate, DateHelper.datePattern)?.let {
                selectedDate = YMDHMSBean(
                    DateHelper.getYear(it),
                    DateHelper.getMonth(it),
                    DateHelper.getDayOfMonth(it)
                )
            }
        }
        // The range comes from DateEntity.yearOnFuture with offsets of -50 and 50.
        PickerDialogs.showDatePicker(
            activity = this,
            title = "完成日期",
            start = DateEntity.yearOnFuture(-50),
            end = DateEntity.yearOnFuture(50),
            selected = PickerDialogs.datimeFromBean(selectedDate).date,
            listener = { year, month, day ->
                val selectDateTime =
                    YMDHMSBean(year.toInt(), month.toInt(), day.toInt())
                mDataBind.srlCompleteDate.setSecondText(selectDateTime.getYearMonthDay())

            }
        )

    }

    private fun submitFeedback(){
        // Without a task id, nothing happens and no message is shown.
        taskId?.let {
            val progress = mDataBind.etProgress.textOf()
            val content = mDataBind.etContent.textOf()
            // Progress and content are required only for non-collection tasks. Either one empty
            // stops the submit with a prompt.
            if (!isCollectTask){
                //采集任务不需要校验任务进度和进展内容
                if (TextUtils.isEmpty(progress)){
                    ToastUtils2.showInfo("请输入当前进度")
                    return
                }

                if(TextUtils.isEmpty(content)){
                    ToastUtils2.showInfo("请输入进展内容")
                    return
                }
            }

            //任务状态为已完成时，需要选择完成日期
            if ("40" == commentParam?.taskStatus){
                val completeDate = mDataBind.srlCompleteDate.getSecondText()
                if (TextUtils.isEmpty(completeDate)){
                    ToastUtils2.showInfo("请选择完成日期")
                    return
                }
                commentParam?.completeDate = completeDate
            }else{
                // Clears a date kept from an earlier completed attempt, so it is not sent with a
                // status that is still in progress.
                commentParam?.completeDate = null
            }
            // The form fields are copied in last, right before the call, so each attempt sends the
            // current text and pictures.
            commentParam?.apply {
                mLocalPic = picAdapter.getPicUrls()
                this.content = content
                taskProgress = progress
                mViewModel.addFeedback(it,this)
            }
        }
    }

    private fun onSubmitResult(result:Boolean){
        if (result){
            ToastUtils2.showInfo("提交成功")
            // Each event posts an empty string only as a signal. The operator list, feedback list,
            // task list and task detail screens can then reload before this screen finishes.
            LiveEventBus.get(EventNames.eventRefreshOperatorList, String::class.java).post("")
            LiveEventBus.get(EventNames.eventRefreshFeedbackList, String::class.java).post("")
            LiveEventBus.get(EventNames.eventRefreshTaskList, String::class.java).post("")
            LiveEventBus.get(EventNames.eventRefreshTaskDetail, String::class.java).post("")

            finish()
        }else{
            ToastUtils2.showInfo("提交失败，请重试")
        }
    }

    override fun subscribe() {
        super.subscribe()
        // The toast, refresh events and finish all run here when the view model reports a result,
        // not when addFeedback returns.
        mViewModel.submitResult.observe(this){
            onSubmitResult(it)
        }
    }

    override fun getViewModel(): TaskFeedbackRecordListViewModel = mViewModel
}

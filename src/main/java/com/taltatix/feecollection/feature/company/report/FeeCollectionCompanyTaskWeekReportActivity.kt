/*
 * Collects and submits a weekly report for a task: expected return amount, free-text content and
 * expected return date. Title labels load in initData and appear as a three-column grid; tapping
 * one appends a heading line to the content field. The date picker writes the chosen date into the
 * view model's weekReportParam, and submitReport fills the remaining fields of that same object
 * from the views before validating. On success it posts a change event on the bus and finishes; on
 * failure it stays open for a retry.
 */
package com.taltatix.feecollection.feature.company.report

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.FeeAmountInputBinding
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyReturnedTaskTitleBean
import com.taltatix.feecollection.feature.company.report.adapter.SelectionAdapter
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.ext.textString
import com.pelmeza.basecore.ext.trimmedText
import com.pelmeza.basecore.util.DateUtils2
import com.pelmeza.basecore.util.PriceFormatter
import com.pelmeza.basecore.util.showSoftInput
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

class FeeCollectionCompanyTaskWeekReportActivity : BindingActivity<FeeAmountInputBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * The task id is the only extra and is read back under the same key in initView.
         */
        fun start(act: Activity, taskId: String) {
            act.startActivity(
                Intent(act, FeeCollectionCompanyTaskWeekReportActivity::class.java).apply {
                    putExtra("key_id", taskId)
                }
            )
        }
    }

    private val weekReportViewModel by viewModel<FeeCollectionCompanyTaskWeekReportViewModel>()

    private var taskId: String? = null
    private lateinit var mLabelAdapter: SelectionAdapter
    /**
     * Only used to preselect the last picked date when the picker reopens.
     */
    private var expectedDate: YMDHMSBean? = null

    override fun getLayoutId(): Int = R2.layout.fee_collection_feature_company_week_report_layout

    override fun getViewModel(): FeeCollectionCompanyTaskWeekReportViewModel = weekReportViewModel

    override fun initData() {
        super.initData()
        weekReportViewModel.getTaskTitleList()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        taskId = intent?.getStringExtra("key_id")

        mDataBind.apply {
            // Limits the amount field to two digits after the decimal point.
            PriceFormatter.setMaxDecimalLength(amountInput, 2)

            inputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Updates the counter on every change, e.g. 12 characters shows "12/500". The
                    // counter only displays the length and does not cap it.
                    mDataBind.inputCountText.text = "${s.toString().length}/500"
                }
            })
            labelList.layoutManager = GridLayoutManager(this@FeeCollectionCompanyTaskWeekReportActivity, 3)
            mLabelAdapter = SelectionAdapter()
            labelList.adapter = mLabelAdapter
            // The first label is inserted without a newline and each later one on its own line.
            // For example, an empty field, then label A, then label B gives "A：\nB：".
            mLabelAdapter.setOnItemClickListener { _, _, position ->
                val bean = mLabelAdapter.data[position]
                if (TextUtils.isEmpty(inputField.textString())) {
                    inputField.append("${bean.name}：")
                } else {
                    inputField.append("\n${bean.name}：")
                }

                // Focus and the caret move to the end so typing continues right after the inserted
                // heading.
                inputField.requestFocus()
                inputField.setSelection(inputField.textString().length)

                // The keyboard is requested 500 ms later, after the focus change has taken effect.
                inputField.postDelayed({
                    focusInputEditor()
                }, 500)
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        weekReportViewModel.taskTitleListData.observe(this) { onTitlesLoaded(it) }
        weekReportViewModel.addReportResult.observe(this) { onSubmitResult(it) }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R2.id.date_layout -> {
                showDatePicker()
            }
            R2.id.submit_btn -> {
                submitReport()
            }
        }
    }

    private fun submitReport() {
        // The request object is mutated in place. If the LiveData holds no value, tapping submit
        // does nothing.
        weekReportViewModel.weekReportParam.value?.let {
            it.taskId = taskId
            it.expectReturnedFee = mDataBind.amountInput.trimmedText()
            it.content = mDataBind.inputField.trimmedText()
            // Checks run in the order content, amount, date; the first empty one shows its toast
            // and stops, so only one message appears per tap.
            if (TextUtils.isEmpty(it.content)) {
                ToastUtils2.showToast("请输入跟进措施/对接情况/甲方反馈等")
                return
            }
            if (TextUtils.isEmpty(it.expectReturnedFee)) {
                ToastUtils2.showToast("请输入与甲方确认的预计回款金额")
                return
            }
            if (TextUtils.isEmpty(it.expectReturnedDate)) {
                ToastUtils2.showToast("请选择相对确切的回款日期")
                return
            }
            // The result arrives through addReportResult and is handled in onSubmitResult.
            weekReportViewModel.addReport(it)
        }
    }

    private fun onTitlesLoaded(list: List<FeeCollectionCompanyReturnedTaskTitleBean>?) {
        // Each title becomes a name/value pair, with a null title id mapped to "". A null list is
        // passed on as null.
        val labelList = if (list != null) ArrayList<NameAndValueBean>(list.size).apply {
            list.forEach {
                add(NameAndValueBean(it.titleName, it.titleId ?: ""))
            }
        } else null
        mLabelAdapter.setList(labelList)
    }

    private fun onSubmitResult(b: Boolean?) {
        // Null is treated the same as false and shows the failure toast.
        if (b == true) {
            ToastUtils2.showToast("提交成功")
            // Notifies every observer of this channel that the task changed; the payload is an
            // empty string.
            LiveEventBus.get("channel_fee_collection_company_task_change", String::class.java).post("")
            finish()
        } else {
            ToastUtils2.showToast("提交失败，请重试")
        }
    }

    // ==================== Time Selection, 时间选择器 ====================
    private fun showDatePicker() {
        val selectedEntity = PickerDialogs.datimeFromBean(expectedDate).date
        // Selectable dates range from today to one year ahead.
        PickerDialogs.showDatePicker(
            this,
            "预计回款日期",
            DateEntity.today(),
            DateEntity.yearOnFuture(1),
            selectedEntity
        ) { year: String, month: String, day: String ->
            try {
                // Integer.valueOf throws NumberFormatException on non-numeric parts, which the
                // catch below logs.
                expectedDate = YMDHMSBean(
                    Integer.valueOf(year),
                    Integer.valueOf(month),
                    Integer.valueOf(day)
                )
                // The check against today is a string comparison with the date formatted in the
                // same yyyy-MM-dd pattern.
                val dateString = "$year-$month-$day"
                //  校验日期
                if (dateString.compareTo(DateUtils2.formatNow("yyyy-MM-dd")) < 0) {
                    // 小于当前日期
                    ToastUtils2.showToast("回款日期不能小于当前日期")
                    // A rejected date leaves the displayed text and the request's date unchanged.
                    return@showDatePicker
                }

                mDataBind.dateText.text = dateString

                // The submit check reads the date from this field, so it must be set here for
                // submission to pass.
                weekReportViewModel.weekReportParam.value?.expectReturnedDate = dateString
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun focusInputEditor() {
        mDataBind.inputField.showSoftInput()
    }
}

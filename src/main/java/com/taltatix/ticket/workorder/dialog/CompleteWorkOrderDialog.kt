/*
 * Bottom-dialog form for completing a work order that gathers an elevator fault type, a completion
 * time, a completion tag, a tag-specific reason, photos and a remark into one
 * CompleteWorkOrderBody. The tag and fault type come back from a chooser activity through two
 * result launchers, the reason list is loaded from WorkTicketViewModel for the chosen tag, and the
 * time comes from a wheel picker. Every picker writes straight into the shared body field, and
 * submit validates that body before handing it to the caller's listener.
 */
package com.taltatix.ticket.workorder.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.baseui.comm.chooseitem.KQCommonChooseActivity
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DatimeEntity
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.WorkOrderDoneBinding
import com.taltatix.ticket.entity.request.CompleteWorkOrderBody
import com.taltatix.ticket.entity.request.WorkTicketLabelReasonRequest
import com.taltatix.ticket.entity.response.WorkTicketLabelReasonBean
import com.taltatix.ticket.feature.viewmodel.WorkTicketViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.isResultOk
import app.ui.ToastUtils2
import app.ui.setClickListener
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The order type and source only decide whether photos are mandatory; submitCallback receives the
 * filled body and is the sole output of this dialog.
 */
class CompleteWorkOrderDialog(
    private val orderType: String?,
    private val orderSource: String?,
    val submitCallback: WorkOrderCompleteDialog.WorkOrderCompleteListener? = null
) : BaseBindingBottomDialog<WorkOrderDoneBinding>() {

    /**
     * No-argument constructor so the framework can recreate the fragment; in that case both values
     * are null, so photos are not required and submitting notifies no one.
     */
    constructor() : this(null, null)

    private val viewModel by viewModel<WorkTicketViewModel>()
    /**
     * Set once in bindView and read by submit.
     */
    private var needUpload = false

    /**
     * Handles the completion-tag chooser result; a cancelled or empty result leaves the body
     * unchanged.
     */
    private val tagLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.isResultOk()) {
            val bean = it.data?.getSerializableExtra("key_bean") as NameAndValueBean?
            if (bean != null) {
                mViewBinding.doneLabel.setSecondText(bean.name)
                body.tagName = bean.name
                body.tagValue = bean.value
                body.localTagDictionaryItemId = bean.args1
                // Reasons belong to the previous tag's dictionary item, so the cached list and any
                // chosen reason are wiped, forcing a new reason pick for the new tag.
                viewModel.getLabelReasons().value = null
                body.completeTagReasonId = null
                body.completeTagReasonName = null
                mViewBinding.reason.setSecondText("")
            }
        }
    }

    /**
     * Handles the elevator fault chooser result, storing both display name and value on the body.
     */
    private val elevatorLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.isResultOk()) {
            val bean = it.data?.getSerializableExtra("key_bean") as NameAndValueBean?
            if (bean != null) {
                mViewBinding.elevatorTroubleType.setSecondText(bean.name)
                body.elevatorRepairName = bean.name
                body.elevatorRepairValue = bean.value
            }
        }
    }

    /**
     * Single mutable request object shared by all pickers; the launcher callbacks touch it only
     * after creation, so its declaration order is harmless.
     */
    private val body = CompleteWorkOrderBody()

    override fun getLayoutRes(): Int = R.layout.ticket_work_order_done

    override fun bindView(v: View) {
        // Photos become mandatory when the order type equals "8" or the source equals "3"; any
        // other value, including null, leaves them optional.
        needUpload = TextUtils.equals(orderType, "8") || isSourceThree()
        mViewBinding.closeIcon.setOnClickListener(this::onCancelClick)
        mViewBinding.submitText.setOnClickListener(this::onSubmitClick)
        mViewBinding.doneTime.setOnClickListener(this::onTimeClick)
        mViewBinding.doneLabel.setOnClickListener(this::onTagClick)
        mViewBinding.reason.setClickListener(this::onReasonClick)
        mViewBinding.elevatorTroubleType.setOnClickListener(this::onElevatorClick)
        mViewBinding.picChoose.setupPicAdapter(requireActivity())
    }

    /**
     * Dialog spans the screen width minus 30dp, centered by the gravity below.
     */
    override fun getWidth(): Int = ScreenUtils.screenWidth - SizeUtils.dp2px(30f)

    override fun getDimAmount(): Float = 0.55f
    override fun getDialogGravity(): Int = Gravity.CENTER


    /**
     * Reasons are looked up by the tag's dictionary item id, so a tag must be chosen first or only
     * a toast appears.
     */
    private fun onReasonClick(v: View) {
        if (TextUtils.isEmpty(body.tagValue)) {
            ToastUtils2.showInfo("请先选择完工标签")
            return
        }
        //加载完工原因
        viewModel.getTicketLabelReasonList(WorkTicketLabelReasonRequest().also {
            it.dictionaryItemId = body.localTagDictionaryItemId
            it.labelCategory = "5"
        }) {
            showReasons(it)
        }
    }

    /**
     * Dismiss with state loss allowed, so closing never fails after the host has saved its state.
     */
    private fun onCancelClick(v: View) {
        dismissAllowingStateLoss()
    }

    private fun isSourceThree() = TextUtils.equals(orderSource, "3")

    private fun openTagPicker() {
        // The current tag value is passed to the chooser, presumably to preselect it.
        val intent = KQCommonChooseActivity.getIntent(
            requireActivity(),
            4,
            body.tagValue
        )
        tagLauncher.launch(intent)
    }

    private fun showTimePicker() {
        // Selectable range starts one year back and ends now, with now as the initial value, so
        // completion times cannot be in the future.
        PickerDialogs.instance.showDatimePicker(
            requireActivity(),
            "完工时间",
            DatimeEntity.yearOnFuture(-1),
            DatimeEntity.now(), DatimeEntity.now(),
        ) { yearSelected, monthOfYearSelected, dayOfMonthSelected, hoursSelected, minutesSelected, secondSelected ->
            onTimeSelected(
                yearSelected,
                monthOfYearSelected,
                dayOfMonthSelected,
                hoursSelected,
                minutesSelected,
                secondSelected
            )
        }
    }

    private fun onTimeSelected(
        yearSelected: String,
        monthOfYearSelected: String,
        dayOfMonthSelected: String,
        hoursSelected: String,
        minutesSelected: String,
        s: String
    ) {
        // Seconds are always written as 00; the picker's seconds argument is ignored, and the
        // string goes into arriveAt.
        val formatTime = "${yearSelected}-${monthOfYearSelected}-${dayOfMonthSelected} ${hoursSelected}:${minutesSelected}:00"
        mViewBinding.doneTime.setSecondText(formatTime)
        body.arriveAt = formatTime
    }

    private fun onTimeClick(v: View) {
        showTimePicker()
    }

    private fun onTagClick(v: View) {
        openTagPicker()
    }

    private fun onSubmitClick(v: View) {
        submit()
    }

    private fun onElevatorClick(v: View) {
        openElevatorPicker()
    }

    private fun openElevatorPicker() {
        val intent = KQCommonChooseActivity.getIntent(
            requireActivity(),
            5,
            body.elevatorRepairValue
        )
        elevatorLauncher.launch(intent)
    }

    /**
     * A null or empty list only shows a toast, so no dialog opens without reasons.
     */
    private fun showReasons(reasons: List<WorkTicketLabelReasonBean>?) {
        if (reasons.isNullOrEmpty()) {
            ToastUtils2.showInfo("原因列表为空，请联系管理员配置")
            return
        }
        // Each reason becomes a name/value item, a missing id becomes "", and the item matching
        // the current reason id starts checked.
        reasons.map {
            NameAndValueBean(it.name, it.id ?: "").apply {
                checkState = TextUtils.equals(value, body.completeTagReasonId)
            }
        }.toList().let { data ->
            SearchSelectDialog(data, singleChoice = true, title = "请输入", dismissListener = object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                // On dismissal the first checked item wins; if none is checked the previous reason
                // stays in place.
                data.filter { it.checkState }.firstOrNull()?.let {
                    body.completeTagReasonId = it.value
                    body.completeTagReasonName = it.name
                    mViewBinding.reason.setSecondText(it.name)
                }
            } }).show(childFragmentManager)
        }
    }

    /**
     * Checks run in a fixed order and stop at the first missing field: fault type, time, tag,
     * reason, then photos when required.
     */
    private fun submit() {
        if (TextUtils.isEmpty(body.elevatorRepairValue)) {
            ToastUtils2.showInfo("请选择电梯故障类型")
            return
        }
        if (TextUtils.isEmpty(body.arriveAt)) {
            ToastUtils2.showInfo("请选择完工时间")
            return
        }
        if (TextUtils.isEmpty(body.tagValue)) {
            ToastUtils2.showInfo("请选择完工标签")
            return
        }
        if (TextUtils.isEmpty(body.completeTagReasonId)) {
            ToastUtils2.showInfo("请选择具体原因")
            return
        }
        // Photos are copied into the body before the upload check so the check sees the current
        // selection.
        body.localFile = mViewBinding.picChoose.getValidPic()
        if (needUpload && body.localFile.isNullOrEmpty()) {
            ToastUtils2.showInfo("请上传完工图片")
            return
        }
        // With no photos, any operates entries are cleared, but only when that list is actually
        // mutable.
        if (body.localFile.isNullOrEmpty()) {
            (body.operates as? MutableList)?.clear()
        }
        body.remark = mViewBinding.applyInput.getInputContent()
        // The dialog does not dismiss itself here; closing after a successful submit is left to
        // the listener.
        submitCallback?.onSubmit(body)
    }
}

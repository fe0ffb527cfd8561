/*
 * Completes a work order. The user picks a completion tag in a chooser activity, then a reason
 * fetched for that tag, optionally adds pictures and a remark, and the filled
 * CompleteWorkOrderBody goes to the listener. The body is the shared state. The tag launcher
 * writes the tag fields and clears the reason when the tag changes; the reason dialog writes the
 * reason fields when it is dismissed; submit checks tag, reason and pictures in that order, then
 * adds the remark. Reasons can be requested only after a tag is chosen, because the lookup uses
 * that tag's dictionary item id.
 */
package com.taltatix.ticket.workorder.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.baseui.comm.chooseitem.KQCommonChooseActivity
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.WorkOrderApplyBinding8 as WorkOrderApplyBinding
import com.taltatix.ticket.entity.request.CompleteWorkOrderBody
import com.taltatix.ticket.entity.request.WorkTicketLabelReasonRequest
import com.taltatix.ticket.entity.response.WorkTicketLabelReasonBean
import com.taltatix.ticket.feature.viewmodel.WorkTicketViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.isResultOk
import app.common.util.ScreenUtils
import app.ui.ToastUtils2
import app.ui.setClickListener
import app.ui.dialog.BaseBindingBottomDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorkOrderCompleteDialog(
    private val workOrderType: String?,
    private val workOrderStatus: String?,
    val listener: WorkOrderCompleteListener?=null,
) : BaseBindingBottomDialog<WorkOrderApplyBinding>() {

    /**
     * With type and status left null, neither condition for required pictures holds, so pictures
     * stay optional.
     */
    constructor() : this(null, null)

    /**
     * 工单类型为 8 或工单状态为 3 时，需要上传完工图片
     */
    private val needUploadWorkOrderPics: Boolean
        get() = TextUtils.equals(workOrderType , "8") || isStatusThree

    override fun getLayoutRes(): Int = R.layout.ticket_layout_work_order_apply

    override fun getWidth(): Int = ScreenUtils.screenWidth - SizeUtils.dp2px(30F)

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float = 0.55F

    /**
     * This is the single request object that every listener in this dialog reads and writes.
     */
    private val body = CompleteWorkOrderBody()

    /**
     * Provided through Koin. Its cached label reasons are reset whenever the tag changes.
     */
    private val completeTagViewModel by viewModel<WorkTicketViewModel>()

    private val tagPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.isResultOk()) {
                val data = result.data
                (data?.getSerializableExtra("key_bean") as NameAndValueBean?)?.let { bean ->
                    if (!TextUtils.equals(bean.value, body.tagValue)) {
                        mViewBinding.doneLabelLayout.setSecondText(bean.name)
                        body.tagName = bean.name
                        body.tagValue = bean.value
                        body.localTagDictionaryItemId = bean.args1
                        // 切换了标签，需要清理原因
                        completeTagViewModel.getLabelReasons().value = null
                        body.completeTagReasonId = null
                        body.completeTagReasonName = null
                        mViewBinding.reasonLayout.setSecondText("")
                    }
                }
            }
        }

    override fun bindView(view: View) {
        mViewBinding.closeIcon.setOnClickListener { dismissAllowingStateLoss() }
        mViewBinding.submitButton.setOnClickListener { submit() }

        mViewBinding.doneLabelLayout.setOnClickListener { jumpToTagPickerActivity() }
        mViewBinding.reasonLayout.setClickListener {
            if (TextUtils.isEmpty(body.tagValue)) {
                ToastUtils2.showInfo("请先选择完工标签")
                return@setClickListener
            }
            completeTagViewModel.getTicketLabelReasonList(WorkTicketLabelReasonRequest().apply {
                dictionaryItemId = body.localTagDictionaryItemId
                // A fixed label category is sent with the tag's dictionary item id. The returned
                // list goes straight to showReasonDialog.
                labelCategory = "5"
            }) {
                showReasonDialog(it)
            }
        }

        mViewBinding.picChooseWidget.setupPicAdapter(requireActivity())
    }

    private fun jumpToTagPickerActivity() {
        // Passes the current tag value to the chooser together with the fixed code 4.
        tagPickerLauncher.launch(
            KQCommonChooseActivity.getIntent(
                requireActivity(),
                4,
                body.tagValue
            )
        )
    }

    /**
     * 工单状态是否为 3
     */
    private val isStatusThree: Boolean
        get() = TextUtils.equals(workOrderStatus,"3")

    private fun showReasonDialog(it: List<WorkTicketLabelReasonBean>?) {
        if (it.isNullOrEmpty()) {
            ToastUtils2.showInfo("原因列表为空，请联系管理员配置")
            return
        }
        // Each reason becomes a NameAndValueBean, and a null id becomes an empty string.
        // checkState is true only where the value equals the saved reason id, so with a saved id
        // of "12" only that row starts checked.
        it.map {
            NameAndValueBean(it.name, it.id.orEmpty()).let { bean ->
                bean.checkState = TextUtils.equals(bean.value, body.completeTagReasonId)
                bean
            }
        }.toMutableList().let { reasons ->
            SearchSelectDialog(
                reasons,
                true,
                "请输入",
                object : SearchSelectDialog.DismissListener {
                    override fun onDismiss() {
                        // When the dialog closes, the first checked item becomes the reason. If
                        // nothing is checked, the earlier choice stays.
                        reasons.find { it.checkState }?.let {
                            body.completeTagReasonId = it.value
                            body.completeTagReasonName = it.name
                            mViewBinding.reasonLayout.setSecondText(it.name)
                        }
                    }
                },
                ""
            )
        }.show(childFragmentManager)
    }

    private fun submit() {
        if (TextUtils.isEmpty(body.tagName)) {
            ToastUtils2.showInfo("请选择完工标签")
            return
        }
        if (TextUtils.isEmpty(body.completeTagReasonId)) {
            ToastUtils2.showInfo("请选择具体原因")
            return
        }

        // Pictures are read before the requirement check. For example, type "8" with a null status
        // still needs at least one picture.
        body.localFile = mViewBinding.picChooseWidget.getValidPic()
        if (needUploadWorkOrderPics) {
            if (body.localFile.isNullOrEmpty()) {
                ToastUtils2.showInfo("请上传完工图片")
                return
            }
        }
        // With no pictures, the operates list is emptied when it is mutable, so no operations go
        // without images.
        if (body.localFile.isNullOrEmpty()) {
            (body.operates as? MutableList)?.clear()
        }

        // The remark is added last. The dialog stays open unless the listener closes it.
        body.remark = mViewBinding.applyInputWidget.getInputContent()

        listener?.onSubmit(body)
    }

    interface WorkOrderCompleteListener {
        fun onSubmit(body : CompleteWorkOrderBody)
    }

}

/*
 * Completion dialog that fills one CompleteElevatorTicketBody from a completion tag, a reason tied
 * to that tag, an optional acceptance choice, pictures and a remark, then hands it to
 * OnSubmitListener. The tag comes back from a chooser activity through chooseTagLauncher, and
 * picking a different tag clears the reason and the reason list cached in the ViewModel. Reasons
 * are loaded through ElevatorTicketViewModel by the tag's localTagDictionaryItemId, so a tag must
 * be chosen first. Both pickers are SearchSelectDialogs whose selection is read from the options'
 * checkState when they close.
 */
package com.taltatix.elevator_ticket.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.baseui.comm.chooseitem.BaseChooseItemActivity
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.choose.ElevatorTicketChooseDoneLabelActivity
import com.taltatix.elevator_ticket.databinding.WorkOrderCheckBinding
import com.taltatix.elevator_ticket.entity.request.CompleteElevatorTicketBody
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketLabelReasonRequest
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketLabelReasonBean
import com.taltatix.elevator_ticket.viewmodel.ElevatorTicketViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.isResultOk
import app.ui.ToastUtils2
import app.ui.setClickListener
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 完工弹窗
 */
class CompleteTicketDialog(
    private val ticketType: String? = null,
    private val sourceType: String? = null,
    val listener: OnSubmitListener? = null
) : BaseBindingBottomDialog<WorkOrderCheckBinding>() {

    /**
     * 是否需要验收选项
     */
    private val yesNoOptions = listOf(NameAndValueBean("是", "1"), NameAndValueBean("否", "0"))

    /**
     * 需要上传图片
     */
    private var needPicture = false

    /**
     * TextUtils.equals treats a null sourceType as unequal, so this is false when no source type
     * was given.
     */
    private fun isSourceType3() = TextUtils.equals(sourceType, "3")

    /**
     * The launcher is registered in a property initializer because the Activity Result API needs
     * registration before the fragment starts.
     */
    private val chooseTagLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.isResultOk()) {
                // A missing extra yields null and is ignored; choosing the same tag value again
                // changes nothing, so the chosen reason survives.
                val beanSelected = result.data?.getSerializableExtra("key_bean") as NameAndValueBean?
                if (beanSelected != null && !TextUtils.equals(beanSelected.value, body.tagValue)) {
                    // 非同一个label，调整信息
                    mViewBinding.srlDoneLabel.setSecondText(beanSelected.name)
                    body.tagName = beanSelected.name
                    body.tagValue = beanSelected.value
                    // args1 is kept because onReasonClick sends it as dictionaryItemId to load
                    // this tag's reasons.
                    body.localTagDictionaryItemId = beanSelected.args1
                    // 重置完工原因-完工标签发生改变
                    viewModel.getTicketLabelReasons().value = null
                    // Clearing id and name together makes submit reject the body until a reason
                    // for the new tag is picked.
                    body.completeTagReasonId = null
                    body.completeTagReasonName = null
                    mViewBinding.srlReason.setSecondText("")
                }
            }
        }

    private fun chooseTag() {
        // The current tagValue is passed along so the chooser can preselect it; it is null on
        // first use.
        chooseTagLauncher.launch(
            BaseChooseItemActivity.getIntent(
                requireActivity(),
                body.tagValue,
                ElevatorTicketChooseDoneLabelActivity::class.java
            )
        )
    }

    override fun bindView(v: View) {
        // Computed once at bind time: ticketType "8" or sourceType "3" makes pictures mandatory in
        // submit.
        needPicture = TextUtils.equals(ticketType, "8") || isSourceType3()
        mViewBinding.mIvClose.setOnClickListener(this::onCancelClick)
        mViewBinding.mTvSubmit.setOnClickListener(this::onSubmitClick)
        mViewBinding.srlDoneLabel.setOnClickListener(this::onChooseTagClick)
        mViewBinding.srlReason.setClickListener(this::onReasonClick)
        mViewBinding.mSrlNeedCheck.setClickListener(this::onNeedCheckClick)
        mViewBinding.mWidgetChoosePic.setupPicAdapter(requireActivity())
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onSubmitClick(view: View) {
        submit()
    }

    private fun onChooseTagClick(view: View) {
        chooseTag()
    }

    /**
     * Koin ViewModel scoped to this fragment and created lazily on first access.
     */
    private val viewModel by viewModel<ElevatorTicketViewModel>()

    private fun onReasonClick(view: View) {
        // Reasons are keyed by the tag's dictionary item, so nothing is requested until a tag
        // exists.
        if (TextUtils.isEmpty(body.tagValue)) {
            ToastUtils2.showInfo("请先选择完工标签")
            return
        }
        val request = ElevatorTicketLabelReasonRequest().apply {
            dictionaryItemId = body.localTagDictionaryItemId
            labelCategory = "5"
        }
        // Each click calls loadLabelReasons again; the list comes back through onReasonListLoaded.
        viewModel.loadLabelReasons(request, this::onReasonListLoaded)
    }

    private fun onReasonListLoaded(list: List<ElevatorTicketLabelReasonBean>?) {
        showReasonPicker(list)
    }

    private fun onNeedCheckClick(view: View) {
        showNeedCheckPicker(yesNoOptions)
    }

    /**
     * Checks run as tag, reason, then required pictures; the first failure shows a toast and
     * stops, so the listener only gets bodies with a tag name and reason id.
     */
    private fun submit() {
        if (TextUtils.isEmpty(body.tagName)) {
            ToastUtils2.showInfo("请选择完工标签")
            return
        }
        if (TextUtils.isEmpty(body.completeTagReasonId)) {
            ToastUtils2.showInfo("请选择具体原因")
            return
        }
        // localFile is written before the picture check, so a failed check still leaves it on
        // body.
        body.localFile = mViewBinding.mWidgetChoosePic.getValidPic()
        if (needPicture && body.localFile.isNullOrEmpty()) {
            ToastUtils2.showInfo("请上传完工图片")
            return
        }
        if (body.localFile.isNullOrEmpty()) {
            // Without pictures, operates is emptied so nothing from an earlier attempt is sent; a
            // null list is left as is.
            body.operates?.clear()
        }
        body.remark = mViewBinding.mWidgetApplyInput.getInputContent()
        // The listener gets the dialog's own body instance, and the dialog stays open.
        listener?.onSubmit(body)
    }

    private fun showReasonPicker(list: List<ElevatorTicketLabelReasonBean>?) {
        // Both a null list and an empty list end here.
        if (list.isNullOrEmpty()) {
            ToastUtils2.showInfo("原因列表为空，请联系管理员配置")
            return
        }
        // A reason with a null id becomes an option with value "".
        val options = list.map {
            NameAndValueBean(
                it.name,
                it.id.orEmpty()
            ).apply {
                // Marks the current reason; with none chosen, equals against null leaves every
                // option unchecked, even one whose id is "".
                checkState = TextUtils.equals(this.value, body.completeTagReasonId)
            }
        }.toMutableList()
        val dialog = SearchSelectDialog(
            options,
            true,
            "请输入",
            object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    // The picker flips checkState on these option objects; the first checked one
                    // wins, and closing with none checked keeps the old reason.
                    val item = options.find { it.checkState }
                    if (item != null) {
                        body.completeTagReasonId = item.value
                        body.completeTagReasonName = item.name
                        mViewBinding.srlReason.setSecondText(item.name)
                    }
                }
            },
            ""
        )
        // Using childFragmentManager ties the picker's lifetime to this dialog.
        dialog.show(childFragmentManager)
    }

    private fun showNeedCheckPicker(options: List<NameAndValueBean>) {
        val dialog = SearchSelectDialog(
            options.toMutableList(),
            true,
            "",
            object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    // toMutableList copies only the list, so these are the beans from
                    // yesNoOptions; their checkState persists, and the last answer shows as
                    // checked on reopening.
                    val item = options.find { it.checkState }
                    if (item != null) {
                        mViewBinding.mSrlNeedCheck.setSecondText(item.name)
                        // needRequired is true only for value "1", the first option; the other
                        // option sets false.
                        body.needRequired = TextUtils.equals(item.value, yesNoOptions[0].value)
                    }
                }
            },
            "是否需要验收"
        )
        dialog.show(childFragmentManager)
    }

    /**
     * A single body is built up across the callbacks; the lambdas above read it only after
     * construction, so declaring it last is harmless.
     */
    private val body = CompleteElevatorTicketBody()

    override fun getLayoutRes() = R.layout.work_order_check

    /**
     * Same sizing rule: screen width minus 30dp, e.g. 1080 - 90 = 990px at density 3.
     */
    override fun getWidth(): Int = ScreenUtils.screenWidth - SizeUtils.dp2px(30f)

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float {
        return 0.55f
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called with the filled body after validation passes; dismissing is left to the implementer.
     */
    interface OnSubmitListener {

        fun onSubmit(body: CompleteElevatorTicketBody)

    }

}

/*
 * A centered dialog that requests a delay on a work order. The duration comes either from one of
 * three day tags or from typed hours, and the two inputs are kept exclusive. Each change runs
 * applyDelayHours, which stores the hours in applyBody.delayDuration and, when needShowTip is set,
 * asks DelayTipViewModel for a tip for orderId. The observed tipInfo then sets the text of mTvTip.
 * Submit checks the duration and the remark before handing applyBody to the listener.
 */
package com.taltatix.ticket.workorder.dialog

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.DelayHourDialogBinding
import com.taltatix.ticket.entity.request.WorkOrderApplyAddPerson
import com.taltatix.ticket.entity.response.TicketDelayTipInfoBean
import com.taltatix.ticket.feature.detail.DelayTipViewModel
import com.pelmeza.basecore.ext.inputText
import com.pelmeza.basecore.ui.format.DurationFormatter
import com.pelmeza.basecore.util.DateHelper
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import app.common.util.ScreenUtils
import app.ui.ToastUtils2
import app.ui.dialog.BaseBindingBottomDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorkOrderDelayDialog(
    private val orderId: String = "",
    private val needShowTip: Boolean = false,
    val listener: OnDelaySubmitListener? = null,
) : BaseBindingBottomDialog<DelayHourDialogBinding>() {

    private val viewModel by viewModel<DelayTipViewModel>()

    private lateinit var mTvTip: TextView

    private val applyBody = WorkOrderApplyAddPerson()

    /**
     * applyDelayHours turns a tag position into hours as (index + 1) * 24, so the list order must
     * match the day counts; for example index 2 gives 72.
     */
    val delayHourList = mutableListOf("1天", "2天", "3天")

    override fun getLayoutRes(): Int = R.layout.delay_hour_dialog

    override fun getDimAmount(): Float = 0.55f

    override fun getWidth(): Int = ScreenUtils.screenWidth - SizeUtils.dp2px(30f)

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun bindView(rootView: View) {
        // A dialog the system re-creates has no order or submit listener, so it closes at once.
        if (listener == null) {
            dismissAllowingStateLoss()
            return
        }
        // lateinit and assigned only here, so updateTip and bindDelayTip depend on bindView having
        // passed the early return.
        mTvTip = rootView.findViewById(R.id.mTvTip)
        mViewBinding.closeIcon.setOnClickListener { dismissAllowingStateLoss() }
        // Kept hidden: both branches of applyDelayHours hide it again, although they still set its
        // second text.
        mViewBinding.chargeItemLayout.isVisible = false
        mViewBinding.dayChooseFlow.adapter = object : TagAdapter<String>(delayHourList) {
            override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
                val tv = requireActivity().layoutInflater.inflate(R.layout.item_main_content_tag, parent, false) as TextView
                tv.text = s
                return tv
            }
        }
        //选中框发生变化
        mViewBinding.dayChooseFlow.setOnSelectListener {
            // Clearing the typed hours re-enters the text watcher with empty text, which
            // recomputes again from the selected tag.
            if (it != null) {
                applyDelayHours()
                if (it.isNotEmpty() && !mViewBinding.delayHourEdit.inputText().isNullOrEmpty()) {
                    mViewBinding.delayHourEdit.setText("")
                }
            }
        }
        // Limits selectedList to at most one entry, which applyDelayHours reads with elementAt(0).
        mViewBinding.dayChooseFlow.setMaxSelectCount(1)
        mViewBinding.delayHourEdit.addTextChangedListener(DelayHourTextWatcher(mViewBinding, this))
        // Every submission from this dialog carries this fixed apply type.
        applyBody.applyType = "3"
        mViewBinding.submitText.setOnClickListener { submit() }
        mViewBinding.choosePicWidget.setupPicAdapter(requireActivity())
        initData()
    }

    private fun initData() {
        // Bound to the dialog lifecycle; a null tip hides mTvTip.
        viewModel.tipInfo.observe(this) {
            if (it == null) {
                mTvTip.isVisible = false
            } else {
                bindDelayTip(it)
            }
        }
    }

    private fun submit() {
        applyBody.localFile = mViewBinding.choosePicWidget.getValidPic()
        // With no valid pictures, extraItemList is emptied only when it is a MutableList.
        if (applyBody.localFile.isNullOrEmpty()) {
            (applyBody.extraItemList as? MutableList)?.clear()
        }
        applyBody.remark = mViewBinding.applyInputWidget.inputContent
        // delayDuration is null whenever no positive hours were chosen, so this check runs before
        // the remark check and its notice is shown first.
        if (applyBody.delayDuration.isNullOrEmpty()) {
            ToastUtils2.showNotice("请选择延期时长")
            return
        }
        if (applyBody.remark.isNullOrEmpty()) {
            ToastUtils2.showNotice("请输入延期说明")
            return
        }
        listener?.onSubmit(applyBody)
    }

    /**
     * 重新计算[applyBody]中[WorkOrderApplyAddPerson.delayDuration]的数值，并且重新计算延期时间。
     */
    private fun applyDelayHours() {
        // Catches toInt failures on typed text, such as "99999999999", which overflows Int;
        // delayDuration then keeps its previous value.
        try {
            val selectNumber = mViewBinding.dayChooseFlow.selectedList
            var delayHour = 0
            if (selectNumber.isNullOrEmpty()) {
                // Typed hours count only when no tag is selected.
                mViewBinding.delayHourEdit.inputText()?.takeIf { it.isNotEmpty() }?.let { delayHour = it.toInt() }
            } else {
                delayHour = (mViewBinding.dayChooseFlow.selectedList.elementAt(0) + 1) * 24
            }
            // Zero covers the case of no tag together with an empty field.
            if (delayHour > 0) {
                mViewBinding.chargeItemLayout.isVisible = false
                val appointTime = DateHelper.formatAfterHours(
                    DateHelper.dateTimePattern,
                    delayHour)
                applyBody.delayDuration = delayHour.toString()
                mViewBinding.chargeItemLayout.setSecondText(appointTime)
                updateTip(delayHour)
            } else {
                applyBody.delayDuration = null
                mViewBinding.chargeItemLayout.setSecondText("")
                mViewBinding.chargeItemLayout.isVisible = false
                updateTip(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateTip(hour: Int?) {
        // Without needShowTip, no tip is requested and mTvTip is left as it is.
        if (!needShowTip) {
            return
        }
        if (hour == null) {
            mTvTip.isVisible = false
        } else {
            // The result arrives later through tipInfo, which initData observes.
            viewModel.loadTip(orderId, hour.toString())
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindDelayTip(dataUnWrap: TicketDelayTipInfoBean) {
        // A missing delayDuration is formatted as 0 hours.
        val hourString = DurationFormatter.formatHours((dataUnWrap.delayDuration ?: "0").toInt())
        // An empty delayCount hides the tip, whatever the duration.
        if (TextUtils.isEmpty(dataUnWrap.delayCount)) {
            mTvTip.isVisible = false
            mTvTip.text = ""
        } else {
            val text =
                "注意！！！\n累计延期申请已达${dataUnWrap.delayCount ?: 0}次，时长已达${hourString}，将由${dataUnWrap.positionNames}审批。"
            mTvTip.text = text
            mTvTip.isVisible = true
        }
    }

    class DelayHourTextWatcher(private val mViewBinding: DelayHourDialogBinding, private val dialog: WorkOrderDelayDialog) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                if (!TextUtils.isEmpty(it)) {
                    // A leading zero clears the field, so "05" becomes "". That reruns this method
                    // with empty text and applyDelayHours, which resets the duration when no tag
                    // is selected, and the tip is then hidden.
                    if (it.startsWith("0")) {
                        mViewBinding.delayHourEdit.setText("")
                        dialog.updateTip(null)
                    } else {
                        // Typed hours and a selected tag are kept exclusive, so typing drops the
                        // tag selection before the duration is recomputed from the typed hours.
                        mViewBinding.dayChooseFlow.adapter.setSelectedList(null)
                        dialog.applyDelayHours()
                    }
                } else {
                    // An emptied field recomputes the duration, so with no tag selected it becomes
                    // null.
                    dialog.applyDelayHours()
                }
            }
        }
    }

    interface OnDelaySubmitListener {
        fun onSubmit(applyBody: WorkOrderApplyAddPerson)
    }

}

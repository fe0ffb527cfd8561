/*
 * A centered bottom-dialog form where the user picks a delay length, adds a remark and optional
 * pictures, then hands the filled request to a listener. Duration comes either from a
 * single-choice day tag or from a typed hour count, and each input clears the other. Both paths
 * end in updateDelayDuration, which writes the hours into the shared request. When tips are
 * enabled, it also asks the view model for an audit config. The tip text is shown from the view
 * model's tipLiveData once bindView has called initData.
 */
package com.taltatix.elevator_ticket.dialog

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.databinding.OrderApplyBinding
import com.taltatix.elevator_ticket.detail.ElevatorTicketDelayViewModel
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketApplyAddPerson
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketDelayTipInfoBean
import com.pelmeza.basecore.ext.getTextString
import com.pelmeza.basecore.ui.format.DurationFormatter
import com.pelmeza.basecore.util.DateHelper
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import app.common.util.ScreenUtils
import app.ui.ToastUtils2
import app.ui.dialog.BaseBindingBottomDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A null onApplyListener means submitting validates the form but nothing receives the request. The
 * dialog does not dismiss itself after a submit.
 */
class DelayApplyDialog(
    private val orderId: String,
    private val isNeedDelayTip: Boolean,
    val onApplyListener: OnApplyListener? = null
) : BaseBindingBottomDialog<OrderApplyBinding>() {

    interface OnApplyListener {
        fun onApply(person: ElevatorTicketApplyAddPerson)
    }

    /**
     * Assigned in bindView, so onHoursChanged and the tip observer must not run before the view is
     * bound.
     */
    private lateinit var mTvTip: TextView
    /**
     * Fragments recreated by the framework use this no-arg constructor, which leaves orderId
     * empty, disables tips and has no listener.
     */
    constructor() : this("",false, null)

    override fun getLayoutRes(): Int {
        return R.layout.activity_order_apply
    }

    override fun getWidth(): Int {
        // Leaves 30dp of screen width uncovered, so the dialog is inset from the screen edges.
        return ScreenUtils.screenWidth - SizeUtils.dp2px(30f)
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDimAmount(): Float {
        return 0.55f
    }

    /**
     * This one request object is filled step by step across the dialog's lifetime: applyType in
     * bindView, delayDuration on every duration change, and files plus remark at submit.
     */
    private val applyRequest: ElevatorTicketApplyAddPerson = ElevatorTicketApplyAddPerson()
    /**
     * The position of each option in this list is what updateDelayDuration turns into hours, so
     * reordering the list changes the hours sent.
     */
    val dayOptions: List<String> = listOf("1天", "2天", "3天")

    private val viewModel: ElevatorTicketDelayViewModel by viewModel()

    private class DelayHourWatcher(
        private val binding: OrderApplyBinding,
        private val dialog: DelayApplyDialog
    ) :
        TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                if (!TextUtils.isEmpty(s)) {
                    // Clearing the text here fires this watcher again with empty text. That second
                    // pass runs updateDelayDuration, which resets delayDuration to null.
                    if (s.startsWith("0")) { // 忽略0开头
                        binding.etDelayHour.setText("")
                        dialog.onHoursChanged(null)
                        return
                    }
                    // Typing hours drops any chosen day tag, so the duration then comes from the
                    // text field alone.
                    binding.flowDayChoose.adapter.setSelectedList(HashSet<Int>())
                    dialog.updateDelayDuration()
                } else {
                    dialog.updateDelayDuration()
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * A non-null value fetches the audit config for that hour count, and the result arrives later
     * through tipLiveData. Null only hides the tip.
     */
    private fun onHoursChanged(hours: Int?) {
        if (!this.isNeedDelayTip) {
            return
        }
        if (hours != null) {
            viewModel.getTicketAuditDelayConfig(orderId, hours.toString())
            return
        }
        mTvTip.visibility = View.GONE
    }

    override fun bindView(v: View) {
        mTvTip = mViewBinding.tvTip
        mViewBinding.ivClose.setOnClickListener(this::onCancelClick)
        mViewBinding.srlChooseChargeItem.visibility = View.GONE

        //天选择部分
        mViewBinding.flowDayChoose.adapter = object : TagAdapter<String>(dayOptions) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                return (requireActivity().layoutInflater.inflate(
                    R.layout.item_flow_text_inline,
                    parent,
                    false
                ) as TextView).apply {
                    text = t
                }
            }
        }
        // The duration is recomputed first, from the new selection. Clearing the hour text then
        // re-enters the watcher, and the day tag still wins because the selection is not empty.
        mViewBinding.flowDayChoose.setOnSelectListener {
            if (it != null) {
                updateDelayDuration()
                if (it.isNotEmpty()) {
                    if (!TextUtils.isEmpty(mViewBinding.etDelayHour.getTextString())) {
                        mViewBinding.etDelayHour.setText("")
                    }
                }
            }
        }
        // With at most one tag selected, updateDelayDuration only needs to read the first selected
        // index.
        mViewBinding.flowDayChoose.setMaxSelectCount(1)
        //小时输入部分
        mViewBinding.etDelayHour.addTextChangedListener(DelayHourWatcher(mViewBinding, this))

        // Set once at bind time, so every request sent from this dialog carries this value.
        applyRequest.applyType = "3"
        mViewBinding.tvSubmit.setOnClickListener(this::onSubmitClick)
        mViewBinding.widgetChoosePic.setupPicAdapter(requireActivity())
        initData()
    }

    private fun initData() {
        // The observer is tied to the dialog's lifecycle. A null value hides the tip.
        viewModel.tipLiveData.observe(this, Observer {
            if (it!=null){
                showDelayTip(it)
            }else{
                mTvTip.visibility=View.GONE
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun showDelayTip(delayTipInfoBean: ElevatorTicketDelayTipInfoBean) {
        // A missing delayDuration is treated as 0 hours before formatting.
        val formatHours = DurationFormatter.formatHours((delayTipInfoBean.delayDuration?:"0").toInt())
        val isEmpty = TextUtils.isEmpty(delayTipInfoBean.delayCount)
        // With no delayCount the tip is hidden and its text cleared, whatever the other fields
        // hold.
        if (isEmpty){
            mTvTip.visibility = View.GONE
            mTvTip.text=""
        }else{
            val tipStr = "注意！！！\n" +
                    "累计延期申请已达${delayTipInfoBean?.delayCount ?: 0}次，时长已达$formatHours，将由" +
                    "${delayTipInfoBean?.positionNames}审批。"
            mTvTip.text=tipStr
            mTvTip.visibility = View.VISIBLE
        }

    }

    private fun submit() {
        applyRequest.localFile = mViewBinding.widgetChoosePic.getValidPic()
        // Without any valid picture, extra items are cleared too, so no leftover attachments go
        // with the request.
        if (applyRequest.localFile.isNullOrEmpty()) {
            applyRequest.extraItemList?.clear()
        }
        applyRequest.remark = mViewBinding.widgetApplyInput.getInputContent()


        // Duration is checked before the remark, so only the first missing field is reported.
        if (TextUtils.isEmpty(applyRequest.delayDuration)) {
            ToastUtils2.showNotice("请选择延期时长")
            return
        }
        if (TextUtils.isEmpty(applyRequest.remark)) {
            ToastUtils2.showNotice("请输入延期说明")
            return
        }
        onApplyListener?.onApply(applyRequest)
    }

    private fun updateDelayDuration() {
        var hour = 0
        try {
            // A selected day overrides whatever is in the hour field.
            if (mViewBinding.flowDayChoose.selectedList.isNullOrEmpty()) {
                val hourStr = mViewBinding.etDelayHour.getTextString()
                if (!TextUtils.isEmpty(hourStr)) {
                    // A number too large for Int throws here. The catch below then leaves
                    // delayDuration at its previous value.
                    hour = hourStr.toInt()
                }
            } else {
                // The selected index maps to whole days. For example, index 2 ("3天") gives 24 * 3
                // = 72 hours.
                hour = 24 * (mViewBinding.flowDayChoose.selectedList.elementAt(0) + 1)
            }
            if (hour > 0) {
                mViewBinding.srlChooseChargeItem.visibility = View.GONE
                // Formats the moment that lies the given number of hours from now, which is shown
                // as the item's second text.
                val timeStr = DateHelper.formatAfterHours(
                    DateHelper.dateTimePattern,
                    hour
                )
                applyRequest.delayDuration = hour.toString()
                mViewBinding.srlChooseChargeItem.setSecondText(timeStr)
                onHoursChanged(hour)
            } else {
                // Zero or empty input clears the duration, so submit will ask the user to choose
                // one.
                applyRequest.delayDuration = null
                mViewBinding.srlChooseChargeItem.setSecondText("")
                mViewBinding.srlChooseChargeItem.visibility = View.GONE
                onHoursChanged(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onCancelClick(v: View) {
        // Closes without sending anything. The state-loss variant avoids an exception if state was
        // already saved.
        dismissAllowingStateLoss()
    }



    private fun onSubmitClick(v: View) {
        submit()
    }
}

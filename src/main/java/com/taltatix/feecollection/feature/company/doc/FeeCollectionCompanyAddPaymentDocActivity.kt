/*
 * Collects a payment amount, a remark and attachments for one task, then submits them through the
 * view model. start passes the task bean as an extra, which initView reads back under the same
 * key. initView also wires the amount limit, the remark counter and an attachment fragment whose
 * callbacks write voice and file paths into materialParam. initData shows the current plan fee and
 * requests any existing record, which subscribe copies into both materialParam and the input
 * fields. submitPayment validates the input and sends materialParam; a successful add toasts,
 * posts to an event-bus channel and closes the screen.
 */
package com.taltatix.feecollection.feature.company.doc

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import app.list.base.BindingActivity
import app.ui.ToastUtils2

import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeAmountInputBinding2
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskDetailBean
import com.taltatix.feecollection.feature.company.attachment.AttachmentFragment
import com.taltatix.feecollection.feature.company.attachment.AttachmentListener
import com.pelmeza.basecore.ext.textContent
import com.pelmeza.basecore.ext.textValue
import com.pelmeza.basecore.util.PriceFormatter

import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionCompanyAddPaymentDocActivity : BindingActivity<FeeAmountInputBinding2>(), View.OnClickListener {
    companion object {
        /**
         * The bean travels under "key_bean", which initView reads with getSerializableExtra.
         */
        fun start(act: Activity, taskBean: FeeCollectionCompanyTaskDetailBean) {
            val intent = Intent(act, FeeCollectionCompanyAddPaymentDocActivity::class.java)
            intent.putExtra("key_bean", taskBean)
            act.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.fee_amount_input

    /**
     * The JvmName keeps the property's generated getter from clashing with the getViewModel()
     * override below.
     */
    @get:JvmName("viewModelValue") private val viewModel: FeeCollectionCompanyAddPaymentDocViewModel by viewModel()
    private var taskDetail: FeeCollectionCompanyTaskDetailBean? = null

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        // taskDetail is set only in initView, so nothing here runs if the extra was absent.
        taskDetail?.apply {
            // A null currentPlanFee is formatted as "0.00".
            mDataBind.amountText.text = PriceFormatter.formatPrice(currentPlanFee ?: "0.00")
            // A null taskId is sent as an empty string; the result arrives through the record
            // observer in subscribe.
            viewModel.getRecord(taskId ?: "")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        taskDetail = intent?.getSerializableExtra("key_bean") as FeeCollectionCompanyTaskDetailBean?
        mDataBind.run {
            // Restricts the amount field to two decimal places.
            PriceFormatter.setMaxDecimalLength(feeAmountEdit, 2)
            inputEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Only displays the count; typing 12 characters shows "12/500".
                    inputCountText.text = "${s.toString().length}/500"
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
        }
        mChooseDocFragment = AttachmentFragment.newInstance(true)
        supportFragmentManager.beginTransaction().replace(R.id.mDocContainer, mChooseDocFragment).commit()
        // Each selection replaces the list with that single path, and each removal sets the list
        // back to null.
        mChooseDocFragment.listener = object : AttachmentListener {
            override fun onVoiceSelected(filePath: String) {
                viewModel.materialParam.value?.voiceList = mutableListOf(filePath)
            }

            override fun onDocSelected(filePath: String) {
                viewModel.materialParam.value?.fileList = mutableListOf(filePath)
            }

            override fun onDocRemoved() {
                viewModel.materialParam.value?.fileList = null
            }

            override fun onVoiceRemoved() {
                viewModel.materialParam.value?.voiceList = null
            }
        }
    }


    /**
     * Assigned in initView; the record observer and submitPayment both dereference it.
     */
    private lateinit var mChooseDocFragment: AttachmentFragment

    override fun getViewModel(): FeeCollectionCompanyAddPaymentDocViewModel = viewModel

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSubmit -> submitPayment()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        super.subscribe()
        viewModel.run {
            // Copying remark and returnFee into materialParam as well as into the fields means an
            // unchanged resubmission still carries the loaded values.
            record.observe(this@FeeCollectionCompanyAddPaymentDocActivity) { feeCollectionCompanyAddMaterialBean ->
                feeCollectionCompanyAddMaterialBean?.apply {
                    mChooseDocFragment.showAttachments(feeCollectionCompanyAddMaterialBean.fileVos)
                    viewModel.materialParam.value?.remark = feeCollectionCompanyAddMaterialBean.remark
                    viewModel.materialParam.value?.returnFee = feeCollectionCompanyAddMaterialBean.returnFee
                    mDataBind.inputEdit.setText(remark)
                    mDataBind.feeAmountEdit.setText(returnFee)
                }
            }
            addSuccess.observe(this@FeeCollectionCompanyAddPaymentDocActivity) { isSuccess ->
                isSuccess?.let {
                    if (it) {
                        ToastUtils2.showInfo("提交成功")
                        // Posts an empty string to notify any subscriber of this channel before
                        // the screen closes.
                        LiveEventBus.get("channel_fee_collection_company_task_change", String::class.java).post("")
                        finish()
                    }
                }
            }
        }
    }

    private fun submitPayment() {
        with(mDataBind) {
            // A var, because a trailing decimal point is stripped below.
            var paymentFee = feeAmountEdit.textValue()
            val desc = inputEdit.textContent()
            if (TextUtils.isEmpty(paymentFee)) {
                ToastUtils2.showInfo("请输入本次回款金额")
                return
            }
            try {
                // Drop a trailing decimal point
                if (paymentFee.endsWith(".")) {
                    // For example, "12." becomes "12".
                    paymentFee = paymentFee.substring(0, paymentFee.length - 1)
                }
            } catch (e: Exception) {
                ToastUtils2.showInfo("请输入正确的回款金额")
                e.printStackTrace()
                return
            }
            // If materialParam holds no value, nothing is submitted and no message appears.
            viewModel.materialParam.value?.apply {
                returnFee = paymentFee
                taskId = taskDetail?.taskId
                // Pictures are read from the fragment at submit time, while the file and voice
                // lists come from the listener callbacks.
                picList = mChooseDocFragment.getSelectedPaths()
                remark = desc
                // At least one picture, file or voice entry is required; a remark alone does not
                // pass.
                val isEmptyAll = picList.isNullOrEmpty() && fileList.isNullOrEmpty() && voiceList.isNullOrEmpty()
                if (isEmptyAll) {
                    ToastUtils2.showInfo("请上传预计款金额依据")
                    return
                }
                viewModel.addMaterial(this)
            }
        }
    }
}

/*
 * Collects a repayment amount, a remark and supporting documents for one fee-collection task, then
 * submits them through the view model. The task bean comes from the "key_bean" extra that
 * Launcher.start sets. initView reads that bean, and initData uses its taskId to load any saved
 * material, which subscribe's observer copies into the fields. The document fragment's listener
 * writes voice and file paths into the view model's shared add-material param, and submit fills in
 * the rest before sending. On success, an event goes out on the task-change channel and the screen
 * closes.
 */
package com.pelmeza.housekeeper.main.service.feecollection.company.doc

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.EditTextUtils
import com.pelmeza.basecore.utils.MoneyFormatUtils
import com.pelmeza.housekeeper.base.ui.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityFeeCollectionCompanyAddPaymentDocBinding
import com.pelmeza.housekeeper.entity.response.FeeCollectionCompanyTaskDetailBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.main.service.feecollection.company.material.choose.ChooseDocListener
import com.pelmeza.housekeeper.main.service.feecollection.company.material.choose.ChooseDocFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 提交收款预计的activity
 */
class FeeCollectionCompanyAddPaymentDocActivity : BaseVmActivity<ActivityFeeCollectionCompanyAddPaymentDocBinding>(),
    View.OnClickListener {
    private var taskBean: FeeCollectionCompanyTaskDetailBean? = null
    /**
     * Lateinit and assigned in initView, so the observers and submit that use it rely on initView
     * having run first.
     */
    private lateinit var mChooseDocFragment: ChooseDocFragment

    private val mViewModel: FeeCollectionCompanyAddPaymentDocViewModel by viewModel()

    override fun getViewModel(): FeeCollectionCompanyAddPaymentDocViewModel = mViewModel

    override fun getLayoutId(): Int = R.layout.activity_fee_collection_company_add_payment_doc

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // A missing extra casts to null, and initData then skips both the plan value and the
        // detail load.
        taskBean = intent?.getSerializableExtra("key_bean") as FeeCollectionCompanyTaskDetailBean?
        MoneyFormatUtils.limitDecimalDigits(mDataBind.mEtFeeAmount, 2)
        mDataBind.mEtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 500, e.g. 12 characters gives "12/500"; the
                // limit itself is not enforced here.
                mDataBind.mTvRemarkCount.text = "${s.toString().length}/500"
            }
        })

        mChooseDocFragment = ChooseDocFragment.instance(true)
        supportFragmentManager.r()
            .D(R.id.mFlChooseDoc, mChooseDocFragment)
            .s()
        // File and voice paths reach the param only through these callbacks, while pictures are
        // read from the fragment at submit time.
        mChooseDocFragment.setChooseDocListener(object : ChooseDocListener {
            override fun onVoiceAdded(filePath: String) {
                // Each add replaces the list with one element, so only the latest path is kept;
                // removal sets null, which submit treats as empty.
                mViewModel.getAddMaterialParam().value?.voiceList = mutableListOf(filePath)
            }

            override fun onFileAdded(filePath: String) {
                mViewModel.getAddMaterialParam().value?.fileList = mutableListOf(filePath)
            }

            override fun onFileRemoved() {
                mViewModel.getAddMaterialParam().value?.fileList = null
            }

            override fun onVoiceRemoved() {
                mViewModel.getAddMaterialParam().value?.voiceList = null
            }

        })
    }

    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        super.subscribe()
        mViewModel.getMaterialDetail().observe(this, Observer {
            if (it != null) {
                mChooseDocFragment.setFileVos(it.fileVos)
                mViewModel.getAddMaterialParam().value?.remark = (it.remark)
                mViewModel.getAddMaterialParam().value?.returnFee = (it.returnFee)
                // Setting the text fires the TextWatcher above, so the remark counter also
                // reflects the loaded remark.
                mDataBind.mEtInput.setText(it.remark)
                mDataBind.mEtFeeAmount.setText(it.returnFee)
            }
        })
        mViewModel.getSubmitResult().observe(this, Observer {
            if (it == true) {
                ToastUtils.showToast("提交成功")
                //event 提交收款预计
                LiveEventBus.get("channel_fee_collection_company_task_change", String::class.java).post("")
                finish()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        taskBean?.let {
            mDataBind.mTvCurrentPlanValue.text =
                MoneyFormatUtils.formatMoney(it.currentPlanFee ?: "0.00")
            // A null taskId is sent as an empty string.
            mViewModel.loadMaterialDetail(it.taskId ?: "")
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only the save view is handled; clicks on other ids do nothing.
            R.id.mTvSave -> {
                submit()
            }
        }
    }

    private fun submit() {
        // Declared var because a trailing dot is trimmed below.
        var edtValue = EditTextUtils.getAmountText(mDataBind.mEtFeeAmount)
        val edtRemarks = EditTextUtils.getInputText(mDataBind.mEtInput)
        // An empty amount stops here, before any other check.
        if (TextUtils.isEmpty(edtValue)) {
            ToastUtils.showToast("请输入本次回款金额")
            return
        }
        try {
            // 去掉末尾多余的小数点
            if (edtValue.endsWith(".")) {
                // For example, "12." becomes "12".
                edtValue = edtValue.substring(0, edtValue.length - 1)
            }
        } catch (e: Exception) {
            ToastUtils.showToast("请输入正确的回款金额")
            e.printStackTrace()
            return
        }
        mViewModel.getAddMaterialParam().value?.let {
            it.returnFee = edtValue
            it.taskId = taskBean?.taskId
            // Overwrites the pictures on every submit with the fragment's current selection.
            it.picList = mChooseDocFragment.getPicList()
            it.remark = edtRemarks
            // At least one picture, file or voice clip must be attached as the basis for the
            // amount.
            if (it.picList.isNullOrEmpty() && it.fileList.isNullOrEmpty() && it.voiceList.isNullOrEmpty()) {
                ToastUtils.showToast("请上传预计款金额依据")
                return
            }
            mViewModel.submitMaterial(it)
        }

    }

    companion object Launcher {

        /**
         * 启动activity
         */
        fun start(act: Activity, taskBean: FeeCollectionCompanyTaskDetailBean) {
            val intent =
                Intent(act, FeeCollectionCompanyAddPaymentDocActivity::class.java).apply {
                    // Uses the same "key_bean" key that initView reads.
                    putExtra("key_bean", taskBean)
                }
            act.startActivity(intent)
        }
    }
}

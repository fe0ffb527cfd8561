/*
 * Shows the details of one received special application, identified by the id that Navigator.start
 * puts into the intent. initView reads the id and places a FeeCollectionDocFragment in
 * mFlChooseDoc. initData asks the view model to load the detail, and subscribe watches
 * specialApplyDetail. On each non-null value, bindDetail fills the text rows, the colored status
 * badge and the attachment list. bindDetail uses docFragment, which initView assigns. Tapping
 * mLLTaskDetail opens the task detail screen for the loaded taskId.
 */
package com.pelmeza.housekeeper.main.service.feecollection.company.special.record.receive.detail

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.taltatix.guanjia.R
import com.pelmeza.basecore.utils.getResColor
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityFeeCollectionCompanyReceiveSpecialApplyDetailBinding
import com.pelmeza.housekeeper.ext.background
import com.pelmeza.housekeeper.main.service.feecollection.company.common.fragment.FeeCollectionDocFragment
import com.pelmeza.housekeeper.main.service.feecollection.company.detail.FeeCollectionCompanyTaskDetailActivity
import com.pelmeza.housekeeper.main.service.feecollection.company.special.FeeCollectionCompanySpecialViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 特殊申请审批详情；接收端
 */
class FeeCollectionCompanyReceiveSpecialApplyDetailActivity : BaseVmActivity<ActivityFeeCollectionCompanyReceiveSpecialApplyDetailBinding>(),
    View.OnClickListener {

    override fun getViewModel(): FeeCollectionCompanySpecialViewModel = detailViewModel

    private val detailViewModel by viewModel<FeeCollectionCompanySpecialViewModel>()

    private lateinit var docFragment: FeeCollectionDocFragment

    override fun initView() {
        // The value is null if the extra is missing, and then loadDetail sends no request.
        applyId = intent.getStringExtra(KEY)
        getBinding().apply {
            docFragment = FeeCollectionDocFragment()
            supportFragmentManager.r()
                .D(R.id.mFlChooseDoc, docFragment)
                .s()
        }
    }

    override fun initData() {
        super.initData()
        loadDetail()
    }

    private fun loadDetail() {
        // A null or empty id skips the load, so the observer never fires and the screen keeps its
        // layout defaults.
        if (!TextUtils.isEmpty(applyId)) {
            detailViewModel.loadSpecialApplyDetail(applyId ?: "")
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mLLTaskDetail -> {
                val detail = detailViewModel.specialApplyDetail().value
                // If nothing has loaded yet, detail is null and so is it; isEmpty treats null as
                // empty, so the tap does nothing.
                detail?.taskId.let {
                    if (!TextUtils.isEmpty(it)) {
                        FeeCollectionCompanyTaskDetailActivity.start(this, it ?: "")
                    }
                }
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        // The observer is tied to this activity's lifecycle, and a null value is ignored instead
        // of clearing the fields.
        detailViewModel.specialApplyDetail().observe(this) {
            if (it != null)
                bindDetail()
        }
    }

    private fun bindDetail() {
        // bindDetail reads the current value again rather than taking it as a parameter, so it
        // always binds the latest loaded detail.
        detailViewModel.specialApplyDetail().value?.let { value ->
            getBinding().apply {
                mItemApplyTime.setSecondText(value.applyAt)
                mItemApplyUser.setSecondText(value.applyName)
                mItemApplyPhone.setSecondText(value.applyPhone)
                // The same codes "0", "1" and "2" the list screen uses. Any other value leaves
                // mTvStatus with its earlier text and background.
                when (value.auditStatus) {
                    "0" -> {
                        mTvStatus.text = "待审批"
                        //#697DFF
                        background(mTvStatus, getResColor(this@FeeCollectionCompanyReceiveSpecialApplyDetailActivity, R.color.color_697DFF), 4f)
                    }
                    "1" -> {
                        mTvStatus.text = "审批通过"
                        //#00C5C7
                        background(mTvStatus, getResColor(this@FeeCollectionCompanyReceiveSpecialApplyDetailActivity, R.color.color_00C5C7), 4f)
                    }
                    "2" -> {
                        mTvStatus.text = "审批驳回"
                        //#FF8787
                        background(mTvStatus, getResColor(this@FeeCollectionCompanyReceiveSpecialApplyDetailActivity, R.color.color_FF8787), 4f)
                    }
                }
                mItemTaskNumber.setSecondText(value.taskName)
                mItemPayMainTitle.setSecondText(value.partyAName)
                mItemPayType.setSecondText(value.levelName)
                mItemPayReason.setSecondText(value.reasonText)
                mItemRemark.setSecondText(value.remark)

                // A null attachments list is passed on as an empty list, so the fragment shows no
                // files instead of receiving null.
                docFragment.setFileList(value.attachments ?: mutableListOf())
            }
        }
    }

    private var applyId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_fee_collection_company_receive_special_apply_detail
    }

    companion object Navigator {
        fun start(act: Activity, id: String) {
            val intent = Intent(act, FeeCollectionCompanyReceiveSpecialApplyDetailActivity::class.java).apply {
                putExtra(KEY, id)
            }
            act.startActivity(intent)
        }

        /**
         * Private, so the only place that writes this extra is start, and initView reads it under
         * the same key.
         */
        private const val KEY = "key_id"
    }
}

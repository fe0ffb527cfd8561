/*
 * Shows one owner verification application, loaded by id, and lets the user approve or reject it
 * while it is still pending. initView reads the id and wires the click handlers, initData asks the
 * view model for the detail, and subscribe redraws the screen whenever the detail LiveData emits.
 * Both audit buttons open an AuditDialog whose confirm callback submits this id, an approve flag
 * and the remark. When the audit result arrives, the kept dialog is dismissed, a change event is
 * broadcast and the detail is reloaded.
 */
package com.pelmeza.housekeeper.main.service.certification

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.ext.setCornerBackground
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.housekeeper.databinding.OwnerCertificationApplyDetailBinding
import com.pelmeza.housekeeper.entity.request.AuditOwnerVerifyApplyBody
import com.pelmeza.housekeeper.main.service.certification.dialog.AuditDialog
import com.xiaojinzi.component.anno.RouterAnno
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.list.base.BindingActivity
import app.ui.StringUtils
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "OwnerCertificationApplyDetailActivity")
class OwnerCertificationApplyDetailActivity : BindingActivity<OwnerCertificationApplyDetailBinding>(),
    View.OnClickListener {

    /**
     * Comes from the "key_id" extra, or is empty when the extra is missing; it must be assigned
     * before getPageData runs, or the lateinit access throws.
     */
    private lateinit var mId: String

    /**
     * 图片适配器
     */
    private lateinit var mPicAdapter: WorkOrderPicAdapter

    /**
     * Holds the most recently opened audit dialog so the audit result observer can close it; each
     * button press replaces it.
     */
    private var mAuditDialog: AuditDialog? = null

    private val mViewModel: OwnerCertificationApplyListViewModel by viewModel()

    /**
     * The result comes back later through detailLiveData, whose observer calls showDetail; this is
     * also called again after a successful audit to refresh the status.
     */
    private fun getPageData() {
        mViewModel.getVerifyDetail(mId)
    }

    @SuppressLint("SetTextI18n")
    private fun showDetail() {
        mDataBind.let {
            // Reads the current LiveData value rather than the observer's argument; a null value
            // leaves every view as it was.
            val value = mViewModel.detailLiveData.value
            if (value != null) {
                it.tvProjectName.text = value.projectName
                it.tvCommunityName.text = value.communityName
                it.tvHouseName.text = value.houseFullName
                it.tvHouseSN.text = value.serialNumber
                it.tvCardNum.text = value.cardNumber
                it.tvOwnerName.text = StringUtils.maskName(value.ownerName)
                // A null owner phone is turned into an empty string before masking.
                it.tvOwnerPhone.text = StringUtils.maskPhone(value.ownerPhone ?: "")
                it.tvOwnerType.text = value.relationType?.name
                it.tvOwnerType.setCornerBackground(
                    ContextCompat.getColor(this, value.getUserTypeBgColor()),
                    4.0f
                )
                it.tvApplyUserName.text = value.applicantName
                it.tvApplyUserPhone.text = value.applicantPhone
                it.tvApplyDate.text = value.createdAt
                it.tvApplyState.text = value.applyStatusShow()
                it.tvApplyDesc.text = value.remark
                it.tvAuditDesc.text = value.auditRemark
                // 待处理时显示审核操作，否则显示审核信息
                it.auditInfoGroup.isVisible = !value.isForDeal()
                it.llOperator.isVisible = value.isForDeal()
                it.tvSubject.text = value.subjectTypeStr()
                it.tvCardType.text = value.cardTypeDesc()
                // Each URL becomes a WorkOrderPicVideoData whose type comes from FileUtils; a null
                // URL is stored as "", but the raw value is passed for the type. A null image list
                // gives a null picList, which hides the grid.
                val picList = value.images?.map { url ->
                    WorkOrderPicVideoData(url ?: "", FileUtils.getFileType(url))
                }
                if (!picList.isNullOrEmpty()) {
                    it.rvPic.isVisible = true
                    it.rvPic.apply {
                        layoutManager = GridLayoutManager(this@OwnerCertificationApplyDetailActivity, 3)
                        // A new adapter is built on every redraw, with a mutable copy of the list,
                        // three grid columns and no delete button.
                        mPicAdapter = WorkOrderPicAdapter(
                            this@OwnerCertificationApplyDetailActivity,
                            picList.toMutableList(),
                            99,
                            1,
                            false,
                            75,
                            65,
                            showDeleteButton = false
                        )
                        adapter = mPicAdapter
                    }
                } else {
                    it.rvPic.isVisible = false
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        getPageData()
    }

    override fun initStatusBar() {
        statusBar(
            R.color.transparent,
            titleBar = findViewById<View>(R.id.viewTopBar)
        ).init()
    }

    override fun initView() {
        // An empty id is still sent to getVerifyDetail.
        mId = intent?.getStringExtra("key_id") ?: ""
        // All four views share this activity as listener, and onClick picks the action from the
        // view id.
        listOf(mDataBind.tvPass, mDataBind.tvReject, mDataBind.tvOwnerPhone, mDataBind.tvApplyUserPhone).forEach { it.setOnClickListener(this) }
        EventTracker.customEvent("md_house_verify_house_apply_detail", mutableMapOf("id" to mId))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvApplyUserPhone -> {
                val phone = mViewModel.detailLiveData.value?.applicantPhone
                // TextUtils.isEmpty treats null and "" alike, so no call dialog opens without a
                // number.
                if (!TextUtils.isEmpty(phone)) {
                    PhoneCallDialog.newInstance(phone).show(supportFragmentManager, "CallPhoneDialog")
                }
            }
            R.id.mTvOwnerPhone -> {
                val phone = mViewModel.detailLiveData.value?.ownerPhone
                if (!TextUtils.isEmpty(phone)) {
                    PhoneCallDialog.newInstance(phone).show(supportFragmentManager, "CallPhoneDialog")
                }
            }
            R.id.mTvPass -> {
                // The true flag marks approval, and the request list holds only this application's
                // id.
                mAuditDialog = AuditDialog(true, object : AuditDialog.AuditCallback {
                    override fun onConfirm(remark: String?) {
                        mViewModel.mdAuditHouseVerifyHouseApply(
                            AuditOwnerVerifyApplyBody(mutableListOf(mId), true, remark)
                        )
                    }
                })
                mAuditDialog?.show(supportFragmentManager)
            }
            R.id.mTvReject -> {
                // Same request as approval, but with the flag set to false.
                mAuditDialog = AuditDialog(false, object : AuditDialog.AuditCallback {
                    override fun onConfirm(remark: String?) {
                        mViewModel.mdAuditHouseVerifyHouseApply(
                            AuditOwnerVerifyApplyBody(mutableListOf(mId), false, remark)
                        )
                    }
                })
                mAuditDialog?.show(supportFragmentManager)
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.detailLiveData.observe(this) {
            showDetail()
        }
        // Order matters: the dialog is closed first, allowing state loss so it does not throw
        // after state is saved, then the toast, then an empty-string post on the change channel
        // for listening screens, and finally a reload, which switches the view to the audit
        // details once the item is no longer pending.
        mViewModel.auditResultLiveData.observe(this) {
            mAuditDialog?.dismissAllowingStateLoss()
            ToastUtils2.showToast(getString(R.string.string_submit_success))
            LiveEventBus.get("channel_owner_verify_item_change", String::class.java).post("")
            getPageData()
        }
    }

    /**
     * Hands the same Koin-provided instance to the base class.
     */
    override fun getViewModel(): OwnerCertificationApplyListViewModel {
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_owner_certification_apply_detail
    }

    companion object {
        /**
         * Puts the id under "key_id", the key initView reads.
         */
        fun start(act: Activity, id: String) {
            val intent = Intent(act, OwnerCertificationApplyDetailActivity::class.java)
            intent.putExtra("key_id", id)
            act.startActivity(intent)
        }
    }
}

/*
 * Shows the details of one cancel application and lets the user revoke it while it is still
 * pending. initView reads the application id from the "key_id" extra. initData passes that id to
 * EditRecordViewModel to load the task, and onDetailLoaded fills the rows when taskDetail emits.
 * The revoke button opens a dialog whose action calls revokeApply on the list view model. A true
 * result posts a refresh event for the record lists, shows a message and closes the screen.
 */
package com.taltatix.birthday_wish.feature.cancel.detail

import app.list.base.BindingActivity
import app.ui.showResInfo
import app.ui.showSingleButtonDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.birthday_wish.R
import com.taltatix.birthday_wish.databinding.ApplyDetailBinding
import com.taltatix.birthday_wish.entity.response.BirthdayWishTaskBean
import com.taltatix.birthday_wish.feature.cancel.list.BirthdayWishCancelRecordListViewModel
import com.taltatix.birthday_wish.feature.edit.EditRecordViewModel
import com.taltatix.birthday_wish.ui.tip.BirthdayWishTipFragment
import com.taltatix.birthday_wish.util.BirthdayWishFormatter
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.birthday_wish.constant.BirthdayWishConstants

@RouterAnno(path = BirthdayWishConstants.ActivityName.CANCEL_APPLY_DETAIL_ACTIVITY)
class BirthdayWishCancelApplyDetailActivity : BindingActivity<ApplyDetailBinding>() {

    private val listViewModel: BirthdayWishCancelRecordListViewModel by viewModel()
    private val editViewModel: EditRecordViewModel by viewModel()
    /**
     * While this is null, initData loads nothing and confirming the revoke dialog does nothing.
     */
    private var applyId: String? = null

    override fun getLayoutId(): Int = R.layout.apply_detail_3

    override fun initData() {
        applyId?.let(editViewModel::loadTaskDetail)
    }

    override fun initView() {
        initViewModelLoading(editViewModel)
        // "key_id" must match the key CancelRecordFragment puts in its navigation map.
        applyId = intent?.getStringExtra("key_id")
        supportFragmentManager.beginTransaction()
            .replace(R.id.mFlTipContainer, BirthdayWishTipFragment.newInstance(false))
            .commit()
        mDataBind.tvRevoke.setOnClickListener { showRevokeConfirm() }
    }

    override fun subscribe() {
        super.subscribe()
        // Null emissions are dropped in onDetailLoaded, so the rows keep whatever they last
        // showed.
        editViewModel.taskDetail.observe(this, ::onDetailLoaded)
        listViewModel.getRevokeResult().observe(this, ::onRevokeResult)
    }

    /**
     * The base class receives the list view model here, while the edit view model's loading state
     * is hooked up separately in initView.
     */
    override fun getViewModel(): BirthdayWishCancelRecordListViewModel = listViewModel

    private fun onDetailLoaded(detail: BirthdayWishTaskBean?) {
        detail?.let(::bindDetail)
    }

    private fun bindDetail(detail: BirthdayWishTaskBean) {
        // orEmpty() makes a missing field show as blank text rather than the word "null".
        mDataBind.clrtApplyTime.setRightText(detail.cancelApplyTime.orEmpty())
        mDataBind.clrtApplyReason.setRightText(detail.cancelReason.orEmpty())
        mDataBind.clrtApplyRemark.setRightText(detail.cancelApplyDesc.orEmpty())
        mDataBind.tvApproveStatus.text = BirthdayWishFormatter.approvalStatusText(detail.approvalStatus)
        mDataBind.tvApproveStatus.setBackgroundResource(BirthdayWishFormatter.statusBackgroundRes(detail.approvalStatus))
        mDataBind.clrtAuditStaff.setRightText(detail.auditStaffName.orEmpty())
        // The reject remark is still written when the row is hidden, so only visibility depends on
        // isReject().
        mDataBind.clrtRejectRemark.visibility = if (detail.isReject()) android.view.View.VISIBLE else android.view.View.GONE
        mDataBind.clrtRejectRemark.setRightText(detail.approvalComment.orEmpty())
        // Revoking is offered only for applications that isApplyPending() reports as pending.
        mDataBind.tvRevoke.visibility = if (detail.isApplyPending()) android.view.View.VISIBLE else android.view.View.GONE
    }

    private fun showRevokeConfirm() {
        val message = getString(R.string.birthday_wish_cancel_revoke_confirm)
        // The id is read when the dialog button is pressed, not when the dialog opens.
        showSingleButtonDialog(this, message) {
            applyId?.let(listViewModel::revokeApply)
        }
    }

    private fun onRevokeResult(success: Boolean?) {
        when (success) {
            // The payload is an empty String, and the fragments observe this key as Any and ignore
            // the value.
            true -> {
                // Let the cancel record lists reload
                LiveEventBus.get(BirthdayWishConstants.EventName.REFRESH_CANCEL_APPLY_LIST, String::class.java).post("")
                showResInfo(R.string.birthday_wish_revoke_success)
                finish()
            }

            false -> showResInfo(R.string.birthday_wish_revoke_failed)
            // A null value, such as no result yet, changes nothing on screen.
            null -> Unit
        }
    }
}

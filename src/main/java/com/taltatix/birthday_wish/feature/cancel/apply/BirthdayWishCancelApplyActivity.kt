/*
 * Screen for asking that a birthday-wish task be cancelled: the user picks one reason from a list,
 * may add a remark, and submits it. The task id from the intent drives a detail load in
 * EditRecordViewModel, while BirthdayWishCancelApplyViewModel supplies the reasons and performs
 * the submit. Picking certain reasons reveals a hint panel whose button label also decides where
 * the go-to button routes: owner info or house info. A successful submit broadcasts a task-list
 * refresh event and closes the screen.
 */
package com.taltatix.birthday_wish.feature.cancel.apply

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.eventbus.LiveEventBusUtils
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import com.taltatix.birthday_wish.R
import com.taltatix.birthday_wish.databinding.WrongBirthdayReportBinding
import com.taltatix.birthday_wish.feature.cancel.apply.reason.CancelReasonAdapter
import com.taltatix.birthday_wish.feature.edit.EditRecordViewModel
import com.taltatix.birthday_wish.ui.tip.BirthdayWishTipFragment
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.router.RouterApi
import com.pelmeza.router.RouterUtils
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.birthday_wish.constant.BirthdayWishConstants

@RouterAnno(path = BirthdayWishConstants.ActivityName.CANCEL_APPLY_ACTIVITY)
class BirthdayWishCancelApplyActivity : BindingActivity<WrongBirthdayReportBinding>(), View.OnClickListener {

    /**
     * Used here only to load the task detail, whose userId and houseIds feed the hint button's
     * navigation.
     */
    private val editViewModel by viewModel<EditRecordViewModel>()

    private val applyViewModel by viewModel<BirthdayWishCancelApplyViewModel>()

    /**
     * Set in initView from the "key_id" extra; while it is null no detail is requested and the
     * submit sends a null id.
     */
    private var taskId: String? = null

    private lateinit var reasonAdapter: CancelReasonAdapter

    override fun getLayoutId(): Int = R.layout.wrong_birthday_report

    override fun initData() {
        // With a null taskId the detail is skipped but the reasons still load.
        taskId?.let { editViewModel.loadTaskDetail(it) }
        applyViewModel.loadCancelReasons()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        initViewModelLoading(editViewModel)
        taskId = intent?.getStringExtra("key_id")
        val f = BirthdayWishTipFragment.newInstance(false)
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, f).commit()
        mDataBind?.rvReason?.layoutManager = LinearLayoutManager(this)
        reasonAdapter = CancelReasonAdapter()
        mDataBind?.rvReason?.adapter = reasonAdapter
        // Keeps the list single-select: every other item is unchecked before the tapped one is
        // checked.
        reasonAdapter.setOnItemClickListener { adapter, view, position ->
            val item = reasonAdapter.data[position]
            // Tapping the already-checked item does nothing, so a chosen reason cannot be cleared
            // by tapping it again.
            if (item.checkState) return@setOnItemClickListener
            reasonAdapter.data.forEach { it.checkState = false }
            item.checkState = true
            reasonAdapter.notifyDataSetChanged()
            // The hint must follow the new selection, because its button label is what onClick
            // compares against.
            updateWrongBirthdayHint(item)
        }
        mDataBind?.tvSubmit?.setOnClickListener {
            submitCancel()
        }
    }

    override fun subscribe() {
        super.subscribe()
        editViewModel.taskDetail.observe(this, Observer {
            if (it == null) {
                ToastUtils2.showResInfo(R.string.task_detail_empty)
            }
        })
        applyViewModel.cancelReasons.observe(this, Observer {
            // A null reason list is shown as an empty list.
            reasonAdapter.setList(it?.toMutableList() ?: mutableListOf())
        })
        applyViewModel.submitSuccess.observe(this, Observer {
            if (it == true) {
                // The refresh event is posted before finish() so a listening task list can reload.
                LiveEventBusUtils.post2(BirthdayWishConstants.EventName.REFRESH_TASK_LIST, "")
                ToastUtils2.showResInfo(R.string.cancel_apply_submitted)
                finish()
            }
        })
    }

    override fun getViewModel(): BirthdayWishCancelApplyViewModel {
        return applyViewModel
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_go_owner -> {
                // The branch is chosen by the button text set in updateWrongBirthdayHint: the
                // go_owner_info label routes to owner info, any other label to house info.
                if (TextUtils.equals(mDataBind?.tvGoOwner?.text, getString(R.string.go_owner_info))) {
                    val detail = editViewModel.taskDetail.value
                    detail?.let {
                        // Uses only the first house id; a null or empty list yields an empty house
                        // code.
                        val houseCode = it.houseIds?.firstOrNull()?.toString().orEmpty()
                        val userId = it.userId ?: ""
                        if (!TextUtils.isEmpty(it.userId)) {
                            // The same user id is passed twice; navigation is skipped when it is
                            // null or empty.
                            Router.withApi(RouterApi::class.java).go2OwnerInfo(this, it.userId.orEmpty(), houseCode, userId)
                        }
                    }
                } else {
                    val detail = editViewModel.taskDetail.value
                    detail?.let {
                        val houseCode = it.houseIds?.firstOrNull()?.toString().orEmpty()
                        // House navigation needs a non-empty house code; otherwise the click is
                        // ignored.
                        if (!TextUtils.isEmpty(houseCode)) {
                            RouterUtils.navigate(this, "HouseInfoDetailActivity", map = mapOf("houseCode" to houseCode))
                        }
                    }
                }
            }
        }
    }

    private fun submitCancel() {
        // Only the first checked item is used; the adapter's click handling keeps at most one
        // checked.
        val item = reasonAdapter.data.firstOrNull { it.checkState }
        if (item == null) {
            ToastUtils2.showResInfo(R.string.please_select_cancel_reason)
            return
        }
        val reasonValue = item.value
        // The remark is trimmed and may be null or empty; it is passed on unchanged.
        val remark = mDataBind?.etRemark?.text?.toString()?.trim()
        applyViewModel.submit(reasonValue, taskId, remark)
    }

    private fun updateWrongBirthdayHint(item: NameAndValueBean?) {
        // Matching is by substring of the reason's display name, so a reason whose name matches
        // neither phrase hides the hint panel.
        if (item?.name?.contains("生日信息错误") == true) {
            mDataBind?.llWrongBirthdayHint?.visibility = View.VISIBLE
            mDataBind?.tvTipTitle?.text = getString(R.string.wrong_birthday_hint_title)
            mDataBind?.tvTipContent?.text = getString(R.string.wrong_birthday_hint_content)
            mDataBind?.tvGoOwner?.text = getString(R.string.go_owner_info)
        } else if (item?.name?.contains("业主已退租或转让") == true) {
            mDataBind?.llWrongBirthdayHint?.visibility = View.VISIBLE
            // Unlike the first branch, these texts are literals rather than string resources, so
            // this label never equals go_owner_info and onClick routes to house info.
            mDataBind?.tvTipTitle?.text = "建议先维护房产成员"
            mDataBind?.tvTipContent?.text = "为避免下次再次推送错误任务，建议您先去房产信息页，在成员管理中维护成员信息，再回来提交取消申请。"
            mDataBind?.tvGoOwner?.text = "前往房产信息页"
        } else {
            mDataBind?.llWrongBirthdayHint?.visibility = View.GONE
        }
    }
}

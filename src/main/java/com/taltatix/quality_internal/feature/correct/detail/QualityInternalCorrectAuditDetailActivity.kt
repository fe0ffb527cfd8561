/*
 * Shows one correction audit order, fetched by id, and lets its assigned auditor pass or reject
 * it. The id arrives as an intent extra. initView reads it and sets up three lists, and initData
 * asks the view model to load the detail. Each emission of detailLiveData refills every view from
 * the latest value. Pass and reject each open a remark dialog whose submit calls the view model
 * with the order id and remark. The matching LiveData then closes the dialog, posts a refresh on
 * the audit-list channel and finishes the activity.
 */
package com.taltatix.quality_internal.feature.correct.detail

import app.ui.setClickListener

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.baseui.widget.dialog.ReviewDialog
import com.taltatix.quality_internal.R
import com.taltatix.quality_internal.binding.CorrectDetailBinding
import com.taltatix.quality_internal.entity.request.QualityInternalCorrectAuditParam
import com.taltatix.quality_internal.feature.correct.audit.CorrectAuditListAdapter
import com.taltatix.quality_internal.feature.correct.audit.CorrectAuditListViewModel
import com.taltatix.quality_internal.feature.correct.track.CorrectTrackDialog
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils
import com.xiaojinzi.component.anno.RouterAnno

import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.list.base.BindingActivity
import app.ui.ToastUtils2

import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.quality_internal.constants.QualityInternalRefreshChannels

@RouterAnno(path = "QualityInternalCorrectAuditDetailActivity")
class QualityInternalCorrectAuditDetailActivity :
    BindingActivity<CorrectDetailBinding>(),
    OnItemChildClickListener,
    View.OnClickListener {

    companion object {

        /**
         * Stores the id under "key_id", the same key initView reads back, and starts the screen
         * from the caller's Activity.
         */
        fun start(act: Activity, id: String) {
            Intent(act, QualityInternalCorrectAuditDetailActivity::class.java).apply {
                putExtra("key_id", id)
                act.startActivity(this)
            }
        }
    }

    /**
     * Read from the intent in initView. When it is null, no detail is requested, the tracking
     * dialog is skipped and both submit callbacks show the parameter-error toast instead of
     * calling the view model.
     */
    private var keyId: String? = null

    private val mViewModel by viewModel<CorrectAuditListViewModel>()

    private lateinit var mBaseInfoAdapter: CorrectAuditListAdapter

    private lateinit var mPicAdapter: WorkOrderPicAdapter

    private lateinit var mCorrectPicAdapter: WorkOrderPicAdapter

    /**
     * Holds whichever review dialog was opened last, pass or reject, so the result observers can
     * dismiss it. Opening a new one replaces the reference.
     */
    private var dialog: ReviewDialog? = null

    override fun getLayoutId(): Int =
        R.layout.correct_detail

    override fun getViewModel(): CorrectAuditListViewModel = mViewModel

    /**
     * getPageData reads keyId, which initView sets. If keyId is still null when this runs, no
     * request is sent.
     */
    override fun initData() {
        super.initData()
        getPageData()
    }

    override fun initView() {
        keyId = intent?.getStringExtra("key_id")
        mDataBind.apply {
            correctTaskInfoList.apply {
                layoutManager = LinearLayoutManager(this@QualityInternalCorrectAuditDetailActivity)
                // Child clicks inside the info rows go to onItemChildClick, which offers phone
                // calls.
                mBaseInfoAdapter = CorrectAuditListAdapter(true).apply {
                    setOnItemChildClickListener(this@QualityInternalCorrectAuditDetailActivity)
                }
                adapter = mBaseInfoAdapter
            }

            rejectText.setOnClickListener(this@QualityInternalCorrectAuditDetailActivity)
            passText.setOnClickListener(this@QualityInternalCorrectAuditDetailActivity)
            // Builds the reject background in code: a solid fill, 4dp corners and a 0.5dp stroke,
            // with colors from resources. dp2px converts each size to pixels for the device
            // density.
            rejectText.background = GradientDrawable().apply {
                setColor(
                    ContextCompat.getColor(
                        this@QualityInternalCorrectAuditDetailActivity,
                        R.color.reject_button_background
                    )
                )
                cornerRadius = SizeUtils.dp2px(4f).toFloat()
                setStroke(
                    SizeUtils.dp2px(0.5f),
                    ContextCompat.getColor(
                        this@QualityInternalCorrectAuditDetailActivity,
                        R.color.reject_button_stroke
                    )
                )
            }

            // Looks up the title bar's right-hand text by id. Its clicks reach onClick, which
            // opens the tracking dialog.
            findViewById<TextView>(R.id.mTvTitleRight).apply {
                setTextColor(
                    ContextCompat.getColor(
                        this@QualityInternalCorrectAuditDetailActivity,
                        R.color.title_right_text
                    )
                )
                setClickListener(this@QualityInternalCorrectAuditDetailActivity)
            }

            // Three-column grid for the order's files. mCorrectPicAdapter below is set up the same
            // way for the correction files.
            picList.apply {
                layoutManager = GridLayoutManager(this@QualityInternalCorrectAuditDetailActivity, 3)
                mPicAdapter = WorkOrderPicAdapter(
                    this@QualityInternalCorrectAuditDetailActivity,
                    ArrayList(),
                    9,
                    1,
                    false
                )
                adapter = mPicAdapter
            }

            correctPicList.apply {
                layoutManager = GridLayoutManager(this@QualityInternalCorrectAuditDetailActivity, 3)
                mCorrectPicAdapter = WorkOrderPicAdapter(
                    this@QualityInternalCorrectAuditDetailActivity,
                    ArrayList(),
                    9,
                    1,
                    false
                )
                adapter = mCorrectPicAdapter
            }
        }
    }

    private fun getPageData() {
        keyId?.let {
            mViewModel.loadTaskDetail(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initLayoutViews() {
        // Reads the LiveData's current value rather than the observer argument. A null value
        // leaves every view as it was.
        mViewModel.detailLiveData.value?.let {
            mDataBind.apply {
                // The info list always holds exactly this one item, so positions in
                // onItemChildClick index into it.
                mBaseInfoAdapter.setList(listOf(it))
                taskStandardDescText.text = it.getStandardTextStr()
                mLLPic.isVisible = it.files.orEmpty().isNotEmpty()
                // Each file becomes a display item. A null url is shown as an empty string, while
                // getMediaType receives the raw url.
                mPicAdapter.setList(it.files?.map { f -> WorkOrderPicVideoData(f.fileUrl ?: "", FileUtils.getMediaType(f.fileUrl)) })
                correctRequireText.text = it.correctRequired ?: "无"
                // The correction section is hidden while isForCorrect is true.
                mLLCorrect.isVisible = !it.isForCorrect()
                mLLCorrectPic.isVisible = it.orderFiles.orEmpty().isNotEmpty()
                // Null entries from getOrderFileUrlList are mapped the same way as the order's
                // files above.
                mCorrectPicAdapter.setList(it.getOrderFileUrlList().map { f -> WorkOrderPicVideoData(f ?: "", FileUtils.getMediaType(f)) })
                correctFeedbackText.text = it.completeRemark ?: "无"
                // Audit buttons are shown only to the assigned auditor of an order awaiting audit
                mLLOperatorLayout.isVisible = it.isForAudit() && TextUtils.equals(it.auditBy, Settings.Account.staffId)
            }
        }
    }

    /**
     * Opens the tracking dialog for the current id. It does nothing when keyId is null.
     */
    private fun showTrackDialog() {
        keyId?.let {
            CorrectTrackDialog(it).show(supportFragmentManager, "QualityInternalTaskCorrectTrackDialogFragment")
        }
    }

    /**
     * Rejection path: the dialog is shown with approved = false and a 200-character limit. orderId
     * is taken from the detail loaded at submit time, so it is null if no detail has arrived. When
     * keyId is null only a toast appears and nothing dismisses the dialog.
     */
    private fun showCorrectRemarkDialog() {
        dialog = ReviewDialog(
            approved = false,
            maxInputCount = 200,
            callback = object : ReviewDialog.OnReviewSubmitListener {
                override fun onSubmit(content: String?) {
                    keyId?.let {
                        mViewModel.rejectTask(
                            it,
                            QualityInternalCorrectAuditParam().apply {
                                orderId = mViewModel.detailLiveData.value?.orderId
                                remark = content
                            }
                        )
                    } ?: ToastUtils2.showInfo("参数错误")
                }
            }
        )
        dialog?.show(supportFragmentManager)
    }

    /**
     * Approval path, mirroring the reject dialog but with approved = true and a call to passTask.
     * The dialog is dismissed only by the passLiveData observer.
     */
    private fun showAuditRemarkDialog() {
        dialog = ReviewDialog(
            approved = true,
            maxInputCount = 200,
            callback = object : ReviewDialog.OnReviewSubmitListener {
                override fun onSubmit(content: String?) {
                    keyId?.let {
                        mViewModel.passTask(
                            it,
                            QualityInternalCorrectAuditParam().apply {
                                orderId = mViewModel.detailLiveData.value?.orderId
                                remark = content
                            }
                        )
                    } ?: ToastUtils2.showInfo("参数错误")
                }
            }
        )
        dialog?.show(supportFragmentManager)
    }

    /**
     * Dispatches on the clicked view's id. Ids not listed here do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvTitleRight -> showTrackDialog()
            R.id.rejectButton -> showCorrectRemarkDialog()
            R.id.passButton -> showAuditRemarkDialog()
        }
    }

    /**
     * Position indexes the single-item info list. A call dialog opens only when the matching phone
     * is non-empty; the empty-string fallback only satisfies the nullable type.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = mBaseInfoAdapter.data[position]
        when (view.id) {
            R.id.mClInspectionPerson -> {
                if (!TextUtils.isEmpty(data.staffPhone)) {
                    PhoneCallDialog.newInstance(data.staffPhone ?: "").show(supportFragmentManager, "CallPhoneDialog")
                }
            }
            R.id.mClCorrectPerson -> {
                if (!TextUtils.isEmpty(data.correctPhone)) {
                    PhoneCallDialog.newInstance(data.correctPhone ?: "").show(supportFragmentManager, "CallPhoneDialog")
                }
            }
        }
    }

    /**
     * All three observers use this activity as lifecycle owner, so they stop delivering once it is
     * destroyed.
     */
    override fun subscribe() {
        super.subscribe()
        mViewModel.apply {
            detailLiveData.observe(this@QualityInternalCorrectAuditDetailActivity) {
                initLayoutViews()
            }

            // Runs after a successful pass. The dialog is dismissed with dismissAllowingStateLoss
            // so it does not throw if state was already saved, then the reference is cleared. An
            // empty string is posted on the audit-list refresh channel so listeners reload, the
            // success toast is shown, and the activity finishes.
            passLiveData.observe(this@QualityInternalCorrectAuditDetailActivity) {
                dialog?.dismissAllowingStateLoss()
                dialog = null
                LiveEventBus.get(QualityInternalRefreshChannels.CHANNEL_REFRESH_AUDIT_LIST, String::class.java).post("")
                ToastUtils2.showInfo("提交成功")
                finish()
            }

            // Runs after a successful rejection, with the same steps in the same order as the pass
            // observer: dismiss and clear the dialog, post the refresh, show the toast, finish.
            rejectLiveData.observe(this@QualityInternalCorrectAuditDetailActivity) {
                dialog?.dismissAllowingStateLoss()
                dialog = null
                LiveEventBus.get(QualityInternalRefreshChannels.CHANNEL_REFRESH_AUDIT_LIST, String::class.java).post("")
                ToastUtils2.showInfo("提交成功")
                finish()
            }
        }
    }
}

/*
 * Shows the detail of a special abnormality application the user started, loaded by the id passed
 * in the launching intent. initView reads that id and puts a FileAttachmentFragment into the
 * docFragment container. loadDetail then asks the shared view model for the detail. The
 * applyResponse observer fills the rows, status badge and attachment list from the view model's
 * current value. A task-change event on the event bus calls loadDetail again, so the screen
 * refreshes with the same id.
 */
package com.taltatix.feecollection.feature.company.special.record.start.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.TaskAuditDetailBinding
import com.taltatix.feecollection.entity.response.FeeCollectionCompanySpecialApplyResponse
import com.taltatix.feecollection.feature.company.attachment.FileAttachmentFragment
import com.taltatix.feecollection.feature.company.detail.FeeCollectionCompanyTaskDetailActivity
import com.taltatix.feecollection.feature.company.special.FeeCollectionCompanyAddSpecialApplyActivity
import com.taltatix.feecollection.feature.company.special.FeeCollectionCompanySpecialApplyViewModel
import com.pelmeza.basecore.ext.contextColor
import com.pelmeza.basecore.ext.setRoundedBackground
import com.pelmeza.basecore.util.FileUtils
import app.common.util.FileDownloader
import app.common.util.requestStorage
import app.eventbus.LiveEventBusUtils
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * @desc 发起的 特别异常申请 -  详情界面
 */
class FeeCollectionCompanyStartSpecialApplyDetailActivity :
    BindingActivity<TaskAuditDetailBinding>(), View.OnClickListener {

    /**
    收款单位 - 特别异常申请-详情
     */
    private val mViewModel: FeeCollectionCompanySpecialApplyViewModel by viewModel()

    /**
     * Holds the KEY_ID intent extra. It stays null until initView runs, and while it is null or
     * empty loadDetail sends no request.
     */
    private var applyId: String? = null
    /**
     * This is lateinit and is only assigned in initView, so a response must not be rendered before
     * initView has run, or showAttachments would throw.
     */
    private lateinit var mDocFragment: FileAttachmentFragment

    override fun initData() {
        super.initData()
        // The request depends on applyId, so initView must already have read the intent extra.
        loadDetail()
    }

    private fun loadDetail() {
        // A null id is already rejected by the emptiness check, so the `?: ""` below only
        // satisfies the nullable type and never sends an empty id.
        if (TextUtils.isEmpty(applyId).not()) {
            initLayoutViews().getApplyDetail(applyId ?: "")
        }
    }

    /**
     * ！！ 注意 ！！ 统一替换此处即可
     */
    override fun getViewModel(): FeeCollectionCompanySpecialApplyViewModel {
        // This returns the same Koin-provided instance as mViewModel, so the base class and this
        // screen share one applyResponse.
        return initLayoutViews()
    }

    override fun getLayoutId(): Int {
        return R.layout.task_audit_detail
    }

    override fun initView() {
        // The extra is written under the same key by Launcher.start.
        applyId = intent.getStringExtra(KEY_ID)
        mDocFragment = FileAttachmentFragment()
        // The attachment fragment is added with replace, so only one attachment fragment occupies
        // the container. The commit is asynchronous, so the fragment's views may not exist yet
        // when initView returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.docFragment, mDocFragment)
            .commit()
    }


    private fun initLayoutViews(): FeeCollectionCompanySpecialApplyViewModel {
        return mViewModel
    }

    override fun subscribe() {
        super.subscribe()
        initLayoutViews().run {
            // The observer is bound to this activity's lifecycle. Each emission, including a
            // refresh after a task-change event, re-renders the whole screen from
            // applyResponse.value.
            applyResponse.observe(this@FeeCollectionCompanyStartSpecialApplyDetailActivity) {
                handleApplyResponse(it)
            }
        }
        /**
         * 订阅 - 销号通知，刷新
         */
        LiveEventBusUtils.with<Any>("channel_fee_collection_company_task_change")
            .observe(
                this,
                Observer { event -> handleTaskChange(event) }
            )
    }

    private fun isTextChangeSearchEnabled() {
        // The method reads the view model's current value instead of the value passed to the
        // observer, and it does nothing while that value is null.
        initLayoutViews().applyResponse.value?.let {
            mDataBind.run {
                applyUserRow.setSecondText(it.applyName)
                applyUserPhoneRow.setSecondText(it.applyPhone)
                applyTimeRow.setSecondText(it.applyAt)

                val auditStatus = it.auditStatus
                // This counter stands in for the ignored forEachIndexed index and is used only to
                // decide whether a separator goes before a staff entry.
                var index = 0
                if (auditStatus != null) {
                    // "0" (pending) hides the resubmit layout and the audit time and remark rows.
                    // "1" (passed) shows both audit rows. "2" (rejected) also shows the resubmit
                    // layout. Any other value leaves the text, colour and visibility as they were.
                    when (auditStatus) {
                        "0" -> {
                            auditStatusText.text = "待审批"
                            auditStatusText.setRoundedBackground(
                                contextColor(R.color.color_audit_pending),
                                4f
                            )
                            reSubmitLayout.visibility = View.GONE
                            auditTimeRow.visibility = View.GONE
                            auditRemarkRow.visibility = View.GONE
                        }
                        "1" -> {
                            auditStatusText.text = "审批通过"
                            auditStatusText.setRoundedBackground(
                                contextColor(R.color.color_audit_passed),
                                4f
                            )
                            reSubmitLayout.visibility = View.GONE
                            auditTimeRow.visibility = View.VISIBLE
                            auditRemarkRow.visibility = View.VISIBLE
                        }
                        "2" -> {
                            auditStatusText.text = "审批驳回"
                            auditStatusText.setRoundedBackground(
                                contextColor(R.color.color_audit_rejected),
                                4f
                            )
                            reSubmitLayout.visibility = View.VISIBLE
                            auditTimeRow.visibility = View.VISIBLE
                            auditRemarkRow.visibility = View.VISIBLE
                        }
                    }
                }

                taskNameRow.setSecondText(it.taskName)
                // Name and phone are joined with a space, and null parts become empty. If both are
                // null, the row shows a single space.
                partANameRow.setSecondText("${it.partyAName ?: ""} ${it.partyAPhone ?: ""}")
                taskLevelRow.setSecondText(it.levelName)
                applyReasonRow.setSecondText(it.reasonText)
                detailReasonRow.setSecondText(it.remark)
                // A null attachment list is replaced with an empty one, so the fragment is always
                // given a list.
                mDocFragment.showAttachments(it.attachments ?: arrayListOf())
                var auditName = ""
                // Entries are joined with "、", and only the first entry has no prefix. For staff
                // (A, 1) and (B, 2) the result is "A 1、B 2". For a null or empty list the row is
                // set to an empty string.
                it.auditStaffs?.forEachIndexed { _, bean ->
                    when (index) {
                        0 -> {
                            auditName += "${bean.staffName ?: ""} ${bean.staffPhone ?: ""}"
                        }
                        else -> {
                            auditName += "、${bean.staffName ?: ""} ${bean.staffPhone ?: ""}"
                        }
                    }
                    index++
                }
                auditUserRow.setSecondText(auditName)
                // The audit time and remark are always written here, even when the "0" branch hid
                // their rows.
                auditTimeRow.setSecondText(it.auditAt)
                auditRemarkRow.setSecondText(it.auditRemark)
            }
        }
    }

    /**
     * 处理 - 申请 响应结果
     */
    private fun handleApplyResponse(it: FeeCollectionCompanySpecialApplyResponse?) {
        isTextChangeSearchEnabled()
    }

    /**
     * 处理 - 销号 通知
     */
    private fun handleTaskChange(it: Any?) {
        /**
         * 刷新数据
         */
        loadDetail()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.taskAuditContactPeopleIcon -> {
                // The phone comes from the top-level auditStaffPhone field, not from the
                // auditStaffs list. The dialog opens only when that phone is non-empty.
                val phone = initLayoutViews().applyResponse.value?.auditStaffPhone
                if (TextUtils.isEmpty(phone).not()) {
                    PhoneCallDialog.newInstance(phone).show(supportFragmentManager, "tag")
                }
            }
            R.id.taskAuditCheckTaskInfoText -> {
                // Nothing opens until a response has arrived and it carries a non-empty taskId.
                val taskId = initLayoutViews().applyResponse.value?.taskId
                if (TextUtils.isEmpty(taskId).not()) {
                    FeeCollectionCompanyTaskDetailActivity.start(this, taskId ?: "")
                }
            }
            R.id.historyText -> {
                val abnormalityId = initLayoutViews().applyResponse.value?.abnormalityId
                // The add screen opens with a null second argument and the abnormalityId, which
                // the file's own comment describes as going to the edit screen.
                if (TextUtils.isEmpty(abnormalityId).not()) {
                    /**
                     * 跳转到 编辑界面
                     */
                    FeeCollectionCompanyAddSpecialApplyActivity.start(this, null, abnormalityId)
                }
            }
        }
    }

    /**
     * 下载附件相关
     */
    private var downloading = false

    /**
     * @param onOpen 回调，返回已下载或新下载的本地文件路径
     */
    private fun downloadAndOpen(pdfUrl: String, onOpen: (String) -> Unit) {
        // This directory is the download target given to FileDownloader.
        val cacheDir = FileUtils.getFileCacheDir(this@FeeCollectionCompanyStartSpecialApplyDetailActivity)

        // The expected local file is derived from the URL alone. If a file with that name exists,
        // it is opened after the permission request and no download happens.
        val cacheFile = getCacheFile(this@FeeCollectionCompanyStartSpecialApplyDetailActivity, pdfUrl)
        if (cacheFile.exists()) {
            requestStorage(this@FeeCollectionCompanyStartSpecialApplyDetailActivity, "查看文件需要存储卡权限", true) {
                onOpen.invoke(cacheFile.absolutePath)
            }
            return
        }
        // While a download is in progress, further requests only show a toast, so only one
        // download runs from this screen at a time.
        if (downloading) {
            ToastUtils2.showInfo("下载中，请稍后")
            return
        }
        requestStorage(this@FeeCollectionCompanyStartSpecialApplyDetailActivity, "下载文件需要存储卡权限", true) {
            /**
             * 下载
             */
            downloading = true
            // The flag is set inside the permission callback, so if that callback never runs the
            // flag stays false and later attempts are not blocked.
            FileDownloader.download(pdfUrl, cacheDir.absolutePath, object : FileDownloader.DownloadCallback() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onUiFail() {
                    super.onUiFail()
                    // Clearing the flag on failure lets the user start the download again.
                    downloading = false
                    ToastUtils2.showInfo("下载失败，请重试")
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onUiSuccess(file: File?) {
                    // The flag is cleared before the null check, so a null file still unblocks
                    // later downloads, but nothing is opened.
                    downloading = false
                    /**
                     * 查看文件
                     */
                    file?.let {
                        onOpen.invoke(file.absolutePath)
                    }
                }
            })
        }
    }

    private fun getCacheFile(context: Context, url: String): File {
        // The file name is taken from the URL and turned into the cache-file name by
        // FileUtils.toCacheFileName, inside the same cache directory used for downloads.
        val name = FileUtils.getFileNameFromUrl(url)
        val fileName = FileUtils.toCacheFileName(name)
        return File(FileUtils.getFileCacheDir(context), fileName)
    }

    companion object Launcher {
        private const val KEY_ID = "key_id"

        /**
         * Callers must pass the application id. This is the only path shown that sets KEY_ID.
         */
        fun start(act: Activity, id: String) {
            val intent = Intent(act, FeeCollectionCompanyStartSpecialApplyDetailActivity::class.java)
            intent.putExtra(KEY_ID, id)
            act.startActivity(intent)
        }
    }
}

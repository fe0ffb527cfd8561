/*
 * Shows one repair report. launch passes a company code and a report id as extras, and initView
 * reads them back, asks RepairReportViewModel to load the detail, and observes the result. Each
 * result refills a horizontal image strip and a timeline list, and stores the phone number and
 * voice URL that the click handlers read. The observer uses the lateinit adapters built in
 * initData, so those adapters must exist before the first detail arrives. Until then, the call and
 * voice buttons do nothing, because their fields are still null.
 */
package com.pelmeza.housekeeper.main.service.report

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.viewmodel.BaseViewModel
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import com.taltatix.baseui.widget.dialog.CallPhoneDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.previewImages
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.housekeeper.databinding.ActReportDetailBinding
import com.pelmeza.housekeeper.main.service.repair.ImageListAdapter
import com.pelmeza.housekeeper.main.service.repair.RepairReportViewModel
import com.pelmeza.housekeeper.widget.dialog.AudioRecordDialog
import kotlinx.android.synthetic.main.act_report_detail.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReportDetailActivity : BindingActivity<ActReportDetailBinding>() {

    private val reportViewModel by viewModel<RepairReportViewModel>()

    override fun getViewModel(): BaseViewModel = reportViewModel

    override fun getLayoutId(): Int = R.layout.act_report_detail

    override fun initStatusBar() {
        statusBar(com.just.agentweb.R.color.white, mDataBind.includeTitleBar.toolbar).init()
    }

    companion object Launcher {

        const val EXTRA_REPORT_ID = "report_id"

        /**
         * The company code is stored under "key_id", the same key initView reads into keyId.
         */
        fun launch(act: Activity, id: String, companyCode: String) {
            act.startActivity(Intent(act, ReportDetailActivity::class.java).apply {
                putExtra("key_id", companyCode)
                putExtra(EXTRA_REPORT_ID, id)
            })
        }
    }

    private lateinit var mImageAdapter: ImageListAdapter
    private lateinit var mTimelineAdapter: ReportTimelineDescribeAdapter

    private var keyId: String? = null
    private var reportId: String? = null
    /**
     * This list is given to ImageListAdapter when it is built, and the preview click copies it.
     */
    private var imageUrls = mutableListOf<String>()
    private var tel: String? = null
    private var voiceUrl: String? = null

    override fun initData() {
        idcList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mImageAdapter = ImageListAdapter(imageUrls)
        idcList.adapter = mImageAdapter
        // The preview receives its own ArrayList copy of imageUrls, not the adapter's data list.
        mImageAdapter.setOnItemClickListener { _, _, position ->
            previewImages(
                this@ReportDetailActivity,
                ArrayList(imageUrls),
                position
            )
        }
        timelineList.layoutManager = LinearLayoutManager(this)
        mTimelineAdapter = ReportTimelineDescribeAdapter(mutableListOf())
        timelineList.adapter = mTimelineAdapter

        mTimelineAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mTimelineAdapter.data[position]
            if (!TextUtils.isEmpty(item.mobile)) {
                CallPhoneDialog.newInstance(item.mobile)
                    .show(supportFragmentManager, "CallPhoneDialog")
            }
        }
        tvCopyReportId.setOnClickListener {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("id", reportId))
            ToastUtils2.showNotice("复制工单编号")
        }
        tvPlayVoice.setOnClickListener {
            // This stays a no-op until a detail with a non-empty voiceUrl has been delivered.
            if (!TextUtils.isEmpty(voiceUrl)) {
                AudioRecordDialog.newInstance(voiceUrl)
                    .show(supportFragmentManager, "RecordAudioDialogFragment")
            }
        }
        ivCallPhone.setOnClickListener {
            if (!TextUtils.isEmpty(tel)) {
                CallPhoneDialog.newInstance(tel)
                    .show(supportFragmentManager, "CallPhoneDialog")
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mDataBind.includeTitleBar.titleRightTextView.visibility = View.GONE
        keyId = intent?.getStringExtra("key_id")
        reportId = intent?.getStringExtra(EXTRA_REPORT_ID)
        mDataBind.repair = reportViewModel
        // A missing company code is sent as an empty string. The activity must be started with
        // EXTRA_REPORT_ID, as launch does, or the non-null assertion throws.
        reportViewModel.loadReportDetail(keyId ?: "", reportId!!)
        reportViewModel.getReportDetail().observe(this) {
            // A null or empty picture list leaves the images already shown in place rather than
            // clearing them.
            if (!it.reportPics.isNullOrEmpty()) {
                mImageAdapter.data.clear()
                // Every picture entry must be a String, or the cast throws.
                mImageAdapter.data.addAll(it.reportPics.map { pic -> pic as String })
                mImageAdapter.notifyDataSetChanged()
            }

            // A null process list keeps the old timeline, while an empty list clears it.
            if (it.processVos != null) {
                mTimelineAdapter.data.clear()
                mTimelineAdapter.data.addAll(it.processVos)
                mTimelineAdapter.notifyDataSetChanged()
            }
            // These fields are overwritten on every emission, so a later null value disables the
            // call and voice buttons again.
            tel = it.tel
            voiceUrl = it.voiceUrl
        }
        // The visit event carries the report id, or an empty string when it is null.
        EventTracker.onEvent("report_detail_visit", hashMapOf("id" to (reportId ?: "")))
    }

}

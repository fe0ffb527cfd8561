/*
 * Shows one repair report. The caller passes a report id and a company code, and initView asks
 * RepairReportViewModel to load the detail and observes the result. initData sets up the lists and
 * buttons. Each response refills the image and timeline adapters and stores the phone number and
 * voice URL that the call and play buttons read later. The observer uses adapters created in
 * initData, so initData must have run before the first response arrives. Each visit is reported to
 * EventTracker with the report id.
 */
package com.pelmeza.housekeeper.main.service.repair

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.viewmodel.BaseViewModel
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.PictureHelper
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.housekeeper.ViewIds
import com.pelmeza.housekeeper.databinding.ActRepairDetailBinding
import com.pelmeza.housekeeper.widget.dialog.AudioRecordDialog
import com.pelmeza.router.RouterApi
import com.xiaojinzi.component.impl.Router
import org.koin.androidx.viewmodel.ext.android.viewModel

class RepairtDetailActivity : BindingActivity<ActRepairDetailBinding>() {
    companion object {
        const val REPORT_ID = "report_id"
        /**
         * Both extras are read back in initView, and an empty id makes the screen close at once.
         */
        fun start(act: Activity, id: String, companyCode: String) {
            val starter = Intent(act, RepairtDetailActivity::class.java).apply {
                putExtra(REPORT_ID, id)
                putExtra("key_id", companyCode)
            }
            act.startActivity(starter)
        }
    }

    /**
     * Alias for the activity, passed as context and lifecycle owner from inside lambdas.
     */
    var self = this

    private lateinit var mImageAdapter: ImageListAdapter
    private lateinit var mTimelineAdapter: TimelineAdapter
    private var reportId: String? = null
    /**
     * Filled by each detail response and read by the call and voice buttons set up in initData,
     * which do nothing while these are still null or empty.
     */
    private var repairTel: String? = null
    private var repairVoiceUrl: String? = null
    private var keyId: String? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        val bundle = intent
        keyId = bundle?.getStringExtra("key_id")
        mDataBind.titleBar.titleRightTextView.visibility = View.GONE
        reportId = bundle?.getStringExtra(REPORT_ID)
        // A missing or empty id shows a parameter error and closes the screen before any load or
        // tracking happens.
        if (TextUtils.isEmpty(reportId)) {
            ToastUtils2.showInfo(getString(R.string.string_params_error))
            finish()
            return
        }
        mDataBind.repair = repairReportViewModel
        // keyId falls back to an empty string when the extra is absent, and the non-null assertion
        // is covered by the check above.
        repairReportViewModel.loadRepairDetail(reportId!!, keyId ?: "")
        // Each delivered response replaces the adapter contents wholesale, while a null picture or
        // process list leaves that adapter as it was.
        repairReportViewModel.getRepairDetail().observe(self) { response ->
            response.repairPics?.apply {
                mImageAdapter.data.clear()
                mImageAdapter.data.addAll(this)
                mImageAdapter.notifyDataSetChanged()
            }
            response.processVos?.apply {
                mTimelineAdapter.data.clear()
                mTimelineAdapter.data.addAll(this)
                mTimelineAdapter.notifyDataSetChanged()
            }
            repairTel = response.repairTel
            repairVoiceUrl = response.repairVoiceUrl
            // The listener is replaced on every response, so a tap uses the latest contact, and
            // with no kcloudUserId the tap does nothing.
            findViewById<AppCompatImageView>(ViewIds.ivContactRepairPerson).setOnClickListener {
                response.kcloudUserId?.let {
                    callPerson(it, response.repairPerson)
                }
            }
        }

        //用户行为监听
        EventTracker.onEvent(
            "repair_detail_visit", hashMapOf("id" to (reportId ?: ""))
        )
    }

    /**
     * Opens a conversation with the given user id through the router, using an empty title when
     * the name is null.
     */
    private fun callPerson(id: String, name: String?) {
        Router.withApi(RouterApi::class.java).go2Conversation(self, id, name.orEmpty())
    }

    override fun initData() {
        findViewById<RecyclerView>(ViewIds.rvRepairImages).layoutManager =  LinearLayoutManager(self, RecyclerView.HORIZONTAL, false)
        mImageAdapter = ImageListAdapter(imageUrls)
        findViewById<RecyclerView>(ViewIds.rvRepairImages).adapter = mImageAdapter
        // Tapping a picture previews imageUrls starting at the tapped index.
        mImageAdapter.setOnItemClickListener { _, _, position ->
            PictureHelper.previewImages(self, imageUrls, position)
        }

        findViewById<RecyclerView>(ViewIds.rvTimeline).layoutManager = LinearLayoutManager(self)
        mTimelineAdapter = TimelineAdapter(ArrayList())
        findViewById<RecyclerView>(ViewIds.rvTimeline).adapter = mTimelineAdapter
        // Child clicks read the mobile of the tapped process entry and offer a call dialog only
        // when it is non-empty.
        mTimelineAdapter.setOnItemChildClickListener { _, _, position ->
            val mobile = mTimelineAdapter.data[position].mobile
            if (!TextUtils.isEmpty(mobile)) {
                PhoneCallDialog.newInstance(mobile).show(supportFragmentManager, "CallPhoneDialog")
            }
        }

        findViewById<TextView>(ViewIds.tvCopyReportId).setOnClickListener {
            val cbm: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Puts the report id on the clipboard as plain text labelled id.
            val mClipData = ClipData.newPlainText("id", reportId)
            cbm.primaryClip = mClipData
            ToastUtils2.showNotice("\u590d\u5236\u5de5\u5355\u7f16\u53f7")
        }

        findViewById<AppCompatImageView>(ViewIds.ivCallRepairTel).setOnClickListener {
            if (!TextUtils.isEmpty(repairTel)) {
                PhoneCallDialog.newInstance(repairTel).show(supportFragmentManager, "CallPhoneDialog")
            }
        }

        //播放录音
        findViewById<TextView>(ViewIds.tvPlayVoice).setOnClickListener {
            if (!TextUtils.isEmpty(repairVoiceUrl)) {
                val dialog = AudioRecordDialog.newInstance(repairVoiceUrl)
                dialog.show(supportFragmentManager, "RecordAudioDialogFragment")
            }
        }
    }

    override fun getLayoutId() = R.layout.act_repair_detail

    override fun getViewModel(): BaseViewModel = repairReportViewModel
    /**
     * Resolved lazily through Koin, and initView and getViewModel both use this same instance.
     */
    private val repairReportViewModel by viewModel<RepairReportViewModel>()

    private var imageUrls: MutableList<String> = ArrayList()

    override fun initStatusBar() {
        statusBar(self, com.just.agentweb.R.color.white, mDataBind.titleBar.toolbar).init()
    }
}

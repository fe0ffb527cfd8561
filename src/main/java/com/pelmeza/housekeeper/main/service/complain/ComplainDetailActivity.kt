/*
 * Shows the detail page for one complaint work order, opened through start with the report id and
 * a company code as intent extras. initView reads those extras, asks RepairReportViewModel to load
 * the complaint, and watches the resulting detail to fill the image strip and the progress
 * timeline, keep the complainant's phone number and wire the chat button. initData builds both
 * lists and the click handlers for preview, phone calls and copying the order id. The observer
 * uses adapters that initData creates, so both must exist before the first detail arrives.
 */
package com.pelmeza.housekeeper.main.service.complain

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.viewmodel.BaseViewModel
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.previewImages
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.housekeeper.databinding.ActComplainDetailBinding
import com.pelmeza.housekeeper.main.service.repair.ImageListAdapter
import com.pelmeza.housekeeper.main.service.repair.RepairReportViewModel
import com.pelmeza.router.RouterApi
import com.xiaojinzi.component.impl.Router
import kotlinx.android.synthetic.main.act_complain_detail.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class ComplainDetailActivity : BindingActivity<ActComplainDetailBinding>() {
    private lateinit var timelineAdapter: TimelineAdapter

    companion object {
        const val REPORT_ID = "report_id"
        /**
         * The company code is stored under "key_id", which initView reads back into keyId.
         */
        fun start(act: Activity, id: String, companyCode: String) {
            val intent = Intent(act, ComplainDetailActivity::class.java)
            intent.putExtra(REPORT_ID, id)
            intent.putExtra("key_id", companyCode)
            act.startActivity(intent)
        }
    }

    private lateinit var imageAdapter: ImageListAdapter
    private var reportId: String? = null
    /**
     * Company code from the launching intent; it is passed on as an empty string when missing.
     */
    private var keyId: String? = null

    private val complainViewModel: RepairReportViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = complainViewModel
    /**
     * Starts empty, so the call button does nothing until a detail has set this from complainTel.
     */
    private var complainTel = ""

    private var imageUrls = mutableListOf<String>()

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        keyId = intent?.getStringExtra("key_id")
        mDataBind.includeTitleBar.titleRightTextView.visibility = View.GONE
        reportId = intent?.getStringExtra(REPORT_ID)
        //绑定基本信息数据
        mDataBind.repairData = complainViewModel
        // Nothing is requested when the activity was started without a report id.
        reportId?.let { complainViewModel.loadComplainDetail(it,keyId?:"") }

        // Relies on imageAdapter and timelineAdapter, which are lateinit and assigned in initData,
        // being set before this observer first runs.
        complainViewModel.getComplainDetail().observe(this) {
            // 图片
            if (it.complainPics != null && it.complainPics.isNotEmpty()) {
                // Only a non-empty picture list replaces the images, so a detail without pictures
                // leaves any earlier images in place.
                imageAdapter.data.clear()
                imageAdapter.data.addAll(it.complainPics)
                imageAdapter.notifyDataSetChanged()
            }
            // A null process list leaves the timeline as it was; an empty list clears it.
            if (it.processVos!=null){
                timelineAdapter.data.clear()
                timelineAdapter.data.addAll(it.processVos!!)
                timelineAdapter.notifyDataSetChanged()
            }
            complainTel =it.complainTel
            // The chat button gets a click handler only when the detail has a user id; otherwise
            // tapping it does nothing.
            it.kcloudUserId?.let{userId->
                iv_chat.setOnClickListener { _ ->
                    openChat(userId, it.complainPerson)
                }
            }

        }

        // The visit is recorded even without a report id, with "" as the id.
        EventTracker.onEvent("complain_detail_visit", hashMapOf("id" to (reportId ?: "")))
    }


    override fun initStatusBar() {
        statusBar(com.just.agentweb.R.color.white, mDataBind.includeTitleBar.toolbar).init()
    }

    override fun initData() {
        //图片列表
        rv_images.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        imageAdapter = ImageListAdapter(imageUrls)
        rv_images.adapter = imageAdapter
        // The preview receives imageUrls and the tapped position.
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            previewImages(this, imageUrls, position)
        }
        rv_timeline.layoutManager = LinearLayoutManager(this)
        timelineAdapter = TimelineAdapter(ArrayList())
        rv_timeline.adapter = timelineAdapter
        // Child clicks in a timeline row open the call dialog for that row's mobile, and do
        // nothing when it is empty.
        timelineAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = timelineAdapter.data[position]
            if (!TextUtils.isEmpty(item.mobile)) {
                PhoneCallDialog.newInstance(item.mobile)
                    .show(supportFragmentManager, "CallPhoneDialog")
            }
        }
        tv_copy.setOnClickListener {
            val clipboard =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The clipboard label is "id" and the text is the report id taken from the intent.
            val clip = ClipData.newPlainText("id", reportId)
            clipboard.setPrimaryClip(clip)
            ToastUtils2.showNotice("复制工单编号")
        }
        iv_callPhone.setOnClickListener {
            if (!TextUtils.isEmpty(complainTel)) {
                PhoneCallDialog.newInstance(complainTel)
                    .show(supportFragmentManager, "CallPhoneDialog")
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.act_complain_detail

    private fun openChat(userId:String,userName:String?) {
        // A null user name is sent as an empty string.
        Router.withApi(RouterApi::class.java).go2Conversation(this, userId, userName.orEmpty())
    }
}

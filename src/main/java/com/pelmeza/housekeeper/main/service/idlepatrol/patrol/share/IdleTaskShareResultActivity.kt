/*
 * Shows a finished idle-house inspection task passed in as a serialized IdleTaskBean, and lets the
 * user share it or save it as an image. initView reads the bean from the intent and builds the
 * picture list adapter. initData then fills the text fields and the adapter from that bean, so it
 * relies on initView having run first. Clicks go either to the mini-program share or to a
 * storage-permission request that renders mShaderView to a bitmap and saves it to the album. Both
 * paths end in reportShareState, which tells the view model about the share unless the bean
 * already has share set to true.
 */
package com.pelmeza.housekeeper.main.service.idlepatrol.patrol.share

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.initImmersionBar
import com.pelmeza.basecore.utils.DateUtils
import com.pelmeza.basecore.utils.saveBitmapToAlbum
import com.pelmeza.housekeeper.base.activity.BaseBindingActivity
import com.pelmeza.housekeeper.databinding.IdleTaskShareResultBinding
import com.pelmeza.housekeeper.entity.response.IdleTaskBean
import com.pelmeza.housekeeper.ext.setOnSingleClickListener
import com.pelmeza.housekeeper.ext.shareMiniProgram
import com.pelmeza.housekeeper.main.service.idlepatrol.patrol.viewmodel.IdlePatrolViewModel
import com.pelmeza.housekeeper.utils.requestStoragePermission
import com.pelmeza.im_uikit.utils.createBitmap
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * describe   宅检任务分享页
 */
class IdleTaskShareResultActivity : BaseBindingActivity<IdleTaskShareResultBinding>(), View.OnClickListener {

    private val mViewModel: IdlePatrolViewModel by viewModel()

    /**
     * Null until initView reads the "key_bean" extra. Every use goes through a null check, so a
     * missing extra leaves the page at its layout defaults.
     */
    private var taskBean: IdleTaskBean? = null

    private lateinit var picAdapter: IdleTaskSharePicAdapter

    companion object {
        /**
         * Packs the bean under "key_bean", the same key initView reads back. IdleTaskBean must be
         * Serializable for this putExtra overload and for the cast in initView.
         */
        fun start(act: Activity, bean: IdleTaskBean) {
            val intent = Intent(act, IdleTaskShareResultActivity::class.java)
            intent.apply {
                putExtra("key_bean", bean)
            }
            act.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_idle_task_share_result

    override fun getViewModel(): IdlePatrolViewModel = mViewModel

    override fun initStatusBar() {
        initImmersionBar(R.color.transparent, topView = findViewById(R.id.viewTopBar)).P0()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        mBinding.apply {
            // With no bean, every field keeps whatever the layout set.
            taskBean?.let { bean ->
                tvHouseCode.text = bean.houseName
                tvOwnerName.text = bean.ownerName ?: ""
                mTvRemark.text = bean.remark
                mTvRemark.isVisible = !bean.remark.isNullOrEmpty()
                // finishAt must match "yyyy-MM-dd HH:mm:ss". The catch stops a parse failure from
                // crashing the page and leaves tvFinishedTime unchanged.
                if (!bean.finishAt.isNullOrEmpty()) {
                    try {
                        tvFinishedTime.text = DateUtils.formatDate(
                            bean.finishAt ?: "",
                            "yyyy-MM-dd HH:mm:ss",
                            "yyyy\u5e74MM\u6708dd\u65e5"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                tvOwnerWorker.text = bean.staffName
                if (!bean.files.isNullOrEmpty()) {
                    // Only the file URLs are handed to the adapter. A null or empty list skips the
                    // call, leaving the adapter as it was built in initView.
                    picAdapter.t1(bean.files?.map { it.url })
                }
            }
        }
    }

    override fun initView() {
        intent?.let { data ->
            if (data.hasExtra("key_bean")) {
                taskBean = data.getSerializableExtra("key_bean") as IdleTaskBean?
            }
        }

        mBinding.apply {
            mIvBack.setOnSingleClickListener { onBackPressed() }

            rvPics.layoutManager = LinearLayoutManager(this@IdleTaskShareResultActivity)
            picAdapter = IdleTaskSharePicAdapter(this@IdleTaskShareResultActivity)
            rvPics.adapter = picAdapter
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mLLShareWeChat -> {
                shareToWeChat()
            }
            R.id.mLLDownload -> {
                requestDownloadPermission()
            }
        }
    }

    private fun shareToWeChat() {
        // The first file's URL becomes the share image. With no files, an empty string is passed
        // instead.
        val realImgUrl: String = if (taskBean?.files.isNullOrEmpty()) {
            ""
        } else {
            taskBean!!.files!![0].url
        }
        taskBean?.apply {
            // Sharing needs both ids, because they also go into the page path query. If either is
            // null, nothing is shared or reported.
            if (taskId != null && houseId != null) {
                shareMiniProgram(
                    this@IdleTaskShareResultActivity,
                    "pages/subpackage/mine-sub/pages/idle-house/index?taskId=$taskId&houseId=$houseId",
                    "\u623f\u5c4b\u5de1\u68c0\u7ed3\u679c - \u5b9a\u671f\u5de1\u68c0\u7a7a\u7f6e\u623f\u95f4\uff0c\u7528\u5fc3\u5b88\u62a4\u623f\u4ea7\u5b89\u5168\u3002",
                    realImgUrl,
                    "http://open.qq.com"
                ) {
                }
                // Runs as soon as shareMiniProgram returns, regardless of the empty trailing
                // callback passed to it.
                reportShareState()
            }
        }

    }

    private fun reportShareState() {
        taskBean?.apply {
            // A bean already marked as shared is not reported again.
            if (share == true) return
            if (taskId != null && houseId != null) {
                mViewModel.reportShare(taskId!!, houseId!!)
            }
        }
    }

    private fun requestDownloadPermission() {
        val tip = getString(R.string.string_download_img_permission_tip)
        this.requestStoragePermission(tip, true) {
            applyStatusBarColor()
        }
    }

    /**
     * 将分享视图生成图片保存到相册
     */
    private fun applyStatusBarColor() {
        // Renders mShaderView to a bitmap, passing color_7590FA to createBitmap, and writes it to
        // the album. It then reports the share just as the mini-program path does.
        saveBitmapToAlbum(this, mBinding.mShaderView.createBitmap(ContextCompat.getColor(this, R.color.color_7590FA)))
        reportShareState()
    }


}

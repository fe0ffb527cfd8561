/*
 * Shows one vacant-house patrol task as a shareable card and lets the user save it as an image or
 * share it as a mini program. start passes the task through the intent; initView reads it back and
 * builds the picture list, and initData then fills in the card. Saving and sharing both end in
 * recordShare.
 */
package com.taltatix.idle.feature.patrol.share

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.setClickListener
import app.list.base.PreBindingActivity
import app.common.util.InitHolder
import app.common.util.requestStorage
import com.taltatix.idle.R
import com.taltatix.idle.binding.ShareActivityBinding
import com.taltatix.idle.entity.response.IdleTaskBean
import com.taltatix.idle.feature.patrol.tasklist.IdleHousePatrolListViewModel
import com.pelmeza.basecore.ext.initImmersionBar
import com.pelmeza.basecore.util.DateUtils2
import com.pelmeza.basecore.util.saveBitmapToAlbum
import com.pelmeza.im_uikit.util.createBitmapFromView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 空置房间分享效果图
 */
class IdleTaskShareResultActivity :
    PreBindingActivity<ShareActivityBinding>(),
    View.OnClickListener {

    companion object {
        fun start(act: Activity, bean: IdleTaskBean) {

            val intent = Intent(act, IdleTaskShareResultActivity::class.java).apply {
                // The key must match the one initView reads with getSerializableExtra; a different
                // key leaves task null and the screen empty.
                this.putExtra("key_bean", bean)
            }

            act.startActivity(intent)

        }
    }

    private var task: IdleTaskBean? = null

    /**
     * It lives only in this activity instance and is not persisted, so a new screen for the same
     * task can report again unless task.share is true.
     */
    private var isShareRecorded = false

    private lateinit var mPicAdapter: PicAdapter

    private val mViewModel: IdleHousePatrolListViewModel by viewModel()


    override fun getLayoutId(): Int {
        return R.layout.idle_activity_task_share_result
    }

    override fun getViewModel(): IdleHousePatrolListViewModel {
        return mViewModel
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()

        // task is only set in initView, so if the extra was missing nothing is filled in and the
        // picture list stays empty.
        val task = task ?: return
        mDataBind.run {
            this.tvHouseName.text = task.houseName
            this.tvOwnerName.text = task.ownerName ?: ""
            this.tvRemark.text = task.remark

            // A null or empty remark hides the remark view instead of leaving a blank gap.
            val isRemarkEmpty = TextUtils.isEmpty(task.remark)
            this.tvRemark.isVisible = !isRemarkEmpty

            // finishAt: yyyy-MM-dd HH:mm:ss
            if (TextUtils.isEmpty(task.finishAt).not()) {
                // A finishAt that does not match the input pattern throws; the trace is printed
                // and tvDate keeps the text the layout gave it.
                try {
                    this.tvDate.text = DateUtils2.convertDateFormat(
                        task.finishAt ?: "",
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy年MM月dd日"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            this.tvStaffName.text = task.staffName

            // When files is null or empty, setList is not called and the adapter keeps its initial
            // data.
            if (task.files.isNullOrEmpty().not()) {
                mPicAdapter.setList(task.files?.map {
                    it.url
                })
            }

        }
    }

    override fun initStatusBar() {
        val view = findViewById<View>(R.id.mViewStatusBar)
        initImmersionBar(R.color.share_status_bar_color, titleBarView = view).init()
    }


    override fun initView() {
        intent?.apply {
            if (hasExtra("key_bean")) {
                task = getSerializableExtra("key_bean") as IdleTaskBean?
            }
        }

        mDataBind.ivBack.setClickListener { onBackPressed() }

        mDataBind.rvPic.apply {
            layoutManager = LinearLayoutManager(this@IdleTaskShareResultActivity)
            // mPicAdapter is lateinit and assigned only here, so initView must run before initData
            // reaches setList.
            mPicAdapter = PicAdapter(this@IdleTaskShareResultActivity)
            adapter = mPicAdapter
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSave -> {
                getViewPager()
            }
            R.id.mTvShare -> {
                // 先按当前任务构造小程序路径，再通过分享接口拉起小程序分享
                val shareUrl = task?.files?.firstOrNull()?.url
                // Sharing is skipped entirely when either id is missing, while a task without
                // pictures still shares with an empty image url.
                val taskId = task?.taskId ?: return
                val houseId = task?.houseId ?: return
                val path = "pages/subpackage/mine-sub/pages/idle-house/index?taskId=$taskId&houseId=$houseId"
                InitHolder.initInterface?.shareMiniProgramWithCallback(
                    this, path,
                    "房屋巡检结果 - 定期巡检空置房间，用心守护房产安全。",
                    shareUrl ?: "",
                    "http://open.qq.com", null, null, "YOUR_MINI_PROGRAM_ID"
                ) {}
                // The report is made right after the share call, without waiting for the empty
                // callback, so it counts the attempt rather than a completed share.
                recordShare()
            }
        }
    }

    // 申请存储权限后保存分享图
    private fun getViewPager() {
        val tip = getString(R.string.string_download_img_permission_tip)
        requestStorage(this, tip, true) {
            saveShareImage()
        }
    }

    private fun saveShareImage() {
        // The llShareView card is drawn into a bitmap on the share background colour, so the saved
        // picture matches what is shown on screen.
        saveBitmapToAlbum(
            this,
            createBitmapFromView(
                mDataBind.llShareView,
                ContextCompat.getColor(this, R.color.share_bg_color)
            )
        )
        recordShare()
    }

    /**
     * 分享或保存后做一次上报，已分享过的任务不再上报
     */
    private fun recordShare() {
        val task = task ?: return
        // Only an explicit true skips the report; null or false still reports. After one report,
        // later saves or shares on this screen do not call shareIdleTask again.
        if (task.share == true || isShareRecorded) return

        // A missing id returns without setting isShareRecorded, so each later save or share tries
        // again and stops here again.
        val taskId = task.taskId ?: return
        val houseId = task.houseId ?: return
        // share task
        mViewModel.shareIdleTask(taskId = taskId, houseId = houseId)
        // The flag is set as soon as shareIdleTask is called, whatever the outcome of that
        // request.
        isShareRecorded = true
    }
}

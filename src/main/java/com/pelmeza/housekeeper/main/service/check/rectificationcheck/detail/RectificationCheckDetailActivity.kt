/*
 * Shows one rectification check task and lets the user pass, reject or terminate it. The task id
 * comes from the launching Intent, and initData asks the view model for the task detail. When the
 * detail LiveData emits, subscribe fills the view: the two picture grids and the bottom buttons
 * that match correctedStatus. Clicks go through onClick to dialogs whose confirm callbacks store
 * the dialog in currentDialog and send a ReturnTaskSubmitBody to the view model. When the matching
 * result LiveData emits, setupViewPager closes that dialog, posts a refresh event and finishes the
 * screen.
 */
package com.pelmeza.housekeeper.main.service.check.rectificationcheck.detail

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import app.ui.setClickListener
import app.ui.click
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.isShowing
import com.pelmeza.basecore.ext.setDrawable
import com.pelmeza.housekeeper.databinding.ActivityRectificationCheckDetailBinding
import com.pelmeza.housekeeper.entity.request.ReturnTaskSubmitBody
import com.pelmeza.housekeeper.main.service.check.dialog.InputConfirmDialog
import com.pelmeza.housekeeper.main.service.check.dialog.ScoreAdjustDialog
import com.pelmeza.housekeeper.main.service.check.rectificationcheck.RectificationCheckViewModel
import com.pelmeza.housekeeper.main.service.check.task.detail.CheckDetailPictureAdapter
import com.pelmeza.housekeeper.main.service.check.track.TaskTrackDialog
import com.pelmeza.router.RouterApi
import com.xiaojinzi.component.impl.Router
import com.fondesa.recyclerviewdivider.dividerBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

class RectificationCheckDetailActivity : BindingActivity<ActivityRectificationCheckDetailBinding>(), View.OnClickListener {
    private val detailViewModel: RectificationCheckViewModel by viewModel()
    /**
     * Read from the "key_id" extra that start puts in. If the extra is missing or is not a String,
     * the value is an empty string, not null, so the let blocks that use it still run.
     */
    private val taskItemId: String? by lazy {
        intent?.extras?.get("key_id") as? String ?: ""
    }

    private var pictureUrls: MutableList<String> = mutableListOf()
    /**
     * Holds the dialog whose confirm started a pass, reject or terminate request, so
     * setupViewPager can dismiss it once the result arrives. It is null until a confirm happens
     * and is cleared after the dismiss.
     */
    private var currentDialog: DialogFragment? = null

    /**
     * Starts with an empty list; subscribe swaps in a new adapter built from the form pictures
     * each time the detail arrives.
     */
    private var pictureAdapter = CheckDetailPictureAdapter(this, mutableListOf(), MAX_PIC_COUNT, false)

    /**
     * Starts on pictureUrls; subscribe swaps in a new adapter built from the corrected pictures
     * each time the detail arrives.
     */
    private var correctedPictureAdapter = CheckDetailPictureAdapter(this, pictureUrls, MAX_PIC_COUNT, false)

    override fun getViewModel() = detailViewModel

    override fun getLayoutId() = R.layout.activity_rectification_check_detail

    /**
     * Every action control sends its clicks to this activity's onClick, which routes them by view
     * id.
     */
    override fun initView() {
        findViewById<View>(R.id.mTvTitleRight).setOnClickListener(this)
        findViewById<View>(R.id.mLayoutRejectPerson).setOnClickListener(this)
        mDataBind.apply {
            tvOperatorReject.setClickListener(this@RectificationCheckDetailActivity)
            tvOperatorPass.setClickListener(this@RectificationCheckDetailActivity)
            tvTermination.setClickListener(this@RectificationCheckDetailActivity)
            tvBack.setClickListener(this@RectificationCheckDetailActivity)
            commTitle.getTvRight().setTextColor(ContextCompat.getColor(this@RectificationCheckDetailActivity, R.color.color_242424))
            commTitle.getTvRight().setOnClickListener(this@RectificationCheckDetailActivity)
        }
    }

    /**
     * Starts the only detail load; the screen stays empty until getTaskDetailLiveData emits in
     * subscribe.
     */
    override fun initData() {
        taskItemId?.let {
            detailViewModel.getTaskDetail(it)
        }
    }

    override fun subscribe() {
        // Runs on each detail emission and rebuilds both picture grids and the button visibility
        // from that response.
        detailViewModel.getTaskDetailLiveData().observe(this) { response ->
            mDataBind.apply {
                tvOrderDetail.click {
                    // The order detail click does nothing when the response has no orderId.
                    if (!TextUtils.isEmpty(response.orderId)) {
                        Router.withApi(RouterApi::class.java).goTicketOrderDetailPage(this@RectificationCheckDetailActivity, response.orderId ?: "")
                    }
                }
                tvReject.setDrawable(response.operationIcon())
                // Passing the response to the binding lets the layout bind its own fields from it;
                // the lines below set the parts done in code.
                taskDetail = response
                // 预设分数
                defaultScore.text = getString(R.string.task_presuppose_score, response.originalScore)
                // 表单图片
                rvPic.layoutManager = GridLayoutManager(this@RectificationCheckDetailActivity, 4)
                val dividerItemDecoration = this@RectificationCheckDetailActivity.dividerBuilder().size(10, 1).asSpace()
                dividerItemDecoration.build().addTo(rvPic)
                // Entries with an empty or null pictureUrl are dropped, so the grid shows only
                // real URLs; a null checkPictures list gives an empty adapter.
                val pictureUrlList = response.checkPictures
                    ?.filter {
                        !TextUtils.isEmpty(it.pictureUrl)
                    }
                    ?.toMutableList()
                    ?.map {
                        it.pictureUrl ?: ""
                    }
                // Each adapter gets a fresh mutable copy of the list, with MAX_PIC_COUNT as its
                // limit.
                pictureAdapter = CheckDetailPictureAdapter(this@RectificationCheckDetailActivity, pictureUrlList?.toMutableList() ?: mutableListOf(), MAX_PIC_COUNT, false)
                rvPic.adapter = pictureAdapter

                // 整改图片
                rvRectificationPic.layoutManager = GridLayoutManager(this@RectificationCheckDetailActivity, 4)
                val dividerRectificationItemDecoration = this@RectificationCheckDetailActivity.dividerBuilder().size(10, 1).asSpace()
                dividerRectificationItemDecoration.build().addTo(rvRectificationPic)
                // Same filtering as the form pictures, applied to correctedPictures for the
                // rectification grid.
                val rectificationPictureUrlList = response.correctedPictures
                    ?.filter {
                        !TextUtils.isEmpty(it.pictureUrl)
                    }
                    ?.toMutableList()
                    ?.map {
                        it.pictureUrl ?: ""
                    }
                correctedPictureAdapter = CheckDetailPictureAdapter(this@RectificationCheckDetailActivity, rectificationPictureUrlList?.toMutableList() ?: mutableListOf(), MAX_PIC_COUNT, false)
                rvRectificationPic.adapter = correctedPictureAdapter
                // 按整改状态切换底部操作按钮
                llPassOrReject.visibility = View.GONE
                // Both controls are hidden first, so a value with no case below leaves neither
                // shown.
                tvTermination.visibility = View.GONE
                // Example: "0" shows only the termination button; "1" and "2" show the pass/reject
                // row; any other value, or null, hides both and shows tvBack. tvBack is only ever
                // made visible here, never hidden.
                when (response.correctedStatus) {
                    "0" -> {
                        llPassOrReject.visibility = View.GONE
                        tvTermination.visibility = View.VISIBLE
                    }
                    "1" -> {
                        llPassOrReject.visibility = View.VISIBLE
                        tvTermination.visibility = View.GONE
                    }
                    "2" -> {
                        llPassOrReject.visibility = View.VISIBLE
                        tvTermination.visibility = View.GONE
                    }
                    else -> {
                        llPassOrReject.visibility = View.GONE
                        tvTermination.visibility = View.GONE
                        tvBack.visibility = View.VISIBLE
                    }
                }
            }
        }

        // Each of the three results ends the same way, through setupViewPager; only a pass also
        // shows a success toast.
        detailViewModel.rejectResult.observe(this) {
            setupViewPager()
        }

        detailViewModel.passResult.observe(this) {
            ToastUtils2.showInfo(getString(R.string.string_submit_success))
            setupViewPager()
        }

        detailViewModel.terminateResult.observe(this) {
            setupViewPager()
        }
    }

    /**
     * Closes the dialog that started the request, tells listeners on the refresh channel to
     * reload, and then closes this screen.
     */
    private fun setupViewPager() {
        if (currentDialog.isShowing()) {
            // dismissAllowingStateLoss lets the dismiss go through even if the activity state has
            // already been saved when the result arrives.
            currentDialog?.dismissAllowingStateLoss()
            currentDialog = null
        }
        // 消息通知有改动
        LiveEventBus.get("channel_refresh_rectification_check", String::class.java).post("")
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // 任务轨迹
            R.id.mTvTitleRight -> {
                taskItemId?.let {
                    // Opens the task track dialog for the same id the detail was loaded with.
                    TaskTrackDialog(it).show(supportFragmentManager, "TaskTrackDialogFragment")
                }
            }
            // 电话
            R.id.mLayoutRejectPerson -> {
                // Uses the last detail that was emitted; if none has arrived yet, or it has no
                // operationPhone, the click does nothing.
                val checkTaskDetail = detailViewModel.getTaskDetailLiveData().value
                if (null == checkTaskDetail || TextUtils.isEmpty(checkTaskDetail.operationPhone)) {
                    return
                }
                PhoneCallDialog.newInstance(checkTaskDetail.operationPhone)
                    .show(supportFragmentManager, "CallPhoneDialog")
            }

            // 审核通过
            R.id.mTvOperatorPass -> showPassDialog()
            // 审核驳回
            R.id.mTvOperatorReject -> showRejectDialog()
            // 任务终止
            R.id.mTvTermination -> showTerminationDialog()
            // 返回
            R.id.mTvBack -> onBackPressed()

        }
    }

    /*
   * 审核通过
   * */
    private fun showPassDialog() {
        // Does nothing until the detail has loaded, because the choice of dialog and the scores
        // both come from it.
        detailViewModel.getTaskDetailLiveData().value?.let { taskDetail ->
            if (taskDetail.showRectificationCheckRejectLayout()) {
                // When showRectificationCheckRejectLayout is true, the pass needs a score. The
                // dialog gets the current and original scores, and its adjusted score and remark
                // go into the request.
                val scoreAdjustDialog = ScoreAdjustDialog(getString(R.string.string_pass),
                    getString(R.string.rectification_pass_tip),
                    taskDetail.score, taskDetail.originalScore, object : ScoreAdjustDialog.ScoreListener {
                        override fun onConfirm(inputContent: String, adjustedScore: String, dialog: ScoreAdjustDialog) {
                            this@RectificationCheckDetailActivity.currentDialog = dialog
                            detailViewModel.passTaskCorrect(ReturnTaskSubmitBody().apply {
                                // score and remark are set only inside this let, together with the
                                // id.
                                this@RectificationCheckDetailActivity.taskItemId?.let {
                                    taskItemId = it
                                    score = adjustedScore
                                    remark = inputContent
                                }
                            })
                        }

                    })
                scoreAdjustDialog.show(supportFragmentManager)
            } else {
                // On the other path, no score is asked for; the remark is sent only when it is not
                // empty.
                val inputConfirmDialog = InputConfirmDialog("审核", "", getString(R.string.task_please_input_remark),
                    getString(R.string.string_cancel), getString(R.string.submit_immediate), object : InputConfirmDialog.ConfirmListener {
                        override fun onConfirm(inputContent: String, dialog: InputConfirmDialog) {
                            this@RectificationCheckDetailActivity.currentDialog = dialog
                            detailViewModel.passTaskCorrect(ReturnTaskSubmitBody().apply {
                                if (!TextUtils.isEmpty(inputContent)) {
                                    remark = inputContent
                                }
                                this@RectificationCheckDetailActivity.taskItemId?.let {
                                    taskItemId = it
                                }
                            })
                        }
                    })
                inputConfirmDialog.show(supportFragmentManager)
            }
        }
    }

    /*
    * 审核驳回
    * */
    private fun showRejectDialog() {
        // A reject needs a reason, so the confirm callback checks the input before anything is
        // sent.
        val inputConfirmDialog = InputConfirmDialog(getString(R.string.reject), "", getString(R.string.check_please_input_reject_reason),
            getString(R.string.string_cancel), getString(R.string.submit_immediate), object : InputConfirmDialog.ConfirmListener {
                override fun onConfirm(inputContent: String, dialog: InputConfirmDialog) {
                    // With an empty reason, a toast repeats the prompt and no request is made;
                    // currentDialog is left unchanged.
                    if (TextUtils.isEmpty(inputContent)) {
                        ToastUtils2.showInfo(getString(R.string.check_please_input_reject_reason))
                        return
                    }
                    this@RectificationCheckDetailActivity.currentDialog = dialog
                    detailViewModel.rejectTaskCorrect(ReturnTaskSubmitBody().apply {
                        this@RectificationCheckDetailActivity.taskItemId?.let {
                            taskItemId = it
                            remark = inputContent
                        }
                    })
                }
            })
        inputConfirmDialog.show(supportFragmentManager)
    }

    /*
    * 任务终止
    * */
    private fun showTerminationDialog() {
        // Termination always asks for an adjusted score and a remark. Like a pass, it does nothing
        // until the detail has loaded.
        detailViewModel.getTaskDetailLiveData().value?.let { taskDetail ->
            val scoreAdjustDialog = ScoreAdjustDialog(getString(R.string.rectification_termination_task),
                getString(R.string.rectification_termination_tip),
                taskDetail.score, taskDetail.originalScore, object : ScoreAdjustDialog.ScoreListener {
                    override fun onConfirm(inputContent: String, adjustedScore: String, dialog: ScoreAdjustDialog) {
                        this@RectificationCheckDetailActivity.currentDialog = dialog
                        detailViewModel.terminateTaskCorrect(ReturnTaskSubmitBody().apply {
                            this@RectificationCheckDetailActivity.taskItemId?.let {
                                taskItemId = it
                                score = adjustedScore
                                remark = inputContent
                            }
                        })
                    }

                })
            scoreAdjustDialog.show(supportFragmentManager)
        }
    }

    companion object {
        /**
         * Passed to both picture adapters as their count limit.
         */
        private const val MAX_PIC_COUNT = 9

        /**
         * Launches this screen with the task id under "key_id", the key taskItemId reads back.
         */
        fun start(activity: Activity, taskItemId: String) {
            val intent = Intent(activity, RectificationCheckDetailActivity::class.java)
            intent.putExtra("key_id", taskItemId)
            activity.startActivity(intent)
        }
    }
}

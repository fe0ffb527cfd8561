/*
 * Lets the user create or edit a special application for one house. launch passes a page param
 * under "key_bean", and initView reads it and sets up an empty photo list. initData then picks a
 * path: an empty applyId loads the config (valid months), any other loads the existing
 * application's detail. Both results arrive through LiveData observed in subscribe, which fills
 * validMonth and, for a detail, taskId, houseId, the remark and the attachments. Submitting checks
 * the remark, builds one body from these shared fields, and calls add or update, which on success
 * posts on the event channel and closes the screen.
 */
package com.pelmeza.housekeeper.main.service.idlepatrol.patrol.apply.add

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.EditTextUtils
import com.pelmeza.basecore.ext.StatusBarUtils
import com.pelmeza.basecore.utils.isLocalPic
import com.pelmeza.housekeeper.base.activity.BaseBindingActivity
import com.pelmeza.housekeeper.databinding.IdlePatrolSpecialApplyBinding
import com.pelmeza.housekeeper.entity.datasource.WorkOrderPicVideoData
import com.pelmeza.housekeeper.entity.local.IdlePatrolSpecialApplyPageParam
import com.pelmeza.housekeeper.entity.request.IdleSpecialApplyAddBody
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.main.service.common.PicAdapter
import com.pelmeza.housekeeper.main.service.idlepatrol.patrol.apply.IdlePatrolApplyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 闲房提交申请
 */
class IdlePatrolSpecialApplyActivity :
    BaseBindingActivity<IdlePatrolSpecialApplyBinding>(), View.OnClickListener {

    private val mViewModel by viewModel<IdlePatrolApplyViewModel>()

    //路由参数
    private var pageParam: IdlePatrolSpecialApplyPageParam? = null

    //有效期月份
    private var validMonth: String? = null

    //图片video
    private lateinit var mKQPicAdapter: PicAdapter

    override fun getViewModel(): IdlePatrolApplyViewModel = mViewModel

    override fun initStatusBar() {
        StatusBarUtils.initImmersionBar(this, R.color.transparent).statusBarDarkFont(true).init()
    }

    override fun getLayoutId(): Int = R.layout.activity_idle_patrol_special_apply

    override fun initView() {
        // The nullable cast gives null when the extra is absent, and initData then loads nothing.
        intent?.apply {
            pageParam =
                getSerializableExtra("key_bean") as IdlePatrolSpecialApplyPageParam?
        }

        // Starting with an empty list ensures mKQPicAdapter exists before any submit; a loaded
        // detail with attachments replaces it later.
        setupPicList(ArrayList())
    }

    override fun initData() {
        super.initData()
        pageParam?.let {
            mDataBind.mTvHouseNo.text = it.houseName
            // isEmpty is true for both null and "", so either one starts a new application.
            if (TextUtils.isEmpty(it.applyId)) {
                loadConfig()
            } else {
                loadApplyDetail()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        super.subscribe()

        mViewModel.getApplyDetail().observe(this, {
            it?.let { applyDetail ->
                mDataBind.mTvHouseNo.text = applyDetail.houseName
                // A null validMonth shows as "-", for example "有效期：-个月".
                mDataBind.mTvValidPeriod.text = "有效期：${applyDetail.validMonth ?: "-"}个月"
                validMonth = applyDetail.validMonth
                // The detail overwrites taskId and houseId on the page param, so an update submits
                // the server's values instead of the ones passed at launch.
                pageParam?.taskId = applyDetail.taskId
                pageParam?.houseId = applyDetail.houseId
                mDataBind.mEtRemark.setText(applyDetail.remark)
                // An empty or missing attachment list keeps the current adapter; otherwise
                // setupPicList builds a new one from those URLs.
                applyDetail.attachments?.takeIf { attachments -> attachments.isNotEmpty() }?.let { attach ->
                    setupPicList(attach)
                }
            }
        })

        mViewModel.getApplyConfig().observe(this, {
            it?.let { config ->
                mDataBind.mTvValidPeriod.text = "有效期：${config.validMonths ?: "-"}个月"
                validMonth = config.validMonths
            }
        })
    }

    private fun loadApplyDetail() {
        pageParam?.applyId?.let {
            mViewModel.loadApplyDetail(it)
        }
    }

    private fun loadConfig() {
        mViewModel.loadApplyConfig()
    }

    /**
     * 初始化图片列表数据
     */
    private fun setupPicList(list: List<String>) {
        mDataBind.mRvRepairFeedbackPicList.apply {
            layoutManager =
                LinearLayoutManager(this@IdlePatrolSpecialApplyActivity, RecyclerView.HORIZONTAL, false)
            // Each call creates a fresh adapter and listener, dropping the previous pictures; each
            // string is marked local or not by isLocalPic.
            mKQPicAdapter =
                PicAdapter(
                    this@IdlePatrolSpecialApplyActivity,
                    list.map { WorkOrderPicVideoData(it, it.isLocalPic()) }.toMutableList(),
                    9,
                    0,
                    true,
                    canShowDelete = true,
                    canShowAdd = true,
                    title = ""
                )
            adapter = mKQPicAdapter
            mKQPicAdapter.setOnPicChangeListener(object : PicAdapter.PicChangeListener {
                override fun onPicAdded() {
                    // Scrolls to the last item so the newly added picture is visible.
                    if (mKQPicAdapter.data.size > 0) {
                        mDataBind.mRvRepairFeedbackPicList.scrollToPosition(mKQPicAdapter.data.size - 1)
                    }
                }

                override fun onPicClicked(url: String) {

                }

                override fun onPicRemoved() {

                }
            })
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSave -> submitClicked()
            R.id.mTvValidPeriod -> {
                // Before the config or detail arrives validMonth is null and the toast shows "-".
                ToastUtils.showToast("申请通过后有效期${validMonth ?: "-"}个月")
            }
        }
    }

    /**
     * 点击了提交按钮
     */
    private fun submitClicked() {
        // With a null pageParam nothing is submitted.
        pageParam?.let {
            // A non-empty applyId goes to update. An empty or missing one creates, as in
            // initData.
            it.applyId?.takeIf { id -> id.isNotEmpty() }?.let { applyId ->
                //修改
                submitUpdate(applyId)
            } ?: submitCreate() //申请
        }
    }

    private fun submitCreate() {
        buildSubmitBody()?.let {
            mViewModel.addSpecialApply(it) {
                //提交成功 通知列表刷新
                LiveEventBus.get("channel_idle_submit_special_apply", String::class.java).post("")
                ToastUtils.showToast("提交成功")
                finish()
            }
        }
    }

    /**
     * Same body and success handling as submitCreate, but sent as an update of applyId.
     */
    private fun submitUpdate(applyId: String) {
        buildSubmitBody()?.let {
            mViewModel.updateSpecialApply(applyId, it) {
                //提交成功 通知列表刷新
                LiveEventBus.get("channel_idle_submit_special_apply", String::class.java).post("")
                ToastUtils.showToast("提交成功")
                finish()
            }
        }
    }

    /**
     * 组装要提交的body
     */
    private fun buildSubmitBody(): IdleSpecialApplyAddBody? {
        val desc: String = EditTextUtils.getInputText(mDataBind.mEtRemark)
        // An empty remark stops the submit with a toast; returning null means the callers send no
        // request.
        if (TextUtils.isEmpty(desc)) {
            ToastUtils.showToast("请输入原因")
            return null
        }
        return IdleSpecialApplyAddBody().apply {
            // These come from pageParam, which may have been overwritten by a loaded detail, and
            // from validMonth set by the config or detail; any of them can still be null if
            // nothing loaded.
            this.taskId = pageParam?.taskId
            this.houseId = pageParam?.houseId
            this.validMonth = this@IdlePatrolSpecialApplyActivity.validMonth
            this.remark = desc
            localPicList = mKQPicAdapter.getLocalPicList()
        }
    }

    companion object Launcher {
        /**
         *  开启界面
         * @param act Activity
         * @param bean IdlePatrolSpecialApplyPageParam
         */
        fun launch(act: Activity, bean: IdlePatrolSpecialApplyPageParam) {
            // The bean travels as a Serializable extra under the same key that initView reads.
            act.startActivity(
                Intent(act, IdlePatrolSpecialApplyActivity::class.java).apply {
                    putExtra("key_bean", bean)
                }
            )
        }
    }
}

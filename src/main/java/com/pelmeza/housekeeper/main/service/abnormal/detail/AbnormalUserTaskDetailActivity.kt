/*
 * Shows one abnormal-user task and lets staff mark it handled or correct the owner's phone.
 * initView reads the task id from the intent and sets up the list, initData loads the detail, and
 * the taskLiveData observer in subscribe redraws status, row visibility and the single-item list
 * each time a detail arrives. The deal dialog submits through the view model; a true dealResult
 * posts a list-refresh event and closes the screen. Phone correction is a loop: once the
 * house-user check passes, the edit screen opens, its result comes back on an event bus channel
 * matched by user id, gets submitted, and a true changePhoneResult reloads the detail.
 */
package com.pelmeza.housekeeper.main.service.abnormal.detail

import com.jeremyliao.liveeventbus.LiveEventBus

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.setRoundBgColor
import com.pelmeza.housekeeper.databinding.AbnormalUserTaskDetailBinding
import com.pelmeza.housekeeper.entity.request.AbnormalBindUserBody
import com.pelmeza.housekeeper.entity.request.HouseUserAbnormalChangePhoneBody
import com.pelmeza.housekeeper.entity.request.HouseUserAbnormalDealBody
import com.pelmeza.housekeeper.main.communication.contacts.owner.EditOwnerInfoActivity
import com.pelmeza.housekeeper.main.service.abnormal.AbnormalUserTaskViewModel
import com.pelmeza.housekeeper.main.service.abnormal.constant.AbnormalDealType
import com.pelmeza.housekeeper.main.service.abnormal.dialog.ChooseMemberDialog
import com.pelmeza.housekeeper.main.service.abnormal.dialog.DealDoneDialog
import com.pelmeza.housekeeper.main.service.abnormal.usertask.AbnormalUserTaskAdapter
import app.eventbus.LiveEventBusUtils
import app.list.base.PreBindingActivity
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

class AbnormalUserTaskDetailActivity :
    PreBindingActivity<AbnormalUserTaskDetailBinding>(),
    View.OnClickListener {
    /**
     * lateinit: assigned in initView and read in the taskLiveData observer, so that observer
     * relies on initView having run first.
     */
    private lateinit var mTaskAdapter: AbnormalUserTaskAdapter
    /**
     * Stays null when the intent has no KEY_ID; then loading, checking and binding do nothing,
     * while the submit bodies copy it as is.
     */
    private var taskId: String? = null

    /**
     * Both dialogs are kept in fields so the success callbacks can dismiss them later.
     */
    private var dealDialog: DealDoneDialog? = null
    private var bindDialog: ChooseMemberDialog? = null

    @get:JvmName("viewModelValue") private val viewModel: AbnormalUserTaskViewModel by viewModel()

    override fun getViewModel(): AbnormalUserTaskViewModel = viewModel

    override fun initView() {
        intent?.let {
            if (it.hasExtra(KEY_ID)) {
                taskId = it.getStringExtra(KEY_ID)
            }
        }
        mDataBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mTaskAdapter = AbnormalUserTaskAdapter(true)
        mDataBind.recyclerView.adapter = mTaskAdapter
        // Both views share this activity as listener, and onClick tells them apart by view id.
        listOf(mDataBind.doneText, mDataBind.correctLayout).forEach { it.setOnClickListener(this) }
    }

    override fun initData() {
        super.initData()
        loadDetail()
    }

    /**
     * Does nothing without a task id; the result arrives through taskLiveData, not as a return
     * value.
     */
    private fun loadDetail() {
        taskId?.let {
            viewModel.getOwnerAbnormalUserDetail(it)
        }
    }

    private fun showDealDoneDialog() {
        // Uses the latest loaded detail, so nothing opens before the first load or once the task
        // is no longer in progress.
        val value = viewModel.taskLiveData.value
        value?.let { bean ->
            if (bean.isTaskIng) {
                dealDialog = DealDoneDialog(object : DealDoneDialog.OnDealConfirmedListener {
                    override fun onDealConfirmed(dealType: String, dealMark: String?) {
                        // Choosing the done type is refused while the corrected mobile is empty,
                        // so the phone has to be corrected first; the check reads the bean
                        // captured when the dialog opened.
                        if (TextUtils.equals(
                                dealType,
                                AbnormalDealType.getDoneType()
                            ) && TextUtils.isEmpty(bean.correctMobile)
                        ) {
                            ToastUtils2.showInfo("手机号未修改")
                            return
                        }
                        // The outcome is reported through dealResult, which subscribe handles.
                        viewModel.submitOwnerAbnormalDeal(HouseUserAbnormalDealBody().apply {
                            this.taskId = this@AbnormalUserTaskDetailActivity.taskId
                            this.correctReply = dealMark
                            this.correctStatus = dealType
                        })
                    }
                })
                dealDialog?.show(this.supportFragmentManager)
            }
        }

    }

    // Runs the action when the task's user passes the check; otherwise lets the user be bound to a house user first.
    private fun checkHouseUsersThen(action: () -> Unit) {
        taskId?.let { taskId ->
            viewModel.getOwnerAbnormalCheck(taskId) {
                // A null check result is dropped with no message.
                if (it == null) return@getOwnerAbnormalCheck
                if (it.check == true) {
                    action.invoke()
                } else {
                    // A null or empty house-user list only shows a toast, so no bind dialog opens.
                    if (it.houseUserVos.isNullOrEmpty()) {
                        ToastUtils2.showInfo("房产下业户列表为空")
                    } else {
                        bindDialog = ChooseMemberDialog(
                            it.houseUserVos,
                            object : ChooseMemberDialog.OnMemberChosenListener {
                                override fun onMemberChosen(userId: String) {
                                    viewModel.abnormalBindOwner(AbnormalBindUserBody().apply {
                                        this.taskId = this@AbnormalUserTaskDetailActivity.taskId
                                        this.userId = userId
                                    }) {
                                        bindDialog?.dismissAllowingStateLoss()
                                        ToastUtils2.showInfo("绑定成功")
                                        loadDetail()
                                    }
                                }

                            })
                        bindDialog?.show(supportFragmentManager)

                    }
                }
            }
        }
    }

    private fun openEditOwnerInfo() {
        val value = viewModel.taskLiveData.value
        value?.let { bean ->
            if (bean.isTaskIng) {
                checkHouseUsersThen {
                    // A missing user id becomes empty, which leads to the error toast instead of
                    // opening the edit screen.
                    val tUserId = bean.userId ?: ""
                    if (!TextUtils.isEmpty(tUserId)) {
                        // The edit screen gets the user id under "userId" and the house id under
                        // "houseCode", with an empty house id when it is null.
                        val intent = Intent(this, EditOwnerInfoActivity::class.java).apply {
                            this.putExtra("userId", tUserId)
                            this.putExtra("houseCode", bean.houseId ?: "")
                        }
                        this.startActivity(intent)
                    } else {
                        ToastUtils2.showInfo("参数错误")
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvDone -> {
                showDealDoneDialog()
            }
            R.id.mLLCorrect -> {
                openEditOwnerInfo()
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        viewModel.taskLiveData.observe(this) {
            if (it != null) {
                // Status image: an in-progress task shows the done icon once a corrected mobile
                // exists and the in-progress icon before that, a finished task shows the done
                // icon, and any other state hides the image.
                mDataBind.goDealText.isVisible = it.isTaskIng
                if (it.isTaskIng) {
                    mDataBind.taskStatusImage.isVisible = true
                    if (!TextUtils.isEmpty(it.correctMobile)) {
                        mDataBind.taskStatusImage.setImageResource(R.mipmap.ic_abnormal_user_task_done)
                    } else {
                        mDataBind.taskStatusImage.setImageResource(R.mipmap.ic_abnormal_user_task_ing)
                    }
                } else {
                    if (it.isTaskDone) {
                        mDataBind.taskStatusImage.isVisible = true
                        mDataBind.taskStatusImage.setImageResource(R.mipmap.ic_abnormal_user_task_done)
                    } else {
                        mDataBind.taskStatusImage.isVisible = false
                    }
                }
                // The adapter is given a one-element list holding the same bean.
                mTaskAdapter.setList(mutableListOf(it))
                mDataBind.houseNameText.text = it.houseInfo
                mDataBind.ownerNameLayout.setRightText(it.realName)
                mDataBind.changePhoneLayout.setRightText(it.correctMobile)
                // The corrected-phone row appears while the task is in progress or once a corrected mobile exists.
                mDataBind.correctLayout.isVisible = it.isTaskIng || !TextUtils.isEmpty(it.correctMobile)
                mDataBind.doneLayout.isVisible = it.isTaskIng
                mDataBind.ownerTypeText.text = it.getUserTypeDesc()
                mDataBind.ownerTypeText.setRoundBgColor(
                    ContextCompat.getColor(
                        this,
                        it.getUserTypeBgColor()
                    ), 4f
                )
            }
        }
        // Only a true result is acted on: the dialog is dismissed and cleared, other screens are
        // told to refresh with an empty payload, and this screen closes.
        viewModel.dealResult.observe(this) {
            if (it) {
                dealDialog?.dismissAllowingStateLoss()
                dealDialog = null
                ToastUtils2.showInfo("提交成功")
                LiveEventBusUtils.post2("channel_abnormal_user_refresh_list", "")
                this.finish()
            }
        }
        // A successful phone change reloads the detail, which refreshes the status icon and lets
        // the done check pass.
        viewModel.changePhoneResult.observe(this) {
            if (it) {
                loadDetail()
            }
        }
        // The pair holds a user id and the new mobile; events for any user other than the loaded
        // task's user are ignored.
        LiveEventBus.get<Pair<String, String>>("channel_abnormal_user_change_phone_result")
            .observe(this) {
                if (TextUtils.equals(it.first, viewModel.taskLiveData.value?.userId)) {
                    submitCorrectPhone(it.second)
                }
            }
    }

    /**
     * The result comes back through changePhoneResult.
     */
    private fun submitCorrectPhone(correctMobile: String) {
        viewModel.submitOwnerAbnormalChangePhone(HouseUserAbnormalChangePhoneBody().apply {
            taskId = this@AbnormalUserTaskDetailActivity.taskId
            this.correctPhone = correctMobile
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_abnormal_user_task_detail
    }

    companion object {

        private const val KEY_ID = "key_id"
        /**
         * Puts the task id under KEY_ID, which initView reads back.
         */
        fun start(act: Activity, taskId: String) {
            val intent = Intent(act, AbnormalUserTaskDetailActivity::class.java).apply {
                putExtra(KEY_ID, taskId)
            }
            act.startActivity(intent)
        }
    }
}

/*
 * Lets the user assign a correction owner and a deadline to each failed standard of an inspection
 * point, then submits a correction task. initView reads the launch extras and sets up the adapter.
 * initData depends on that having run: it fills the adapter with only the failed standards. Owner
 * and deadline can be set for all rows, for one line, or for one standard, and a narrower choice
 * with a different staffId clears the broader one. submitCorrect sends failed items and passed
 * items through the view model, and subscribe finishes the screen once submitSuccess fires.
 */
package com.taltatix.quality.feature.confirm.v2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.quality.R
import com.taltatix.quality.databinding.RecyclerSubmitBinding
import com.taltatix.quality.entity.request.QualityCreateCorrectTaskBody
import com.taltatix.quality.entity.request.QualityTaskArriveParam
import com.taltatix.quality.entity.response.QualityTaskLineItemBean
import com.taltatix.quality.entity.response.QualityTaskPointBeanV2
import com.taltatix.quality.entity.response.QualityTaskStandardItemBean
import com.taltatix.quality.feature.confirm.CorrectUserConfirmDialog
import com.taltatix.quality.feature.detail.QualityTaskDetailViewModel
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.util.BeanCopyUtil
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import app.ui.setClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel

class QualityConfirmCorrectInfoV2Activity : BindingActivity<RecyclerSubmitBinding>(),
    View.OnClickListener {

    companion object Launcher {
        private const val EXTRA_PROJECT_ID = "KEY_PROJECT_ID"

        private const val EXTRA_POINT_BEAN = "KEY_POINT_BEAN"
        /**
         * The keys "key_id" and "key_bean" are literals that must match the ones initView reads. A
         * null point bean or null param is simply not put in, so initView reads null for it.
         */
        fun start(
            act: Activity,
            projectId: String,
            taskId: String,
            v: QualityTaskPointBeanV2? = null,
            param: QualityTaskArriveParam? = null
        ) {
            val intent = Intent(act, QualityConfirmCorrectInfoV2Activity::class.java)
            intent.putExtra(EXTRA_PROJECT_ID, projectId)
            intent.putExtra("key_id", taskId)
            if (v != null) {
                intent.putExtra(EXTRA_POINT_BEAN, v)
            }
            if (param != null) {
                intent.putExtra("key_bean", param)
            }
            act.startActivity(intent)
        }

    }

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: LineItemAdapter

    private var projectId: String? = null
    private var taskId: String? = null

    /**
     *  点位详情
     */
    private var pointBean: QualityTaskPointBeanV2? = null

    /**
     *  到位标记传递过来的入参
     */
    private var arriveParam: QualityTaskArriveParam? = null

    /**
     *  整改人员
     */
    var correctUser: WorkOrderHandle? = null

    /**
     *  整改限期
     */
    var correctLimitDate: YMDHMSBean? = null

    /**
     * Created without locking because it is only reached from activity callbacks; getViewModel and
     * getCorrectViewModel both return this one instance.
     */
    private val viewModelDelegate by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<QualityTaskDetailViewModel>()
    }

    private fun getCorrectViewModel() = viewModelDelegate

    override fun getLayoutId() = R.layout.recycler_submit

    override fun initData() {
        super.initData()
        // Without a point bean the list is never filled, so the screen stays empty.
        val bean = pointBean ?: return
        // 因为是整改界面，因此需要把非合格标准项拎出来展示（单项标准勾上不合格的需要展示，其他不展示）
        val lineItems = mutableListOf<QualityTaskLineItemBean>()
        bean.lineItemVos?.forEach {
            // Only an explicit false counts as failed. For standards with results true, false and
            // null, only the false one is kept, and a line with no false standards gets no row.
            val children = it.standardItemVos?.filter { standard ->
                standard.result == false
            }?.toMutableList()
            if (children != null && children.isNotEmpty()) {
                // A fresh line bean is used so the line in pointBean keeps its full standard list,
                // which submitCorrect reads for passed items. The filtered standards are the same
                // objects, not copies.
                val tmp = QualityTaskLineItemBean()
                BeanCopyUtil.copyProperties(it, tmp)
                tmp.standardItemVos = children
                lineItems.add(tmp)
            }
        }

        mAdapter.setList(lineItems)
    }

    override fun initView() {
        projectId = intent?.getStringExtra(EXTRA_PROJECT_ID)
        taskId = intent?.getStringExtra("key_id")
        // A missing extra casts to null instead of throwing, because the target types are
        // nullable.
        arriveParam = intent?.getSerializableExtra("key_bean") as QualityTaskArriveParam?
        pointBean = intent?.getSerializableExtra(EXTRA_POINT_BEAN) as QualityTaskPointBeanV2?

        mDataBind.commTitle.tvRight.setClickListener {
            showBatchCorrectDialog()
        }

        mDataBind.tvSubmit.setOnClickListener(this)
        mDataBind.recyclerView.layoutManager = LinearLayoutManager(this)
        // The callback receives the line's adapter position and the standard's index inside that
        // line, which showStandardCorrectDialog uses to look both up.
        mAdapter = LineItemAdapter(this) { lineIndex, itemIndex ->
            showStandardCorrectDialog(lineIndex, itemIndex)
        }
        mDataBind.recyclerView.adapter = mAdapter

        // A child click opens the dialog for a whole line, not for one standard.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            // 行项目的整改选择
            showLineCorrectDialog(position)
        }

        EventTracker.onEventObject(
            "quality_task_confirm_correct_task_visit", mapOf("id" to (taskId ?: ""))
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only a click on a view with id submit starts submission; any other id is ignored.
            R.id.submit -> {
                submitCorrect()
            }
        }
    }

    override fun subscribe() {
        super.subscribe()

        getCorrectViewModel().run {
            submitSuccess.observe(this@QualityConfirmCorrectInfoV2Activity) {
                ToastUtils2.showInfo("提交成功")
                EventTracker.onEventObject(
                    "quality_task_confirm_correct_task_post", mapOf("id" to (taskId ?: ""))
                )
                // An empty string is posted on the refresh channel so that listeners reload the
                // point data before this screen closes.
                LiveEventBus.get("channel_quality_point_refresh", String::class.java).post("")
                finish()
            }
        }
    }

    override fun getViewModel(): QualityTaskDetailViewModel = getCorrectViewModel()

    /**
     *  提交整改
     */
    private fun submitCorrect() {
        // 提交确认
        val lineList = mAdapter.data.flatMap { lineItem ->
            lineItem.standardItemVos?.map { standardItem ->
                QualityCreateCorrectTaskBody().apply {
                    localPicList = standardItem.localPicList?.toMutableList()
                    correctBy = standardItem.correctUser?.staffId
                    correctName = standardItem.correctUser?.staffName
                    correctPhone = standardItem.correctUser?.staffPhone
                    correctRequired = standardItem.correctRequired
                    // Each failed standard shown in the adapter becomes one body marked false,
                    // with the owner and deadline stored on that standard.
                    result = false
                    // With no deadline chosen, endAt stays null and is left for checkParams to
                    // judge.
                    endAt = standardItem.correctLimitDate?.getFullDateTime()
                    taskItemId = standardItem.taskItemId
                    winScore = standardItem.winScore
                    questionLineName = standardItem.lineName
                    questionLineValue = standardItem.lineValue
                }
            }?.toMutableList() ?: mutableListOf()
        }.toMutableList()

        // Checking stops at the first invalid body: its message is shown and the method returns,
        // so nothing is sent.
        lineList.forEachIndexed { index, bean ->
            val checkResult = bean.checkParams(index)
            if (checkResult.first.not()) {
                ToastUtils2.showInfo(checkResult.second)
                return
            }
        }

        val standardItems = arrayListOf<QualityTaskStandardItemBean>()
        // Passed standards come from pointBean because the adapter holds only failed ones.
        // Standards whose result is null end up in neither group.
        pointBean?.lineItemVos?.forEach { line ->
            val itemList = line.standardItemVos?.filter { item ->
                item.result == true
            }?.toMutableList() ?: mutableListOf()
            if (itemList.isNotEmpty()) {
                standardItems.addAll(itemList)
            }
        }

        // Passed items go after the failed ones and carry only the result, taskItemId and
        // winScore.
        standardItems.map { item ->
            QualityCreateCorrectTaskBody().apply {
                result = true
                taskItemId = item.taskItemId
                winScore = item.winScore
            }
        }.let {
            lineList.addAll(it)
        }
        // Without a task id nothing is sent and the user gets no message.
        taskId?.let {
            getCorrectViewModel().qualityCreateCorrectTask(
                it,
                lineList,
                arriveParam,
                false
            )
        }
    }

    /**
     *  编辑所有单项标准的负责人
     */
    private fun showBatchCorrectDialog() {
        // A missing project id is passed to the dialog as an empty string.
        val dialog = CorrectUserConfirmDialog(
            projectId = projectId ?: "",
            initialCorrectUser = correctUser,
            initialLimitDate = correctLimitDate,
            object : CorrectUserConfirmDialog.ConfirmListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onConfirm(user: WorkOrderHandle, date: YMDHMSBean) {
                    // Kept so that reopening this dialog shows the last choice, and so the line
                    // and standard dialogs can compare their chosen staffId against it.
                    correctUser = user
                    correctLimitDate = date
                    // 编辑所有的单项标准负责人和限期
                    mAdapter.data.forEach { line ->
                        line.correctUser = user
                        line.correctLimitDate = date
                        line.standardItemVos?.forEach { standard ->
                            standard.correctUser = user
                            standard.correctLimitDate = date
                        }
                    }
                    // Every row changes, so the whole list is redrawn.
                    mAdapter.notifyDataSetChanged()
                }

            })
        dialog.show(supportFragmentManager)
    }

    /**
     *  行项目下的所有子标准编辑
     */
    private fun showLineCorrectDialog(position: Int) {
        val bean = mAdapter.data[position]
        val dialog = CorrectUserConfirmDialog(
            projectId = projectId ?: "",
            initialCorrectUser = bean.correctUser,
            initialLimitDate = bean.correctLimitDate,
            object : CorrectUserConfirmDialog.ConfirmListener {
                // Suppose the global owner is staff A and staff B is picked here: the global owner
                // and deadline are cleared, since they no longer hold for all rows. Picking A
                // again keeps them even if the date differs, and TextUtils.equals treats two null
                // ids as equal.
                @SuppressLint("NotifyDataSetChanged")
                override fun onConfirm(user: WorkOrderHandle, date: YMDHMSBean) {
                    // 判断是否选过全局负责人
                    if (!TextUtils.equals(correctUser?.staffId, user.staffId)) {
                        // 清空全局负责人
                        correctUser = null
                        correctLimitDate = null
                    }
                    bean.correctUser = user
                    bean.correctLimitDate = date
                    // 批量赋值该单项标准的负责人和限期
                    bean.standardItemVos?.forEach { standard ->
                        standard.correctUser = user
                        standard.correctLimitDate = date
                    }
                    // Only this line's row is redrawn.
                    mAdapter.notifyItemChanged(position)
                }

            }
        )
        dialog.show(supportFragmentManager)
    }


    /**
     *  单项标准的负责人、整改限期编辑
     */
    private fun showStandardCorrectDialog(lineIndex: Int, itemIndex: Int) {
        // An index out of range from get throws; the exception is caught and printed, and no
        // dialog is shown.
        try {
            val lineBean = mAdapter.data[lineIndex]
            val bean = lineBean.standardItemVos?.get(itemIndex)
            val dialog = CorrectUserConfirmDialog(
                projectId = projectId ?: "",
                initialCorrectUser = bean?.correctUser,
                initialLimitDate = bean?.correctLimitDate,
                object : CorrectUserConfirmDialog.ConfirmListener {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onConfirm(user: WorkOrderHandle, date: YMDHMSBean) {
                        // 判断是否选过全局负责人
                        if (!TextUtils.equals(correctUser?.staffId, user.staffId)) {
                            // 清空全局负责人
                            correctUser = null
                            correctLimitDate = null
                        }
                        // The same staffId check also clears the line-level owner and deadline
                        // when this standard gets someone else.
                        if (!TextUtils.equals(lineBean.correctUser?.staffId, user.staffId)) {
                            // 清空行项目负责人
                            lineBean.correctUser = null
                            lineBean.correctLimitDate = null
                        }
                        bean?.correctUser = user
                        bean?.correctLimitDate = date
                        // Redraws only the edited standard. A cleared line owner only shows once
                        // that line's row is drawn again.
                        mAdapter.refreshChildItem(lineIndex, itemIndex)
                    }

                }
            )
            dialog.show(supportFragmentManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Shows one quality-inspection form and, when the launch parameter allows editing, lets the user
 * mark each standard as passing or failing, edit remarks, attach photos and enter a final score.
 * The launch bean from the intent decides editability; the view model's taskDetail LiveData then
 * receives either a cached copy or the launch bean, and its observer fills the adapters and
 * fields. Taps in ProcessAdapter flow into updateResultStatus, which keeps the remark list, the
 * process list and the score in step. Saving writes the on-screen state back into taskDetail and
 * the cache. Submitting validates, asks for a rectification owner when any standard failed, then
 * posts or falls back to the cache when offline.
 */
package com.taltatix.quality_internal.feature.detail

import com.jeremyliao.liveeventbus.LiveEventBus

import com.blankj.utilcode.util.NetworkUtils

import com.pelmeza.basecore.ext.textOf

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.baseui.widget.dialog.TwoButtonDialog
import com.taltatix.quality_internal.AppResources
import com.taltatix.quality_internal.binding.ScoreFormBinding
import com.taltatix.quality_internal.entity.QualityInternalTaskEditPointLocalParam
import com.taltatix.quality_internal.entity.request.QualityInternalGenerateCorrectParam
import com.taltatix.quality_internal.entity.request.QualityInternalTaskStandardResultParam
import com.taltatix.quality_internal.entity.response.QualityInternalTaskLineFormBean
import com.taltatix.quality_internal.feature.detail.adapter.NameValueAdapter
import com.taltatix.quality_internal.feature.detail.adapter.ProcessAdapter
import com.taltatix.quality_internal.feature.detail.dialog.ConfirmDialog
import com.taltatix.quality_internal.feature.detail.dialog.CorrectWorkOrderDialog
import com.taltatix.quality_internal.feature.detail.dialog.RemarkEditDialog
import com.taltatix.quality_internal.feature.detail.dialog.TaskFormInfoDialog
import com.taltatix.quality_internal.feature.detail.fragment.FormDetailFragment
import com.taltatix.quality_internal.feature.detail.picture.PictureAdapter
import com.taltatix.quality_internal.init.ScoreFormatter
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.util.PriceFormatter
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.common.util.SpanBuilder
import app.list.base.BindingActivity
import app.ui.DialogUtils
import app.ui.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.math.RoundingMode
import com.taltatix.quality_internal.constants.QualityInternalRefreshChannels
import com.taltatix.quality_internal.constants.QualityInternalDictValues

class QualityInternalTaskDetailActivity : BindingActivity<ScoreFormBinding>(),View.OnClickListener {
    companion object {
        /**
         * Passes the form parameter as a serializable extra under "key_bean"; initView reads it
         * back under the same key, so the two must stay in sync.
         */
        fun start(act: Activity, fromBean: QualityInternalTaskEditPointLocalParam) {
            val intent = Intent(act, QualityInternalTaskDetailActivity::class.java)
            intent.putExtra("key_bean", fromBean)
            act.startActivity(intent)
        }
    }

    /**
     * Supplied by Koin and returned from getViewModel so the base activity and this screen share
     * one instance.
     */
    private val mViewModel: QualityInternalTaskDetailViewModel by viewModel()

    override fun getViewModel(): QualityInternalTaskDetailViewModel {
        return mViewModel
    }

    override fun getLayoutId() = AppResources.LayoutIds.activity_quality_internal_task_detail

    /**
     * Holds the processes and their standards; its data list, not taskDetail, is what scoring and
     * submission read.
     */
    private lateinit var mAdapter: ProcessAdapter
    private lateinit var mResultPicAdapter: PictureAdapter
    /**
     * Rectification remark rows; each row added from a failed standard carries that standard's
     * taskStandardId in args1 so it can be found and removed later.
     */
    private lateinit var mRemarkItemAdapter: NameValueAdapter

    // 是否有未保存的数据
    private var dataChanged = false
    /**
     * Stays null if the activity was started without the "key_bean" extra; every use below is
     * null-safe and then treats the screen as read-only.
     */
    private var taskEditParam: QualityInternalTaskEditPointLocalParam? = null

    // 是否可以编辑
    private var editable = true

    // 提交的整改参数
    val generateCorrectParam = QualityInternalGenerateCorrectParam()

    /**
     * An editable form tries the local cache first; a read-only form shows the bean it was
     * launched with.
     */
    override fun initData() {
        super.initData()
        // 获取任务详情，如果存在，填充到页面
        if (editable) {
            loadDefaultByApi()
        } else {
            // 直接填充数据到页面
            mViewModel.taskDetail.value = taskEditParam?.formBean
        }
    }

    /**
     * With no extra, canEdit is never called and editable becomes false, hiding the save/submit
     * bar and the remark editor and disabling the score field.
     */
    override fun initView() {
        taskEditParam =
            intent?.getSerializableExtra("key_bean") as QualityInternalTaskEditPointLocalParam?
        editable = taskEditParam?.canEdit() ?: false
        // 标记taskId
        mViewModel.taskId = taskEditParam?.planType
        // The operator bar and the editable remark area show only in edit mode, while the
        // read-only remark text shows only outside it.
        mDataBind.mLLOperatorLayout.visibility = if (editable) View.VISIBLE else View.GONE
        mDataBind.mEtResultScore.isEnabled = editable
        mDataBind.mLLEditCorrectRequire.visibility = if (editable) View.VISIBLE else View.GONE
        mDataBind.mTvResultCorrectRequire.visibility = if (!editable) View.VISIBLE else View.GONE
        // The score block is visible only when ScoreFormatter.isActiveStatus accepts the plan
        // type; submitForm uses the same check to decide whether a score is required.
        mDataBind.mLLScoreLayout.visibility =
            if (!ScoreFormatter.isActiveStatus(taskEditParam?.planType)) View.GONE else View.VISIBLE
        supportFragmentManager.beginTransaction()
            .replace(AppResources.Ids.mFlGuideInfo, FormDetailFragment())
            .commit()
        mDataBind.saveView.setOnClickListener(this)
        mDataBind.submitView.setOnClickListener(this)
        mDataBind.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter reports every result tap; a null hasScoreChange is treated as false.
        mAdapter = ProcessAdapter(editable) { processIndex, taskStandardIndex, result, hasScoreChange ->
            updateResultStatus(processIndex, taskStandardIndex, result, hasScoreChange == true)
        }
        mDataBind.recyclerView.adapter = mAdapter

        mDataBind.remarkRecyclerView.layoutManager = LinearLayoutManager(this)
        mRemarkItemAdapter = NameValueAdapter()
        mRemarkItemAdapter.setOnItemClickListener { _, _, position ->
            onRemarkItemClick(position)
        }
        mDataBind.remarkRecyclerView.adapter = mRemarkItemAdapter

        // Result photos are laid out four per row.
        mDataBind.picRecyclerView.layoutManager = GridLayoutManager(this, 4)
        mResultPicAdapter = PictureAdapter(this, ArrayList(), 9, 1 ,editable)
        mDataBind.picRecyclerView.adapter = mResultPicAdapter

        PriceFormatter.setMaxDecimalLength(mDataBind.mEtResultScore, 1)

        // This watcher also fires on setText calls made by code, such as in updateResultStatus and
        // bindFormBean, so the rate label follows every score change.
        mDataBind.mEtResultScore.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Example: the form loads with winScore "8", so setText("8") matches and leaves
            // dataChanged alone; typing "7" differs and marks the form changed. Clearing the field
            // never marks it changed.
            override fun afterTextChanged(s: Editable?) {
                // 与初始值不一致时才标记数据已变动
                if (!TextUtils.isEmpty(s.toString())
                    && !TextUtils.isEmpty(mViewModel.taskDetail.value?.winScore)
                    && !TextUtils.equals(s.toString(), mViewModel.taskDetail.value?.winScore)
                ) {
                    dataChanged = true
                }
                // calculateScoreRate also stores the rate in generateCorrectParam on success, so
                // the submit payload follows the field.
                val calculateScoreRate = calculateScoreRate(s.toString())
                mDataBind.mTvRateScore.text = calculateScoreRate
            }
        })

        // Drives the sticky guide header that appears once the form scrolls past the guide block.
        mDataBind.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            onScrollChanged(scrollY)
        }
    }


    /** 加载默认的检查项列表*/
    private fun loadDefaultByApi() {
        // Without a taskFormId no lookup happens and taskDetail stays empty, so nothing is bound.
        val uuid = taskEditParam?.formBean?.taskFormId
        uuid?.let {
            // A cache miss (null) falls back to the launch bean, so the screen always shows
            // something once the lookup returns.
            mViewModel.getTaskDetailCache(uuid) {
                if (it != null)
                    mViewModel.taskDetail.value = it
                else
                    mViewModel.taskDetail.value = taskEditParam?.formBean
            }
        }
    }

    /** 删除当前表单的缓存*/
    private fun refreshTaskForm() {
        // Called only after a successful submit, so a posted form does not come back from the
        // cache next time.
        val value = mViewModel.taskDetail.value
        if (value != null)
            mViewModel.delTaskCache(value.taskFormId)
    }

    // 处理onBackPressed
    override fun onBackPressed() {
        // Read-only screens and untouched forms exit at once; otherwise the user chooses between
        // saving and discarding.
        if (hasUnsavedChanges()) {
            showExitConfirmDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Dispatches by view id; the "save" path shows a toast on success, while automatic saves
     * elsewhere stay silent.
     */
    override fun onClick(v: View) {
        when (v.id) {
            AppResources.Ids.mTvConfirm -> {
                val confirmDialog = ConfirmDialog(false) {
                }
                confirmDialog.show(supportFragmentManager)
            }

            AppResources.Ids.mTvSave -> saveForm(true)
            AppResources.Ids.mTvSubmit -> submitForm()
            AppResources.Ids.mTvScoreDetail -> {
                // 从 taskDetail 获取表单详情数据进行展示
                mViewModel.taskDetail.value?.let { formBean ->
                    val dialog = TaskFormInfoDialog(
                        formName = formBean.formName ?: "",
                        lineName = formBean.lineName ?: ""
                    )
                    dialog.show(supportFragmentManager)
                }
            }
        }
    }

    /**
     * 更新检查项状态并刷新底部积分
     * @param processIndex 工序索引
     * @param taskStandardIndex 检查项索引
     * @param result the result before this tap: true 合格, false 不合格, null 未选择
     * @param hasScoreChange true when this tap set the standard to 合格
     */
    @SuppressLint("SetTextI18n")
    private fun updateResultStatus(
        processIndex: Int,
        taskStandardIndex: Int,
        result: Boolean?,
        hasScoreChange: Boolean
    ) {
        // Any result tap counts as an unsaved change, even one that ends up restoring a previous
        // state.
        dataChanged = true

        // 判断是否是以'有无'为结果的标准，如果结果为否定，只保留'有无项'作为结果
        if (processIndex == 0 && TextUtils.equals(mAdapter.data[0].processValue, QualityInternalDictValues.EXISTENCE_TYPE)) {
            val processesBean = mViewModel.taskDetail.value
            if (processesBean != null) {
                // 如果hasScoreChange为true，表示存在有无项切换了结果
                if (hasScoreChange) {
                    // The full list comes from taskDetail, which still holds every process even
                    // while the adapter shows only the first one.
                    if (result == false) {
                        // Here result is the previous value: switching an "existence" standard
                        // from false to true resets the adapter to the full process list held in
                        // taskDetail.
                        mAdapter.setList(processesBean.processes ?: ArrayList())
                    }
                } else {
                    // 检查是否所有“有无”项是否都为不合格
                    var allNegative = true

                    // 遍历list[0]的子项，判断每个taskStandardVos的result是否都为false
                    mAdapter.data[0].taskStandardVos?.forEach { taskStandard ->
                        if (taskStandard.result == null || taskStandard.result == true) {
                            // 如果有任何一个子项的result不是false，就不保留
                            allNegative = false
                        }
                    }

                    // 如果所有项都为不合格
                    if (allNegative) {
                        // 只保留最外层的那一项，移除其他项
                        val processes = processesBean.processes ?: ArrayList()
                        // Example: processes [existence, welding, paint] with all existence
                        // standards false shows only [existence]; the other processes stay in
                        // taskDetail.
                        if (processes.isNotEmpty()) {
                            mAdapter.setList(mutableListOf(processes.first()))
                        }

                        // 重置分数
                        generateCorrectParam.scoreRate = "0"
                        generateCorrectParam.winScore = "0"

                        mDataBind.mEtResultScore.setText("0")
                        mDataBind.mTvRateScore.text = "0"
                    }
                }
            }
        }

        // 获取检查项实体对象
        val taskStandardBean = mAdapter.data[processIndex].taskStandardVos?.get(taskStandardIndex)

        // 不是切换结果时，添加到列表
        if (!hasScoreChange) {
            try {
                // A failed standard gets a remark row whose default text is the standard's extra
                // requirement, or empty.
                taskStandardBean?.let { bean ->
                    // 使用List的indexOfFirst找到第一个符合条件的索引
                    val existItemIndex = mRemarkItemAdapter.data.indexOfFirst { it.args1 == bean.taskStandardId }

                    // 如果已存在元素，不再处理；如果不存在，添加新元素
                    if (existItemIndex >= 0) return@let
                    val newItem = NameAndValueBean(name = bean.standardName, value = bean.extendDemand ?: "")
                    newItem.args1 = bean.taskStandardId
                    mRemarkItemAdapter.addData(newItem)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // 切换结果为不合格时，尝试从列表中移除该项
            try {
                // Here result is the previous value: a standard switched from false to true loses
                // its remark item; tapping false goes through the add branch above.
                if (result == false) {
                    // 使用List的indexOfFirst找到第一个符合条件的索引
                    val existedItemIndex =
                        mRemarkItemAdapter.data.indexOfFirst { it.args1 == taskStandardBean?.taskStandardId }

                    // 如果存在对应的元素，移除
                    if (existedItemIndex >= 0) {
                        // Removing by index keeps any text the user typed into other rows.
                        mRemarkItemAdapter.removeAt(existedItemIndex)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 底部积分
        var resultScore = BigDecimal("0")
        // Example: passing standards scoring "2.5" and "3" and a failed one scoring "4" give
        // "5.5"; a null score counts as zero.
        mAdapter.data.forEach { process ->
            // 只计算结果为true的项
            process.taskStandardVos?.forEach { taskStandard ->
                if (taskStandard.result == true) {
                    resultScore = resultScore.add(BigDecimal(taskStandard.score ?: "0"))
                }
            }
        }
        resultScore.setScale(2, RoundingMode.HALF_UP)
        // This setText triggers the score watcher, which recomputes the rate label as well.
        mDataBind.mEtResultScore.setText(resultScore.toString())
        // 获取总分，总分大于0时计算得分率
        val winScore = mViewModel.taskDetail.value?.totalScore ?: "0"
        // The rate is refreshed here only when the form total is positive; otherwise the label
        // keeps its previous text.
        if (winScore.toFloat() > 0f)
            mDataBind.mTvRateScore.text = calculateScoreRate(resultScore.toString())
    }

    /** 保存表单*/
    private fun saveForm(needToast: Boolean = false) {
        // dataChanged is cleared before the asynchronous save finishes, so the back dialog no
        // longer appears even if the cache write is still running.
        val value = mViewModel.taskDetail.value
        if (value != null) {
            dataChanged = false
            mViewModel.taskDetail.value?.let {
                // The live adapter lists and field text are copied into the taskDetail bean
                // itself, so the cached copy reloads remarks, photos and scores the next time the
                // form opens.
                it.localCorrectRequireList = mRemarkItemAdapter.data
                it.localRemark = mDataBind.mTvEditRemark.textOf()
                it.localPicList = mResultPicAdapter.getPicUrls().toMutableList()
                it.winScore = mDataBind.mEtResultScore.textOf()
                it.scoreRate = mDataBind.mTvRateScore.textOf()
                val processes = mViewModel.taskDetail.value?.processes
                it.processes = processes
                mViewModel.saveTaskCache(it) {
                    if (needToast)
                        showToast("保存成功")
                }
            }
        }
    }

    private fun onRemarkItemClick(position: Int) {
        // In read-only mode remark rows cannot be edited.
        if (!editable) return
        val itemBean = mRemarkItemAdapter.data[position]
        showRemarkInput(position, itemBean)
    }

    private fun showRemarkInput(position: Int, bean: NameAndValueBean) {
        val dialog = RemarkEditDialog(bean) { newRemark ->
            // 更新备注内容
            dataChanged = true
            // Position -1 appends a new row without args1, so no standard can remove it later; any
            // other position edits that row's text in place.
            if (position == -1) {
                // 添加到列表
                mRemarkItemAdapter.addData(
                    NameAndValueBean(
                        name = bean.name,
                        value = newRemark,
                    )
                )
            } else {
                mRemarkItemAdapter.data[position].value = newRemark
                mRemarkItemAdapter.notifyItemChanged(position)
            }
        }
        dialog.show(supportFragmentManager)
    }

    @SuppressLint("MissingPermission")
    private fun checkNetwork(): Boolean {
        // When offline the dialog says the form was cached; submitForm performs that cache save
        // itself after this returns false.
        if (!NetworkUtils.isConnected()) {
            showNoNetworkDialog()
            return false
        }
        return true
    }

    /**
     * 检查所有检查项是否已填写结果
     */
    private fun checkAllStandardsFilled(): Boolean {
        // Stops at the first unanswered standard in display order and names its process and
        // standard in the toast.
        mAdapter.data.forEach { process ->
            process.taskStandardVos?.forEach { standard ->
                if (standard.result == null) {
                    showToast("请完成${process.processName}下${standard.standardName}")
                    return false
                }
            }
        }
        return true
    }

    private fun showNoNetworkDialog() {
        DialogUtils.showTwoButtonDialog(
            context = this,
            content = "无可用网络，已将检查内容保存至缓存中，请稍后再试",
            confirmText = "知道了",
            cancelText = "",
            confirmAction = {},
            cancelAction = {}
        )
    }

    /**
     * Cancel leaves without saving; confirm saves with a toast and then leaves.
     */
    private fun showExitConfirmDialog() {
        val confirmDialog = TwoButtonDialog(
            cancelListener = { view ->
                discardAndExit(view)
            },
            confirmListener = { view ->
                saveAndExit(view)
            }
        )
        confirmDialog.show(supportFragmentManager)
    }

    /**
     * Calls the base back handling straight away, so onBackPressed here is not asked again.
     */
    private fun discardAndExit(view: View) {
        // 不保存，直接退出
        super.onBackPressed()
    }

    private fun saveAndExit(view: View) {
        // 保存并退出
        mViewModel.taskDetail.value?.let {
            saveForm(true)
            // The cache save is asynchronous, so the activity starts closing before the save
            // callback runs.
            super.onBackPressed()
        }
    }

    /** 提交检查项结果*/
    private fun submitForm() {
        // 表单数据为空时不处理
        if (mViewModel.taskDetail.value == null) {
            return
        }

        // 检查是否所有检查项都已填写（只检查是否选择了合格/不合格）
        if (!checkAllStandardsFilled()) {
            // An unanswered standard stops submission before any payload field is touched.
            return
        }

        // 查找'有无'工序
        val existsUnqualifiedProcess =
            mAdapter.data.find { it.processValue == QualityInternalDictValues.EXISTENCE_TYPE }

        // 检查合格项是否上传了结果照片
        val resultPicUrls = mResultPicAdapter.getPicUrls()
        // 合格项必须上传结果照片. With no "existence" process, or one with no standards, none is
        // required.
        existsUnqualifiedProcess?.taskStandardVos?.forEach { taskStandard ->
            if (taskStandard.result == true && resultPicUrls.isEmpty()) {
                // One passing existence standard is enough to require at least one result photo.
                showToast("请上传结果照片")
                return
            }
        }
        generateCorrectParam.localPicList = resultPicUrls

        // 获取所有备注项
        val remarkItem = mRemarkItemAdapter.data
        if (remarkItem.isNotEmpty()) {
            // Example: remark rows "Crack" and "Gap" plus typed text "Recheck" give
            // "Crack\nGap\nRecheck".
            generateCorrectParam.correctRequired =
                PriceFormatter.joinList(remarkItem.map { item -> item.value }, "\n")
        }

        // 合并自己输入的备注项
        if (!mDataBind.mTvEditRemark.textOf().isNullOrEmpty()) {
            if (TextUtils.isEmpty(generateCorrectParam.correctRequired)) {
                generateCorrectParam.correctRequired = mDataBind.mTvEditRemark.textOf()
            } else {
                generateCorrectParam.correctRequired =
                    "${generateCorrectParam.correctRequired}\n${mDataBind.mTvEditRemark.textOf()}"
            }
        }

        // 保存所有检查项结果
        val standardsResults = mutableListOf<QualityInternalTaskStandardResultParam>()
        // Results are flattened in display order, so a collapsed existence list sends only the
        // existence standards.
        mAdapter.data.forEach { process ->
            standardsResults.addAll(process.taskStandardVos.orEmpty().map { standard ->
                QualityInternalTaskStandardResultParam().apply {
                    result = standard.result
                    taskStandardId = standard.taskStandardId ?: ""

                }
            })
        }
        generateCorrectParam.standardsResults = standardsResults
        // 获取最终得分
        val winScore = mDataBind.mEtResultScore.textOf()
        val totalScore = mViewModel.taskDetail.value?.totalScore ?: "0"
        // The score must be present and no larger than the total only for plan types that show the
        // score block; other types may submit with an empty score.
        if (ScoreFormatter.isActiveStatus(taskEditParam?.planType)) {
            if (TextUtils.isEmpty(winScore)) {
                showToast("请输入最终得分")
                return
            }
            // Example: total "10" and score "10.5" is rejected; "10" passes. A score that is not a
            // number would throw here.
            if ((winScore ?: "0").toFloat() > totalScore.toFloat()) {
                showToast("结果分值不能大于总分值")
                return
            }
        }
        generateCorrectParam.winScore = winScore
        // With a zero or empty total the rate is left as last stored, which avoids dividing by
        // zero.
        if (!TextUtils.isEmpty(winScore) && !TextUtils.isEmpty(totalScore) && totalScore.toFloat() > 0) {
            generateCorrectParam.scoreRate = calculateScoreRate(winScore ?: "0")
        }
        generateCorrectParam.taskFormId = mViewModel.taskDetail.value?.taskFormId
        // 处理整改信息。
        handleCorrectRequired(standardsResults) {
            if (checkNetwork()) {
                // 这里走到的逻辑是，有网的情况下，一定是上传数据，不会存入缓存中
                mViewModel.postCorrectTaskList(generateCorrectParam)
            } else {
                // 无网络，保存到本地
                saveForm(false)
            }
        }
    }

    // 处理整改数据逻辑
    private fun handleCorrectRequired(
        resultsList: MutableList<QualityInternalTaskStandardResultParam>,
        submitForm: () -> Unit
    ) {
        // 如果存在检查结果为不合格，需要填写整改信息
        val existsCorrect = resultsList.any { result ->
            result.result == false
        }
        // A single failed standard means a rectification order: the user must pick a responsible
        // person and a deadline before the submission continues.
        if (existsCorrect) {
            // An empty projectId shows the toast below and stops the flow.
            generateCorrectParam.existsCorrect = true
            // 填写整改责任人信息,projectId从任务参数中获取
            val projectId = taskEditParam?.projectId ?: ""
            // An empty project id stops here, and the owner dialog never opens.
            if (TextUtils.isEmpty(projectId)) {
                showToast("数据错误，项目id为空")
                return
            }
            val correctWorkOrderDialog =
                CorrectWorkOrderDialog(projectId,  object : CorrectWorkOrderDialog.OnCorrectConfirmListener {
                    // All owner fields and the deadline are copied before submitForm resumes, so
                    // the post carries them together.
                    override fun onConfirm(user: WorkOrderHandle, date: YMDHMSBean) {
                        // 处理选择的人员
                        generateCorrectParam.correctBy = user.staffId
                        generateCorrectParam.correctName = user.staffName
                        generateCorrectParam.correctPhone = user.staffPhone

                        // 处理选择的限时整改时间
                        generateCorrectParam.endAt = date.getFullDateTime()

                        // 继续提交
                        submitForm()
                    }
                })
            correctWorkOrderDialog.show(supportFragmentManager)
        } else {
            // 没有责任人信息
            generateCorrectParam.existsCorrect = false
            generateCorrectParam.correctBy = null
            generateCorrectParam.correctName = null
            generateCorrectParam.correctPhone = null
            generateCorrectParam.endAt = null

            submitForm()
        }
    }

    // 计算得分率的帮助方法
    private fun calculateScoreRate(winScore: String): String {

        // An empty score means a zero rate without touching generateCorrectParam.
        if (TextUtils.isEmpty(winScore)) return "0"
        val totalScore = mViewModel.taskDetail.value?.totalScore ?: "0"
        // A score above the total is shown as "100" and is not stored in
        // generateCorrectParam.scoreRate.
        if (winScore.toFloat() > totalScore.toFloat()) return "100"
        return try {
            // Divides at 20 digits before scaling so rounding happens once; example: 7 / 8 =
            // 0.875, times 100 = 87.50, returned as "87.50".
            val rate = BigDecimal(winScore).divide(
                BigDecimal(totalScore),
                20, RoundingMode.HALF_UP
            )
                .multiply(BigDecimal("100"))
                .setScale(2, RoundingMode.HALF_UP)
                .toString()
            generateCorrectParam.scoreRate = rate
            rate
        } catch (e: Exception) {
            e.printStackTrace()
            generateCorrectParam.scoreRate = "0"
            "0"
        }
    }

    private fun hasUnsavedChanges(): Boolean {
        // Read-only screens never count as changed, so neither back nor going to the background
        // triggers a save.
        return editable && dataChanged
    }

    private fun onScrollChanged(scrollY: Int) {
        // Example: a guide block 300 px tall shows the sticky guide at scrollY 301 and hides it
        // again at 300 or less.
        val repairListTop = mDataBind.guideLayout.height

        if (scrollY > repairListTop) {
            // 滚动超过了 guideLayout 的高度
            if (mDataBind.mTvGuideView.visibility != View.VISIBLE) {
                mDataBind.mTvGuideView.visibility = View.VISIBLE
                mDataBind.mTvGuideView.animation = AnimationUtils.makeInAnimation(this, false)
            }
        } else {
            // 滚动未超过 guideLayout 的高度
            if (mDataBind.mTvGuideView.visibility == View.VISIBLE) {
                mDataBind.mTvGuideView.visibility = View.GONE
                mDataBind.mTvGuideView.animation = AnimationUtils.makeOutAnimation(this, true)
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Every new taskDetail value rebinds the whole form, both from the cache lookup and from
        // the launch bean.
        mViewModel.taskDetail.observe(this) {
            it?.let { formBean ->
                bindFormBean(formBean)
            }
        }
        mViewModel.submitSuccess.observe(this) {
            // 上传检查项成功后，清除缓存并返回
            refreshTaskForm()
            LiveEventBus.get<Any>(QualityInternalRefreshChannels.CHANNEL_REFRESH_TASK_DETAIL).post("")
            finish()
        }
        // Going to the background saves silently, and only when there are unsaved edits on an
        // editable form.
        LiveEventBus.get<Any?>("channel_app_background").observe(this) {
            // APP切换到后台，保存数据
            if (hasUnsavedChanges()) {
                saveForm()
            }
        }
    }

    /**
     * 绑定表单数据到视图
     */
    @SuppressLint("SetTextI18n")
    private fun bindFormBean(formBean: QualityInternalTaskLineFormBean?) {

        // 设置表单名称和线路信息
        val spannableString = SpanBuilder.getBuilder(this)
            .text(formBean?.formName ?: "") // 拼接表单名称
            .foregroundColor(AppResources.Colors.color_form_name) // 设置表单名称颜色
            .text(" | ${formBean?.lineName ?: ""}") // 拼接线路名称
            .foregroundColor(AppResources.Colors.color_line_name) // 设置线路名称颜色
            .build() // 构建 SpannableString

        // Shows as "form name | line name" in two colours; missing parts become empty.
        mDataBind.formNameView.text = spannableString

        // 设置任务状态
        mDataBind.mTvTaskStatus.visibility =
            if (formBean?.hasInspection() == true) View.VISIBLE else View.GONE
        // 设置整改建议
        mDataBind.mTvResultCorrectRequire.text =
            formBean?.correctRequired ?: "暂无"

        mDataBind.mTvEditRemark.setText(formBean?.localRemark)
        // 设置图片列表
        mResultPicAdapter.setPicUrls(formBean?.resultPicList ?: ArrayList())
        // Only changes to the picture list mark the form dirty; adding and deleting need no extra
        // handling here.
        mResultPicAdapter.setItemChangeListener(object : WorkOrderPicAdapter.OnPicItemChangeListener {
            override fun onAddClicked() {
            }

            override fun onPicDeleted(picUrl: String) {
            }

            override fun onPicListChanged() {
                dataChanged = true
            }
        })
        // Outside edit mode the photo block and its divider are hidden together when the form has
        // no photos.
        if (!editable) {
            // 详情页面，没有图片就隐藏
            mDataBind.mLLResultPic.visibility =
                if (formBean?.resultPicList.isNullOrEmpty()) View.GONE else View.VISIBLE
            mDataBind.mDivideLinePic.visibility =
                if (mDataBind.mLLResultPic.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        }

        // 设置最终得分
        mDataBind.mEtResultScore.setText(
            formBean?.winScore
        )
        // 设置整改建议
        val bean = formBean?.localCorrectRequireList
        // Restores the remark rows saved by saveForm, including their args1 links to standards.
        mRemarkItemAdapter.setList(bean ?: ArrayList())
        val processesList = formBean?.processes
        // An empty or missing process list leaves the adapter as it was.
        if (!processesList.isNullOrEmpty()) {
            // '有无'工序结果为不合格时，只保留第一个工序
            val processesBean = processesList[0]
            if (TextUtils.equals(processesBean.processValue, QualityInternalDictValues.EXISTENCE_TYPE)) {
                // The process list shown is taken from the current taskDetail value, not from the
                // formBean argument.
                val oldFormBean = mViewModel.taskDetail.value
                if (oldFormBean != null) {
                    val standards = processesBean.taskStandardVos
                    // Only the first standard of the "existence" process decides here; with none,
                    // the full list shows. updateResultStatus instead collapses only when every one
                    // of its standards is false.
                    if (standards?.firstOrNull()?.result != false) {
                        mAdapter.setList(oldFormBean.processes ?: ArrayList())
                    } else {
                        oldFormBean.processes?.let {
                            if (it.isNotEmpty())
                                mAdapter.setList(mutableListOf(it.first()))
                        }
                    }
                }
            } else {
                // Forms without an existence process always show every process.
                mAdapter.setList(processesList)
            }
        }
    }
}

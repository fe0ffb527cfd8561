/*
 * Creates or edits a special application for a fee collection task. start() puts the task bean and
 * an optional record id into the Intent, and initView reads them back. initView also builds a
 * single-choice litigation-type grid, a multi-choice reason grid, a character counter and the
 * attachment fragment. initData shows the task header and requests the reason list. When that list
 * arrives, subscribe fills the reason grid and, if a record id is present, loads the saved
 * application into the form. All choices meet in mViewModel.applyParam, which submitApply checks
 * before it calls addApply or editApply.
 */
package com.taltatix.feecollection.feature.company.special

import app.ui.ToastUtils2
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.list.base.BindingActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeItemEditBinding
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskDetailBean
import com.taltatix.feecollection.feature.company.attachment.AttachmentFragment
import com.taltatix.feecollection.feature.company.attachment.AttachmentListener
import com.taltatix.feecollection.feature.company.report.adapter.SelectionAdapter
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils.formatFee
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.setRoundBackground
import com.pelmeza.basecore.ext.textOf
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @desc 费用催收-专项申请-申请
 */
class FeeCollectionCompanyAddSpecialApplyActivity :
    BindingActivity<FeeItemEditBinding>(),
    View.OnClickListener {
    /**
     * Fixed options for the litigation-type grid. Their value strings are written to
     * applyParam.litigateType and compared with a loaded record's litigateType.
     */
    private val reasonOptions = listOf(
        NameAndValueBean("自诉", "1"),
        NameAndValueBean("委托三方", "2"),
        NameAndValueBean("无诉讼", "3")
    )
    private lateinit var suitTypeAdapter: SelectionAdapter
    private lateinit var applyReasonAdapter: SelectionAdapter
    /**
     * Read from the Intent in initView; it stays null when start() was called without a bean, and
     * the header is then filled only from a loaded detail.
     */
    private var taskBean: FeeCollectionCompanyTaskDetailBean? = null
    /**
     * Comes first from the Intent's bean and is replaced by the loaded detail's taskId. It is
     * copied into the params on submit, so it can still be null there.
     */
    private var taskId: String? = null
    /**
     * When non-empty, the detail is loaded after the reasons arrive, and submit takes the
     * editApply path instead of addApply.
     */
    private var recordId: String? = null //专项申请记录id
    private val mViewModel: FeeCollectionCompanySpecialApplyViewModel by viewModel()
    private lateinit var chooseDocFragment: AttachmentFragment
    override fun getViewModel(): FeeCollectionCompanySpecialApplyViewModel = mViewModel

    companion object {
        /**
         * Each extra is added only when it is non-null. initView reads the same "key_bean" and
         * "key_id" keys and gets null for any that were left out.
         */
        fun start(act: Activity, bean: FeeCollectionCompanyTaskDetailBean?, recordId: String? = null) {
            val intent = Intent(act, FeeCollectionCompanyAddSpecialApplyActivity::class.java)
            if (bean != null) {
                intent.putExtra("key_bean", bean)
            }
            if (recordId != null) {
                intent.putExtra("key_id", recordId)
            }
            act.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fee_item_edit
    }

    /**
     * taskBean is set in initView, so the header is bound here only if initView has already run.
     */
    override fun initData() {
        super.initData()
        taskBean?.let {
            bindTaskDetail(it)
        }
        // The detail request is chained in subscribe after this list arrives. This order matters
        // because the detail marks rows that must already exist in applyReasonAdapter.
        mViewModel.getReasonList() //拉取原因列表
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initView() {
        taskBean = intent?.getSerializableExtra("key_bean") as FeeCollectionCompanyTaskDetailBean?
        taskId = taskBean?.taskId
        recordId = intent?.getStringExtra("key_id")
        //诉讼类型
        mDataBind.rvSuitStatus.layoutManager = GridLayoutManager(this, 3)
        suitTypeAdapter = SelectionAdapter()
        // Single choice. Tapping the checked row returns early, so it cannot be unchecked.
        // Otherwise all rows are cleared, the tapped row is checked, and its value is stored; for
        // example, tapping "委托三方" sets litigateType to "2". If applyParam.value is null, the row
        // still shows as checked but nothing is stored.
        suitTypeAdapter.setOnItemClickListener { _, _, position ->
            val data = suitTypeAdapter.data[position]
            if (data.checkState) {
                return@setOnItemClickListener
            }
            suitTypeAdapter.data.forEach {
                it.checkState = false
            }
            suitTypeAdapter.data[position].checkState = true
            mViewModel.applyParam.value?.litigateType = data.value
            suitTypeAdapter.notifyDataSetChanged()
        }
        mDataBind.rvSuitStatus.adapter = suitTypeAdapter
        suitTypeAdapter.setList(reasonOptions)
        //申请原因
        mDataBind.rvApplyReason.layoutManager = GridLayoutManager(this, 3)
        applyReasonAdapter = SelectionAdapter()
        // Multi-choice toggle that changes only the adapter rows; reasonIds are gathered from the
        // checked rows in submitApply.
        applyReasonAdapter.setOnItemClickListener { _, _, position ->
            applyReasonAdapter.data[position].checkState = !applyReasonAdapter.data[position].checkState
            applyReasonAdapter.notifyItemChanged(position)
        }
        mDataBind.rvApplyReason.adapter = applyReasonAdapter
        //添加输入文字监听
        mDataBind.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length, for example 15 characters gives "15/200"; no limit is
                // enforced here.
                mDataBind.tvInputCount.text = "${s.toString().length}/200"
            }
        })
        //初始化上传材料控件
        chooseDocFragment = AttachmentFragment.newInstance(false)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.mFlChooseDoc, chooseDocFragment)
            .commit()
        // Each selection replaces the list with one path, and each removal sets it to null.
        // picList is read separately from the fragment on submit.
        chooseDocFragment.listener = object : AttachmentListener {
            override fun onVoiceSelected(filePath: String) {
                mViewModel.applyParam.value?.voiceList = listOf(filePath)
            }

            override fun onDocSelected(filePath: String) {
                mViewModel.applyParam.value?.fileList = listOf(filePath)
            }

            override fun onDocRemoved() {
                mViewModel.applyParam.value?.fileList = null
            }

            override fun onVoiceRemoved() {
                mViewModel.applyParam.value?.voiceList = null
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSubmit -> {
                submitApply()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun subscribe() {
        super.subscribe()
        // Runs on each emission. A reason with a null reasonId gets "" as its value, and in edit
        // mode each emission fetches the detail again.
        mViewModel.reasonListData.observe(this) {
            applyReasonAdapter.setList(it?.map { bean -> NameAndValueBean(bean.name, bean.reasonId ?: "") })
            if (!TextUtils.isEmpty(recordId)) { //是编辑申请，需要拉申请详情
                mViewModel.getApplyDetail(recordId ?: "")
            }
        }
        // Fills the same header as bindTaskDetail, but takes the parties directly from the
        // response. A null currentFee is shown as "0.00". Writing reasonIds and litigateType into
        // applyParam lets an unchanged loaded form pass validation.
        mViewModel.applyResponse.observe(this) {
            //获取到详情响应
            it?.run {
                this@FeeCollectionCompanyAddSpecialApplyActivity.taskId = it.taskId
                mDataBind.taskLevelInfo.mLLTaskStatusRootView.setRoundBackground(
                    it.getTaskLevelBgColor(this@FeeCollectionCompanyAddSpecialApplyActivity),
                    4f
                )
                mDataBind.taskLevelInfo.tvTaskName.text = it.taskName
                mDataBind.taskLevelInfo.tvLevelName.text = it.levelName
                mDataBind.partA.setRightText(it.partyA)
                mDataBind.partB.setRightText(it.partyB)
                mDataBind.srlAmount.setRightText(formatFee(it.currentFee ?: "0.00") + "元")
                mDataBind.etDuration.setText(days)
                //诉讼类型初始化
                suitTypeAdapter.data.forEach {
                    // If litigateType matches no option, every row stays unchecked.
                    it.checkState = TextUtils.equals(it.value, litigateType)
                }
                suitTypeAdapter.notifyDataSetChanged()
                //申请原因初始化
                applyReasonAdapter.data.forEach {
                    // A null reasonIds leaves every row unchecked.
                    it.checkState = reasonIds?.contains(it.value) == true
                }
                applyReasonAdapter.notifyDataSetChanged()
                //备注
                mDataBind.etInput.setText(remark)
                //给viewModel的申请参数赋值
                mViewModel.applyParam.value?.apply {
                    this.reasonIds = it.reasonIds
                    this.litigateType = it.litigateType
                }
                //附件,显示到fragment中
                chooseDocFragment.showAttachments(it.attachments)
            }
        }
    }

    /**
     * 提交申请
     */
    private fun submitApply() {
        //====校验参数====
        mViewModel.applyParam.value?.run {
            // Rebuilds reasonIds from the rows checked now, replacing any loaded value, so toggles
            // made after loading take effect.
            this.reasonIds = applyReasonAdapter.data.filter {
                it.checkState
            }.map {
                it.value
            }
        }
        //1.申请原因描述
        val reason = mDataBind.etInput.textOf()
        if (TextUtils.isEmpty(reason)) {
            ToastUtils2.showInfo("请输入详细原因描述")
            return
        }
        //2.预计合同持续周期
        val duration = mDataBind.etDuration.textOf()
        if (TextUtils.isEmpty(duration)) {
            ToastUtils2.showInfo("请输入预计合同异常持续周期")
            return
        }
        //3.诉讼类型
        if (TextUtils.isEmpty(mViewModel.applyParam.value?.litigateType)) {
            ToastUtils2.showInfo("请选择诉讼类型")
            return
        }
        //4.申请原因
        if (mViewModel.applyParam.value?.reasonIds.isNullOrEmpty()) {
            ToastUtils2.showInfo("请选择申请原因")
            return
        }
        //5.附件
        val params = mViewModel.applyParam.value
        params?.run {
            this.taskId = this@FeeCollectionCompanyAddSpecialApplyActivity.taskId
            this.picList = chooseDocFragment.getSelectedPaths()
            // This return leaves submitApply itself, because run is inline.
            if (picList.isNullOrEmpty()) {
                ToastUtils2.showInfo("请上传附件资料")
                return
            }
            // The duration and description are stored as entered; only emptiness was checked.
            this.days = duration
            this.remark = reason
            //判断本地需要做新增还是编辑申请
            if (!TextUtils.isEmpty(recordId)) { //id不为空，是编辑/重新申请
                mViewModel.editApply(recordId ?: "", this) {
                    ToastUtils2.showInfo("提交成功")
                    // Runs only in the success callback. It posts an empty string on this channel
                    // for listeners of task changes, and finish() then closes the screen.
                    LiveEventBus.get("channel_fee_collection_company_task_change", String::class.java)
                        .post("")
                    finish()
                }
            } else { //id为空，是新增
                mViewModel.addApply(this) {
                    ToastUtils2.showInfo("提交成功")
                    LiveEventBus.get("channel_fee_collection_company_task_change", String::class.java)
                        .post("")
                    finish()
                }
            }
        }
    }

    /**
     * 绑定任务详情数据
     */
    private fun bindTaskDetail(bean: FeeCollectionCompanyTaskDetailBean) {
        // Header from the Intent's bean. The parties come from the nested contractVo, and a null
        // contractVo leaves them null.
        mDataBind.taskLevelInfo.mLLTaskStatusRootView.setRoundBackground(
            bean.getTaskLevelBgColor(this),
            4f
        )
        mDataBind.taskLevelInfo.tvTaskName.text = bean.taskName
        mDataBind.taskLevelInfo.tvLevelName.text = bean.levelName
        mDataBind.partA.setRightText(bean.contractVo?.partyA)
        mDataBind.partB.setRightText(bean.contractVo?.partyB)
        mDataBind.srlAmount.setRightText(formatFee(bean.currentFee ?: "0.00") + "元")
    }
}

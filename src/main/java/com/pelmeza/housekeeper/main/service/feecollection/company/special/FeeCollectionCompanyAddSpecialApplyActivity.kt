/*
 * Screen for filling in and submitting a special-task application for a fee-collection task, or
 * editing an existing one when an id is passed in. initView reads the intent extras and builds two
 * three-column grids (a single-choice litigation type and multi-choice apply reasons), a character
 * counter and an embedded document chooser. initData shows the task header and requests the reason
 * list; subscribe fills the reason grid and, in edit mode, then loads and prefills the saved
 * application. All steps write into the one parameter object returned by
 * viewModel.specialApplyParam(), which submitApply validates and sends to either the edit or the
 * add call.
 */
package com.pelmeza.housekeeper.main.service.feecollection.company.special

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.utils.EditTextUtils
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityFeeCollectionCompanyAddSpecialApplyBinding
import com.pelmeza.housekeeper.entity.response.FeeCollectionCompanySpecialApplyResponse
import com.pelmeza.housekeeper.entity.response.FeeCollectionCompanyTaskDetailBean
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.ext.bg
import com.pelmeza.housekeeper.ext.showToast
import com.pelmeza.housekeeper.main.service.feecollection.company.doc.choose.ChooseDocFragment
import com.pelmeza.housekeeper.main.service.feecollection.company.doc.choose.OnChooseDocListener
import com.pelmeza.housekeeper.main.service.feecollection.company.report.adapter.NameAndValueCheckAdapter
import com.pelmeza.housekeeper.main.service.feecollection.utils.price.formatPriceWithComma
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @Description: 特殊任务申请
 */
class FeeCollectionCompanyAddSpecialApplyActivity : BaseVmActivity<ActivityFeeCollectionCompanyAddSpecialApplyBinding>(), View.OnClickListener {
    /**
     * Task passed by the caller; when present it fills the header in initData and supplies the
     * initial taskId.
     */
    private var taskBean: FeeCollectionCompanyTaskDetailBean? = null
    /**
     * Id of an existing application; a non-empty value switches the screen into edit mode for both
     * loading and submitting.
     */
    private var sourceId: String? = null
    private var taskId: String? = null
    /**
     * Created in initView, so bindApplyDetail and submitApply must only run after initView.
     */
    private lateinit var chooseDocFragment: ChooseDocFragment
    private val viewModel by viewModel<FeeCollectionCompanySpecialViewModel>()
    /**
     * Fixed litigation choices with values "1", "2" and "3"; the chosen value is copied into the
     * parameter object as litigateType.
     */
    private val litigateTypes = mutableListOf(
        NameAndValueBean("自诉", "1"),
        NameAndValueBean("委托三方", "2"),
        NameAndValueBean("无诉讼", "3")
    )
    private lateinit var suitTypeListAdapter: NameAndValueCheckAdapter
    /**
     * Filled from the view model's reason list in subscribe; each item's value is a reasonId, or
     * "" when the response has none.
     */
    private lateinit var applyReasonListAdapter: NameAndValueCheckAdapter


    companion object {
        /**
         * Extras are added only when non-null, so a missing bean or id arrives as null in initView
         * rather than as an empty extra.
         */
        fun start(act: Activity, bean: FeeCollectionCompanyTaskDetailBean?, id: String? = null) {
            val intent = Intent(act, FeeCollectionCompanyAddSpecialApplyActivity::class.java)
            bean?.let {
                intent.putExtra("key_bean", bean)
            }
            id?.let {
                intent.putExtra("key_id", id)
            }
            act.startActivity(intent)
        }
    }

    /**
     * Fills the header and the party and fee rows from the task passed in; bindApplyDetail fills
     * the same views from a loaded application.
     */
    private fun bindTaskDetail(bean: FeeCollectionCompanyTaskDetailBean) {
        mDataBind.mTaskLevelInfo.mLLTaskStatusRootView.bg(bean.getTaskLevelBgColor(this), 4f)
        mDataBind.mTaskLevelInfo.mCtTvTypeName.text = bean.taskName
        mDataBind.mTaskLevelInfo.mCtTvTypeTime.text = bean.levelName
        mDataBind.mCxRight.setRightText(bean.contractVo?.partyA)
        mDataBind.mZxRight.setRightText(bean.contractVo?.partyB)
        // A null currentFee is shown as "0.00" passed through formatPriceWithComma, then "元" is
        // appended.
        mDataBind.mDxRight.setRightText(formatPriceWithComma(bean.currentFee ?: "0.00") + "元")
    }

    override fun initData() {
        super.initData()
        taskBean?.let {
            bindTaskDetail(it)
        }
        viewModel.loadApplyReasons()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initView() {
        // A missing extra yields null here, leaving taskId null; in edit mode bindApplyDetail
        // later replaces taskId with the loaded value.
        taskBean = intent?.getSerializableExtra("key_bean") as FeeCollectionCompanyTaskDetailBean?
        taskId = taskBean?.taskId
        sourceId = intent?.getStringExtra("key_id")
        mDataBind.run {
            mRvLevel.layoutManager = GridLayoutManager(this@FeeCollectionCompanyAddSpecialApplyActivity, 3)
            suitTypeListAdapter = NameAndValueCheckAdapter()
            suitTypeListAdapter.setOnItemClickListener { _, _, position ->
                run {
                    val item = suitTypeListAdapter.data[position] as NameAndValueBean
                    // Tapping the already-checked type does nothing, so exactly one type stays
                    // selected once any is picked.
                    if (item.checkState) return@setOnItemClickListener
                    suitTypeListAdapter.data.forEach {
                        (it as NameAndValueBean).checkState = false
                    }
                    (suitTypeListAdapter.data[position] as NameAndValueBean).checkState = true
                    // The choice is stored in the parameter object at once; if that object is null
                    // the selection is only visual and validation later fails.
                    viewModel.specialApplyParam().value?.litigateType = item.value
                    suitTypeListAdapter.notifyDataSetChanged()
                }
            }
            mRvLevel.adapter = suitTypeListAdapter
            suitTypeListAdapter.t1(litigateTypes)

            mRvDesc.layoutManager = GridLayoutManager(this@FeeCollectionCompanyAddSpecialApplyActivity, 3)
            applyReasonListAdapter = NameAndValueCheckAdapter()
            applyReasonListAdapter.setOnItemClickListener { _, _, position ->
                run {
                    val item = applyReasonListAdapter.data[position] as NameAndValueBean
                    // Reasons toggle independently; their checked values are only read into the
                    // parameter object at submit time.
                    item.checkState = !(applyReasonListAdapter.data[position] as NameAndValueBean).checkState
                    applyReasonListAdapter.notifyItemChanged(position)
                }
            }
            mRvDesc.adapter = applyReasonListAdapter
            mEtInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Shows the current length against 200, e.g. 15 characters typed gives
                    // "15/200".
                    mTvNumber.text = "${s.toString().length}/200"
                }
            })
            chooseDocFragment = ChooseDocFragment.newInstance(false)
            supportFragmentManager.r()
                .D(R.id.mFlChooseDoc, chooseDocFragment)
                .s()
            // Picking a voice or file replaces its list with a single path, and clearing sets the
            // list to null, so only the latest pick per kind is sent.
            chooseDocFragment.setOnChooseDocListener(object : OnChooseDocListener {
                override fun onVoiceSelected(filePath: String) {
                    viewModel.specialApplyParam().value?.run {
                        voiceList = mutableListOf(filePath)
                    }
                }

                override fun onFileSelected(filePath: String) {
                    viewModel.specialApplyParam().value?.run {
                        fileList = mutableListOf(filePath)
                    }
                }

                override fun onFileCleared() {
                    viewModel.specialApplyParam().value?.run {
                        fileList = null
                    }
                }

                override fun onVoiceCleared() {
                    viewModel.specialApplyParam().value?.run {
                        voiceList = null
                    }
                }
            })
        }
    }

    override fun getLayoutId() = R.layout.activity_fee_collection_company_add_special_apply

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSave -> {
                submitApply()
            }

            else -> {}
        }
    }

    private fun submitApply() {
        // Checked reasons are collected before any validation, so unchecking all reasons yields an
        // empty list that fails the reason check below.
        viewModel.specialApplyParam().value?.run {
            reasonIds = applyReasonListAdapter.data
                .filter { (it as NameAndValueBean).checkState }
                .map { (it as NameAndValueBean).value }
        }
        val desc = EditTextUtils.getInputText(mDataBind.mEtInput)
        // Checks run in this order and stop at the first failure: description, duration,
        // litigation type, reasons, attachments.
        if (TextUtils.isEmpty(desc)) {
            showToast("请输入详细原因描述")
            return
        }
        val day = EditTextUtils.getInputText(mDataBind.mEtDuration)
        if (TextUtils.isEmpty(day)) {
            showToast("请输入预计合同异常持续周期")
            return
        }

        //选择诉讼类型
        if (TextUtils.isEmpty(viewModel.specialApplyParam().value?.litigateType)) {
            showToast("请选择诉讼类型")
            return
        }
        //选择申请原因
        if (viewModel.specialApplyParam().value?.reasonIds.isNullOrEmpty()) {
            showToast("请选择申请原因")
            return
        }

        //上传附件
        viewModel.specialApplyParam().value?.run {
            // Uses the screen's taskId, which in edit mode is the one loaded by bindApplyDetail.
            taskId = this@FeeCollectionCompanyAddSpecialApplyActivity.taskId
            picList = chooseDocFragment.getSelectedPicList()
            if (picList.isNullOrEmpty()) {
                showToast("请上传附件资料")
                // Because run is inline, this return leaves submitApply itself, so nothing is sent
                // without an attachment.
                return
            }
            days = day
            remark = desc
            // An existing id sends an edit of that application; otherwise a new one is added with
            // the same parameter object.
            if (!TextUtils.isEmpty(sourceId)) {
                viewModel.editSpecialApply(sourceId ?: "", this) {
                    showToast("提交成功")
                    // An empty string is posted on the task-change channel so any observer of it
                    // can react before this screen closes.
                    LiveEventBus.get("channel_fee_collection_company_task_change", String::class.java).post("")
                    finish()
                }
            } else {
                viewModel.addSpecialApply(this) {
                    showToast("提交成功")
                    LiveEventBus.get("channel_fee_collection_company_task_change", String::class.java).post("")
                    finish()
                }
            }
        }
    }

    override fun getViewModel() = viewModel

    @SuppressLint("NotifyDataSetChanged")
    override fun subscribe() {
        super.subscribe()
        viewModel.applyReasonList()
            .observe(this) {
                applyReasonListAdapter.t1(it?.map { b ->
                    NameAndValueBean(
                        b.name,
                        b.reasonId ?: ""
                    )
                })
                // The saved application is requested only after the reasons are in the grid, so
                // bindApplyDetail can mark their checked states on real items.
                if (!TextUtils.isEmpty(sourceId)) {
                    viewModel.loadApplyDetail(sourceId ?: "")
                }
            }
        viewModel.applyDetail().observe(this) { bindApplyDetail(it) }
    }

    /**
     * Prefills every field from a saved application; a null response leaves the screen unchanged.
     */
    private fun bindApplyDetail(d: FeeCollectionCompanySpecialApplyResponse?) {
        d?.let {
            mDataBind.let {
                taskId = d.taskId
                d.run {
                    it.mTaskLevelInfo.mLLTaskStatusRootView.bg(getTaskLevelBgColor(this@FeeCollectionCompanyAddSpecialApplyActivity), 4f)
                    it.mTaskLevelInfo.mCtTvTypeName.text = d.taskName
                    it.mTaskLevelInfo.mCtTvTypeTime.text = d.levelName
                    it.mCxRight.setRightText(partyA)
                    it.mZxRight.setRightText(partyB)
                    it.mDxRight.setRightText(formatPriceWithComma(d.currentFee ?: "0.00") + "元")
                }
                it.mEtDuration.setText(d.days)
                // Exactly the type whose value equals the saved litigateType is checked; an
                // unmatched value leaves none checked.
                suitTypeListAdapter.data.forEach { bean ->
                    (bean as NameAndValueBean).checkState = TextUtils.equals(bean.value, d.litigateType)
                }
                suitTypeListAdapter.notifyDataSetChanged()
                // A reason is checked only when the saved reasonIds contain its value; null
                // reasonIds unchecks all.
                applyReasonListAdapter.data.forEach { bean ->
                    (bean as NameAndValueBean).checkState = d.reasonIds?.contains(bean.value) == true
                }
                applyReasonListAdapter.notifyDataSetChanged()
                it.mEtInput.setText(d.remark)
                // Copies the saved choices into the parameter object so an unchanged edit still
                // passes the litigation type check.
                viewModel.specialApplyParam().value?.run {
                    reasonIds = d.reasonIds
                    this.litigateType = d.litigateType
                }
                // Passes the saved attachments to the chooser so submitApply's getSelectedPicList
                // can return them without a new upload.
                chooseDocFragment.setAttachmentData(d.attachments)
            }
        }
    }
}

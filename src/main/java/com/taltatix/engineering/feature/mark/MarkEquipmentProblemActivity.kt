/*
 * Lets a user mark a defect on one piece of equipment and returns the marked defect to the screen
 * that launched it. Equipment and order details arrive as intent extras and are shown first. The
 * equipment id then loads its latest exception inspection record, and that record triggers loading
 * of the defect level list. The user picks a question type in a separate activity and exactly one
 * defect level tag, then submits. Every step writes into the same defect object held by the view
 * model, which is validated on submit and sent back under "key_bean".
 */
package com.taltatix.engineering.feature.mark

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.InspectionCheckBinding
import com.taltatix.engineering.entity.response.EngineerManageDefectBean
import com.taltatix.engineering.entity.response.EngineerManageEquipmentInspectionRecentRecord
import com.taltatix.engineering.entity.response.InspectionHandlerBean
import com.taltatix.engineering.feature.choose.EngineeringChooseTaskQuestionTypeActivity
import com.taltatix.engineering.tag.SelectableTagAdapter
import com.taltatix.engineering.viewmodel.EngineerManageViewModel
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.DefectVo
import com.pelmeza.basecore.ui.format.DeviceIdParser
import com.xiaojinzi.component.anno.RouterAnno
import com.zhy.view.flowlayout.FlowLayout
import app.common.util.ScanHelper
import app.ui.ToastUtils2
import app.list.base.BindingActivity
import com.fondesa.recyclerviewdivider.dividerBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 标记设备缺陷
 */
@RouterAnno(path = "MarkEquipmentProblemActivity")
class MarkEquipmentProblemActivity : BindingActivity<InspectionCheckBinding>(), View.OnClickListener {
    companion object {
        /**
         * Request code for the question type chooser. onActivityResult matches it to copy the
         * chosen name and value into the defect.
         */
        const val REQUEST_CHOOSE_QUESTION = 1

        /**
         * isSourceInspection compares the "orderSource" extra against this value. A match hides
         * the marking area and the submit button.
         */
        const val SOURCE_INSPECTION = "1"
        const val SOURCE_OTHER = "2"

        /**
         * Puts every argument under the extra keys that initView reads back. problemBean is added
         * only when non-null, so initView's hasExtra check decides whether a preset defect is
         * used.
         */
        fun start(
            act: Activity,
            equipmentId: String,
            equipmentName: String,
            equipmentAddress: String,
            dealUser: String,
            orderSource: String,
            orderId: String,
            requestCode: Int,
            problemBean: DefectVo? = null,
            canEdit: Boolean = true
        ) {
            val intent = Intent(act,MarkEquipmentProblemActivity::class.java).apply {
                putExtra("key_id", equipmentId)
                putExtra("equipmentName", equipmentName)
                putExtra("equipmentAddress", equipmentAddress)
                putExtra("dealUser", dealUser)
                putExtra("orderSource", orderSource)
                putExtra("orderId", orderId)
                if (problemBean != null) {
                    putExtra("hasBindProblemBean", problemBean)
                }
                putExtra("canEdit", canEdit)
            }
            // The caller gets its result from onSubmitSuccess, which returns RESULT_OK with the
            // defect under "key_bean".
            act.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Holds the defect model that every step changes in place. getViewModel also hands this
     * instance to the base class.
     */
    private val defectViewModel by viewModel<MarkEquipmentProblemViewModel>()
    /**
     * Used only to fetch and expose the defect level list that becomes the tag options.
     */
    private val inspectionViewModel by viewModel<EngineerManageViewModel>()

    private var mEquipName: String? = null
    private var mEquipAddress: String? = null
    private var mEquipId: String? = null
    private var mDealUser: String? = null
    private var mOrderSource: String? = null
    private var mOrderId: String? = null
    /**
     * When set, initView replaces the view model's defect with this object, so it becomes the
     * model that is edited and submitted.
     */
    private var mHasBindProblemBean: DefectVo? = null
    /**
     * Created in initView. renderRecentRecord calls setList on it, so a record must not be
     * rendered before initView has run.
     */
    private lateinit var mTicketRecordAdapter: InspectionTaskAdapter

    /** 是否可以编辑 */
    private var mCanEdit: Boolean = true

    override fun getLayoutId(): Int = R.layout.inspectionCheck
    override fun getViewModel(): MarkEquipmentProblemViewModel = defectViewModel
    /**
     * Reads fields that initView fills from the intent, so it depends on initView running first. A
     * null defect value skips the source and order id writes.
     */
    override fun initData() {
        super.initData()
        mDataBind.srlOrderDealPerson.setRightText(mDealUser)
        mDataBind.srlEquipName.setRightText(mEquipName)
        mDataBind.srlEquipLocation.setRightText(mEquipAddress)
        defectViewModel.defect.value?.apply {
            source = mOrderSource
            if (!isFromInspection) {
                // The ticket order id is set only for defects not from inspection. Inspection
                // defects instead receive a recordId in renderRecentRecord.
                ticketOrderId = mOrderId
            }
        }
        applyEquipmentId()
    }

    override fun initView() {
        intent?.run {
            mEquipId = getStringExtra("key_id")
            mEquipName = getStringExtra("equipmentName")
            mEquipAddress = getStringExtra("equipmentAddress")
            mDealUser = getStringExtra("dealUser")
            mOrderSource = getStringExtra("orderSource")
            mOrderId = getStringExtra("orderId")
            if (hasExtra("hasBindProblemBean")) {
                mHasBindProblemBean = getSerializableExtra("hasBindProblemBean") as DefectVo
            }
            mCanEdit = getBooleanExtra("canEdit", true)
        }

        // A preset defect fills the question name and remark at once. A recent record that arrives
        // later overwrites these fields.
        mHasBindProblemBean?.let { bindProblemBean ->
            defectViewModel.defect.value = bindProblemBean
            renderDefectInput()
        }

        // 巡查来源时隐藏标记区域和提交按钮
        mDataBind.mLLMarkProblemLayout.visibility =
            if (isSourceInspection()) View.GONE else View.VISIBLE
        mDataBind.mTvSubmit.visibility =
            if (isSourceInspection()) View.GONE else View.VISIBLE
        val layoutManager = LinearLayoutManager(this)
        mDataBind.mRvCheckRecord.layoutManager = layoutManager
        val itemDecorationBuild = this.dividerBuilder()
            .colorRes(R.color.color_divider)
            .size(1)
            .build()
        itemDecorationBuild.addTo(mDataBind.mRvCheckRecord)
        mTicketRecordAdapter = InspectionTaskAdapter(this)
        mDataBind.mRvCheckRecord.adapter = mTicketRecordAdapter
        // Stays hidden until renderRecentRecord receives a non-empty exception list.
        mDataBind.mRvCheckRecord.visibility = View.GONE

        // 扫码获取设备
        mDataBind.commTitle.setRightClickListener(::onHandlerPickClick)
        // 跳转到问题类型选择
        mDataBind.layoutQuestionType.questionPickView.setOnClickListener(::onQuestionPickClick)
        // 设置缺陷可选
        mDataBind.layoutQuestionType.defectTagLayout.setMaxSelectCount(1)// 目前只能选择一个
        // The tag position is used directly as an index into defectList. This works because
        // renderDefectList builds the tags from that list in the same order.
        mDataBind.layoutQuestionType.defectTagLayout.setOnTagClickListener(::onDefectTagSelected)

        // 根据是否可编辑设置控件状态
        mDataBind.mTvSubmit.setOnClickListener(this)
        // When editing is off, this block disables the submit button, remark input and tag layout.
        // onQuestionPickClick also ignores clicks, but the visibility set from the source is left
        // unchanged.
        mDataBind.mTvSubmit.isEnabled = mCanEdit
        mDataBind.layoutQuestionType.remarkInput.getInputView().isEnabled = mCanEdit
        mDataBind.layoutQuestionType.defectTagLayout.isEnabled = mCanEdit

        // A missing equipment id is reported as an empty string.
        EventTracker.onEventObject("patrol_equipment_defect_visit", hashMapOf("equipment_id" to (mEquipId ?: "")))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped for both request branches.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CHOOSE_QUESTION -> {
                //接收上一个activity选择结果，设置问题类型
                data?.let {
                    if (data.hasExtra("key_bean")) {
                        // A bean that is missing or null leaves the current question type
                        // unchanged.
                        val bean = data.getSerializableExtra("key_bean") as NameAndValueBean?
                        if (bean != null) {
                            mDataBind.layoutQuestionType.questionNameText.text = bean.name
                            defectViewModel.defect.value?.questionId = bean.value
                            defectViewModel.defect.value?.questionName = bean.name
                        }
                    }
                }
            }
            // Parses an equipment id from the scan result and reapplies it, which reloads the
            // recent record for the scanned equipment. A null parse result clears mEquipId, and
            // applyEquipmentId then does nothing.
            100 -> {
                val scanResult = ScanHelper.getScanResult(data)
                // 解析设备id
                mEquipId = DeviceIdParser.parseEquipId(scanResult)
                applyEquipmentId()
            }
        }
    }

    // 点击事件
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSubmit -> {
                submitDefect()
            }
        }
    }

    /**
     * Loading runs as a chain. recentRecord triggers getTaskDefectList, whose defectList renders
     * the tags. markResult finishes the screen after a submit.
     */
    override fun subscribe() {
        super.subscribe()
        defectViewModel.recentRecord.observe(
            this, ::onRecentRecordChanged
        )
        inspectionViewModel.defectList.observe(
            this, ::onDefectListChanged
        )
        defectViewModel.markResult.observe(
            this, ::onSubmitSuccess
        )
    }

    /**
     * 是否是巡查来源的标记
     */
    private fun isSourceInspection(): Boolean =
        TextUtils.equals(mOrderSource, SOURCE_INSPECTION)

    /**
     * Returns the launching intent with the current defect added and finishes. If the defect value
     * is null, the toast still shows but the activity stays open.
     */
    private fun onSubmitSuccess(success: Boolean?) {
        ToastUtils2.showInfo("提交成功")
        val intent = intent
        val model = defectViewModel.defect.value ?: return
        intent.putExtra("key_bean", model)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * 设置设备id并加载最近记录
     */
    private fun applyEquipmentId() {
        // A null id loads nothing. The same id is written to both equipmentId and equipmentNo, and
        // a missing order id is passed as an empty string.
        mEquipId?.let {
            defectViewModel.defect.value?.equipmentId = it
            defectViewModel.defect.value?.equipmentNo = it
            defectViewModel.getEquipmentLatestExceptionInspectionTask(mOrderId ?: "", it)
        }
    }

    /**
     * 缺陷等级列表变化时
     */
    private fun onDefectListChanged(defectList: List<EngineerManageDefectBean>?) {
        renderDefectList()
    }

    private fun renderDefectList() {
        val defectList = inspectionViewModel.defectList.value
        // A null or empty list keeps whatever tags and detail text were already shown.
        if (defectList.isNullOrEmpty()) {
            return
        }
        val defectBtnList: MutableList<String> =
            defectList.map { it.name ?: "" }.toMutableList()
        val tagAdapter = SelectableTagAdapter(this, defectBtnList)
        mDataBind.layoutQuestionType.defectTagLayout.setAdapter(tagAdapter)
        // One line per level as name, full-width colon, then remark. For example, levels A with
        // remark x and B with remark y give "A：x\nB：y", and a null name or remark becomes an empty
        // string.
        val defectDetailText: String = defectList.mapIndexed { index, bean ->
            val defectName = bean.name ?: ""
            val remark = bean.remark ?: ""
            "${if (index == 0) "" else "\n"}$defectName：$remark"
        }.joinToString("")
        mDataBind.layoutQuestionType.defectDetailText.setText(defectDetailText)
        // 找到最后一次选中的元素
        val model = defectViewModel.defect.value ?: return
        val selectedDefect = model.defectValue // 最后一次选中的
        // Compares against the defect's current defectValue. For example, values ["1","2","2"]
        // with defectValue "2" select index 2, and no match (-1) leaves every tag unselected.
        val lastSelectedIndex =
            defectList.indexOfLast { TextUtils.equals(it.value, selectedDefect) }
        if (lastSelectedIndex >= 0) {
            tagAdapter.setSelectedList(lastSelectedIndex)
        }
        // Refreshes the question name and remark, which onRecentRecordChanged may have replaced.
        renderDefectInput()
    }

    /**
     * 最近记录变化时
     */
    private fun onRecentRecordChanged(recentRecord: EngineerManageEquipmentInspectionRecentRecord?) {
        // Copies the record into the defect, including the equipment id and number, so a preset
        // defect or a scanned id is overwritten by the record's values.
        recentRecord ?: return
        defectViewModel.defect.value?.apply {
            remark = recentRecord.remark
            defectValue = recentRecord.defectValue
            defectName = recentRecord.defectName
            questionId = recentRecord.questionId
            questionName = recentRecord.questionName
            equipmentId = recentRecord.equipmentId
            equipmentNo = recentRecord.equipmentNo
        }
        renderRecentRecord()
        // The level list is requested only after the record has set defectValue, so
        // renderDefectList can preselect the matching tag.
        inspectionViewModel.getTaskDefectList()
    }

    private fun renderRecentRecord() {
        val recentRecord = defectViewModel.recentRecord.value
        if (recentRecord == null) {
            mDataBind.mRvCheckRecord.visibility = View.GONE
            return
        }
        val defect = defectViewModel.defect.value
        defect?.apply {
            // Only defects from inspection take the record's recordId.
            if (defect.isFromInspection) {
                // 如果是定检的,需要更新
                recordId = recentRecord.recordId
            }
        }
        val handModel: InspectionHandlerBean? =
            recentRecord.handlerList?.find { it.isMainHandler() }
        if (handModel != null) {
            mDataBind.srlOrderDealPerson.setRightText(
                "${handModel.staffName} ${handModel.staffPhone}"
            )
        } else {
            mDataBind.srlOrderDealPerson.setRightText("")
        }
        mDataBind.srlEquipLocation.setRightText(recentRecord.equipmentAddress)
        val exceptionList = recentRecord.exceptionList
        if (exceptionList.isNullOrEmpty()) {
            mDataBind.mRvCheckRecord.visibility = View.GONE
        } else {
            mTicketRecordAdapter.setList(exceptionList)
            mDataBind.mRvCheckRecord.visibility = View.VISIBLE
        }
    }

    private fun onDefectTagSelected(view: View?, position: Int, parent: FlowLayout?): Boolean {
        val defectList = inspectionViewModel.defectList.value
        if (defectList != null) {
            val selectedBean = defectList[position]
            defectViewModel.defect.value?.defectName = selectedBean.name
            // Stores both name and value. submitDefect checks only defectValue.
            defectViewModel.defect.value?.defectValue = selectedBean.value
        }
        return false
    }

    private fun renderDefectInput() {
        // With no defect model, the inputs keep their current text.
        val model = defectViewModel.defect.value ?: return
        mDataBind.layoutQuestionType.questionNameText.text = model.questionName
        mDataBind.layoutQuestionType.remarkInput.getInputView().setText(model.remark)
    }

    private fun onHandlerPickClick(view: View) {
        ScanHelper.startScan(this)
    }

    private fun onQuestionPickClick(view: View?) {
        if (mCanEdit) {
            EngineeringChooseTaskQuestionTypeActivity.startActivityForResult(this, REQUEST_CHOOSE_QUESTION)
        }
    }

    private fun submitDefect() {
        val model = defectViewModel.defect.value ?: return
        // The remark is read from the input only here, so typed text reaches the model at submit
        // time.
        model.remark = mDataBind.layoutQuestionType.remarkInput.getInputContent()
        // The question type is checked before the defect level, so at most one toast shows. The
        // outcome comes back through markResult.
        if (TextUtils.isEmpty(model.questionId)) {
            ToastUtils2.showInfo("请选择问题类型")
            return
        }
        if (TextUtils.isEmpty(model.defectValue)) {
            ToastUtils2.showInfo("请标记缺陷等级")
            return
        }
        defectViewModel.markEquipmentException()
    }
}

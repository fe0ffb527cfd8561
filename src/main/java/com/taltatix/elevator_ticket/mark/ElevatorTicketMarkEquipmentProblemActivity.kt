/*
 * Screen for marking a defect on one piece of equipment, for either an inspection-sourced work
 * order or another kind of work order. start() packs the equipment, order and optional existing
 * defect into extras, and initView() unpacks them. initData() then loads the equipment's latest
 * exception inspection record. The record observer copies that record into the shared defect held
 * in defectViewModel.defect and requests the defect-level list, and the list observer builds the
 * level tags and preselects the current one. Most methods mutate that one defect object in place,
 * and submitDefect() validates it before sending it; on success the defect goes back to the caller
 * in the result intent.
 */
package com.taltatix.elevator_ticket.mark

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.taltatix.baseui.comm.chooseitem.BaseChooseItemActivity
import com.taltatix.baseui.widget.flowlayout.TagAdapter
import com.taltatix.elevator.entity.ElevatorManageDefectBean
import com.taltatix.elevator.entity.response.ElevatorManageEquipmentInspectionRecentRecord
import com.taltatix.elevator.entity.response.ElevatorTaskRecordDetailBean
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.choose.ElevatorTicketChooseQuestionTypeActivity
import com.taltatix.elevator_ticket.databinding.InspectionTaskBinding
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.NameAndValueBean
import com.zhy.view.flowlayout.FlowLayout
import app.list.base.BindingActivity
import app.ui.ToastUtils2 as ToastUtils
import app.common.util.ScanHelper
import app.device.DeviceIdParser
import app.elevator.tagselect.SelectableTagAdapter
import elevator.task.viewmodel.ElevatorManageViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

//需要应用于点检或者非点检工单的标记设备缺陷页面

class ElevatorTicketMarkEquipmentProblemActivity : BindingActivity<InspectionTaskBinding>(), View.OnClickListener{
    companion object {

        /**
         * Matched in onActivityResult for the question-type chooser, while scan results are
         * handled by the separate literal 100 branch.
         */
        const val CHOOSE_QUESTION_REQUEST_CODE = 1
        /**
         * Compared by isSourceInspection(); any other value, including null, counts as
         * non-inspection and shows the mark layout and submit button.
         */
        const val ORDER_SOURCE_INSPECTION = "1" //工单来源-点检、巡检
        const val ORDER_SOURCE_OTHER = "2" //工单来源-工单(非巡检产生的工单)

        /**
         * The extra keys written here must match those read in initView(); the defect extra is
         * added only when non-null, so its presence alone tells initView whether a defect is
         * already bound.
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
            defect: ElevatorTaskRecordDetailBean.DefectVo? = null,
            canEdit: Boolean = true
        ) {
            val intent = Intent(act, ElevatorTicketMarkEquipmentProblemActivity::class.java)
            intent.putExtra("key_id", equipmentId)
            intent.putExtra("equipmentName", equipmentName)
            intent.putExtra("equipmentAddress", equipmentAddress)
            intent.putExtra("dealUser", dealUser)
            intent.putExtra("orderSource", orderSource)
            intent.putExtra("orderId", orderId)
            if (defect != null) {
                intent.putExtra("hasBindProblemBean", defect)
            }
            intent.putExtra("canEdit", canEdit)
            act.startActivityForResult(intent, requestCode)
        }
    }

    private var equipmentId: String? = null
    private var equipmentName: String? = null
    private var equipmentAddress: String? = null

    private var dealUser: String? = null
    private var orderSource: String? = null
    private var orderId: String? = null

    /**
     * NONE skips lazy synchronization, so these must be first touched from one thread;
     * getViewModel is Koin's resolver.
     */
    private val defectViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<ElevatorTicketMarkEquipmentProblemViewModel>() }
    private val recordViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<ElevatorManageViewModel>() }

    private var canEdit = true

    /**
     * Set only when the starting intent carried a defect; it then seeds defectViewModel.defect so
     * its question and remark are shown at once.
     */
    private var boundDefect: ElevatorTaskRecordDetailBean.DefectVo? = null
    private lateinit var ticketRecordAdapter: InspectionTaskItemAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_inspection_task
    }

    /**
     * Returns the same instance used everywhere below, so the base class and this activity share
     * one defect state.
     */
    override fun getViewModel(): ElevatorTicketMarkEquipmentProblemViewModel {
        return defectViewModel
    }

    override fun initView() {
        if (intent != null) {
            equipmentId = intent.getStringExtra("key_id")
            equipmentName = intent?.getStringExtra("equipmentName")
            equipmentAddress = intent?.getStringExtra("equipmentAddress")
            dealUser = intent?.getStringExtra("dealUser")
            orderSource = intent?.getStringExtra("orderSource")
            orderId = intent?.getStringExtra("orderId")
            // Checking hasExtra first avoids casting a missing (null) extra to the non-null
            // DefectVo type, which would throw.
            if(intent . hasExtra ("hasBindProblemBean")){
                this.boundDefect = intent.getSerializableExtra("hasBindProblemBean") as ElevatorTaskRecordDetailBean.DefectVo
            }
            canEdit = intent?.getBooleanExtra("canEdit",true) ?: true
        }

        //已绑定的缺陷直接回显
        boundDefect?.run {
            // If no defect was passed, defect.value stays as the view model holds it; every later
            // access uses ?. so a null value turns those steps into no-ops.
            defectViewModel.defect.value = this
            showDefectInfo()
        }

        mDataBind.run {
            // For example orderSource "2" shows the mark layout and submit button, while "1" hides
            // both.
            markProblemLayout.visibility = if (!isSourceInspection()) View.VISIBLE else View.GONE
            tvSubmit.visibility = if (!isSourceInspection()) View.VISIBLE else View.GONE
            rvCheckRecord.run {
                layoutManager = LinearLayoutManager(this@ElevatorTicketMarkEquipmentProblemActivity)
                this@ElevatorTicketMarkEquipmentProblemActivity
                    .dividerBuilder()
                    .colorRes(R.color.divider_color)
                    .size(1)
                    .build()
                    .addTo(this)
                ticketRecordAdapter = InspectionTaskItemAdapter(this@ElevatorTicketMarkEquipmentProblemActivity)
                adapter = ticketRecordAdapter
                // Stays hidden until updateRecordInfo finds a non-empty exception list.
                visibility = View.GONE
            }
            commTitle.setRightClickListener {
                onTitleRightClick(it)
            }
            layoutQuestionType.questionTypeLayout.setOnClickListener {
                onQuestionClick(it)
            }
            // Limits the level tags to a single selected level.
            layoutQuestionType.flawTagFlow.setMaxSelectCount(1)
            layoutQuestionType.flawTagFlow.setOnTagClickListener{view, position, parent ->
                onDefectTagClick(view, position, parent)
            }
            // canEdit only disables these views; onQuestionClick checks it separately before
            // opening the chooser.
            tvSubmit.setEnabled(canEdit)
            tvSubmit.setOnClickListener { submitDefect() }
            layoutQuestionType.etInput.getInputView().setEnabled(canEdit)
            layoutQuestionType.flawTagFlow.isEnabled = canEdit
        }



        // Sends the equipment id, or an empty string when none was passed.
        EventTracker.onEvent(
            "patrol_equipment_defect_visit", hashMapOf(
                "equipment_id" to equipmentId.orEmpty()
            )
        )
    }

    private fun isSourceInspection(): Boolean {
        // TextUtils.equals is null-safe, so a missing orderSource simply yields false.
        return TextUtils.equals(orderSource, ORDER_SOURCE_INSPECTION)
    }

    override fun initData() {
        super.initData()
        mDataBind.run {
            srlOrderDealPerson.setRightText(dealUser)
            srlEquipName.setRightText(equipmentName)
            srlEquipLocation.setRightText(equipmentAddress)
        }

        // source is always stamped from the intent, and ticketOrderId only when the defect reports
        // it is not from inspection.
        defectViewModel.defect.value?.apply {
            source = orderSource
            if (!isFromInspection()) {
                ticketOrderId = orderId
            }
        }
        loadEquipmentRecord()
    }

    override fun subscribe() {
        super.subscribe()
        // Chain of events: recentRecord feeds applyRecentRecord, which calls loadTaskDefectList,
        // whose defectList then drives initLayoutViews.
        defectViewModel.recentRecord.observe(this, Observer {
            applyRecentRecord(it)
        })

        recordViewModel.defectList.observe(this, Observer {
            onDefectListChanged(it)
        })

        defectViewModel.submitResult.observe(this, Observer {
            onSubmitSuccess(it)
        })
    }

    private fun applyRecentRecord(recentRecord: ElevatorManageEquipmentInspectionRecentRecord?) {
        if (recentRecord != null) {
            defectViewModel.defect.value?.apply {
                // These values overwrite those of any bound defect, so a found record replaces the
                // remark and level that were passed in.
                remark = recentRecord.remark
                defectValue = recentRecord.defectValue
                defectName = recentRecord.defectName
                questionId = recentRecord.questionId
                questionName = recentRecord.questionName
                equipmentId = recentRecord.equipmentId
                equipmentNo = recentRecord.equipmentNo
            }
            updateRecordInfo()
        }
        // The level list is requested, with or without a record, only after defectValue has been
        // copied from any record, so initLayoutViews can preselect the tag matching its level.
        recordViewModel.loadTaskDefectList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CHOOSE_QUESTION_REQUEST_CODE -> {
                    //问题类型选择完成
                    if (data != null && data.hasExtra("key_bean")) {
                        // Cast to a nullable type so a null extra gives null instead of throwing.
                        val bean = data.getSerializableExtra("key_bean") as NameAndValueBean?
                        if (bean != null) {
                            // The displayed name and both questionId and questionName are set
                            // together, so the validation in submitDefect sees the chosen type.
                            mDataBind.layoutQuestionType.tvQuestionType.setText(bean.name)
                            defectViewModel.defect.value?.apply {
                                questionId = bean.value
                            }
                            defectViewModel.defect.value?.apply {
                                questionName = bean.name
                            }
                        }
                    }
                }
                100 -> {
                    //扫码结果
                    val scanCode = ScanHelper.getScanResult(data)
                    // A scan replaces the equipment id, and the reload repeats the whole
                    // record-then-level-list chain for the new equipment.
                    this.equipmentId = DeviceIdParser.resolveEquipmentId(scanCode)
                    loadEquipmentRecord()
                }
            }
        }
    }

    private fun loadEquipmentRecord() {
        // Does nothing while equipmentId is null, so no record is requested.
        this.equipmentId?.run {
            this@ElevatorTicketMarkEquipmentProblemActivity.defectViewModel.defect.value?.equipmentId = this

            // equipmentNo receives the same id string as equipmentId.
            defectViewModel.defect.value?.equipmentNo = this

            //加载该部件最后一次点检记录
            defectViewModel.getEquipmentLatestExceptionInspectionTask(orderId.orEmpty(), this)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvSubmit -> {
                submitDefect()
            }
        }
    }

    private fun submitDefect() {
        // Nothing happens when there is no defect; remark is read before validation, so the typed
        // text is kept even when a check fails.
        defectViewModel.defect.value?.let {
            it.remark = mDataBind.layoutQuestionType.etInput.getInputContent()
            // Question type is checked before level, so only the first missing field is reported.
            if (TextUtils.isEmpty(it.questionId)) {
                ToastUtils.showInfo("请选择问题类型")
                return
            }
            if (TextUtils.isEmpty(it.defectValue)) {
                ToastUtils.showInfo("请标记缺陷等级")
                return
            }

            defectViewModel.markEquipmentException()
        }
    }

    /**
     * The emitted value is not read; the starting intent is reused as the result, and finish()
     * runs only when a defect exists.
     */
    private fun onSubmitSuccess(b: Boolean?) {
        ToastUtils.showInfo("提交成功")
        val intent = getIntent()
        defectViewModel.defect.value?.run {
            intent.putExtra(
                "key_bean", this
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    private fun onDefectListChanged(list: List<ElevatorManageDefectBean>?) {
        // The argument is not used; initLayoutViews reads the list from the view model again.
        initLayoutViews()
    }

    /**
     * 1. set defect name list
     * 2. set defect remarks
     * 3. select the tag of the current defect value, then show the question type and remark
     */
    private fun initLayoutViews() {
        //设置标记缺陷layout
        recordViewModel.defectList.value?.let { list ->
            if (list.isNotEmpty()) {
                // Null names become empty tags so tag positions still line up with list indexes
                // for onDefectTagClick.
                val textList: MutableList<String> = list.map { it.name ?: "" }.toMutableList()
                val tagAdapter: TagAdapter<String> = SelectableTagAdapter(this, textList)
                mDataBind.layoutQuestionType.flawTagFlow.adapter = tagAdapter

                //设置remark 列表
                var remarks: String = ""
                // Example: entries A/r1 and B/r2 give "A：r1\nB：r2", joined with a full-width colon
                // and no trailing newline.
                list.forEachIndexed { index, defectBean ->
                    val title = defectBean.name ?: ""
                    val remark = defectBean.remark ?: ""
                    remarks += if (index == 0) "${title}：${remark}" else "\n${title}：${remark}"
                }

                mDataBind.layoutQuestionType.tvDesc.text = remarks

                // Without a defect the tags and descriptions still show, but nothing is
                // preselected.
                val defect = defectViewModel.defect.value ?: return
                val defectValue = defect.defectValue

                // 选中当前缺陷等级对应的标签
                var index = -1
                // The last match wins; values "1","2","2" with defectValue "2" give index 2. Two
                // null values also match, because TextUtils.equals(null, null) is true.
                list.forEachIndexed { i, defectBean ->
                    if (TextUtils.equals(defectBean.value, defectValue)) {
                        index = i
                    }
                }
                if (index >= 0) {
                    tagAdapter.setSelectedList(index)
                }
                // Shown again because applyRecentRecord may have replaced questionName and remark
                // after the first display in initView.
                showDefectInfo()
                return
            }
        }

    }

    private fun onTitleRightClick(view: View) {
        // The scan result comes back through onActivityResult.
        ScanHelper.startScan(this)
    }

    private fun onDefectTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
        // position indexes defectList directly, relying on the tags having been built from that
        // same list in the same order.
        recordViewModel.defectList.value?.get(position)?.let { defect ->
            defectViewModel.defect.value?.defectName = defect.name
            defectViewModel.defect.value?.defectValue = defect.value
        }

        return false
    }

    private fun onQuestionClick(it: View) {
        //点击问题类型
        if (canEdit) {
            BaseChooseItemActivity.startPage(
                this,
                CHOOSE_QUESTION_REQUEST_CODE,
                null, ElevatorTicketChooseQuestionTypeActivity::class.java
            )
        }
    }

    private fun updateRecordInfo() {
        defectViewModel.recentRecord.value?.let {

            // recordId is copied only for defects that report coming from inspection.
            if (defectViewModel.defect.value?.isFromInspection() == true) defectViewModel.defect.value?.recordId = it.recordId

            // Only the first handler flagged isMainHandler is shown, as "name phone"; with none
            // the text is cleared, replacing the dealUser passed in.
            val dealUser = it.handlerList?.firstOrNull { bean ->
                bean.isMainHandler
            }
            if (dealUser != null) {
                mDataBind.srlOrderDealPerson.setRightText(
                    dealUser.staffName + " "
                            + dealUser.staffPhone
                )
            } else {
                mDataBind.srlOrderDealPerson.setRightText("")
            }

            mDataBind.srlEquipLocation.setRightText(it.equipmentAddress)

            // The record list appears only when the exception list is non-empty; a null or empty
            // list hides it.
            val equipList = it.exceptionList
            if (equipList != null && equipList.isNotEmpty()) {
                ticketRecordAdapter.setList(equipList)
                mDataBind.rvCheckRecord.visibility = View.VISIBLE
            } else {
                mDataBind.rvCheckRecord.visibility = View.GONE
            }
        } ?: run {
            // With no recent record the list stays hidden.
            mDataBind.rvCheckRecord.visibility = View.GONE
        }
    }

    private fun showDefectInfo() {
        defectViewModel.defect.value?.run {
            // Writes questionName and remark into the question field and input view; a missing
            // defect leaves the views as they are.
            mDataBind.layoutQuestionType.tvQuestionType.setText(questionName)
            mDataBind.layoutQuestionType.etInput.getInputView().setText(remark)
        }
    }

}

/*
 * A form screen for creating an engineering management plan, or for editing one that was passed in
 * the launch intent. The draft being built lives in planViewModel.planBody. Row clicks open
 * choosers, dialogs or a time picker, and their results come back through onActivityResult or
 * dialog callbacks, which write into that draft. Choices cascade: a new project clears community,
 * template, equipment and handlers; a new community or plan type clears what depends on it; a new
 * template clears the equipment. submitPlan checks the draft in a fixed order and then calls
 * addPlan or updatePlan. The success observers set up in subscribe close the screen.
 */
package com.pelmeza.housekeeper.main.service.engineering.plan.add

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.h1
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.AnalyticsHelper
import com.pelmeza.basecore.ext.EditTextUtils
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityAddEngineerManagePlanBinding
import com.pelmeza.housekeeper.db.entity.EngineerManageEquipmentBean
import com.pelmeza.housekeeper.entity.request.WorkOrderHandle
import com.pelmeza.housekeeper.entity.response.CommunityBean
import com.pelmeza.housekeeper.entity.response.EngineeringManagePlanResponse
import com.pelmeza.housekeeper.entity.response.InspectionHandlerBean
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.entity.response.ProjectResultBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.main.comm.CommonViewModel
import com.pelmeza.housekeeper.main.comm.dialog.SingleChoiceDialog
import com.pelmeza.housekeeper.main.service.engineering.plan.PlanViewModel
import com.pelmeza.housekeeper.main.service.engineering.plan.add.adapter.EquipmentAdapter
import com.pelmeza.housekeeper.main.service.engineering.plan.equipment.EngineerManagePlanChooseEquipmentActivity
import com.pelmeza.housekeeper.main.service.inspection.dialog.InspectionTaskChooseDialog
import com.pelmeza.housekeeper.main.service.inspection.dialog.MessageDialog
import com.pelmeza.housekeeper.main.service.inspection.viewmodel.InspectionTaskViewModel
import com.pelmeza.housekeeper.main.service.workorder.chooseuser.WorkOrderChooseUserActivity
import com.pelmeza.housekeeper.main.service.workorder.line.ChooseWorkOrderLineActivity
import com.pelmeza.housekeeper.utils.DateUtils
import com.pelmeza.housekeeper.widget.picker.DatePickerArgs
import com.pelmeza.housekeeper.widget.wheelpicker.WheelPicker
import com.pelmeza.housekeeper.widget.wheelpicker.entity.PickerDateTime
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements View.OnClickListener; onClick dispatches on the tapped view's id, so any row that
 * should react needs its id listed in the when block there.
 */
class AddEngineerManagePlanActivity :
    BaseVmActivity<ActivityAddEngineerManagePlanBinding>(),
    View.OnClickListener {

    /**
     * Supplies taskList and messageText, which are observed in subscribe; its loading state is
     * hooked up at the start of initView.
     */
    private val inspectionViewModel by viewModel<InspectionTaskViewModel>() //巡检任务ViewModel

    /**
     * Hands planViewModel to the base activity as the screen's main view model;
     * inspectionViewModel is wired separately in initView.
     */
    override fun getViewModel(): PlanViewModel {
        return planViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_engineer_manage_plan
    }

    companion object {
        /**
         * Request codes that tell the chooser results apart in onActivityResult. Each branch there
         * also requires RESULT_OK, so a cancelled chooser leaves the draft unchanged.
         */
        const val REQUEST_CHOOSE_EQUIPMENT = 1
        const val REQUEST_PROJECT = 2
        const val REQUEST_COMMUNITY = 3
        const val REQUEST_MAIN_HANDLER = 4
        const val REQUEST_ASSISTANT_HANDLER = 5

        /**
         * Puts the plan under "key_bean", and any intent carrying that extra opens the screen in
         * edit mode. startEnable goes under "key_state" and decides whether the start-time row
         * opens the picker.
         */
        fun start(
            act: FragmentActivity,
            planItem: EngineeringManagePlanResponse,
            startEnable: Boolean = true
        ) {
            act.startActivity(
                Intent(
                    act,
                    AddEngineerManagePlanActivity::class.java
                ).apply {
                    putExtra("key_bean", planItem)
                    putExtra("key_state", startEnable)
                })
        }
    }

    /**
     * Owns planBody (the draft being edited), templateList (a cache of templates for the chosen
     * community and type) and the add and edit success events.
     */
    private val planViewModel: PlanViewModel by viewModel()

    private val commonViewModel: CommonViewModel by viewModel()

    /**
     * Pairs of display label and category code: the dialog lists the labels and the draft stores
     * the code. Index 0 is the default for a new plan.
     */
    private val planTypes = arrayListOf(
        "巡检计划" to "1",
        "维保计划" to "2"
    )

    /**
     * Created in initView; every later method reads its data list as the source of truth for the
     * chosen equipment.
     */
    private lateinit var equipmentAdapter: EquipmentAdapter

    /**
     * 当前用户编辑的计划item，如果是编辑就不为null
     */
    private var editPlan: EngineeringManagePlanResponse? = null

    /**
     * 开始时间选择，会存起来，每次弹窗从这个时间开始
     */
    private var startTimePicker: DatePickerArgs? = null

    /**
     * Read from "key_state". When false, tapping the start-time row only shows a toast.
     */
    private var startTimeEditable: Boolean = true

    /**
     * Relies on editPlan having been read from the intent in initView. Edit mode fills the draft
     * from that plan and does not load projects. Create mode loads projects, which the projectList
     * observer uses to pick a default project and then its communities, and it defaults the plan
     * type to the first entry.
     */
    override fun initData() {
        super.initData()
        editPlan?.let {
            mDataBind.mViewTitle.setTitle(getString(R.string.edit_plan))
            bindEditPlan()
        } ?: run {
            mDataBind.mViewTitle.setTitle(getString(R.string.create_plan))
            commonViewModel.loadProjects()
            // The safe call skips the assignment when planBody holds no value, but the row label
            // is still set on the next line.
            planViewModel.planBody.value?.planCategory = planTypes[0].second
            mDataBind.mSrlChoosePlanType.setSecondText(planTypes[0].first)
            // Must come after planCategory is written, because the labels are chosen from the
            // draft's isInspectionPlan.
            updateLabelsByPlanType()
        }
    }

    override fun initView() {
        initViewModelLoading(inspectionViewModel)
        // A missing extra leaves editPlan null, which every later check treats as create mode.
        if (intent.hasExtra("key_bean")) {
            editPlan = intent.getSerializableExtra("key_bean") as EngineeringManagePlanResponse
        }
        if (intent.hasExtra("key_state")) {
            startTimeEditable = intent.getBooleanExtra("key_state", false)
        }
        // Chosen equipment is shown as a horizontal strip.
        mDataBind.mRvEquipment.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        equipmentAdapter = EquipmentAdapter()
        mDataBind.mRvEquipment.adapter = equipmentAdapter
        // The lambda removes the equipment at the given position only when the tapped child view
        // is the mIvDel delete icon.
        equipmentAdapter.y1 { _, view, position ->
            if (view.id == R.id.mIvDel) {
                removeEquipment(position)
            }
        }
    }

    override fun subscribe() {
        // On a successful add: show a toast, log an analytics event, post an empty string on the
        // shared LiveEventBus channel so observers of that channel can react, and close the
        // screen.
        planViewModel.addPlanSuccess.observe(this) {
            ToastUtils.show("提交成功")
            AnalyticsHelper.onEventNoParam("patrol_plan_post")
            LiveEventBus.get("channel_engineer_manage_add_plan_success", String::class.java)
                .post("")
            finish()
        }

        // Same flow as a successful add, but without the analytics event.
        planViewModel.editPlanSuccess.observe(this) {
            ToastUtils.show("修改成功")
            LiveEventBus.get("channel_engineer_manage_add_plan_success", String::class.java)
                .post("")
            finish()
        }

        // Picks a default project with ProjectResultBean.getDefaultItemBean and stores only its
        // projectId, not its name. It then loads that project's communities, and the result
        // reaches the communityList observer below. A null or empty list, or no default item,
        // leaves the project row unchanged.
        commonViewModel.projectList.observe(this) {
            if (!it.isNullOrEmpty()) {
                val defaultProjectBean = ProjectResultBean.getDefaultItemBean(it)
                defaultProjectBean?.let { bean ->
                    mDataBind.mSrlProject.setSecondText(bean.showName())
                    val value = planViewModel.planBody.value
                    value?.projectId = bean.projectId
                    bean.projectId?.let {
                        commonViewModel.loadCommunities(it)
                    }
                }
            }
        }

        // Fills the default community's id and row text. It fires after the initial project load
        // and also after a project change in onActivityResult, so a newly chosen project gets its
        // default community filled automatically.
        commonViewModel.communityList.observe(this) {
            if (!it.isNullOrEmpty()) {
                val communityDefaultBean = CommunityBean.getDefaultItemBean(it)
                communityDefaultBean?.let { itemBean ->
                    mDataBind.mSrlCommunity.setSecondText(itemBean.communityName)
                    val value = planViewModel.planBody.value
                    value?.communityId = itemBean.communityId
                }
            }
        }

        // Fires on every change of templateList, including the resets to null elsewhere.
        // showTemplateDialog returns early on null, so those resets never open a dialog.
        planViewModel.templateList.observe(this) {
            showTemplateDialog()
        }

        // One task opens the dialog through its static show helper; several tasks open the list
        // form of the dialog; a null or empty list only shows a toast.
        inspectionViewModel.taskList.observe(this) {
            if (!it.isNullOrEmpty()) {
                if (it.size == 1) {
                    InspectionTaskChooseDialog.show(this, it[0], inspectionViewModel.keyword.value)
                } else {
                    InspectionTaskChooseDialog(
                        this,
                        inspectionViewModel.keyword.value,
                        it
                    ).show(
                        supportFragmentManager
                    )
                }
            } else {
                ToastUtils.show("暂无数据")
            }
        }

        // A null or empty message is ignored.
        inspectionViewModel.messageText.observe(this) {
            if (!it.isNullOrEmpty()) {
                MessageDialog(it).show(supportFragmentManager)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHOOSE_EQUIPMENT && resultCode == RESULT_OK) {
            // An empty returned list is handed to the adapter as null rather than as an empty
            // list. In either case the hint is refreshed afterwards.
            if (data != null && data.hasExtra("key_item_list")) {
                val equipmentItems =
                    data.getSerializableExtra("key_item_list") as ArrayList<EngineerManageEquipmentBean>
                if (equipmentItems.isNotEmpty()) {
                    equipmentAdapter.t1(equipmentItems)
                } else {
                    equipmentAdapter.t1(null)
                }
                updateEquipmentHint()
            }
        } else if (requestCode == REQUEST_PROJECT && resultCode == RESULT_OK) {
            val projectItem: NameAndValueBean? =
                data?.getSerializableExtra("key_bean") as NameAndValueBean?
            projectItem?.run {
                // Compares the returned value with the draft's current projectId. Example: the
                // current project is "p1" and the user picks "p1" again; projectChanged is false,
                // so the community, template, equipment and handlers are all kept and only the
                // project label, id and name are rewritten.
                val projectChanged = this.value != planViewModel.planBody.value?.projectId
                if (projectChanged) {
                    mDataBind.mSrlCommunity.setSecondText("")
                    planViewModel.planBody.value?.communityId = null
                    planViewModel.planBody.value?.communityName = null
                    //模板
                    mDataBind.mSrlChoosePlanTemplate.setSecondText("")
                    planViewModel.planBody.value?.templateId = null
                    //重置设备
                    planViewModel.planBody.value?.categoryIds = null
                    clearEquipmentList()
                    //重置主负责人
                    mDataBind.mSrlChooseInspectionPerson.setSecondText("")
                    planViewModel.planBody.value?.mainDealUser = null
                    //重置协同负责人
                    mDataBind.mSrlChooseAssistantPerson.setSecondText("")
                    planViewModel.planBody.value?.assistantDealUser = null
                    //重置模板数据
                    planViewModel.templateList.value = null
                }
                mDataBind.mSrlProject.setSecondText(this.name)
                planViewModel.planBody.value?.projectId = this.value
                planViewModel.planBody.value?.projectName = this.name
                // Communities are reloaded only when the project really changed; the communityList
                // observer then fills in the new default community.
                if (projectChanged) planViewModel.planBody.value?.projectId?.let {
                    commonViewModel.loadCommunities(it)
                }
            }
        } else if (requestCode == REQUEST_COMMUNITY && resultCode == RESULT_OK) {
            val communityItem: NameAndValueBean? =
                data?.getSerializableExtra("key_bean") as NameAndValueBean?
            communityItem?.run {
                // Re-picking the current community does nothing at all, not even rewriting its
                // name. A different community clears the template, categories, equipment and both
                // handler groups.
                if (this.value != planViewModel.planBody.value?.communityId) {
                    mDataBind.mSrlCommunity.setSecondText(communityItem.name)
                    planViewModel.planBody.value?.communityName = communityItem.name
                    planViewModel.planBody.value?.communityId = communityItem.value
                    //模板
                    mDataBind.mSrlChoosePlanTemplate.setSecondText("")
                    planViewModel.planBody.value?.templateId = null
                    //重置设备
                    planViewModel.planBody.value?.categoryIds = null
                    clearEquipmentList()
                    //重置主负责人
                    mDataBind.mSrlChooseInspectionPerson.setSecondText("")
                    planViewModel.planBody.value?.mainDealUser = null
                    //重置协同负责人
                    mDataBind.mSrlChooseAssistantPerson.setSecondText("")
                    planViewModel.planBody.value?.assistantDealUser = null
                    //重置模板数据
                    planViewModel.templateList.value = null
                }
            }
        } else if (requestCode == REQUEST_MAIN_HANDLER && resultCode == RESULT_OK) {
            // Only the first returned staff member becomes the main handler. An empty or null list
            // clears the row and mainDealUser.
            if (data != null && data.hasExtra("data")) {
                // A failed cast or any other exception is printed, and the draft keeps its
                // previous handlers.
                try {
                    val handlerList =
                        data.getSerializableExtra("data") as List<WorkOrderHandle>?
                    if (!handlerList.isNullOrEmpty()) {
                        val firstHandler = handlerList[0]
                        mDataBind.mSrlChooseInspectionPerson.setSecondText(firstHandler.staffName)
                        planViewModel.planBody.value?.mainDealUser = arrayListOf(
                            InspectionHandlerBean(
                                firstHandler.staffId,
                                firstHandler.staffName,
                                firstHandler.staffPhone,
                                "1"
                            )
                        )
                    } else {
                        mDataBind.mSrlChooseInspectionPerson.setSecondText("")
                        planViewModel.planBody.value?.mainDealUser = null

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (requestCode == REQUEST_ASSISTANT_HANDLER && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("data")) {
                try {
                    val handlerList =
                        data.getSerializableExtra("data") as List<WorkOrderHandle>?
                    if (handlerList.isNullOrEmpty()) {
                        mDataBind.mSrlChooseAssistantPerson.setSecondText("")
                        planViewModel.planBody.value?.assistantDealUser = null
                    } else {
                        // Names are joined with a full-width comma and no leading separator.
                        // Example: staff named A and B give "A，B".
                        val handlerNames = StringBuilder()
                        val assistantList: ArrayList<InspectionHandlerBean> = arrayListOf()
                        handlerList.forEachIndexed { index, workOrderHandle ->
                            if (index == 0) {
                                handlerNames.append(workOrderHandle.staffName)
                            } else {
                                handlerNames.append("，")
                                handlerNames.append(workOrderHandle.staffName)
                            }
                            assistantList.add(
                                InspectionHandlerBean(
                                    workOrderHandle.staffId,
                                    workOrderHandle.staffName,
                                    workOrderHandle.staffPhone,
                                    "2"
                                )
                            )
                        }
                        mDataBind.mSrlChooseAssistantPerson.setSecondText(handlerNames.toString())
                        planViewModel.planBody.value?.assistantDealUser = assistantList
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mSrlProject -> {
                // Single-choice project chooser, preselecting the draft's current projectId.
                ChooseWorkOrderLineActivity.launch(
                    this, 7, REQUEST_PROJECT,
                    selectedId = planViewModel.planBody.value?.projectId,
                    onlyChooseOne = true
                )
            }
            R.id.mSrlCommunity -> {
                // A community can only be chosen once a project is set; the toast names the
                // project row by its own left label.
                if (planViewModel.planBody.value?.projectId == null) {
                    ToastUtils.show("请选择${mDataBind.mSrlProject.getLeftText()}")
                } else {
                    ChooseWorkOrderLineActivity.launch(
                        this, 6, REQUEST_COMMUNITY,
                        planViewModel.planBody.value?.projectId,
                        planViewModel.planBody.value?.communityId,
                        onlyChooseOne = true
                    )
                }
            }
            R.id.mSrlChoosePlanType -> {
                showPlanTypeDialog()
            }
            R.id.mSrlChoosePlanTemplate -> {
                // Templates depend on both the community and the plan type. A cached templateList
                // is reused. Otherwise loadTemplates runs, and its result reaches the templateList
                // observer, which opens the dialog.
                if (TextUtils.isEmpty(planViewModel.planBody.value?.communityId)) {
                    ToastUtils.show("请选择${mDataBind.mSrlCommunity.getLeftText()}")
                    return
                }
                val planType = planViewModel.planBody.value?.planCategory
                if (TextUtils.isEmpty(planType)) {
                    ToastUtils.show("请选择${mDataBind.mSrlChoosePlanType.getLeftText()}")
                    return
                }
                val templateList = planViewModel.templateList.value
                if (!templateList.isNullOrEmpty()) {
                    showTemplateDialog()
                } else {
                    // The fallbacks to "" only satisfy the parameter types; both values were
                    // already checked as non-empty above.
                    val communityId = planViewModel.planBody.value?.communityId ?: ""
                    val planCategory = planViewModel.planBody.value?.planCategory ?: ""
                    planViewModel.loadTemplates(communityId, planCategory)
                }
            }
            // Equipment needs a community and a template first.
            R.id.mSrlChooseEquipment -> {
                val communityId = planViewModel.planBody.value?.communityId
                if (TextUtils.isEmpty(communityId)) {
                    ToastUtils.show("请选择${mDataBind.mSrlCommunity.getLeftText()}")
                } else {
                    val templateId = planViewModel.planBody.value?.templateId
                    if (TextUtils.isEmpty(templateId)) {
                        ToastUtils.show("请选择${mDataBind.mSrlChoosePlanTemplate.getLeftText()}")
                    } else {
                        // Passes new list objects holding the current equipment and category ids,
                        // along with the plan category, which falls back to "1" when unset.
                        val choosedEquipmentDatas =
                            ArrayList<EngineerManageEquipmentBean>()
                        choosedEquipmentDatas.addAll(equipmentAdapter.data)
                        val categoryList = ArrayList<String>()
                        categoryList.addAll(
                            planViewModel.planBody.value?.categoryIds ?: ArrayList()
                        )
                        EngineerManagePlanChooseEquipmentActivity.launch(
                            this,
                            REQUEST_CHOOSE_EQUIPMENT,
                            communityId ?: "",
                            categoryList,
                            choosedEquipmentDatas,
                            planViewModel.planBody.value?.planCategory ?: "1"
                        )
                    }
                }
            }
            R.id.mSrlChooseInspectionPerson -> {
                chooseStaff(true)
            }
            R.id.mSrlChooseAssistantPerson -> {
                chooseStaff(false)
            }
            R.id.mSrlPlanStartTime -> {
                if (startTimeEditable) {
                    showStartTimePicker()
                } else {
                    ToastUtils.show("开始时间不可编辑")
                }
            }
            R.id.mTvSubmit -> {
                submitPlan()
            }
        }
    }

    /**
     * Picking a different type clears the template, categories, cached templates and equipment,
     * because these depend on the type. Re-picking the same type only rewrites the label and
     * category.
     */
    private fun showPlanTypeDialog() {
        val dialog = SingleChoiceDialog(
            "请选择${mDataBind.mSrlChoosePlanType.getLeftText()}",
            planTypes.map { it.first },
            object : SingleChoiceDialog.OnItemSelectListener {
                override fun onItemSelected(position: Int, content: String) {
                    val planType = planTypes[position]
                    if (!TextUtils.equals(
                            planType.second,
                            planViewModel.planBody.value?.planCategory
                        )
                    ) {
                        mDataBind.mSrlChoosePlanTemplate.setSecondText("")
                        planViewModel.planBody.value?.templateId = null
                        planViewModel.planBody.value?.categoryIds = null

                        planViewModel.templateList.value = null

                        clearEquipmentList()

                    }
                    // planCategory is written before updateLabelsByPlanType, which reads
                    // isInspectionPlan from the draft.
                    mDataBind.mSrlChoosePlanType.setSecondText(planType.first)
                    planViewModel.planBody.value?.planCategory = planType.second

                    updateLabelsByPlanType()
                }

            })
        dialog.show(supportFragmentManager)
    }

    /**
     * An inspection plan hides the assistant row; any other type shows it. Hiding the row does not
     * clear assistantDealUser.
     */
    private fun updateLabelsByPlanType() {
        if (planViewModel.planBody.value?.isInspectionPlan == true) {
            mDataBind.mSrlChooseEquipment.setLeftText(getString(R.string.plan_inspection_equipment))
            mDataBind.mSrlChooseInspectionPerson.setLeftText("巡检人")
            mDataBind.mSrlChooseAssistantPerson.visibility = View.GONE
        } else {
            mDataBind.mSrlChooseEquipment.setLeftText(getString(R.string.plan_maintenance_equipment))
            mDataBind.mSrlChooseInspectionPerson.setLeftText("维保人")
            mDataBind.mSrlChooseAssistantPerson.visibility = View.VISIBLE
        }
    }

    private fun showTemplateDialog() {
        // A null list returns silently; an empty list shows a toast instead of a dialog.
        val planList = planViewModel.templateList.value ?: return
        if (planList.isEmpty()) {
            ToastUtils.show("计划模板数据为空")
        } else {

            val dialog = SingleChoiceDialog("请选择${mDataBind.mSrlChoosePlanTemplate.getLeftText()}",
                ArrayList<String>(planList.size).apply {
                    planList.forEach {
                        // A template without a name is listed as an empty entry, so positions
                        // still line up with planList.
                        this.add(it.templateName ?: "")
                    }
                },
                object : SingleChoiceDialog.OnItemSelectListener {
                    override fun onItemSelected(position: Int, content: String) {
                        // position indexes planList directly, because the dialog entries were
                        // built from it in the same order.
                        val selectTemplate = planList[position]
                        // Equipment is kept only when the same template is picked again;
                        // categoryIds is overwritten in both cases.
                        if (!TextUtils.equals(
                                selectTemplate.templateId,
                                planViewModel.planBody.value?.templateId
                            )
                        ) {
                            clearEquipmentList()
                        }
                        mDataBind.mSrlChoosePlanTemplate.setSecondText(selectTemplate.templateName)
                        planViewModel.planBody.value?.templateId = selectTemplate.templateId
                        planViewModel.planBody.value?.categoryIds =
                            selectTemplate.equipmentCategoryIds
                    }

                })
            dialog.show(supportFragmentManager)
        }
    }

    /**
     * 提交计划，这里面会判断是编辑还是新增
     */
    private fun submitPlan() {
        // Checks run in a fixed order: project, community, type, template, at least one equipment,
        // plan name, start time, main handler, and, for non-inspection plans, no overlap between
        // assistants and the main handler. The first failure shows a toast and returns without
        // sending anything. A null draft does nothing at all.
        val planBody = planViewModel.planBody.value
        if (planBody != null) {
            if (TextUtils.isEmpty(planBody.projectId)) {
                ToastUtils.show("请选择${mDataBind.mSrlProject.getLeftText()}")
                return
            }
            if (TextUtils.isEmpty(planBody.communityId)) {
                ToastUtils.show("请选择${mDataBind.mSrlCommunity.getLeftText()}")
                return
            }
            if (TextUtils.isEmpty(planBody.planCategory)) {
                ToastUtils.show("请选择${mDataBind.mSrlChoosePlanType.getLeftText()}")
                return
            }
            if (TextUtils.isEmpty(planBody.templateId)) {
                ToastUtils.show("请选择${mDataBind.mSrlChoosePlanTemplate.getLeftText()}")
                return
            }
            if (equipmentAdapter.data.isEmpty()) {
                ToastUtils.show(getString(R.string.engineer_please_choose_inspection_equip))
                return
            }
            var equipmentIds = ""
            equipmentAdapter.data.forEachIndexed { index, any ->
                val equipmentItem = any as EngineerManageEquipmentBean
                equipmentIds += if (index == 0) {
                    equipmentItem.equipmentId
                } else {
                    ",${equipmentItem.equipmentId}"
                }
            }
            // Rebuilt from the adapter on every submit, so removals made with the delete icon
            // count here even though removeEquipment leaves the draft alone. This write happens
            // before the name and later checks, so it persists even if one of them fails.
            planViewModel.planBody.value?.equipmentIds =
                equipmentAdapter.data.map { it.equipmentId }
            val planName = EditTextUtils.textOf(mDataBind.mEtPlanName)
            if (TextUtils.isEmpty(planName)) {
                ToastUtils.show(getString(R.string.check_please_input_plan_name))
                return
            }
            if (TextUtils.isEmpty(planBody.planStartAt)) {
                ToastUtils.show("请选择${mDataBind.mSrlPlanStartTime.getLeftText()}")
                return
            }
            // The name is copied into the draft only after the name and start-time checks pass.
            planBody.planName = planName
            if (planBody.mainDealUser == null || planBody.mainDealUser!!.isEmpty()) {
                ToastUtils.show("请选择${mDataBind.mSrlChooseInspectionPerson.getLeftText()}")
                return
            } else {
                // Only maintenance-style plans with assistants are checked. Example: main handler
                // staffId "u1" and assistants "u3" and "u1" show the duplicate toast and stop the
                // submit; assistants "u3" and "u4" pass.
                if (!planBody.isInspectionPlan && !planBody.assistantDealUser.isNullOrEmpty()) {
                    //不是巡检计划
                    val mainDealUserList = planBody.mainDealUser
                    if (mainDealUserList != null && mainDealUserList.size > 0) {
                        val mainDealUser = mainDealUserList[0]
                        planBody.assistantDealUser?.forEach {
                            if (TextUtils.equals(it.staffId, mainDealUser.staffId)) {
                                ToastUtils.show("协同人和维保人不能重复")
                                return
                            }
                        }
                    }
                }
            }
            //合并
            planViewModel.planBody.value?.addPlanHandlerList()
            // Edit mode updates by the original planId; create mode adds. The result arrives
            // through the editPlanSuccess or addPlanSuccess observer.
            editPlan?.run {
                planViewModel.updatePlan(this.planId)
            } ?: run {
                planViewModel.addPlan()
            }
        }
    }

    /**
     * 选择员工
     */
    private fun chooseStaff(isPrincipal: Boolean) {
        // The request code decides which onActivityResult branch receives the chosen staff.
        val requestCode = if (isPrincipal) REQUEST_MAIN_HANDLER else REQUEST_ASSISTANT_HANDLER
        val planBody = planViewModel.planBody.value
        if (planBody == null) return
        // A project is required because its id is passed to the staff chooser.
        if (TextUtils.isEmpty(planBody.projectId)) {
            ToastUtils.show("请选择${mDataBind.mSrlProject.getLeftText()}")
            return
        }
        val existHandlersId: ArrayList<String> = arrayListOf()
        // Preselected ids are taken from mainDealUser entries flagged isMainHandler, or from every
        // assistant. A null staffId is passed as "".
        if (isPrincipal) {//主负责人
            planBody.mainDealUser?.filter { it.isMainHandler }?.forEach {
                existHandlersId.add(it.staffId ?: "")
            }
        } else {
            planBody.assistantDealUser?.forEach {
                existHandlersId.add(it.staffId ?: "")
            }
        }
        WorkOrderChooseUserActivity.launch(
            this,
            isPrincipal,
            planBody.projectId ?: "",
            existHandlersId,
            false,
            null,
            1,
            requestCode
        )
    }

    /**
     * The picker allows times from now to one year ahead. It opens at the last picked or stored
     * time, or at now if there is none.
     */
    private fun showStartTimePicker() {
        val now = PickerDateTime.now()
        val initTime =
            startTimePicker?.run { WheelPicker.toPickerDateTime(this) } ?: now
        WheelPicker.show(
            this,
            "开始时间",
            PickerDateTime.now(),
            PickerDateTime.yearOnFuture(1),
            initTime
        ) { year, month, day, hour, minute, second ->
            startTimePicker = DatePickerArgs(
                year.toInt(),
                month.toInt(),
                day.toInt(),
                hour.toInt(),
                minute.toInt(),
                second.toInt()
            )
            // Seconds are always written as 00, whatever the picker returned.
            val pickTime = "$year-$month-$day $hour:$minute:00"
            val pickDateTime = DateUtils.parseDate(pickTime, DateUtils.DATE_TIME_PATTERN)
            // Because the seconds are zeroed, picking the current minute almost always parses to a
            // moment before now and is rejected; the earliest accepted choice is the next minute.
            if (pickDateTime.time < System.currentTimeMillis()) {
                ToastUtils.show("开始时间不能小于当前时间")
            } else {
                mDataBind.mSrlPlanStartTime.setSecondText(pickTime)
                planViewModel.planBody.value?.planStartAt = pickTime
            }
        }
    }

    /**
     * 根据新的设备列表更新ui
     */
    private fun updateEquipmentHint() {
        // The hint switches between the prompt to choose and the prompt to choose more, depending
        // on whether any equipment is chosen.
        mDataBind.mSrlChooseEquipment.getSecondView().hint = if (equipmentAdapter.data.isEmpty()) {
            "请选择"
        } else {
            "选择更多"
        }
    }

    /**
     * 移除一个设备
     */
    private fun removeEquipment(index: Int) {
        // Removes the item from the adapter's backing list and animates only that row; the draft's
        // equipmentIds is left for submitPlan to rebuild.
        equipmentAdapter.data.removeAt(index)
        equipmentAdapter.notifyItemRemoved(index)
        updateEquipmentHint()
    }

    /**
     * 清空设备
     */
    private fun clearEquipmentList() {
        // Passes null to the adapter, clears the draft's equipmentIds and refreshes the hint, so
        // the UI, the draft and the hint stay in agreement.
        equipmentAdapter.t1(null)
        //清空设备idlist
        planViewModel.planBody.value?.equipmentIds = null
        updateEquipmentHint()
    }

    /**
     * 绑定编辑的计划数据
     */
    private fun bindEditPlan() {
        // Copies the plan into the draft, splitting planHandlerList by isMainHandler into main and
        // assistant lists while also keeping the full list. If planBody is null, the draft is
        // skipped but the UI below is still filled.
        editPlan?.let { plan ->
            planViewModel.planBody.value?.let {
                it.projectId = plan.projectId
                it.projectName = plan.projectName
                it.communityId = plan.communityId
                it.communityName = plan.communityName
                it.templateId = plan.templateId
                it.categoryIds = plan.equipmentCategoryIds
                it.planName = plan.planName
                it.planCategory = plan.planCategory
                it.planStartAt = plan.planStartAt
                it.enabled = plan.enabled
                it.remark = plan.remark
                it.equipmentIds = plan.equipmentList?.map { equipment -> equipment.equipmentId }
                //处理计划处理人
                //主负责人
                it.mainDealUser = plan.planHandlerList?.filter { it.isMainHandler }?.toMutableList()
                //协同人
                it.assistantDealUser = plan.planHandlerList?.filter { !it.isMainHandler }?.toMutableList()
                it.planHandlerList = plan.planHandlerList?.toMutableList()
                // Turns the stored start time into picker arguments so the picker opens at it. A
                // parse failure is printed and the picker falls back to now.
                if (!TextUtils.isEmpty(plan.planStartAt)) {
                    try {
                        val planTime = DateUtils.parseDate(
                            plan.planStartAt,
                            DateUtils.DATE_TIME_PATTERN
                        )
                        startTimePicker = DatePickerArgs(
                            DateUtils.getYear(planTime),
                            DateUtils.getMonth(planTime),
                            DateUtils.getDay(planTime),
                            DateUtils.getHour(planTime),
                            DateUtils.getMinute(planTime)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            //处理ui
            mDataBind.mSrlProject.isEnabled = false
            // In edit mode, project, community and type are locked and their icons hidden;
            // template, equipment, handlers and the start time stay editable, the start time
            // subject to startTimeEditable.
            mDataBind.mSrlCommunity.isEnabled = false
            mDataBind.mSrlChoosePlanType.isEnabled = false
            mDataBind.mSrlProject.setIconShow(false)
            mDataBind.mSrlCommunity.setIconShow(false)
            mDataBind.mSrlChoosePlanType.setIconShow(false)
            mDataBind.mSrlProject.setPadding(0, 0, h1.b(15f), 0)
            mDataBind.mSrlCommunity.setPadding(0, 0, h1.b(15f), 0)
            mDataBind.mSrlChoosePlanType.setPadding(0, 0, h1.b(15f), 0)
            //项目
            mDataBind.mSrlProject.setSecondText(plan.projectName)
            //小区
            mDataBind.mSrlCommunity.setSecondText(plan.communityName)
            //计划类型
            mDataBind.mSrlChoosePlanType.setSecondText(plan.planTypeText())
            //计划模板
            mDataBind.mSrlChoosePlanTemplate.setSecondText(plan.templateName)
            //设备
            plan.equipmentList?.forEach {
                // Each equipment item is flagged as chosen before the list goes to the adapter,
                // and the same objects are later copied into the chooser's preselected list.
                it.chooseFlag = true
            }
            equipmentAdapter.t1(plan.equipmentList)
            // Run after the list is set so the hint matches the loaded equipment.
            updateEquipmentHint()
            //计划名
            mDataBind.mEtPlanName.setText(plan.planName)
            //主负责人
            mDataBind.mSrlChooseInspectionPerson.setSecondText(plan.mainDealUserName())
            //协同人
            mDataBind.mSrlChooseAssistantPerson.setSecondText(plan.assistantUserName())
            //开始时间
            mDataBind.mSrlPlanStartTime.setSecondText(plan.planStartAt)
            //处理ui
            updateLabelsByPlanType()
        }
    }
}

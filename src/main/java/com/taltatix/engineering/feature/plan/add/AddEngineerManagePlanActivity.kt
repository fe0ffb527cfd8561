/*
 * Collects the fields of an inspection or maintenance plan and submits them, either as a new plan
 * or as an edit of a plan passed in through the intent. Every choice is written into the request
 * body held in planViewModel.addPlanBody, and the views only mirror it; submitPlan validates that
 * body and then calls createPlan or updatePlan. Project, community, equipment and handler pickers
 * run as separate activities whose results come back through onActivityResult, keyed by the
 * companion's request codes, while template and plan type use in-page list dialogs. The choices
 * form a chain (project, community, plan type, template, equipment), and changing an earlier
 * choice clears the ones that depend on it. Success LiveData events post on an event bus channel
 * and close the screen.
 */
package com.taltatix.engineering.feature.plan.add

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.chooseitem.KQChooseCommunityActivity
import com.taltatix.baseui.comm.chooseitem.KQChooseProjectActivity
import com.taltatix.baseui.comm.chooseuse.WorkOrderChooseUserActivity
import com.taltatix.baseui.widget.dialog.ListDialog
import com.taltatix.baseui.widget.wheelpicker.DatimePickerHelper
import com.taltatix.baseui.widget.wheelpicker.entity.DatimeEntity
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.PlanCreateBinding
import com.taltatix.engineering.entity.EngineerManageEquipmentBean
import com.taltatix.engineering.entity.response.EngineeringManagePlanResponse
import com.taltatix.engineering.entity.response.InspectionHandlerBean
import com.taltatix.engineering.feature.plan.EngineeringManagePlanListViewModel
import com.taltatix.engineering.feature.plan.add.adapter.EquipmentNameAdapter
import com.taltatix.engineering.feature.plan.equipment.EngineerManagePlanChooseEquipmentActivity
import com.taltatix.engineering.inspection.dialog.ConfirmDialog
import com.taltatix.engineering.inspection.dialog.TaskSelectDialog
import com.taltatix.engineering.viewmodel.EngineerManageViewModel
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.entity.response.CommunityBean
import com.pelmeza.basecore.entity.response.ProjectResultBean
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.util.DateHelper
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddEngineerManagePlanActivity : BindingActivity<PlanCreateBinding>(), View.OnClickListener {

    /**
     * Plan being edited, read from the "key_bean" extra in initView; null means create mode.
     * Whether it is set decides the title, whether fillFormWithPlan runs, and whether submitPlan
     * updates or creates.
     */
    private var plan: EngineeringManagePlanResponse? = null
    /**
     * Owns addPlanBody, templateList and the create and update calls, and is also the view model
     * handed to the base activity through getViewModel.
     */
    private val planViewModel: EngineeringManagePlanListViewModel by viewModel()
    /**
     * Used only for the loading indicator wired in initView and for the task list and error
     * message observers.
     */
    private val taskViewModel: EngineerManageViewModel by viewModel()
    /**
     * Supplies the project and community lists from which subscribe picks default choices.
     */
    private val commonViewModel: CommonViewModel by viewModel()

    /**
     * Holds the chosen equipment and is the source of the equipment ids at submit time. It is
     * created in initView, so fillFormWithPlan and every other use must come after that.
     */
    private lateinit var mEquipmentAdapter: EquipmentNameAdapter

    /**
     * Each pair is shown by its first value; the second value is the code written to planCategory.
     * Index 0 is the default in create mode.
     */
    private val planTypes = mutableListOf(
        Pair("巡检计划", "1"),
        Pair("维保计划", "2"),
    )

    /**
     * Overwritten from the "key_state" extra only when that extra is present, so it otherwise
     * stays true. When false, tapping the start time chooser shows a message instead of the
     * picker.
     */
    private var startTimeEditable = true


    /**
     * Copies the edited plan into the request body and the views; if the body has no value, only
     * the views are filled. The start time string is parsed into startTime so the picker opens on
     * it, and a parse error is printed while startTime stays as it was. Project, community and
     * plan type are locked, while template, equipment, name, time and handlers stay changeable.
     */
    private fun fillFormWithPlan() {
        val p = plan ?: return

        // 1. 填充 ViewModel 数据
        planViewModel.addPlanBody.value?.apply {
            projectId = p.projectId
            projectName = p.projectName
            communityId = p.communityId
            communityName = p.communityName
            templateId = p.templateId
            categoryIds = p.equipmentCategoryIds
            planName = p.planName
            planCategory = p.planCategory
            planStartAt = p.planStartAt
            enabled = p.enabled
            remark = p.remark
            // The ids keep the order of the plan's equipment list; submitPlan later rewrites them
            // from the adapter.
            equipmentIds = p.equipmentList?.map { it.equipmentId }
            // One handler list is split by isMainHandler() into main and assistant lists.
            // planHandlerList keeps a copy of the full list as well.
            mainDealUser = p.planHandlerList?.filter { it.isMainHandler() }?.toMutableList()
            assistantDealUser = p.planHandlerList?.filter { !it.isMainHandler() }?.toMutableList()
            planHandlerList = p.planHandlerList?.toMutableList()
            // Only a non-empty start time is parsed; otherwise startTime stays null and the picker
            // opens at the current time.
            if (!TextUtils.isEmpty(p.planStartAt)) {
                try {
                    val date = DateHelper.parseDate(p.planStartAt, DateHelper.dateTimePattern)
                    startTime = YMDHMSBean(
                        DateHelper.getYear(date),
                        DateHelper.getMonth(date),
                        DateHelper.getDayOfMonth(date),
                        DateHelper.getHourOfDay(date),
                        DateHelper.getMinute(date)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // 2. 填充 View
        mDataBind.projectChooser.isEnabled = false
        mDataBind.communityChooser.isEnabled = false
        mDataBind.planTypeChooser.isEnabled = false
        // With the three choosers disabled, their icons are hidden and each gets a 15 dp right
        // padding.
        mDataBind.projectChooser.setIconShow(false)
        mDataBind.communityChooser.setIconShow(false)
        mDataBind.planTypeChooser.setIconShow(false)
        mDataBind.projectChooser.setPadding(0, 0, SizeUtils.dp2px(15f), 0)
        mDataBind.communityChooser.setPadding(0, 0, SizeUtils.dp2px(15f), 0)
        mDataBind.planTypeChooser.setPadding(0, 0, SizeUtils.dp2px(15f), 0)
        mDataBind.projectChooser.setSecondText(p.projectName)
        mDataBind.communityChooser.setSecondText(p.communityName)
        mDataBind.planTypeChooser.setSecondText(p.planTypeText())
        mDataBind.planTemplateChooser.setSecondText(p.templateName)
        // chooseFlag is set on each item before the list reaches the adapter; these same objects
        // are later passed to the equipment picker as its initial list.
        p.equipmentList?.forEach { it.chooseFlag = true }
        mEquipmentAdapter.setList(p.equipmentList)
        refreshEquipmentHint()
        mDataBind.mEtPlanName.setText(p.planName)
        mDataBind.inspectionPersonChooser.setSecondText(p.mainDealUserName())
        mDataBind.mSrlChooseAssistantPerson.setSecondText(p.assistantUserName())
        mDataBind.startTimeChooser.setSecondText(p.planStartAt)
        // The labels follow the plan category that was just copied into the body.
        updateHandlerLabels()
    }

    companion object {
        /**
         * The codes are distinct so onActivityResult can tell which picker answered. Equipment
         * results carry a list under "key_item_list", project and community results a
         * NameAndValueBean under "key_bean", and handler results a list under "data".
         */
        const val REQUEST_CHOOSE_EQUIPMENT = 1
        const val REQUEST_CHOOSE_PROJECT = 2
        const val REQUEST_CHOOSE_COMMUNITY = 3
        const val REQUEST_CHOOSE_MAIN_HANDLER = 4
        const val REQUEST_CHOOSE_ASSISTANT_HANDLER = 5
        /**
         * The extra keys must match the ones read in initView. startTimeEditable becomes "key_state" and decides
         * whether the start time can be changed; it defaults to editable.
         */
        fun start(act: FragmentActivity, planItem: EngineeringManagePlanResponse, startTimeEditable: Boolean = true) {
            val intent = Intent(act, AddEngineerManagePlanActivity::class.java)
            intent.putExtra("key_bean", planItem)
            intent.putExtra("key_state", startTimeEditable)
            act.startActivity(intent)
        }
    }

    /**
     * Empties both the adapter and the body's equipmentIds so the view and the request agree. It
     * is called when the template, plan type, project or community changes.
     */
    private fun clearEquipmentList() {
        mEquipmentAdapter.setList(null)
        planViewModel.addPlanBody.value?.equipmentIds = null
        refreshEquipmentHint()
    }

    /**
     * Switches the equipment chooser's hint between a prompt to choose and a prompt to choose
     * more, depending on whether the adapter has items.
     */
    private fun refreshEquipmentHint() {
        if (mEquipmentAdapter.data.isEmpty()) {
            mDataBind.equipmentChooser.getSecondView().hint = "请选择"
        } else {
            mDataBind.equipmentChooser.getSecondView().hint = "选择更多"
        }
    }

    /**
     * Shows the cached templates as a list. If templateList has no value it returns silently,
     * which also covers the observer firing after a reset sets it to null. An empty list only
     * shows a message, and a null template name shows as an empty row.
     */
    private fun showTemplateDialog() {
        planViewModel.templateList.value?.let {
            if (it.isNotEmpty()) {
                val dialog = ListDialog(
                    title = "请选择${mDataBind.planTemplateChooser.getLeftText()}",
                    itemList = ArrayList(it.map { i -> i.templateName ?: "" }),
                    itemSelectListener = object : ListDialog.ItemSelectListener {
                        // pos indexes the same list the labels were built from, so it maps
                        // straight back to the template bean.
                        override fun onItemSelected(pos: Int, items: String) {
                            val itemBean = it[pos]

                            //如果选择的模板id 和 之前的 id 不一样，就清空装备列表
                            if (!TextUtils.equals(itemBean.templateId, planViewModel.addPlanBody.value?.templateId)) {
                                clearEquipmentList()
                            }

                            mDataBind.planTemplateChooser.setSecondText(itemBean.templateName)
                            // The template's categoryIds are stored with its id; the equipment
                            // chooser later passes them to the equipment picker.
                            planViewModel.addPlanBody.value?.templateId = itemBean.templateId
                            planViewModel.addPlanBody.value?.categoryIds = itemBean.equipmentCategoryIds
                        }
                    }
                )
                dialog.show(supportFragmentManager)
            } else {
                ToastUtils2.showInfo("计划模板数据为空")
            }
        }
    }



    /**
     * Picks the plan type from planTypes; a different type resets the template chain and relabels
     * the handler choosers.
     */
    private fun showPlanTypeDialog() {
        val dialog = ListDialog(
            title = "请选择${mDataBind.planTypeChooser.getLeftText()}",
            itemList = ArrayList(planTypes.map { i -> i.first }),
            itemSelectListener = object : ListDialog.ItemSelectListener {
                override fun onItemSelected(pos: Int, items: String) {
                    val item = planTypes[pos]

                    //如果选择的计划类型和之前的不一样，把之前的数据清空
                    if (!TextUtils.equals(item.second, planViewModel.addPlanBody.value?.planCategory)) {
                        mDataBind.planTemplateChooser.setSecondText("")
                        planViewModel.addPlanBody.value?.templateId = null
                        planViewModel.addPlanBody.value?.categoryIds = null
                        // Dropping the cached templates makes the next template tap fetch the list
                        // for the new type.
                        planViewModel.templateList.value = null
                        clearEquipmentList()
                    }

                    mDataBind.planTypeChooser.setSecondText(item.first)
                    planViewModel.addPlanBody.value?.planCategory = item.second

                    //更新称谓
                    updateHandlerLabels()
                }
            }
        )
        dialog.show(supportFragmentManager)
    }

    /**
     * isInspectionPlan() on the body picks the labels. Inspection plans hide the assistant chooser,
     * and maintenance plans show it.
     */
    private fun updateHandlerLabels() {
        // A missing body does not count as an inspection plan here, so the maintenance labels and
        // the assistant chooser are shown.
        if (planViewModel.addPlanBody.value?.isInspectionPlan() == true) {
            mDataBind.equipmentChooser.setLeftText(getString(R.string.engineering_plan_inspection_equipment))
            mDataBind.inspectionPersonChooser.setLeftText("巡检人")
            mDataBind.mSrlChooseAssistantPerson.visibility = View.GONE
        } else {
            mDataBind.equipmentChooser.setLeftText(getString(R.string.engineering_plan_maintenance_equipment))
            mDataBind.inspectionPersonChooser.setLeftText("维保人")
            mDataBind.mSrlChooseAssistantPerson.visibility = View.VISIBLE
        }
    }

    /**
     * Validates in a fixed order and stops at the first gap with a message naming that chooser's
     * label: project, community, plan type, template, equipment, plan name, start time, main
     * handler. The equipment ids are copied from the adapter before the name check, so a submit
     * that stops later still leaves them updated in the body.
     */
    private fun submitPlan() {
        val body = planViewModel.addPlanBody.value ?: return

        if (TextUtils.isEmpty(body.projectId)) {
            ToastUtils2.showInfo("请选择${mDataBind.projectChooser.getLeftText()}")
            return
        }
        if (TextUtils.isEmpty(body.communityId)) {
            ToastUtils2.showInfo("请选择${mDataBind.communityChooser.getLeftText()}")
            return
        }
        if (TextUtils.isEmpty(body.planCategory)) {
            ToastUtils2.showInfo("请选择${mDataBind.planTypeChooser.getLeftText()}")
            return
        }
        if (TextUtils.isEmpty(body.templateId)) {
            ToastUtils2.showInfo("请选择${mDataBind.planTemplateChooser.getLeftText()}")
            return
        }
        if (mEquipmentAdapter.data.isEmpty()) {
            ToastUtils2.showInfo(getString(R.string.engineering_choose_equipment_hint))
            return
        }
        var ids = ""
        mEquipmentAdapter.data.forEachIndexed { index, s ->
            ids = if (index == 0) {
                ids.plus(s.equipmentId)
            } else {
                ids.plus(",").plus(s.equipmentId)
            }
        }
        // The adapter, not the last picker result, is the source, so items removed with the delete
        // icon are left out.
        planViewModel.addPlanBody.value?.equipmentIds = mEquipmentAdapter.data.map { it.equipmentId }

        val planName = mDataBind.mEtPlanName.textOf()
        if (TextUtils.isEmpty(planName)) {
            ToastUtils2.showInfo("请输入计划名称")
            return
        }
        if (TextUtils.isEmpty(body.planStartAt)) {
            ToastUtils2.showInfo("请选择${mDataBind.startTimeChooser.getLeftText()}")
            return
        }
        // The body's plan name is set from the text field here, after both the name and the start
        // time have been checked.
        body.planName = planName

        if (body.mainDealUser.isNullOrEmpty()) {
            ToastUtils2.showInfo("请选择${mDataBind.inspectionPersonChooser.getLeftText()}")
            return
        }

        // Only maintenance plans are checked, and only the first main handler is compared by
        // staffId; for example, main handler staff 7 with assistants 3 and 7 stops the submit.
        if (!body.isInspectionPlan()) {
            if (!body.assistantDealUser.isNullOrEmpty()) {
                if ((body.mainDealUser?.size ?: 0) > 0) {
                    val mainHandler = body.mainDealUser?.get(0)
                    for (handler in body.assistantDealUser.orEmpty()) {
                        if (TextUtils.equals(handler.staffId, mainHandler?.staffId)) {
                            ToastUtils2.showInfo("协同人和维保人不能重复")
                            return
                        }
                    }
                }
            }
        }

        // Builds the body's combined handler list from the main and assistant lists just before
        // the request, for both create and update.
        planViewModel.addPlanBody.value?.addPlanHandlerList()

        // Edit mode sends an update for the plan's id, and create mode sends a new plan; results
        // arrive through createSuccess or updateSuccess.
        if (plan != null) {
            planViewModel.updatePlan(plan!!.planId)
        } else {
            planViewModel.createPlan()
        }
    }

    /**
     * The last picked or loaded start time, used only to open the picker on that value.
     */
    private var startTime: YMDHMSBean? = null

    /**
     * The picker range runs from now to one year ahead and opens on startTime when it is set. The
     * chosen parts are joined into the string stored as planStartAt with seconds fixed at 00,
     * while startTime keeps the picker's own second.
     */
    private fun showStartTimePicker() {
        val currentDatime = DatimeEntity.now()

        val initialDate = startTime?.let { DatimePickerHelper.datimeWithDate(it) } ?: currentDatime

        val start = DatimeEntity.now()
        val end = DatimeEntity.yearOnFuture(1)

        DatimePickerHelper.showDatimePicker(this@AddEngineerManagePlanActivity, "开始时间", start, end, initialDate) { year, month, day, hour, minute, second ->
            val planStartAt = "$year-$month-$day $hour:$minute:00"
            // 开始时间不能小于当前时间
            if ((DateHelper.parseDate(planStartAt,DateHelper.dateTimePattern)?.time ?: 0L) < System.currentTimeMillis()) {
                ToastUtils2.showInfo("开始时间不能小于当前时间")
                return@showDatimePicker
            }
            // startTime, the chooser text and planStartAt are updated only after the check passes,
            // so a rejected pick leaves all three unchanged.
            startTime = YMDHMSBean(year.toInt(), month.toInt(), day.toInt(), hour.toInt(), minute.toInt(), second.toInt())
            mDataBind.startTimeChooser.setSecondText(planStartAt)
            planViewModel.addPlanBody.value?.planStartAt = planStartAt
        }
    }

    /**
     * A project is required because the user picker is scoped by projectId. The staff ids already
     * chosen are passed so the picker can preselect them, and a null staffId is passed as an empty
     * string. Main and assistant choices share the picker and differ only in the isMain flag and
     * the request code.
     */
    private fun chooseHandler(isMain: Boolean) {
        val requestCode = if (isMain) REQUEST_CHOOSE_MAIN_HANDLER else REQUEST_CHOOSE_ASSISTANT_HANDLER
        val body = planViewModel.addPlanBody.value ?: return
        if (TextUtils.isEmpty(body.projectId)) {
            ToastUtils2.showInfo("请选择${mDataBind.projectChooser.getLeftText()}")
            return
        }
        val selected = ArrayList<String>()
        if (isMain) {
            // For the main choice, only entries that pass isMainHandler are preselected.
            body.mainDealUser?.filter { it.isMainHandler() }?.forEach { selected.add(it.staffId ?: "") }
        } else {
            body.assistantDealUser?.forEach { selected.add(it.staffId ?: "") }
        }
        WorkOrderChooseUserActivity.startPage(this, isMain, body.projectId ?: "", selected, false, null, 1, requestCode)
    }

    /**
     * Removes from the adapter's own data list in place and notifies that single removal; the
     * body's equipmentIds are refreshed only at submit.
     */
    private fun removeEquipment(pos: Int) {
        mEquipmentAdapter.data.removeAt(pos)
        mEquipmentAdapter.notifyItemRemoved(pos)
        refreshEquipmentHint()
    }


    override fun getViewModel(): EngineeringManagePlanListViewModel = planViewModel

    override fun getLayoutId(): Int = R.layout.engineering_activity_plan_create


    /**
     * Edit mode fills the form from plan. Create mode requests projects, whose observer picks a
     * default project and then a default community, and it preselects the first plan type.
     */
    override fun initData() {
        super.initData()

        if (plan != null) {
            mDataBind.commTitleLayout.setTitle(getString(R.string.engineering_edit_plan))
            fillFormWithPlan()

        } else {
            mDataBind.commTitleLayout.setTitle(getString(R.string.engineering_create_plan))
            commonViewModel.getProjectList()
            planViewModel.addPlanBody.value?.planCategory = planTypes[0].second
            mDataBind.planTypeChooser.setSecondText(planTypes[0].first)
            updateHandlerLabels()
        }
    }

    /**
     * Reads the intent extras, wires the click listeners and creates the equipment adapter that
     * fillFormWithPlan and the equipment results rely on.
     */
    override fun initView() {
        initViewModelLoading(taskViewModel)

        if (intent.hasExtra("key_bean")) {
            // The extra must be an EngineeringManagePlanResponse, because the cast fails
            // otherwise.
            plan = intent.getSerializableExtra("key_bean") as EngineeringManagePlanResponse
        }

        if (intent.hasExtra("key_state")) {
            // The false default is never used because the extra's presence is checked first.
            startTimeEditable = intent.getBooleanExtra("key_state", false)
        }

        // All choosers and the submit button share this activity as listener, and onClick routes
        // by view id.
        with(mDataBind) {
            listOf(projectChooser, communityChooser, planTypeChooser, planTemplateChooser, equipmentChooser,
                startTimeChooser, inspectionPersonChooser, mSrlChooseAssistantPerson, submitButton).forEach { it.setOnClickListener(this@AddEngineerManagePlanActivity) }
        }
        // Chosen equipment scrolls horizontally, and the delete icon in a row removes that item.
        mDataBind.equipmentList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mEquipmentAdapter = EquipmentNameAdapter()
        mDataBind.equipmentList.adapter = mEquipmentAdapter
        mEquipmentAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.mIvDel) {
                removeEquipment(position)
            }
        }
    }

    /**
     * Both success events post an empty string on the add-plan channel and close the screen; only
     * creation also records the tracking event.
     */
    override fun subscribe() {
        planViewModel.createSuccess.observe(this) {
            ToastUtils2.showInfo("提交成功")
            EventTracker.onEventNoParam("patrol_plan_post")
            LiveEventBus.get("channel_engineer_manage_add_plan_success", String::class.java).post("")
            finish()
        }

        planViewModel.updateSuccess.observe(this) {
            ToastUtils2.showInfo("修改成功")
            LiveEventBus.get("channel_engineer_manage_add_plan_success", String::class.java).post("")
            finish()
        }

        // Fires after getProjectList in create mode. The default project fills the chooser and the
        // body, and then its communities are requested; a null or empty list, or no default item,
        // leaves the project empty.
        commonViewModel.projectList.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                val defaultItem = ProjectResultBean.getDefaultItemBean(list)
                if (defaultItem != null) {
                    mDataBind.projectChooser.setSecondText(defaultItem.showName())
                    planViewModel.addPlanBody.value?.projectId = defaultItem.projectId

                    val projectId = defaultItem.projectId
                    if (projectId != null) {
                        commonViewModel.getProjectCommunityList(projectId)
                    }
                }
            }
        }

        // Fires for every community list request, including after a project is picked by hand.
        // It writes the default community into the body only when no community is chosen.
        commonViewModel.projectCommunityList.observe(this) { list ->
            if (!list.isNullOrEmpty() && TextUtils.isEmpty(planViewModel.addPlanBody.value?.communityId)) {
                val first = CommunityBean.getDefaultItemBean(list)
                if (first != null) {
                    mDataBind.communityChooser.setSecondText(first.communityName)
                    planViewModel.addPlanBody.value?.communityId = first.communityId
                    planViewModel.addPlanBody.value?.communityName = first.communityName
                }
            }
        }

        // Each new template list, such as one fetched from the template chooser, opens the
        // selection dialog right away.
        planViewModel.templateList.observe(this) {
            showTemplateDialog()
        }

        // A single task opens directly through TaskSelectDialog.start, several tasks show a list
        // dialog, and a null or empty list shows a no-data message. taskViewModel's equipment id
        // goes along in both dialog cases.
        taskViewModel.taskList.observe(this) { tasks ->
            if (!tasks.isNullOrEmpty()) {
                if (tasks.size == 1) {
                     TaskSelectDialog.start(this, tasks[0], taskViewModel.equipmentId.value)
                } else {
                    val taskDialog = TaskSelectDialog(this, taskViewModel.equipmentId.value, tasks)
                    taskDialog.show(supportFragmentManager)
                }
            } else {
                ToastUtils2.showInfo("暂无数据")
            }
        }

        // Non-empty errors from taskViewModel open a confirm dialog; empty ones are ignored.
        taskViewModel.errorMessage.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                ConfirmDialog(it!!).show(supportFragmentManager)
            }
        }
    }



    /**
     * Ignores every result other than RESULT_OK, so cancelling a picker keeps the previous choice.
     * Each branch writes its result into both the view and the body.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CHOOSE_EQUIPMENT) {
                if (data != null && data.hasExtra("key_item_list")) {
                    // The picker's list replaces the adapter list entirely, and an empty list
                    // clears it. The body's equipmentIds are not touched here; submitPlan rebuilds
                    // them from the adapter.
                    val list = data.getSerializableExtra("key_item_list") as ArrayList<EngineerManageEquipmentBean>
                    if (list.isNotEmpty()) {
                        mEquipmentAdapter.setList(list)
                    } else {
                        mEquipmentAdapter.setList(null)
                    }
                    refreshEquipmentHint()
                }

            } else if (requestCode == REQUEST_CHOOSE_PROJECT) {
                val nameAndValueBean = data?.getSerializableExtra("key_bean") as NameAndValueBean?
                if (nameAndValueBean != null) {
                    // A changed project clears every choice below it: community, template,
                    // equipment, both handler lists and the cached templates. Plan type is kept.
                    val projectChanged = !TextUtils.equals(nameAndValueBean.value, planViewModel.addPlanBody.value?.projectId)
                    if (projectChanged) {
                        mDataBind.communityChooser.setSecondText("")
                        planViewModel.addPlanBody.value?.communityId = null
                        planViewModel.addPlanBody.value?.communityName = null
                        mDataBind.planTemplateChooser.setSecondText("")
                        planViewModel.addPlanBody.value?.templateId = null
                        planViewModel.addPlanBody.value?.categoryIds = null
                        clearEquipmentList()
                        mDataBind.inspectionPersonChooser.setSecondText("")
                        planViewModel.addPlanBody.value?.mainDealUser = null
                        mDataBind.mSrlChooseAssistantPerson.setSecondText("")
                        planViewModel.addPlanBody.value?.assistantDealUser = null
                        planViewModel.templateList.value = null
                    }

                    mDataBind.projectChooser.setSecondText(nameAndValueBean.name)
                    planViewModel.addPlanBody.value?.projectId = nameAndValueBean.value
                    planViewModel.addPlanBody.value?.projectName = nameAndValueBean.name

                    // Communities are requested only when the project changed, so a re-pick keeps
                    // the chosen community.
                    val projectId = planViewModel.addPlanBody.value?.projectId
                    if (projectChanged && projectId != null) {
                        commonViewModel.getProjectCommunityList(projectId)
                    }
                }

            } else if (requestCode == REQUEST_CHOOSE_COMMUNITY) {
                val nameAndValueBean = data?.getSerializableExtra("key_bean") as NameAndValueBean?
                if (nameAndValueBean != null) {
                    // Picking the same community again changes nothing. A different one is stored
                    // and clears the template, equipment, handlers and cached templates, while
                    // project and plan type are kept.
                    if (!TextUtils.equals(nameAndValueBean.value, planViewModel.addPlanBody.value?.communityId)) {
                        mDataBind.communityChooser.setSecondText(nameAndValueBean.name)
                        planViewModel.addPlanBody.value?.communityName = nameAndValueBean.name
                        planViewModel.addPlanBody.value?.communityId = nameAndValueBean.value
                        mDataBind.planTemplateChooser.setSecondText("")
                        planViewModel.addPlanBody.value?.templateId = null
                        planViewModel.addPlanBody.value?.categoryIds = null
                        clearEquipmentList()
                        mDataBind.inspectionPersonChooser.setSecondText("")
                        planViewModel.addPlanBody.value?.mainDealUser = null
                        mDataBind.mSrlChooseAssistantPerson.setSecondText("")
                        planViewModel.addPlanBody.value?.assistantDealUser = null
                        planViewModel.templateList.value = null
                    }
                }
            } else if (requestCode == REQUEST_CHOOSE_MAIN_HANDLER) {
                if (data != null && data.hasExtra("data")) {
                    try {
                        // Only the first returned user becomes the main handler, with role code
                        // "1", and an empty result clears the main handler. An extra of the wrong
                        // type is caught and printed, and the body is left unchanged.
                        val users = data.getSerializableExtra("data") as List<WorkOrderHandle>?
                        if (!users.isNullOrEmpty()) {
                            val user = users[0]
                            mDataBind.inspectionPersonChooser.setSecondText(user.staffName)
                            planViewModel.addPlanBody.value?.mainDealUser = mutableListOf(
                                InspectionHandlerBean(user.staffId, user.staffName, user.staffPhone, "1")
                            )
                        } else {
                            mDataBind.inspectionPersonChooser.setSecondText("")
                            planViewModel.addPlanBody.value?.mainDealUser = null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if (requestCode == REQUEST_CHOOSE_ASSISTANT_HANDLER) {
                if (data != null && data.hasExtra("data")) {
                    try {
                        val users = data.getSerializableExtra("data") as List<WorkOrderHandle>?
                        if (!users.isNullOrEmpty()) {
                            val list = mutableListOf<InspectionHandlerBean>()
                            var names = ""
                            // Every returned user becomes an assistant with role code "2", and the
                            // names join with a full-width comma; for example, users A and B show
                            // as "A，B".
                            users.forEachIndexed { index, user ->
                                names = if (index == 0) names.plus(user.staffName) else names.plus("，").plus(user.staffName)
                                list.add(InspectionHandlerBean(user.staffId, user.staffName, user.staffPhone, "2"))
                            }
                            mDataBind.mSrlChooseAssistantPerson.setSecondText(names)
                            planViewModel.addPlanBody.value?.assistantDealUser = list
                        } else {
                            mDataBind.mSrlChooseAssistantPerson.setSecondText("")
                            planViewModel.addPlanBody.value?.assistantDealUser = null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Each branch first checks the choices it depends on and, if one is missing, shows a message
     * naming that chooser's label.
     */
    override fun onClick(v: View) {
        when(v.id) {

            R.id.moduleProjectChooser -> {
                // 项目
                KQChooseProjectActivity.startPage(this, REQUEST_CHOOSE_PROJECT, true, planViewModel.addPlanBody.value?.projectId)
            }
            R.id.moduleCommunityChooser -> {
                // 小区
                val item = planViewModel.addPlanBody.value
                // The community picker is scoped by the current projectId and preselects the
                // current community.
                if (item != null && item.projectId != null) {
                    KQChooseCommunityActivity.startPage(this, REQUEST_CHOOSE_COMMUNITY, planViewModel.addPlanBody.value?.projectId ?: "", true, planViewModel.addPlanBody.value?.communityId)
                }
                if (item == null || item.projectId == null) {
                    ToastUtils2.showInfo("请选择${mDataBind.projectChooser.getLeftText()}")
                }
            }
            R.id.moduleTypeChooser -> {
                // 计划类型
                showPlanTypeDialog()
            }
            R.id.moduleTemplateChooser -> {
                // 选择模版
                if (TextUtils.isEmpty(planViewModel.addPlanBody.value?.communityId)) {
                    ToastUtils2.showInfo("请选择${mDataBind.communityChooser.getLeftText()}")
                    return
                }
                val planType = planViewModel.addPlanBody.value?.planCategory
                if (TextUtils.isEmpty(planType)) {
                    ToastUtils2.showInfo("请选择${mDataBind.planTypeChooser.getLeftText()}")
                    return
                }
                // Templates are fetched only when none are cached; the fetched list then opens the
                // dialog through the templateList observer.
                if (planViewModel.templateList.value.isNullOrEmpty()) {
                    planViewModel.getInspectionPlanTemplateList(planViewModel.addPlanBody.value?.communityId ?: "",  planType ?: "")
                }  else {
                    showTemplateDialog()
                }
            }
            R.id.moduleDevicesChooser -> {
                // 选择设备
                if (TextUtils.isEmpty(planViewModel.addPlanBody.value?.communityId)) {
                    ToastUtils2.showInfo("请选择${mDataBind.communityChooser.getLeftText()}")
                    return
                }
                if (TextUtils.isEmpty(planViewModel.addPlanBody.value?.templateId)) {
                    ToastUtils2.showInfo("请选择${mDataBind.planTemplateChooser.getLeftText()}")
                    return
                }
                // Passes a copy of the current equipment and of the template's category ids to the
                // picker, together with the community and the plan type, which falls back to code
                // "1" when unset.
                val initList = ArrayList<EngineerManageEquipmentBean>(mEquipmentAdapter.data)
                val categoryIds = arrayListOf<String>().apply { addAll(planViewModel.addPlanBody.value?.categoryIds ?: arrayListOf()) }
                val communityId = planViewModel.addPlanBody.value?.communityId ?: ""
                val planType = planViewModel.addPlanBody.value?.planCategory ?: "1"
                EngineerManagePlanChooseEquipmentActivity.launch(this, REQUEST_CHOOSE_EQUIPMENT, communityId, categoryIds, initList, planType)
            }
            R.id.moduleStartTimeChooser -> {
                if (startTimeEditable) {
                    showStartTimePicker()
                } else {
                    ToastUtils2.showInfo("开始时间不可编辑")
                }

            }
            R.id.moduleInspectorChooser -> {
                chooseHandler(true)
            }
            R.id.moduleAssistantChooser -> {
               chooseHandler(false)
            }

            R.id.btnSubmit -> {
                submitPlan()
            }

            else -> {}
        }
    }
}

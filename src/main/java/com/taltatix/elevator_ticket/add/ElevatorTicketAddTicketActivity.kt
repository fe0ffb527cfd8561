/*
 * Builds a new elevator work-order ticket from user input and submits it through the screen's view
 * model. Project, community, line, subject and equipment are picked in child screens launched with
 * request codes. onActivityResult writes each pick into activityViewModel.ticket and the bound
 * views, and a change of project or community clears the values that depend on it. A QR scan
 * resolves to an equipment id that equipmentViewModel looks up; its observer accepts the device
 * only if it matches the chosen project and community. User-chooser results arrive on an event
 * bus, where assignMode and pendingPosition say whether they fill the main handler or an assistant
 * row, and submitTicket validates, compresses media and calls addWorkOrder.
 */
package com.taltatix.elevator_ticket.add

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.huawei.hms.hmsscankit.ScanUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.chooseitem.BaseChooseItemActivity
import com.taltatix.baseui.comm.chooseitem.KQChooseCommunityActivity
import com.taltatix.baseui.comm.chooseitem.KQChooseProjectActivity
import com.taltatix.elevator.entity.ElevatorManageEquipmentBean
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.add.chooseuser.ElevatorTicketChooseUserActivity
import com.taltatix.elevator_ticket.choose.ElevatorTicketChooseLineActivity
import com.taltatix.elevator_ticket.databinding.ElevatorTicketAddBinding
import com.taltatix.elevator_ticket.equipment.ElevatorTicketChooseEquipmentActivity
import com.taltatix.elevator_ticket.subject.ElevatorTicketChooseSubjectActivity
import com.taltatix.elevator_ticket.viewmodel.ElevatorEquipmentViewModel
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.entity.response.CommunityBean
import com.pelmeza.basecore.entity.response.ProjectResultBean
import com.pelmeza.basecore.entity.response.SubjectBean
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.basecore.ext.getInputText
import com.pelmeza.basecore.ext.getString
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import app.device.DeviceIdParser
import app.ui.ToastUtils2
import app.ui.setClickListener as singleClick
import app.list.base.BindingActivity
import app.common.util.ScanHelper
import app.common.util.requestCameraAndAlbum
import java.io.File
import top.zibin.luban.Luban
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements View.OnClickListener so the rows registered in initView share one onClick dispatcher
 * that branches on view id.
 */
class ElevatorTicketAddTicketActivity : BindingActivity<ElevatorTicketAddBinding>(), View.OnClickListener {

    /**
     * onActivityResult dispatches on these request codes alone, so each one handled there must
     * stay distinct.
     */
    companion object {
        const val REQUEST_CODE_SCAN = 101
        const val REQUEST_CODE_CUSTOMER = 103
        const val REQUEST_CODE_LINE = 104
        const val REQUEST_CODE_105 = 105
        const val REQUEST_CODE_SUBJECT = 107
        const val REQUEST_CODE_PROJECT = 108
        const val REQUEST_CODE_COMMUNITY = 109
        const val REQUEST_CODE_EQUIPMENT = 110

        /**
         * Values for assignMode. They record which picker opened the shared user chooser, so the
         * work_order_choose_user observer knows where to put the result.
         */
        const val ASSIGN_MODE_HANDLER = 1
        const val ASSIGN_MODE_ASSISTANT = 2

        /**
         * Launches with no extras, so the form starts from the view model's ticket plus the
         * defaults set in initData.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ElevatorTicketAddTicketActivity::class.java))
        }

        /** The compress tasks hand their files to the screen's view model through this. */
        fun getActivityViewModel(activity: ElevatorTicketAddTicketActivity): ElevatorTicketAddViewModel =
            activity.activityViewModel
    }

    /**
     * Holds the ticket being built. It is also returned by getViewModel for the base activity.
     */
    private val viewModelLazy by viewModel<ElevatorTicketAddViewModel>()
    private val activityViewModel get() = viewModelLazy

    private val equipmentViewModelLazy by viewModels<ElevatorEquipmentViewModel>()
    private val equipmentViewModel get() = equipmentViewModelLazy

    /**
     * Supplies the project and community lists that the observers in subscribe use to preselect
     * defaults.
     */
    private val commonViewModelLazy by viewModel<CommonViewModel>()
    private val commonViewModel get() = commonViewModelLazy

    /**
     * Main handler of the ticket. It is set either from the equipment's maintenance staff or from
     * the user chooser, and submitTicket refuses to submit while it is null.
     */
    private var handler: WorkOrderHandle? = null
    /**
     * Rows are assistant handlers. A row whose staffId is empty is a placeholder still waiting for
     * a person to be chosen.
     */
    private lateinit var mAssistantUserAdapter: ElevatorTicketAddHandleAdapter

    /**
     * -1 until a chooser has been opened. It is compared with the ASSIGN_MODE_* values when a
     * chooser result arrives.
     */
    private var assignMode = -1
    /**
     * Index of the assistant row that the next chooser result replaces. It is reset to -1 once
     * that row has been filled.
     */
    private var pendingPosition = -1

    override fun getViewModel(): ElevatorTicketAddViewModel {
        return activityViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.elevator_ticket_add
    }

    /**
     * Presets the ticket to order type value "2" with its display name and owner false, if the
     * ticket exists. It then requests the project list, whose observer selects a default project
     * and chains into the community list.
     */
    override fun initData() {
        super.initData()
        // 默认报事报修
        activityViewModel.ticket.value?.let {
            it.orderTypeValue = "2"
            it.orderTypeName = "报事报修"
            it.owner = false
        }
        mDataBind.srlReportPersonType.secondText = "员工"

        commonViewModel.getProjectList()
    }

    override fun initView() {
        initViewModelLoading(equipmentViewModel)

        // Each of these views routes to onClick through singleClick(this). A view added here also
        // needs a branch in onClick that matches its id.
        setClickListeners(
            mDataBind.srlChooseProject,
            mDataBind.srlChooseCommunity,
            mDataBind.srlReportPersonType,
            mDataBind.srlReportBelongProfession,
            mDataBind.srlReportSubject,
            mDataBind.tvDealPerson,
            mDataBind.tvAddAssistantUser,
            mDataBind.tvSubmit
        )

        mDataBind.widgetChoosePic.setupPicAdapter(this, enable = true)

        // The scan icon and the equipment info block both start a scan. startScan itself refuses
        // to run until both project and community are set.
        mDataBind.ivScan.singleClick {
            startScan()
        }
        mDataBind.clEquipmentInfo.singleClick {
            startScan()
        }
        // Tapping the shown equipment name clears the current equipment through
        // fillEquipmentInfo(null) instead of opening a picker.
        mDataBind.tvEquipmentAddress.singleClick {
            fillEquipmentInfo(null)
        }
        // Manual picking needs both the project and the community, because both ids are passed to
        // the equipment chooser. The current equipmentId is passed along as the existing
        // selection.
        mDataBind.clElevatorName.singleClick {
            val projectId = activityViewModel.ticket.value?.projectId
            val communityId = activityViewModel.ticket.value?.communityId
            if (TextUtils.isEmpty(projectId)) {
                ToastUtils2.showInfo("请先选择项目")
                return@singleClick
            }
            if (TextUtils.isEmpty(communityId)) {
                ToastUtils2.showInfo("请先选择组团")
                return@singleClick
            }
            ElevatorTicketChooseEquipmentActivity.startForResult(
                this,
                REQUEST_CODE_EQUIPMENT,
                activityViewModel.ticket.value?.projectId ?: "",
                activityViewModel.ticket.value?.communityId ?: "",
                activityViewModel.ticket.value?.equipmentId
            )
        }

        mAssistantUserAdapter = ElevatorTicketAddHandleAdapter()
        mDataBind.rvAssistantUser.apply {
            layoutManager = LinearLayoutManager(this@ElevatorTicketAddTicketActivity)
            adapter = mAssistantUserAdapter
        }
        // iv_close deletes the row outright. text_title opens the user chooser for that row, which
        // needs a project because the chooser is launched with the projectId.
        mAssistantUserAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_close -> {
                    // Removing the row shifts the index of every later row. notifyItemRemoved with
                    // the same position keeps the RecyclerView in step with the data.
                    mAssistantUserAdapter.data.removeAt(position)
                    mAssistantUserAdapter.notifyItemRemoved(position)
                }
                R.id.text_title -> {
                    val projectId = activityViewModel.ticket.value?.projectId
                    if (TextUtils.isEmpty(projectId)) {
                        ToastUtils2.showInfo("请先选择所属项目")
                        return@setOnItemChildClickListener
                    }
                    chooseAssistantUser(position)
                }
            }
        }
    }

    /**
     * Any result other than RESULT_OK, such as a cancelled picker, leaves the form untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_SCAN -> {
                // A missing scan result ends handling quietly. An exception while resolving the id
                // and an empty id both show the same invalid-equipment message.
                val result = ScanHelper.getScanResult(data) ?: return
                try {
                    val equipmentId = DeviceIdParser.resolveEquipmentId(result)
                    if (!TextUtils.isEmpty(equipmentId)) {
                        // The lookup completes asynchronously. The equipmentBean observer in
                        // subscribe checks the device and fills the form.
                        equipmentViewModel.getEquipmentInfo(equipmentId ?: "")
                    } else {
                        ToastUtils2.showInfo(getString(R.string.elevator_ticket_equipment_invalid))
                    }
                } catch (e: Exception) {
                    ToastUtils2.showInfo(getString(R.string.elevator_ticket_equipment_invalid))
                }
            }
            // Copies the chosen customer into the ticket and the two input fields. A missing name
            // or phone becomes an empty string.
            REQUEST_CODE_CUSTOMER -> {
                val id = data?.getStringExtra("id")
                val name = data?.getStringExtra("customerName") ?: ""
                val phone = data?.getStringExtra("customerPhone") ?: ""
                activityViewModel.ticket.value?.let {
                    it.informantBy = id
                    it.informant = name
                    it.phone = phone
                }
                mDataBind.etUserName.setText(name)
                mDataBind.etUserTel.setText(phone)
            }
            REQUEST_CODE_LINE -> {
                val nameAndValueBean = data?.getSerializableExtra("key_bean") as NameAndValueBean? ?: return
                // Subjects are chosen per line, since openSubjectChoose passes lineValue, so
                // picking a different line clears the subject. Re-picking the same line keeps it.
                if (!TextUtils.equals(activityViewModel.ticket.value?.lineValue, nameAndValueBean.value)) {
                    mDataBind.srlReportSubject.secondText = ""
                    activityViewModel.ticket.value?.subjectId = null
                }
                mDataBind.srlReportBelongProfession.secondText = nameAndValueBean.name
                activityViewModel.ticket.value?.lineName = nameAndValueBean.name
                activityViewModel.ticket.value?.lineValue = nameAndValueBean.value
            }
            REQUEST_CODE_SUBJECT -> {
                val subjectBean = data?.getSerializableExtra("key_bean") as SubjectBean? ?: return
                mDataBind.srlReportSubject.secondText = subjectBean.name
                activityViewModel.ticket.value?.subjectId = subjectBean.id
            }
            REQUEST_CODE_PROJECT -> {
                val nameAndValueBean = data?.getSerializableExtra("key_bean") as NameAndValueBean? ?: return
                // Changing the project clears everything scoped to it: community, equipment and
                // subject, plus house, address, informant id and the name and phone inputs when a
                // house was set. For example, switching from project A to project B after a house
                // was chosen empties both inputs, while re-picking A changes nothing.
                val projectChanged = !TextUtils.equals(nameAndValueBean.value, activityViewModel.ticket.value?.projectId)
                if (projectChanged) {
                    activityViewModel.ticket.value?.let {
                        it.communityId = null
                        mDataBind.srlChooseCommunity.secondText = ""
                        if (!TextUtils.isEmpty(it.houseId)) {
                            activityViewModel.ticket.value?.houseId = null
                            activityViewModel.ticket.value?.address = null
                            mDataBind.etUserName.setText("")
                            mDataBind.etUserTel.setText("")
                            activityViewModel.ticket.value?.informantBy = null
                        }
                        // Resets the equipment block and sets equipmentId in the ticket to null.
                        fillEquipmentInfo(null)
                        mDataBind.srlReportSubject.secondText = ""
                        activityViewModel.ticket.value?.subjectId = null
                    }
                }
                mDataBind.srlChooseProject.secondText = nameAndValueBean.name
                activityViewModel.ticket.value?.projectId = nameAndValueBean.value
                // The community list reload lets the projectCommunityList observer preselect that
                // project's default community. A null project value or a re-picked project skips
                // the reload.
                if (projectChanged) commonViewModel.getProjectCommunityList(activityViewModel.ticket.value?.projectId ?: return)
            }
            // Same clearing as a project change, but only for the community level. The project,
            // line and subject stay as they are.
            REQUEST_CODE_COMMUNITY -> {
                val nameAndValueBean = data?.getSerializableExtra("key_bean") as NameAndValueBean? ?: return
                if (!TextUtils.equals(nameAndValueBean.value, activityViewModel.ticket.value?.communityId)) {
                    activityViewModel.ticket.value?.let {
                        if (!TextUtils.isEmpty(it.houseId)) {
                            activityViewModel.ticket.value?.houseId = null
                            activityViewModel.ticket.value?.address = null
                            mDataBind.etUserName.setText("")
                            mDataBind.etUserTel.setText("")
                            activityViewModel.ticket.value?.informantBy = null
                        }
                        fillEquipmentInfo(null)
                    }
                }
                mDataBind.srlChooseCommunity.secondText = nameAndValueBean.name
                activityViewModel.ticket.value?.communityId = nameAndValueBean.value
            }
            REQUEST_CODE_EQUIPMENT -> {
                // The equipment chooser returns the device as JSON in extraBody. An empty body, a
                // null parse result or a parse exception leaves the current equipment unchanged.
                val nameAndValueBean = data?.getSerializableExtra("key_bean") as NameAndValueBean? ?: return
                if (TextUtils.isEmpty(nameAndValueBean.extraBody)) return
                try {
                    val equipmentBean = GsonUtils.fromJson(nameAndValueBean.extraBody, ElevatorManageEquipmentBean::class.java) ?: return
                    // Unlike the scan path, this path does not repeat the project and community
                    // check, because the chooser was launched with the ticket's own projectId and
                    // communityId.
                    fillEquipmentInfo(equipmentBean)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mSrlChooseProject -> {
                KQChooseProjectActivity.startPage(
                    this,
                    REQUEST_CODE_PROJECT,
                    true,
                    activityViewModel.ticket.value?.projectId
                )
            }
            R.id.mSrlChooseCommunity -> {
                // Only a null projectId is rejected here. Other checks in this class use
                // TextUtils.isEmpty, which also rejects an empty string.
                if (activityViewModel.ticket.value?.projectId == null) {
                    ToastUtils2.showInfo("请选择所属项目")
                    return
                }
                KQChooseCommunityActivity.startPage(
                    this,
                    REQUEST_CODE_COMMUNITY,
                    activityViewModel.ticket.value?.projectId ?: "",
                    true,
                    activityViewModel.ticket.value?.communityId
                )
            }
            R.id.mSrlReportBelongProfession -> {
                BaseChooseItemActivity.startPage(
                    this,
                    REQUEST_CODE_LINE,
                    activityViewModel.ticket.value?.lineValue,
                    ElevatorTicketChooseLineActivity::class.java
                )
            }
            R.id.mSrlReportSubject -> {
                openSubjectChoose()
            }
            R.id.mTvDealPerson -> {
                val projectId = activityViewModel.ticket.value?.projectId
                if (TextUtils.isEmpty(projectId)) {
                    ToastUtils2.showInfo("请先选择所属项目")
                    return
                }
                // Set before launching, so that the chooser result arriving on the event bus
                // becomes the main handler.
                assignMode = ASSIGN_MODE_HANDLER
                val ids = mutableListOf<String>()
                handler?.let { ids.add(it.staffId ?: "") }
                // The ids of the current handler and of the filled assistants come from
                // getHandlerStaffIds and are passed for two of the chooser's parameters.
                ElevatorTicketChooseUserActivity.startFromActivity(
                    this,
                    true,
                    activityViewModel.ticket.value?.projectId ?: "",
                    getHandlerStaffIds(),
                    true,
                    getHandlerStaffIds()
                )
            }
            R.id.mTvAddAssistantUser -> {
                // A new row is allowed only when the last row already has a staffId, so empty
                // placeholder rows do not pile up. For example, rows [A, empty] block the add,
                // while rows [A, B] allow a third row.
                if (mAssistantUserAdapter.data.isNotEmpty()) {
                    if (TextUtils.isEmpty(mAssistantUserAdapter.data[mAssistantUserAdapter.data.size - 1].staffId)) {
                        ToastUtils2.showInfo("请完善协助人信息后再添加")
                        return
                    }
                }
                mAssistantUserAdapter.data.add(WorkOrderHandle.newEmptyHandle())
                mAssistantUserAdapter.notifyItemInserted(mAssistantUserAdapter.data.size - 1)
            }
            R.id.mTvSubmit -> {
                submitTicket()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        // On success the screen shows a toast, logs an analytics event, posts on the state-change
        // channel so its subscribers learn the ticket changed, and closes.
        activityViewModel.submitSuccess.observe(this) {
            ToastUtils2.showInfo("提交成功")
            EventTracker.onEventNoParam("elevator_ticket_order_create_post")
            LiveEventBus.get("channel_elevator_ticket_state_change", String::class.java).post("")
            finish()
        }
        // Preselects the default project when the list arrives, then loads that project's
        // communities so the next observer can preselect a community.
        commonViewModel.projectList.observe(this) {
            if (!it.isNullOrEmpty()) {
                val projectResultBean = ProjectResultBean.getDefaultItemBean(it)
                if (projectResultBean != null) {
                    mDataBind.srlChooseProject.secondText = projectResultBean.showName()
                    activityViewModel.ticket.value?.projectId = projectResultBean.projectId
                    if (projectResultBean.projectId != null) {
                        commonViewModel.getProjectCommunityList(projectResultBean.projectId!!)
                    }
                }
            }
        }
        // Runs both after the initial project default and after a project change in
        // onActivityResult. The default community overwrites communityId.
        commonViewModel.projectCommunityList.observe(this) {
            if (!it.isNullOrEmpty()) {
                val bean = CommunityBean.getDefaultItemBean(it)
                if (bean != null) {
                    mDataBind.srlChooseCommunity.secondText = bean.communityName
                    activityViewModel.ticket.value?.communityId = bean.communityId
                }
            }
        }
        // A null bean or one without an equipmentId counts as invalid. A device from another
        // project or community is rejected with a message and the form stays unchanged. For
        // example, a scanned tag from a neighbouring community never reaches fillEquipmentInfo.
        equipmentViewModel.equipmentBean.observe(this) { bean ->
            if (bean != null && !TextUtils.isEmpty(bean.equipmentId)) {
                if (!TextUtils.equals(bean.projectId, activityViewModel.ticket.value?.projectId)) {
                    ToastUtils2.showInfo("该设备不属于所选项目")
                    return@observe
                }
                if (!TextUtils.equals(bean.communityId, activityViewModel.ticket.value?.communityId)) {
                    ToastUtils2.showInfo("该设备不属于所选组团")
                    return@observe
                }
                fillEquipmentInfo(bean)
            } else {
                ToastUtils2.showInfo(getString(R.string.elevator_ticket_equipment_invalid))
            }
        }
        // Chooser results come over this bus channel rather than through onActivityResult. Only
        // the first selected member is used, cast to WorkOrderHandle.
        LiveEventBus.get("work_order_choose_user", List::class.java)
            .observe(this) { selectedMembers ->
            if (!selectedMembers.isNullOrEmpty()) {
                if (assignMode == ASSIGN_MODE_HANDLER) {
                    // In handler mode the first member replaces the main handler. inputPhone is
                    // copied from staffPhone, and the label shows the name followed by
                    // workOrderCountShow.
                    val workOrderHandle = selectedMembers[0] as WorkOrderHandle?
                    handler = workOrderHandle
                    if (workOrderHandle != null) {
                        workOrderHandle.inputPhone = workOrderHandle.staffPhone
                        mDataBind.tvDealPerson.text = "${workOrderHandle.staffName} ${workOrderHandle.workOrderCountShow}"
                        mDataBind.etDealPersonTel.setText(workOrderHandle.starffPhone)
                    }
                } else if (pendingPosition >= 0) {
                    val workOrderHandle = selectedMembers[0] as WorkOrderHandle
                    workOrderHandle.inputPhone = workOrderHandle.staffPhone
                    mAssistantUserAdapter.notifyItemChanged(pendingPosition)
                    mAssistantUserAdapter.removeAt(pendingPosition)
                    mAssistantUserAdapter.addData(pendingPosition, workOrderHandle)
                    pendingPosition = -1
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun fillEquipmentInfo(bean: ElevatorManageEquipmentBean?) {
        if (bean != null) {
            mDataBind.tvSecondHint.visibility = View.GONE
            mDataBind.tvEquipmentAddress.visibility = View.VISIBLE
            mDataBind.tvEquipmentAddress.text = bean.equipmentName
            mDataBind.tvElevatorAddress.text = bean.address
            mDataBind.tvElevatorMaintenanceUnit.text = bean.principalName
            activityViewModel.ticket.value?.equipmentId = bean.equipmentId
            mDataBind.tvElevatorName.text = bean.equipmentName
            // When the device has a maintenance staff id, that person becomes the main handler and
            // replaces any earlier pick. Without one, the current handler stays.
            if (!TextUtils.isEmpty(bean.maintenanceStaffId)) {
                handler = WorkOrderHandle(null, bean.maintenanceStaffId, null, bean.maintenanceStaffName,
                    bean.maintenanceStaffPhone, bean.maintenanceStaffPhone, bean.orderCount, "1", null).apply {
                    inputPhone = staffPhone
                }
                mDataBind.tvDealPerson.text = "${handler!!.staffName} ${handler!!.workOrderCountShow}"
                mDataBind.etDealPersonTel.setText(handler!!.starffPhone)
            }
        } else {
            mDataBind.tvSecondHint.visibility = View.VISIBLE
            mDataBind.tvEquipmentAddress.visibility = View.GONE
            mDataBind.tvEquipmentAddress.text = ""
            mDataBind.tvElevatorAddress.text = ""
            mDataBind.tvElevatorMaintenanceUnit.text = ""
            mDataBind.tvElevatorName.text = ""
            activityViewModel.ticket.value?.equipmentId = null
            mDataBind.tvElevatorMaintenanceUnit.text = ""
        }
    }

    /**
     * Copies the user's name and phone into the input fields and stores userId as informantBy.
     */
    private fun fillInformant(user: User) {
        mDataBind.etUserName.setText(user.realName)
        mDataBind.etUserTel.setText(user.phone)
        activityViewModel.ticket.value?.informantBy = user.userId
    }

    /**
     * Gives every view the activity as its click listener through singleClick, so the taps end up
     * in onClick.
     */
    private fun setClickListeners(vararg views: View) {
        for (v in views) {
            v.singleClick(this)
        }
    }

    /**
     * Project and community are required first, because the equipmentBean observer rejects devices
     * outside them anyway. Once camera and album access is granted, the scan result comes back to
     * onActivityResult under REQUEST_CODE_SCAN.
     */
    private fun startScan() {
        val projectId = activityViewModel.ticket.value?.projectId
        val communityId = activityViewModel.ticket.value?.communityId
        if (TextUtils.isEmpty(projectId)) {
            ToastUtils2.showInfo("请先选择项目")
            return
        }
        if (TextUtils.isEmpty(communityId)) {
            ToastUtils2.showInfo("请先选择组团")
            return
        }
        requestCameraAndAlbum {
            ScanUtil.startScan(this@ElevatorTicketAddTicketActivity, REQUEST_CODE_SCAN, null)
        }
    }

    private fun submitTicket() {
        // The checks run in this order, and the first failure shows its message and stops the
        // submit. The line check reads the displayed text rather than lineValue.
        val ticketBody = activityViewModel.ticket.value ?: return
        if (TextUtils.isEmpty(activityViewModel.ticket.value?.projectId)) {
            ToastUtils2.showInfo("请选择所属项目")
            return
        }
        if (TextUtils.isEmpty(activityViewModel.ticket.value?.communityId)) {
            ToastUtils2.showInfo("请选择所属组团")
            return
        }
        val informant = mDataBind.etUserName.getString()
        if (TextUtils.isEmpty(informant)) {
            ToastUtils2.showNotice("请输入报事报修人姓名")
            return
        }
        val phone = mDataBind.etUserTel.getString()
        if (TextUtils.isEmpty(phone)) {
            ToastUtils2.showNotice("请输入电话")
            return
        } else if (!RegexUtils.isMobileSimple(phone) && !RegexUtils.isTel(phone)) {
            ToastUtils2.showNotice("请输入正确的联系人电话")
            return
        }
        if (TextUtils.isEmpty(mDataBind.srlReportBelongProfession.secondText)) {
            ToastUtils2.showInfo("请选择专业条线")
            return
        }
        if (TextUtils.isEmpty(ticketBody.equipmentId)) {
            ToastUtils2.showInfo("请选择电梯设备")
            return
        }
        val content = mDataBind.etReportContent.getString()
        if (TextUtils.isEmpty(content)) {
            // The content field's own hint text doubles as the error message.
            ToastUtils2.showInfo(mDataBind.etReportContent.hint.toString())
            return
        }
        if (handler == null) {
            ToastUtils2.showInfo("请选择处理人")
            return
        }
        // The main handler always comes first with handlerType "1". Every assistant row with a
        // staff member follows with handlerType "2".
        val allHandlers = arrayListOf<WorkOrderHandle>()
        handler?.let {
            it.handlerType = "1"
            allHandlers.add(it)
        }
        // handlerType "2" is set on every row, including empty ones, but only rows with a staffId
        // are sent. For example, a handler H with rows [A, empty] sends [H, A].
        if (mAssistantUserAdapter.data.isNotEmpty()) {
            mAssistantUserAdapter.data.forEach {
                it.handlerType = "2"
            }
            allHandlers.addAll(mAssistantUserAdapter.data.filter { !TextUtils.isEmpty(it.staffId) })
        }
        ticketBody.handlers = allHandlers
        // The remark text comes from the content field; the assign-remark input is stored
        // separately as sendRemark.
        ticketBody.sendRemark = mDataBind.etAssignRemark.getInputText()
        ticketBody.remark = content
        ticketBody.informant = informant
        ticketBody.phone = phone
        val originalPics = mDataBind.widgetChoosePic.getValidPic()
        if (originalPics.isNotEmpty()) {
            val videos = originalPics.filter { url -> FileUtil.isVideoUrl(url) }
            val images = originalPics.filter { url -> !FileUtil.isVideoUrl(url) }
            // The paths are split by type. Images only go through compressMedia, videos only go
            // straight to compressVideos, and a mix compresses images first and then videos. For
            // example, two images and one video give the file list [img1, img2, video].
            if (videos.isEmpty()) {
                compressMedia(images) { activityViewModel.addWorkOrder(it) }
            } else if (images.isNotEmpty()) {
                // 先处理图片，再处理视频，图片在前一起提交
                compressMedia(images) { imageFiles ->
                    compressVideos(videos) { videoFiles ->
                        val allFiles = ArrayList<File>()
                        allFiles.addAll(imageFiles)
                        allFiles.addAll(videoFiles)
                        activityViewModel.addWorkOrder(allFiles)
                    }
                }
            } else {
                compressVideos(videos) { activityViewModel.addWorkOrder(it) }
            }
        } else {
            // With no attached media, the ticket is submitted without files.
            activityViewModel.addWorkOrder()
        }
    }

    /**
     * An empty list calls back at once with no files. Otherwise the type of the first path alone
     * decides the compressor, so callers must split mixed lists first, as submitTicket does.
     */
    private fun compressMedia(paths: List<String>, onCompressed: (List<File>) -> Unit) {
        if (paths.isEmpty()) {
            onCompressed(ArrayList())
        } else if (!FileUtil.isVideoUrl(paths[0])) {
            compressImages(paths, onCompressed)
        } else {
            compressVideos(paths, onCompressed)
        }
    }

    /**
     * One thread is started per video. All tasks share the same compressedFiles list, loading
     * dialog, full videos list and callback. If the first path is not a video, the paths are
     * wrapped as File objects uncompressed.
     */
    private fun compressVideos(videos: List<String>, onCompressed: (List<File>) -> Unit) {
        if (videos.isEmpty()) {
            onCompressed(ArrayList())
        } else if (FileUtil.isVideoUrl(videos[0])) {
            val compressedFiles = ArrayList<File>()
            val loadingDialog = LoadingDialog(this@ElevatorTicketAddTicketActivity)
            loadingDialog.show()
            videos.forEach { videoPath ->
                Thread(
                    VideoCompressTask(videoPath, this@ElevatorTicketAddTicketActivity,
                        loadingDialog, compressedFiles, videos, onCompressed)
                ).start()
            }
        } else {
            onCompressed(videos.map { File(it) })
        }
    }

    /**
     * Only non-empty paths that point to existing files are compressed. If none remain, a message
     * is shown and onCompressed is never called, so the submit stops there.
     */
    private fun compressImages(images: List<String>, onCompressed: (List<File>) -> Unit) {
        val compressedFiles = ArrayList<File>()
        val validImages = images.filter {
            !TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()
        }
        if (validImages.isEmpty()) {
            ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
        } else {
            // Luban skips compressing images under 300 KB and writes its output into the image
            // cache directory. The callback receives validImages along with the shared result
            // list.
            Luban
                .with(this@ElevatorTicketAddTicketActivity)
                .ignoreBy(300)
                .load(validImages)
                .setTargetDir(FileUtils.getImageCacheDir(this@ElevatorTicketAddTicketActivity).absolutePath)
                .setCompressListener(ImageCompressCallback(compressedFiles, validImages, onCompressed))
                .launch()
        }
    }

    /**
     * The main handler's id comes first, as an empty string if its staffId is null, followed by
     * each assistant row that has a staffId. For example, handler H with rows [A, empty] gives [H,
     * A].
     */
    private fun getHandlerStaffIds(): ArrayList<String> {
        val ids = arrayListOf<String>()
        handler?.let { ids.add(it.staffId ?: "") }
        if (mAssistantUserAdapter.data.isNotEmpty()) {
            mAssistantUserAdapter.data.filter { !TextUtils.isEmpty(it.staffId) }.forEach {
                ids.add(it.staffId ?: "")
            }
        }
        return ids
    }

    /**
     * The mode and the row position are recorded before the chooser opens, so the event-bus result
     * replaces that row.
     */
    private fun chooseAssistantUser(position: Int) {
        assignMode = ASSIGN_MODE_ASSISTANT
        pendingPosition = position
        val ids = mutableListOf<String>()
        if (mAssistantUserAdapter.data.isNotEmpty()) {
            mAssistantUserAdapter.data.filter { !TextUtils.isEmpty(it.staffId) }.forEach {
                ids.add(it.staffId ?: "")
            }
        }
        ElevatorTicketChooseUserActivity.startFromActivity(
            this,
            true,
            activityViewModel.ticket.value?.projectId ?: "",
            getHandlerStaffIds(),
            true,
            getHandlerStaffIds()
        )
    }

    /**
     * Project and line are passed even when they are null. Unlike the other pickers, no project
     * check is done before opening this one.
     */
    private fun openSubjectChoose() {
        ElevatorTicketChooseSubjectActivity.startForResult(
            this,
            REQUEST_CODE_SUBJECT,
            activityViewModel.ticket.value?.projectId,
            activityViewModel.ticket.value?.lineValue
        )
    }
}

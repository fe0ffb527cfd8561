/*
 * Builds a complaint or report-and-repair work order from a single draft body, the value of
 * workOrderViewModel.orderLiveData, which every field, chooser result and scan writes into in
 * place. initView fills the initiator list and wires the listeners. initData sets labels and owner
 * defaults from the type and state extras, and the observers in subscribe chain the default
 * project into its default community. Choosers opened from onClick return through onActivityResult
 * or resultLauncher and clear the fields that depend on what changed, while a scanned code flows
 * through equipmentViewModel into setEquipmentInfo, which also fetches an elevator's maintenance
 * unit. submit validates in a fixed order, then either submits directly or splits the pictures
 * into network and local paths for compression before upload, and the addWorkOrderResult observer
 * closes the screen.
 */
package com.pelmeza.housekeeper.main.service.workorder.repair

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.x0
import com.huawei.hms.hmsscankit.ScanUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.AnalyticsHelper
import com.pelmeza.basecore.ext.getContent
import com.pelmeza.basecore.ext.isResultOk
import com.pelmeza.basecore.utils.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityAddReportBinding
import com.pelmeza.housekeeper.entity.response.CommunityBean
import com.pelmeza.housekeeper.entity.response.CommunityHouseResponse
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.entity.response.ProjectResultBean
import com.pelmeza.housekeeper.entity.response.SubjectBean
import com.pelmeza.housekeeper.entity.response.User
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.ext.setOnSingleClickListener
import com.pelmeza.housekeeper.main.comm.CommonViewModel
import com.pelmeza.housekeeper.main.comm.dialog.SingleChoiceDialog
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseMemberChooseItemActivity
import com.pelmeza.housekeeper.main.service.equip.EquipmentViewModel
import com.pelmeza.housekeeper.main.service.maintenance.viewmodel.MaintenanceViewModel
import com.pelmeza.housekeeper.main.service.scan.util.EquipmentCodeParser
import com.pelmeza.housekeeper.main.service.workorder.line.ChooseWorkOrderLineActivity
import com.pelmeza.housekeeper.main.service.workorder.project.ChooseWorkOrderProjectActivity
import com.pelmeza.housekeeper.main.service.workorder.repair.address.ChooseReportAddressActivity
import com.pelmeza.housekeeper.main.service.workorder.repair.dialog.ChooseReportUserDialog
import com.pelmeza.housekeeper.utils.PermissionUtils
import com.pelmeza.housekeeper.utils.ScanHelper
import com.pelmeza.im_uikit.util.isNetWorkPath
import com.suke.widget.SwitchButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/*
* 发起投诉、报事报修
* */
class AddReportActivity : BaseVmActivity<ActivityAddReportBinding>(), View.OnClickListener {

    /**
     * Holds the draft order body in orderLiveData plus the submit and upload calls. Every write in
     * this activity goes through value?., so while the draft value is null each of those writes is
     * skipped. It is resolved through Koin, like commonViewModel.
     */
    private val workOrderViewModel by viewModel<WorkOrderViewModel>()

    /**
     * Loads the project and community lists; the observers in subscribe take the default item of
     * each.
     */
    private val commonViewModel by viewModel<CommonViewModel>()

    /**
     * Looks up equipment by a scanned code. Its equipmentInfo result feeds setEquipmentInfo
     * through the observer in subscribe, and onElevatorSwitchChanged reads its last value. It is
     * obtained with the androidx viewModels delegate, not through Koin like the two models above.
     */
    private val equipmentViewModel by viewModels<EquipmentViewModel>()

    /**
     * Used only inside setEquipmentInfo, to fetch the maintenance unit for an elevator equipment
     * number.
     */
    private val maintenanceViewModel by viewModels<MaintenanceViewModel>()

    /**
     * Order type passed by start. "1" sets the complaint labels in initData and makes the
     * complaint type required in submit, and "2" and "3" set the report and repair labels. A
     * missing extra becomes empty and matches neither branch, so only orderTypeValue is written
     * for it.
     */
    private val orderType: String by lazy {
        intent.getStringExtra("type").orEmpty()
    }

    /**
     * Initiator mode from start, read with a default of 0 when absent. 0 offers both customer and
     * staff, 1 fixes customer and 2 fixes staff. Any other value leaves initiateByPostTitleList
     * empty.
     */
    private val state: Int? by lazy {
        intent.getIntExtra("key_state", 0)
    }

    /*是否可以选择人员*/
    private var isInitiateByPostSelectable = true

    /*关联工单发起人*/
    private val initiateByPostTitleList = mutableListOf<String>()

    /*顾客、员工*/
    private fun obtainInitiateByPostTitleList(): MutableList<String> {
        // The list is rebuilt from scratch on every call, so it never collects duplicates. Order
        // matters, because position 0 in the person-type dialog maps to owner = true. Example:
        // state 0 gives [顾客, 员工], while state 2 gives [员工] alone.
        initiateByPostTitleList.clear()
        state?.apply {
            when (this) {
                0 -> {
                    initiateByPostTitleList.add("顾客")
                    initiateByPostTitleList.add("员工")
                }
                1 -> {
                    //顾客
                    initiateByPostTitleList.add("顾客")
                }
                2 -> {
                    //员工
                    initiateByPostTitleList.add("员工")
                }
            }
        }
        // Returns the shared list instance that initData and the person-type dialog index into.
        return initiateByPostTitleList
    }

    /**
     * Camera permission is requested first, and the scan starts from the callback handed to
     * PermissionUtils. The result comes back to onActivityResult under REQUEST_SCAN.
     */
    private fun onScanClick(v: View) {
        PermissionUtils.requestCameraPermission(this) {
            ScanUtil.startScan(this, REQUEST_SCAN, null)
        }
    }

    /*绑定设备*/
    private val onEquipmentInfoClick = { v: View ->
        PermissionUtils.requestCameraPermission(this) {
            // Same scan flow as onScanClick, bound to the equipment info row. A usable code ends
            // in equipmentViewModel.queryEquipmentInfo and then in the equipmentInfo observer.
            ScanUtil.startScan(this, REQUEST_SCAN, null)
        }
    }

    /*清除设备信息*/
    private val onAddressClick = { v: View ->
        setEquipmentInfo(null, false)
    }


    /*选择投诉人*/
    private val onChooseReportUserClick by lazy {
        { v: View ->
            //投诉人相关
            workOrderViewModel.orderLiveData.value?.let { addWorkOrderBody ->
                val houseId = addWorkOrderBody.houseId
                // The member list is keyed by the house chosen in the address picker, so a typed
                // free-text address, stored with houseId null, blocks this step. If the draft
                // itself is null, the tap does nothing. The pick returns under
                // REQUEST_HOUSE_MEMBER.
                if (TextUtils.isEmpty(houseId)) {
                    ToastUtils.showMessage("请先选择地址")
                } else {
                    val intent = Intent(this, HouseMemberChooseItemActivity::class.java)
                    intent.putExtra("houseCode", houseId)
                    startActivityForResult(intent, REQUEST_HOUSE_MEMBER)
                }
            }

        }
    }

    /*选择电梯名称*/
    private val onElevatorNameClick = { v: View ->
        val projectId = workOrderViewModel.orderLiveData.value?.projectId
        val communityId = workOrderViewModel.orderLiveData.value?.communityId
        when {
            // Project is checked before community, so with both missing only the project toast
            // shows. The chooser opens with type 10 and the current equipment number as the
            // preselected value. Its pick returns as REQUEST_EQUIPMENT, where setEquipmentInfo
            // marks it as elevator equipment.
            TextUtils.isEmpty(projectId) -> {
                ToastUtils.showToast("请先选择项目")
            }
            TextUtils.isEmpty(communityId) -> {
                ToastUtils.showToast("请先选择组团")
            }
            else -> {
                ChooseWorkOrderLineActivity.Launcher.startForResult(
                    fromActivity = this@AddReportActivity,
                    type = 10,
                    requestCode = REQUEST_EQUIPMENT,
                    projectId = workOrderViewModel.orderLiveData.value?.projectId.orEmpty(),
                    equipmentNumber = workOrderViewModel.orderLiveData.value?.equipmentNumber,
                    communityId = workOrderViewModel.orderLiveData.value?.communityId.orEmpty(),
                    equimentLevelFour = true
                )
            }
        }
    }

    /*电梯button监听*/
    private val onElevatorSwitchChanged = { button: SwitchButton, isChecked: Boolean ->
        mDataBind.mClElevatorMaintenanceUnit.isVisible = isChecked
        mDataBind.mClElevatorName.isVisible = isChecked
        workOrderViewModel.orderLiveData.value?.elevator = isChecked
        if (isChecked &&
            (!TextUtils.isEmpty(workOrderViewModel.orderLiveData.value?.equipmentNumber))
        ) {
            // Turning the switch on keeps an already chosen equipment unless the last scan result
            // says it is not an elevator. A null equipmentInfo, as with equipment picked from the
            // chooser and never scanned, compares unequal to false, so that equipment is kept.
            // Turning the switch off clears nothing.
            if (equipmentViewModel.equipmentInfo.value?.isElevatorFlag == false) {
                setEquipmentInfo(null, false)
            }
        }
    }

    private fun setEquipmentInfo(bean: NameAndValueBean?, isElevatorEquipment: Boolean) {
        // A null bean brings back the hint and clears the equipment texts and every equipment and
        // maintenance-unit field of the draft. Callers pass null when the project or community
        // changes, when the equipment text is tapped, and when the switch rejects a scanned
        // non-elevator.
        if (null == bean) {
            mDataBind.mTvSecondHint.isVisible = true
            mDataBind.mTvEquipmentAddress.isVisible = false
            mDataBind.mTvEquipmentAddress.text = ""
            mDataBind.mTvMaintenanceUnit.text = ""
            mDataBind.mTvEquipmentName.text = ""
            workOrderViewModel.orderLiveData.value?.equipmentName = null
            workOrderViewModel.orderLiveData.value?.equipmentAddress = null
            workOrderViewModel.orderLiveData.value?.equipmentNumber = null
            workOrderViewModel.orderLiveData.value?.elevatorEquipment = null
            //清除维保单位信息
            workOrderViewModel.orderLiveData.value?.maintenanceUnitId = null
            workOrderViewModel.orderLiveData.value?.maintenanceUnitName = null

            mDataBind.mTvMaintenanceUnit.text = ""
        } else {
            // A non-null bean stores bean.name, bean.args1 and bean.value as the equipment name,
            // address and number, and stores isElevatorEquipment as elevatorEquipment.
            mDataBind.mTvSecondHint.isVisible = false
            mDataBind.mTvEquipmentAddress.isVisible = true
            mDataBind.mTvEquipmentAddress.text = bean.name
            workOrderViewModel.orderLiveData.value?.equipmentName = bean.name
            workOrderViewModel.orderLiveData.value?.equipmentAddress = bean.args1
            workOrderViewModel.orderLiveData.value?.equipmentNumber = bean.value
            workOrderViewModel.orderLiveData.value?.elevatorEquipment = isElevatorEquipment
            mDataBind.mTvEquipmentName.text = bean.name

            //维保单位信息
            workOrderViewModel.orderLiveData.value?.maintenanceUnitId = null
            // The previous maintenance unit is cleared before any lookup. As a result,
            // non-elevator equipment, or an elevator whose lookup gives null, never keeps the unit
            // of an earlier equipment.
            workOrderViewModel.orderLiveData.value?.maintenanceUnitName = null
            mDataBind.mTvMaintenanceUnit.text = ""
            if (isElevatorEquipment) {
                mDataBind.mTvEquipmentName.text = bean.name
                // The lookup is keyed by the equipment number, with null sent as an empty string.
                // The unit id, name and text are filled from the callback only when it returns a
                // non-null result.
                maintenanceViewModel.fetch(bean.value.orEmpty()) {
                    it?.let {
                        workOrderViewModel.orderLiveData.value?.maintenanceUnitId = it.id
                        workOrderViewModel.orderLiveData.value?.maintenanceUnitName =
                            it.maintenanceUnitName
                        mDataBind.mTvMaintenanceUnit.text = it.maintenanceUnitName
                    }
                }
            }
        }
    }

    /**
     * Fills the name and phone fields from a house member and stores its userId as informantBy.
     * The draft's informant and phone are copied from these fields later, in submit.
     */
    private fun fillInformant(user: User) {
        mDataBind.mEtUserName.setText(user.realName)
        mDataBind.mEtUserTel.setText(user.phone)
        workOrderViewModel.orderLiveData.value?.informantBy = user.userId
    }

    override fun initData() {
        super.initData()
        mDataBind.apply {
            // Defaults the draft to owner = true (customer) before the type and state branches
            // adjust it. Indexing initiateByPostTitleList[0] here needs
            // obtainInitiateByPostTitleList, called from initView, to have filled the list
            // already. With a state outside 0 to 2 the list is empty and this index throws.
            workOrderViewModel.orderLiveData.value?.owner = true
            mSrlReportPersonType.setSecondText(initiateByPostTitleList[0])
            // The raw type string is stored as orderTypeValue for every type, but orderTypeName
            // and the labels are set only for the types handled below.
            workOrderViewModel.orderLiveData.value?.orderTypeValue = orderType
            when (orderType) {
                "1" -> {
                    workOrderViewModel.orderLiveData.value?.orderTypeName = "投诉"
                    mNbAddReport.setTitle("发起投诉")
                    mSrlReportAddress.setLeftText("投诉地点")
                    mTvUserName.text = "投诉人"
                    mEtUserName.hint = "请输入投诉人"
                    mTvUserTel.text = "投诉人电话"
                    mSrlReportPersonType.setLeftText("投诉主体")
                    mTvReportContentHint.text = "投诉内容"
                    mEtReportContent.hint = "详细描述投诉内容"
                    mSrlComplaintsType.isVisible = true

                    // A complaint locks the initiator at index 0 as a customer. The state branch
                    // below runs afterwards and can still override owner: for example, type "1"
                    // with state 2 ends with owner = false and the text 员工.
                    isInitiateByPostSelectable = false
                    workOrderViewModel.orderLiveData.value?.owner = true
                    mSrlReportPersonType.setSecondText(initiateByPostTitleList[0])
                }
                "2", "3" -> {
                    workOrderViewModel.orderLiveData.value?.orderTypeName = "报事报修"
                    mNbAddReport.setTitle("发起报事报修")
                    mSrlReportAddress.setLeftText(getString(R.string.work_order_address))
                    mTvUserName.text = "报事报修人姓名"
                    mTvUserTel.text = "报事报修人电话"
                    mSrlReportPersonType.setLeftText("主体")
                    mEtUserName.hint = "请输入报事报修人姓名"
                    mTvReportContentHint.text = "报事报修内容"
                    mEtReportContent.hint = "详细描述报事报修内容"
                    // Report and repair hide the complaint-type row, so submit never asks for it,
                    // and they leave the initiator selectable unless state fixes it.
                    mSrlComplaintsType.isVisible = false
                }
            }

            //初始发起人
            when (state) {
                // State 0 keeps the defaults set above: owner true, text 顾客 and still selectable,
                // unless type "1" locked it.
                0 -> Unit
                1 -> {
                    //顾客
                    isInitiateByPostSelectable = false
                    workOrderViewModel.orderLiveData.value?.owner = true
                    mSrlReportPersonType.setSecondText(initiateByPostTitleList[0])
                }
                2 -> {
                    //员工
                    isInitiateByPostSelectable = false
                    // For state 2 the list holds only 员工, so index 0 shows staff, and owner is set
                    // to false to match.
                    workOrderViewModel.orderLiveData.value?.owner = false
                    mSrlReportPersonType.setSecondText(initiateByPostTitleList[0])
                }
            }

            // Starts the chain projectList, then default project, then getCommunityList, then
            // communityList, then default community, all handled by the observers in subscribe.
            commonViewModel.getProjectList()
        }
    }

    override fun initView() {
        /*获取发起人*/
        obtainInitiateByPostTitleList()
        initViewModelLoading(equipmentViewModel)

        mDataBind.apply {
            // These rows all go to onClick through single-click listeners, and onClick tells them
            // apart by identity. The scan, equipment, reporter, elevator and switch views get
            // their own handlers below.
            setClickListeners(
                mSrlChooseProject,
                mSrlChooseCommunity,
                mSrlReportAddress,
                mSrlReportPersonType,
                mSrlComplaintsType,
                mSrlReportBelongProfession,
                mSrlReportSubject,
                mTvSubmit
            )
            // Both elevator rows start hidden and appear only while onElevatorSwitchChanged sees
            // the switch on.
            mClElevatorMaintenanceUnit.isGone = true
            mClElevatorName.isGone = true
            // Sets up the picture widget whose validPic list submit splits into network and local
            // paths.
            mWidgetChoosePic.init(this@AddReportActivity)
            mIvScan.setOnSingleClickListener { onScanClick(it) }
            mClEquipmentInfo.setOnSingleClickListener { onEquipmentInfoClick(it) }
            // Tapping the equipment address text clears the chosen equipment through
            // onAddressClick.
            mTvEquipmentAddress.setOnSingleClickListener { onAddressClick(it) }
            mIvChooseReportUser.setOnSingleClickListener { onChooseReportUserClick(it) }
            mClElevatorName.setOnSingleClickListener { onElevatorNameClick(it) }
            mBtnViewSwitch.setOnCheckedChangeListener(onElevatorSwitchChanged)
        }
    }

    override fun subscribe() {
        /*提交结果*/
        workOrderViewModel.addWorkOrderResult.observe(this) {
            // Any emitted result counts as success. The observer shows a toast, logs
            // ticket_order_create_post, posts an empty string on the work_order_state_change
            // channel of LiveEventBus, then finishes the activity.
            ToastUtils.showToast("提交成功")
            AnalyticsHelper.onEventNoParam("ticket_order_create_post")
            LiveEventBus.get("work_order_state_change", String::class.java).post("")
            finish()
        }

        // Null or empty lists are ignored. The item picked by ProjectResultBean.getDefaultItemBean
        // becomes the project, and its id drives the community fetch; a null id leaves the
        // communities unloaded.
        commonViewModel.projectList.observe(this) { list ->
            list?.takeIf { it.isNotEmpty() }?.let {
                val defaultItemBean = ProjectResultBean.getDefaultItemBean(it)
                defaultItemBean?.let { projectResultBean ->
                    mDataBind.mSrlChooseProject.setSecondText(projectResultBean.showName())
                    workOrderViewModel.orderLiveData.value?.projectId = projectResultBean.projectId
                    projectResultBean.projectId?.apply {
                        commonViewModel.getCommunityList(this)
                    }
                }
            }
        }

        // This also fires after a manual project change in onActivityResult, which reloads
        // communities. The new project therefore gets its default community written back over the
        // one that was just cleared.
        commonViewModel.communityList.observe(this) { list ->
            list?.takeIf { it.isNotEmpty() }?.let {
                CommunityBean.getDefaultItemBean(it)?.let { communityBean ->
                    mDataBind.mSrlChooseCommunity.setSecondText(communityBean.communityName)
                    workOrderViewModel.orderLiveData.value?.communityId = communityBean.communityId
                }
            }
        }

        // A null result or an empty equipmentId counts as no equipment found. In elevator mode
        // only elevator equipment is accepted. Otherwise any equipment is taken, and its own
        // isElevatorFlag decides whether a maintenance unit is fetched.
        equipmentViewModel.equipmentInfo.observe(this) {
            //通过二维码查询设备信息
            if (TextUtils.isEmpty(it?.equipmentId).not()) {
                // The draft's elevator field is kept in step with the switch by
                // onElevatorSwitchChanged, and a null value counts as off.
                val elevator =
                    workOrderViewModel.orderLiveData.value?.elevator ?: false
                if (elevator) {
                    //电梯工单，启用扫码信息
                    //电梯服务
                    //判断扫码是否是电梯设备
                    if (it.isElevatorFlag) {
                        // The equipment id becomes the bean value, later the draft's
                        // equipmentNumber, and the address goes in args1, matching what
                        // setEquipmentInfo reads.
                        val nameListSp = NameAndValueBean(
                            it.equipmentName, it.equipmentId.orEmpty()
                        )
                        nameListSp.args1 = it.address
                        setEquipmentInfo(nameListSp, isElevatorEquipment = true)
                    } else {
                        ToastUtils.showToast("该设备不是电梯设备，请关闭 是否电梯工单 开关后重试")
                    }

                } else {
                    val nameListSp = NameAndValueBean(
                        it.equipmentName, it.equipmentId.orEmpty()
                    )
                    nameListSp.args1 = it.address
                    setEquipmentInfo(nameListSp, it.isElevatorFlag)
                }
            } else {
                ToastUtils.showToast(getString(R.string.repair_scan_no_equip))
            }
        }
    }

    /**
     * Returns the views array itself, with this activity set as the single-click listener of each
     * view.
     */
    private fun setClickListeners(vararg views: View) =
        views.apply { forEach { it.setOnSingleClickListener(this@AddReportActivity) } }


    private fun showUserChooser(userList: List<User>) {
        // An empty member list opens no dialog. A member chosen in the dialog is written through
        // fillInformant.
        if (userList.isEmpty()) return
        ChooseReportUserDialog(userList) { itemBean ->
            fillInformant(itemBean)
        }.show(supportFragmentManager)
    }

    private fun submit() {
        // The checks run in this order, and the first failure shows a toast and returns: project,
        // community, address, contact name, phone, complaint type (type "1" only), profession
        // line, elevator equipment (switch on only), then content. A draft field is written only
        // once the checks before it have passed.
        workOrderViewModel.orderLiveData.value?.apply {
            mDataBind.apply {
                when {
                    TextUtils.isEmpty(workOrderViewModel.orderLiveData.value?.projectId) -> {
                        ToastUtils.showToast("请选择所属项目")
                        return
                    }
                    TextUtils.isEmpty(workOrderViewModel.orderLiveData.value?.communityId) -> {
                        ToastUtils.showToast("请选择所属组团")
                        return
                    }
                    // This check reads the row text, not houseId, so a free-text address passes.
                    // The toast reuses the row label, for example 请选择投诉地点 for complaints.
                    TextUtils.isEmpty(mSrlReportAddress.getSecondText()) -> {
                        ToastUtils.showToast("请选择${mSrlReportAddress.getLeftText()}")
                        return
                    }
                }


                // The return inside apply leaves submit itself, not just the lambda.
                val name = mEtUserName.getContent().apply {
                    when {
                        isEmpty() -> {
                            ToastUtils.showMessage("请输入联系人")
                            return
                        }
                    }
                }
                val tel = mEtUserTel.getContent()
                when {
                    TextUtils.isEmpty(tel) -> {
                        ToastUtils.showMessage("请输入联系人电话")
                        return
                    }
                    // tel is rejected only when both x0.r and x0.s return false for it; it passes
                    // if either accepts it.
                    !x0.r(tel) && !x0.s(tel) -> {
                        ToastUtils.showMessage("请输入正确的联系人电话")
                        return
                    }
                }
                //验证投诉类型
                if (TextUtils.equals(orderType, "1")) {
                    // The complaint type is checked on the draft value set in
                    // REQUEST_COMPLAINT_TYPE, not on the row text.
                    if (TextUtils.isEmpty(workOrderViewModel.orderLiveData.value?.ownerOrderTypeValue)) {
                        ToastUtils.showToast("请选择投诉类型")
                        return
                    }
                }

                when {
                    // The profession line is checked through its row text, which REQUEST_LINE sets
                    // together with lineValue.
                    TextUtils.isEmpty(mSrlReportBelongProfession.getSecondText()) -> return ToastUtils.showToast(
                        "请选择专业条线"
                    )
                }
                // elevator is rewritten from the switch here, so the draft matches the switch even
                // if the switch was never toggled.
                elevator = mBtnViewSwitch.isChecked
                //验证电梯相关
                if (mBtnViewSwitch.isChecked) {
                    // equipmentNumber is set only through setEquipmentInfo, from a scan or from
                    // the elevator chooser.
                    if (TextUtils.isEmpty(equipmentNumber)) {
                        ToastUtils.showToast("请选择电梯设备")
                        return
                    }
                }
                val content = mEtReportContent.getContent()
                when {
                    // The empty-content toast reuses the field hint that initData set for the
                    // type, for example 详细描述报事报修内容.
                    TextUtils.isEmpty(content) -> return ToastUtils.showToast(mEtReportContent.hint.toString())
                }

                // These are copied from the fields only now, after validation. Values written
                // earlier by REQUEST_HOUSE_MEMBER are therefore replaced by whatever the user left
                // in the fields.
                remark = content
                informant = name
                phone = tel

                //处理图片等资料

                val iswh = mWidgetChoosePic.validPic
                // With no pictures the order is submitted directly. Otherwise netP and locP split
                // validPic by isNetWorkPath, so together they hold every picture, and one of them
                // is empty only when the other holds all of them. Local-only goes to
                // LocalPicCompressListener, mixed goes to MixedPicCompressListener with netP, and
                // network-only goes to NetPicCompressTask threads. Example: two network paths and
                // one local path take the mixed route.
                if (iswh.isNotEmpty()) {
                    val netP = iswh.filter {
                        it.isNetWorkPath()
                    }
                    val locP = iswh.filter {
                        it.isNetWorkPath().not()
                    }
                    // netP empty here means locP holds every picture, all of them local.
                    if (netP.isEmpty()) {
                        if (locP.isNotEmpty()) {
                            if (!locP[0].isNetWorkPath()) {
                                // l keeps only paths that are non-empty and name an existing
                                // regular file. per starts empty and is handed to the listener
                                // along with l.
                                val per = mutableListOf<String>()
                                val l = mutableListOf<String>()
                                locP.forEach {
                                    if (TextUtils.isEmpty(it).not()) {
                                        val file = File(it)
                                        if (file.isFile && file.exists()) {
                                            l.add(it)
                                        }
                                    }
                                }

                                // If none of the selected local files exist any more, submit stops
                                // with a toast instead of going on with nothing.
                                if (l.isEmpty()) {
                                    return ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                }
                                // The chain receives this activity, 300, the list l, the cache
                                // directory path from FileUtils and the listener, and r() runs it.
                                // What follows after that is up to LocalPicCompressListener.
                                m.a.a.g_2.o(this@AddReportActivity)
                                    .p(300)
                                    .y(l).F(
                                        FileUtils.getCacheDir(this@AddReportActivity).absolutePath
                                    ).B(
                                        LocalPicCompressListener(
                                            per, l, this@AddReportActivity
                                        )
                                    ).r()
                            } else {
                                if (locP.isEmpty()) {
                                    workOrderViewModel.uploadPicsAndSubmit(mutableListOf())
                                } else {
                                    if (locP[0].isNetWorkPath()) {
                                        val al = mutableListOf<String>()
                                        val dialog = LoadingDialog(this@AddReportActivity)
                                        dialog.show()
                                        locP.forEach {
                                            Thread(
                                                LocalPicCompressTask(
                                                    it,
                                                    this@AddReportActivity,
                                                    dialog,
                                                    al,
                                                    locP,
                                                    this@AddReportActivity
                                                )
                                            ).start()
                                        }
                                    } else {
                                        val m = mutableListOf<File>()

                                        locP.forEach {
                                            m.add(File(it))
                                        }
                                        workOrderViewModel.uploadPicsAndSubmit(m)
                                    }
                                }
                            }
                        } else {
                            workOrderViewModel.uploadPicsAndSubmit(mutableListOf())
                        }
                    } else {
                        if (locP.isNotEmpty()) {

                            val ml: MutableList<File>
                            val nl: MutableList<File>
                            if (locP.isEmpty()) {
                                ml = mutableListOf()
                                if (netP.isEmpty()) {
                                    nl = mutableListOf()

                                    val f = mutableListOf<File>()
                                    f.addAll(ml)
                                    f.addAll(nl)
                                    workOrderViewModel.uploadPicsAndSubmit(f)
                                } else {
                                    if (netP[0].isNetWorkPath()) {
                                        val al = mutableListOf<String>()
                                        val dialog = LoadingDialog(this@AddReportActivity)
                                        dialog.show()
                                        netP.forEach {
                                            Thread(
                                                EmptyLocalNetPicMergeTask(
                                                    it,
                                                    this@AddReportActivity,
                                                    dialog,
                                                    al,
                                                    netP,
                                                    ml,
                                                    this@AddReportActivity
                                                )
                                            ).start()
                                        }
                                    } else {
                                        nl = mutableListOf()
                                        netP.forEach {
                                            nl.add(File(it))
                                        }
                                        val f = mutableListOf<File>()
                                        f.addAll(ml)
                                        f.addAll(nl)
                                        workOrderViewModel.uploadPicsAndSubmit(f)

                                    }
                                }
                            } else {
                                // Mixed case: existing local files are collected and compressed
                                // the same way as the local-only route. The difference is that the
                                // listener is MixedPicCompressListener, which also receives netP.
                                if (!locP[0].isNetWorkPath()) {
                                    val per = mutableListOf<String>()
                                    val l = mutableListOf<String>()
                                    locP.forEach {
                                        if (TextUtils.isEmpty(it).not()) {
                                            val file = File(it)
                                            if (file.isFile && file.exists()) {
                                                l.add(it)
                                            }
                                        }
                                    }

                                    // Stops with the same toast when none of the local files
                                    // exist, even though network pictures are present.
                                    if (l.isEmpty()) {
                                        return ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                    }
                                    m.a.a.g_2.o(this@AddReportActivity)
                                        .p(300)
                                        .y(l).F(
                                            FileUtils.getCacheDir(this@AddReportActivity)
                                                .absolutePath
                                        ).B(
                                            MixedPicCompressListener(
                                                per,
                                                l,
                                                this@AddReportActivity,
                                                netP,
                                                this@AddReportActivity
                                            )
                                        ).r()
                                } else {
                                    if (locP.isNotEmpty()) {
                                        if (locP[0].isNetWorkPath()) {
                                            val al = mutableListOf<String>()
                                            val dialog = LoadingDialog(this@AddReportActivity)
                                            dialog.show()
                                            locP.forEach {
                                                Thread(
                                                    LocalPicMergeTask(
                                                        it,
                                                        this@AddReportActivity,
                                                        dialog,
                                                        al,
                                                        locP,
                                                        this@AddReportActivity,
                                                        netP,
                                                        this@AddReportActivity
                                                    )
                                                ).start()
                                            }
                                        } else {
                                            ml = mutableListOf()
                                            locP.forEach {
                                                ml.add(File(it))
                                            }
                                            if (netP.isEmpty()) {
                                                nl = mutableListOf()
                                                val f = mutableListOf<File>()
                                                f.addAll(ml)
                                                f.addAll(nl)
                                                workOrderViewModel.uploadPicsAndSubmit(f)
                                            } else {
                                                if (netP[0].isNetWorkPath()) {
                                                    val al =
                                                        mutableListOf<String>()
                                                    val dialog = LoadingDialog(this@AddReportActivity)
                                                    dialog.show()
                                                    netP.forEach {
                                                        Thread(
                                                            NetPicMergeTask(
                                                                it,
                                                                this@AddReportActivity,
                                                                dialog,
                                                                al,
                                                                netP,
                                                                ml,
                                                                this@AddReportActivity
                                                            )
                                                        ).start()
                                                    }
                                                } else {
                                                    nl = mutableListOf()
                                                    netP.forEach {
                                                        nl.add(File(it))
                                                    }
                                                    val f =
                                                        mutableListOf<File>()
                                                    f.addAll(ml)
                                                    f.addAll(nl)
                                                    workOrderViewModel.uploadPicsAndSubmit(f)

                                                }
                                            }
                                        }
                                    } else {
                                        ml = mutableListOf()
                                        if (netP.isEmpty()) {
                                            nl = mutableListOf()
                                            val f = mutableListOf<File>()
                                            f.addAll(ml)
                                            f.addAll(nl)
                                            workOrderViewModel.uploadPicsAndSubmit(f)
                                        } else {
                                            if (netP[0].isNetWorkPath()) {
                                                val al =
                                                    mutableListOf<String>()
                                                val dialog = LoadingDialog(this@AddReportActivity)
                                                dialog.show()
                                                netP.forEach {
                                                    Thread(
                                                        NoLocalNetPicMergeTask(
                                                            it,
                                                            this@AddReportActivity,
                                                            dialog,
                                                            al,
                                                            netP,
                                                            ml,
                                                            this@AddReportActivity
                                                        )
                                                    ).start()
                                                }
                                            } else {
                                                nl = mutableListOf()
                                                netP.forEach {
                                                    nl.add(File(it))
                                                }
                                                val f =
                                                    mutableListOf<File>()
                                                f.addAll(ml)
                                                f.addAll(nl)
                                                workOrderViewModel.uploadPicsAndSubmit(f)

                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (netP.isEmpty()) {
                                workOrderViewModel.uploadPicsAndSubmit(mutableListOf())
                            } else {
                                if (netP[0].isNetWorkPath()) {
                                    // Network pictures only: a LoadingDialog is shown, and one
                                    // thread per path runs NetPicCompressTask. All of these
                                    // threads share the same al list, the full netP list and the
                                    // one dialog.
                                    val al = mutableListOf<String>()
                                    val dialog = LoadingDialog(this@AddReportActivity)
                                    dialog.show()
                                    netP.forEach {
                                        Thread(
                                            NetPicCompressTask(
                                                it,
                                                this@AddReportActivity,
                                                dialog,
                                                al,
                                                netP,
                                                this@AddReportActivity
                                            )
                                        ).start()
                                    }
                                } else {
                                    val m = mutableListOf<File>()

                                    netP.forEach {
                                        m.add(File(it))
                                    }
                                    workOrderViewModel.uploadPicsAndSubmit(m)
                                }
                            }
                        }
                    }
                } else workOrderViewModel.submit()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for every request code, and each branch below
        // returns early when its extra is missing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_SCAN -> {
                    // A null scan result returns silently. A code that parses empty, or a parse
                    // that throws, shows the same no-equipment toast. A usable code goes to
                    // queryEquipmentInfo, whose answer arrives in the equipmentInfo observer.
                    val result = ScanHelper.getResult(data) ?: return
                    try {
                        val code = EquipmentCodeParser.parse(result)
                        if (!TextUtils.isEmpty(code)) {
                            equipmentViewModel.queryEquipmentInfo(code ?: "")
                        } else {
                            ToastUtils.showToast(getString(R.string.repair_scan_no_equip))
                        }
                    } catch (e: Exception) {
                        ToastUtils.showToast(getString(R.string.repair_scan_no_equip))
                    }
                }
                REQUEST_HOUSE_MEMBER -> {
                    // Missing name or phone extras become empty strings, while informantBy may
                    // stay null. Both the draft and the fields are updated, but submit later
                    // copies name and phone again from the fields.
                    val informantId = data?.getStringExtra("id")
                    val customerName = data?.getStringExtra("customerName") ?: ""
                    val customerPhone = data?.getStringExtra("customerPhone") ?: ""
                    workOrderViewModel.orderLiveData.value?.apply {
                        informantBy = informantId
                        informant = customerName
                        phone = customerPhone
                    }
                    mDataBind.mEtUserName.setText(customerName)
                    mDataBind.mEtUserTel.setText(customerPhone)
                }
                REQUEST_LINE -> {
                    val bean = data?.getSerializableExtra("key_bean") as NameAndValueBean? ?: return
                    // The subject chooser is filtered by lineValue, so a different line clears the
                    // chosen subject. Picking the same line again keeps it.
                    if (!TextUtils.equals(workOrderViewModel.orderLiveData.value?.lineValue, bean.value)) {
                        mDataBind.mSrlReportSubject.setSecondText("")
                        workOrderViewModel.orderLiveData.value?.subjectId = null
                    }
                    mDataBind.mSrlReportBelongProfession.setSecondText(bean.name)
                    workOrderViewModel.orderLiveData.value?.lineName = bean.name
                    workOrderViewModel.orderLiveData.value?.lineValue = bean.value
                }
                REQUEST_COMPLAINT_TYPE -> {
                    val bean = data?.getSerializableExtra("key_bean") as NameAndValueBean? ?: return
                    mDataBind.mSrlComplaintsType.setSecondText(bean.name)
                    workOrderViewModel.orderLiveData.value?.ownerOrderTypeName = bean.name
                    workOrderViewModel.orderLiveData.value?.ownerOrderTypeValue = bean.value
                }
                REQUEST_SUBJECT -> {
                    val bean = data?.getSerializableExtra("key_bean") as SubjectBean? ?: return
                    mDataBind.mSrlReportSubject.setSecondText(bean.showContent())
                    workOrderViewModel.orderLiveData.value?.subjectId = bean.id
                }
                REQUEST_PROJECT -> {
                    val bean = data?.getSerializableExtra("key_bean") as NameAndValueBean? ?: return
                    // Only a real project change resets what depends on it: community always;
                    // house, address, contact and informantBy when a house id was set; then
                    // equipment and subject. Picking the same project again only updates the label
                    // and reloads communities.
                    if (!TextUtils.equals(bean.value, workOrderViewModel.orderLiveData.value?.projectId)) {
                        workOrderViewModel.orderLiveData.value?.let { body ->
                            body.communityId = null
                            mDataBind.mSrlChooseCommunity.setSecondText("")
                            //项目变化后清除地址和联系人
                            if (!TextUtils.isEmpty(body.houseId)) {
                                workOrderViewModel.orderLiveData.value?.houseId = null
                                workOrderViewModel.orderLiveData.value?.address = null
                                mDataBind.mSrlReportAddress.setSecondText("")
                                mDataBind.mEtUserName.setText("")
                                mDataBind.mEtUserTel.setText("")
                                workOrderViewModel.orderLiveData.value?.informantBy = null
                            }
                            setEquipmentInfo(null, false)
                            mDataBind.mSrlReportSubject.setSecondText("")
                            workOrderViewModel.orderLiveData.value?.subjectId = null
                        }
                    }
                    mDataBind.mSrlChooseProject.setSecondText(bean.name)
                    workOrderViewModel.orderLiveData.value?.projectId = bean.value
                    // Reloading communities makes the communityList observer fill in the default
                    // community for the new project.
                    workOrderViewModel.orderLiveData.value?.projectId?.let {
                        commonViewModel.getCommunityList(it)
                    }
                }
                REQUEST_COMMUNITY -> {
                    val bean = data?.getSerializableExtra("key_bean") as NameAndValueBean? ?: return
                    // A community change clears the house-linked address and contact (when a house
                    // id is set) and the equipment, but keeps project and subject.
                    if (!TextUtils.equals(bean.value, workOrderViewModel.orderLiveData.value?.communityId)) {
                        workOrderViewModel.orderLiveData.value?.let { body ->
                            //组团变化后清除地址和联系人
                            if (!TextUtils.isEmpty(body.houseId)) {
                                workOrderViewModel.orderLiveData.value?.houseId = null
                                workOrderViewModel.orderLiveData.value?.address = null
                                mDataBind.mSrlReportAddress.setSecondText("")
                                mDataBind.mEtUserName.setText("")
                                mDataBind.mEtUserTel.setText("")
                                workOrderViewModel.orderLiveData.value?.informantBy = null
                            }
                            setEquipmentInfo(null, false)
                        }
                    }
                    mDataBind.mSrlChooseCommunity.setSecondText(bean.name)
                    workOrderViewModel.orderLiveData.value?.communityId = bean.value
                }
                REQUEST_EQUIPMENT -> {
                    val bean = data?.getSerializableExtra("key_bean") as NameAndValueBean? ?: return
                    // Equipment picked from this chooser is always treated as elevator equipment,
                    // so its maintenance unit is fetched.
                    setEquipmentInfo(bean, true)
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            mDataBind.mSrlChooseProject -> {
                // Type 7 lists projects. The current projectId goes in the equipmentNumber slot as
                // the preselected value; the other choosers use the same slot for their current
                // value.
                ChooseWorkOrderLineActivity.Launcher.startForResult(
                    fromActivity = this@AddReportActivity,
                    type = 7,
                    requestCode = REQUEST_PROJECT,
                    equipmentNumber = workOrderViewModel.orderLiveData.value?.projectId,
                    equimentLevelFour = true
                )
            }
            mDataBind.mSrlChooseCommunity -> {
                // Communities need a project first, so while projectId is null the toast shows
                // instead.
                workOrderViewModel.orderLiveData.value?.projectId?.let {
                    ChooseWorkOrderLineActivity.Launcher.startForResult(
                        fromActivity = this@AddReportActivity,
                        type = 6,
                        requestCode = REQUEST_COMMUNITY,
                        projectId = workOrderViewModel.orderLiveData.value?.projectId,
                        equipmentNumber = workOrderViewModel.orderLiveData.value?.communityId,
                        equimentLevelFour = true
                    )
                } ?: ToastUtils.showToast("请选择所属项目")
            }
            mDataBind.mSrlComplaintsType -> {
                ChooseWorkOrderLineActivity.Launcher.startForResult(
                    fromActivity = this@AddReportActivity,
                    type = 2,
                    requestCode = REQUEST_COMPLAINT_TYPE,
                    equipmentNumber = workOrderViewModel.orderLiveData.value?.ownerOrderTypeValue,
                    equimentLevelFour = true
                )
            }
            mDataBind.mSrlReportAddress -> {
                openReportAddress()
            }
            mDataBind.mSrlReportBelongProfession -> {
                ChooseWorkOrderLineActivity.Launcher.startForResult(
                    fromActivity = this@AddReportActivity,
                    type = 1,
                    requestCode = REQUEST_LINE,
                    equipmentNumber = workOrderViewModel.orderLiveData.value?.lineValue,
                    equimentLevelFour = true
                )

            }
            mDataBind.mSrlReportPersonType -> {
                // When type or state has locked the initiator, tapping the row does nothing.
                if (!isInitiateByPostSelectable) return
                val dialog = SingleChoiceDialog("请选择${mDataBind.mSrlReportPersonType.getLeftText()}",
                    initiateByPostTitleList,
                    object : SingleChoiceDialog.OnItemSelectListener {
                        override fun onItemSelect(position: Int, content: String) {
                            mDataBind.mSrlReportPersonType.setSecondText(
                                initiateByPostTitleList[position]
                            )
                            // Position 0 means customer. With state 0 the list is [顾客, 员工], so
                            // choosing 顾客 sets owner true and choosing 员工 sets it false.
                            workOrderViewModel.orderLiveData.value?.owner =
                                position == 0
                        }
                    })
                dialog.show(supportFragmentManager)
            }
            mDataBind.mSrlReportSubject -> {
                // The subject row opens chooseProject, whose result returns as REQUEST_SUBJECT.
                chooseProject()
            }
            mDataBind.mTvSubmit -> {
                submit()
            }
        }
    }


    /*选择地址结果*/

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.isResultOk()) {
            // Any address result first wipes the contact name, phone and informantBy, so no
            // contact from an earlier address stays behind.
            val intent = it.data
            intent?.apply {
                val item = getSerializableExtra("key_bean") as CommunityHouseResponse?
                mDataBind.mEtUserName.setText("")
                mDataBind.mEtUserTel.setText("")
                workOrderViewModel.orderLiveData.value?.informantBy = null
                item?.let {
                    // A typed address is stored with houseId null, which later blocks the
                    // house-member picker. A listed house stores its id and its formatted address
                    // instead.
                    if (it.isUseOriginalTextItem) {
                        workOrderViewModel.orderLiveData.value?.apply {
                            houseId = null
                            address = it.inputText
                        }
                        mDataBind.mSrlReportAddress.setSecondText(it.inputText)
                    } else {
                        workOrderViewModel.orderLiveData.value?.apply {
                            houseId = it.houseId
                            address = it.showAddress()
                        }
                        mDataBind.mSrlReportAddress.setSecondText(it.showAddress())
                        if (!TextUtils.isEmpty(it.houseId)) {
                            // The house members are fetched. Exactly one member is filled in
                            // directly, several open ChooseReportUserDialog, and none leaves the
                            // contact fields empty.
                            workOrderViewModel.getHouseMembers(it.houseId) {
                                if (!it.isNullOrEmpty()) {
                                    if (it.size == 1) {
                                        fillInformant(it[0])
                                    } else {
                                        showUserChooser(it)
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /*选择上报地址*/
    private fun openReportAddress() {
        workOrderViewModel.orderLiveData.value?.apply {
            // Addresses are listed per community, so a community must be chosen first. If the
            // draft is null, nothing happens.
            if (TextUtils.isEmpty(communityId)) {
                ToastUtils.showToast("请先选择所属组团")
            } else {
                resultLauncher.launch(
                    ChooseReportAddressActivity.createIntent(
                        this@AddReportActivity, communityId.orEmpty()
                    )
                )
            }
        }
    }


    private fun chooseProject() {
        // Opens ChooseWorkOrderProjectActivity for REQUEST_SUBJECT with the current projectId and
        // lineValue, passed as lineName. The pick is stored as subjectId in onActivityResult.
        ChooseWorkOrderProjectActivity.Launcher.startForResult(
            fromActivity = this@AddReportActivity,
            requestCode = REQUEST_SUBJECT,
            projectId = workOrderViewModel.orderLiveData.value?.projectId,
            lineName = workOrderViewModel.orderLiveData.value?.lineValue
        )
    }

    /**
     * Each request code ties a launched chooser to its branch in onActivityResult, so the codes
     * must stay distinct from each other.
     */
    companion object {
        /*扫一扫绑定设备*/
        const val REQUEST_SCAN = 101

        /*选择投诉人*/
        const val REQUEST_HOUSE_MEMBER = 103

        /*选择专业条线*/
        const val REQUEST_LINE = 104

        /*选择投诉类型*/
        const val REQUEST_COMPLAINT_TYPE = 105

        const val REQUEST_PERSON_TYPE = 106

        /*选择主题*/
        const val REQUEST_SUBJECT = 107

        //选择项目
        const val REQUEST_PROJECT = 108

        //选择组团
        const val REQUEST_COMMUNITY = 109

        //选择电梯设备
        const val REQUEST_EQUIPMENT = 110

        /**
         * The order type string is read by orderType and the state by state. The default state of
         * 0 lets the user choose between customer and staff.
         */
        fun start(activity: Activity, orderTypeValue: String, state: Int = 0) {
            val intent = Intent(activity, AddReportActivity::class.java).apply {
                putExtra("type", orderTypeValue)
                putExtra("key_state", state)

            }
            activity.startActivity(intent)
        }
    }

    override fun getViewModel(): WorkOrderViewModel = workOrderViewModel

    override fun getLayoutId(): Int = R.layout.activity_add_report
}

/*
 * Runs the form that creates a complaint or report-and-repair work order, writing every choice
 * into the work order held by AddReportViewModel. Launch extras set the order type and whether
 * customer, staff or both may be the reporting subject. Loading projects starts an observer chain
 * that picks a default project and then a default community. Picking a new project or community
 * clears the address, contact, equipment and subject tied to the old one. On submit, fields are
 * checked in a fixed order, photos and videos are compressed, and the files go to addWorkOrder,
 * whose success posts a refresh event and closes the screen.
 */
package com.taltatix.ticket.feature.repair

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.common.util.ScanHelper
import app.common.util.requestRecordAudio as checkAudioPermission
import app.common.util.requestCamera
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import app.ui.clickWithTrigger as clickNoRepeat
import com.blankj.utilcode.util.RegexUtils
import com.huawei.hms.hmsscankit.ScanUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.chooseitem.KQChooseCommunityActivity
import com.taltatix.baseui.comm.chooseitem.KQChooseProjectActivity
import com.taltatix.baseui.comm.chooseitem.KQCommonChooseActivity
import com.taltatix.baseui.comm.equip.EquipmentViewModel
import com.taltatix.baseui.comm.house.address.ChooseReportAddressActivity
import com.taltatix.baseui.comm.house.user.HouseMemberChooseItemActivity
import com.taltatix.baseui.comm.house.user.dialog.AddReportChooseMemberDialog
import com.taltatix.baseui.comm.subject.ChooseWorkOrderProjectActivity
import com.taltatix.baseui.widget.dialog.ListDialog
import com.taltatix.speech_asr.SpeechAsrConfig
import com.taltatix.speech_asr.SpeechAsrCredential
import com.taltatix.speech_asr.VoiceAsrEditHelper
import com.taltatix.speech_asr.VoiceAsrIcon
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.ElevatorMaintenanceBinding
import com.taltatix.ticket.feature.choose.TicketChooseEquipmentActivity
import com.taltatix.ticket.feature.viewmodel.WorkOrderMaintenanceUnitViewModel
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.CommunityBean
import com.pelmeza.basecore.entity.response.CommunityHouseResponse
import com.pelmeza.basecore.entity.response.ProjectResultBean
import com.pelmeza.basecore.entity.response.SubjectBean
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.basecore.ext.isOk
import com.pelmeza.basecore.ext.textValue
import com.pelmeza.basecore.ext.textValueOrNull
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.ui.format.DeviceIdParser
import com.pelmeza.basecore.widget.LoadingDialog
import top.zibin.luban.Luban
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.util.UUID
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import top.zibin.luban.OnCompressListener
import com.hw.videoprocessor.VideoProcessor

/**
 * 添加报事报修
 */
class AddReportActivity : BindingActivity<ElevatorMaintenanceBinding>(),
    View.OnClickListener {

    /**
     * AddReportViewModel and CommonViewModel come from Koin's viewModel() delegate, while the
     * equipment and maintenance view models use the androidx viewModels() delegate. Both delegates
     * create their view model on first access, and the getters further down only forward to them.
     */
    private val orderViewModelLazy: AddReportViewModel by viewModel()

    private val commonViewModelLazy: CommonViewModel by viewModel()

    private val equipmentViewModelLazy: EquipmentViewModel by viewModels()

    private val maintenanceViewModelLazy: WorkOrderMaintenanceUnitViewModel by viewModels()

    /**
     * This is the "type" extra written by startPage. A missing extra gives "", which matches
     * neither "1" nor "2"/"3" in initData, so none of the type-specific labels are applied and
     * complaint-type validation is skipped.
     */
    private val orderTypeLazy: String by lazy { intent.getStringExtra("type") ?: "" }

    /**
     * getIntExtra falls back to 0, so this is never null in practice despite the Int? type. State
     * 0 offers both customer and staff in initView and defaults to customer in initData.
     */
    private val orderStateLazy: Int? by lazy { intent.getIntExtra("key_state", 0) }

    /**
     * This is registered as a field initializer because result launchers must be registered before
     * the activity is started. The callback ignores any result that is not OK or carries no data.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.isOk()) {
            result.data?.let { data ->
                val houseBean = data.getSerializableExtra("key_bean") as CommunityHouseResponse?
                var oldText = mDataBind.reportPersonTypeView.secondText
                setReportType(oldText ?: "")
                houseBean?.let {
                    if (it.isUseOriginalTextItem) {//用户自己编辑的item名称，houseID为null
                        // Free text has no house behind it. Both the member lookup here and the
                        // member icon's check in initView see no houseId, so no member can be
                        // picked for such an address.
                        orderViewModel.workOrder.value?.houseId=null
                        orderViewModel.workOrder.value?.address=it.inputText
                        mDataBind.reportAddressView.secondText=it.inputText
                    } else {
                        orderViewModel.workOrder.value?.houseId = it.houseId
                        orderViewModel.workOrder.value?.address = it.showAddress()
                        mDataBind.reportAddressView.secondText = it.showAddress()
                        // Members are looked up only for a real house and only while the subject
                        // is customer. For staff, the contact keeps the logged-in account's
                        // details filled by setReportType.
                        if (!TextUtils.isEmpty(it.houseId)) {
                            if (orderViewModel.workOrder.value?.owner==true) {
                                //获取顾客信息
                                orderViewModel.getHouseUserListV2(it.houseId) { list ->
                                    if (!list.isNullOrEmpty()) {
                                        // One member fills the contact directly and several open
                                        // the member dialog. An empty or null list leaves the
                                        // contact fields as setReportType just cleared them.
                                        if (list.size == 1) {
                                            fillInformant(list[0])
                                        } else {
                                            showMemberDialog(list)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * These observers handle submit success, the project and community lists, and scanned
     * equipment. They are tied to this activity's lifecycle, so late results after finish are not
     * delivered.
     */
    override fun subscribe() {

        //提交成功
        orderViewModel.getSubmitSuccess().observe(this) {
            // After addWorkOrder reports success, the screen shows a toast, records a tracking
            // event and posts an empty string on the "work_order_state_change" bus key for any
            // subscriber. It then finishes.
            ToastUtils2.showInfo("提交成功")
            //发送统计事件
            EventTracker.onEventNoParam("ticket_order_create_post")
            LiveEventBus.get("work_order_state_change", String::class.java).post("")
            finish()
        }
        //获取项目列表数据
        commonViewModel.projectList.observe(this) {
            // This fires after getProjectList in initData. getDefaultItemBean picks one project
            // from the list, and a null pick leaves the project empty. When the picked project has
            // an id, its community list is requested, and the next observer turns that list into a
            // default community.
            if (!it.isNullOrEmpty()) {
                ProjectResultBean.getDefaultItemBean(it)?.let { bean ->
                    mDataBind.chooseProjectView.secondText = bean.showName()
                    orderViewModel.workOrder.value?.projectId = bean.projectId
                    bean.projectId?.let { id -> commonViewModel.getProjectCommunityList(id) }
                }
            }
        }
        //获取组团列表
        commonViewModel.projectCommunityList.observe(this) {
            // This also fires when a project change in onActivityResult reloads communities, so a
            // new project gets a default community whenever getDefaultItemBean returns one. An
            // empty list leaves communityId as it was cleared.
            if (!it.isNullOrEmpty()) {
                //设置默认组团
                CommunityBean.getDefaultItemBean(it)?.let { bean ->
                    mDataBind.chooseCommunityView.secondText = bean.communityName
                    orderViewModel.workOrder.value?.communityId = bean.communityId
                }
            }
        }
        //获取设备基础信息
        equipmentViewModel.equipmentBean.observe(this) { bean ->
            if (bean?.equipmentId.isNullOrEmpty()) {
                // A bean without equipmentId counts as a failed scan. Only the toast is shown, and
                // the equipment already on the form stays as it was.
                ToastUtils2.showInfo(getString(R.string.repair_scan_error))
                return@observe
            }
            // With the elevator switch on, only equipment flagged as an elevator is accepted, and
            // it is stored as elevator equipment. With the switch off, any equipment is accepted
            // and its own flag decides whether the maintenance unit is looked up.
            if (orderViewModel.workOrder.value?.elevator == true) {
                if (bean.isElevatorFlag()) {
                    setEquipmentInfo(
                        NameAndValueBean(
                            bean.equipmentName,
                            bean.equipmentId ?: ""
                        ).apply {
                            // args1 carries the equipment address into setEquipmentInfo, which
                            // stores it as equipmentAddress on the work order.
                            args1 = bean.address
                        }, true
                    )
                } else {
                    ToastUtils2.showInfo("该设备不是电梯设备，请关闭 是否电梯工单 开关后重试")
                }
            } else {
                setEquipmentInfo(
                    NameAndValueBean(bean?.equipmentName, bean?.equipmentId ?: "").apply {
                        args1 = bean?.address
                    },
                    bean.isElevatorFlag()
                )
            }
        }
    }

    /**
     * Stores or clears the chosen equipment on both the work order and the view. A non-null bean
     * supplies name, args1 as address and value as equipment number. A null bean restores the hint
     * and empties every equipment field and both maintenance staff edits.
     */
    private fun setEquipmentInfo(it: NameAndValueBean?, elevator: Boolean) {
        // The earlier equipment's maintenance fields are cleared; only elevator equipment
        // triggers the asynchronous maintenance unit lookup that fills them again.
        orderViewModel.workOrder.value?.maintenanceUnitId = null
        orderViewModel.workOrder.value?.maintenanceUnitName = null
        orderViewModel.workOrder.value?.maintenanceStaffName = null
        orderViewModel.workOrder.value?.maintenanceStaffPhone = null
        // The unit title is blanked at once, so a unit name from the previous equipment is not
        // shown while a new lookup is running.
        mDataBind.elevatorMaintenanceUnitTitle.text = ""
        if (it != null) {
            mDataBind.secondHintText.visibility = View.GONE
            mDataBind.equipmentAddressValue.visibility = View.VISIBLE
            mDataBind.equipmentAddressValue.text = it.name

            orderViewModel.workOrder.value?.equipmentName = it.name
            orderViewModel.workOrder.value?.equipmentAddress = it.args1
            orderViewModel.workOrder.value?.equipmentNumber = it.value
            // elevatorEquipment records the flag passed in here. It is kept separate from the
            // elevator field, which submitOrder copies from evaluatorSwitch.
            orderViewModel.workOrder.value?.elevatorEquipment = elevator

            mDataBind.elevatorNameTitle.setText(it.name)
            if (elevator) {
                mDataBind.elevatorNameTitle.text = it.name
                // The lookup result fills unit id, unit name and staff contact. A null result
                // clears them but still shows the two staff edits, empty, so the user can type a
                // contact. submitOrder reads that contact whenever the elevator switch is on.
                maintenanceViewModel.getEquipmentMaintenanceUnit(it.value ?: "") { bean ->
                    bean?.apply {
                        orderViewModel.workOrder.value?.maintenanceUnitId = id
                        orderViewModel.workOrder.value?.maintenanceUnitName =
                            maintenanceUnitName
                        orderViewModel.workOrder.value?.maintenanceStaffName = contact
                        orderViewModel.workOrder.value?.maintenanceStaffPhone = contactPhone
                        mDataBind.elevatorMaintenanceUnitTitle.text = maintenanceUnitName
                        mDataBind.elevatorMaintenanceUserEdit.visibility = View.VISIBLE
                        mDataBind.elevatorMaintenanceUserPhoneEdit.visibility = View.VISIBLE
                        mDataBind.elevatorMaintenanceUserEdit.setText(contact)
                        mDataBind.elevatorMaintenanceUserPhoneEdit.setText(contactPhone)
                    } ?: run {
                        orderViewModel.workOrder.value?.maintenanceUnitId = null
                        orderViewModel.workOrder.value?.maintenanceUnitName = null
                        orderViewModel.workOrder.value?.maintenanceStaffName = null
                        orderViewModel.workOrder.value?.maintenanceStaffPhone = null
                        mDataBind.elevatorMaintenanceUnitTitle.text = ""
                        mDataBind.elevatorMaintenanceUserEdit.visibility = View.VISIBLE
                        mDataBind.elevatorMaintenanceUserPhoneEdit.visibility = View.VISIBLE
                        mDataBind.elevatorMaintenanceUserEdit.setText("")
                        mDataBind.elevatorMaintenanceUserPhoneEdit.setText("")
                    }
                }
            }
        } else {
            // This branch runs when the shown equipment is tapped, after a project or community
            // change, and when the switch turns on for a non-elevator scan. After it, submitOrder
            // rejects an elevator order until equipment is chosen again.
            mDataBind.secondHintText.visibility = View.VISIBLE
            mDataBind.equipmentAddressValue.visibility = View.GONE
            mDataBind.equipmentAddressValue.text = ""
            mDataBind.elevatorMaintenanceUnitTitle.text = ""
            mDataBind.elevatorNameTitle.text = ""
            orderViewModel.workOrder.value?.equipmentName = null
            orderViewModel.workOrder.value?.equipmentAddress = null
            orderViewModel.workOrder.value?.equipmentNumber = null
            orderViewModel.workOrder.value?.elevatorEquipment = null
            mDataBind.elevatorMaintenanceUserEdit.setText("")
            mDataBind.elevatorMaintenanceUserPhoneEdit.setText("")
        }
    }

    /**
     * Returns the raw "type" extra, which is "" when absent. submitOrder and initData compare it
     * against "1".
     */
    private fun getOrderType(): String? {
        return orderTypeLazy
    }

    private fun getOrderState(): Int? {
        return orderStateLazy
    }

    /**
     * Clicks arrive here only from the views registered through setClickListeners in initView.
     * Views are matched by identity, and any other view falls through to the empty else.
     */
    override fun onClick(v: View) {
        when (v) {
            mDataBind.chooseProjectView -> {
                // The current projectId is passed along to the project picker, and the picker's
                // result comes back under REQUEST_CHOOSE_PROJECT.
                KQChooseProjectActivity.startPage(
                    this,
                    REQUEST_CHOOSE_PROJECT,
                    true,
                    orderViewModel.workOrder.value?.projectId
                )
            }

            mDataBind.chooseCommunityView -> {
                // A community is chosen within a project, so the community picker opens only once
                // projectId is set.
                if (orderViewModel.workOrder.value?.projectId == null) {
                    ToastUtils2.showInfo("请选择所属项目")
                    return
                } else {
                    KQChooseCommunityActivity.startPage(
                        this,
                        REQUEST_CHOOSE_COMMUNITY,
                        orderViewModel.workOrder.value?.projectId ?: "",
                        true,
                        orderViewModel.workOrder.value?.communityId
                    )
                }

            }

            mDataBind.reportAddressView -> {
                onChooseReportAddress()
            }

            mDataBind.reportPersonTypeView -> {//主体不允许修改时不弹出
                if (!orderTypeChangeable) return
                // With one option or none there is nothing to choose, so no dialog opens. State 1
                // offers only customer, state 2 only staff, and any state other than 0, 1 or 2
                // leaves the list empty.
                if (orderTypeOptions.size <= 1) {
                    return
                }
                ListDialog(
                    "请选择${mDataBind.reportPersonTypeView.getLeftText()}",
                    orderTypeOptions,
                    object : ListDialog.ItemSelectListener {
                        override fun onItemSelected(position: Int, content: String) {
                            // autoFill is true only for a choice made in this dialog. Switching to
                            // customer with a house already chosen therefore loads its members and
                            // opens the member dialog, even when the house has a single member.
                            setReportType(content, true)
                        }
                    }).show(supportFragmentManager)
            }

            // Opens the shared chooser with 2 as its mode argument and the current complaint type
            // value. The result is handled under REQUEST_CHOOSE_ORDER_TYPE.
            mDataBind.complaintsTypeView -> {
                //投诉类型，弹出分类选择
                KQCommonChooseActivity.startPage(
                    this,
                    2,
                    REQUEST_CHOOSE_ORDER_TYPE,
                    orderViewModel.workOrder.value?.ownerOrderTypeValue,
                )
            }

            // Uses the same chooser with 1 as its mode argument, for the profession line. The
            // chosen lineValue also filters the subject picker opened by openSubjectPage.
            mDataBind.reportBelongProfessionView -> {
                KQCommonChooseActivity.startPage(
                    this,
                    1,
                    REQUEST_CHOOSE_LINE,
                    orderViewModel.workOrder.value?.lineValue,
                )
            }

            mDataBind.reportSubjectView -> {
                //专项
                openSubjectPage()
            }

            mDataBind.submitText -> {//提交，必填项判断
                // Recognition is stopped before validation so the content field is not being
                // written by a running recording while it is read.
                voiceAsrHelper?.stop()
                submitOrder()
            }

            else -> {}
        }
    }

    /**
     * 专项
     */
    private fun openSubjectPage() {
        // Subjects are requested for the current project and line. This is why changing either of
        // them clears subjectId in onActivityResult.
        ChooseWorkOrderProjectActivity.startPage(
            this,
            REQUEST_CHOOSE_SUBJECT,
            orderViewModel.workOrder.value?.projectId,
            orderViewModel.workOrder.value?.lineValue
        )
    }


    /**
     * 提交工单，校验必填项并处理图片
     */
    private fun submitOrder() {
        // The checks run in this order: project, community, address label, contact name, contact
        // phone, phone format, complaint type (type "1" only), profession line, elevator equipment
        // when the switch is on, then content. The first failure shows its own toast and returns.
        // A null work order skips the whole submit.
        orderViewModel.workOrder.value?.apply {
            if (TextUtils.isEmpty(projectId)) {
                ToastUtils2.showInfo("请选择所属项目")
                return
            }
            if (TextUtils.isEmpty(communityId)) {
                ToastUtils2.showInfo("请选择所属组团")
                return
            }
            // The address is checked through its label text, not houseId, so a free-text address
            // from the chooser passes this check.
            if (TextUtils.isEmpty(mDataBind.reportAddressView.secondText)) {
                ToastUtils2.showInfo("请选择${mDataBind.reportAddressView.getLeftText()}")
                return
            }
            val informantString = mDataBind.userNameEdit.textValue()
            if (TextUtils.isEmpty(informantString)) {
                ToastUtils2.showNotice("请输入联系人")
                return
            }
            val phoneString = mDataBind.userTelEdit.textValue()
            if (TextUtils.isEmpty(phoneString)) {
                ToastUtils2.showNotice("请输入联系人电话")
                return
            }
            //验证手机号是否正确
            if (!RegexUtils.isMobileSimple(phoneString) && !RegexUtils.isTel(phoneString)) {
                // This is reached only when both RegexUtils checks reject the text, so either a
                // mobile-style or a landline-style number is enough. A value such as "abc" fails
                // both and stops the submit.
                ToastUtils2.showNotice("请输入正确的联系人电话")
                return
            }
            if (TextUtils.equals(getOrderType(), "1")) {
                if (TextUtils.isEmpty(orderViewModel.workOrder.value?.ownerOrderTypeValue)) {
                    ToastUtils2.showInfo("请选择投诉类型")
                    return
                }
            }
            if (TextUtils.isEmpty(mDataBind.reportBelongProfessionView.secondText)) {
                ToastUtils2.showInfo("请选择专业条线")
                return
            }

            // The switch state is copied into elevator, and the next check reads the switch
            // directly. An elevator order therefore cannot go out without an equipmentNumber.
            elevator = mDataBind.evaluatorSwitch.isChecked
            if (mDataBind.evaluatorSwitch.isChecked && TextUtils.isEmpty(equipmentNumber)) {
                ToastUtils2.showInfo("请选择电梯设备")
                return
            }
            val contentString = mDataBind.reportContentEdit.textValue()
            if (TextUtils.isEmpty(contentString)) {
                ToastUtils2.showInfo(mDataBind.reportContentEdit.hint.toString())
                return
            }
            // remark, informant and phone are written only after every check has passed, so a
            // rejected submit leaves the earlier values on the work order.
            remark = contentString
            //基础信息准备完毕，处理图片
            informant = informantString
            phone = phoneString
            // The maintenance contact is read from the editable fields rather than the unit
            // lookup, so the user's edits win. An empty maintenance phone is allowed, but a
            // non-empty one must pass one of the two phone checks.
            if (orderViewModel.workOrder.value?.elevator == true) {
                maintenanceStaffName = mDataBind.elevatorMaintenanceUserEdit.textValueOrNull()
                maintenanceStaffPhone = mDataBind.elevatorMaintenanceUserPhoneEdit.textValueOrNull()
                if (!TextUtils.isEmpty(maintenanceStaffPhone) &&
                    !RegexUtils.isMobileSimple(maintenanceStaffPhone) &&
                    !RegexUtils.isTel(maintenanceStaffPhone)
                ) {
                    ToastUtils2.showNotice("请输入正确的维保员电话")
                    return
                }
            }
            // getValidPic supplies the picked media paths. With none picked, addWorkOrder() is
            // called with its default argument and nothing is compressed.
            val picList = mDataBind.choosePicWidget.getValidPic()
            if (picList.isNotEmpty()) {
                if (picList.isEmpty()) {
                    orderViewModel.addWorkOrder(ArrayList())
                } else {
                    // Media is split by FileUtil.isVideoUrl into videos and photos, each kept in
                    // picked order. For example, [p1, v1, p2] gives videos [v1] and photos [p1,
                    // p2].
                    val videoList = ArrayList<String>()
                    picList.forEach { path ->
                        if (FileUtil.isVideoUrl(path)) {
                            videoList.add(path)
                        }
                    }
                    val photoList = ArrayList<String>()
                    picList.forEach { path ->
                        if (!FileUtil.isVideoUrl(path)) {
                            photoList.add(path)
                        }
                    }
                    if (videoList.isEmpty()) {
                        //只有图片
                        if (photoList.isEmpty()) {
                            orderViewModel.addWorkOrder(ArrayList())
                        } else if (!FileUtil.isVideoUrl(photoList[0])) {
                            // For photos only, paths that name an existing regular file are kept
                            // and compressed. If none remain, a toast is shown and nothing is
                            // submitted. For example, three picked photos with one deleted from
                            // disk leave two to compress.
                            val imageFileList = ArrayList<File>()
                            val tempList = ArrayList<String>()
                            photoList.forEach { path ->
                                if (!TextUtils.isEmpty(path) && File(path).isFile && File(path).exists()) {
                                    tempList.add(path)
                                }
                            }
                            if (tempList.isEmpty()) {
                                ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                            } else {
                                //进行图片的压缩
                                Luban.with(this@AddReportActivity)
                                    .ignoreBy(300)
                                    .load(tempList)
                                    .setTargetDir(FileUtils.getImageCacheDir(this@AddReportActivity).absolutePath)
                                    .setCompressListener(object :
                                        ImageCompressCallback(
                                            imageFileList,
                                            tempList,
                                            this@AddReportActivity
                                        ) {
                                        // This runs once ImageCompressCallback has counted one
                                        // success for each kept path. Files under the
                                        // ignoreBy(300) threshold are passed through by Luban
                                        // rather than recompressed, and output goes to the image
                                        // cache directory.
                                        override fun doAfterCompress(files: List<File>) {
                                            //开始添加工单
                                            orderViewModel.addWorkOrder(files)
                                        }
                                    }).launch()
                            }
                        } else if (photoList.isEmpty()) {
                            orderViewModel.addWorkOrder(ArrayList())
                        } else if (FileUtil.isVideoUrl(photoList[0])) {
                            val fileList = ArrayList<File>()
                            //处理视频压缩逻辑
                            val loadingDialog = LoadingDialog(this@AddReportActivity)
                            loadingDialog.show()
                            photoList.forEach { filePath ->
                                Thread(object :
                                    VideoCompressTask(
                                        filePath,
                                        this@AddReportActivity,
                                        loadingDialog,
                                        fileList,
                                        photoList
                                    ) {
                                    override fun doAfterCompress(files: List<File>) {
                                        //开始添加工单
                                        orderViewModel.addWorkOrder(files)
                                    }
                                }).start()
                            }
                        } else {
                            val fileList = photoList.map { File(it) }
                            //开始添加工单
                            orderViewModel.addWorkOrder(fileList)
                        }
                    } else if (photoList.isNotEmpty()) {
                        //图片和视频都有，先处理图片再处理视频
                        if (photoList.isEmpty()) {
                            val imageList = ArrayList<File>()
                            if (videoList.isEmpty()) {
                                val addWorkOrderList = ArrayList<File>().apply {
                                    addAll(imageList)
                                    addAll(ArrayList())
                                }
                                orderViewModel.addWorkOrder(addWorkOrderList)
                            } else if (FileUtil.isVideoUrl(videoList[0])) {
                                val videoFileList = ArrayList<File>()
                                //处理视频压缩逻辑
                                val loadingDialog = LoadingDialog(this@AddReportActivity)
                                loadingDialog.show()
                                videoList.forEach { filePath ->
                                    Thread(object :
                                        VideoCompressTask(
                                            filePath,
                                            this@AddReportActivity,
                                            loadingDialog,
                                            videoFileList,
                                            videoList
                                        ) {
                                        override fun doAfterCompress(files: List<File>) {
                                            //开始添加工单
                                            val addWorkOrderList = ArrayList<File>().apply {
                                                addAll(imageList)
                                                addAll(files)
                                            }
                                            orderViewModel.addWorkOrder(addWorkOrderList)
                                        }
                                    }).start()
                                }
                            } else {
                                val videoFileList = videoList.map { File(it) }
                                val addWorkOrderList = ArrayList<File>().apply {
                                    addAll(imageList)
                                    addAll(videoFileList)
                                }
                                orderViewModel.addWorkOrder(addWorkOrderList)
                            }
                        } else if (!FileUtil.isVideoUrl(photoList[0])) {
                            // For photos and videos together, photos are compressed first, and the
                            // Luban callback then starts the video threads. The submitted list
                            // holds compressed photos followed by compressed videos. For example,
                            // [p1, v1, p2] submits [p1', p2', v1'], with photo order set by the
                            // order of Luban's callbacks.
                            val imageFileList = ArrayList<File>()
                            val tempList = ArrayList<String>()
                            photoList.forEach { path ->
                                if (!TextUtils.isEmpty(path) && File(path).isFile && File(path).exists()) {
                                    tempList.add(path)
                                }
                            }
                            if (tempList.isEmpty()) {
                                ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                            } else {
                                //进行图片的压缩
                                Luban.with(this@AddReportActivity)
                                    .ignoreBy(300)
                                    .load(tempList)
                                    .setTargetDir(FileUtils.getImageCacheDir(this@AddReportActivity).absolutePath)
                                    .setCompressListener(object :
                                        ImageCompressCallback(
                                            imageFileList,
                                            tempList,
                                            this@AddReportActivity
                                        ) {
                                        override fun doAfterCompress(files: List<File>) {
                                            // imageList captures the compressed photos so that
                                            // each video task's completion callback can put them
                                            // in front of the videos.
                                            val imageList = files
                                            if (videoList.isEmpty()) {
                                                //开始添加工单
                                                val addWorkOrderList = ArrayList<File>().apply {
                                                    addAll(imageList)
                                                    addAll(ArrayList())
                                                }
                                                orderViewModel.addWorkOrder(addWorkOrderList)
                                            } else if (FileUtil.isVideoUrl(videoList[0])) {
                                                //有视频进行视频压缩
                                                val videoFileList = ArrayList<File>()
                                                // A fresh LoadingDialog covers the video phase, and
                                                // each video gets its own thread. Whichever
                                                // VideoCompressTask completes the batch submits the
                                                // photos plus all compressed videos.
                                                val loadingDialog = LoadingDialog(this@AddReportActivity)
                                                loadingDialog.show()
                                                videoList.forEach { filePath ->
                                                    Thread(object :
                                                        VideoCompressTask(
                                                            filePath,
                                                            this@AddReportActivity,
                                                            loadingDialog,
                                                            videoFileList,
                                                            videoList
                                                        ) {
                                                        override fun doAfterCompress(files: List<File>) {
                                                            //开始添加工单
                                                            val addWorkOrderList = ArrayList<File>().apply {
                                                                addAll(imageList)
                                                                addAll(files)
                                                            }
                                                            orderViewModel.addWorkOrder(addWorkOrderList)
                                                        }
                                                    }).start()
                                                }
                                            } else {
                                                val videoFileList = videoList.map { File(it) }
                                                val addWorkOrderList = ArrayList<File>().apply {
                                                    addAll(imageList)
                                                    addAll(videoFileList)
                                                }
                                                orderViewModel.addWorkOrder(addWorkOrderList)
                                            }
                                        }
                                    }).launch()
                            }
                        } else if (photoList.isEmpty()) {
                            val imageList = ArrayList<File>()
                            if (videoList.isEmpty()) {
                                val addWorkOrderList = ArrayList<File>().apply {
                                    addAll(imageList)
                                    addAll(ArrayList())
                                }
                                orderViewModel.addWorkOrder(addWorkOrderList)
                            } else if (FileUtil.isVideoUrl(videoList[0])) {
                                val videoFileList = ArrayList<File>()
                                //处理视频压缩逻辑
                                val loadingDialog = LoadingDialog(this@AddReportActivity)
                                loadingDialog.show()
                                videoList.forEach { filePath ->
                                    Thread(object :
                                        VideoCompressTask(
                                            filePath,
                                            this@AddReportActivity,
                                            loadingDialog,
                                            videoFileList,
                                            videoList
                                        ) {
                                        override fun doAfterCompress(files: List<File>) {
                                            //开始添加工单
                                            val addWorkOrderList = ArrayList<File>().apply {
                                                addAll(imageList)
                                                addAll(files)
                                            }
                                            orderViewModel.addWorkOrder(addWorkOrderList)
                                        }
                                    }).start()
                                }
                            } else {
                                val videoFileList = videoList.map { File(it) }
                                val addWorkOrderList = ArrayList<File>().apply {
                                    addAll(imageList)
                                    addAll(videoFileList)
                                }
                                orderViewModel.addWorkOrder(addWorkOrderList)
                            }
                        } else if (FileUtil.isVideoUrl(photoList[0])) {
                            val imageFileList = ArrayList<File>()
                            //处理视频压缩逻辑
                            val loadingDialog = LoadingDialog(this@AddReportActivity)
                            loadingDialog.show()
                            photoList.forEach { filePath ->
                                Thread(object :
                                    VideoCompressTask(
                                        filePath,
                                        this@AddReportActivity,
                                        loadingDialog,
                                        imageFileList,
                                        photoList
                                    ) {
                                    override fun doAfterCompress(files: List<File>) {
                                        val imageList = files
                                        if (videoList.isEmpty()) {
                                            //开始添加工单
                                            val addWorkOrderList = ArrayList<File>().apply {
                                                addAll(imageList)
                                                addAll(ArrayList())
                                            }
                                            orderViewModel.addWorkOrder(addWorkOrderList)
                                        } else if (FileUtil.isVideoUrl(videoList[0])) {
                                            //有视频进行视频压缩
                                            val videoFileList = ArrayList<File>()
                                            val videoLoadingDialog = LoadingDialog(this@AddReportActivity)
                                            videoLoadingDialog.show()
                                            videoList.forEach { videoPath ->
                                                Thread(object :
                                                    VideoCompressTask(
                                                        videoPath,
                                                        this@AddReportActivity,
                                                        videoLoadingDialog,
                                                        videoFileList,
                                                        videoList
                                                    ) {
                                                    override fun doAfterCompress(files: List<File>) {
                                                        //开始添加工单
                                                        val addWorkOrderList = ArrayList<File>().apply {
                                                            addAll(imageList)
                                                            addAll(files)
                                                        }
                                                        orderViewModel.addWorkOrder(addWorkOrderList)
                                                    }
                                                }).start()
                                            }
                                        } else {
                                            val videoFileList = videoList.map { File(it) }
                                            val addWorkOrderList = ArrayList<File>().apply {
                                                addAll(imageList)
                                                addAll(videoFileList)
                                            }
                                            orderViewModel.addWorkOrder(addWorkOrderList)
                                        }
                                    }
                                }).start()
                            }
                        } else {
                            val imageList = photoList.map { File(it) }
                            if (videoList.isEmpty()) {
                                //开始添加工单
                                val addWorkOrderList = ArrayList<File>().apply {
                                    addAll(imageList)
                                    addAll(ArrayList())
                                }
                                orderViewModel.addWorkOrder(addWorkOrderList)
                            } else if (FileUtil.isVideoUrl(videoList[0])) {
                                //有视频进行视频压缩
                                val videoFileList = ArrayList<File>()
                                val loadingDialog = LoadingDialog(this@AddReportActivity)
                                loadingDialog.show()
                                videoList.forEach { filePath ->
                                    Thread(object :
                                        VideoCompressTask(
                                            filePath,
                                            this@AddReportActivity,
                                            loadingDialog,
                                            videoFileList,
                                            videoList
                                        ) {
                                        override fun doAfterCompress(files: List<File>) {
                                            //开始添加工单
                                            val addWorkOrderList = ArrayList<File>().apply {
                                                addAll(imageList)
                                                addAll(files)
                                            }
                                            orderViewModel.addWorkOrder(addWorkOrderList)
                                        }
                                    }).start()
                                }
                            } else {
                                val videoFileList = videoList.map { File(it) }
                                val addWorkOrderList = ArrayList<File>().apply {
                                    addAll(imageList)
                                    addAll(videoFileList)
                                }
                                orderViewModel.addWorkOrder(addWorkOrderList)
                            }
                        }
                    } else if (videoList.isEmpty()) {
                        orderViewModel.addWorkOrder(ArrayList())
                    } else if (FileUtil.isVideoUrl(videoList[0])) {
                        //只有视频
                        val fileList = ArrayList<File>()
                        //处理视频压缩逻辑
                        val loadingDialog = LoadingDialog(this@AddReportActivity)
                        // For videos only, one thread per video shares fileList. The task that
                        // brings its size up to videoList.size submits the compressed videos. A
                        // failed video never adds its file, so that batch is not submitted.
                        loadingDialog.show()
                        videoList.forEach { filePath ->
                            Thread(object :
                                VideoCompressTask(
                                    filePath,
                                    this@AddReportActivity,
                                    loadingDialog,
                                    fileList,
                                    videoList
                                ) {
                                override fun doAfterCompress(files: List<File>) {
                                    //开始添加工单
                                    orderViewModel.addWorkOrder(files)
                                }
                            }).start()
                        }
                    } else {
                        val fileList = videoList.map { File(it) }
                        //开始添加工单
                        orderViewModel.addWorkOrder(fileList)
                    }
                }
            } else {
                orderViewModel.addWorkOrder()
            }
        }
    }

    /**
     * 实时语音识别
     */
    private fun requestNlsToken() {
        // The helper is created before the token request, so the icon is wired at once. The token
        // arrives asynchronously and is bound only if the activity is not finishing or destroyed.
        // A missing appKey or token becomes an empty string, and a missing expiry becomes 0.
        getVoiceAsrHelperInit()
        commonViewModel.getNlsToken({ tokenBean ->
            if (!isFinishing && !isDestroyed) {
                voiceAsrHelper?.bind(
                    context = this,
                    credential = SpeechAsrCredential(
                        appKey = tokenBean.appKey ?: "",
                        token = tokenBean.token ?: "",
                        expireAtMillis = tokenBean.expireTime ?: 0L
                    ),
                    config = SpeechAsrConfig()
                )
            }
        })
    }

    private fun getVoiceAsrHelperInit() {
        // A second call keeps the existing helper, so calling this again does not rebuild the
        // helper or rewire the icon.
        if (voiceAsrHelper != null) return
        // Recognizer errors go to ShowMessageFunction as toasts, and audio permission is requested
        // through checkAudioPermission before recording. onRecordingChanged receives true while
        // recording and switches the action area's background, label and text colour together,
        // then switches them back when recording stops.
        voiceAsrHelper = VoiceAsrEditHelper(
            editText = mDataBind.reportContentEdit,
            voiceIconView = mDataBind.voiceAsrIcon,
            idleIcon = VoiceAsrIcon(R.drawable.eva_voice_asr_start, false),
            recordingIcon = VoiceAsrIcon(R.drawable.eva_voice_asr_pause, false),
            onErrorMessage = ShowMessageFunction,
            requestAudioPermission = { onGranted ->
                checkAudioPermission(this, onGranted)
            },
            onRecordingChanged = { action ->
                mDataBind.voiceAsrActionLayout.setBackgroundResource(
                    if (action) {
                        R.drawable.bg_voice_able_d7eaff
                    } else {
                        R.drawable.bg_voice_able_fff5f5f5
                    }
                )
                mDataBind.voiceAsrActionText.text =
                    if (action) {
                        getString(R.string.work_order_action_voice_stop_text)
                    } else {
                        getString(R.string.work_order_action_voice_start_text)
                    }
                mDataBind.voiceAsrActionText.setTextColor(
                    if (action) {
                        ContextCompat.getColor(this, R.color.interactionColor)
                    } else {
                        ContextCompat.getColor(this, R.color.primaryMinColor)
                    }
                )
            }
        )
        //点击语音操作区域等同点击语音图标
        mDataBind.voiceAsrActionLayout.setOnClickListener {
            mDataBind.voiceAsrIcon.performClick()
        }
    }

    /**
     * This is null until initData's token request creates the helper, and it is set back to null
     * in onDestroy after release. Every use goes through ?., so calls made before creation or
     * after destroy do nothing.
     */
    private var voiceAsrHelper: VoiceAsrEditHelper? = null

    override fun initView() {
        // The options are rebuilt from the state extra: 0 gives customer and staff, 1 gives
        // customer only, 2 gives staff only, and any other value gives none. The subject view's
        // click reads this list.
        orderTypeOptions.clear()
        when (getOrderState()) {
            0-> {
                orderTypeOptions.add("顾客")
                orderTypeOptions.add("员工")
            }
            1->{
                orderTypeOptions.add("顾客")
            }
            2->{
                orderTypeOptions.add("员工")
            }
        }
        initViewModelLoading(equipmentViewModel)
        mDataBind.run {
            setClickListeners(
                chooseProjectView,
                chooseCommunityView,
                reportAddressView,
                reportPersonTypeView,
                complaintsTypeView,
                reportBelongProfessionView,
                reportSubjectView,
                submitText
            )
            //电梯设备
            elevatorMaintenanceUnitLayout.visibility = View.GONE
            // All elevator sections start hidden. The switch listener shows four of these layouts,
            // while the two staff edits appear only after a maintenance lookup in
            // setEquipmentInfo.
            elevatorNameLayout.visibility = View.GONE
            elevatorMaintenanceUserLayout.visibility = View.GONE
            elevatorMaintenanceUserPhoneLayout.visibility = View.GONE
            elevatorMaintenanceUserEdit.visibility = View.GONE
            elevatorMaintenanceUserPhoneEdit.visibility = View.GONE
            //拍照/视频
            choosePicWidget.setupPicAdapter(this@AddReportActivity)
            //扫码标志
            scanIcon.clickNoRepeat {
                //扫码，获取设备信息
                requestCamera(this@AddReportActivity, "扫描设备二维码") {
                    // The scan icon and the equipment area both start the same scan once camera
                    // permission is granted. The result returns under REQUEST_SCAN.
                    ScanUtil.startScan(this@AddReportActivity, REQUEST_SCAN, null)
                }
            }
            equipmentInfoLayout.clickNoRepeat {
                //扫码，获取设备信息
                requestCamera(this@AddReportActivity, "扫描设备二维码") {
                    ScanUtil.startScan(this@AddReportActivity, REQUEST_SCAN, null)
                }
            }
           equipmentAddressValue.clickNoRepeat {
               // Tapping the shown equipment clears it through setEquipmentInfo(null, false),
               // which also brings back the hint.
               setEquipmentInfo(null, false)
           }
            chooseReportUserIcon.clickNoRepeat {
                // The member picker is only for customer subjects and needs a house-backed
                // address. Its result arrives under REQUEST_CHOOSE_MEMBER and fills both the edits
                // and the work order.
                if (orderViewModel.workOrder.value?.owner != true) return@clickNoRepeat
                orderViewModel.workOrder.value?.apply {
                    if (TextUtils.isEmpty(houseId)) {
                        ToastUtils2.showNotice("请先选择地址")
                        return@clickNoRepeat
                    } else {
                        startActivityForResult(
                            Intent(
                                this@AddReportActivity,
                                HouseMemberChooseItemActivity::class.java
                            ).apply {
                                putExtra("houseCode", houseId)
                            }, REQUEST_CHOOSE_MEMBER
                        )
                    }
                }
            }
        }
        //选择电梯设备
        mDataBind.elevatorNameLayout.clickNoRepeat {
            // The equipment picker is scoped to the current project and community, so both must be
            // set first. The chosen equipment returns under REQUEST_CHOOSE_EQUIPMENT.
            val projectId = orderViewModel.workOrder.value?.projectId
            val communityId = orderViewModel.workOrder.value?.communityId
            if (TextUtils.isEmpty(projectId)) {
                ToastUtils2.showInfo("请先选择项目")
                return@clickNoRepeat
            }
            if (TextUtils.isEmpty(communityId)) {
                ToastUtils2.showInfo("请先选择组团")
                return@clickNoRepeat
            }
            TicketChooseEquipmentActivity.startForResult(
                this@AddReportActivity,
                requestCode = REQUEST_CHOOSE_EQUIPMENT,
                projectId = orderViewModel.workOrder.value?.projectId ?: "",
                communityId = orderViewModel.workOrder.value?.communityId ?: "",
                equipmentId = orderViewModel.workOrder.value?.equipmentNumber
            )
        }
        // Turning the switch off hides the sections and sets elevator to false, but keeps any
        // chosen equipment. submitOrder reads the switch again before submitting.
        mDataBind.evaluatorSwitch.setOnCheckedChangeListener { view, boolean ->
            mDataBind.run {
                elevatorMaintenanceUnitLayout.visibility =
                    if (boolean) View.VISIBLE else View.GONE
                elevatorMaintenanceUserLayout.visibility =
                    if (boolean) View.VISIBLE else View.GONE
                elevatorMaintenanceUserPhoneLayout.visibility =
                    if (boolean) View.VISIBLE else View.GONE
                elevatorNameLayout.visibility =
                    if (boolean) View.VISIBLE else View.GONE
            }
            orderViewModel.workOrder.value?.elevator = boolean
            //选择电梯且已选设备时，若该设备不是电梯设备则清空设备信息
            if (boolean &&
                !TextUtils.isEmpty(orderViewModel.workOrder.value?.equipmentNumber)) {
                // This check reads the last scan result held in equipmentViewModel. If nothing was
                // scanned, the bean is null and the equipment is kept.
                val equipmentBean = equipmentViewModel.equipmentBean.value
                equipmentBean?.apply {
                    if (!isElevatorFlag()) {
                        setEquipmentInfo(null, false)
                    }
                }
            }
        }
    }

    /**
     * These are plain getters over the delegates declared at the top. Going through them does not
     * create extra view model instances.
     */
    private val orderViewModel: AddReportViewModel
        get() = orderViewModelLazy

    private val commonViewModel: CommonViewModel
        get() = commonViewModelLazy

    private val equipmentViewModel: EquipmentViewModel
        get() = equipmentViewModelLazy

    private val maintenanceViewModel: WorkOrderMaintenanceUnitViewModel
        get() = maintenanceViewModelLazy

    override fun getViewModel(): AddReportViewModel = orderViewModel

    override fun getLayoutId(): Int {
        return R.layout.elevator_maintenance
    }

    override fun initData() {
        super.initData()
        //请求实时语音识别Token
        requestNlsToken()
        mDataBind.run {
            // orderTypeValue is stored as the raw extra. "1" switches the labels to complaint
            // wording, shows the complaint type field and locks the subject. "2" and "3" share the
            // report-and-repair wording. Any other value keeps the layout's own labels.
            orderViewModel.workOrder.value?.orderTypeValue = getOrderType()
            when (getOrderType()) {
                "1" -> {//投诉
                    orderViewModel.workOrder.value?.orderTypeName = "投诉"
                    mDataBind.commTitleLayout.setTitle("发起投诉")
                    reportAddressView.setLeftText("投诉地点")
                    reportUserText.text = "投诉人"
                    userNameEdit.hint = "请输入投诉人"
                    reportUserPhoneText.text = "投诉人电话"
                    reportPersonTypeView.setLeftText("投诉主体")
                    reportContentText.text = "投诉内容"
                    reportContentEdit.hint = "详细描述投诉内容"

                    complaintsTypeView.visibility = View.VISIBLE
                    orderTypeChangeable = false
                }

                "2",
                "3" -> {
                    orderViewModel.workOrder.value?.orderTypeName = "报事报修"
                    mDataBind.commTitleLayout.setTitle("发起报事报修")
                    reportAddressView.setLeftText(getString(R.string.ticket_work_order_address))
                    reportUserText.text = "报事报修人姓名"
                    reportUserPhoneText.text = "报事报修人电话"
                    reportPersonTypeView.setLeftText("主体")
                    userNameEdit.hint = "请输入报事报修人姓名"
                    reportContentText.text = "报事报修内容"
                    reportContentEdit.hint = "详细描述报事报修内容"
                    complaintsTypeView.visibility = View.GONE
                }
            }
        }
        if (TextUtils.equals(getOrderType(), "1")) {
            //投诉，身份只允许选择顾客
            orderTypeChangeable = false
            setReportType("顾客")
        }else{
            //非投诉，根据状态来设置默认的员工or顾客
            when(getOrderState()){
                0-> {//顾客和员工都显示，默认显示顾客
                    setReportType("顾客")
                }
                // States 1 and 2 lock the subject to the single option offered. Any state other
                // than 0, 1 or 2 defaults to customer but leaves the subject marked changeable
                // with an empty option list, so the chooser still never opens.
                1->{
                    orderTypeChangeable = false
                    setReportType("顾客")
                }
                2->{
                    orderTypeChangeable = false
                    setReportType("员工")
                }
                else->{
                    setReportType("顾客")
                }
            }
        }
        // Starts the default chain: the projectList observer picks a project and requests its
        // communities, and the projectCommunityList observer then picks a community.
        commonViewModel.getProjectList()
    }

    /**
     * Writes the subject label and the owner flag. Any label other than "顾客" counts as staff. For
     * a customer, the contact and informantBy are cleared so the contact must come from a member
     * or be typed. For staff, the name (staffName, else name), phone and informantBy are filled
     * from the logged-in account.
     */
    private fun setReportType(content: String, autoFill: Boolean = false) {
        mDataBind.reportPersonTypeView.secondText = content
        val isOwner = TextUtils.equals(content, "顾客")
        orderViewModel.workOrder.value?.owner = isOwner
        if (isOwner) {
            mDataBind.userNameEdit.setText("")
            mDataBind.userTelEdit.setText("")
            orderViewModel.workOrder.value?.informantBy = null
            // autoFill is true only for a choice made in the subject dialog. Unlike the address
            // path, this path always shows the dialog, even for a single member.
            if (autoFill) {
                val houseId=orderViewModel.workOrder.value?.houseId
                if (!houseId.isNullOrEmpty()) {
                    //获取顾客信息
                    orderViewModel.getHouseUserListV2(houseId) { list ->
                        if (!list.isNullOrEmpty()) {
                            showMemberDialog(list)
                        }
                    }
                }
            }
        } else {
            val staffInfo=Settings.Account
            mDataBind.userNameEdit.setText(if (!TextUtils.isEmpty(staffInfo.staffName)) staffInfo.staffName else staffInfo.name)
            mDataBind.userTelEdit.setText(staffInfo.phoneValue())
            orderViewModel.workOrder.value?.informantBy = staffInfo.userId
        }
    }
    /**
     * An empty list shows nothing. The chosen member is passed to fillInformant.
     */
    private fun showMemberDialog(it: List<User>) {
        if (it.isEmpty()) return
        AddReportChooseMemberDialog(it, onChooseItemAction = { itemBean ->
            fillInformant(itemBean)
        }).show(supportFragmentManager)
    }
    /**
     * 填充顾客姓名、电话、id
     */
    private fun  fillInformant(bean: User) {
        // Sets the visible name and phone plus informantBy. The order's informant and phone fields
        // are read from the edits at submit, so later typing still counts while informantBy keeps
        // the member's id.
        mDataBind.userNameEdit.setText(bean.realName)
        mDataBind.userTelEdit.setText(bean.phone)
        orderViewModel.workOrder.value?.informantBy = bean.userId
    }
    /**
     * 批量设置防重复点击监听
     */
    private fun setClickListeners(vararg views: View) {
        // Every registered view sends its debounced click to onClick through this activity as the
        // listener.
        for (view in views) {
            view.clickNoRepeat(this)
        }
    }
    /**
     * initData clears this for complaints and for states 1 and 2. The subject view's click reads
     * it.
     */
    private var orderTypeChangeable = true//默认可以编辑
    /**
     * Filled in initView from the state extra and shown in the subject ListDialog.
     */
    private val orderTypeOptions = mutableListOf<String>()
    /**
     * Results started with a request code return here. Any result other than RESULT_OK is ignored.
     * Every branch except the member one returns early when its expected extra is missing, which
     * leaves the form unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_SCAN -> {
                // A null scan result ends quietly. An id that parses empty, or a parse that
                // throws, shows the scan error toast. A good id is looked up by
                // equipmentViewModel, and the equipmentBean observer in subscribe then decides
                // whether to store it.
                val scanResult = ScanHelper.getScanResult(data) ?: return
                try {
                    val equipId = DeviceIdParser.parseEquipId(scanResult)
                    if (!TextUtils.isEmpty(equipId)) {
                        equipmentViewModel.getEquipmentInfo(equipId?:"")
                    } else {
                        ToastUtils2.showInfo(getString(R.string.repair_scan_error))
                    }
                } catch (e: Exception) {
                    ToastUtils2.showInfo(getString(R.string.repair_scan_error))
                }
            }

            REQUEST_CHOOSE_PROJECT -> {//选取项目
                val resultBean =
                    (data?.getSerializableExtra("key_bean") as NameAndValueBean?)
                        ?: return
                // Choosing the same project again keeps everything. A different project clears the
                // community, a house-backed address with its contact, the equipment and the
                // subject, and the community list is then reloaded for the new project.
                val projectChanged = !TextUtils.equals(resultBean.value, orderViewModel.workOrder.value?.projectId)
                if (projectChanged) {
                    orderViewModel.workOrder.value?.apply {
                        communityId = null
                        mDataBind.chooseCommunityView.secondText = ""
                        if (!TextUtils.isEmpty(houseId)) {
                            orderViewModel.workOrder.value?.houseId = null
                            orderViewModel.workOrder.value?.address = null
                            mDataBind.reportAddressView.secondText = ""
                            mDataBind.userNameEdit.setText("")
                            mDataBind.userTelEdit.setText("")
                            orderViewModel.workOrder.value?.informantBy = null
                        }
                        setEquipmentInfo(null, false)
                        //重置专项选择
                        mDataBind.reportSubjectView.secondText = ""
                        orderViewModel.workOrder.value?.subjectId = null
                    }
                }
                mDataBind.chooseProjectView.secondText = resultBean.name
                orderViewModel.workOrder.value?.projectId = resultBean.value
                // Reloads the communities only for a new project. Their observer will then set the
                // default community again.
                if (projectChanged) orderViewModel.workOrder.value?.projectId?.apply {
                    //获取项目下的组团列表
                    commonViewModel.getProjectCommunityList(this)
                }
            }

            REQUEST_CHOOSE_COMMUNITY -> {//选取组团
                val resultBean =
                    data?.getSerializableExtra("key_bean") as NameAndValueBean?
                        ?: return
                // Applies the same clearing as a project change except for the subject, because
                // subjects are requested by project and line, not by community.
                if (!TextUtils.equals(resultBean.value, orderViewModel.workOrder.value?.communityId)) {
                    orderViewModel.workOrder.value?.apply {
                        if (!TextUtils.isEmpty(houseId)) {
                            orderViewModel.workOrder.value?.houseId = null
                            orderViewModel.workOrder.value?.address = null
                            mDataBind.reportAddressView.secondText = ""
                            mDataBind.userNameEdit.setText("")
                            mDataBind.userTelEdit.setText("")
                            orderViewModel.workOrder.value?.informantBy = null
                        }
                        setEquipmentInfo(null, false)
                    }
                }
                mDataBind.chooseCommunityView.secondText = resultBean.name
                orderViewModel.workOrder.value?.communityId = resultBean.value
            }

            REQUEST_CHOOSE_LINE -> {
                val resultBean =
                    (data?.getSerializableExtra("key_bean") as NameAndValueBean?)
                        ?: return
                // A different line clears the subject, since the subject picker is filtered by
                // lineValue. Choosing the same line keeps the subject.
                val isReset =
                    !TextUtils.equals(orderViewModel.workOrder.value?.lineValue, resultBean.value)
                if (isReset) {
                    mDataBind.reportSubjectView.secondText = ""
                    orderViewModel.workOrder.value?.subjectId = null
                }
                mDataBind.reportBelongProfessionView.secondText = resultBean.name
                orderViewModel.workOrder.value?.lineName = resultBean.name
                orderViewModel.workOrder.value?.lineValue = resultBean.value
            }

            REQUEST_CHOOSE_EQUIPMENT -> {
                val resultBean =
                    (data?.getSerializableExtra("key_bean") as NameAndValueBean?)
                        ?: return
                // The chosen equipment is always stored as elevator equipment. This picker is
                // opened from elevatorNameLayout, which is visible only while the switch is on.
                setEquipmentInfo(
                    resultBean,
                    true
                )
            }

            REQUEST_CHOOSE_ORDER_TYPE -> {
                val resultBean =
                    (data?.getSerializableExtra("key_bean") as NameAndValueBean?)
                        ?: return
                // Both the name and the value go on the work order. For type "1", submitOrder
                // requires the value.
                mDataBind.complaintsTypeView.secondText = resultBean.name
                orderViewModel.workOrder.value?.ownerOrderTypeName = resultBean.name
                orderViewModel.workOrder.value?.ownerOrderTypeValue = resultBean.value
            }

            REQUEST_CHOOSE_SUBJECT -> {//专项选择
                val resultBean =
                    (data?.getSerializableExtra("key_bean") as SubjectBean?)
                        ?: return
                // showContent supplies the label, and only the subject's id is stored on the
                // order.
                mDataBind.reportSubjectView.secondText = resultBean.showContent()
                orderViewModel.workOrder.value?.subjectId = resultBean.id
            }

            REQUEST_CHOOSE_MEMBER -> {
                // informant, phone and informantBy are filled straight from the member picker's
                // extras. A missing name or phone becomes an empty string, while a missing id
                // leaves informantBy null.
                val id = data?.getStringExtra("id")
                val name = data?.getStringExtra("customerName") ?: ""
                val phone = data?.getStringExtra("customerPhone") ?: ""
                orderViewModel.workOrder.value?.apply {
                    informantBy = id
                    informant = name
                    this.phone = phone
                }
                mDataBind.userNameEdit.setText(name)
                mDataBind.userTelEdit.setText(phone)
            }

            else -> {}
        }
    }

    /**
     * 选择地址
     */
    private fun onChooseReportAddress() {
        // A community is required because the address chooser is opened with communityId. The
        // chooser's result is handled by the resultLauncher callback at the top of the class.
        orderViewModel.workOrder.value?.apply {
            if (TextUtils.isEmpty(communityId)) {
                ToastUtils2.showInfo("请先选择所属组团")
                return
            }
            resultLauncher.launch(
                ChooseReportAddressActivity.getIntent(
                    this@AddReportActivity,
                    communityId ?: ""
                )
            )
        }
    }

    override fun onDestroy() {
        // Releases the recognizer and drops the reference, so any later ?. call on it does
        // nothing.
        voiceAsrHelper?.release()
        voiceAsrHelper = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops recognition whenever the screen leaves the foreground. The helper itself is kept,
        // so recording can start again after resume.
        voiceAsrHelper?.stop()
    }

    /**
     * The onActivityResult dispatch keys on these codes, so they must stay distinct. The address
     * chooser uses the result launcher instead of a code.
     */
    // ---- from the other piece of this class: launch extras, report title, compress helpers ----
    private val sectionId by lazy(LazyThreadSafetyMode.NONE) {
        // Each launch extra is read once. A value that is absent or not a String yields null.
        // LazyThreadSafetyMode.NONE adds no locking, so reads of these properties must stay on one
        // thread.
        val param = intent?.extras?.get(SECTION_ID)
        if (param !is String) {
            return@lazy null
        } else {
            return@lazy param
        }
    }
    private val storeId by lazy(LazyThreadSafetyMode.NONE) {
        val param = intent?.extras?.get(STORE_ID)
        if (param !is String) {
            return@lazy null
        } else {
            return@lazy param
        }
    }
    private val materialInfo by lazy(LazyThreadSafetyMode.NONE) {
        val param = intent?.extras?.get(MATERIAL_INFO)
        if (param !is String) {
            return@lazy null
        } else {
            return@lazy param
        }
    }
    private val sectionName by lazy(LazyThreadSafetyMode.NONE) {
        val param = intent?.extras?.get(SECTION_NAME)
        if (param !is String) {
            return@lazy null
        } else {
            return@lazy param
        }
    }

    private val mChosenPath by lazy(LazyThreadSafetyMode.NONE) {
        val param = intent?.extras?.get(MEDIA_CHOSEN_PATH)
        if (param !is String) {
            return@lazy null
        } else {
            return@lazy param
        }
    }

    private val address by lazy(LazyThreadSafetyMode.NONE) {
        val param = intent?.extras?.get(ADDRESS)
        if (param !is String) {
            return@lazy null
        } else {
            return@lazy param
        }
    }

    private val partName by lazy(LazyThreadSafetyMode.NONE) {
        val param = intent?.extras?.get(PART_NAME)
        if (param !is String) {
            return@lazy null
        } else {
            return@lazy param
        }
    }

    private val deviceId by lazy(LazyThreadSafetyMode.NONE) {
        val param = intent?.extras?.get(DEVICE_ID)
        if (param !is String) {
            return@lazy null
        } else {
            return@lazy param
        }
    }





    /**
     * Starts empty and is read only by deferDesc. A set deviceId with this still empty adds only a
     * dash there.
     */
    private var deviceCode = ""
    /**
     * Returns sectionName when it is present, otherwise the fixed label "机房".
     */
    private val deferTitle: Any?
        get() {
            val res: Any?
            res = if (sectionName != null) {
                sectionName
            } else {

                    "机房"

            }
            return res
        }

    /**
     * Joins address, deviceCode and partName with dashes and appends "维修". deviceId only decides
     * whether deviceCode is included. For example, address "A", deviceId set, deviceCode "E1" and
     * partName "door" give "A-E1-door维修". With all of them null the result is "维修", and with only
     * deviceId set it is "-维修".
     */
    private val deferDesc: String
        get() = ((if (address != null) (if (deviceId != null) "$address-$deviceCode-" else "$address-") else (if (deviceId != null) "" + deviceCode + "-" else "")) + (partName
                ?: "")) + "维修"

    /**
     * Yields 0 unless the extra holds an Int.
     */
    private val imageCount by lazy(LazyThreadSafetyMode.NONE) {
        val param = intent?.extras?.get(IMAGE_COUNT)
        if (param !is Int) {
            return@lazy 0
        } else {
            return@lazy param
        }
    }

    /**
     * One dialog per activity, created on first access. The submit paths create their own
     * LoadingDialog instances for compression.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    private class ImageCompressCallbackNoList(private val results: ArrayList<File>,
                                              private val counts: List<String>,
                                              private val activity: AddReportActivity
    ) : OnCompressListener {

        override fun onStart() {
        }
        override fun onError(i: Int, e: Throwable?) {
            e?.printStackTrace()
            ActivityUtils.getTopActivity()?.runOnUiThread(ImageCompressErrorRunnable)
        }

        override fun onSuccess(i: Int, file: File?) {
            file?.apply {
                results.add(this)
                if (results.size == counts.size) {
                    activity.orderViewModel.addWorkOrder(results)
                }
            }
        }
    }

    /** 只压缩视频，全部完成后提交压缩结果 */
    private class VideoCompressTaskNoList(private val path: String,
                                          private val context: Context,
                                          private val loadingDialog: LoadingDialog?,
                                          private val results: ArrayList<File>,
                                          private val paths: List<String>,
                                          private val activity: AddReportActivity) : Runnable {
        override fun run() {
            // Each task runs on its own thread. It writes a new file in the cache directory named
            // by the current time in milliseconds and a random UUID, keeping the source extension.
            val srcUri = Uri.fromFile(File(path))
            val currentTimeMillis = System.currentTimeMillis()
            val fileExtension = FileUtil.getFileExtension(path)
            val destPath = File(FileUtils.getCacheDirPath(context), "${currentTimeMillis}_${UUID.randomUUID()}.$fileExtension").absolutePath
            var compressFinish = true
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, srcUri)
                val srcWidth = retriever.extractMetadata(18)!!.toInt()
                val srcHeight = retriever.extractMetadata(19)!!.toInt()
                val bitrate = retriever.extractMetadata(20)!!.toInt()

                VideoProcessor.processor(context).input(srcUri).output(destPath).outWidth(srcWidth / 2).outHeight(srcHeight / 2).bitrate(bitrate / 2).process()
            } catch(e: Exception) {
                loadingDialog?.dismiss()
                compressFinish = false
                e.printStackTrace()
                ActivityUtils.getTopActivity()?.runOnUiThread { ToastUtils2.showInfo("视频压缩失败，请重试") }
            } finally {
                retriever.release()
            }
            if (compressFinish) {
                val isLast = synchronized(results) {
                    results.add(File(destPath))
                    results.size == paths.size
                }
                if (isLast) {
                    loadingDialog?.dismiss()
                    activity.orderViewModel.addWorkOrder(results)
                }
            }
        }
    }

    /** 只压缩视频，全部完成后提交压缩结果 */
    private open class VideoCompressTask(private val path: String,
                                          private val context: Context,
                                          private val loadingDialog: LoadingDialog?,
                                          private val results: ArrayList<File>,
                                          private val paths: List<String>,
                                          private val activity: AddReportActivity) : Runnable {
        /**
         * Uses the activity itself as the context for the cache directory and the video processor.
         */
        constructor(path: String, activity: AddReportActivity, loadingDialog: LoadingDialog?, results: ArrayList<File>,
                    paths: List<String>) : this(path, activity, loadingDialog, results, paths, activity)

        /** Called with every compressed file once the batch is complete. */
        open fun doAfterCompress(files: List<File>) {
            activity.orderViewModel.addWorkOrder(files)
        }

        /**
         * Each task compresses one path into a fresh cache file on its own thread. Three metadata
         * values read by the retriever feed the output width, height and bitrate.
         */
        override fun run() {
            val srcUri = Uri.fromFile(File(path))
            val currentTimeMillis = System.currentTimeMillis()
            val fileExtension = FileUtil.getFileExtension(path)
            val destPath = File(FileUtils.getCacheDirPath(context), "${currentTimeMillis}_${UUID.randomUUID()}.$fileExtension").absolutePath
            var compressFinish = true
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, srcUri)
                val srcWidth = retriever.extractMetadata(18)!!.toInt()
                val srcHeight = retriever.extractMetadata(19)!!.toInt()
                val bitrate = retriever.extractMetadata(20)!!.toInt()

                // The output is half the source width, height and bitrate, using integer division.
                // For example, 1920 by 1080 at 8000000 becomes 960 by 540 at 4000000. A missing
                // metadata value makes !! throw, and the catch below turns that into the failure
                // toast.
                VideoProcessor.processor(context).input(srcUri).output(destPath).outWidth(srcWidth / 2).outHeight(srcHeight / 2).bitrate(bitrate / 2).process()
            } catch(e: Exception) {
                // A failed video dismisses the shared dialog and never adds a file. The count
                // therefore never reaches paths.size, so the batch is not handed on, while the
                // other tasks keep running.
                loadingDialog?.dismiss()
                compressFinish = false
                e.printStackTrace()
                ActivityUtils.getTopActivity()?.runOnUiThread { ToastUtils2.showInfo("视频压缩失败，请重试") }
            } finally {
                // release runs on both the success and failure paths, so the retriever is freed
                // even when metadata reading or processing throws.
                retriever.release()
            }
            if (compressFinish) {
                // results and the dialog are shared by all tasks of one batch. The synchronized
                // add-and-compare lets exactly one task see the final count, and that task
                // dismisses the dialog and calls doAfterCompress on its own worker thread. Files
                // are added in completion order, not in picked order.
                val isLast = synchronized(results) {
                    results.add(File(destPath))
                    results.size == paths.size
                }
                if (isLast) {
                    loadingDialog?.dismiss()
                    doAfterCompress(results)
                }
            }
        }
    }



    /**
     * A Luban listener that collects compressed files until their count equals counts.size, then
     * hands them on. Extra paths, when given, are placed after the photos.
     */
    private open class ImageCompressCallback(private val results: ArrayList<File>,
                                        private val counts: List<String>,
                                        private val context: Context,
                                        private var paths: List<String>?,
                                        private val activity: AddReportActivity
    ) : OnCompressListener {
        /**
         * Sets paths to null and uses the activity as context. submitOrder builds the callback
         * this way, so onSuccess hands on the photos alone.
         */
        constructor(results: ArrayList<File>, counts: List<String>, activity: AddReportActivity) :
                this(results, counts, activity, null, activity)

        /** Called with the compressed pictures (and videos, when paths name some) once all are done. */
        open fun doAfterCompress(files: List<File>) {
            activity.orderViewModel.addWorkOrder(files)
        }

        override fun onStart() {
        }
        /**
         * An error adds no file, so the count never reaches counts.size and doAfterCompress is not
         * called for this batch. The toast is run on the top activity's UI thread.
         */
        override fun onError(i: Int, e: Throwable?) {
            e?.printStackTrace()
            ActivityUtils.getTopActivity()?.runOnUiThread(ImageCompressErrorToast)
        }

        override fun onSuccess(i: Int, file: File?) {
            file?.apply {
                results.add(this)
                // For example, with three kept paths, the third onSuccess triggers the hand-off. A
                // null file is skipped without being counted.
                if (results.size == counts.size) {
                    if (paths.isNullOrEmpty()) {
                        val updateInfo: MutableList<File> = mutableListOf()
                        val files: MutableList<File> = mutableListOf()
                        files.addAll(results)
                        files.addAll(updateInfo)
                        doAfterCompress(files)
                    } else {
                        // If the first extra path is a video, every extra path is compressed with
                        // AppendVideoCompressTask, and the final list is the photos followed by
                        // the videos. Otherwise the extra paths are wrapped as Files and appended
                        // without compression.
                        if (FileUtil.isVideoUrl(paths!![0])) {   //单纯的视频进行多次压缩
                            val updateInfos = arrayListOf<File>()
                            val loadingDialog = LoadingDialog(context)
                            loadingDialog.show()
                            paths?.forEach {
                                val videoCompress = AppendVideoCompressTask(it, context, loadingDialog, updateInfos, paths!!, results, activity)
                                val thread = Thread(videoCompress)
                                thread.start()
                            }
                        } else {    //图片+已有视频混合
                            val updateInfo = paths?.map {
                                return@map File(it)
                            }
                            val files: MutableList<File> = mutableListOf()
                            files.addAll(results)
                            files.addAll(updateInfo?:listOf())
                            doAfterCompress(files)
                        }
                    }
                }
            }
        }

        /**
         * Works like VideoCompressTask, but the task that finishes the batch submits oldFiles
         * followed by the new videos directly to addWorkOrder. In ImageCompressCallback, oldFiles
         * are the compressed photos.
         */
        private class AppendVideoCompressTask(private val path: String,
                                        private val context: Context,
                                        private val loadingDialog: LoadingDialog?,
                                        private val results: ArrayList<File>,
                                        private val newPaths: List<String>,
                                        private val oldFiles: List<File>,
                                        private val activity: AddReportActivity) : Runnable {
            override fun run() {
                val srcUri = Uri.fromFile(File(path))
                val currentTimeMillis = System.currentTimeMillis()
                val fileExtension = FileUtil.getFileExtension(path)
                val destPath = File(FileUtils.getCacheDirPath(context), "${currentTimeMillis}_${UUID.randomUUID()}.$fileExtension").absolutePath
                var compressFinish = true
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(context, srcUri)
                    val srcWidth = retriever.extractMetadata(18)!!.toInt()
                    val srcHeight = retriever.extractMetadata(19)!!.toInt()
                    val bitrate = retriever.extractMetadata(20)!!.toInt()

                    VideoProcessor.processor(context).input(srcUri).output(destPath).outWidth(srcWidth / 2).outHeight(srcHeight / 2).bitrate(bitrate / 2).process()
                } catch(e: Exception) {
                    loadingDialog?.dismiss()
                    compressFinish = false
                    e.printStackTrace()
                    ActivityUtils.getTopActivity()?.runOnUiThread(VideoCompressErrorToast)
                } finally {
                    retriever.release()
                }
                if (compressFinish) {
                    // The batch size here is newPaths.size, so the compressed photos in oldFiles
                    // are not counted toward completion.
                    val isLast = synchronized(results) {
                        results.add(File(destPath))
                        results.size == newPaths.size
                    }
                    if (isLast) {
                        loadingDialog?.dismiss()
                        val updateInfo: MutableList<File> = mutableListOf()
                        updateInfo.addAll(oldFiles)
                        updateInfo.addAll(results)
                        activity.orderViewModel.addWorkOrder(updateInfo)    //关闭loading框,并提交事件
                    }
                }
            }
        }

        companion object {
            private val VideoCompressErrorToast = Runnable { ToastUtils2.showInfo("视频压缩失败，请重试") }
        }

    }

    /** 提交工单 */
    fun commitWorkOrder(deviceCode: String, address: String, material: String, callback: ((request: Boolean) -> Unit)?) {
        callback?.invoke(true)
    }

    fun isAutoChangeStatusBarFontColor(): Boolean {
        return false
    }

    companion object {

        const val MEDIA_CHOSEN_PATH = "media_chosen_path"

        private const val MATERIAL_INFO = "material_info"
        private const val SECTION_ID = "section_id";
        private const val SECTION_NAME = "section_name"
        private const val STORE_ID = "store_id"
        private const val IMAGE_COUNT = "image_count"
        private const val PART_NAME = "part_name"
        private const val ADDRESS = "address"
        private const val DEVICE_ID = "device_id"

        /**
         * Puts each argument under its extra key, and the lazy properties above read the values
         * back. Null arguments are read back as null.
         */
        fun launch(
            activity: Activity,
            sectionName: String?,
            sectionId: String?,
            address: String?,
            partName: String?,
            storeId: String?,
            materialInfo: String?,
            deviceId: String?,
            imageCount: Int?,
            chosenPath:String?
        ) {
            val intent = Intent(activity, AddReportActivity::class.java).apply {
                putExtra(SECTION_NAME, sectionName)
                putExtra(SECTION_ID, sectionId)
                putExtra(ADDRESS, address)
                putExtra(PART_NAME, partName)
                putExtra(STORE_ID, storeId)
                putExtra(MATERIAL_INFO, materialInfo)
                putExtra(DEVICE_ID, deviceId)
                putExtra(IMAGE_COUNT, imageCount)
                putExtra(MEDIA_CHOSEN_PATH, chosenPath)
            }
            activity.startActivity(intent)
        }

        /**
         * Both image error runnables are posted to the top activity's UI thread from the compress
         * callbacks, because Luban's error callback may not run on it.
         */
        private val ImageCompressErrorToast = Runnable { ToastUtils2.showInfo("压缩图片失败,请检查该图片是否有效") }

        private val ImageCompressErrorRunnable = Runnable { ToastUtils2.showInfo("压缩图片失败,请检查该图片是否有效") }

        /**
         * Passed to VoiceAsrEditHelper as onErrorMessage, so each recognizer error text is shown
         * as a toast.
         */
        private val ShowMessageFunction: (String) -> Unit = {
            ToastUtils2.showInfo(it)
        }

        const val REQUEST_SCAN = 101
        const val REQUEST_CHOOSE_MEMBER = 103
        const val REQUEST_CHOOSE_LINE = 104
        const val REQUEST_RESERVED_106 = 106
        const val REQUEST_CHOOSE_PROJECT = 108
        const val REQUEST_CHOOSE_COMMUNITY = 109
        const val REQUEST_CHOOSE_ORDER_TYPE = 105
        const val REQUEST_CHOOSE_EQUIPMENT = 110
        const val REQUEST_CHOOSE_SUBJECT = 107

        /**
         * Writes the "type" and "key_state" extras that orderTypeLazy and orderStateLazy read.
         * state defaults to 0, which offers both subject types with customer preselected.
         */
        fun startPage(activity: Activity, orderTypeValue: String, state: Int=0) {
            Intent(activity, AddReportActivity::class.java).apply {
                putExtra("type", orderTypeValue)
                putExtra("key_state",state)
            }.also {
                activity.startActivity(it)
            }
        }


    }
}

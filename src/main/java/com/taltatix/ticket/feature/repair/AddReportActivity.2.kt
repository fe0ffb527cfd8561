package com.taltatix.ticket.feature.repair

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.common.util.ScanHelper
import base.mvvm.core.helper.checkAudioPermission
import base.mvvm.core.helper.checkCameraPermission
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import base.mvvm.core.util.clickNoRepeat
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
import n.a.a.g_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * 添加报事报修
 */
class AddReportActivity : BindingActivity<ElevatorMaintenanceBinding>(),
    View.OnClickListener {

    private val orderViewModelLazy: AddReportViewModel by viewModel()

    private val commonViewModelLazy: CommonViewModel by viewModel()

    private val equipmentViewModelLazy: EquipmentViewModel by viewModels()

    private val maintenanceViewModelLazy: WorkOrderMaintenanceUnitViewModel by viewModels()

    /**
     * A missing extra gives an empty string, which matches none of the order types in initData.
     */
    private val orderTypeLazy: String by lazy { intent.getStringExtra("type") ?: "" }

    /**
     * getIntExtra returns 0 when the extra is absent, so this value is never null and defaults to
     * the "both options" state.
     */
    private val orderStateLazy: Int? by lazy { intent.getIntExtra("key_state", 0) }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts. It
     * only handles the address chooser. Cancelled results and a missing bean change nothing.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.isOk()) {
            result.data?.let { data ->
                val houseBean = data.getSerializableExtra("key_bean") as CommunityHouseResponse?
                var oldText = mDataBind.mSrlReportPersonType.secondText
                setReportType(oldText)
                houseBean?.let {
                    // For a typed-in address houseId is cleared, so no member lookup runs and the
                    // choose-report-user button asks for an address first.
                    if (it.isUseOriginalTextItem) {//用户自己编辑的item名称，houseID为null
                        orderViewModel.workOrder.value?.houseId=null
                        orderViewModel.workOrder.value?.address=it.inputText
                        mDataBind.mSrlReportAddress.secondText=it.inputText
                    } else {
                        orderViewModel.workOrder.value?.houseId = it.houseId
                        orderViewModel.workOrder.value?.address = it.showAddress()
                        mDataBind.mSrlReportAddress.secondText = it.showAddress()
                        if (!TextUtils.isEmpty(it.houseId)) {
                            // Members are looked up only when the subject is 顾客. One member is
                            // filled in directly, several open the choice dialog, and an empty
                            // list leaves the fields blank.
                            if (orderViewModel.workOrder.value?.owner==true) {
                                //获取顾客信息
                                orderViewModel.getHouseUserList(it.houseId) { list ->
                                    if (!list.isNullOrEmpty()) {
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

    override fun subscribe() {

        //提交成功
        orderViewModel.submitSuccess.observe(this) {
            ToastUtils2.showInfo("提交成功")
            //发送统计事件
            EventTracker.onEventNoParam("ticket_order_create_post")
            LiveEventBus.get("work_order_state_change", String::class.java).post("")
            finish()
        }
        //获取项目列表数据
        commonViewModel.projectList.observe(this) {
            // Picks the default project and loads its communities. The community observer below
            // then picks the default community, so the first two fields are filled without user
            // input.
            if (!it.isNullOrEmpty()) {
                ProjectResultBean.getDefaultItemBean(it)?.let { bean ->
                    mDataBind.mSrlChooseProject.secondText = bean.showName()
                    orderViewModel.workOrder.value?.projectId = bean.projectId
                    bean.projectId?.let { id -> commonViewModel.getProjectCommunityList(id) }
                }
            }
        }
        //获取组团列表
        commonViewModel.projectCommunityList.observe(this) {
            if (!it.isNullOrEmpty()) {
                //设置默认组团
                CommunityBean.getDefaultItemBean(it)?.let { bean ->
                    mDataBind.mSrlChooseCommunity.secondText = bean.communityName
                    orderViewModel.workOrder.value?.communityId = bean.communityId
                }
            }
        }
        //获取设备基础信息
        equipmentViewModel.equipmentBean.observe(this) { bean ->
            if (bean?.equipmentId.isNullOrEmpty()) {
                ToastUtils2.showInfo(getString(R.string.repair_scan_error))
                return@observe
            }
            // With the elevator switch on, only elevator equipment is accepted. With it off, any
            // equipment is taken, and its own elevator flag decides whether the maintenance unit
            // is looked up.
            if (orderViewModel.workOrder.value?.elevator == true) {
                if (bean.isElevatorFlag()) {
                    setEquipmentInfo(
                        NameAndValueBean(
                            bean.equipmentName,
                            bean.equipmentId ?: ""
                        ).apply {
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
     * A null argument clears every equipment and maintenance field, both in the order and on
     * screen. A non-null bean stores name, args1 as the address and value as the equipment number.
     */
    private fun setEquipmentInfo(it: NameAndValueBean?, elevator: Boolean) {
        if (it != null) {
            mDataBind.mTvSecondHint.visibility = View.GONE
            mDataBind.mTvEquipmentAddress.visibility = View.VISIBLE
            mDataBind.mTvEquipmentAddress.text = it.name

            orderViewModel.workOrder.value?.equipmentName = it.name
            orderViewModel.workOrder.value?.equipmentAddress = it.args1
            orderViewModel.workOrder.value?.equipmentNumber = it.value
            orderViewModel.workOrder.value?.elevatorEquipment = elevator

            mDataBind.elevatorNameTitle.setText(it.name)
            // Only elevator equipment triggers the asynchronous maintenance unit lookup. For
            // non-elevator equipment the maintenance fields are left as they were.
            if (elevator) {
                mDataBind.elevatorNameTitle.text = it.name
                maintenanceViewModel.getEquipmentMaintenanceUnit(it.value ?: "") { bean ->
                    bean?.apply {
                        orderViewModel.workOrder.value?.maintenanceUnitId = id
                        orderViewModel.workOrder.value?.maintenanceUnitName =
                            maintenanceUnitName
                        orderViewModel.workOrder.value?.maintenanceStaffName = contact
                        orderViewModel.workOrder.value?.maintenanceStaffPhone = contactPhone
                        mDataBind.elevatorMaintenanceUnitTitle.text = maintenanceUnitName
                        mDataBind.mEtElevatorMaintenanceUser.visibility = View.VISIBLE
                        mDataBind.mEtElevatorMaintenanceUserPhone.visibility = View.VISIBLE
                        mDataBind.mEtElevatorMaintenanceUser.setText(contact)
                        mDataBind.mEtElevatorMaintenanceUserPhone.setText(contactPhone)
                    } ?: run {
                        orderViewModel.workOrder.value?.maintenanceUnitId = null
                        orderViewModel.workOrder.value?.maintenanceUnitName = null
                        orderViewModel.workOrder.value?.maintenanceStaffName = null
                        orderViewModel.workOrder.value?.maintenanceStaffPhone = null
                        mDataBind.elevatorMaintenanceUnitTitle.text = ""
                        mDataBind.mEtElevatorMaintenanceUser.visibility = View.VISIBLE
                        mDataBind.mEtElevatorMaintenanceUserPhone.visibility = View.VISIBLE
                        mDataBind.mEtElevatorMaintenanceUser.setText("")
                        mDataBind.mEtElevatorMaintenanceUserPhone.setText("")
                    }
                }
            }
        } else {
            mDataBind.mTvSecondHint.visibility = View.VISIBLE
            mDataBind.mTvEquipmentAddress.visibility = View.GONE
            mDataBind.mTvEquipmentAddress.text = ""
            mDataBind.elevatorMaintenanceUnitTitle.text = ""
            mDataBind.elevatorNameTitle.text = ""
            orderViewModel.workOrder.value?.equipmentName = null
            orderViewModel.workOrder.value?.equipmentAddress = null
            orderViewModel.workOrder.value?.equipmentNumber = null
            orderViewModel.workOrder.value?.elevatorEquipment = null
            orderViewModel.workOrder.value?.maintenanceUnitId = null
            orderViewModel.workOrder.value?.maintenanceUnitName = null
            orderViewModel.workOrder.value?.maintenanceStaffName = null
            orderViewModel.workOrder.value?.maintenanceStaffPhone = null
            mDataBind.elevatorMaintenanceUnitTitle.text = ""
            mDataBind.mEtElevatorMaintenanceUser.setText("")
            mDataBind.mEtElevatorMaintenanceUserPhone.setText("")
        }
    }

    private fun getOrderType(): String? {
        return orderTypeLazy
    }

    private fun getOrderState(): Int? {
        return orderStateLazy
    }

    override fun onClick(v: View) {
        when (v) {
            mDataBind.mSrlChooseProject -> {
                KQChooseProjectActivity.startPage(
                    this,
                    REQUEST_CHOOSE_PROJECT,
                    true,
                    orderViewModel.workOrder.value?.projectId
                )
            }

            mDataBind.mSrlChooseCommunity -> {
                // Communities are listed per project, so a project must be chosen first.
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

            mDataBind.mSrlReportAddress -> {
                onChooseReportAddress()
            }

            // Nothing opens when the subject is locked, or when there is at most one option to
            // choose from.
            mDataBind.mSrlReportPersonType -> {//主体不允许修改时不弹出
                if (!orderTypeChangeable) return
                if (orderTypeOptions.size <= 1) {
                    return
                }
                ListDialog(
                    "请选择${mDataBind.mSrlReportPersonType.leftText}",
                    orderTypeOptions,
                    object : ListDialog.ItemSelectListener {
                        override fun onItemSelected(position: Int, content: String) {
                            setReportType(content, true)
                        }
                    }).show(supportFragmentManager)
            }

            mDataBind.mSrlComplaintsType -> {
                //投诉类型，弹出分类选择
                KQCommonChooseActivity.startPage(
                    this,
                    2,
                    REQUEST_CHOOSE_ORDER_TYPE,
                    orderViewModel.workOrder.value?.ownerOrderTypeValue,
                    singleChoice = true
                )
            }

            mDataBind.mSrlReportBelongProfession -> {
                KQCommonChooseActivity.startPage(
                    this,
                    1,
                    REQUEST_CHOOSE_LINE,
                    orderViewModel.workOrder.value?.lineValue,
                    singleChoice = true
                )
            }

            mDataBind.mSrlReportSubject -> {
                //专项
                openSubjectPage()
            }

            // Stops speech recognition before validation, so the content field read below holds
            // the text as it stood when submit was tapped.
            mDataBind.mTvSubmit -> {//提交，必填项判断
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
        orderViewModel.workOrder.value?.apply {
            if (TextUtils.isEmpty(projectId)) {
                ToastUtils2.showInfo("请选择所属项目")
                return
            }
            if (TextUtils.isEmpty(communityId)) {
                ToastUtils2.showInfo("请选择所属组团")
                return
            }
            if (TextUtils.isEmpty(mDataBind.mSrlReportAddress.secondText)) {
                ToastUtils2.showInfo("请选择${mDataBind.mSrlReportAddress.leftText}")
                return
            }
            val informantString = mDataBind.mEtUserName.textValue()
            if (TextUtils.isEmpty(informantString)) {
                ToastUtils2.showNotice("请输入联系人")
                return
            }
            val phoneString = mDataBind.mEtUserTel.textValue()
            if (TextUtils.isEmpty(phoneString)) {
                ToastUtils2.showNotice("请输入联系人电话")
                return
            }
            //验证手机号是否正确
            if (!RegexUtils.r(phoneString) && !RegexUtils.s(phoneString)) {
                ToastUtils2.showNotice("请输入正确的联系人电话")
                return
            }
            // A complaint type is required only for order type "1". Other types never show that
            // row.
            if (TextUtils.equals(getOrderType(), "1")) {
                if (TextUtils.isEmpty(orderViewModel.workOrder.value?.ownerOrderTypeValue)) {
                    ToastUtils2.showInfo("请选择投诉类型")
                    return
                }
            }
            if (TextUtils.isEmpty(mDataBind.mSrlReportBelongProfession.secondText)) {
                ToastUtils2.showInfo("请选择专业条线")
                return
            }

            // The elevator flag is copied from the switch here, before the equipment check, so the
            // submitted flag always matches what the user sees.
            elevator = mDataBind.evaluatorSwitch.isChecked
            if (mDataBind.evaluatorSwitch.isChecked && TextUtils.isEmpty(equipmentNumber)) {
                ToastUtils2.showInfo("请选择电梯设备")
                return
            }
            val contentString = mDataBind.mEtReportContent.textValue()
            if (TextUtils.isEmpty(contentString)) {
                ToastUtils2.showInfo(mDataBind.mEtReportContent.hint.toString())
                return
            }
            remark = contentString
            //基础信息准备完毕，处理图片
            informant = informantString
            phone = phoneString
            // Maintenance staff fields are read only for elevator orders. The phone is optional,
            // but if one is entered it must pass the same checks as the contact phone.
            if (orderViewModel.workOrder.value?.elevator == true) {
                maintenanceStaffName = mDataBind.mEtElevatorMaintenanceUser.textValueOrNull()
                maintenanceStaffPhone = mDataBind.mEtElevatorMaintenanceUserPhone.textValueOrNull()
                if (!TextUtils.isEmpty(maintenanceStaffPhone) &&
                    !RegexUtils.r(maintenanceStaffPhone) &&
                    !RegexUtils.s(maintenanceStaffPhone)
                ) {
                    ToastUtils2.showNotice("请输入正确的维保员电话")
                    return
                }
            }
            val picList = mDataBind.mWidgetChoosePic.validPic
            if (picList.isNotEmpty()) {
                if (picList.isEmpty()) {
                    orderViewModel.addWorkOrder(ArrayList())
                } else {
                    // Every path lands in exactly one of the two lists, based on
                    // FileUtil.isVideoUrl, and keeps its original order. For example, [a.jpg,
                    // b.mp4, c.jpg] gives videos [b.mp4] and photos [a.jpg, c.jpg].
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
                                g_2.o(this@AddReportActivity)
                                    .p(300)
                                    .y(tempList)
                                    .F(FileUtils.getImageCacheDir(this@AddReportActivity).absolutePath)
                                    .B(object :
                                        ImageCompressCallback(
                                            imageFileList,
                                            tempList,
                                            this@AddReportActivity
                                        ) {
                                        override fun doAfterCompress(files: List<File>) {
                                            //开始添加工单
                                            orderViewModel.addWorkOrder(files)
                                        }
                                    }).r()
                            }
                        } else if (photoList.isEmpty()) {
                            orderViewModel.addWorkOrder(ArrayList())
                        } else if (FileUtil.isVideoUrl(photoList[0])) {
                            val fileList = ArrayList<File>()
                            //处理视频压缩逻辑
                            val loadingDialog = LoadingDialog(this@AddReportActivity)
                            loadingDialog.show()
                            // One thread is started per file. All tasks share this output list,
                            // the full source list and a single loading dialog.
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
                                g_2.o(this@AddReportActivity)
                                    .p(300)
                                    .y(tempList)
                                    .F(FileUtils.getImageCacheDir(this@AddReportActivity).absolutePath)
                                    .B(object :
                                        ImageCompressCallback(
                                            imageFileList,
                                            tempList,
                                            this@AddReportActivity
                                        ) {
                                        override fun doAfterCompress(files: List<File>) {
                                            // The compressed images are captured here so the video
                                            // callbacks below can put them in front of the
                                            // compressed videos.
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
                                    }).r()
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
                                            // The video phase gets its own loading dialog,
                                            // separate from the one shown for the first batch.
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
                // With no attachments, the order is submitted through the no-argument overload.
                orderViewModel.addWorkOrder()
            }
        }
    }

    /**
     * 实时语音识别
     */
    private fun requestNlsToken() {
        getVoiceAsrHelperInit()
        commonViewModel.getNlsToken({ tokenBean ->
            if (!isFinishing && !isDestroyed) {
                voiceAsrHelper?.bind(
                    activity = this,
                    credential = SpeechAsrCredential(
                        appKey = tokenBean.appKey ?: "",
                        token = tokenBean.token ?: "",
                        expireTime = tokenBean.expireTime ?: 0L
                    ),
                    config = SpeechAsrConfig(
                        userId = Settings.Account.userId
                    )
                )
            }
        })
    }

    /**
     * Repeated calls keep the first helper, so the click listener on the action area is set only
     * once.
     */
    private fun getVoiceAsrHelperInit() {
        if (voiceAsrHelper != null) return
        voiceAsrHelper = VoiceAsrEditHelper(
            viewId = mDataBind.mEtReportContent,
            voiceAsrViewId = mDataBind.mIvVoiceAsr,
            startIcon = VoiceAsrIcon(R.drawable.eva_voice_asr_start, false),
            stopIcon = VoiceAsrIcon(R.drawable.eva_voice_asr_pause, false),
            longClickTime = 1000,// 长按时间 ms
            showMessageFunction = ::showMessage,
            requestRecordAudioPermission = { onGranted ->
                checkAudioPermission(this, onGranted)
            },
            voiceAsrActionBlock = { action ->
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
            mDataBind.mIvVoiceAsr.performClick()
        }
    }

    private var voiceAsrHelper: VoiceAsrEditHelper? = null

    /**
     * The subject options come from the state extra. 0 gives both, 1 gives only 顾客, 2 gives only
     * 员工, and any other value leaves the list empty, so the chooser never opens.
     */
    override fun initView() {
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
                mSrlChooseProject,
                mSrlChooseCommunity,
                mSrlReportAddress,
                mSrlReportPersonType,
                mSrlComplaintsType,
                mSrlReportBelongProfession,
                mSrlReportSubject,
                mTvSubmit
            )
            //电梯设备
            mClElevatorMaintenanceUnit.visibility = View.GONE
            mClElevatorName.visibility = View.GONE
            mClElevatorMaintenanceUser.visibility = View.GONE
            mClElevatorMaintenanceUserPhone.visibility = View.GONE
            mEtElevatorMaintenanceUser.visibility = View.GONE
            mEtElevatorMaintenanceUserPhone.visibility = View.GONE
            //拍照/视频
            mWidgetChoosePic.setupPicAdapter(this@AddReportActivity)
            //扫码标志
            mIvScan.clickNoRepeat {
                //扫码，获取设备信息
                checkCameraPermission(this@AddReportActivity) {
                    ScanUtil.startScan(this@AddReportActivity, REQUEST_SCAN, null)
                }
            }
            mClEquipmentInfo.clickNoRepeat {
                //扫码，获取设备信息
                checkCameraPermission(this@AddReportActivity) {
                    ScanUtil.startScan(this@AddReportActivity, REQUEST_SCAN, null)
                }
            }
           // Tapping the shown equipment removes it and restores the hint.
           mTvEquipmentAddress.clickNoRepeat {
               setEquipmentInfo(null, false)
           }
            mIvChooseReportUser.clickNoRepeat {
                // Choosing a house member only applies to the 顾客 subject and needs an address
                // chosen from the house list, since houseId is passed to the member page.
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
        mDataBind.mClElevatorName.clickNoRepeat {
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
                equipmentNumber = orderViewModel.workOrder.value?.equipmentNumber
            )
        }
        // The switch shows or hides the elevator rows and sets the order's elevator flag. When it
        // is turned on with equipment already set, that equipment is cleared if it is not an
        // elevator. This check uses the last scanned equipment bean, not equipment picked from the
        // list.
        mDataBind.evaluatorSwitch.setOnCheckedChangeListener { view, boolean ->
            mDataBind.run {
                mClElevatorMaintenanceUnit.visibility =
                    if (boolean) View.VISIBLE else View.GONE
                mClElevatorMaintenanceUser.visibility =
                    if (boolean) View.VISIBLE else View.GONE
                mClElevatorMaintenanceUserPhone.visibility =
                    if (boolean) View.VISIBLE else View.GONE
                mClElevatorName.visibility =
                    if (boolean) View.VISIBLE else View.GONE
            }
            orderViewModel.workOrder.value?.elevator = boolean
            //选择电梯且已选设备时，若该设备不是电梯设备则清空设备信息
            if (boolean &&
                !TextUtils.isEmpty(orderViewModel.workOrder.value?.equipmentNumber)) {
                val equipmentBean = equipmentViewModel.equipmentBean.value
                equipmentBean?.apply {
                    if (!isElevatorFlag()) {
                        setEquipmentInfo(null, false)
                    }
                }
            }
        }
    }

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

    /**
     * Type "1" sets up the complaint layout, and "2" or "3" set up the repair layout. Any other
     * type keeps the layout defaults. The project list is requested last so its observer can fill
     * in defaults after the labels are set.
     */
    override fun initData() {
        super.initData()
        //请求实时语音识别Token
        requestNlsToken()
        mDataBind.run {
            orderViewModel.workOrder.value?.orderTypeValue = getOrderType()
            when (getOrderType()) {
                "1" -> {//投诉
                    orderViewModel.workOrder.value?.orderTypeName = "投诉"
                    mDataBind.commTitleLayout.setTitle("发起投诉")
                    mSrlReportAddress.setLeftText("投诉地点")
                    reportUserText.text = "投诉人"
                    mEtUserName.hint = "请输入投诉人"
                    reportUserPhoneText.text = "投诉人电话"
                    mSrlReportPersonType.setLeftText("投诉主体")
                    reportContentText.text = "投诉内容"
                    mEtReportContent.hint = "详细描述投诉内容"

                    mSrlComplaintsType.visibility = View.VISIBLE
                    orderTypeChangeable = false
                }

                "2",
                "3" -> {
                    orderViewModel.workOrder.value?.orderTypeName = "报事报修"
                    mDataBind.commTitleLayout.setTitle("发起报事报修")
                    mSrlReportAddress.setLeftText(getString(R.string.ticket_work_order_address))
                    reportUserText.text = "报事报修人姓名"
                    reportUserPhoneText.text = "报事报修人电话"
                    mSrlReportPersonType.setLeftText("主体")
                    mEtUserName.hint = "请输入报事报修人姓名"
                    reportContentText.text = "报事报修内容"
                    mEtReportContent.hint = "详细描述报事报修内容"
                    mSrlComplaintsType.visibility = View.GONE
                }
            }
        }
        // A complaint always has 顾客 as the subject and cannot be changed. Otherwise the state
        // decides the default and whether it can change: state 0 stays editable.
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
        commonViewModel.getProjectList()
    }

    /**
     * 顾客 clears the contact and informantBy. 员工 fills them from the logged-in account, using
     * staffName if present and otherwise name. autoFill is true only when the user picks from the
     * dialog, and in that case the member dialog opens even when there is just one member.
     */
    private fun setReportType(content: String, autoFill: Boolean = false) {
        mDataBind.mSrlReportPersonType.secondText = content
        val isOwner = TextUtils.equals(content, "顾客")
        orderViewModel.workOrder.value?.owner = isOwner
        if (isOwner) {
            mDataBind.mEtUserName.setText("")
            mDataBind.mEtUserTel.setText("")
            orderViewModel.workOrder.value?.informantBy = null
            if (autoFill) {
                val houseId=orderViewModel.workOrder.value?.houseId
                if (!houseId.isNullOrEmpty()) {
                    //获取顾客信息
                    orderViewModel.getHouseUserList(houseId) { list ->
                        if (!list.isNullOrEmpty()) {
                            showMemberDialog(list)
                        }
                    }
                }
            }
        } else {
            val staffInfo=Settings.Account
            mDataBind.mEtUserName.setText(if (!TextUtils.isEmpty(staffInfo.staffName)) staffInfo.staffName else staffInfo.name)
            mDataBind.mEtUserTel.setText(staffInfo.phoneValue())
            orderViewModel.workOrder.value?.informantBy = staffInfo.userId
        }
    }
    /**
     * An empty list never opens a dialog.
     */
    private fun showMemberDialog(it: List<User>) {
        if (it.isEmpty()) return
        AddReportChooseMemberDialog(it, itemClick = { itemBean ->
            fillInformant(itemBean)
        }).show(supportFragmentManager)
    }
    /**
     * 填充顾客姓名、电话、id
     */
    private fun  fillInformant(bean: User) {
        mDataBind.mEtUserName.setText(bean.realName)
        mDataBind.mEtUserTel.setText(bean.phone)
        orderViewModel.workOrder.value?.informantBy = bean.userId
    }
    /**
     * 批量设置防重复点击监听
     */
    private fun setClickListeners(vararg views: View) {
        for (view in views) {
            view.clickNoRepeat(this)
        }
    }
    /**
     * Set to false for complaints and for states 1 and 2, which locks the subject chooser.
     */
    private var orderTypeChangeable = true//默认可以编辑
    private val orderTypeOptions = mutableListOf<String>()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored. Each branch also returns early when its bean
        // extra is missing.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_SCAN -> {
                val scanResult = ScanHelper.getScanResult(data) ?: return
                // Any exception from parsing the scan result is shown as the same scan error as an
                // empty id.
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
                // Picking a different project clears the community, the equipment and the subject.
                // It also clears the address and contact when a house address was set. Picking the
                // same project again keeps everything.
                if (!TextUtils.equals(resultBean.value, orderViewModel.workOrder.value?.projectId)) {
                    orderViewModel.workOrder.value?.apply {
                        communityId = null
                        mDataBind.mSrlChooseCommunity.secondText = ""
                        if (!TextUtils.isEmpty(houseId)) {
                            orderViewModel.workOrder.value?.houseId = null
                            orderViewModel.workOrder.value?.address = null
                            mDataBind.mSrlReportAddress.secondText = ""
                            mDataBind.mEtUserName.setText("")
                            mDataBind.mEtUserTel.setText("")
                            orderViewModel.workOrder.value?.informantBy = null
                        }
                        setEquipmentInfo(null, false)
                        //重置专项选择
                        mDataBind.mSrlReportSubject.secondText = ""
                        orderViewModel.workOrder.value?.subjectId = null
                    }
                }
                mDataBind.mSrlChooseProject.secondText = resultBean.name
                orderViewModel.workOrder.value?.projectId = resultBean.value
                // Reloads the communities for the new project. Their observer will then set the
                // default community again.
                orderViewModel.workOrder.value?.projectId?.apply {
                    //获取项目下的组团列表
                    commonViewModel.getProjectCommunityList(this)
                }
            }

            REQUEST_CHOOSE_COMMUNITY -> {//选取组团
                val resultBean =
                    data?.getSerializableExtra("key_bean") as NameAndValueBean?
                        ?: return
                // A different community clears the house address, contact and equipment, but keeps
                // the subject, since the subject depends on project and line.
                if (!TextUtils.equals(resultBean.value, orderViewModel.workOrder.value?.communityId)) {
                    orderViewModel.workOrder.value?.apply {
                        if (!TextUtils.isEmpty(houseId)) {
                            orderViewModel.workOrder.value?.houseId = null
                            orderViewModel.workOrder.value?.address = null
                            mDataBind.mSrlReportAddress.secondText = ""
                            mDataBind.mEtUserName.setText("")
                            mDataBind.mEtUserTel.setText("")
                            orderViewModel.workOrder.value?.informantBy = null
                        }
                        setEquipmentInfo(null, false)
                    }
                }
                mDataBind.mSrlChooseCommunity.secondText = resultBean.name
                orderViewModel.workOrder.value?.communityId = resultBean.value
            }

            REQUEST_CHOOSE_LINE -> {
                val resultBean =
                    (data?.getSerializableExtra("key_bean") as NameAndValueBean?)
                        ?: return
                // The subject list is filtered by line, so a change of line drops the chosen
                // subject.
                val isReset =
                    !TextUtils.equals(orderViewModel.workOrder.value?.lineValue, resultBean.value)
                if (isReset) {
                    mDataBind.mSrlReportSubject.secondText = ""
                    orderViewModel.workOrder.value?.subjectId = null
                }
                mDataBind.mSrlReportBelongProfession.secondText = resultBean.name
                orderViewModel.workOrder.value?.lineName = resultBean.name
                orderViewModel.workOrder.value?.lineValue = resultBean.value
            }

            REQUEST_CHOOSE_EQUIPMENT -> {
                val resultBean =
                    (data?.getSerializableExtra("key_bean") as NameAndValueBean?)
                        ?: return
                // Equipment picked from the list is always treated as elevator equipment, which
                // triggers the maintenance unit lookup.
                setEquipmentInfo(
                    resultBean,
                    true
                )
            }

            REQUEST_CHOOSE_ORDER_TYPE -> {
                val resultBean =
                    (data?.getSerializableExtra("key_bean") as NameAndValueBean?)
                        ?: return
                mDataBind.mSrlComplaintsType.secondText = resultBean.name
                orderViewModel.workOrder.value?.ownerOrderTypeName = resultBean.name
                orderViewModel.workOrder.value?.ownerOrderTypeValue = resultBean.value
            }

            REQUEST_CHOOSE_SUBJECT -> {//专项选择
                val resultBean =
                    (data?.getSerializableExtra("key_bean") as SubjectBean?)
                        ?: return
                mDataBind.mSrlReportSubject.secondText = resultBean.showContent()
                orderViewModel.workOrder.value?.subjectId = resultBean.id
            }

            // A missing name or phone becomes an empty string. The id is stored even when null.
            REQUEST_CHOOSE_MEMBER -> {
                val id = data?.getStringExtra("id")
                val name = data?.getStringExtra("customerName") ?: ""
                val phone = data?.getStringExtra("customerPhone") ?: ""
                orderViewModel.workOrder.value?.apply {
                    informantBy = id
                    informant = name
                    this.phone = phone
                }
                mDataBind.mEtUserName.setText(name)
                mDataBind.mEtUserTel.setText(phone)
            }

            else -> {}
        }
    }

    /**
     * 选择地址
     */
    private fun onChooseReportAddress() {
        // The address chooser is scoped to a community, so a community is required first.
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

    /**
     * The speech helper is released and dropped before the activity is torn down, so no later
     * callback can reach it.
     */
    override fun onDestroy() {
        voiceAsrHelper?.release()
        voiceAsrHelper = null
        super.onDestroy()
    }

    /**
     * Recognition is stopped whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        voiceAsrHelper?.stop()
    }

    /**
     * The onActivityResult dispatch keys on these codes, so they must stay distinct. The address
     * chooser uses the result launcher instead of a code.
     */
    companion object {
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
         * state defaults to 0, which offers both 顾客 and 员工 with 顾客 preselected.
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

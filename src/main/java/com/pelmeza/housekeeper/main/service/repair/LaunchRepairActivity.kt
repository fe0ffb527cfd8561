/*
 * Collects a repair report from the form (repair type, address, customer, description, optional
 * voice note, scanned equipment and media) and sends it through RepairReportViewModel. Picker
 * screens return their choices to onActivityResult under the REQUEST_* codes, which fill the
 * fields that validateInput later reads into a RepairRequest. Pressing next validates, shows
 * loading and, when media paths exist, hands them to compressFile before submitRepair posts the
 * request; with no media it posts at once. The first path decides whether all media go through
 * Luban as images or are re-encoded at half size as videos, one thread per file, and whichever
 * callback finishes the last file submits. A successful submit result reopens CommServiceActivity
 * with "REPAIR" and closes this screen.
 */
package com.pelmeza.housekeeper.main.service.repair

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.JsonSyntaxException
import com.huawei.hms.hmsscankit.ScanUtil
import com.taltatix.baseui.comm.equip.EquipmentViewModel
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.response.EquipmentInfoBean
import com.pelmeza.basecore.ui.format.DeviceIdParser
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import com.pelmeza.housekeeper.entity.request.RepairRequest
import com.pelmeza.housekeeper.floatview.ScanOrderHelper
import com.pelmeza.housekeeper.main.communication.choose.ChooseCustomerActivity
import com.pelmeza.housekeeper.main.communication.choose.ChooseItemActivity
import com.pelmeza.housekeeper.main.communication.choose.ContactsActivity
import com.pelmeza.housekeeper.main.service.CommServiceActivity
import com.pelmeza.housekeeper.widget.picker.ReportPictureAdapter
import com.pelmeza.housekeeper.widget.dialog.AudioRecordDialog
import app.list.base.BaseViewModelActivity
import app.base.viewmodel.BaseViewModel
import app.common.util.requestRecordAudio
import app.ui.ToastUtils2
import com.hw.videoprocessor.VideoProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.OnCompressListener
import top.zibin.luban.Luban
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.util.ArrayList

/**
 * Implements View.OnClickListener so initView can register this activity on each tappable view and
 * onClick routes by view id.
 */
class LaunchRepairActivity : BaseViewModelActivity(), View.OnClickListener {

    /**
     * Built by validateInput only once every required field passes; compressFile adds
     * pictureFiles, and submitRepair dereferences it with !! so it must be set before any submit.
     */
    private var repairRequest: RepairRequest? = null
    /**
     * repairViewModel comes from Koin and equipmentViewModel from the AndroidX viewModels
     * delegate; the first posts the report and is returned by getViewModel, the second resolves a
     * scanned equipment code into equipment info.
     */
    private val repairViewModel: RepairReportViewModel by viewModel()
    private val equipmentViewModel: EquipmentViewModel by viewModels()

    /**
     * Set by the AudioRecordDialog result, copied onto the request in validateInput and replayed
     * when reportFile is tapped; null means no voice note.
     */
    private var voiceFile: File? = null
    /**
     * keyName and keyId are read from the key_name and key_id extras written by start11; keyName
     * goes to the repair type picker, keyId to the address picker, and both go to postRepair as ""
     * when absent.
     */
    private var keyName: String? = null
    private var keyId: String? = null

    /**
     * repairTypeId and houseCode stay empty until their pickers return, and validateInput refuses
     * to submit while either is empty; houseCode also gates the customer picker.
     */
    private var repairTypeId: String = ""
    private var communityCode = ""

    private var houseCode = ""
    private var communityName = ""

    /**
     * Empty unless a scan yields an equipment id; the request carries it either way.
     */
    private var equipmentCode: String = ""

    /**
     * The request codes must stay distinct because onActivityResult routes each picker result by
     * them; SPAN_COUNT is passed to the picture adapter.
     */
    companion object {
        const val SPAN_COUNT = 2
        const val REQUEST_ADDRESS = 100
        const val REQUEST_CUSTOMER = 101
        const val REQUEST_REPAIR_TYPE = 102
        const val REQUEST_SCAN = 103

        /**
         * Puts companyCode under key_name and yxStaffId under key_id, the extras initView reads
         * back.
         */
        fun start11(act: Activity, companyCode: String, yxStaffId: String) {
            val intent = Intent(act, LaunchRepairActivity::class.java)
            intent.putExtra("key_name", companyCode)
            intent.putExtra("key_id", yxStaffId)
            act.startActivity(intent)
        }
    }

    /**
     * Paths of chosen media; may hold a "default" entry that the next click removes before
     * compressing.
     */
    private var picturePaths: MutableList<String> = ArrayList()

    /**
     * Built with the same picturePaths list that the next click edits and compresses.
     */
    private var pictureAdapter = ReportPictureAdapter(this, picturePaths, SPAN_COUNT)
    override fun initData() {
        // The submit result goes to onSubmitResult, which also hides the loading shown by the next
        // click.
        repairViewModel.getSubmitResult().observe(this) {
            onSubmitResult(it)
        }
        findViewById<EditText>(R.id.reportDescEt).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val length = s.length
                if (length < 150) {
                    findViewById<TextView>(R.id.inputLimitTv).text = "$length/150"
                } else {
                    ToastUtils2.showWarning(getString(R.string.repair_most_input_150))
                }
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.act_launch_repair
    }

    override fun getViewModel(): BaseViewModel {
        return repairViewModel
    }

    override fun initView() {
        initViewModelLoading(equipmentViewModel)
        keyName = intent?.getStringExtra("key_name")
        keyId = intent?.getStringExtra("key_id")
        findViewById<ImageView>(R.id.back).setOnClickListener(this)
        findViewById<TextView>(R.id.titleTv).setOnClickListener(this)
        findViewById<TextView>(R.id.reportTypeTv).setOnClickListener(this)
        findViewById<TextView>(R.id.reportAddressTv).setOnClickListener(this)
        findViewById<ImageView>(R.id.right).setOnClickListener(this)
        findViewById<ImageView>(R.id.chooseContactsIv).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.reportFileTv).setOnClickListener(this)
        findViewById<View>(R.id.next).setOnClickListener(this)
        findViewById<View>(R.id.reportMic).setOnClickListener(this)
        findViewById<View>(R.id.reportScan).setOnClickListener(this)
        findViewById<View>(R.id.reportFile).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.picturesRv).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.picturesRv).adapter = pictureAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results are ignored, so earlier selections stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_ADDRESS -> {
                    // communityCode and houseCode fall back to "" when their extra is absent; the
                    // shown address text comes from house_address.
                    val name = data?.getStringExtra("house_address")
                    val houseInfo = data?.getStringExtra("houseInfo")
                    communityCode = data?.getStringExtra("communityCode") ?: ""
                    houseCode = data?.getStringExtra("houseCode").orEmpty()
                    findViewById<TextView>(R.id.reportAddressTv).text = name

                }

                REQUEST_REPAIR_TYPE -> {
                    // A missing typeId clears repairTypeId, which makes validateInput reject the
                    // form again.
                    repairTypeId = data?.getStringExtra("typeId").orEmpty()
                    findViewById<TextView>(R.id.reportTypeTv).text = data?.getStringExtra("typeName")
                }

                REQUEST_CUSTOMER -> {
                    val customerName = data?.getStringExtra("customerName")
                    val customerPhone = data?.getStringExtra("customerPhone")
                    // The chosen customer's name and phone fill the editable fields, which the
                    // user may still change before validateInput reads them.
                    findViewById<EditText>(R.id.customerNameEt).setText(customerName, TextView.BufferType.EDITABLE)
                    findViewById<EditText>(R.id.customerPhoneEt).setText(customerPhone, TextView.BufferType.EDITABLE)
                }

                REQUEST_SCAN -> {
                    // A null scan text shows an info toast; otherwise the text is parsed for an
                    // equipment id, and an empty id and a JsonSyntaxException from the parser both
                    // give the same no-equipment warning.
                    ScanOrderHelper.getScanResultText(data)?.also {
                        try {
                            val repairEquip = DeviceIdParser.parseEquipId(it)
                            if (!TextUtils.isEmpty(repairEquip)) {
                                // The id is kept for the request and looked up; the equipmentBean
                                // observer set in subscribe then shows its name.
                                equipmentCode = repairEquip.orEmpty()
                                equipmentViewModel.getEquipmentInfo(equipmentCode)
                            } else {
                                ToastUtils2.showWarning(getString(R.string.repair_scan_no_equip))
                            }
                        } catch (e: JsonSyntaxException) {
                            ToastUtils2.showWarning(getString(R.string.repair_scan_no_equip))
                        }
                    } ?: ToastUtils2.showInfo("未识别到有效信息")
                }

            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> {
                finish()
            }

            R.id.reportTypeTv -> {
                // keyName scopes the repair type list; the choice comes back under
                // REQUEST_REPAIR_TYPE.
                ChooseItemActivity.launch(
                    this, getString(R.string.label_choose_repair_type), keyName.orEmpty(),
                    REQUEST_REPAIR_TYPE
                )
            }

            R.id.reportAddressTv -> {
                ContactsActivity.launchFromActivity(this, false, keyId, REQUEST_ADDRESS)
            }

            // The customer picker needs the house chosen through the address picker, so it stays
            // blocked until houseCode is set.
            R.id.chooseContactsIv -> {
                if (!TextUtils.isEmpty(houseCode)) {
                    ChooseCustomerActivity.launch(this, houseCode, REQUEST_CUSTOMER)
                } else {
                    ToastUtils2.showWarning(getString(R.string.please_choose_room_first))
                }
            }

            R.id.reportMic -> {
                // Inside the requestRecordAudio block a recording dialog opens; its listener
                // stores the file, which may be null, and updates the file label only for a
                // non-null file.
                requestRecordAudio(this) {
                    val recordAudioDialogFragment = AudioRecordDialog.newInstance(null)
                    recordAudioDialogFragment.show(
                        supportFragmentManager,
                        "RecordAudioDialogFragment"
                    )
                    recordAudioDialogFragment.setListener(object :
                        AudioRecordDialog.RecordListener {
                        override fun onRecordResult(file: File?) {
                            voiceFile = file
                            if (file != null) {
                                findViewById<AppCompatTextView>(R.id.reportFileTv).text = file.name
                            }
                        }
                    })
                }
            }

            R.id.next -> {
                // Work starts only when validateInput has built repairRequest.
                if (validateInput()) {
                    // remove drops only the first "default" entry.
                    if (picturePaths.contains("default")) {
                        picturePaths.remove("default")
                    }
                    // Loading is hidden by the postRepair callback, by onSubmitResult, or when
                    // compression fails.
                    showLoading()
                    // compressFile switches to Dispatchers.IO itself; with no paths left the
                    // request goes straight to submitRepair without pictureFiles being set.
                    lifecycleScope.launch {
                        if (picturePaths.isNotEmpty()) {
                            compressFile(picturePaths)
                        } else {
                            submitRepair()
                        }
                    }
                }
            }

            R.id.reportFile -> {
                val fileTxt = findViewById<AppCompatTextView>(R.id.reportFileTv).text
                // Playback needs both a shown file name and a stored voiceFile; the dialog gets
                // the saved path, where recording passes null.
                if (!TextUtils.isEmpty(fileTxt)) {
                    voiceFile?.also {
                        AudioRecordDialog.newInstance(voiceFile?.path)
                            .show(supportFragmentManager, "RecordAudioDialogFragment")
                    }
                }
            }

            R.id.reportScan -> {
                // Camera and storage are both asked under request code 1; the scan itself starts
                // from onRequestPermissionsResult.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    1
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // Only the first result, for CAMERA, decides: granted starts the scanner returning
                // under REQUEST_SCAN, denied shows a toast, and an empty array from an interrupted
                // request does nothing.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ScanUtil.startScan(this@LaunchRepairActivity, REQUEST_SCAN, null)
                } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    ToastUtils2.showInfo("为给您提供更好的服务，请允许示例助手获取相机权限")
                }
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Fires after getEquipmentInfo from a scan; a null bean leaves the previous name shown.
        equipmentViewModel.equipmentBean.observe(this) {
            showEquipmentName(it)
        }
    }

    private fun showEquipmentName(bean: EquipmentInfoBean?) {
        if (bean != null) {
            val repairEquipTv = findViewById<AppCompatTextView>(R.id.repairEquipTv)
            repairEquipTv.text = bean.equipmentName
        }
    }

    private fun validateInput(): Boolean {
        // Checks run in a fixed order and stop at the first empty field with its own toast: type,
        // house, customer name, phone, description. The address label, community fields and
        // account company code are read without checks.
        val address = findViewById<TextView>(R.id.reportAddressTv).text.toString()
        val companyCode = Settings.Account.companyCode
        val customerName = findViewById<EditText>(R.id.customerNameEt).text.toString()
        val content = findViewById<EditText>(R.id.reportDescEt).text.toString()
        val phone = findViewById<EditText>(R.id.customerPhoneEt).text.toString()
        if (TextUtils.isEmpty(repairTypeId)) {
            ToastUtils2.showInfo(getString(R.string.please_chose_repair_type))
            return false
        }
        if (TextUtils.isEmpty(houseCode)) {
            ToastUtils2.showInfo(getString(R.string.please_chose_repair_address))
            return false
        }
        if (TextUtils.isEmpty(customerName)) {
            ToastUtils2.showInfo(getString(R.string.please_chose_repair_people))
            return false
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils2.showInfo(getString(R.string.please_input_mobile))
            return false
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils2.showInfo(getString(R.string.please_input_repair_content))
            return false
        }
        // The fifth argument is passed as an empty string; pictureFiles are added later by
        // compressFile.
        repairRequest = RepairRequest(
            address, communityName, communityCode, companyCode,
            "", equipmentCode, houseCode, customerName, content, phone, repairTypeId
        )
        repairRequest?.voiceFile = voiceFile
        return true
    }

    @SuppressLint("CheckResult")
    private suspend fun compressFile(paths: List<String>) {
        // The kind of media is chosen from paths[0] alone, so a list starting with an image goes
        // wholly to the image branch and one starting with a video to the video branch.
        withContext(Dispatchers.IO) {
            // Empty input still submits, with an empty pictureFiles list.
            if (paths.isEmpty()) {
                val photoFiles = ArrayList<File>()
                repairRequest?.pictureFiles = photoFiles
                submitRepair()
                return@withContext
            }
            val path = paths[0]
            val fileExtension =FileUtil.isVideoUrl(path)
           if (!fileExtension) {
                val compressList = ArrayList<File>()

                val realPathList = ArrayList<String>()
                // Only non-empty paths naming an existing regular file are compressed; if none
                // remain, loading is hidden and nothing is submitted.
                paths.forEach { path ->
                    if (!TextUtils.isEmpty(path)) {
                        val file = File(path)
                        if (file.isFile && file.exists()) {
                            realPathList.add(path)
                        }
                    }
                }
                if (realPathList.isEmpty()) {
                    ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                    runOnUiThread { hideLoading() }
                    return@withContext
                }
                // Luban writes into the image compress dir and passes images under the ignoreBy
                // limit of 300 through without compressing them.
                Luban.with(this@LaunchRepairActivity)
                    .ignoreBy(300)
                    .load(realPathList)
                    .setTargetDir(FileUtils.getImageCompressDir(this@LaunchRepairActivity).absolutePath)
                    .setCompressListener(object : OnCompressListener {
                        // Called once per file; the request is submitted when the count of
                        // compressed files equals realPathList.size, for example on the third
                        // success for three valid paths. A null file is not counted.
                        override fun onSuccess(index: Int, compressFile: File?) {
                            compressFile?.let {
                                // 统计并添加文件路径
                                compressList.add(it)
                                if (compressList.size == realPathList.size) {
                                    val photoFiles = ArrayList<File>()
                                    photoFiles.addAll(compressList)
                                    repairRequest?.pictureFiles = photoFiles
                                    submitRepair()
                                }
                            }
                        }

                        // A failing file hides loading and shows a toast on the top activity;
                        // files already collected are not submitted.
                        override fun onError(index: Int, e: Throwable?) {
                            e?.printStackTrace()
                            runOnUiThread { hideLoading() }
                            ActivityUtils.getTopActivity()?.runOnUiThread {
                                ToastUtils2.showInfo("压缩图片失败,请检查该图片是否有效")
                            }
                        }

                        override fun onStart() {

                        }

                    })
                    .launch()
            }else{
                if (paths.isNotEmpty()) {
                    val path = paths[0]
                    val fileExtension =FileUtil.isVideoUrl(path)
                    if (!fileExtension) {
                        val fileList: ArrayList<File> = ArrayList()
                        for (p in paths) {
                            val file = File(p)
                            fileList.add(file)
                        }
                        val photoFiles = java.util.ArrayList<File>()
                         photoFiles.addAll(fileList)
                         repairRequest?.pictureFiles = photoFiles
                         submitRepair()
                    } else {
                        val fileList: java.util.ArrayList<File> = java.util.ArrayList()
                        // A LoadingDialog is created and shown on the main thread alongside the
                        // base loading, and is dismissed when the last video finishes or any one
                        // fails.
                        val compress = withContext(Dispatchers.Main) {
                            LoadingDialog(this@LaunchRepairActivity).also { it.show() }
                        }
                        for (p in paths) {
                            // Each path gets its own thread, so videos are compressed in parallel
                            // and may finish in any order; fileList therefore follows finish
                            // order, not the order of paths.
                            Thread {
                                val mSourceUri = Uri.fromFile(File(p))
                                // The output name is the current time in milliseconds, the worker
                                // thread id and the source extension. For example, "clip.mp4"
                                // becomes "<millis>_<threadId>.mp4" in the video compress dir.
                                val currentTime: Long = System.currentTimeMillis()
                                val fileExtension = FileUtil.getFileExtension(
                                    p
                                )
                                //设置输出目录的路径
                                val destPath: String = File(
                                    FileUtils.getVideoCompressDir(this@LaunchRepairActivity),
                                    "${currentTime}_${Thread.currentThread().id}.$fileExtension"
                                ).absolutePath
                                val success: Boolean
                                // 压缩参数
                                val retriever = MediaMetadataRetriever()
                                // Output is half the source width, height and bitrate, for example
                                // 1920x1080 at 8000000 becomes 960x540 at 4000000. Missing
                                // metadata makes !! throw, which lands in the catch like a
                                // processing failure, and the retriever is released either way.
                                success = try {
                                    retriever.setDataSource(this@LaunchRepairActivity, mSourceUri)
                                    val width =
                                        Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!)
                                    val height =
                                        Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!)
                                    val bitrate =
                                        Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!)
                                    // 压缩视频
                                    VideoProcessor.processor(this@LaunchRepairActivity)
                                        .input(mSourceUri)
                                        .output(destPath)
                                        .outWidth(width / 2)
                                        .outHeight(height / 2)
                                        .bitrate(bitrate / 2)
                                        .process()
                                    true
                                } catch (e: java.lang.Exception) {
                                    // On failure this thread closes the dialog, hides loading and
                                    // toasts; its file is never added, so the other threads cannot
                                    // bring fileList to paths.size and nothing is submitted.
                                    compress.dismiss()
                                    e.printStackTrace()
                                    runOnUiThread { hideLoading() }
                                    ActivityUtils.getTopActivity()?.runOnUiThread {
                                        ToastUtils2.showInfo("视频压缩失败，请重试")
                                    }
                                    false
                                } finally {
                                    retriever.release()
                                }
                                if (success) {
                                    // 统计并添加文件路径
                                    val allDone = synchronized(fileList) {
                                        fileList.add(File(destPath))
                                        fileList.size == paths.size
                                    }
                                    // The add and the size check share one lock, so the count
                                    // rises one at a time and only the thread whose add reaches
                                    // paths.size submits.
                                    if (allDone) {
                                        compress.dismiss()
                                        val photoFiles = java.util.ArrayList<File>()
                                        photoFiles.addAll(fileList)
                                        repairRequest?.pictureFiles = photoFiles
                                        submitRepair()
                                    }
                                }
                            }.start()
                        }
                    }
                } else {
                    val compressList = ArrayList<File>()
                    val photoFiles = ArrayList<File>()
                    photoFiles.addAll(compressList)
                    repairRequest?.pictureFiles = photoFiles
                    submitRepair()
                }

            }
        }
    }

    /**
     * Needs repairRequest set by validateInput; absent keys go as empty strings, and the trailing
     * lambda hides loading.
     */
    private fun submitRepair() {
        repairViewModel.postRepair(
            keyName ?: "",
            keyId ?: "",
            repairRequest!!
        ) {
            hideLoading()
        }
    }

    private fun onSubmitResult(result: Boolean) {
        // Loading is hidden for either outcome; only success records the repair_add event, closes
        // any open CommServiceActivity, starts a new one for REPAIR and closes this screen.
        hideLoading()
        if (result) {
            EventTracker.onEventNoParam("repair_add")
            ActivityUtils.finishActivity(CommServiceActivity::class.java)
            CommServiceActivity.start(this, "REPAIR")
            finish()
        }
    }
}

/*
 * Shows one meter's record within a meter-reading task and lets the user enter the current
 * reading, either typed or filled from a photo run through OCR on another screen. The launcher
 * passes the task id, project id, meter code, task status and an edit flag as extras. Together
 * these select a cached record that the view model exposes as houseBean, and each new value of it
 * redraws the form through showHouseInfo. The typed value is mirrored into
 * houseBean.localInputCount, which both saving and submitting read. Submit sends the reading; on
 * success it queues an OCR record upload and stores the bean as submitted, and on failure it
 * stores it as a local draft.
 */
package com.pelmeza.housekeeper.main.service.meter.task.edit

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.bean.KQLocalPicBean
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.KQOcrRecResultBean
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.util.DateUtils2
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.ImageCompressor
import com.pelmeza.basecore.util.PriceFormatter
import com.pelmeza.basecore.util.network.EventBusRegistry
import com.pelmeza.basecore.util.network.NetworkChangeListener
import com.pelmeza.basecore.util.network.NetworkState
import com.pelmeza.basecore.util.network.NetworkUtils
import com.pelmeza.housekeeper.databinding.MeterReadingEditBinding
import com.pelmeza.housekeeper.entity.request.MeterReadingTaskSubmitBody
import com.pelmeza.housekeeper.entity.request.MeterReadingUploadOcrRecordParamV2
import com.pelmeza.housekeeper.entity.response.MeterReadingHouseBean
import com.pelmeza.housekeeper.main.service.meter.status.MeterStatusHelper
import com.pelmeza.housekeeper.main.service.meter.task.dialog.OcrPicDialog
import com.pelmeza.housekeeper.main.service.meter.viewmodel.MeterReadingViewModel
import com.pelmeza.housekeeper.main.service.meter.woker.MeterReadingUploadFileWorkerV2
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterRequest
import com.xiaojinzi.component.impl.RouterResult
import app.ui.ToastUtils2
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.list.base.BindingActivity
import app.ui.StringUtils
import app.ui.ToastUtils2 as ToastUtils
import app.ui.loadAnyImageAuto
import java.io.File
import java.util.Random
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activity for a single meter record. As a NetworkChangeListener it drives the no-network tip, and
 * onClick dispatches by view id for the submit, save, scan and OCR preview views.
 */
class MeterReadingEditActivity : BindingActivity<MeterReadingEditBinding>(), NetworkChangeListener,
    View.OnClickListener {

    companion object Launcher {
        /**
         * canEdit false forces read-only display whatever the task status is. The meter code goes
         * under KEY_CODE and is later used with the task and project ids to look up the cached
         * record.
         */
        fun start(
            act: Activity,
            taskId: String,
            projectId: String,
            taskStatus: String,
            barMeasureNo: String,
            canEdit: Boolean
        ) {
            act.startActivity(
                Intent(act, MeterReadingEditActivity::class.java).apply {
                    putExtra(KEY_TASK_ID, taskId)
                    putExtra(KEY_PROJECT_ID, projectId)
                    putExtra(KEY_TASK_STATUS, taskStatus)
                    putExtra(KEY_CODE, barMeasureNo)
                    putExtra(KEY_CAN_EDIT, canEdit)
                }
            )
        }

        /**
         * Extra keys shared by start and initView. If one side is renamed without the other, the
         * getter quietly returns null, or true for KEY_CAN_EDIT.
         */
        const val KEY_TASK_ID = "key_task_id"
        const val KEY_PROJECT_ID = "key_project_id"
        const val KEY_TASK_STATUS = "key_task_status"
        const val KEY_CODE = "key_code"

        const val KEY_CAN_EDIT = "key_can_edit"
    }

    /**
     * Defaults to true, and initView also defaults the extra to true. So a launch without
     * KEY_CAN_EDIT is editable whenever the other conditions in isEditable hold.
     */
    private var canEdit = true

    private lateinit var picAdapter: WorkOrderPicAdapter
    private val mViewModel: MeterReadingViewModel by viewModel()

    private var taskId: String? = null
    private var taskStatus: String? = null
    private var projectId: String? = null

    /**
     * Meter code used for the cache lookup. saveRecord's parameter of the same name shadows it and
     * holds a toast text instead.
     */
    private var code: String? = null

    /**
     * Last OCR result that had at least one recognized entry. It stays null until then, so
     * clicking the OCR preview does nothing before a successful scan.
     */
    private var ocrResult: KQOcrRecResultBean? = null


    override fun getLayoutId(): Int = R.layout.activity_meter_reading_edit

    override fun initView() {
        // Extras are read here and checked later in loadTaskDetail; a missing id or code leaves
        // its field null.
        intent?.run {
            taskId = getStringExtra(KEY_TASK_ID)
            taskStatus = getStringExtra(KEY_TASK_STATUS)
            projectId = getStringExtra(KEY_PROJECT_ID)
            code = getStringExtra(KEY_CODE)
            canEdit = getBooleanExtra(KEY_CAN_EDIT, true)
        }
        setupPicAdapter()
        // Passes 2 as the maximum decimal length for the reading input.
        PriceFormatter.setMaxDecimalLength(mDataBind.currentValueInput, 2)
        mDataBind.currentValueInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs on every change, including the programmatic setText calls in showHouseInfo and
            // the OCR path. It writes the raw text into houseBean.localInputCount and refreshes
            // the usage text; while no bean is loaded, the text is not stored anywhere.
            override fun afterTextChanged(s: Editable?) {
                mViewModel.houseBean.value?.apply {
                    this.localInputCount = mDataBind.currentValueInput.textOf()
                }
                isTextChangeSearchEnabled()
            }

        })
    }

    override fun getViewModel(): MeterReadingViewModel {
        return mViewModel
    }

    override fun initData() {
        super.initData()
        // Tip visibility is set once here from the current state; later changes arrive through the
        // NetworkChangeListener callbacks after register.
        mDataBind.noNetTipText.isVisible = !NetworkUtils.isNetworkAvailable(this)
        EventBusRegistry.register(this)
        loadTaskDetail()
    }

    /**
     * Needs non-empty taskId, projectId and code. Otherwise only an info toast is shown and
     * nothing is requested from the view model, so the form stays empty; for example taskId "t1",
     * projectId "p1" and an empty code takes the toast branch.
     */
    private fun loadTaskDetail() {
        if (!TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(projectId) && !TextUtils.isEmpty(code)) {
            mViewModel.getCacheTaskItemBean(taskId.orEmpty(), projectId.orEmpty(), code.orEmpty())
        } else {
            ToastUtils.showInfo("参数错误")
        }
    }

    /**
     * Sets up a horizontal list for at most one picture and no video, with an add cell and preview
     * disabled. showHouseInfo and the OCR path replace its content, and saveRecord and
     * submitRecord read its first URL as the record picture.
     */
    private fun setupPicAdapter() {
        mDataBind.picList.apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                this@MeterReadingEditActivity,
                androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
                false
            )
            picAdapter = WorkOrderPicAdapter(
                this@MeterReadingEditActivity,
                mutableListOf(),
                maxCount = 1,
                maxVideoCount = 0,
                showAddItem = true,
                cellSize = 85,
                imageSize = 75,
                defaultPicRes = R.mipmap.ic_add_upload_pic,
                previewEnabled = false
            )
            adapter = picAdapter
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showHouseInfo() {
        // Redraws the whole form from houseBean; a null value leaves the screen as it is. It is
        // called from the houseBean observer, so each new value repaints everything.
        mViewModel.houseBean.value?.run {
            mDataBind.equipNameRow.setSecondText(measureName)
            // 状态显示
            mDataBind.statusText.isVisible = true
            // The status text is set directly, and bindStatus is then applied with the same
            // statusType.
            mDataBind.statusText.text = MeterStatusHelper.getStatusText(statusType)
            MeterStatusHelper.apply {
                this.bindStatus(this@run.statusType, mDataBind.statusText)
            }
            mDataBind.equipCodeRow.setSecondText(barMeasureNo)
            mDataBind.equipAddressRow.setSecondText(measureAdd)
            // Only types "1" and "2" set a label; any other value leaves the row's text unchanged.
            if (TextUtils.equals(barMeasureType, "1")) {
                mDataBind.equipTypeRow.setSecondText("电表")
            } else if (TextUtils.equals(barMeasureType, "2")) {
                mDataBind.equipTypeRow.setSecondText("水表")
            }
            mDataBind.lastValueRow.setSecondText(lastReadValue)
            mDataBind.lastCountRow.setSecondText(lastUseAmount)
            mDataBind.lastDateRow.setSecondText(lastReadDate)
            // Read-only mode hides the buttons and swaps the input for plain text showing
            // currentReadValue formatted to 2 decimals. This happens, for example, when canEdit is
            // false or the record already has a value.
            if (!isEditable()) {
                mDataBind.operatorLayout.isVisible = false
                mDataBind.currentValueLayout.isVisible = false
                mDataBind.currentValueText.isVisible = true
                if (!TextUtils.isEmpty(currentReadValue)) {
                    mDataBind.currentValueText.text = PriceFormatter.formatPrice(currentReadValue ?: "0.00", 2)
                } else {
                    mDataBind.currentValueText.text = ""
                }
            } else {

                mDataBind.operatorLayout.isVisible = true
                mDataBind.currentValueLayout.isVisible = true
                mDataBind.currentValueText.isVisible = false
                // The input is refilled from localInputCount formatted to 2 decimals. That setText
                // fires the watcher, which writes the formatted text back into localInputCount.
                if (!TextUtils.isEmpty(localInputCount)) {
                    mDataBind.currentValueInput.setText(
                        PriceFormatter.formatPrice(
                            localInputCount ?: "0.00",
                            2
                        )
                    )
                } else {
                    mDataBind.currentValueInput.setText("")
                }
            }
            mDataBind.currentDateRow.setSecondText(currentReadDate)
            mDataBind.createStaffNameRow.setSecondText(createUserName)
            isTextChangeSearchEnabled()
            // A local picture wins over the server imageUrl. With both empty, the adapter keeps
            // its current items and only its editable flag changes.
            val picUrl = if (!TextUtils.isEmpty(localPicUrl)) localPicUrl else imageUrl
            picAdapter.apply {
                setEditable(isEditable())
                if (!TextUtils.isEmpty(picUrl)) {
                    clearPlaceholders()
                    setPicUrls(listOf(picUrl ?: ""))
                }
            }

        }
    }

    /**
     * Both network callbacks only toggle the tip; onNetworkChanged hides it for any reported
     * state.
     */
    override fun showNoNetTip() {
        mDataBind.noNetTipText.isVisible = true
    }

    override fun onNetworkChanged(state: NetworkState?) {
        mDataBind.noNetTipText.isVisible = false
    }

    /**
     * Opens the main/MeterReadingTaskPicOcrActivity route for a result and turns the returned file
     * and OCR bean into an attached picture, a filled input and ocrResult. Photos are copied and
     * compressed first; videos skip that but then follow the same steps.
     */
    private fun startOcrPicker() {
        // The request code is random in 0..999. A result is acted on only when it returned
        // RESULT_OK with this same code.
        val requestCode = Random().nextInt(1000)
        val type = false
        val needRealRecResult = true
        Router.with(this)
            .host("main")
            .path("MeterReadingTaskPicOcrActivity")
            .requestCode(requestCode)
            .putBoolean("type", type)
            .putBoolean("needRealRecResult", needRealRecResult)
            .forwardForResult(object : BiCallback<ActivityResult> {
                override fun onSuccess(routerResult: RouterResult, result: ActivityResult) {
                    if (result.resultCode == Activity.RESULT_OK && result.requestCode == requestCode) {
                        result.data?.let {
                            // The capture screen reports whether it produced a video, which
                            // decides between the camera_video and camera_photo extras.
                            val isVideo = it.getBooleanExtra("isVideo", false)
                            var filePath =
                                if (isVideo) it.getStringExtra("camera_video") else it.getStringExtra(
                                    "camera_photo"
                                )

                            // 对相机拍照的图片文件进行临时保存
                            if (!isVideo) {
                                // A photo is copied into the app temp dir as temp_<current
                                // millis>.<extension>, for example ending in .jpg for a jpg
                                // source, and the source is deleted after a successful copy. If
                                // the copy fails, a toast is shown and the whole result is
                                // dropped.
                                val tempDir = FileUtils.getTempDir(this@MeterReadingEditActivity)
                                val tempFileName =
                                    "temp_${System.currentTimeMillis()}.${FileUtils.getFileExtension(
                                        filePath
                                    )}"
                                val tempFile = File(tempDir, tempFileName)

                                if (FileUtils.copyFile(filePath, tempFile.absolutePath)) {
                                    FileUtils.deleteFile(filePath)
                                    filePath = tempFile.absolutePath
                                } else {
                                    ToastUtils2.showInfo("拍摄图片异常，请重试")
                                    return
                                }
                            }

                            filePath?.let { path ->
                                if (!isVideo) {
                                    // Compression reports back through a callback, and everything
                                    // after it, including the UI updates, runs inside
                                    // onCompressed.
                                    ImageCompressor.compress(this@MeterReadingEditActivity, path,
                                        object :
                                            ImageCompressor.CompressResultCallback {
                                            override fun onCompressed(
                                                success: Boolean,
                                                compressedFile: File?,
                                                oriPath: String
                                            ) {
                                                // The compressed file is used only when success is
                                                // reported and FileUtils accepts the file as valid;
                                                // otherwise the uncompressed temp copy stays in use.
                                                val finalFilePath =
                                                    if (success && compressedFile != null && FileUtils.isValidFile(
                                                            compressedFile.absolutePath
                                                        )
                                                    ) {
                                                        compressedFile.absolutePath
                                                    } else {
                                                        oriPath
                                                    }

                                                // The temp copy is deleted only when a different
                                                // compressed file has replaced it, so the file that
                                                // is kept is never the one deleted.
                                                if (success && !TextUtils.equals(
                                                        finalFilePath,
                                                        oriPath
                                                    )
                                                ) {
                                                    FileUtils.deleteFile(oriPath)
                                                }

                                                // This is a single-element list, so the isNotEmpty
                                                // check below passes and index 0 is the chosen file.
                                                val arrayOf = arrayOf(
                                                    KQLocalPicBean(finalFilePath).apply {
                                                        this.isVideo = isVideo
                                                        realPath = finalFilePath
                                                    }
                                                )
                                                val pathList = arrayOf.toMutableList()
                                                if (pathList.isNotEmpty()) {

                                                    if (result.resultCode == Activity.RESULT_OK && result.requestCode == requestCode) {
                                                        result.data?.let { data ->
                                                            val resultBean =
                                                                data.getSerializableExtra("resultBean") as KQOcrRecResultBean?
                                                                    ?: KQOcrRecResultBean()
                                                            val ocrResultText: String

                                                            resultBean.apply {
                                                                // imgPath is rewritten to the kept local file, so
                                                                // ocrResult and the OCR dialog point at that file
                                                                // rather than at the path the OCR screen returned.
                                                                this.imgPath =
                                                                    pathList[0].realPath.orEmpty()
                                                            }

                                                            val finalImgPath =
                                                                pathList[0].realPath.orEmpty()
                                                            // When the bean has no entries in resultList,
                                                            // nothing below runs: no picture is attached, the
                                                            // input is untouched and ocrResult keeps its
                                                            // previous value.
                                                            if (resultBean.resultList?.isNotEmpty() == true) {
                                                                ocrResult = resultBean
                                                                // Only the first recognized entry is used; with a
                                                                // resultList of two items, the input gets item 0's
                                                                // resultStr.
                                                                ocrResultText =
                                                                    resultBean.resultList?.get(0)?.resultStr.orEmpty()
                                                                mDataBind.ocrPicLayout.isVisible =
                                                                    true
                                                                if (!TextUtils.isEmpty(
                                                                        ocrResultText
                                                                    )
                                                                ) {
                                                                    // 直接设置到输入框中
                                                                    val isValidFormat =
                                                                        StringUtils.isDecimalNumber(
                                                                            ocrResultText
                                                                        )
                                                                    // Text that is not a decimal number is rejected with
                                                                    // a toast and the input keeps its old value, but the
                                                                    // picture below is still attached.
                                                                    if (isValidFormat) {
                                                                        mViewModel.houseBean.value?.apply {
                                                                            this.mLocalOrcResultBean =
                                                                                resultBean.resultList?.get(
                                                                                    0
                                                                                )
                                                                        }

                                                                        // The current InputFilter array is saved, emptied
                                                                        // for the setText and then restored. This keeps the
                                                                        // filters from altering the recognized text while
                                                                        // later typing still goes through them.
                                                                        val filtersBak =
                                                                            mDataBind.currentValueInput.filters
                                                                        mDataBind.currentValueInput.filters =
                                                                            emptyArray<InputFilter>()
                                                                        mDataBind.currentValueInput.setText(
                                                                            ocrResultText
                                                                        )
                                                                        mDataBind.currentValueInput.filters =
                                                                            filtersBak
                                                                        // Puts the cursor after the inserted text.
                                                                        mDataBind.currentValueInput.setSelection(
                                                                            ocrResultText.length
                                                                        )
                                                                    } else {
                                                                        ToastUtils.showInfo("数据格式不正确，仅支持数字")
                                                                    }
                                                                }
                                                                // Both the OCR picture URL and the file path get the
                                                                // kept local path. submitRecord falls back to
                                                                // localOcrPicUrl for imageUrl, and uploadOcrRecord
                                                                // sends it.
                                                                mViewModel.houseBean.value?.apply {
                                                                    this.localOcrPicUrl =
                                                                        resultBean.imgPath
                                                                }
                                                                mViewModel.houseBean.value?.apply {
                                                                    this.mLocalOrcFilePath =
                                                                        resultBean.imgPath
                                                                }


                                                                // Default items are removed before the picture is
                                                                // set. saveRecord and submitRecord later read this
                                                                // URL as the first picture.
                                                                picAdapter.removeDefaultItems()
                                                                picAdapter.setPicUrls(
                                                                    listOf(finalImgPath))

                                                                loadAnyImageAuto(
                                                                    finalImgPath,
                                                                    mDataBind.ocrPicImage
                                                                )

                                                            }

                                                        }
                                                    }
                                                }
                                            }
                                        })
                                } else {
                                    // Video result: the same steps as for photos, but using the
                                    // returned path without a temp copy or compression.
                                    val arrayOf = arrayOf(
                                        KQLocalPicBean(path).apply {
                                            this.isVideo = isVideo
                                            realPath = filePath
                                        }
                                    )
                                    val pathList = arrayOf.toMutableList()
                                    if (pathList.isNotEmpty()) {
                                        if (result.resultCode == Activity.RESULT_OK && result.requestCode == requestCode) {
                                            result.data?.let { data ->
                                                val resultBean =
                                                    data.getSerializableExtra("resultBean") as KQOcrRecResultBean?
                                                        ?: KQOcrRecResultBean()
                                                val ocrResultText: String

                                                resultBean.apply {
                                                    this.imgPath = pathList[0].realPath.orEmpty()
                                                }

                                                val finalImgPath = pathList[0].realPath.orEmpty()
                                                if (resultBean.resultList?.isNotEmpty() == true) {
                                                    ocrResult = resultBean
                                                    ocrResultText =
                                                        resultBean.resultList?.get(0)?.resultStr.orEmpty()
                                                    mDataBind.ocrPicLayout.isVisible = true
                                                    if (!TextUtils.isEmpty(ocrResultText)) {
                                                        // 直接设置到输入框中
                                                        val isValidFormat =
                                                            StringUtils.isDecimalNumber(
                                                                ocrResultText
                                                            )
                                                        if (isValidFormat) {
                                                            mViewModel.houseBean.value?.apply {
                                                                this.mLocalOrcResultBean =
                                                                    resultBean.resultList?.get(0)
                                                            }

                                                            val filtersBak =
                                                                mDataBind.currentValueInput.filters
                                                            mDataBind.currentValueInput.filters = emptyArray<InputFilter>()
                                                            mDataBind.currentValueInput.setText(
                                                                ocrResultText
                                                            )
                                                            mDataBind.currentValueInput.filters = filtersBak
                                                            mDataBind.currentValueInput.setSelection(
                                                                ocrResultText.length
                                                            )
                                                        } else {
                                                            ToastUtils.showInfo("数据格式不正确，仅支持数字")
                                                        }
                                                    }
                                                    mViewModel.houseBean.value?.apply {
                                                        this.localOcrPicUrl = resultBean.imgPath
                                                    }
                                                    mViewModel.houseBean.value?.apply {
                                                        this.mLocalOrcFilePath = resultBean.imgPath
                                                    }


                                                    picAdapter.removeDefaultItems()
                                                    picAdapter.setPicUrls(listOf(finalImgPath))

                                                    loadAnyImageAuto(
                                                        finalImgPath,
                                                        mDataBind.ocrPicImage
                                                    )

                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }


                    }
                }

                // Routing failures are only printed to the stack trace; no message is shown on
                // screen.
                override fun onError(errorResult: RouterErrorResult) {
                    errorResult.error.printStackTrace()
                }

                // Cancelling leaves the form as it was.
                override fun onCancel(originalRequest: RouterRequest?) {

                }

            })
    }

    /**
     * Stores the current bean through the view model. isCache marks it as an unsubmitted draft,
     * and code, when given, becomes the success toast for the non-draft case. With taskId or
     * projectId empty, or no bean loaded, nothing happens.
     */
    private fun saveRecord(isCache: Boolean, code: String? = null) {
        if (TextUtils.isEmpty(taskId) || TextUtils.isEmpty(projectId)) {
            // 不存在的任务，不处理


        } else {
            mViewModel.houseBean.value?.apply {
                // An empty reading stops the save with a toast, even when saveRecord is reached
                // from a successful submit.
                if (TextUtils.isEmpty(this.localInputCount)) {
                    ToastUtils.showInfo("请输入本期读数")
                } else {
                    this.cacheUnSubmit = isCache
                    // The picture comes from the adapter, not the bean, and is kept only if
                    // FileUtils accepts it as an image path; otherwise localPicUrl is cleared.
                    val firstPicPath = picAdapter.getPicUrls().firstOrNull()
                    if (firstPicPath.isNullOrEmpty() || !FileUtils.isValidImagePath(firstPicPath)) {
                        this.localPicUrl = null
                    } else {
                        this.localPicUrl = firstPicPath
                    }
                    // On completion this posts a detail refresh on the LiveEventBus channel, shows
                    // the toast and finishes the activity. So both save and submit leave the
                    // screen once storage is done.
                    mViewModel.saveTaskItem(taskId.orEmpty(), projectId.orEmpty(), this, isCache) {
                        LiveEventBus.get(
                            "channel_meter_reading_refresh_task_detail",
                            String::class.java
                        ).post("")
                        if (isCache) {
                            ToastUtils.showInfo("保存成功")
                        } else {
                            ToastUtils.showInfo(code ?: "提交成功")
                        }
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Sends this meter's localInputCount as the only record in the request. Success is judged by
     * an empty failedList, not by the callback being invoked.
     */
    private fun submitRecord() {
        if (TextUtils.isEmpty(taskId) || TextUtils.isEmpty(projectId)) {
            // 不存在的任务，不处理


        } else {
            mViewModel.houseBean.value?.apply house@{
                if (TextUtils.isEmpty(this.localInputCount)) {
                    ToastUtils.showInfo("请输入本期读数")
                } else {
                    val firstPicPath = picAdapter.getPicUrls().firstOrNull()
                    if (firstPicPath.isNullOrEmpty() || !FileUtils.isValidImagePath(firstPicPath)) {
                        this.localPicUrl = null
                    } else {
                        this.localPicUrl = firstPicPath
                    }
                    mViewModel.submitMeterReadingTask(
                        MeterReadingTaskSubmitBody().apply {
                            this.projectId = this@MeterReadingEditActivity.projectId
                            this.taskId = this@MeterReadingEditActivity.taskId
                            this.records = listOf(
                                MeterReadingTaskSubmitBody.Records().apply {
                                    this.barMeasureNo = this@house.barMeasureNo
                                    this.currentReadValue = this@house.localInputCount
                                }
                            )
                        }
                    ) {
                        // 提交成功
                        if (it.failedList.isNullOrEmpty()) {
                            // On success the bean is marked as read: the value is copied from the
                            // input, the date is set to today as yyyy-MM-dd and status becomes
                            // "2". After this, isEditable returns false because currentReadValue
                            // is no longer empty.
                            this.currentReadValue = this.localInputCount
                            this.currentReadDate =
                                DateUtils2.formatDate("yyyy-MM-dd")
                            this.status = "2"

                            // imageUrl prefers localPicUrl over localOcrPicUrl, and the OCR record
                            // upload is queued only when one of them is set.
                            if (!TextUtils.isEmpty(this.localPicUrl) || !TextUtils.isEmpty(this.localOcrPicUrl)) {
                                this.imageUrl =
                                    this.localPicUrl ?: this.localOcrPicUrl

                                uploadOcrRecord(this)
                            }
                            LiveEventBus.get(
                                "channel_meter_reading_refresh_task_list",
                                String::class.java
                            ).post("")
                            // Stores the bean as non-draft with this toast text; saveRecord then
                            // finishes the activity.
                            saveRecord(false, "提交成功")

                        } else {
                            // 提交失败，本地暂存
                            ToastUtils.showInfo("提交失败")
                            // A failed submit keeps the entered value as a draft, and that save
                            // also finishes the screen.
                            saveRecord(true)
                        }

                    }
                }
            }
        }
    }


    /**
     * Nothing is sent from here. The record is handed to MeterReadingUploadFileWorkerV2 (its
     * records file), and the worker handles the upload.
     */
    private fun uploadOcrRecord(bean: MeterReadingHouseBean) {
        MeterReadingUploadOcrRecordParamV2().apply {
            this.taskId = this@MeterReadingEditActivity.taskId
            this.projectId = this@MeterReadingEditActivity.projectId
            this.mLocalFilePath = bean.localPicUrl
            this.localOcrPicUrl = bean.localOcrPicUrl
            // The model version is taken from account settings as text.
            this.versionName = Settings.Account.ocrModelVersion.toString()
            this.records = listOf(
                MeterReadingUploadOcrRecordParamV2.Record().apply {
                    this.barMeasureNo = bean.barMeasureNo
                    this.barMeasureName = bean.measureName
                    this.barMeasureAddress = bean.measureAdd
                    this.realValue = bean.localInputCount
                    // realValue is the typed reading. ocrRecValue is the first OCR entry, which
                    // stays null when the reading was typed without a valid OCR result on this
                    // bean.
                    this.ocrRecValue = bean.mLocalOrcResultBean?.resultStr
                }
            )
            MeterReadingUploadFileWorkerV2.enqueueUpload(listOf(this))
        }
    }


    override fun subscribe() {
        super.subscribe()
        // Null values are skipped, so clearing houseBean leaves the form as it was.
        mViewModel.houseBean.observe(this) {
            if (it != null) {
                showHouseInfo()
            }
        }
    }


    /**
     * Only refreshes the usage text from houseBean.getCurrentCount; it runs after each edit and
     * each redraw.
     */
    private fun isTextChangeSearchEnabled() {
        mViewModel.houseBean.value?.let {
            mDataBind.currentCountText.text = it.getCurrentCount()
        }
    }

    /**
     * True only when canEdit is set, the record has no currentReadValue and taskStatus is "2". For
     * example, canEdit true, an empty value and status "2" give true, while the same with a value
     * of "12.50" gives false.
     */
    private fun isEditable(): Boolean {
        val houseBean = mViewModel.houseBean.value
        val currentReadValue = houseBean?.currentReadValue

        return canEdit && TextUtils.isEmpty(currentReadValue) && TextUtils.equals(taskStatus, "2")
    }

    /**
     * Submit and save are not gated by isEditable here. Scanning is, and the OCR preview needs an
     * earlier ocrResult.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSubmit -> {
                submitRecord()
            }

            R.id.mTvSave -> {
                saveRecord(true)
            }

            R.id.mTvPicScan -> {
                if (isEditable()) {
                    startOcrPicker()
                }

            }

            R.id.mIvOrcPic -> {
                ocrResult?.apply {
                    val pictureFragmentDialog = OcrPicDialog(
                        this.imgPath ?: "",
                        this.resultList ?: arrayListOf()
                    )
                    // The dialog gets the kept image path and the full result list, not just the
                    // first entry.
                    pictureFragmentDialog.show(supportFragmentManager)
                }
            }
        }
    }

    override fun onDestroy() {
        // Registration made in initData is undone here before super.onDestroy. The pause and
        // resume calls below follow the activity lifecycle.
        EventBusRegistry.unregister(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        EventBusRegistry.pause(this)
    }

    override fun onResume() {
        super.onResume()
        EventBusRegistry.resume(this)
    }
}

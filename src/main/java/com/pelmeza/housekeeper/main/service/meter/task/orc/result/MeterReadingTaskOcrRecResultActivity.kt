/*
 * Shows the meter readings recognised by OCR for one task as an editable list, and lets the user
 * either cache them locally or submit them to the server. The network listener swaps the save and
 * submit buttons, so offline the user can only save and online only submit. Both paths first check
 * that every row has an entered reading in adapter.data. Submitting sends the readings, splits the
 * rows by the server's failed list, and saves the accepted rows as submitted. It then queues their
 * photos for OCR-record upload, posts refresh events on LiveEventBus and closes the page.
 */
package com.pelmeza.housekeeper.main.service.meter.task.orc.result

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.base.PreBindingActivity
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.KQOcrRecResultListBean
import com.pelmeza.basecore.util.DateUtils2
import com.pelmeza.basecore.util.network.NetworkEventManager
import com.pelmeza.basecore.util.network.NetworkState
import com.pelmeza.basecore.util.network.NetworkStateHelper
import com.pelmeza.basecore.util.network.NetworkStateListener
import com.pelmeza.housekeeper.databinding.MeterReadingOcrResultBinding
import com.pelmeza.housekeeper.entity.local.MeterReadingOcrMultiCountLocalParam
import com.pelmeza.housekeeper.entity.request.MeterReadingTaskSubmitBody
import com.pelmeza.housekeeper.entity.request.MeterReadingUploadOcrRecordParamV2
import com.pelmeza.housekeeper.entity.response.MeterReadingHouseBean
import com.pelmeza.housekeeper.main.service.meter.task.dialog.OcrPicDialog
import com.pelmeza.housekeeper.main.service.meter.viewmodel.MeterReadingViewModel
import com.pelmeza.housekeeper.main.service.meter.woker.MeterReadingUploadFileWorkerV2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 抄表任务 - 识别结果
 */
class MeterReadingTaskOcrRecResultActivity: PreBindingActivity<MeterReadingOcrResultBinding>(),
    NetworkStateListener {

    // 数据
    private var ocrParam: MeterReadingOcrMultiCountLocalParam? = null

    /**
     * Created in initView, and read by initData, saveRecords and submitRecords through
     * adapter.data, so initView has to run before any of them.
     */
    private lateinit var adapter: MeterReadingOcrResultAdapter

    // viewModel
    private val mViewModel by viewModel<MeterReadingViewModel>()

    override fun getLayoutId(): Int = R.layout.meter_reading_activity_task_ocr_rec_result

    override fun getViewModel(): MeterReadingViewModel = mViewModel

    /**
     * 网络可用：隐藏无网提示和保存，显示提交
     */
    override fun showOnlineState(state: NetworkState?) {
        mDataBind.mTvNoNetTip.visibility = View.GONE
        mDataBind.mTvSave.visibility = View.GONE
        mDataBind.mTvSubmit.visibility = View.VISIBLE
    }

    /**
     * 网络断开：显示无网提示和保存，隐藏提交
     */
    override fun showEditState() {
        mDataBind.mTvNoNetTip.visibility = View.VISIBLE
        mDataBind.mTvSave.visibility = View.VISIBLE
        mDataBind.mTvSubmit.visibility = View.GONE
    }

    override fun initView() {
        // The key has to match the one used in start(). Because the cast is to a nullable type, a
        // missing extra gives null, which initData reports with a toast instead of crashing.
        ocrParam = intent?.getSerializableExtra("key_bean") as MeterReadingOcrMultiCountLocalParam?
        with(mDataBind) {
            mRecyclerView.layoutManager = LinearLayoutManager(this@MeterReadingTaskOcrRecResultActivity)
            adapter = MeterReadingOcrResultAdapter()
            mRecyclerView.adapter = adapter

            // 点击
            mTvLookPic.setClickListener {
                onLookPicClick(it)
            }
            mTvReTakePic.setClickListener {
                onReTakeClick(it)
            }
            // 保存
            mTvSave.setClickListener {
                onSaveClick(it)
            }
            // 提交
            mTvSubmit.setClickListener {
                onSubmitClick(it)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Registration is paired with unregister in onDestroy, and with pause and resume in the
        // matching lifecycle callbacks, so this activity gets showOnlineState and showEditState
        // callbacks only while it is registered.
        NetworkEventManager.register(this)

        // Only the tip is set from the connectivity at start; the save and submit buttons change
        // only when the listener callbacks fire.
        mDataBind.mTvNoNetTip.visibility =
            if (NetworkStateHelper.isNetworkConnected(this)) View.GONE else View.VISIBLE

        ocrParam?.let {
            // Null records become an empty list, so the list shows no rows and the count reads
            // "0".
            adapter.setList(it.records ?: arrayListOf())
            setCountText("${it.records?.size ?: 0}")
        } ?: run {
            ToastUtils2.showInfo("数据错误")
        }
    }

    override fun onDestroy() {
        NetworkEventManager.unregister(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        NetworkEventManager.pause(this)
    }

    override fun onResume() {
        super.onResume()
        NetworkEventManager.resume(this)
    }

    private fun setCountText(countString: String) {
        mDataBind.mTvRecCount.text = countString
    }

    private fun onReTakeClick(view: View) {
        // 重新拍摄
        val intent = Intent()
        // Hands the "type" extra "1" back to the caller with RESULT_OK and closes the page,
        // leaving the retake to the caller.
        intent.putExtra("type", "1")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onSaveClick(view: View) {
        saveRecords(true)
    }

    private fun onSubmitClick(view: View) {
        submitRecords()
    }

    private fun saveRecords(canCache: Boolean, callBackMsg: String? = null) {
        ocrParam ?: return
        // Without a task id and a project id nothing is saved, and no message is shown.
        if (ocrParam?.taskId.isNullOrEmpty() || ocrParam?.projectId.isNullOrEmpty()) return
        // 校验
        adapter.data.forEachIndexed { index, it ->
            if (it.localInputCount.isNullOrEmpty()) {
                // index+1 gives a 1-based row number in the message. The return leaves saveRecords
                // at once, so nothing is saved, but rows before the blank one have already had
                // cacheUnSubmit set.
                ToastUtils2.showInfo("请输入第${index+1}条数据 的本期读数")
                return
            }
            // With canCache true from the save button, each row is marked as cached but not yet
            // submitted.
            it.cacheUnSubmit = canCache
        }
        // 保存/提交
        mViewModel.saveTaskItemList(
            taskId = ocrParam?.taskId.orEmpty(),
            projectId = ocrParam?.projectId.orEmpty(),
            list = adapter.data,
            isCache = canCache
        ) {
            // The empty-string payload carries nothing; the post itself tells listeners on the
            // task-detail channel to reload.
            LiveEventBus.get("channel_meter_reading_refresh_task_detail", String::class.java).post("")
            if (canCache) {
                ToastUtils2.showInfo("保存成功")
            } else {
                ToastUtils2.showInfo(callBackMsg ?: "提交成功")
            }
            finish()
        }

    }

    /**
     * Runs after a server submit and saves only the accepted rows with isCache false. The page
     * closes only once the view model calls the completion block.
     */
    private fun saveAndFinish(list: List<MeterReadingHouseBean>, callBackMsg: String) {
        mViewModel.saveTaskItemList(
            taskId = ocrParam?.taskId.orEmpty(),
            projectId = ocrParam?.projectId.orEmpty(),
            list = list,
            isCache = false
        ) {
            LiveEventBus.get("channel_meter_reading_refresh_task_detail", String::class.java).post("")
            finish()
        }

    }

    private fun submitRecords() {
        // 校验所有数据完整性
        ocrParam?.let { ocrParam ->
            adapter.data.forEachIndexed { index, it ->
                if (it.localInputCount.isNullOrEmpty()) {
                    // For an empty list this loop does nothing, so the empty check below is what
                    // stops an empty submit.
                    ToastUtils2.showInfo("请检查第${index + 1}项（${it.measureName}）,输入本期读数")
                    return
                }
            }
            if (adapter.data.isEmpty()) {
                ToastUtils2.showInfo("数据列表为空，无法提交")
                return
            }
            // 提交
            val body = MeterReadingTaskSubmitBody().apply {
                this.taskId = ocrParam.taskId
                this.projectId = ocrParam.projectId
                // Each row becomes one record made of its barMeasureNo and its entered reading
                // (localInputCount).
                this.records = adapter.data.map {
                    MeterReadingTaskSubmitBody.Records().apply {
                        this.currentReadValue = it.localInputCount
                        this.barMeasureNo = it.barMeasureNo
                    }
                }
            }
            mViewModel.submitMeterReadingTask(body) { bean ->
                val failedArray = bean.failedList ?: arrayListOf()
                val successList: MutableList<MeterReadingHouseBean> = mutableListOf()
                adapter.data.forEach {
                    // A row counts as accepted when its barMeasureNo is not in the failed list.
                    // For example, with rows A, B and C and failedList [B], successList is A and
                    // C.
                    if (!failedArray.contains(it.barMeasureNo)) {
                        successList.add(it)
                    }
                }
                // When every row fails, nothing is saved or uploaded and the page stays open, so
                // the user sees only the toast.
                if (successList.isNotEmpty()) {
                    successList.forEach {
                        // 更改任务状态
                        it.cacheUnSubmit = false
                        // 本期读数
                        it.currentReadValue = it.localInputCount
                        // Accepted rows take the entered reading as their current value, with
                        // today's date as a yyyy-MM-dd string and status "2".
                        it.currentReadDate = DateUtils2.getCurrentDate("yyyy-MM-dd")
                        it.status = "2"
                        // 图片
                        if (!it.localPicUrl.isNullOrEmpty()) {
                            // imageUrl is replaced only when a local photo exists, so a row with
                            // no new photo keeps its old image.
                            it.imageUrl = it.localPicUrl
                        }
                    }

                    // 上传成功的数据加入上传 OCR 缓存
                    uploadOcrRecords(successList)
                    // 刷新任务列表
                    LiveEventBus.get("channel_meter_reading_refresh_task_list", String::class.java).post("")
                    // 离开页面
                    saveAndFinish(successList, bean.msg.orEmpty())
                }
                // The failure count is the size of the server's failed list, not the number of
                // rows it matched. In the A, B, C example the toast reports 2 succeeded and 1
                // failed.
                if (failedArray.isNotEmpty()) {
                    ToastUtils2.showInfo("${successList.size}个数据上传成功,${failedArray.size}个数据上传失败")
                } else {
                    ToastUtils2.showInfo("${successList.size}个数据上传成功")
                }
            }
        }
    }

    /**
     * 加入上传缓存
     */
    private fun uploadOcrRecords(successList: List<MeterReadingHouseBean>) {
        val ocrUploadList = mutableListOf<MeterReadingHouseBean>()
        successList.forEach {
            // A row is queued if it has either a local photo path or a local OCR image path; rows
            // with neither are skipped.
            if (!it.localPicUrl.isNullOrEmpty() || !it.localOcrPicUrl.isNullOrEmpty()) {
                ocrUploadList.add(it)
            }
        }
        if (ocrUploadList.isNotEmpty()) {
            val needUploadList = ocrUploadList.map { bean ->
                MeterReadingUploadOcrRecordParamV2().apply {
                    this.taskId = ocrParam?.taskId
                    this.projectId = ocrParam?.projectId
                    this.mLocalFilePath = bean.localPicUrl
                    this.localOcrPicUrl = bean.localOcrPicUrl
                    // Each upload carries the OCR model version read from account settings when
                    // the upload is built.
                    this.versionName = Settings.Account.ocrModelVersion.toString()
                    // Each upload parameter holds exactly one record, so one parameter is enqueued
                    // per queued row.
                    this.records = listOf(
                        MeterReadingUploadOcrRecordParamV2.Record().apply {
                            this.barMeasureNo = bean.barMeasureNo
                            this.barMeasureName = bean.measureName
                            this.barMeasureAddress = bean.measureAdd
                            // 实录
                            this.realValue = bean.localInputCount
                            // 识别
                            this.ocrRecValue = bean.mLocalOrcResultBean?.resultStr
                        }
                    )
                }
            }
            // Hands all parameters to the upload worker in one call; this method does not wait for
            // the upload to finish.
            MeterReadingUploadFileWorkerV2.enqueueUpload(needUploadList)
        }
    }

    /**
     * 查看原图
     */
    private fun onLookPicClick(view: View) {
        // The dialog shows the original image at filePath. Each entry carries the row's entered
        // reading as resultStr and its barMeasureNo as recCode, so edited values appear in place
        // of the raw recognition.
        ocrParam?.let {
            OcrPicDialog(
                filePath = it.filePath.orEmpty(),
                dataList = it.records?.map { record ->
                    KQOcrRecResultListBean().apply {
                        this.resultStr = record.localInputCount
                        this.recCode = record.barMeasureNo
                    }
                } ?: arrayListOf()
            ).show(supportFragmentManager)
        }
    }

    companion object {
        /**
         * Launches with startActivity, which asks for no result, and passes the parameter under
         * the "key_bean" key that initView reads.
         */
        fun start(act: Activity, param: MeterReadingOcrMultiCountLocalParam) {
            val intent = Intent(act, MeterReadingTaskOcrRecResultActivity::class.java).apply {
                putExtra("key_bean", param)
            }
            act.startActivity(intent)
        }
    }
}

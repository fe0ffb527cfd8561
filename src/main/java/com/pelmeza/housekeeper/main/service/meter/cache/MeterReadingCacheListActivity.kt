/*
 * Shows the cached meter readings for one task and project, lets the user choose some of them and
 * submit their readings, and then records which ones succeeded. initView reads the two ids from
 * the intent and wires up the adapter. initData asks the view model for the cached items, which
 * come back through the houseList observer into showHouseList. Taps, select-all and long-press
 * deletion change the adapter's own beans in place. A submit updates the beans that succeeded,
 * queues their OCR upload, saves them through the view model and reloads the cache.
 */
package com.pelmeza.housekeeper.main.service.meter.cache

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.util.DateUtils2
import com.pelmeza.housekeeper.databinding.ActMeterReadingCacheListBinding
import com.pelmeza.housekeeper.entity.request.MeterReadingTaskSubmitBody
import com.pelmeza.housekeeper.entity.request.MeterReadingUploadOcrRecordParamV2
import com.pelmeza.housekeeper.entity.response.MeterReadingHouseBean
import com.pelmeza.housekeeper.main.service.meter.viewmodel.MeterReadingViewModel
import com.pelmeza.housekeeper.main.service.meter.woker.MeterReadingUploadFileWorkerV2
import app.eventbus.LiveEventBusUtils
import app.list.base.PreBindingActivity
import app.ui.DialogUtils
import app.ui.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeterReadingCacheListActivity : PreBindingActivity<ActMeterReadingCacheListBinding>(), View.OnClickListener,
    OnItemClickListener, OnItemLongClickListener {
    private val mViewModel by viewModel<MeterReadingViewModel>()
    /**
     * Set only from intent extras in initView and passed on with orEmpty, so null reaches the view
     * model as an empty string; loadCacheTaskItemList does nothing while either id is empty.
     */
    private var taskId: String? = null
    private var projectId: String? = null
    /**
     * Assigned in initView; every handler and observer below reads it, so none of them may run
     * before initView.
     */
    private lateinit var cacheAdapter: MeterReadingCacheAdapter

    companion object Launcher {
        private const val KEY_TASK_ID = "key_task_id"
        private const val KEY_PROJECT_ID = "key_project_id"
        /**
         * Puts both ids under the keys that initView reads back, so these keys and those reads
         * must stay in step.
         */
        fun start(
            act: Activity,
            taskId: String,
            projectId: String
        ) {
            val intent = Intent(act, MeterReadingCacheListActivity::class.java).apply {
                putExtra(KEY_TASK_ID, taskId)
                putExtra(KEY_PROJECT_ID, projectId)
            }
            act.startActivity(intent)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mLLSelectAll -> {
                toggleSelectAll()
            }
            R.id.mTvSubmit -> {
                submit()
            }
        }
    }

    /**
     * If any row is unselected, every row is selected; otherwise every row is cleared. With three
     * rows and two selected, one press selects all three and a second press clears them. On an
     * empty list, find returns null, so the clearing branch runs over nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun toggleSelectAll() {
        val find = cacheAdapter.data.find {
            !it.localSelectedStatus
        }
        //如果有一个不是选择状态 则全选
        if (find != null) {
            cacheAdapter.data.forEach {
                it.localSelectedStatus = true
            }
        } else {
            cacheAdapter.data.forEach {
                it.localSelectedStatus = false
            }
        }
        cacheAdapter.notifyDataSetChanged()
        refreshSelectAllFlag()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = cacheAdapter.data[position]
        // Flips the bean held by the adapter, and submit reads this same flag, so no separate
        // selection state is kept.
        data.localSelectedStatus = !data.localSelectedStatus
        cacheAdapter.notifyItemChanged(position, 1)
        refreshSelectAllFlag()
    }

    /**
     * The icon shows as selected only when no unselected row is left. An empty list therefore also
     * shows the selected icon.
     */
    private fun refreshSelectAllFlag() {
        val findAllSelected = cacheAdapter.data.find {
            !it.localSelectedStatus
        }
        if (findAllSelected == null) {
            mDataBind.tvSelectAll.text = "全选"
            mDataBind.ivSelectAllFlag.setImageResource(R.mipmap.ic_meter_reading_selected_flag)
        } else {
            mDataBind.tvSelectAll.text = "全选"
            mDataBind.ivSelectAllFlag.setImageResource(R.mipmap.ic_meter_reading_unselected_flag)
        }
    }

    override fun getViewModel(): MeterReadingViewModel {
        return mViewModel
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val data = cacheAdapter.data[position]
        // The removal uses the position captured when the row was long-pressed, and it runs only
        // after the view model's callback.
        DialogUtils.showSingleButtonDialog(this@MeterReadingCacheListActivity, "确认删除？") {
            data.let {
                // Rows without a barMeasureNo are never deleted; confirming the dialog for them
                // does nothing.
                if (it.barMeasureNo != null) {
                    mViewModel.delTaskItem(taskId.orEmpty(), projectId.orEmpty(), it) {
                        cacheAdapter.removeAt(position)
                        //通知刷新任务详情
                        LiveEventBusUtils.post2("channel_meter_reading_refresh_task_detail", "")
                    }
                }
            }
        }
        // Returning true consumes the long press, so a click is not also delivered for it.
        return true
    }

    override fun subscribe() {
        super.subscribe()
        // Every emission replaces the whole adapter list with a mutable copy, including the reload
        // that follows a successful save.
        mViewModel.houseList.observe(this) {
            showHouseList(it.toMutableList())
        }
    }

    private fun showHouseList(it: MutableList<MeterReadingHouseBean>) {
        // Every loaded item starts selected, so after each reload the whole list is checked again.
        it.forEach {
            it.localSelectedStatus = true
        }
        // An empty result clears the list and shows the empty-view layout instead.
        if (it.isEmpty()) {
            cacheAdapter.setList(ArrayList())
            cacheAdapter.setEmptyView(R.layout.layout_empty_view)
        } else {
            cacheAdapter.setList(it)
        }
    }

    override fun initView() {
        intent?.let {
            taskId = it.getStringExtra(KEY_TASK_ID)
            projectId = it.getStringExtra(KEY_PROJECT_ID)
        }
        mDataBind.recyclerView.apply {
            val linearLayoutManager = LinearLayoutManager(this@MeterReadingCacheListActivity)
            layoutManager = linearLayoutManager
            cacheAdapter = MeterReadingCacheAdapter()
            cacheAdapter.setOnItemClickListener(this@MeterReadingCacheListActivity)
            cacheAdapter.setOnItemLongClickListener(this@MeterReadingCacheListActivity)
            adapter = cacheAdapter
        }
    }

    /**
     * 保存提交成功的数据
     */
    private fun saveHouseList(list: List<MeterReadingHouseBean>, msg: String) {
        // Saves only the beans that were submitted successfully; its callback then refreshes the
        // task detail and reloads the cache, and that reload ends in showHouseList.
        mViewModel.saveTaskItemList(
            taskId.orEmpty(),
            projectId.orEmpty(),
            list,
            false
        ) {
            //通知刷新任务详情
            LiveEventBusUtils.post2("channel_meter_reading_refresh_task_detail", "")
            //重新加载缓存列表
            loadCacheTaskItemList()
        }
    }

    /**
     * Only beans with a local photo path or a local OCR photo path are sent. Each one becomes its
     * own parameter object that holds a single record. For example, three successful items, one of
     * them with neither path, give two queued uploads.
     */
    private fun uploadOcrRecords(list: List<MeterReadingHouseBean>) {
        val filterList = arrayListOf<MeterReadingHouseBean>()
        list.forEach {
            if (!TextUtils.isEmpty(it.localPicUrl) ||
                !TextUtils.isEmpty(it.localOcrPicUrl)
            ) {
                filterList.add(it)
            }
        }
        val mapList = filterList.map {
            MeterReadingUploadOcrRecordParamV2().apply {
                taskId = this@MeterReadingCacheListActivity.taskId
                projectId = this@MeterReadingCacheListActivity.projectId
                this.mLocalFilePath = it.localPicUrl
                this.localOcrPicUrl = it.localOcrPicUrl
                // The OCR model version is read from the account settings each time and sent as
                // text.
                versionName = Settings.Account.ocrModelVersion.toString()
                val record = MeterReadingUploadOcrRecordParamV2.Record().apply {
                    barMeasureNo = it.barMeasureNo
                    barMeasureName = it.measureName
                    barMeasureAddress = it.measureAdd
                    realValue = it.localInputCount
                    ocrRecValue = it.mLocalOrcResultBean?.resultStr
                }
                records = listOf(record)
            }
        }
        // Nothing is queued for the worker when no bean has a photo path.
        if (mapList.isNotEmpty()) {
            MeterReadingUploadFileWorkerV2.enqueueUpload(mapList)
        }
    }

    private fun submit() {
        // Only selected rows are submitted; if none is selected, a toast is shown and nothing is
        // sent.
        val records = arrayListOf<MeterReadingHouseBean>()
        cacheAdapter.data.forEach {
            if (it.localSelectedStatus) {
                records.add(it)
            }
        }
        if (records.isEmpty()) {
            ToastUtils2.showInfo("至少选择一条数据")
            return
        }
        // Scans every row but reports only the first selected row with an empty reading, using
        // index + 1 as its number. If the third row is selected and has no reading, the toast
        // names item 3 and the submit stops.
        for ((index, item) in cacheAdapter.data.withIndex()) {
            if (TextUtils.isEmpty(item.localInputCount) && item.localSelectedStatus) {
                ToastUtils2.showInfo("请检查第${index + 1}项（${item.measureName}）,输入本期读数")
                return
            }
        }
        val body = MeterReadingTaskSubmitBody().apply {
            this.taskId = this@MeterReadingCacheListActivity.taskId
            this.projectId = this@MeterReadingCacheListActivity.projectId
            val mutableListOf = mutableListOf<MeterReadingTaskSubmitBody.Records>()
            records.forEach {
                mutableListOf.add(MeterReadingTaskSubmitBody.Records().apply {
                    this.currentReadValue = it.localInputCount
                    this.barMeasureNo = it.barMeasureNo
                })
            }
            this.records = mutableListOf
        }
        mViewModel.submitMeterReadingTask(body) {
            // A null failedList counts as "no failures". A bean counts as uploaded unless its
            // barMeasureNo appears in the returned list.
            val failList = it.failedList ?: arrayListOf()
            //排除失败的 剩余上传成功的
            val itemsUploadSuccess = records.filter {
                !failList.contains(it.barMeasureNo)
            }
            //更新显示数据 读数 抄表时间 图片地址
            if (itemsUploadSuccess.isNotEmpty()) {
                // These writes change the beans the adapter displays. The date is today's date in
                // yyyy-MM-dd format, and imageUrl is replaced only when a local photo path exists.
                itemsUploadSuccess.forEach {
                    //标记为已提交
                    it.cacheUnSubmit = false
                    it.currentReadValue = it.localInputCount
                    it.currentReadDate = DateUtils2.getCurrentDate("yyyy-MM-dd")
                    it.status = "2"
                    if (!TextUtils.isEmpty(it.localPicUrl)) {
                        it.imageUrl = it.localPicUrl
                    }
                }
                //上传ocr数据
                uploadOcrRecords(itemsUploadSuccess)
                //通知刷新任务列表
                LiveEventBusUtils.post2("channel_meter_reading_refresh_task_list", "")
                saveHouseList(itemsUploadSuccess, it.msg.orEmpty())
            }
            //提示失败数量
            if (failList.isNotEmpty()) {
                ToastUtils2.showInfo("${itemsUploadSuccess.size}个数据上传成功,${failList.size}个数据上传失败")
            } else {
                ToastUtils2.showInfo("${itemsUploadSuccess.size}个数据上传成功")
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_meter_reading_cache_list
    }

    override fun initData() {
        super.initData()
        loadCacheTaskItemList()
    }

    private fun loadCacheTaskItemList() {
        // The items arrive later through the houseList observer, not as a return value.
        if (!TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(projectId)) {
            mViewModel.getCacheTaskItemList(taskId.orEmpty(), projectId.orEmpty())
        }
    }
}

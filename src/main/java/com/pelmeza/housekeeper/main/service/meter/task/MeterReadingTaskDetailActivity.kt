/*
 * Shows one meter-reading task: a one-row header card with the task's info, four status tabs each
 * backed by a list fragment, search by meter code, a filter dialog, barcode scan and photo
 * recognition of meter readings. The task id, project id and optional task bean come from the
 * launching intent in initView. The view model's taskDetail drives the header dates, whether the
 * recognition button shows and whether cached records are loaded. Its houseList drives the cache
 * badge and mListData drives the progress value. Event-bus channels trigger reloads. A recognition
 * result is matched against the task's houses and handed to the result screen.
 */
package com.pelmeza.housekeeper.main.service.meter.task

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.TitleIndicatorAdapter
import com.taltatix.guanjia.R
import com.pelmeza.basecore.bean.KQLocalPicBean
import com.pelmeza.basecore.entity.KQOcrRecResultBean
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.util.DateUtils2
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.ImageCompressor
import com.pelmeza.basecore.util.setViewImmersive
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.databinding.MeterReadingTaskDetailBinding
import com.pelmeza.housekeeper.entity.local.MeterReadingOcrMultiCountLocalParam
import com.pelmeza.housekeeper.entity.request.MeterReadingTaskRequest
import com.pelmeza.housekeeper.entity.response.MeterReadingHouseBean
import com.pelmeza.housekeeper.entity.response.MeterReadingTaskListBean
import com.pelmeza.housekeeper.floatview.ScanOrderHelper
import com.pelmeza.housekeeper.main.service.meter.tasklist.MeterReadingTaskListAdapter
import com.pelmeza.housekeeper.main.service.meter.cache.MeterReadingCacheListActivity
import com.pelmeza.housekeeper.main.service.meter.task.edit.MeterReadingEditActivity
import com.pelmeza.housekeeper.main.service.meter.task.filter.MeterReadingFilterDialog
import com.pelmeza.housekeeper.main.service.meter.task.orc.result.MeterReadingTaskOcrRecResultActivity
import com.pelmeza.housekeeper.main.service.meter.viewmodel.MeterReadingViewModel
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterRequest
import com.xiaojinzi.component.impl.RouterResult
import app.list.base.PreBindingActivity
import app.ui.BindingAdapters
import app.ui.ToastUtils2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.util.Random

/**
 * taskId and projectId are read only from the intent, and each loader below checks that both are
 * non-empty before calling the view model, so a launch without them shows the pages but requests
 * nothing.
 */
class MeterReadingTaskDetailActivity :
    PreBindingActivity<MeterReadingTaskDetailBinding>(),
    View.OnClickListener {

    companion object {
        const val KEY_PROJECT_ID = "key_project_id"

        /**
         * The bean extra is written only when non-null. initView then leaves taskBean null,
         * isTaskInProgress returns false, and reading, editing and recognition stay disabled.
         */
        fun startActivity(
            act: Activity,
            taskId: String,
            projectId: String,
            bean: MeterReadingTaskListBean?
        ) {
            val intent = Intent(act, MeterReadingTaskDetailActivity::class.java)
            intent.putExtra("key_id", taskId)
            intent.putExtra(KEY_PROJECT_ID, projectId)
            bean?.let {
                intent.putExtra("key_bean", it)
            }
            act.startActivity(intent)
        }
    }

    /**
     * The JvmName keeps the generated property getter from clashing with the getViewModel()
     * override on the JVM.
     */
    @get:JvmName("viewModelValue") private val viewModel: MeterReadingViewModel by viewModel()

    override fun getViewModel(): MeterReadingViewModel = viewModel

    private var taskId: String? = null
    private var projectId: String? = null
    private var taskBean: MeterReadingTaskListBean? = null
    /**
     * Assigned in initView and dereferenced in initData and in the taskDetail and mListData
     * observers, so initView must run before them.
     */
    private lateinit var taskInfoAdapter: MeterReadingTaskListAdapter

    /** 筛选列表 */
    val filterPages: MutableList<MeterReadingTaskListFragment> = mutableListOf()
    /**
     * Holds the tab labels paired with status filter values. Tab order must match the fragment
     * order in setupViewPager16, because a tapped tab index is used directly as the pager page
     * index.
     */
    val isTextChangeSearchEnabled: MutableList<NameAndValueBean> = mutableListOf()

    /**
     * 初始化Magic Indicator
     */
    private fun setupStatusIndicator() {
        // Cleared first so that a repeated call rebuilds the same four entries instead of
        // appending duplicates.
        isTextChangeSearchEnabled.clear()
        isTextChangeSearchEnabled.add(NameAndValueBean(name = "全部", value = ""))
        isTextChangeSearchEnabled.add(NameAndValueBean(name = "未抄表", value = "1"))
        isTextChangeSearchEnabled.add(NameAndValueBean(name = "未上传", value = "3"))
        isTextChangeSearchEnabled.add(NameAndValueBean(name = "已抄表", value = "2"))
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        val titles = isTextChangeSearchEnabled.map { it.name.orEmpty() }
        // The two float arguments are passed as text sizes, and the lambda moves the pager to the
        // tapped tab's index.
        val titleIndicatorAdapter = TitleIndicatorAdapter(
            titles,
            mDataBind.magicIndicator,
            18f,
            14f
        ) { index ->
            mDataBind.viewPager.currentItem = index
        }
        commonNavigator.adapter = titleIndicatorAdapter
        mDataBind.magicIndicator.navigator = commonNavigator
    }

    /**
     * 初始化ViewPager
     */
    private fun setupViewPager16() {
        // Each fragment gets the same status value as the tab at the same index; the empty value
        // is the unfiltered tab.
        filterPages.add(MeterReadingTaskListFragment.newInstance("")) // 全部
        filterPages.add(MeterReadingTaskListFragment.newInstance("1")) // 未抄表
        filterPages.add(MeterReadingTaskListFragment.newInstance("3")) // 未上传
        filterPages.add(MeterReadingTaskListFragment.newInstance("2")) // 已抄表
        // With four pages a limit of 3 keeps every page retained, so refreshPages reaches
        // fragments that are not on screen.
        mDataBind.viewPager.offscreenPageLimit = filterPages.size - 1
        mDataBind.viewPager.adapter = TabPagerAdapter(
            supportFragmentManager, filterPages, isTextChangeSearchEnabled.map { it.name.orEmpty() }.toTypedArray()
        )
    }

    private fun isInReadingDuration(): Boolean {
        // Returns false until the task detail has been loaded, which blocks reading on a fresh
        // screen.
        return viewModel.taskDetail.value?.isInTaskReadingDuration() ?: false
    }

    private fun isTaskInProgress(): Boolean {
        // Uses the status from the intent bean, not from the loaded detail; the check fails when
        // there is no bean.
        return TextUtils.equals(taskBean?.taskStatus, "2")
    }

    private fun refreshPages() {
        // Called after the shared filter parameter changes so that every tab reloads with it.
        filterPages.forEach {
            it.refresh()
        }
    }

    // ── Data loading ────────────────────────────────────────────────────────

    private fun loadTaskDetail() {
        // Only asks the view model to refresh; the result arrives through the taskDetail observer
        // in subscribe.
        if (!TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(projectId)) {
            viewModel.refreshTaskItemStatus(
                taskId = taskId.orEmpty(),
                projectId = projectId.orEmpty()
            )
        }
    }

    /**
     * 列表
     */
    private fun loadTaskList() {
        if (!TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(projectId)) {
            val request = MeterReadingTaskRequest().apply {
                this.projectId = this@MeterReadingTaskDetailActivity.projectId
                this.taskId = this@MeterReadingTaskDetailActivity.taskId
            }
            // Always requests the first page; mListData's observer then picks this task's row out
            // of the result.
            viewModel.getTaskList(param = request, page = 1)
        }
    }

    // ── Search / filter / scan ───────────────────────────────────────────────

    private fun searchByBarMeasureNo(code: String) {
        // The code is written only if a filter object already exists. The pages are refreshed
        // either way, so with a null filter the search text has no effect.
        viewModel.filterParam.value?.apply {
            this.searchCode = code
        }
        refreshPages()
        setViewImmersive(mDataBind.etSearch)
    }

    private fun showFilterDialog() {
        // The dialog only reports confirmation. The icon tint reflects whether the filter is now
        // empty, and a missing filter counts as empty.
        MeterReadingFilterDialog(confirmListener = { _ ->
            BindingAdapters.tintIconByState(
                mDataBind.ivFilter,
                viewModel.filterParam.value?.isEmpty() ?: true
            )
            refreshPages()
        }).show(supportFragmentManager)
    }

    private fun launchOcrScan() {
        // A value in 0..999. The result callback accepts a result only when its request code
        // equals this value.
        val requestCode = Random().nextInt(1000)
        // Opens the capture screen by route, asking for the real recognition result to come back
        // in the result intent.
        Router.with(this)
            .host("main")
            .path("MeterReadingTaskPicOcrActivity")
            .requestCode(requestCode)
            .putBoolean("type", false)
            .putBoolean("needRealRecResult", true)
            .forwardForResult(object : BiCallback<ActivityResult> {
                override fun onSuccess(result: RouterResult, activityResult: ActivityResult) {
                    if (activityResult.resultCode == Activity.RESULT_OK
                        && activityResult.requestCode == requestCode
                    ) {
                        val data = activityResult.data
                        if (data != null) {
                            // The isVideo flag picks which extra holds the captured file path and
                            // whether the photo steps below run.
                            val needClip = data.getBooleanExtra("isVideo", false)
                            var localPath: String? = if (needClip)
                                data.getStringExtra("camera_video")
                            else
                                data.getStringExtra("camera_photo")
                            // A photo is copied into the temp directory under a timestamped name
                            // with the same extension, and then the original is deleted. If the
                            // copy fails, a toast is shown and the flow stops before recognition.
                            if (!needClip) {
                                val cropPath = FileUtils.getTempDir(this@MeterReadingTaskDetailActivity)
                                val fileName =
                                    "temp_" + System.currentTimeMillis() + "." + FileUtils.getFileExtension(
                                        localPath
                                    )
                                val destPath = File(cropPath, fileName).absolutePath
                                val copy = FileUtils.copyFile(localPath, destPath)
                                if (copy) {
                                    FileUtils.deleteFile(localPath)
                                    localPath = destPath // 直接替换掉原来的文件
                                } else {
                                    ToastUtils2.showToast("拍摄图片异常，请重试")
                                    return
                                }
                            }
                            if (localPath != null) {
                                if (!needClip) {
                                    //压缩单个图片
                                    ImageCompressor.compress(
                                        this@MeterReadingTaskDetailActivity,
                                        localPath,
                                        object : ImageCompressor.CompressResultCallback {
                                            override fun onCompressed(
                                                s: Boolean,
                                                file: File?,
                                                oriPath: String
                                            ) {
                                                // Falls back to the uncompressed path. For example,
                                                // if s is true but the returned file does not exist,
                                                // compressPath stays oriPath and nothing is deleted.
                                                var compressPath = oriPath
                                                val compressSuccess =
                                                    s && file != null && FileUtils.isFileExists(file.absolutePath)
                                                if (compressSuccess) {
                                                    compressPath = file?.absolutePath.orEmpty()
                                                }
                                                //把压缩后的文件替换之前文件
                                                if (compressSuccess
                                                    && !TextUtils.equals(compressPath, oriPath)
                                                ) {
                                                    // The source is deleted only when a different
                                                    // compressed file exists, so the file passed on is
                                                    // never the one removed.
                                                    FileUtils.deleteFile(oriPath)
                                                }
                                                val localPicBeans = mutableListOf<KQLocalPicBean>().apply {
                                                    add(KQLocalPicBean(compressPath).apply {
                                                        isVideo = needClip
                                                        realPath = compressPath
                                                    })
                                                }
                                                handleOcrPicture(
                                                    activityResult,
                                                    requestCode,
                                                    localPicBeans
                                                )
                                            }
                                        }
                                    )
                                } else {
                                    // A video is passed on as is, without copying or compressing.
                                    val localPicBeans = mutableListOf<KQLocalPicBean>().apply {
                                        add(KQLocalPicBean(localPath).apply {
                                            isVideo = needClip
                                            realPath = localPath
                                        })
                                    }
                                    handleOcrPicture(activityResult, requestCode, localPicBeans)
                                }
                            }
                        }
                    }
                }

                // Router errors are only printed; the user gets no message.
                override fun onError(errorResult: RouterErrorResult) {
                    errorResult.error.printStackTrace()
                }

                override fun onCancel(originalRequest: RouterRequest?) {}
            })
    }

    private fun handleOcrPicture(
        activityResult: ActivityResult,
        requestCode: Int,
        localPicList: MutableList<KQLocalPicBean>
    ) {
        // Repeats the result checks because this method is also reached from the compression
        // callback.
        if (localPicList.isNotEmpty()
            && activityResult.resultCode == Activity.RESULT_OK
            && activityResult.requestCode == requestCode
        ) {
            val data = activityResult.data
            if (data != null) {
                // A missing resultBean becomes an empty bean. Its null resultList leaves houseList
                // empty, which leads to the "no valid data" toast.
                val recResultBean = data.getSerializableExtra("resultBean") as KQOcrRecResultBean?
                    ?: KQOcrRecResultBean()
                recResultBean.imgPath = localPicList[0].realPath.orEmpty()
                val imgPath = localPicList[0].realPath.orEmpty()
                val houseList = mutableListOf<MeterReadingHouseBean>()
                val recCode = recResultBean.resultList
                // Walks every unit, floor and house of the loaded detail. Without a loaded detail
                // nothing matches.
                recCode?.takeIf { it.isNotEmpty() }?.apply {
                    viewModel.taskDetail.value?.apply {
                        this.unitList?.forEach { unit ->
                            unit.floorList?.forEach { floor ->
                                val list = floor.houseList?.filter { house ->
                                    recResultBean.resultList?.map { it.recCode.orEmpty() }
                                        ?.contains(house.barMeasureNo.orEmpty()) ?: false
                                } ?: mutableListOf()
                                // Each matched house takes the reading of the first result with
                                // the same code. For example, results [(A,"12"),(B,"7")] and a
                                // house with barMeasureNo B give localInputCount "7".
                                list.forEach { house ->
                                    val resultStr = recResultBean.resultList?.firstOrNull {
                                        TextUtils.equals(it.recCode, house.barMeasureNo)
                                    }?.resultStr.orEmpty()
                                    // This changes the house objects held in taskDetail's current
                                    // value in place, without posting a new value.
                                    house.localInputCount = resultStr
                                }
                                houseList.addAll(list)
                            }
                        }
                    }
                }
                // Only a non-empty match list opens the result screen, along with the image path
                // and task and project ids.
                if (houseList.isEmpty()) {
                    ToastUtils2.showInfo("未识别到有效数据")
                } else {
                    MeterReadingOcrMultiCountLocalParam().apply {
                        this.taskId = this@MeterReadingTaskDetailActivity.taskId
                        this.projectId = this@MeterReadingTaskDetailActivity.projectId
                        this.filePath = imgPath
                        this.records = houseList
                    }.also { param ->
                        MeterReadingTaskOcrRecResultActivity.start(
                            this@MeterReadingTaskDetailActivity,
                            param
                        )
                    }
                }
            }
        }
    }

    private fun handleScanResult(scanText: String) {
        if (TextUtils.isEmpty(scanText)) {
            ToastUtils2.showInfo("未找到数据")
        } else {
            // The lazy sequence stops at the first house across all units and floors whose
            // barMeasureNo equals the scanned text.
            val target = viewModel.taskDetail.value?.unitList
                ?.asSequence()
                ?.flatMap { it.floorList?.asSequence() ?: emptySequence() }
                ?.flatMap { it.houseList?.asSequence() ?: emptySequence() }
                ?.firstOrNull { TextUtils.equals(it.barMeasureNo, scanText) }
            // The message differs only by whether the task is in progress: reading versus viewing.
            if (target != null) {
                openMeterReading(target)
            } else if (isTaskInProgress()) {
                ToastUtils2.showInfo("扫码表计不在当前任务中，无法抄表")
            } else {
                ToastUtils2.showInfo("扫码表计不在当前任务中，无法查看")
            }
        }
    }

    /**
     * 缓存记录
     */
    private fun initLayoutViews() {
        // Loads the cached records whose count the houseList observer shows in the badge.
        if (!TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(projectId)) {
            viewModel.getCacheTaskItemList(taskId = taskId.orEmpty(), projectId = projectId.orEmpty())
        }
    }

    private fun loadCacheCount() {
        if (!TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(projectId)) {
            viewModel.getTaskDetailFromCache(taskId = taskId.orEmpty(), projectId = projectId.orEmpty())
        }
    }

    // ── Navigation ───────────────────────────────────────────────────────────

    public fun openMeterReading(itemBean: MeterReadingHouseBean) {
        // Does nothing while the task detail is unloaded. An in-progress task outside its reading
        // period is refused with a toast.
        viewModel.taskDetail.value?.let {
            if (isTaskInProgress() && !isInReadingDuration()) {
                ToastUtils2.showInfo("当前不在抄表时段内，无法抄表")
                return
            }
            // After the early return, canEdit is true exactly when the task is in progress. Tasks
            // that are not in progress open read-only.
            MeterReadingEditActivity.start(
                act = this,
                taskId = it.taskId ?: "",
                projectId = it.projectId ?: "",
                taskStatus = it.taskStatus ?: "",
                barMeasureNo = itemBean.barMeasureNo ?: "",
                canEdit = (isTaskInProgress() && isInReadingDuration()) //进行中才允许编辑
            )
        }
    }

    // ── Lifecycle ────────────────────────────────────────────────────────────

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        // The header list holds only this one bean. The observers in subscribe write into data[0],
        // and they skip the update when no bean was passed.
        taskBean?.let {
            taskInfoAdapter.setList(mutableListOf(it))
        }
        loadCacheCount()
    }

    override fun initView() {
        intent?.let {
            // Must run before the loaders and observers use taskId and projectId.
            taskId = it.getStringExtra("key_id")
            projectId = it.getStringExtra(KEY_PROJECT_ID)
            if (it.hasExtra("key_bean")) {
                taskBean = it.getSerializableExtra("key_bean") as MeterReadingTaskListBean?
            }
        }
        // Task info list
        mDataBind.rvTaskInfo.apply {
            layoutManager = LinearLayoutManager(this@MeterReadingTaskDetailActivity)
            taskInfoAdapter = MeterReadingTaskListAdapter(true)
            adapter = taskInfoAdapter
        }
        // Search action key
        mDataBind.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the keyboard search action runs a search, using the trimmed field text.
                searchByBarMeasureNo(mDataBind.etSearch.text.toString().trim())
            }
            // Returning true for every action consumes all editor actions, not only search.
            true
        }
        // Filter tabs and pager
        setupStatusIndicator()
        // Runs after setupStatusIndicator so the label list is filled when the pager adapter reads
        // the titles.
        setupViewPager16()
    }

    // ── Activity result ──────────────────────────────────────────────────────

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Only results with request code 100 are treated as barcode scans; an empty scan
                // text gives a "not found" toast.
                100 -> {
                    handleScanResult(ScanOrderHelper.getScanResultText(data).orEmpty())
                }
            }
        }
    }

    // ── Click handler ────────────────────────────────────────────────────────

    override fun onClick(v: View) {
        when (v.id) {
            // The tap is ignored unless the task is in progress and inside its reading period, the
            // same condition that shows the button.
            R.id.mLLOcrDetect -> if (isTaskInProgress() && isInReadingDuration()) {
                launchOcrScan()
            }
            R.id.mIvFilter -> showFilterDialog()
            R.id.mIvScan -> ScanOrderHelper.startScanWithRequestCode(this)
            R.id.mTvSearch -> searchByBarMeasureNo(mDataBind.etSearch.textOf())
            R.id.mClCacheCountInfo -> {
                // Opens the cache list only when both ids are present.
                if (!TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(projectId)) {
                    MeterReadingCacheListActivity.start(
                        act = this@MeterReadingTaskDetailActivity,
                        taskId = taskId.orEmpty(),
                        projectId = projectId.orEmpty()
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 任务进行中且在可抄表时段内
        if (isTaskInProgress() && isInReadingDuration()) {
            initLayoutViews()
        } else {
            // On the first resume the detail is usually not loaded yet, so the cache bar is
            // hidden. The taskDetail observer loads the records once the conditions hold.
            mDataBind.clCacheCountInfo.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        super.subscribe()
        viewModel.taskDetail.observe(this) {
            if (null != it) {
                // Each timestamp is reduced from date-time to date-only format before the header
                // row is redrawn.
                if (taskInfoAdapter.data.isNotEmpty()) {
                    taskInfoAdapter.data[0].readMeterBeginTime =
                        DateUtils2.convertDateFormat(it.feeStartAt.orEmpty(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                    taskInfoAdapter.data[0].readMeterEndTime =
                        DateUtils2.convertDateFormat(it.feeEndAt.orEmpty(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                    taskInfoAdapter.data[0].taskCycleBeginTime =
                        DateUtils2.convertDateFormat(it.startAt.orEmpty(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                    taskInfoAdapter.data[0].taskCycleEndTime =
                        DateUtils2.convertDateFormat(it.endAt.orEmpty(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                    taskInfoAdapter.notifyItemChanged(0)
                    // Runs on every new detail value: it shows the recognition button and loads
                    // the cache records while reading is allowed, and hides the button otherwise.
                    if (isTaskInProgress() && isInReadingDuration()) {
                        // 该任务进行中，并且还是在到期时间内，允许抄表
                        mDataBind.llOcrDetect.visibility = View.VISIBLE
                        initLayoutViews()
                    } else {
                        mDataBind.llOcrDetect.visibility = View.GONE
                    }
                }
            }
        }
        viewModel.houseList.observe(this) {
            mDataBind.clCacheCountInfo.visibility =
                if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The badge caps at two digits. For example, 99 records show "99" and 120 show "99+".
            val count = it.size
            if (count <= 99) {
                mDataBind.tvCacheCount.text = "${count}"
            } else {
                mDataBind.tvCacheCount.text = "99+"
            }
        }
        // Posts from other screens on these channels reload the detail or the list, which flows
        // back through the observers here.
        LiveEventBus.get("channel_meter_reading_refresh_task_detail", Any::class.java).observe(this) {
            if (!TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(projectId)) {
                loadTaskDetail()
            }
        }
        LiveEventBus.get("channel_meter_reading_refresh_task_list", Any::class.java).observe(this) {
            // 刷新列表
            if (!TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(projectId)) {
                loadTaskList()
            }
        }
        // Takes the first returned row whose taskId matches, copies its progress into the header,
        // and passes it to the view model.
        viewModel.mListData.observe(this) {
            // 刷新进度
            val filter = it.filter { item ->
                TextUtils.equals(item.taskId, taskId)
            }
            if (filter.isNotEmpty()) {
                val beanData = filter.get(0)
                if (taskInfoAdapter.data.isNotEmpty()) {
                    taskInfoAdapter.data.get(0).progress = beanData.progress
                    taskInfoAdapter.notifyItemChanged(0)
                }
                // task列表刷新进度
                viewModel.refreshTaskProgress(
                    taskId = taskId.orEmpty(),
                    projectId = projectId.orEmpty(),
                    progress = beanData.progress
                )
            }
        }
    }

    /**
     * Supplies the layout that backs mDataBind.
     */
    override fun getLayoutId(): Int = R.layout.activity_meter_reading_task_detail
}

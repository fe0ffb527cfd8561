/*
 * Shows and edits one inspection point of a quality task: a header with arrival photos above a
 * list of line items, each holding standard items to judge. The point comes either straight from
 * the launch parameter or from the view model, and each arrival bind step rebuilds the list
 * adapter and header before filling them. Photo changes, item edits and saves write the point into
 * a cache keyed by task id and address, so work survives being offline or backgrounded. Passing
 * items are submitted in one batch, while each failing item raises its own correction task; a
 * refresh event then closes the screen.
 */
package com.taltatix.quality.feature.detail

import com.fondesa.recyclerviewdivider.dividerBuilder
import com.blankj.utilcode.util.NetworkUtils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.common.util.SpanBuilder
import app.common.util.requestLocation
import app.list.base.BindingActivity
import app.ui.DialogUtils
import app.ui.ToastUtils2
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.widget.dialog.TwoButtonDialog
import com.taltatix.quality.R
import com.taltatix.quality.databinding.PointArrivalBinding
import com.taltatix.quality.databinding.StepFormBinding
import com.taltatix.quality.entity.QualityTaskEditPointLocalParam
import com.taltatix.quality.entity.request.QualityCreateCorrectTaskBody
import com.taltatix.quality.entity.request.QualityTaskArriveParam
import com.taltatix.quality.entity.response.QualityTaskLineItemBean
import com.taltatix.quality.entity.response.QualityTaskListBean
import com.taltatix.quality.entity.response.QualityTaskPointBeanV2
import com.taltatix.quality.feature.confirm.CorrectUserConfirmDialog
import com.taltatix.quality.feature.confirm.v2.QualityConfirmCorrectInfoV2Activity
import com.taltatix.quality.feature.detail.line.QualityTaskLineAdapter
import com.taltatix.quality.feature.detail.line.QualityTaskStandardAdapter
import com.taltatix.quality.feature.line.QualityTaskContentViewModel
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.BeanCopyUtil
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.basecore.util.DateUtils2
import com.pelmeza.basecore.util.FileUtils
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "QualityTaskDetailActivity")
class QualityTaskDetailActivity : BindingActivity<StepFormBinding>(), View.OnClickListener,
    QualityTaskStandardAdapter.ActionListener {
    private val detailViewModel: QualityTaskDetailViewModel by viewModel()
    private val lineViewModel: QualityTaskContentViewModel by viewModel()
    private val commonViewModel: CommonViewModel by viewModel()
    /**
     * Launch parameter read from the "key_bean" extra in initView; a null value makes most cache
     * keys fall back to "".
     */
    private var localParam: QualityTaskEditPointLocalParam? = null
    /**
     * Point being edited; null until initData or the pointDetail observer supplies it, and every
     * save is skipped while it is null.
     */
    private var point: QualityTaskPointBeanV2? = null
    private var hasArrive: Boolean = false
    /**
     * Back navigation only asks about unsaved work when this flag and hasUnsavedChanges are both
     * true.
     */
    private var isChangeTrackingEnabled: Boolean = true
    private var hasUnsavedChanges: Boolean = false
    private lateinit var mTaskItemAdapter: QualityTaskLineAdapter
    private var photoAdapter: WorkOrderPicAdapter? = null
    /**
     * Header binding above the line list; reassigned each time createTaskAdapter runs, so the
     * photo list must be set up after the adapter is created.
     */
    private lateinit var mTopBaseInfoBinding: PointArrivalBinding

    companion object {
        /**
         * The parameter travels under "key_bean", the same key initView reads and casts back.
         */
        fun start(act: Activity, param: QualityTaskEditPointLocalParam) {
            act.startActivity(Intent(act, QualityTaskDetailActivity::class.java)
                .apply { putExtra("key_bean", param) })
        }
    }

    override fun getViewModel(): QualityTaskDetailViewModel = detailViewModel

    @SuppressLint("MissingPermission")
    private fun checkNetwork(): Boolean {
        if (!NetworkUtils.isConnected()) {
            showOfflineDialog()
            return false
        }
        return true
    }

    /**
     * Stops at the first standard item whose check fails and returns its (false, message) pair,
     * passing the line item's index to the check; with no failure, or an empty list, the result is
     * (true, "").
     */
    private fun validateStandardItems(): Pair<Boolean, String> {
        mTaskItemAdapter.data.forEachIndexed { index, lineItem ->
            lineItem.standardItemVos?.forEach { standardItem ->
                val result = standardItem.checkParams(index)
                if (!result.first) return result
            }
        }
        return Pair(true, "")
    }

    private fun buildArriveParam(): QualityTaskArriveParam =
        QualityTaskArriveParam().apply {
            pointGroupId = localParam?.pointGroupId
            taskPointId = point?.taskPointId
            // The current time is only a fallback: when a point exists, the next block replaces it
            // with the point's locally recorded arrival time.
            arriveAt = DateHelper.formatNow(DateHelper.dateTimePattern)
            point?.let {
                arriveAt = it.arriveAtLocalTime
                localFile = it.arriveLocalFile
            }
        }

    private fun scrollToLastPhoto() {
        val photoCount = photoAdapter?.data?.size ?: 0
        // Only scrolls once more than two photos exist; with 5 photos it scrolls to position 4,
        // the newest.
        if (photoCount > 2) {
            mTopBaseInfoBinding.picRecyclerView.scrollToPosition(photoCount - 1)
        }
    }

    private fun savePhotoList() {
        // URLs are stored as one comma-joined string, e.g. ["a.jpg", "b.jpg"] becomes
        // "a.jpg,b.jpg"; no photos gives "".
        val pictures = photoAdapter?.getPicUrls() ?: arrayListOf()
        saveArriveFile(pictures.joinToString(","))
    }

    /**
     * Fails on a null or empty URL list; callers pass false when they only need the result to
     * decide whether the line items expand.
     */
    private fun checkArrivePhotos(showToast: Boolean = true): Boolean {
        val pictures = photoAdapter?.getPicUrls()
        if (pictures.isNullOrEmpty()) {
            if (showToast) {
                ToastUtils2.showInfo("请根据现场实景，提供1~9张现场照片，证明所在位置为到场位置")
            }
            return false
        }
        return true
    }

    private fun setupPhotoAdapter(isEditable: Boolean) {
        mTopBaseInfoBinding.picRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val uploadIcon =
                ContextCompat.getDrawable(context, R.drawable.ic_add_photo).apply {
                    this?.setTint(ContextCompat.getColor(context, R.color.color_add_photo_tint))
                }
            val defaultItems = arrayListOf<WorkOrderPicVideoData>()
            // The limit applies only to an editable list whose point has no server arrival time
            // yet; a read-only list is never limited.
            val shouldLimit = if (isEditable) point?.arriveAt.isNullOrEmpty() else false
            photoAdapter = WorkOrderPicAdapter(
                this@QualityTaskDetailActivity, defaultItems, 9, 0, shouldLimit,
                75, 65, 0, false, false,
                true, false, false, false, false,
                uploadIcon, "拍照", true, false, false, false
            )
            adapter = photoAdapter
            photoAdapter?.setItemChangeListener(object : WorkOrderPicAdapter.OnPicItemChangeListener {
                // Each change re-caches the photo list, expands the line items only while at least
                // one photo exists, and scrolls to the newest photo.
                override fun onPicListChanged() {
                    savePhotoList()
                    mTaskItemAdapter.setExpandAll(checkArrivePhotos(false))
                    scrollToLastPhoto()
                }

                override fun onAddClicked() {}
                override fun onPicDeleted(url: String) {}
            })
        }
    }

    private fun bindPointData() {
        // Copies the fj flag and default answer labels onto every standard item before the adapter
        // sees them; null labels fall back to "符合" and "不符合".
        point?.isFj = localParam?.isFj ?: false
        point?.lineItemVos?.forEach { lineItem ->
            lineItem.standardItemVos?.forEach { standardItem ->
                standardItem.optionYes = localParam?.optionYes ?: "符合"
                standardItem.optionNo = localParam?.optionNo ?: "不符合"
            }
        }
        mDataBind.let { binding ->
            point?.let { pointData ->
                mTaskItemAdapter = createTaskAdapter()
                mTopBaseInfoBinding.pointName.setText(pointData.pointName)
                mTopBaseInfoBinding.address.setText(pointData.pointAddress)
                mTopBaseInfoBinding.mTvInspectionFlag.visibility = if (pointData.hasInspection()) View.VISIBLE else View.GONE
                // Photos can only be taken while the task is in progress and the point is not yet inspected
                val allowPhotoEdit = TextUtils.equals(localParam?.taskStatus, QualityTaskListBean.STATE_ING) && !pointData.hasInspection()
                setupPhotoAdapter(allowPhotoEdit)
                val photoUrls = pointData.arriveFile
                // Placeholder items are removed before the saved photos are inserted at the front,
                // each tagged as video or picture by its file name.
                photoAdapter?.removeDefaultItems()
                photoAdapter?.addData(0, photoUrls.map { WorkOrderPicVideoData(it, FileUtils.isVideoFile(it)) })
                scrollToLastPhoto()
                mDataBind.recyclerView.adapter = mTaskItemAdapter
                mTaskItemAdapter.apply {
                    isEditable = allowPhotoEdit
                    hideScoreRate = pointData.hasInspection()
                    setCheckType(localParam?.taskStatus)
                    setExpandAll(checkArrivePhotos(false))
                    setList(pointData.lineItemVos)
                }
                // Because allowPhotoEdit already requires no inspection, this reduces to hiding
                // the buttons whenever editing is not allowed; otherwise items that still need
                // correction show "next step" instead of "submit".
                if (pointData.hasInspection() || !allowPhotoEdit) {
                    binding.mLLOperatorLayout.visibility = View.GONE
                } else {
                    binding.mLLOperatorLayout.visibility = View.VISIBLE
                    if (mTaskItemAdapter.hasPendingCorrection()) {
                        binding.mTvNextStep.visibility = View.VISIBLE
                        binding.mTvSubmit.visibility = View.GONE
                    } else {
                        binding.mTvNextStep.visibility = View.GONE
                        binding.mTvSubmit.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun hasUnsavedChanges(): Boolean = isChangeTrackingEnabled && hasUnsavedChanges

    /**
     * Builds the line adapter and, as a side effect, inflates and attaches a new header with the
     * coloured arrival note, replacing mTopBaseInfoBinding.
     */
    private fun createTaskAdapter(): QualityTaskLineAdapter =
        QualityTaskLineAdapter(this, this, false, false, null, commonViewModel,
            localParam?.projectId ?: "", localParam?.isFj ?: false).apply {
            mTopBaseInfoBinding = PointArrivalBinding.inflate(layoutInflater, null, false)
            addHeaderView(mTopBaseInfoBinding.root)
            val arriveText = SpanBuilder.getBuilder(this@QualityTaskDetailActivity)
                .text("到场说明：").foregroundColor(R.color.color_arrive_title)
                .text("请根据现场实景，提供1~9张现场照片，证明所在位置为到场位置")
                .foregroundColor(R.color.color_arrive_desc).build()
            mTopBaseInfoBinding.arriveDesc.text = arriveText
        }

    /**
     * Sends only work that still needs a correction task to the confirm screen, after the same
     * photo and item checks as a direct submit.
     */
    private fun goToConfirmCorrect() {
        if (!checkArrivePhotos()) return
        val validation = validateStandardItems()
        if (!validation.first) { ToastUtils2.showInfo(validation.second); return }
        val filteredPoint = QualityTaskPointBeanV2().apply {
            point?.let { originalPoint ->
                BeanCopyUtil.copyProperties(originalPoint, this)
                lineItemVos = null
                val newLineItems = arrayListOf<QualityTaskLineItemBean>()
                // Keeps only standard items without a correction task number; a line with 3 items,
                // one already numbered, is cloned with the other 2, and lines left with none are
                // dropped.
                originalPoint.lineItemVos?.forEach { lineItem ->
                    val pendingStandardItems = lineItem.standardItemVos?.let { items ->
                        items.filter { TextUtils.isEmpty(it.correctTaskNo) }
                    }
                    if (!pendingStandardItems.isNullOrEmpty()) {
                        val clonedLineItem = QualityTaskLineItemBean()
                        BeanCopyUtil.copyProperties(lineItem, clonedLineItem)
                        clonedLineItem.standardItemVos = pendingStandardItems
                        newLineItems.add(clonedLineItem)
                    }
                }
                lineItemVos = newLineItems
                isFj = localParam?.isFj ?: false
            }
        }
        // Arrival data is attached only while the point has no arrival time yet, so it is not sent
        // again once recorded.
        val arriveParam = if (TextUtils.isEmpty(point?.arriveAt)) buildArriveParam() else null
        // Saves before the network check so an offline attempt still leaves the point cached, as
        // the offline dialog tells the user.
        savePoint()
        if (checkNetwork()) {
            QualityConfirmCorrectInfoV2Activity.start(this, localParam?.projectId ?: "", localParam?.taskId ?: "", filteredPoint, arriveParam)
        }
    }

    private fun saveArriveFile(localFile: String) {
        // The local arrival time is stamped on the first save only; later saves, including one
        // that clears the files, keep it.
        if (TextUtils.isEmpty(point?.arriveAtLocalTime)) {
            point?.arriveAtLocalTime = DateHelper.formatNow(DateHelper.dateTimePattern)
        }
        point?.arriveLocalFile = localFile
        point?.let { detailViewModel.saveArriveCache(localParam?.taskId ?: "", localParam?.address ?: "", it) }
    }

    private fun savePoint(showToast: Boolean = false) {
        point?.let {
            detailViewModel.savePointDataCache(localParam?.taskId ?: "", localParam?.address ?: "", it)
            // Cleared only when a point was actually cached; with a null point the unsaved flag
            // stays set.
            hasUnsavedChanges = false
            if (showToast) ToastUtils2.showInfo("保存成功")
        }
    }

    private fun setViewVisibility(view: View, isVisible: Boolean) {
        if (!isVisible) {
            view.visibility = View.GONE
        } else {
            Handler().postDelayed({ view.visibility = View.VISIBLE }, 150)
        }
    }

    private fun showOfflineDialog() {
        DialogUtils.showTwoButtonDialog(this, "无可用网络，已将巡检内容保存至缓存中，请稍后再试", "知道了", "", true, {}, {})
    }

    private fun showExitDialog() {
        // The first callback leaves without saving; the second saves with a toast and then leaves,
        // but only when a task id exists.
        val builder = TwoButtonDialog({ super.onBackPressed() }, {
            if (localParam?.taskId != null) {
                savePoint(true)
                super.onBackPressed()
            }
        })
        builder.show(supportFragmentManager)
    }

    /**
     * Submits every item that has no correction task yet as a passing result, after the photo,
     * item and arrival checks; offline, it only caches the point.
     */
    private fun submitCorrectTasks() {
        if (!checkArrivePhotos()) return
        val validation = validateStandardItems()
        if (!validation.first) { ToastUtils2.showInfo(validation.second); return }
        // Without a task id nothing is submitted and nothing is saved.
        val taskId = localParam?.taskId ?: return
        point?.let { pointData ->
            if (!pointData.hasArrive()) { ToastUtils2.showInfo("请拍摄到场照片"); return }
            val arriveParam = if (TextUtils.isEmpty(pointData.arriveAt)) buildArriveParam() else null
            val submitBodies = arrayListOf<QualityCreateCorrectTaskBody>()
            pointData.lineItemVos?.forEach { lineItem ->
                lineItem.standardItemVos?.let { items ->
                    val pendingItems = items.filter { TextUtils.isEmpty(it.correctTaskNo) }
                    val bodies = arrayListOf<QualityCreateCorrectTaskBody>()
                    pendingItems.forEach { item ->
                        val body = QualityCreateCorrectTaskBody()
                        body.isResult = true
                        body.taskItemId = item.taskItemId
                        // Scores are only sent for fj points.
                        if (localParam?.isFj == true) body.winScore = item.winScore
                        bodies.add(body)
                    }
                    bodies
                }?.let { collection -> submitBodies.addAll(collection) }
            }
            if (checkNetwork()) {
                detailViewModel.qualityCreateCorrectTask(taskId, submitBodies, arriveParam, false)
            } else {
                savePoint(false)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.step_form

    /**
     * Any item edit marks the point unsaved and swaps the submit and next-step buttons by the same
     * rule bindPointData uses.
     */
    override fun onItemChanged(groupPosition: Int) {
        this.hasUnsavedChanges = true
        val isPendingMode = mTaskItemAdapter.hasPendingCorrection()
        mDataBind.mTvSubmit.visibility = if (isPendingMode) View.GONE else View.VISIBLE
        mDataBind.mTvNextStep.visibility = if (isPendingMode) View.VISIBLE else View.GONE
    }

    /**
     * Opens the correction dialog pre-filled with the item's current handler and deadline, then
     * creates one correction task for that item alone.
     */
    override fun onItemAction(groupPosition: Int, childPosition: Int, childAdapter: QualityTaskStandardAdapter) {
        val dialog = CorrectUserConfirmDialog(localParam?.projectId ?: "",
            childAdapter.data[childPosition].correctUser,
            childAdapter.data[childPosition].correctLimitDate,
            object : CorrectUserConfirmDialog.ConfirmListener {
                override fun onConfirm(user: WorkOrderHandle, date: YMDHMSBean) {
                    // The chosen handler and deadline are stored on the item before the arrival
                    // check, so they stay on it even if no task is created.
                    childAdapter.data[childPosition].correctUser = user
                    childAdapter.data[childPosition].correctLimitDate = date
                    point?.let {
                        if (!it.hasArrive()) { ToastUtils2.showInfo("请拍摄到场照片"); return }
                        val arriveParam = if (TextUtils.isEmpty(it.arriveAt)) buildArriveParam() else null
                        val body = QualityCreateCorrectTaskBody().apply {
                            val standardItem = childAdapter.data[childPosition]
                            correctBy = standardItem.correctUser?.staffId
                            correctName = standardItem.correctUser?.staffName
                            correctPhone = standardItem.correctUser?.staffPhone
                            correctRequired = standardItem.correctRequired
                            endAt = standardItem.correctLimitDate?.getFullDateTime()
                            taskItemId = standardItem.taskItemId
                            // Marked as a failing result, unlike the batch in submitCorrectTasks.
                            isResult = false
                            localPicList = standardItem.localPicList?.toMutableList()
                            questionLineName = standardItem.lineName
                            questionLineValue = standardItem.lineValue
                            if (localParam?.isFj == true) winScore = standardItem.winScore
                        }
                        if (checkNetwork()) {
                            detailViewModel.qualityCreateCorrectTask(
                                localParam?.taskId ?: "", mutableListOf(body), arriveParam, true
                            ) { created ->
                                point?.arriveAt = DateUtils2.format("yyyy-MM-dd HH:mm:ss")
                                // Any non-empty task number, "1" when none is returned, removes
                                // the item from the pending filters used by submit and next step.
                                childAdapter.data[childPosition].correctTaskNo = created?.correctTaskNo ?: "1"
                                photoAdapter?.hidePlaceholder()
                                onItemChanged(groupPosition)
                                childAdapter.notifyItemChanged(childPosition)
                                savePoint(false)
                                ToastUtils2.showInfo("提交成功")
                                if (created?.finished == true) {
                                    // This activity also observes the refresh channel, so when the
                                    // whole point is finished this post closes the screen.
                                    LiveEventBus.get("channel_quality_point_refresh", String::class.java).post("")
                                }
                            }
                        }
                    }
                }
            })
        dialog.show(supportFragmentManager)
    }

    override fun initData() {
        super.initData()
        // Location permission is requested on every open; the result only logs and does not block
        // loading.
        requestLocation(this, "为了确定当前巡检位置，需要定位权限，是否允许？") { LogUtils.e("获取到定位权限") }
        localParam?.let {
            // A point passed in without the cache flag is shown at once; otherwise it is loaded by
            // task id, address and point id, and arrives through the pointDetail observer.
            if (!it.userCache && it.targetPointBean != null) {
                point = it.targetPointBean
                bindPointData()
            } else {
                detailViewModel.getPointDetail(it.taskId ?: "", it.address ?: "", it.taskPointId ?: "")
            }
        }
    }

    override fun initView() {
        // A missing extra leaves localParam null, which initData then treats as nothing to load.
        localParam = intent?.getSerializableExtra("key_bean") as QualityTaskEditPointLocalParam?
        // The save, submit and next-step buttons are handled in onClick.
        listOf(mDataBind.saveTv, mDataBind.mTvSubmit, mDataBind.mTvNextStep).forEach { it.setOnClickListener(this) }
        mDataBind.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@QualityTaskDetailActivity)
            // Creating the adapter here also makes the header binding exist before any point data
            // arrives.
            mTaskItemAdapter = createTaskAdapter()
            this@QualityTaskDetailActivity.dividerBuilder().size(1, 0).colorRes(R.color.color_divider).build().addTo(this)
            adapter = mTaskItemAdapter
        }
        EventTracker.onEventObject("quality_task_detail_visit", mapOf("id" to (localParam?.taskId ?: "")))
    }

    override fun onBackPressed() {
        // Without unsaved work, or with change tracking off, back leaves at once with no prompt.
        if (hasUnsavedChanges()) showExitDialog() else super.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSave -> savePoint(true)
            R.id.mTvSubmit -> submitCorrectTasks()
            R.id.mTvNextStep -> goToConfirmCorrect()
            R.id.mTvSaveArrive -> savePhotoList()
        }
    }

    override fun subscribe() {
        super.subscribe()
        // A null detail falls back to the point passed at launch; if that is also null, only an
        // error toast is shown.
        detailViewModel.pointDetail.observe(this) { detail ->
            if (detail != null) {
                point = detail
                bindPointData()
            } else {
                point = localParam?.targetPointBean
                if (point == null) ToastUtils2.showInfo("数据错误，请退出重试") else bindPointData()
            }
        }
        detailViewModel.pointBean.observe(this) {
            // A cached arrival is announced with the point id so other screens can react.
            hasArrive = true
            LiveEventBus.get("channel_quality_arrive_cache_success", String::class.java).post(point?.taskPointId ?: "")
        }
        detailViewModel.arriveFailed.observe(this) { ret ->
            ret?.let { saveArriveFile("") }
        }
        detailViewModel.submitSuccess.observe(this) {
            ToastUtils2.showInfo("提交成功")
            // Posting here also reaches this activity's own refresh observer below, which finishes
            // the screen.
            LiveEventBus.get("channel_quality_point_refresh", String::class.java).post("")
        }
        LiveEventBus.get("channel_quality_point_refresh", Any::class.java).observe(this, Observer {
            // Any refresh post clears the unsaved flag before finishing, so leaving this way never
            // prompts.
            hasArrive = true
            hasUnsavedChanges = false
            finish()
        })
        LiveEventBus.get("channel_app_background", Any::class.java).observe(this, Observer {
            // When the app goes to the background, pending edits are cached silently without a
            // toast.
            if (hasUnsavedChanges()) savePoint()
        })
    }

    override fun onItemRefresh(position: Int) {}
}

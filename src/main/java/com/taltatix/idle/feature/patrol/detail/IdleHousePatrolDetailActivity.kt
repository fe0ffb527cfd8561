package com.taltatix.idle.feature.patrol.detail

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import app.ui.setClickListener
import app.ui.showSingleButtonDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.ext.setCompoundDrawablesRes
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.network.NetworkUtils
import com.taltatix.baseui.widget.dialog.ConfirmDialog
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.baseui.widget.dialog.TwoButtonDialog
import com.taltatix.idle.R
import com.taltatix.idle.binding.PatrolTaskBinding
import com.taltatix.idle.entity.IdlePatrolSpecialApplyPageParam
import com.taltatix.idle.entity.request.IdleAddAreaAndPointsBody
import com.taltatix.idle.entity.request.IdleDelAreaParam
import com.taltatix.idle.entity.request.IdleTaskSubmitBody
import com.taltatix.idle.entity.response.IdleTaskBean
import com.taltatix.idle.entity.response.IdleTaskHouseBean
import com.taltatix.idle.entity.response.IdleTaskItemAreaBean
import com.taltatix.idle.entity.response.IdleTaskPointBean
import com.taltatix.idle.feature.patrol.apply.add.IdlePatrolSpecialApplyActivity
import com.taltatix.idle.feature.patrol.apply.detail.IdleSpecialApplyDetailActivity
import com.taltatix.idle.feature.patrol.point.IdleAddAreaPointActivity
import com.taltatix.idle.feature.patrol.point.IdleAddAreaPointViewModel
import com.taltatix.idle.feature.patrol.share.IdleTaskShareResultActivity
import com.taltatix.idle.feature.patrol.tasklist.IdleHousePatrolListViewModel
import com.xiaojinzi.component.anno.RouterAnno
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * desc   : 空闲房--- 巡检任务详情
 */
@RouterAnno(
    path = "IdleHousePatrolDetailActivity"
)
class IdleHousePatrolDetailActivity :
    BindingActivity<PatrolTaskBinding>(),
    View.OnClickListener,
    OnItemChildClickListener,
    PatrolAreaAdapter.OnAreaItemClickListener {

    companion object Starter {
        const val KEY_TASK_BEAN = "key_task_bean"
        const val KEY_HOUSE_ID = "key_house_id"
        const val KEY_USE_CACHE = "key_use_cache"

        const val REQUEST_SWITCH_HOUSE = 1
        const val REQUEST_ADD_NEW_AREA = 2
        const val REQUEST_ADD_POINT = 3

        fun start(
            act: Activity,
            taskId: String,
            houseId: String,
            bean: IdleTaskBean? = null,
            useCache: Boolean = true
        ) {
            val intent = Intent(act, IdleHousePatrolDetailActivity::class.java)
            // The task id goes under "key_id", which initView reads back. The bean is optional;
            // without it loadInitialData reloads by id.
            intent.putExtra("key_id", taskId)
            intent.putExtra(KEY_HOUSE_ID, houseId)
            bean?.let {
                intent.putExtra(KEY_TASK_BEAN, it)
            }
            intent.putExtra(KEY_USE_CACHE, useCache)
            act.startActivity(intent)
        }

        /** Groups the task's points by area, in the order the areas first appear. */
        fun groupByArea(points: List<IdleTaskPointBean>?): List<IdleTaskItemAreaBean> =
            points.orEmpty().groupBy { it.areaId }.map { (areaId, list) ->
                IdleTaskItemAreaBean().apply {
                    this.areaId = areaId
                    areaName = list.first().areaName
                    areaNeedPic = list.first().areaNeedPic
                    areaNewAddFlag = list.first().areaNewAddFlag
                    taskItemVos = list.toMutableList()
                }
            }
    }

    private var taskId: String? = null
    private var houseId: String? = null

    //记录是否有修改
    private var hasChanges: Boolean = false
    private lateinit var mTaskItemAdapter: PatrolAreaAdapter
    private lateinit var mPicAdapter: WorkOrderPicAdapter
    private var taskBean: IdleTaskBean? = null
    private var useCache = true

    private val mVm: IdleHousePatrolListViewModel by viewModel()
    private val pointVm: IdleAddAreaPointViewModel by viewModel()

    override fun getViewModel(): IdleHousePatrolListViewModel {
        return mVm
    }

    override fun initView() {
        initViewModelLoading(pointVm)

        intent?.let {
            taskId = it.getStringExtra("key_id")
            houseId = it.getStringExtra(KEY_HOUSE_ID)
            // A missing flag means the cached task may be used.
            useCache = it.getBooleanExtra(KEY_USE_CACHE,true)
            if (it.hasExtra(KEY_TASK_BEAN)) {
                taskBean = it.getSerializableExtra(KEY_TASK_BEAN) as IdleTaskBean?
            }
        }

        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            //键盘显示/隐藏
            mVm.taskDetail.value?.let {
                if (it.canEdit()) {
                    mDataBind.operatorLayout.toggleView(height > 0)
                }
            }
        }

        mDataBind.run {
            commTitleLayout.setTitle(getString(R.string.idle_house_patrol_detail_title))
            listOf(tvSave, tvSubmit, tvSkipTask, tvShare, tvSwitchHouse, tvAddNewArea, tvSpecialApply)
                .forEach { it.setClickListener(this@IdleHousePatrolDetailActivity) }

            etPatrolResult.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // bindTaskDetail calls setText(remark), which fires this watcher; since that text
                // equals remark, hasChanges stays false. A null remark and an empty field count as
                // equal through the early return.
                override fun afterTextChanged(s: Editable?) {
                    if (TextUtils.isEmpty(s.toString()) && TextUtils.isEmpty(mVm.taskDetail.value?.remark)) {
                        return
                    }
                    if (!TextUtils.equals(s.toString(), mVm.taskDetail.value?.remark)) {
                        hasChanges = true
                    }
                }

            })
        }
    }

    override fun initData() {
        super.initData()
        loadInitialData()
    }

    override fun subscribe() {
        super.subscribe()
        mVm.taskDetail.observe(this,::onTaskLoaded)
        mVm.skipResult.observe(this,::onSubmitResult)
        mVm.submitResult.observe(this,::onSubmitDone)

        //删除点位事件
        pointVm.deletedTaskItemId.observe(this, ::onDeleteItemEvent)

        pointVm.deletedAreaId.observe(this, ::expandArea)

        mVm.houseList.observe(this,::onHouseList)

        LiveEventBus.get("channel_idle_submit_special_apply", Any::class.java)
            .observe(this, Observer { onSpecialApplyChanged(it) })
    }

    /**
     * Any post on this channel reloads the task by id, so a submitted special apply is reflected
     * here.
     */
    private fun onSpecialApplyChanged(value: Any?) {
        reloadTaskDetail()
    }


    private fun onTaskLoaded(bean: IdleTaskBean) {
        bindTaskDetail()
    }

    private fun onSubmitResult(success: Boolean) {
        // hasChanges is cleared before finish() so onPause does not save a draft of a task that
        // was already submitted.
        hasChanges = false
        reloadTask()
        LiveEventBus.get("channel_idle_refresh_task_list", String::class.java).post("")
        ToastUtils2.showInfo("提交成功")
        finish()
    }


    /**
     * Only success == true closes the page. On false or null the user stays, with hasChanges
     * already cleared and the task reloaded.
     */
    private fun onSubmitDone(success: Boolean?) {
        hasChanges = false
        reloadTask()
        if (success == true) {
            ToastUtils2.showInfo("提交成功")
            //通知刷新任务列表状态
            LiveEventBus.get("channel_idle_refresh_task_list", String::class.java).post("")
            finish()
        }
    }

    private fun onDeleteItemEvent(taskItemId: String) {
        hasChanges = true
        val datas = mTaskItemAdapter.data
        for ((areaIndex, taskList) in datas.withIndex()) {
            // Only the first area holding this taskItemId is changed, and only that area row is
            // refreshed.
            val index = taskList.taskItemVos?.indexOfLast { TextUtils.equals(it.taskItemId, taskItemId) }
                ?: -1
            if (index >= 0) {
                taskList.taskItemVos?.removeAt(index)
                ToastUtils2.showInfo("删除成功")
                mTaskItemAdapter.notifyItemChanged(areaIndex)
                break
            }
        }
    }

    /**
     * This uses the ids of the bound task, not the activity fields, which may already point at
     * another house.
     */
    private fun reloadTask() {
        mVm.taskDetail.value?.let { bean ->
            mVm.delTaskCache(bean.taskId, bean.houseId)
        }
    }

    private fun reloadTaskDetail() {
        // Nothing loads unless both ids are present.
        val taskId = this.taskId ?: return
        val houseId = this.houseId ?: return
        mVm.getTaskDetail(taskId, houseId)
    }

    /**
     * The cached bean is used only if it is editable, useCache is on and it has task items. Next
     * comes the bean passed in the intent, under the same editable and non-empty test. Failing
     * both, the task is loaded again by id. Setting taskDetail runs onTaskLoaded, which rebinds
     * the screen.
     */
    private fun loadInitialData() {
        val taskId = this.taskId ?: return
        val houseId = this.houseId ?: return

        mVm.getTaskDetailCache(taskId,houseId){
            var loaded = false

            it?.let { bean->
                if (bean.canEdit() && useCache && !bean.taskItemVos.isNullOrEmpty()){
                    mVm.taskDetail.value = bean
                    loaded = true
                }
            }

            if (!loaded){
                taskBean?.let {
                    if (it.canEdit() && !it.taskItemVos.isNullOrEmpty()){
                        mVm.taskDetail.value = it
                        loaded = true
                    }
                }
            }

            if (!loaded){
                reloadTaskDetail()
            }
        }
    }

    private fun bindTaskDetail() {
        val value = mVm.taskDetail.value
        if (value == null) return
        mDataBind.run {

            if (value.isMiss()) {
                tvSwitchHouse.setCompoundDrawables(null, null, null, null)
            } else {
                tvSwitchHouse.setCompoundDrawablesRes(null, null, R.mipmap.ic_idle_switch_house, null)
            }

            tvHouseName.text = value.houseName
            tvStandardContent.text = value.standardContent

            rvTaskItem.layoutManager = LinearLayoutManager(this@IdleHousePatrolDetailActivity)
            // The adapter is rebuilt on every bind, so local edits held in the old adapter are
            // replaced by taskDetail's contents.
            mTaskItemAdapter = PatrolAreaAdapter(this@IdleHousePatrolDetailActivity, value.canEdit(),this@IdleHousePatrolDetailActivity,
                object : PatrolPointAdapter.OnPointChangeListener {
                    override fun onPointChanged() {
                        hasChanges = true
                    }
                }
            )
            rvTaskItem.adapter = mTaskItemAdapter
            mTaskItemAdapter.setOnItemChildClickListener(this@IdleHousePatrolDetailActivity)
            //添加点位数据
            mTaskItemAdapter.setList(groupByArea(value.taskItemVos))

            //备注
            etPatrolResult.setText(value.remark)
            tvPatrolRemark.setText(value.remark)
            rvPic.layoutManager = GridLayoutManager(this@IdleHousePatrolDetailActivity, 4)
            mPicAdapter = WorkOrderPicAdapter(
                this@IdleHousePatrolDetailActivity,
                mutableListOf<WorkOrderPicVideoData>().apply {
                    value.fileList.forEach {
                        this.add(WorkOrderPicVideoData(it, FileUtils.getFileType(it)))
                    }
                },
                9, 0, value.canEdit()
            ).also {
                it.setItemChangeListener(object : WorkOrderPicAdapter.OnPicItemChangeListener {
                    override fun onAddClicked() {}

                    override fun onPicListChanged() {
                        hasChanges = true
                    }

                    override fun onPicDeleted(url: String) {

                    }
                })
            }
            rvPic.adapter = mPicAdapter

            tvAddNewArea.visibility = if (value.canEdit()) View.VISIBLE else View.GONE
            if (value.hasPatrol()) {
                statusLayout.visibility = View.GONE
                operatorLayout.visibility = View.GONE
            } else {
                operatorLayout.visibility = View.VISIBLE
                statusLayout.visibility = View.GONE
                llOperatorLayout.visibility = View.VISIBLE
                // isSkip is tested after isMiss, so if both are set the status reads "已跳过".
                if (value.isMiss()) {
                    llOperatorLayout.visibility = View.GONE
                    statusLayout.visibility = View.VISIBLE
                    tvStatus.text = "已漏检"
                }
                if (value.isSkip()) {
                    llOperatorLayout.visibility = View.GONE
                    statusLayout.visibility = View.VISIBLE
                    tvStatus.text = "已跳过"
                }

                // The page scrolls only when the operator buttons are shown, after layout via
                // post.
                if (llOperatorLayout.visibility == View.VISIBLE) {
                    hsvView.post {
                        scrollToBottom(this)
                    }
                }

            }


            etPatrolResult.visibility = if (value.canEdit()) View.VISIBLE else View.GONE
            tvPatrolRemark.visibility =
                if (!value.canEdit() && !TextUtils.isEmpty(value.remark)) View.VISIBLE else View.GONE

            tvAddNewArea.visibility = if (value.canEdit()) View.VISIBLE else View.GONE
            shareLayout.visibility = if (value.hasPatrol()) View.VISIBLE else View.GONE
            // A missed task hides the result section completely.
            llPatrolResult.visibility = if (value.isMiss()) View.GONE else View.VISIBLE
        }
    }


    private fun scrollToBottom(binding: PatrolTaskBinding) {
        binding.hsvView.fullScroll(View.FOCUS_RIGHT)
    }

    /**
     * A draft is saved only for editable tasks with unsaved edits. Read-only tasks never prompt on
     * back or save on pause.
     */
    private fun needsSave(): Boolean {
        return mVm.taskDetail.value?.canEdit() == true && hasChanges
    }

    private fun submitPatrol() {
        val items = mutableListOf<IdleTaskPointBean>()
        mTaskItemAdapter.data.forEach { area ->
            area.taskItemVos?.forEach { item -> items.add(item) }
        }
        // The index passed to checkSubmit counts across all areas in adapter order. With two areas
        // of 3 and 2 points, the first point of the second area gets index 3. Checking stops at
        // the first point that fails, and its message is shown.
        items.forEachIndexed { index, item ->
            val result = item.checkSubmit(index)
            if (!result.first) {
                ToastUtils2.showInfo(result.second)
                return
            }
        }
        // Submission needs at least one photo in addition to every point passing its check.
        if (mPicAdapter.getPicItems().isEmpty()) {
            ToastUtils2.showInfo("请至少上传一张本次巡检结果照片")
            return
        }
        val taskId = this.taskId ?: return
        mVm.submitIdleTask(taskId, IdleTaskSubmitBody().apply {
            this.houseId = this@IdleHousePatrolDetailActivity.houseId
            this.areaFileList = mTaskItemAdapter.data.flatMap { it.areaFileList.orEmpty() }
            this.remark = mDataBind.etPatrolResult.text.toString()
            this.localPicList = mPicAdapter.getPicItems()
            this.taskPointList = items
        })
    }

    private fun saveTask(showToast: Boolean) {
        if (needsSave()) {
            val items = mutableListOf<IdleTaskPointBean>()
            mTaskItemAdapter.data.forEach { area ->
                area.taskItemVos?.forEach { item -> items.add(item) }
            }
            val bean = mVm.taskDetail.value
            if (bean == null) return
            // The edits are written onto a new IdleTaskBean rather than the observed taskDetail,
            // so the screen's bean keeps its loaded remark, photos and items. hasChanges is
            // cleared only in the save callback.
            val copied = bean.clone()
            copied.localPicList = mPicAdapter.getPicItems().toMutableList()
            copied.taskItemVos = items
            copied.remark = mDataBind.etPatrolResult.text.toString()
            mVm.saveTaskCache(copied) {
                hasChanges = false
                if (showToast) {
                    ToastUtils2.showInfo("保存成功")
                }
            }
        } else if (showToast) {
            ToastUtils2.showInfo("保存成功")
        }
    }

    private fun View.toggleView(show: Boolean) {
        if (!show) {
            //隐藏
            visibility = View.GONE
        } else {
            // Hiding happens at once. Showing waits 150 ms on the current thread's looper.
            Handler().postDelayed({
                visibility = View.VISIBLE
            }, 150)
        }
    }

    private fun shareTask() {
        mVm.taskDetail.value?.let {
            IdleTaskShareResultActivity.start(this,it)
        }
    }

    private fun showNoNetworkDialog() {
        showSingleButtonDialog(this, "无可用网络，已将巡检内容保存至缓存中，请稍后再试", "知道了") {}

    }

    private fun showLeaveConfirm() {
        // onContinue clears hasChanges so onPause does not save a draft on the way out. It calls
        // Activity's onBackPressed directly so the override's confirm check is not run again.
        // onExit saves the draft before finishing.
        TwoButtonDialog({
            hasChanges = false
            super.onBackPressed()
        }, {
            saveTask(false)
            finish()
        }).show(supportFragmentManager)
    }

    override fun onBackPressed() {
        if (needsSave()) {
            showLeaveConfirm()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Saving on pause keeps unsaved edits when the user leaves by any route, not only back.
     */
    override fun onPause() {
        super.onPause()
        if (needsSave()) {
            //离开页面,触发保存草稿
            saveTask(false)
        }
    }

    private fun showHouseSwitchDialog() {
        val houses = mVm.houseList.value ?: return
        if (houses.isEmpty()) return

        val dialogList = mutableListOf<NameAndValueBean>()
        houses.forEach { house ->
            dialogList.add(NameAndValueBean(house.houseName, house.houseId.orEmpty()).apply {
                // The current house is pre-checked, so dismissing without a new pick matches
                // houseId and does nothing.
                checkState = TextUtils.equals(houseId, house.houseId)
                //将状态赋值
                housePatrolStatus = house.status
            })
        }

        val dialog = SearchSelectDialog(dialogList.toMutableList(), true, "请输入房间名称",
            object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    val selectBean = dialogList.find { it.checkState } ?: return
                    val selectHouseId = selectBean.value
                    if (TextUtils.equals(selectHouseId, houseId)) {
                        return
                    }
                    // houseId is switched before saveTask, but the draft is copied from
                    // taskDetail, which still holds the previous house. It must be saved before
                    // reloadTaskDetail replaces taskDetail with the new house.
                    houseId = selectHouseId
                    this@IdleHousePatrolDetailActivity.let {
                        it.saveTask(false)
                        it.reloadTaskDetail()
                    }
                }
            })
        dialog.show(supportFragmentManager)
    }

    /**
     * The list arrives here after fetchHouseList, so the first tap on switch house opens the
     * dialog once loading finishes.
     */
    private fun onHouseList(houses: List<IdleTaskHouseBean>) {
        showHouseSwitchDialog()
    }

    /**
     * Drops a deleted area from the list; this counts as an unsaved change.
     */
    private fun expandArea(areaId: String) {
        hasChanges = true
        val index = mTaskItemAdapter.data.indexOfFirst {
            TextUtils.equals(areaId, it.areaId)
        }
        if (index >= 0) {
            mTaskItemAdapter.removeAt(index)
        }
    }

    private fun showSkipDialog() {
        ConfirmDialog("请确认该房间状态已调整为非空置状态，否则无法跳过巡检！", confirmText = "确定跳过") {
            // Skipping needs both ids and is done only after the user confirms in the dialog.
            val taskId = this.taskId ?: return@ConfirmDialog
            val houseId = this.houseId ?: return@ConfirmDialog
            mVm.skipTask(taskId, houseId)
        }.show(supportFragmentManager)
    }

    private fun checkNetwork(): Boolean {
        if (!NetworkUtils.isConnected(this)) {
            showNoNetworkDialog()
            return false
        }
        return true
    }

    /**
     * position indexes the grouped area list, not single points.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mTaskItemAdapter.data[position]
        when (view.id) {
            R.id.mTvAddNewPoint -> {
                val body = IdleAddAreaAndPointsBody()
                body.taskId = taskId
                body.houseId = houseId
                body.areaId = item.areaId
                body.areaName = item.areaName

                IdleAddAreaPointActivity.start(this, body, REQUEST_ADD_POINT)
            }

            R.id.mTvDel -> {
                showDeleteAreaDialog(item.areaId.orEmpty())
            }
        }
    }


    // ---------------- 其他交互 ----------------

    private fun showDeleteAreaDialog(areaId: String) {
        ConfirmDialog("后续巡检将无法看到已删除的巡检位置，请谨慎删除！", confirmText = "删除") {
            deleteArea(areaId)
        }.show(supportFragmentManager)
    }

    private fun deleteArea(areaId: String) {
        val param = IdleDelAreaParam().apply {
            this.areaId = areaId
            this.taskId = this@IdleHousePatrolDetailActivity.taskId
            this.houseId = this@IdleHousePatrolDetailActivity.houseId
        }
        pointVm.delIdleArea(param)
    }

    private fun showDeleteItemDialog(pointId: String, taskItemId: String) {
        ConfirmDialog("后续巡检将无法看到已删除的巡检位置，请谨慎删除！", confirmText = "删除") {
            onDeleteTaskItemConfirmed(pointId, taskItemId)
        }.show(supportFragmentManager)
    }

    private fun onDeleteTaskItemConfirmed(pointId: String, taskItemId: String) {
        pointVm.delIdlePoint(pointId, taskItemId)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvSubmit -> {
                // When offline, submit only saves a draft, and only if there are edits.
                // checkNetwork has already shown the no-network dialog.
                if (checkNetwork()) {
                    submitPatrol()
                } else {
                    saveTask(false)
                }
            }

            R.id.tvSave -> {
                saveTask(true)
            }

            R.id.tvSkipTask -> {
                showSkipDialog()
            }

            R.id.tvShare -> {
                shareTask()
            }

            R.id.tvSwitchHouse -> {
                val detail = mVm.taskDetail.value ?: return
                // A missed task cannot switch house, which matches the switch icon being removed
                // in bindTaskDetail.
                if (detail.isMiss()) return
                val houses = mVm.houseList.value
                // The house list is fetched once and then reused from houseList on later taps.
                if (houses == null) {
                    val currentTaskId = mVm.taskDetail.value?.taskId.orEmpty()
                    mVm.getIdleTaskHouseList(currentTaskId)
                } else {
                    showHouseSwitchDialog()
                }
            }

            R.id.tvAddNewArea -> {
                val body = IdleAddAreaAndPointsBody()
                body.taskId = taskId
                body.houseId = houseId

                IdleAddAreaPointActivity.start(this, body, REQUEST_ADD_NEW_AREA)
            }

            R.id.tvSpecialApply -> {
                // 特殊处理
                val task = taskId ?: return
                val house = houseId ?: return
                val applyId = mVm.taskDetail.value?.specialApplyId
                // With no special apply yet, the apply form opens; otherwise the existing apply's
                // detail opens.
                if (TextUtils.isEmpty(applyId)) {
                    val params = IdlePatrolSpecialApplyPageParam().apply {
                        this.taskId = task
                        this.houseId = house
                        this.houseName = mVm.taskDetail.value?.houseName.orEmpty()
                        this.applyId = mVm.taskDetail.value?.specialApplyId
                    }
                    IdlePatrolSpecialApplyActivity.start(this, params)
                } else {
                    IdleSpecialApplyDetailActivity.start(this, applyId.orEmpty())
                }
            }

        }
    }

    /**
     * Item Child View点击事件
     * 删除点位或区域
     * @param position         真实列表分组的位置
     * @param childPosition:   分组列表的位置
     * @param view
     */
    override fun onItemChildClick2(position: Int, childPosition: Int, view: View) {
        val area = mTaskItemAdapter.data[position]
        val task = area.taskItemVos?.get(childPosition)
        when (view.id) {
            R.id.editSecondImage, R.id.editFirstImage -> {
                // Deleting the only point of a newly added area deletes the whole area instead of
                // leaving it empty.
                val areaNewAddFlag = area.areaNewAddFlag ?: false
                if (areaNewAddFlag && area.taskItemVos?.size == 1) {
                    showDeleteAreaDialog(area.areaId.orEmpty())
                    return
                }
                showDeleteItemDialog(task?.pointId.orEmpty(), task?.taskItemId.orEmpty())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.patrol_task
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_SWITCH_HOUSE -> {
                    //切换房间返回
                    val newHouseId = data?.getStringExtra("key_id")
                    if (!TextUtils.isEmpty(newHouseId)) {
                        // An empty result or the current house leaves the page unchanged.
                        if (TextUtils.equals(newHouseId, houseId)) {
                            return
                        }
                        houseId = newHouseId
                        reloadTaskDetail()
                    }
                }

                // The new area and its points are added only locally and flagged as new, and
                // hasChanges marks them for the next save or submit.
                REQUEST_ADD_NEW_AREA -> {
                    if (data != null && data.hasExtra("key_bean")) {
                        val body = (data.getSerializableExtra("key_bean") as IdleAddAreaAndPointsBody)
                        body.isNewAdd = true
                        val areaItem = IdleTaskItemAreaBean()
                        areaItem.areaId = body.areaId
                        areaItem.areaName = body.areaName
                        areaItem.areaNewAddFlag = true

                        areaItem.taskItemVos = body.points?.map {
                            val point = IdleTaskPointBean.newCustomPoint(body, it)
                            point.areaNewAddFlag = true
                            point.pointNewAddFlag = true
                            point
                        }?.toMutableList()
                        mTaskItemAdapter.addData(areaItem)
                        hasChanges = true
                    }
                }

                // Points are appended to the area with a matching areaId, creating its list if
                // null. They are flagged as new points of an existing area.
                REQUEST_ADD_POINT -> {
                    if (data != null && data.hasExtra("key_bean")) {
                        val body = (data.getSerializableExtra("key_bean") as IdleAddAreaAndPointsBody)
                        val areaId = body.areaId
                        //已存在的areaId，则是添加关联的点位
                        body.isNewAdd = false

                        mTaskItemAdapter.data.forEachIndexed { index, taskList ->
                            if (TextUtils.equals(areaId, taskList.areaId)) {
                                if (taskList.taskItemVos == null) {
                                    taskList.taskItemVos = mutableListOf()
                                }

                                taskList.taskItemVos?.apply {
                                    body.points?.forEach { innerBean ->
                                        val bean = IdleTaskPointBean.newCustomPoint(body, innerBean)
                                        bean.pointNewAddFlag = true
                                        bean.areaNewAddFlag = false
                                        this.add(bean)
                                    }
                                }
                                mTaskItemAdapter.notifyItemChanged(index)
                                hasChanges = true
                                return@forEachIndexed
                            }
                        }
                    }
                }
            }
        }
    }

}

package com.taltatix.idle.feature.patrol.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.base.BaseViewModelActivity
import app.ui.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.idle.R
import com.taltatix.idle.entity.request.IdleTaskSubmitBody
import com.taltatix.idle.entity.response.IdleTaskBean
import com.taltatix.idle.entity.response.IdleTaskItemAreaBean
import com.taltatix.idle.feature.patrol.tasklist.IdleHousePatrolListViewModel
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 房屋巡检详情: the task's points grouped by area; an editable task can be submitted or skipped.
 */
@RouterAnno(path = "IdleHousePatrolDetailActivity")
class IdleHousePatrolDetailActivity : BaseViewModelActivity(), View.OnClickListener,
    PatrolPointAdapter.OnPointChangeListener {

    companion object Starter {
        const val KEY_TASK_BEAN = "key_task_bean"
        const val KEY_HOUSE_ID = "key_house_id"
        const val KEY_USE_CACHE = "key_use_cache"

        fun start(act: Activity, taskId: String, houseId: String, bean: IdleTaskBean? = null, useCache: Boolean = true) {
            val intent = Intent(act, IdleHousePatrolDetailActivity::class.java)
            intent.putExtra("key_id", taskId)
            intent.putExtra(KEY_HOUSE_ID, houseId)
            bean?.let { intent.putExtra(KEY_TASK_BEAN, it) }
            intent.putExtra(KEY_USE_CACHE, useCache)
            act.startActivity(intent)
        }

        /** Groups the task's points by area, in the order the areas first appear. */
        fun groupByArea(points: List<com.taltatix.idle.entity.response.IdleTaskPointBean>?): List<IdleTaskItemAreaBean> =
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

    private val mViewModel: IdleHousePatrolListViewModel by viewModel()
    private lateinit var areaAdapter: PatrolAreaAdapter
    private var taskId: String? = null
    private var houseId: String? = null

    override fun getLayoutId(): Int = R.layout.idle_activity_house_patrol_detail

    override fun getViewModel() = mViewModel

    override fun initView() {
        taskId = intent?.getStringExtra("key_id")
        houseId = intent?.getStringExtra(KEY_HOUSE_ID)
        title = getString(R.string.idle_house_patrol_detail_title)
        (intent?.getSerializableExtra(KEY_TASK_BEAN) as? IdleTaskBean)?.let { showTask(it) }
        areaAdapter = PatrolAreaAdapter(this, false, null, this)
        findViewById<RecyclerView>(R.id.area_list).apply {
            layoutManager = LinearLayoutManager(this@IdleHousePatrolDetailActivity)
            adapter = areaAdapter
        }
        findViewById<View>(R.id.submit_text).setOnClickListener(this)
        findViewById<View>(R.id.skip_text).setOnClickListener(this)
    }

    override fun subscribe() {
        mViewModel.taskDetail.observe(this) { showTask(it) }
        mViewModel.submitResult.observe(this) { if (it) onTaskDone() }
        mViewModel.skipResult.observe(this) { if (it) onTaskDone() }
    }

    override fun initData() {
        val task = taskId ?: return
        mViewModel.getTaskDetail(task, houseId ?: "")
    }

    private fun showTask(bean: IdleTaskBean) {
        findViewById<TextView>(R.id.house_name).text = bean.houseName
        if (!::areaAdapter.isInitialized) return
        val editable = bean.canEdit()
        areaAdapter.isEditable = editable
        areaAdapter.setList(groupByArea(bean.taskItemVos))
        val visibility = if (editable) View.VISIBLE else View.GONE
        findViewById<View>(R.id.submit_text).visibility = visibility
        findViewById<View>(R.id.skip_text).visibility = visibility
    }

    override fun onPointChanged() {}

    override fun onClick(v: View) {
        val task = taskId ?: return
        when (v.id) {
            R.id.submit_text -> submit(task)
            R.id.skip_text -> mViewModel.skipTask(task, houseId ?: "")
        }
    }

    private fun submit(task: String) {
        val points = areaAdapter.data.flatMap { it.taskItemVos.orEmpty() }
        // Each point must pass its own check; the first failing one stops the submit.
        points.forEachIndexed { index, point ->
            val check = point.checkSubmit(index + 1)
            if (!check.first) {
                ToastUtils2.showInfo(check.second)
                return
            }
        }
        val body = IdleTaskSubmitBody().apply {
            houseId = this@IdleHousePatrolDetailActivity.houseId
            taskPointList = points
            areaFileList = areaAdapter.data.flatMap { it.areaFileList.orEmpty() }
        }
        mViewModel.submitIdleTask(task, body)
    }

    private fun onTaskDone() {
        LiveEventBus.get("channel_idle_refresh_task_list", Any::class.java).post(Any())
        finish()
    }
}

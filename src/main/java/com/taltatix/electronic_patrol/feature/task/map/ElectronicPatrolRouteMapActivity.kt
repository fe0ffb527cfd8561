/*
 * Shows one patrol point of a task beside an H5 route map page and lets the user mark that point
 * as defective. initView reads the page parameter from the intent, checks it, sets up the picture
 * list and loads the map fragment. Point changes reported by the map over LiveEventBus redraw the
 * info panel through showPoint, which also keeps currentPoint in sync. showSubmitDialog submits
 * the current point through the view model. The observers in subscribe close the page when
 * submission completes and tell other screens to refresh.
 */
package com.taltatix.electronic_patrol.feature.task.map

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.electronic_patrol.R
import com.taltatix.electronic_patrol.binding.PatrolDetailBinding
import com.taltatix.electronic_patrol.constants.PatrolConfig
import com.taltatix.electronic_patrol.entity.ElectronicPatrolPointMapPageParam
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskPointBean
import com.taltatix.electronic_patrol.feature.task.ElectronicPatrolTaskListViewModel
import com.taltatix.electronic_patrol.feature.task.dialog.SubmitDialog
import com.taltatix.electronic_patrol.feature.task.web.TaskWebFragment
import com.taltatix.electronic_patrol.nfc.NfcHelper
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import app.ui.setClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class ElectronicPatrolRouteMapActivity : BindingActivity<PatrolDetailBinding>() {
    private val taskViewModel: ElectronicPatrolTaskListViewModel by viewModel()
    private val commonViewModel: CommonViewModel by viewModel()

    private lateinit var picAdapter: WorkOrderPicAdapter
    private lateinit var webFragment: TaskWebFragment
    private var pageParam: ElectronicPatrolPointMapPageParam? = null
    private var currentPoint: ElectronicPatrolTaskPointBean? = null
    private var submitDialog: SubmitDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.electronic_patrol_activity_route_map
    }

    override fun getViewModel(): ElectronicPatrolTaskListViewModel = taskViewModel

    override fun initView() {
        // The extra is read only when present. The nullable cast leaves pageParam null when the
        // extra is absent, and the check below then catches that.
        intent?.takeIf { it.hasExtra("key_bean") }?.let {
            pageParam = it.getSerializableExtra("key_bean") as ElectronicPatrolPointMapPageParam?
        }
        // The page closes if either id is null or empty. The return keeps the rest of the setup
        // from running on a finishing activity.
        if (pageParam?.taskId.isNullOrEmpty() || pageParam?.pointId.isNullOrEmpty()) {
            ToastUtils2.showInfo("参数错误")
            finish()
            return
        }

        val binding = mDataBind
        binding.recyclerPic.layoutManager = LinearLayoutManager(this@ElectronicPatrolRouteMapActivity, LinearLayoutManager.HORIZONTAL, false)
        // The adapter starts with an empty list. showPoint fills it for each selected point.
        picAdapter = WorkOrderPicAdapter(this@ElectronicPatrolRouteMapActivity, mutableListOf(), 9, 0, false)
        binding.recyclerPic.adapter = picAdapter
        binding.markDefective.setClickListener { showSubmitDialog() }
        // This call must come after picAdapter is assigned. It ends in showPoint, which calls
        // picAdapter.setList, and reading the lateinit field earlier would throw.
        loadWebFragment()
    }

    private fun loadWebFragment() {
        // For taskId T1 and pointId P3, the URL becomes routeMapUrl followed by
        // ?taskId=T1&pointId=P3.
        val url = PatrolConfig.routeMapUrl + "?taskId=${pageParam?.taskId}&pointId=${pageParam?.pointId}"
        webFragment = TaskWebFragment.newInstance(url)
        supportFragmentManager.beginTransaction().replace(R.id.mWebLayout, webFragment).commit()
        showPoint(pageParam?.pointId.orEmpty())
    }

    override fun subscribe() {
        super.subscribe()
        // The H5 map reports the point the user selected
        LiveEventBus.get("channel_electronic_patrol_h5_point_change", String::class.java)
            .observe(this, Observer<String> { pointId ->
                showPoint(pointId)
            })
        // A completed submission dismisses any open dialog, posts an empty string on the
        // task-detail refresh event and closes the page.
        taskViewModel.submitting.observe(this) { completed ->
            if (completed) {
                submitDialog?.dismissAllowingStateLoss()
                submitDialog = null
                LiveEventBus.get(PatrolConfig.EventNames.REFRESH_TASK_DETAIL_EVENT, String::class.java).post("")
                finish()
            }
        }
        // Every value posted to message, whatever its content, re-posts the current point id on
        // the cache-success event. The id is null when no point is selected.
        taskViewModel.message.observe(this) {
            LiveEventBus.get(PatrolConfig.EventNames.POINT_CACHE_SUCCESS_EVENT, String::class.java).post(currentPoint?.pointId)
        }
    }

    /**
     * The point is found by id in pageParam.pointList. currentPoint is set even when no point
     * matches, so an unknown id leaves it null and the defect button then does nothing. The panel
     * keeps showing the previous point.
     */
    private fun showPoint(pointId: String) {
        val param = pageParam ?: return
        val point = param.pointList?.firstOrNull { pointId.equals(it.pointId) }
        currentPoint = point
        if (point == null) return
        val binding = mDataBind
        // A missing sort is shown as 0.
        binding.sort.text = (point.sort ?: 0).toString()
        binding.pointName.text = point.pointName
        binding.communityName.text = point.communityName
        NfcHelper.bindPointStatus(this, point, binding.pointPatrolStatus, null)
        val fileList = point.getShowFileList().orEmpty()
        binding.recyclerPic.visibility = if (fileList.isEmpty()) View.GONE else View.VISIBLE
        // Each file URL is wrapped with a flag telling the adapter whether FileUtils sees it as a
        // video.
        picAdapter.setList(point.getShowFileList()?.map { url ->
            WorkOrderPicVideoData(url, FileUtils.isVideo(url))
        })
        // The button appears only if the page is editable and the point is not patrolled, not a
        // defect and not cached locally. For example, canEdit true with a locally cached point
        // hides it.
        val canPatrol = pageParam?.canEdit == true &&
            point.isPatrol().not() &&
            point.isDefect().not() &&
            point.mLocalIsCachePatrol.not()
        binding.markDefective.visibility = if (canPatrol) View.VISIBLE else View.GONE
    }

    private fun showSubmitDialog() {
        val point = currentPoint ?: return
        val task = pageParam?.detailBean
        // The order check runs only when the task detail is present. A null detailBean lets any
        // point be submitted.
        if (task != null && !NfcHelper.canStartPatrol(task, point)) {
            ToastUtils2.showInfo("请按顺序巡更")
            return
        }
        submitDialog = SubmitDialog(point) { submitParam ->
            val param = pageParam ?: return@SubmitDialog
            // pointId and pointName are read from currentPoint when the dialog confirms, not from
            // the point the dialog was opened with.
            submitParam.type = 2
            submitParam.pointId = currentPoint?.pointId
            submitParam.pointName = currentPoint?.pointName
            taskViewModel.submitTask(
                this,
                param.taskId.orEmpty(),
                mutableListOf(submitParam),
                true
            ) {
                submitDialog?.dismissAllowingStateLoss()
                submitDialog = null
                // The cache refresh needs detailBean. After it, showPoint redraws the same point
                // so the button reflects the new status.
                val detail = pageParam?.detailBean ?: return@submitTask
                taskViewModel.refreshDetailCache(detail) {
                    showPoint(currentPoint?.pointId.orEmpty())
                }
            }
        }.also { it.show(supportFragmentManager) }
    }

    companion object Launcher {
        /**
         * The param is stored under the same key that initView reads.
         */
        fun start(act: Activity, param: ElectronicPatrolPointMapPageParam) {
            val intent = Intent(act, ElectronicPatrolRouteMapActivity::class.java)
            intent.putExtra("key_bean", param)
            act.startActivity(intent)
        }
    }
}

/*
 * Lets the user pick several inspection tasks from a paged, refreshable list and transfer them
 * together to someone else. The selected task ids live in one ordered set that the activity owns
 * and the adapter reads on every bind, so each selection change is followed by refreshSelectionUi
 * and notifyDataSetChanged. The first chosen task fixes projectId, and later picks must match it;
 * emptying the set frees it again. Submit opens a dialog for the target, the view model sends the
 * ids, and a positive count from countData broadcasts two bus events and closes the screen.
 */
package com.taltatix.engineering.feature.inspection.batchtransfer

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.InspectionDetailTurnOtherDialog
import com.taltatix.engineering.R
import com.taltatix.engineering.entity.response.InspectionTaskResponse
import com.pelmeza.basecore.entity.request.InspectionTransferOtherBody
import com.pelmeza.baseui.R as BaseUiR
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xiaojinzi.component.anno.RouterAnno
import app.list.base.RefreshListActivity
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "InspectionBatchTransferActivity")
class InspectionBatchTransferActivity :
    RefreshListActivity<InspectionTaskResponse>(),
    View.OnClickListener {

    private lateinit var batchAdapter: InspectionBatchTransferAdapter
    private var turnOtherDialog: InspectionDetailTurnOtherDialog? = null
    private val batchViewModel: InspectionBatchTransferViewModel by viewModel()
    /**
     * Read once, on first access. A missing extra or a non-String value falls back to "1", and the
     * result is passed as the category for every page load.
     */
    private val taskType by lazy { intent?.extras?.get("type") as? String ?: "1" }
    /**
     * Insertion-ordered ids without duplicates. The adapter receives this same instance, so it
     * sees every change without a copy but still needs a redraw.
     */
    private val selectedTaskIds = linkedSetOf<String>()
    /**
     * The project shared by the current selection; null means nothing is selected, and a task
     * without a project is held as "".
     */
    private var projectId: String? = null

    private lateinit var selectAllImage: ImageView
    private lateinit var selectedCountView: TextView
    private lateinit var submitView: TextView

    override fun getLayoutId(): Int = R.layout.activity_inspection_batch_transfer

    override fun getViewModel(): InspectionBatchTransferViewModel = batchViewModel

    companion object Launcher {
        /**
         * Stores the category under "type", the key that taskType reads back.
         */
        fun start(act: Activity, taskType: String) {
            val intent = Intent(act, InspectionBatchTransferActivity::class.java)
            intent.putExtra("type", taskType)
            act.startActivity(intent)
        }
    }

    override fun initAdapter(): BaseQuickAdapter<InspectionTaskResponse, *> {
        batchAdapter = InspectionBatchTransferAdapter(selectedTaskIds)
        // The handler looks the item up by position and ignores a position that has no item.
        batchAdapter.setOnItemClickListener { _, _, position ->
            val item = batchAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
            toggleTaskSelection(item)
        }
        return batchAdapter
    }

    override fun initRecyclerView(): RecyclerView = findViewById<RecyclerView>(R.id.mRecyclerView).apply {
        layoutManager = LinearLayoutManager(this@InspectionBatchTransferActivity)
    }

    override fun initRefreshLayout(): RefreshLayout = (findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).apply {
        setEnableLoadMore(true)
        setEnableRefresh(true)
        setOnLoadMoreListener(this@InspectionBatchTransferActivity)
        setOnRefreshListener(this@InspectionBatchTransferActivity)
    })

    override fun initTitleBar() {
        selectAllImage = findViewById(R.id.mIvSelectAll)
        selectedCountView = findViewById(R.id.mTvSelectedCount)
        submitView = findViewById(R.id.mTvSubmit)
        // Select-all and submit are handled in onClick.
        listOf(selectAllImage, submitView).forEach { it.setOnClickListener(this) }
        // Draws the initial count, the disabled submit button and the checkbox. initLayoutViews
        // returns an empty list while the adapter isn't created yet, so this call doesn't depend
        // on initAdapter having run.
        refreshSelectionUi()
    }

    override fun onSubscribe() {
        super.onSubscribe()
        // A count of zero or less does nothing. A positive count shows a toast, posts to the two
        // bus channels so other screens learn of the transfer and the changed counts, then closes
        // this screen.
        batchViewModel.countData.observe(this) { count ->
            if (count > 0) {
                ToastUtils2.showInfo("转派成功${count}条任务")
                LiveEventBus.get("channel_engineer_manage_task_turn_other_success", String::class.java).post("")
                LiveEventBus.get("channel_engineer_manage_refresh_task_count", String::class.java).post("")

                finish()
            }
        }
    }

    override fun getList() {
        batchViewModel.loadTaskList(page = mPage, category = taskType ?: "1")
    }

    override fun onDataChange() {
        // Loading or refreshing pages doesn't clear the selection, so chosen ids stay chosen and
        // the header is recomputed against the new list.
        refreshSelectionUi()
        batchAdapter.notifyDataSetChanged()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mIvSelectAll -> toggleSelectAll()
            R.id.mTvSubmit -> showTurnOtherDialog()
        }
    }

    /**
     * Acts only on selectable tasks. If every one is already chosen, they are removed, and
     * projectId is cleared once nothing remains. Otherwise, when there is no project yet, the
     * first listed task's project is adopted and each listed task from that project is added.
     * Example: with nothing chosen and tasks A(p1), B(p2), C(p1), projectId becomes p1 and A and C
     * are selected. B stays unselected, and the header checkbox shows checked because the filter
     * now keeps only A and C.
     */
    private fun toggleSelectAll() {
        val currentTasks = initLayoutViews()
        if (currentTasks.isEmpty()) return

        val allSelected = currentTasks.all { selectedTaskIds.contains(it.taskId) }
        if (allSelected) {
            currentTasks.forEach { task ->
                val taskId = task.taskId ?: return@forEach
                selectedTaskIds.remove(taskId)
            }
            if (selectedTaskIds.isEmpty()) {
                projectId = null
            }
        } else {
            if (projectId == null) {
                projectId = currentTasks.first().projectId ?: ""
            }
            currentTasks.forEach { task ->
                val currentProjectId = task.projectId ?: ""
                // This filter matters only when projectId was null at the initLayoutViews call;
                // otherwise currentTasks already match it.
                if (currentProjectId != projectId) return@forEach
                val taskId = task.taskId ?: return@forEach
                selectedTaskIds.add(taskId)
            }
        }
        refreshSelectionUi()
        batchAdapter.notifyDataSetChanged()
    }

    /**
     * A task without an id can't be chosen. Removing the last id frees projectId. Adding a task
     * from a different project than the current selection is refused with a tip and changes
     * nothing.
     */
    private fun toggleTaskSelection(task: InspectionTaskResponse) {
        val taskId = task.taskId
        if (taskId.isNullOrEmpty()) return
        val currentProjectId = task.projectId ?: ""
        if (selectedTaskIds.contains(taskId)) {
            selectedTaskIds.remove(taskId)
            if (selectedTaskIds.isEmpty()) {
                projectId = null
            }
        } else {
            if (projectId != null && currentProjectId != projectId) {
                ToastUtils2.showInfo(getString(R.string.engineering_batch_transfer_same_project_tip))
                return
            }
            if (projectId == null) {
                projectId = currentProjectId
            }
            selectedTaskIds.add(taskId)
        }
        refreshSelectionUi()
        batchAdapter.notifyDataSetChanged()
    }

    private fun showTurnOtherDialog() {
        if (selectedTaskIds.isEmpty()) {
            ToastUtils2.showInfo(getString(R.string.engineering_batch_transfer_select_task_tip))
            return
        }
        // The dialog receives the selection's project. On confirm the dialog is dismissed first,
        // then a snapshot list of the ids is sent, so later changes to the set don't alter the
        // request.
        turnOtherDialog = InspectionDetailTurnOtherDialog(projectId, object : InspectionDetailTurnOtherDialog.OnConfirmClickListener {
            override fun onConfirmClick(params: InspectionTransferOtherBody) {
                turnOtherDialog?.dismissAllowingStateLoss()
                batchViewModel.batchTransfer(selectedTaskIds.toList(), params)
            }
        }).also { it.show(supportFragmentManager) }
    }

    // Selectable tasks: those with an id and, once a project is chosen, from that project only
    private fun initLayoutViews(): List<InspectionTaskResponse> {
        if (!::batchAdapter.isInitialized) return emptyList()
        return batchAdapter.data.filter { task ->
            val taskId = task.taskId
            if (taskId.isNullOrEmpty()) return@filter false
            val currentProjectId = task.projectId ?: ""
            projectId?.let { currentProjectId == it } ?: true
        }
    }

    /**
     * Colors only the count digits in the formatted label, found at their first position by
     * indexOf. For example, with 12 selected the two characters "12" are colored, and a negative
     * index leaves the text uncolored. Submit is enabled and fully opaque only with at least one
     * selection; otherwise it is disabled at half alpha.
     */
    private fun refreshSelectionUi() {
        val selectedCount = selectedTaskIds.size
        val display = getString(R.string.engineering_batch_selected_count, selectedCount)
        val countText = selectedCount.toString()
        val start = display.indexOf(countText)
        val content = SpannableString(display)
        if (start >= 0) {
            content.setSpan(
                ForegroundColorSpan(
                    androidx.core.content.ContextCompat.getColor(this, R.color.color_primary)
                ),
                start,
                start + countText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        selectedCountView.text = content
        submitView.isEnabled = selectedCount > 0
        submitView.alpha = if (selectedCount > 0) 1f else 0.5f

        val currentTasks = initLayoutViews()
        // An empty list shows the unchecked box, since all() alone would return true for an empty
        // list.
        val allSelected = currentTasks.isNotEmpty() && currentTasks.all { selectedTaskIds.contains(it.taskId) }
        selectAllImage.setImageResource(
            if (allSelected) {
                BaseUiR.mipmap.ic_checkbox_selected
            } else {
                BaseUiR.mipmap.ic_checkbox_normal
            }
        )
    }
}

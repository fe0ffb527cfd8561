/*
 * Lists inspection tasks in a centered dialog with a close icon. Tapping a row opens that task's
 * detail screen through the companion start and then dismisses the dialog. The companion can also
 * be called directly, so callers can route a task to the same screens without showing the list.
 */
package com.taltatix.engineering.inspection.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.engineering.R2
import com.taltatix.engineering.binding.PopupListBinding
import com.taltatix.engineering.entity.response.InspectionTaskResponse
import com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailActivity
import com.taltatix.engineering.feature.maintenance.MaintenanceDetailActivity
import com.taltatix.engineering.inspection.adapter.InspectionTaskAdapter
import com.taltatix.engineering.inspection.detail.InspectionTaskDetailBaseActivity

class TaskSelectDialog(
    private val host: FragmentActivity? = null,
    private val source: String? = null,
    private val tasks: List<InspectionTaskResponse>? = null
) : BaseBindingBottomDialog<PopupListBinding>() {

    override fun getLayoutRes(): Int = R2.layout.popup_list
    /**
     * The width is the screen minus 30 dp, leaving a small margin on each side.
     */
    override fun getWidth(): Int = ScreenUtils.screenWidth - SizeUtils.dp2px(30f)
    override fun getDialogGravity(): Int = Gravity.CENTER
    override fun getDimAmount(): Float = 0.55f

    /**
     * This is assigned in bindView, and onItemClick reads it, so clicks are only possible after
     * binding.
     */
    private lateinit var mAdapter: InspectionTaskAdapter

    override fun bindView(v: View) {
        mViewBinding.closeIcon.setOnClickListener {
            onCancelClick(it)
        }

        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = InspectionTaskAdapter()
        mAdapter.setOnItemClickListener { baseAdapter, itemView, position ->
            onItemClick(baseAdapter, itemView, position)
        }
        mViewBinding.recyclerView.adapter = mAdapter
        // The constructor list is handed to the adapter as given; clicks later read the adapter's
        // own data.
        mAdapter.setList(tasks)
    }

    private fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
        // Indexing the adapter's data keeps the position matched to the row that was actually
        // displayed.
        val itemBean = mAdapter.data[position]
        start(host, itemBean, source)
        // Navigation is started first, then the dialog closes.
        dismissAllowingStateLoss()
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * With a null host nothing is opened, and a null taskId also opens nothing in either
         * branch.
         */
        fun start(host: FragmentActivity?, itemBean: InspectionTaskResponse, source: String?) {
            host?.let { hosts ->
                if (itemBean.isInspectionTask()) {
                    itemBean.taskId?.let {
                        InspectionTaskDetailBaseActivity.start(
                            hosts,
                            EditInspectionTaskDetailActivity::class.java,
                            it,
                            source
                        )
                    }
                } else {
                    itemBean.taskId?.let {
                        InspectionTaskDetailBaseActivity.start(
                            hosts,
                            MaintenanceDetailActivity::class.java,
                            it,
                            source
                        )
                    }
                }
            }
        }
    }
}

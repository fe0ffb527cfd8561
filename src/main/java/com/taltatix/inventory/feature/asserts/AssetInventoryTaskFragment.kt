/*
 * Shows a paged list of inventory tasks for one status and handles the finish, start, cancel,
 * unlock and detail buttons in each row. Row button clicks arrive in onItemChildClick. Each action
 * is confirmed first and then goes through InventoryManageViewModel. Finishing a task clears its
 * cached entry, reloads from page 1 and posts a count-refresh event. The list filter comes from an
 * activity-shared view model, while paging and task actions use a fragment-scoped instance.
 * Starting a task first resolves the staff member's department, picking one automatically when
 * there is only one, and then opens the asset list in edit mode.
 */
package com.taltatix.inventory.feature.asserts

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.StaffViewModel
import com.taltatix.baseui.widget.dialog.ConfirmDialog2
import com.taltatix.baseui.widget.dialog.ContactPickerDialog
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.entity.InventoryTaskToListPageParam
import com.taltatix.inventory.entity.response.InventoryTaskBean
import com.taltatix.inventory.feature.asserts.list.AssertListActivity
import com.taltatix.inventory.feature.asserts.adapter.InventoryTaskAdapter
import com.taltatix.inventory.feature.asserts.viewmodel.InventoryTaskCacheViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import app.base.fragment.BaseListFragment
import app.ui.DialogUtils
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *
 * @description 盘点任务列表
 */
class AssetInventoryTaskFragment : BaseListFragment<InventoryTaskBean>(), OnItemChildClickListener {

    /**
     * Used only to fetch the staff member's departments when a task starts. initView hands it to
     * initViewModelAction before the base setup runs.
     */
    private val staffViewModel by viewModels<StaffViewModel>()
    private val taskViewModel by viewModel<InventoryTaskCacheViewModel>()
    /**
     * Shared with the hosting activity. Only its taskRequest is read, in loadData, so the filter
     * the activity holds applies to this list.
     */
    private val fragmentAssertViewModel by activityViewModels<InventoryManageViewModel>()

    /**
     * A separate instance from fragmentAssertViewModel. The base list fragment gets it through
     * getViewModel, and it runs the page requests and every task action.
     */
    private val assertViewModel by viewModel<InventoryManageViewModel>()
    override fun getViewModel(): InventoryManageViewModel {
        return assertViewModel
    }

    /**
     * Set in initView before super.initView runs, so loadData can read it. It is sent as the
     * request's inventoryStatus.
     */
    private lateinit var mStatus: String
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    private lateinit var mAdapter: InventoryTaskAdapter
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes straight into the adapter data, so the clicked row's bean is the
        // one acted on.
        val bean = mAdapter.data[position]
        when (view.id) {
            AppResources.ViewIds.finishText -> {
                DialogUtils.showSingleButtonDialog(requireContext(), "确定完成盘点？") {
                    // If the bean has no taskId, confirming the dialog does nothing.
                    bean.taskId?.let {
                        assertViewModel.finishInventoryTask(it) {
                            // Removes the cached entry for this task, reloads from page 1 and asks
                            // count listeners to refresh.
                            requestTaskStatusChange(it)
                            refresh()
                            LiveEventBus.get("channel_inventory_refresh_count", String::class.java).post("")
                        }
                    }
                }
            }
            AppResources.ViewIds.startInventoryText -> {
                bean.taskId?.let {
                    // An unstarted task goes through the start dialog and department choice. Any
                    // other task opens the asset list directly in edit mode.
                    if (bean.isUnInventory()) {
                        showStartInventoryDialog(bean)
                    } else {
                        AssertListActivity.Launcher.start(
                                requireActivity(),
                                InventoryTaskToListPageParam().apply {
                                    taskId = it
                                    canEdit = true
                                    planName = bean.planName
                                    wareHouseName = bean.warehouseName
                                }
                        )
                    }
                }
            }
            AppResources.ViewIds.cancelTaskText -> {
                DialogUtils.showSingleButtonDialog(requireContext(), "确定要作废任务？") {
                    bean.taskId?.let {
                        // Unlike finish, this callback only clears the cached entry and does not
                        // reload the list itself.
                        assertViewModel.cancelInventoryTask(it) {
                            requestTaskStatusChange(it)
                        }
                    }
                }
            }
            AppResources.ViewIds.cancelLockText -> {
                DialogUtils.showSingleButtonDialog(requireContext(), "确定取消库存锁定？") {
                    bean.taskId?.let {
                        assertViewModel.unLockInventoryTask(it) {
                            requestTaskStatusChange(it)
                        }
                    }
                }
            }
            // Opens the same asset list as the start path, but with canEdit false.
            AppResources.ViewIds.detailText -> {
                bean.taskId?.let {
                    AssertListActivity.Launcher.start(
                            requireActivity(),
                            InventoryTaskToListPageParam().apply {
                                taskId = it
                                canEdit = false
                                planName = bean.planName
                                wareHouseName = bean.warehouseName
                            }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // loadData clears needRefresh, so a resume reloads only when the flag was set again after
        // the last load.
        if (needRefresh) {
            refresh()
        }
    }

    override fun initData() {
        super.initData()
        // Both observers are bound to the fragment's lifecycle and reload page 1 whenever an id is
        // emitted.
        assertViewModel.cancelledTaskId.observe(this, Observer { onPrimaryDataChanged(it) })
        assertViewModel.finishedTaskId.observe(this, Observer { onSecondaryDataChanged(it) })
        // A submit made on another screen triggers a reload here.
        LiveEventBus.get("channel_inventory_submit_success", Any::class.java).observe(this, Observer {
            onSubmitSuccessRefresh(it)
        })
    }

    override fun initView() {
        initViewModelAction(staffViewModel)
        // For example, newInstance("1") yields mStatus "1". Missing arguments fall back to "0",
        // the uninventoried status.
        mStatus = arguments?.getString("key_state") ?: STATE_UNINVENTORIED
        super.initView()
    }

    private fun showStartInventoryDialog(bean: InventoryTaskBean) {
        ConfirmDialog2(
                "开始盘点",
                "开始盘点后，仓库所有库存将自动锁定，锁定后无法出/入库、调拨、报废等操作",
                confirmText = "立即盘点",
                tipIcon = AppResources.DrawableRes.ic_start_inventory,
                onClickListener = View.OnClickListener { loadStaffDepartments(bean, it) }
        ).show(childFragmentManager)
    }

    private fun loadStaffDepartments(b: InventoryTaskBean, view: View?) {
        // The department list decides the path: null or empty stops with a toast, one entry starts
        // at once, and several open a picker.
        staffViewModel.getStaffDeptList {
            if (it.isNullOrEmpty()) {
                ToastUtils2.showInfo("员工所属部门为空，不可开始盘点")
                return@getStaffDeptList
            }
            if (it.size == 1) {
                // A null departmentId is passed on as an empty string.
                startInventoryTask(it[0].departmentId ?: "", b)
                return@getStaffDeptList
            }
            // Each picker entry shows fullName and carries departmentId as its value, with null
            // mapped to an empty string.
            val items = ArrayList<NameAndValueBean>(it.size)
            it.forEach { dept ->
                items.add(NameAndValueBean(dept.fullName, dept.departmentId ?: ""))
            }
            val listener = object : ContactPickerDialog.SelectionListener {
                override fun onItemSelected(user: NameAndValueBean) {
                    startInventoryTask(user.value, b)
                }
            }
            ContactPickerDialog(items, listener, title = "选择部门").show(childFragmentManager)
        }
    }

    private fun startInventoryTask(s: String, b: InventoryTaskBean) {
        // A null taskId is sent as an empty string. The list opens with the id the callback
        // returns, and only when that id is non-empty.
        assertViewModel.inventoryTaskExecute(b.taskId ?: "", s, true) { taskId ->
            if (!TextUtils.isEmpty(taskId)) {
                AssertListActivity.Launcher.start(
                        requireActivity(),
                        InventoryTaskToListPageParam().apply {
                            this.taskId = taskId
                            canEdit = true
                            planName = b.planName
                            wareHouseName = b.warehouseName
                        }
                )
                // Reloads the list after launching, so the started task no longer shows with its
                // old status.
                refresh()
            }
        }
    }

    override fun loadData() {
        // Cleared before the request so that onResume does not trigger another load.
        needRefresh = false
        // If the activity has no request yet, nothing loads. Otherwise the shared request object
        // gets this tab's status written into it before each page request.
        fragmentAssertViewModel.taskRequest.value?.let {
            it.inventoryStatus = mStatus
            assertViewModel.inventoryTaskPageList(it, pageIndex)
        }
    }

    private fun onPrimaryDataChanged(it: String?) {
        refresh()
        LiveEventBus.get("channel_inventory_refresh_count", String::class.java).post("")
    }

    /**
     * Behaves the same as onPrimaryDataChanged.
     */
    private fun onSecondaryDataChanged(it: String?) {
        refresh()
        LiveEventBus.get("channel_inventory_refresh_count", String::class.java).post("")
    }

    private fun requestTaskStatusChange(s: String) {
        // Clears only the cached data for this task id. The completion callback is left empty.
        taskViewModel.delByTaskId(s) {}
    }

    override fun createAdapter(): BaseQuickAdapter<InventoryTaskBean, *> {
        // mAdapter is assigned here, and onItemChildClick depends on it being set before any row
        // is clicked.
        mAdapter = InventoryTaskAdapter(requireContext())
        mAdapter.setOnItemChildClickListener(this)
        return mAdapter
    }

    override fun initImmersionBar() {
    }

    companion object {
        /**
         * The values passed as key_state, which loadData sends as inventoryStatus.
         */
        const val STATE_UNINVENTORIED = "0"
        const val STATE_INVENTORIED = "1"

        fun newInstance(status: String): AssetInventoryTaskFragment {
            val fragment = AssetInventoryTaskFragment()
            val bundle = Bundle()
            bundle.putString("key_state", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun onSubmitSuccessRefresh(it: Any?) {
        refresh()
    }

    fun refresh() {
        // Resets to the first page, so a reload fetches the list from page 1.
        pageIndex = 1
        loadData()
    }
}

/*
 * A bottom-sheet dialog that edits the floor sort direction and the building and unit filter held
 * in the activity-scoped MeterReadingViewModel. Each pick is written straight into the current
 * filterParam object, so confirming only notifies the optional listener and closes the dialog.
 * Building and unit options come from taskDetail.unitList, and the unit picker is offered only
 * after a building is set. bindView wires the clicks and then fills the views from the stored
 * filter, so reopening the dialog shows earlier choices.
 */
package com.pelmeza.housekeeper.main.service.meter.task.filter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.ToastUtils2 as ToastUtils
import app.ui.setClickListener
import app.ui.dialog.BaseBindingBottomDialog
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.housekeeper.databinding.DialogMeterReadingTaskFilterBinding
import com.pelmeza.housekeeper.main.service.meter.viewmodel.MeterReadingViewModel

class MeterReadingFilterDialog(val confirmListener: View.OnClickListener? = null) :
    BaseBindingBottomDialog<DialogMeterReadingTaskFilterBinding>() {

    /**
     * Shared with the host activity, so choices made here stay visible to other readers of
     * filterParam after this dialog is gone.
     */
    private val filterViewModel by activityViewModels<MeterReadingViewModel>()

    override fun getLayoutRes(): Int = R.layout.dialog_meter_reading_task_filter

    /**
     * The listener gets the clicked view before dismissal.
     */
    private fun onConfirmClick(view: View) {
        confirm(view)
        dismissAllowingStateLoss()
    }

    private fun onResetClick(view: View) {
        reset()
    }

    private fun showBuildingPicker() {
        val taskDetail = filterViewModel.taskDetail.value
        if (taskDetail == null) {
            ToastUtils.showInfo("未获取到任务详情，请刷新后重试")
            return
        }
        // Each unit row gives one building entry, and a null buildingId becomes an empty string.
        // distinctBy keeps the first row per id, so units A1 and A2 in building b1 give a single
        // b1 entry.
        val buildingList = taskDetail.unitList?.map {
            NameAndValueBean(it.buildingName, it.buildingId ?: "")
        }?.distinctBy { it.value }?.toMutableList()
        // Returns silently, with no toast, when there are no units or unitList is null.
        if (buildingList.isNullOrEmpty()) return
        // Pre-checks the entry matching the stored buildingId, so the picker opens with the
        // current choice marked.
        buildingList.forEach {
            it.checkState = TextUtils.equals(filterViewModel.filterParam.value?.buildingId, it.value)
        }
        SearchSelectDialog(
            buildingList,
            true,
            "",
            object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    // Only the first checked entry is used; if none is checked, the filter stays
                    // as it was.
                    val target = buildingList.filter { it.checkState }
                    if (!target.isNullOrEmpty()) {
                        val it = target[0]
                        // A different building invalidates the selected unit
                        if (!TextUtils.equals(it.value, filterViewModel.filterParam.value?.buildingId)) {
                            // These safe-call writes do nothing when filterParam holds no value,
                            // and in that case only the labels change.
                            filterViewModel.filterParam.value?.unitId = null
                            filterViewModel.filterParam.value?.unitName = null
                            mViewBinding.tvUnit.text = ""
                        }
                        filterViewModel.filterParam.value?.buildingId = it.value
                        filterViewModel.filterParam.value?.buildingName = it.name
                        mViewBinding.tvBuilding.text = it.name
                    }
                }
            },
            "请选择楼栋"
        ).show(childFragmentManager)
    }

    private fun showUnitPicker(buildingId: String) {
        val taskDetail = filterViewModel.taskDetail.value
        if (taskDetail == null) {
            ToastUtils.showInfo("未获取到任务详情，请刷新后重试")
            return
        }
        // Keeps only the rows of the given building and removes duplicates by unitId, so the same
        // unit cannot appear twice.
        val unitList =
            taskDetail.unitList?.filter { TextUtils.equals(it.buildingId, buildingId) }
                ?.map {
                    NameAndValueBean(it.unitName, it.unitId ?: "")
                }?.distinctBy { it.value }?.toMutableList()
        if (unitList.isNullOrEmpty()) return
        unitList.forEach {
            it.checkState = TextUtils.equals(filterViewModel.filterParam.value?.unitId, it.value)
        }
        SearchSelectDialog(
            unitList,
            true,
            "",
            object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    val target = unitList.filter { it.checkState }
                    if (!target.isNullOrEmpty()) {
                        val it = target[0]
                        filterViewModel.filterParam.value?.unitId = it.value
                        filterViewModel.filterParam.value?.unitName = it.name
                        mViewBinding.tvUnit.text = it.name
                    }
                }
            },
            "请选择单元"
        ).show(childFragmentManager)
    }

    /**
     * Exactly one of the two sort labels is selected at any time.
     */
    private fun updateSortState(floorSortDesc: Boolean) {
        mViewBinding.tvSortDesc.isSelected = floorSortDesc
        mViewBinding.tvSortAsc.isSelected = !floorSortDesc
    }

    /**
     * Does nothing when no listener was passed in.
     */
    private fun confirm(view: View?) {
        confirmListener?.onClick(view)
    }

    private fun initData() {
        // A missing filter or flag shows ascending as selected.
        updateSortState(filterViewModel.filterParam.value?.floorSortDesc ?: false)
        mViewBinding.tvBuilding.text = filterViewModel.filterParam.value?.buildingName
        mViewBinding.tvUnit.text = filterViewModel.filterParam.value?.unitName
    }

    /**
     * Clears the labels and resets the sort to ascending, then calls the filter object's own
     * reset; if filterParam holds no value, only the views are cleared.
     */
    private fun reset() {
        mViewBinding.tvBuilding.text = ""
        mViewBinding.tvUnit.text = ""
        updateSortState(false)
        filterViewModel.filterParam.value?.reset()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindView(v: View) {
        mViewBinding.ivClose.setClickListener { onCancelClick(it) }
        mViewBinding.tvBuilding.setClickListener { onBuildingClick(it) }
        mViewBinding.tvUnit.setClickListener { onUnitClick(it) }
        mViewBinding.tvSortAsc.setClickListener { onSortAscClick(it) }
        mViewBinding.tvSortDesc.setClickListener { onSortDescClick(it) }
        mViewBinding.confirmTv.setClickListener { onConfirmClick(it) }
        mViewBinding.resetTv.setClickListener { onResetClick(it) }

        initData()
    }

    private fun onCancelClick(v: View) {
        dismissAllowingStateLoss()
    }

    private fun onBuildingClick(v: View) {
        showBuildingPicker()
    }

    private fun onUnitClick(v: View) {
        val buildingId = filterViewModel.filterParam.value?.buildingId
        // isEmpty treats both null and an empty id as no building chosen.
        if (TextUtils.isEmpty(buildingId)) {
            ToastUtils.showInfo("请先选择楼栋")
            return
        }
        showUnitPicker(buildingId ?: "")
    }

    private fun onSortAscClick(v: View) {
        // The label and the stored flag are updated together, so the view matches what confirm
        // will hand on.
        updateSortState(false)
        filterViewModel.filterParam.value?.floorSortDesc = false
    }

    private fun onSortDescClick(v: View) {
        updateSortState(true)
        filterViewModel.filterParam.value?.floorSortDesc = true
    }
}

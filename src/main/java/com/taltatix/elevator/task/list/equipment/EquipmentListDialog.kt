/*
 * Shows the given equipment list in a centered dialog, sorted by one of two keys that the user
 * picks with two tabs. bindView builds the adapter, wires clicks to the constructor callbacks,
 * then selects the end-date tab and fills the list. Each tab tap updates sortMode and the tab
 * styling first, and only then re-sorts. The constructor list is never changed: each sort makes a
 * new copy for the adapter, so click handlers read from the adapter's data rather than from list.
 */
package com.taltatix.elevator.task.list.equipment

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.ScreenUtils
import app.ui.setClickListener
import app.ui.dialog.BaseBindingBottomDialog
import com.blankj.utilcode.util.ScreenUtils as BlankjScreenUtils
import com.taltatix.elevator.entity.ElevatorManageEquipmentBean
import com.pelmeza.elevator.ElevatorRes
import com.pelmeza.elevator.databinding.OrderTypeDialogBinding

class EquipmentListDialog(
    private val showScan: Boolean,
    private val transferEnabled: Boolean,
    val list: List<ElevatorManageEquipmentBean>,
    val onScanClickAction: () -> Unit,
    val onEquipmentItemClickAction: (ElevatorManageEquipmentBean) -> Unit,
    val onEquipmentTransferClickAction: (ElevatorManageEquipmentBean) -> Unit
) : app.ui.dialog.BaseBindingBottomDialog<OrderTypeDialogBinding>() {

    /**
     * Values for sortMode; any value other than SORT_BY_END_DATE sorts by status.
     */
    companion object {
        const val SORT_BY_END_DATE = 1
        const val SORT_BY_STATUS = 2
    }

    /**
     * Assigned in bindView; submitSortedList must not run before that, or the lateinit access
     * throws.
     */
    private lateinit var mListAdapter: EquipmentAdapter
    private var sortMode = SORT_BY_END_DATE

    override fun getLayoutRes(): Int {
        return ElevatorRes.Layout.dialog_equipment_list
    }

    /**
     * 85% of the screen width, truncated; for example, 1080 px gives 918.
     */
    override fun getWidth(): Int {
        return (ScreenUtils.screenWidth * 0.85).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun bindView(v: View) {
        mViewBinding.run {
            ivScan.isVisible = showScan

            recyclerView.run {
                // Caps the list at half the screen height (for example, 2400 px gives 1200), so
                // long lists scroll inside the dialog.
                setMaxHeight(BlankjScreenUtils.getScreenHeight() / 2)
                layoutManager = LinearLayoutManager(requireContext())
                mListAdapter = EquipmentAdapter(showScan, transferEnabled).also {
                    adapter = it
                }
                // position indexes the adapter's sorted copy, so it can differ from the same
                // item's index in list.
                mListAdapter.setOnItemClickListener { adapter, view, position ->
                    onEquipmentItemClickAction.invoke(mListAdapter.data[position])
                }
                mListAdapter.setOnItemChildClickListener { adapter, view, position ->
                    val item = mListAdapter.data[position]
                    // Only the transfer view is handled; other child clicks are ignored.
                    when (view.id) {
                        ElevatorRes.Id.equipment_transfer -> onEquipmentTransferClickAction.invoke(item)
                        else -> Unit
                    }
                }
            }

            tvOk.setClickListener {
                dismissAllowingStateLoss()
            }
            ivScan.setClickListener {
                onScanClickAction.invoke()
            }
            tvOrderByEndDate.setClickListener {
                updateSortTabs(true)
                submitSortedList()
            }
            tvOrderByStatus.setClickListener {
                updateSortTabs(false)
                submitSortedList()
            }
        }
        // Runs after the adapter exists, so it can set end date as the starting sort and bold its
        // tab before the first fill.
        updateSortTabs(true)
        initData()
    }

    private fun initData() {
        submitSortedList()
    }

    private fun updateSortTabs(sortByEndDate: Boolean) {
        if (sortByEndDate) {
            sortMode = SORT_BY_END_DATE
            mViewBinding.tvOrderByEndDate.isSelected = true
            mViewBinding.tvOrderByStatus.isSelected = false
            mViewBinding.tvOrderByEndDate.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            mViewBinding.tvOrderByStatus.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        } else {
            sortMode = SORT_BY_STATUS
            mViewBinding.tvOrderByEndDate.isSelected = false
            mViewBinding.tvOrderByStatus.isSelected = true
            mViewBinding.tvOrderByEndDate.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mViewBinding.tvOrderByStatus.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    private fun submitSortedList() {
        // sortedWith is stable, so items with equal keys keep their order from list.
        val sorted = if (SORT_BY_END_DATE == sortMode) {
            list.sortedWith(EndDateComparator())
        } else {
            list.sortedWith(StatusComparator())
        }
        mListAdapter.setList(sorted)
    }

    private class EndDateComparator : Comparator<ElevatorManageEquipmentBean> {
        /**
         * compareValues puts a null end date before any non-null one.
         */
        override fun compare(o1: ElevatorManageEquipmentBean, o2: ElevatorManageEquipmentBean): Int =
            compareValues(o1.maintenanceNextEndDate, o2.maintenanceNextEndDate)
    }

    private class StatusComparator : Comparator<ElevatorManageEquipmentBean> {
        override fun compare(o1: ElevatorManageEquipmentBean, o2: ElevatorManageEquipmentBean): Int =
            compareValues(o1.statusSortValue(), o2.statusSortValue())
    }

}

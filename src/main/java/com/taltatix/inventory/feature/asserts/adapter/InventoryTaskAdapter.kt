/*
 * Binds each inventory task record to one list row, showing plan, dates, code, warehouse, staff,
 * audit descriptions and before/after counts and amounts. The five action texts are registered as
 * child-click views in init, so taps on them go to the base adapter's child-click listener;
 * convert only decides which of them are visible. Every bind first hides all five actions and then
 * lets the status branch turn on the allowed ones, because row holders are reused for different
 * items.
 */
package com.taltatix.inventory.feature.asserts.adapter

import com.pelmeza.basecore.ext.setRoundBackground

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.databinding.InventoryTaskBinding
import com.taltatix.inventory.entity.response.InventoryTaskBean
import com.taltatix.inventory.format.MoneyUtils

class InventoryTaskAdapter(val mContext: Context) :
    BaseQuickAdapter<InventoryTaskBean, BaseDataBindingHolder<InventoryTaskBinding>>(
        AppResources.LayoutIds.inventory_task
    ) {

    init {
        // Registering these ids makes the base adapter route clicks on them to its child-click
        // listener instead of treating them as a whole-row click.
        addChildClickViewIds(
            AppResources.ViewIds.finishText,
            AppResources.ViewIds.startInventoryText,
            AppResources.ViewIds.detailText,
            AppResources.ViewIds.cancelTaskText,
            AppResources.ViewIds.cancelLockText
        )
    }

    override fun convert(
        holder: BaseDataBindingHolder<InventoryTaskBinding>,
        item: InventoryTaskBean
    ) {
        // If the holder has no data binding, nothing in the row is updated.
        holder.dataBinding?.apply {
            planNameText.text = item.planName
            timeText.text = item.createdAt
            codeLayout.setRightText(item.number)
            endTimeLayout.setRightText(item.deadlineDate)
            stockNameLayout.setRightText(item.warehouseName)
            // Reset every action to hidden first, since a reused holder would otherwise keep
            // buttons shown for the previous item.
            mTvFinish.isVisible = false
            mTvStartInventory.isVisible = false
            mTvDetail.isVisible = false
            mTvCancelTask.isVisible = false
            mTvCancelLock.isVisible = false
            // A null status or one outside "0" to "3" clears the status label and leaves all
            // actions hidden.
            val inventoryNo = item.status
            if (inventoryNo != null) {
                // "0" not started, "1" partly done, "2" done, "3" timed out
                when (inventoryNo) {
                    "0" -> {
                        mTvInventoryStatus.text = "未盘点"
                        mTvInventoryStatus.setRoundBackground(
                            ContextCompat.getColor(mContext, AppResources.ColorIds.inventory_status_pending),
                            6f
                        )
                        mTvStartInventory.isVisible = true
                        // A task that has not been started or was cancelled gets the start label;
                        // any other not-started task gets the continue label plus the cancel-lock
                        // action.
                        if (item.isUnInventory() || item.isCancelStatus()) {
                            mTvStartInventory.text = "开始盘点"
                        } else {
                            mTvStartInventory.text = "继续盘点"
                            mTvCancelLock.isVisible = true
                        }
                        // Overtime without the inventory flag swaps the editing actions for
                        // detail, e.g. status "0", overtime, flag false: only detail shows.
                        if (item.isOverTime() && !item.canInventoryFlag()) {
                            mTvStartInventory.isVisible = false
                            mTvDetail.isVisible = true
                            mTvCancelLock.isVisible = false
                        }
                    }

                    "1" -> {
                        mTvInventoryStatus.text = "部分盘点"
                        mTvInventoryStatus.setRoundBackground(
                            ContextCompat.getColor(mContext, AppResources.ColorIds.inventory_status_partial),
                            6f
                        )
                        mTvStartInventory.isVisible = true
                        mTvStartInventory.text = "继续盘点"
                        mTvCancelLock.isVisible = true
                        // Finish is set after the label and lock, and the overtime override below
                        // does not hide it, so an overtime partial task shows finish and detail.
                        mTvFinish.isVisible = true
                        // Same override as status "0": start and cancel-lock are hidden and detail
                        // is shown instead.
                        if (item.isOverTime() && !item.canInventoryFlag()) {
                            mTvStartInventory.isVisible = false
                            mTvDetail.isVisible = true
                            mTvCancelLock.isVisible = false
                        }
                    }

                    "2" -> {
                        mTvInventoryStatus.text = "已盘点"
                        mTvInventoryStatus.setRoundBackground(
                            ContextCompat.getColor(mContext, AppResources.ColorIds.inventory_status_done),
                            6f
                        )
                        // Finished tasks never offer start, continue or lock; cancel appears only
                        // when the item allows it.
                        mTvCancelTask.isVisible = item.canCancelFlag()
                        mTvDetail.isVisible = true
                    }

                    "3" -> {
                        mTvInventoryStatus.text = "超时盘点"
                        // Timed-out tasks reuse the done colour and the same detail and cancel
                        // rules as status "2".
                        mTvInventoryStatus.setRoundBackground(
                            ContextCompat.getColor(mContext, AppResources.ColorIds.inventory_status_done),
                            6f
                        )
                        mTvCancelTask.isVisible = item.canCancelFlag()
                        mTvDetail.isVisible = true
                    }

                    else -> {
                        mTvInventoryStatus.text = ""
                    }
                }
            } else {
                mTvInventoryStatus.text = ""
            }
            inventoryUserLayout.setRightText(item.staffName)
            variationApprovalLayout.setRightText(item.auditStatusDes())
            variationApprovalNotifyLayout.setRightText(item.auditNofityStatusDes())
            // Null counts and amounts are passed as empty strings, so the formatter always
            // receives a non-null value.
            countBeforeText.text = MoneyUtils.formatMoney(item.countBefore ?: "", true)
            countAfterText.text = MoneyUtils.formatMoney(item.countAfter ?: "", true)
            amountBeforeText.text = MoneyUtils.formatMoney(item.amountBefore ?: "", true)
            amountAfterText.text = MoneyUtils.formatMoney(item.amountAfter ?: "", true)
        }
    }

}

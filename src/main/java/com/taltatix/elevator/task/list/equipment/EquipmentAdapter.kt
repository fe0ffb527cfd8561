/*
 * Binds ElevatorManageEquipmentBean rows. Each row shows a completion badge coloured and labelled
 * by the record flag, a transfer button and the maintenance deadline with the days left until it.
 * The two constructor flags are fixed for the whole list and, together with the record flag,
 * decide whether the transfer button shows. Taps on that button are registered as child clicks for
 * the host to handle.
 */
package com.taltatix.elevator.task.list.equipment

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.elevator.entity.ElevatorManageEquipmentBean
import com.pelmeza.basecore.ext.setRoundBackgroundColor
import com.pelmeza.basecore.util.DateUtils2
import com.pelmeza.elevator.ElevatorRes
import com.pelmeza.elevator.databinding.EquipmentTaskBinding
import elevator.manage.ElevatorFormatter

/**
 * Both flags are vals shared by every row, so changing either one takes a new adapter instance.
 */
class EquipmentAdapter(
   val showTransferBtn: Boolean, // 当前是否为调保状态
   val canEdit: Boolean, // 是否有权限操作
) :
    BaseQuickAdapter<ElevatorManageEquipmentBean, BaseDataBindingHolder<EquipmentTaskBinding>>(
        ElevatorRes.Layout2.equipmentItem, null
    ) {

    init {
        addChildClickViewIds(ElevatorRes.Id.equipmentTransfer)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<EquipmentTaskBinding>, item: ElevatorManageEquipmentBean
    ) {
        holder.dataBinding?.apply {
            tvEquipmentName.text = item.equipmentName
            // A null record counts as not completed, the same as false.
            val isRecord = item.record == true

            tvTaskState.background = GradientDrawable().also {
                val radius = SizeUtils.dp2px(10f).toFloat()
                it.setColor(ContextCompat.getColor(context, ElevatorFormatter.getFinishedResId(isRecord)))
                // GradientDrawable reads the radii as x/y pairs for top-left, top-right,
                // bottom-right and bottom-left. With this array only the top-right and bottom-left
                // corners get the 10dp curve.
                it.cornerRadii = floatArrayOf(0f, 0f, radius, radius, 0f, 0f, radius, radius)
            }
            tvTaskState.text = ElevatorFormatter.getFinishedText(isRecord)

            // Visibility also depends on canEdit. With canEdit false the button stays hidden even
            // for an unfinished item in transfer mode, and record true hides it whatever the flags
            // are.
            mTvTransferOther.setRoundBackgroundColor(ContextCompat.getColor(context, ElevatorRes.ColorRes.transferOther), roundDp = 10f)
            // 如果已完成或不是调保状态，隐藏掉调保按钮
            mTvTransferOther.isGone = !(!isRecord && showTransferBtn && canEdit)

            // 有效期
            val hasEndDate = !item.maintenanceNextEndDate.isNullOrEmpty()
            // A null or empty date hides both deadline rows together. The rows are still written
            // to below, so their text is updated while hidden.
            mClrtEndDate.isGone = !hasEndDate
            mClrtRemainingDays.isGone = !hasEndDate
            // The "-" fallback only shows when the date is null, and that row is hidden then. The
            // label switches between next deadline for recorded items and deadline for pending
            // ones.
            mClrtEndDate.run {
                setRightText(item.maintenanceNextEndDate ?: "-")
                setLeftText(
                    if (isRecord) {
                        "下次截止："
                    } else {
                        "截止日期："
                    }
                )
            }
            // 距离到期天数
            val nextEndDate = item.maintenanceNextEndDate ?: "-"
            // A null date has already become "-" and so goes on to parsing. Only an empty string
            // reaches the else branch, which writes "-".
            if (!nextEndDate.isNullOrEmpty()) {
                try { // 解析截止日期
                    // If parsing returns null, no remaining-days text is written. An exception is
                    // only printed, and it likewise leaves the text unchanged.
                    DateUtils2.parseDate(nextEndDate, "yyyy-MM-dd")?.let { expiryDate ->
                        val remainingText = ElevatorFormatter.formatRemainingDays(expiryDate) // 设置格式化后的距离到期时间
                        mClrtRemainingDays.setRightText(remainingText)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                mClrtRemainingDays.setRightText("-")
            }

        }

    }


}

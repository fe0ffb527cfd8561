/*
 * Binds WorkOrderRecordBean rows for man-hour confirmation, with taps on mTvOperate delivered as
 * child clicks. A single selectMode flag drives much of the layout: selection-box editability, the
 * card's side margins, and whether the confirm controls show. Confirmed rows show the remark
 * group, while unconfirmed rows show the confirm operation. A payload bind refreshes only the
 * checkbox, so selection changes need not rebind the whole row.
 */
package com.taltatix.ticket.feature.mainhour

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.ItemManHourConfirmBinding
import com.taltatix.ticket.entity.response.WorkOrderRecordBean
import com.pelmeza.basecore.ext.setDrawableStart
import com.pelmeza.basecore.ext.setTextColorRes

class ManHourConfirmAdapter : BaseQuickAdapter<WorkOrderRecordBean, BaseDataBindingHolder<ItemManHourConfirmBinding>>(R.layout.item_man_hour_confirm) {

    /**
     * Only setSelectMode changes this flag, and it does not trigger a rebind. Rows already on
     * screen keep their old look until the adapter is notified.
     */
    private var selectMode = false

    init {
        // Registering the id lets the host's child-click listener receive taps on mTvOperate, with
        // the row position.
        addChildClickViewIds(R.id.mTvOperate)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemManHourConfirmBinding>,
        item: WorkOrderRecordBean
    ) {
        holder.dataBinding?.apply {
            record = item
            // The canEdit binding variable follows selectMode, so the layout can base its edit
            // state on the same flag.
            canEdit = isSelectMode()
            lhsCheckbox.setSelected(item.isSelect)
            tvManHour.text = item.manHourShow()
            tvManHourWeight.text = item.manHourWeightShow()
            tvRemarkInfo.text = item.confirmRemark
            // 根据不同场景设置margin
            val oldLayoutParams = content.layoutParams
            // This cast requires the content view's parent to be a LinearLayout. Any other parent
            // type makes the cast throw.
            val layoutParams = oldLayoutParams as LinearLayout.LayoutParams
            // In select mode the card loses its side margins; otherwise it gets 15f on each side
            // through SizeUtils.dp2px.
            if (isSelectMode()) {
                layoutParams.setMargins(0, 0, 0, 0)
            } else {
                val leftMargin = SizeUtils.dp2px(15f)
                val rightMargin = SizeUtils.dp2px(15f)
                layoutParams.setMargins(leftMargin, 0, rightMargin, 0)
            }
            // The params are assigned back so the new margins take effect on this recycled view.
            content.layoutParams = layoutParams
            //工时确认状态
            tvManHourConfirmState.background = GradientDrawable().apply {
                // Confirmed and unconfirmed rows differ only in fill color; the corner radius is
                // 12.5f through SizeUtils.dp2px.
                if (item.hasConfirm()) {
                    setColor(ContextCompat.getColor(context, R.color.man_hour_confirmed_bg))
                } else {
                    setColor(ContextCompat.getColor(context, R.color.man_hour_unconfirmed_bg))
                }
                val radius = SizeUtils.dp2px(12.5f)
                cornerRadius = radius.toFloat()
            }
            tvManHourConfirmState.text =
                if (item.hasConfirm()) context.getString(R.string.man_hour_confirmed) else context.getString(R.string.man_hour_unconfirmed)
            // 已确认显示备注，未确认显示确认操作
            if (item.hasConfirm()) {
                // For a confirmed record, the remark group shows and the confirm operator group
                // hides.
                mGroupRemark.isVisible = true
                mGroupConfirmOperator.isVisible = false
            } else {
                mGroupRemark.isVisible = false
                mGroupConfirmOperator.isVisible = true
            }
            //选择模式下，不显示确认操作
            if (isSelectMode()) {
                // This runs after the confirmed/unconfirmed step and overrides it. In select mode
                // an unconfirmed row shows neither the remark group nor the confirm controls.
                mGroupConfirmOperator.isVisible = false
            }
            //编辑状态和颜色
            tvManHourConfirmEdit.background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.man_hour_edit_bg))
                val radius = SizeUtils.dp2px(6f)
                cornerRadius = radius.toFloat()
            }
            // 工单类型
            mTvOrderType.isVisible = item.orderTypeValue in listOf("1", "2", "3")
            if (!TextUtils.isEmpty(item.orderTypeValue)) {
                // Only "1", "2" and "3" are handled. Any other value, or an empty one, hides
                // mTvOrderType.
                when (item.orderTypeValue) {
                    "2" -> {
                        // Types "2" and "3" get identical informal text, color and icon, and only
                        // "1" is styled as formal.
                        mTvOrderType.setText(R.string.order_type_informal)
                        mTvOrderType.setTextColorRes(R.color.order_type_informal_text)
                        mTvOrderType.setDrawableStart(R.mipmap.ic_order_type_informal)
                    }
                    "3" -> {
                        mTvOrderType.setText(R.string.order_type_informal)
                        mTvOrderType.setTextColorRes(R.color.order_type_informal_text)
                        mTvOrderType.setDrawableStart(R.mipmap.ic_order_type_informal)
                    }
                    "1" -> {
                        mTvOrderType.setText(R.string.order_type_formal)
                        mTvOrderType.setTextColorRes(R.color.order_type_formal_text)
                        mTvOrderType.setDrawableStart(R.mipmap.ic_order_type_formal)
                    }
                }
            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemManHourConfirmBinding>,
        item: WorkOrderRecordBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // An empty payload list returns with nothing changed. A non-empty one updates only the
        // checkbox from item.isSelect and leaves the rest of the row as it was bound.
        if (payloads.isEmpty()) {
            return
        }
        holder.dataBinding?.apply {
            lhsCheckbox.setSelected(item.isSelect)
        }
    }

    fun isSelectMode(): Boolean {
        return selectMode
    }

    /**
     * After calling this, callers must refresh the adapter for the margins and visible groups to
     * follow the new mode.
     */
    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
    }
}

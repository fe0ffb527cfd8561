/*
 * Binds each inbound-stock record to a list row, turning its form status and reimbursement status
 * into coloured labels and deciding which action buttons the row shows. Each bind first hides
 * every action button and clears the status icon. The form-status branch then turns on only the
 * buttons that status allows, so a recycled row never keeps another record's buttons. Taps on the
 * registered action and status views go to the adapter's child-click listener, which
 * InStockFragment handles by view id. The other text fields are copied straight from the record,
 * with count and amount passed through MoneyUtils.formatMoney.
 */
package com.taltatix.inventory.feature.asserts.instock

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.inventory.R
import com.taltatix.inventory.databinding.ItemInStockListBinding
import com.taltatix.inventory.entity.response.InStockListBean
import com.taltatix.inventory.format.MoneyUtils
import com.pelmeza.basecore.ext.setShapeBackground

/**
 * 入库列表Adapter
 */
class InStockAdapter :
    BaseQuickAdapter<InStockListBean, BaseDataBindingHolder<ItemInStockListBinding>>(
        R.layout.item_in_stock_list
    ) {

    /**
     * Registers the three buttons and the status label for child clicks. A view missing from this
     * list produces no child-click callback, so a new action button must be added here as well as
     * handled in the fragment's onItemChildClick.
     */
    init {
        addChildClickViewIds(
            R.id.mTvCancel,
            R.id.mTvDel,
            R.id.mTvStartInStockAudit,
            R.id.mTvOrderStatus
        )
    }

    /**
     * Runs on every bind, including rebinds of recycled holders, so any view changed in one branch
     * has to be reset or set again on every other path. The text is hard-coded, hence the lint
     * suppression. If dataBinding is null, nothing is bound.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemInStockListBinding>, item: InStockListBean) {
        holder.dataBinding?.run {
            // 默认隐藏所有按钮
            mTvCancel.visibility = View.GONE
            mTvDel.visibility = View.GONE
            mTvStartInStockAudit.visibility = View.GONE
            // A null or empty formStatus hides the label, as does a code not listed below. Only
            // the listed codes make it visible and set its text and colours.
            if (!TextUtils.isEmpty(item.formStatus)) {

                // 单据状态
                mTvOrderStatus.visibility = View.VISIBLE
                // 清除上次设置的图标
                mTvOrderStatus.setCompoundDrawables(null, null, null, null)
                // Status to buttons: temp-save shows delete and start-audit, audit-done shows
                // cancel, and rejected shows start-audit plus a trailing icon. In-audit, void,
                // paid and invoiced show no buttons. Grey marks saved or void, blue marks in
                // progress, paid or invoiced, green marks approved and red marks rejected.
                when (item.formStatus) {
                    InStockListBean.STATUS_TEMP_SAVE -> {
                        // 已暂存：只有删除和发起审批按钮
                        mTvOrderStatus.text = "已暂存"
                        mTvDel.visibility = View.VISIBLE
                        mTvStartInStockAudit.visibility = View.VISIBLE
                        mTvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.colorGray))
                        // Colours use the #AARRGGBB form, so the leading 1A gives a mostly
                        // transparent tint of the same hue as the solid resource colour passed
                        // second. The same pairs recur in the reimbursement label below.
                        mTvOrderStatus.setShapeBackground(
                            Color.parseColor("#1AC3C3C3"),
                            ContextCompat.getColor(context, R.color.colorGrayLight),
                            4f
                        )
                    }
                    InStockListBean.STATUS_AUDIT_ING -> {
                        // 审批中
                        mTvOrderStatus.text = "审批中"
                        mTvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.colorBlue))
                        mTvOrderStatus.setShapeBackground(
                            Color.parseColor("#1A6B7EFF"),
                            ContextCompat.getColor(context, R.color.colorBlue),
                            4f
                        )
                    }
                    InStockListBean.STATUS_AUDIT_DONE -> {
                        // 审批通过：只有撤销按钮
                        mTvOrderStatus.text = "审批通过"
                        mTvCancel.visibility = View.VISIBLE
                        mTvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.colorGreen))
                        mTvOrderStatus.setShapeBackground(
                            Color.parseColor("#1A1CACB9"),
                            ContextCompat.getColor(context, R.color.colorGreen),
                            4f
                        )
                    }
                    InStockListBean.STATUS_AUDIT_REJECT -> {
                        // 审批驳回：只有发起审批按钮
                        mTvOrderStatus.text = "审批驳回"
                        mTvStartInStockAudit.visibility = View.VISIBLE
                        mTvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
                        mTvOrderStatus.setShapeBackground(
                            Color.parseColor("#1AFF6B6B"),
                            ContextCompat.getColor(context, R.color.colorRed),
                            4f
                        )
                        // This is the only drawable set on the label, which is why every bind
                        // clears the drawables first. When this label is tapped, the fragment
                        // shows the reject reason.
                        mTvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(context, R.mipmap.ic_rejected), null
                        )
                    }
                    InStockListBean.STATUS_AUDIT_CANCEL -> {
                        mTvOrderStatus.text = "已作废"
                        mTvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.colorGray))
                        mTvOrderStatus.setShapeBackground(
                            Color.parseColor("#1AC3C3C3"),
                            ContextCompat.getColor(context, R.color.colorGrayLight),
                            4f
                        )
                    }
                    InStockListBean.STATUS_AUDIT_PAY_ED -> {
                        mTvOrderStatus.text = "已付款"
                        mTvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.colorBlue))
                        mTvOrderStatus.setShapeBackground(
                            Color.parseColor("#1A6B7EFF"),
                            ContextCompat.getColor(context, R.color.colorBlue),
                            4f
                        )
                    }
                    InStockListBean.STATUS_AUDIT_KP -> {
                        mTvOrderStatus.text = "已开票"
                        mTvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.colorBlue))
                        mTvOrderStatus.setShapeBackground(
                            Color.parseColor("#1A6B7EFF"),
                            ContextCompat.getColor(context, R.color.colorBlue),
                            4f
                        )
                    }
                    else -> {
                        mTvOrderStatus.visibility = View.GONE
                        mTvOrderStatus.text = ""
                    }
                }
            } else {
                // 无状态时隐藏
                mTvOrderStatus.visibility = View.GONE
                mTvOrderStatus.text = ""
            }

            // 报销
            if (item.isCgInStock) {
                with(item) {
                    // Reimbursement applies only when isCgInStock is true; other records always
                    // get the grey 无法报销 label. Codes other than 0, 1, 3 and 4, for example 2 or
                    // null, leave the text empty, so the label is hidden below.
                    when (expenseStatus) {
                        "0" -> {
                            mTvReimburseStatus.text = "未发起"
                            mTvReimburseStatus.setTextColor(ContextCompat.getColor(context, R.color.colorGray))
                            mTvReimburseStatus.setShapeBackground(
                                Color.parseColor("#1AC3C3C3"),
                                ContextCompat.getColor(context, R.color.colorGrayLight),
                                4f
                            )
                        }
                        "1" -> {
                            mTvReimburseStatus.text = "审批中"
                            mTvReimburseStatus.setTextColor(ContextCompat.getColor(context, R.color.colorBlue))
                            mTvReimburseStatus.setShapeBackground(
                                Color.parseColor("#1A6B7EFF"),
                                ContextCompat.getColor(context, R.color.colorBlue),
                                4f
                            )
                        }
                        "3" -> {
                            mTvReimburseStatus.text = "审批完成"
                            mTvReimburseStatus.setTextColor(ContextCompat.getColor(context, R.color.colorGreen))
                            mTvReimburseStatus.setShapeBackground(
                                Color.parseColor("#1A1CACB9"),
                                ContextCompat.getColor(context, R.color.colorGreen),
                                4f
                            )
                        }
                        "4" -> {
                            mTvReimburseStatus.text = "审批驳回"
                            mTvReimburseStatus.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
                            mTvReimburseStatus.setShapeBackground(
                                Color.parseColor("#1AFF6B6B"),
                                ContextCompat.getColor(context, R.color.colorRed),
                                4f
                            )
                        }
                        else -> mTvReimburseStatus.text = ""
                    }
                }
            } else {
                mTvReimburseStatus.text = "无法报销"
                mTvReimburseStatus.setTextColor(ContextCompat.getColor(context, R.color.colorGray))
                mTvReimburseStatus.setShapeBackground(
                    Color.parseColor("#1AC3C3C3"),
                    ContextCompat.getColor(context, R.color.colorGrayLight),
                    4f
                )
            }
            // Visibility follows the text just set. The empty string from the fallback branch
            // hides the label, and every other branch sets non-empty text, so the label shows.
            mTvReimburseStatus.visibility =
                if (!TextUtils.isEmpty(mTvReimburseStatus.text)) View.VISIBLE else View.GONE

            tvTitle.text = item.applyName
            tvInOrderNum.text = item.instockCode
            tvInDate.text = item.instockAt
            tvInWarehouse.text = item.warehouseName

            tvCreateUser.text = item.createdStaffName
            tvCreateDept.text = item.createdDeptName

            tvSupplier.text = item.supplierName
            // Count and amount both go through the money formatter with the same flag. A null
            // totalAmount is passed as an empty string, not as null.
            tvInCount.text = MoneyUtils.formatMoney(item.instockCount, true)
            tvInAmount.text = MoneyUtils.formatMoney(item.totalAmount?:"", true)

            tvCreateTime.text = item.createdAt
        }
    }
}

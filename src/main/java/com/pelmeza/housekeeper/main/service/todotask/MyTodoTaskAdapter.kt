/*
 * Binds each MyTodoTaskResponse1 to the item_my_todo_work_order data-binding layout in a
 * single-type list. For each row, convert sets the binding's task variable, writes a
 * "first-second" module label and picks the icon from itemType. The icon is chosen by a plain
 * lookup with no other logic. Several codes share one icon: 1, 22, 27 and every unmatched code get
 * the work-order icon, 7 and 28 share one, 12 and 16 share one, 19 and 20 share one, 23 and 36
 * share one, and 34 and 35 share one.
 */
package com.pelmeza.housekeeper.main.service.todotask

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemMyTodoWorkOrderBinding
import com.pelmeza.housekeeper.entity.response.MyTodoTaskResponse1

/**
 * Every row uses the same layout whatever its itemType; itemType only decides which icon is shown.
 */
class MyTodoTaskAdapter :
    BaseQuickAdapter<MyTodoTaskResponse1, BaseDataBindingHolder<ItemMyTodoWorkOrderBinding>>(R.layout.item_my_todo_work_order) {

    /**
     * Suppresses the lint warning about building displayed text by concatenation on the label line
     * below.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemMyTodoWorkOrderBinding>,
        item: MyTodoTaskResponse1
    ) {
       // When the holder has no binding, the safe call skips the whole body, so the row gets no
       // label and no icon.
       holder.dataBinding?.run {
           // Setting the binding variable lets the layout's expressions read from the item; the
           // label and icon below are then set directly on the views.
           task = item
           // For example, a firstModuleName of "A" and a moduleName of "B" give the label "A-B".
           mTvOrderType.text = "${item.firstModuleName}-${item.moduleName}"
           // Codes run from 1 to 43 with gaps; any value not listed takes the else branch, which
           // uses the work-order icon.
           when (item.itemType) {
               1 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_work_order)
               2 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_check)
               3 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_correct)
               4 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_patrol)
               5 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_complain)
               6 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_maintenance)
               7 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_audit_work_order)
               8 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_audit_erp)
               9 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_vacant)
               10 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_audit_empty_house)
               11 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_bulletin)
               12 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_audit_hr)
               13 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_audit_engineer)
               14 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_user_house)
               15 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_audit_correct)
               16 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_audit_hr)
               17 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_read_bulletin)
               18 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_write_bulletin)
               // Codes 19 and 20 both map to the same icon.
               19 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_kyxt)
               20 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_kyxt)
               21 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_bpmn)
               22 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_work_order)
               23 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_fee_collection_reserve)
               24 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_company_reserve)
               25 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_owner_abnormal_task)
               26 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_elevator_task_maintenance)
               27 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_work_order)
               28 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_audit_work_order)
               29 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_purchase_apply)
               30 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_quality_internal_task)
               // The list jumps from 30 to 32, so code 31, like code 33, has no branch and falls
               // to the default icon.
               32 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_quality_internal_correct)
               // A single branch covers both 34 and 35.
               34,35 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_task_supervision_task_detail)
               36 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_fee_collection_reserve)
               37 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_electronic_patrol_task)
               38 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_cert_manage)
               39 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_cert_manage_receive)
               40 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_blessing_task)
               41 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_project_lifecycle)
               42 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_cert_manage_cancellation)
               43 -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_insurance_case)
               else -> mIvTaskImage.setImageResource(R.mipmap.ic_home_task_work_order)
           }
       }
    }
}

/*
 * Binds each inspection check item into one row of the check_item_detail layout, filling labelled
 * text rows with the item's name, standard description, measured value and verdict, question type
 * and remark. Items with attached files get a nested list driven by a picture/video adapter built
 * from the file URLs. Items without files have that list hidden. The activity given to the
 * constructor is kept only to pass to that nested adapter.
 */
package com.taltatix.engineering.feature.mark

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.CheckItemDetailBinding
import com.taltatix.engineering.entity.request.InspectionTaskItem
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils

class InspectionTaskAdapter(private var activity: FragmentActivity) : BaseQuickAdapter<InspectionTaskItem, BaseDataBindingHolder<CheckItemDetailBinding>>(R.layout.check_item_detail) {
    override fun convert(holder: BaseDataBindingHolder<CheckItemDetailBinding>, itemBean: InspectionTaskItem) {
        holder.apply {
            dataBinding?.run {
                clrtCheckProject.setRightText(itemBean.itemName)
                clrtStandardDesc.setRightText(itemBean.desc(true))
                // Only an explicit true counts as normal, so both false and null show the unusual
                // text.
                val result = if (itemBean.result == true) {
                    context.getString(R.string.engineering_normal)
                } else {
                    context.getString(R.string.engineering_unusual)
                }
                // A missing value or unit becomes an empty string. Value "12" with unit "kPa"
                // reads "12kPa  " followed by the verdict, and if both are null only the two
                // spaces come before the verdict.
                clrtCheckResult.setRightText((itemBean.value ?: "") + (itemBean.itemUnit ?: "") + "  " + result)
                clrtQuestionType.setRightText(itemBean.questionTypeName)
                clrtResultDesc.setRightText(itemBean.remark)

                val itemFiles = itemBean.itemFiles
                // Visibility is set in both branches because holders are recycled, so a row
                // without files must not keep pictures from an earlier item.
                if (itemFiles.isNullOrEmpty()) {
                    mRvPic.visibility = View.GONE
                } else {
                    mRvPic.visibility = View.VISIBLE
                    mRvPic.layoutManager = LinearLayoutManager(mRvPic.context)
                    // Each file URL becomes one entry, with a null URL stored as empty text, and
                    // its file type is taken from FileUtils.getFileType on the raw URL.
                    val list = itemBean.itemFiles?.map { WorkOrderPicVideoData(it.url ?: "", FileUtils.getFileType(it.url)) }?.toMutableList()
                        ?: ArrayList<WorkOrderPicVideoData>()
                    mRvPic.adapter = WorkOrderPicAdapter(activity, list, 19, 3, false)
                }
                // 已生成工单
                mTvHasAddWorkOrder.visibility = if (TextUtils.isEmpty(itemBean.ticketOrderId)) View.GONE else View.VISIBLE
            }
        }
    }

}

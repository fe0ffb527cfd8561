/*
 * Renders one field of a warning group: the field name as key, then either a text value or a
 * horizontal strip of pictures and videos chosen by fieldType. Each bind builds its own
 * WorkOrderPicAdapter and hands it the media as WorkOrderPicVideoData, marking each url as video
 * or not with FileUtils.isVideo.
 */
package com.pelmeza.housekeeper.main.home.message.warning

import android.util.TypedValue
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.housekeeper.databinding.WarningDetailMessageItemBinding
import com.pelmeza.housekeeper.entity.response.WarningDetailResponse
import com.pelmeza.baseui.tag.WorkOrderPicAdapter

class WarningDetailItemAdapter(val act: FragmentActivity): BaseQuickAdapter<WarningDetailResponse.TemplateDetailVo.TemplateDetailItemVo, BaseDataBindingHolder<WarningDetailMessageItemBinding>>(
    layoutResId = R.layout.item_warning_detail_message_item) {
    override fun convert(holder: BaseDataBindingHolder<WarningDetailMessageItemBinding>, item: WarningDetailResponse.TemplateDetailVo.TemplateDetailItemVo) {
        holder.dataBinding?.also { binding ->
            binding.tvKey.text = item.fieldName
            // Rows are recycled, so both value views are hidden first and only the one the field
            // type needs is shown again; an unknown type leaves just the key visible.
            binding.tvValue.visibility = View.GONE
            binding.rvPic.visibility = View.GONE

            val picAdapter = WorkOrderPicAdapter(act, mutableListOf(), 9, 1, false, showDeleteButton = false)
            // reverseLayout is true, so items are laid out starting from the end edge of the
            // strip.
            val pictureLayoutManager = LinearLayoutManager(act, RecyclerView.HORIZONTAL, true)
            binding.rvPic.also { mRecyclerView ->
                mRecyclerView.layoutManager = pictureLayoutManager
                // Decorations stay on a recycled RecyclerView, so the 10 dp spacing is added only
                // on the first bind.
                if (mRecyclerView.itemDecorationCount == 0) {
                    act.dividerBuilder()
                        .size(10, TypedValue.COMPLEX_UNIT_DIP)
                        .asSpace()
                        .build()
                        .addTo(mRecyclerView)
                }
                mRecyclerView.adapter = picAdapter
            }
            // "1": text value, "2" and "3": a single media url, "4": a list of picture urls
            when(item.fieldType) {
                "1" -> {
                    binding.tvValue.visibility = View.VISIBLE
                    binding.tvValue.text = item.fieldValue
                }
                "2" -> {
                    binding.rvPic.visibility = View.VISIBLE
                    // A null fieldValue is wrapped as an empty url, so this branch always passes a
                    // one-item list.
                    picAdapter.setList(mutableListOf(WorkOrderPicVideoData(item.fieldValue ?: "", FileUtils.isVideo(item.fieldValue))))

                }
                "3" -> {
                    binding.rvPic.visibility = View.VISIBLE
                    picAdapter.setList(mutableListOf(WorkOrderPicVideoData(item.fieldValue ?: "", FileUtils.isVideo(item.fieldValue))))


                }
                "4" -> {
                    binding.rvPic.visibility = View.VISIBLE
                    // If pictures is null, showPictures is null too, and that null is what setList
                    // receives.
                    val showPictures = item.pictures?.map { WorkOrderPicVideoData(it , FileUtils.isVideo(it)) }
                    picAdapter.setList(showPictures)
                }
            }
        }
    }
}

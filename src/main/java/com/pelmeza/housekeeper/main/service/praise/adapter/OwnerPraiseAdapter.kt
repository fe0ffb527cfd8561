/*
 * Binds each OwnerPraiseBean to a data-bound row showing its name, project, community, time and
 * content, plus a nested grid of its pictures and videos. On every bind the nested recycler gets a
 * new grid layout manager and a new WorkOrderPicAdapter built from the item's file paths.
 */
package com.pelmeza.housekeeper.main.service.praise.adapter

import android.annotation.SuppressLint
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.housekeeper.databinding.OwnerPraiseItemBinding
import com.pelmeza.housekeeper.entity.response.OwnerPraiseBean

import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.common.util.ScreenUtils

class OwnerPraiseAdapter(val act: FragmentActivity) :
    BaseQuickAdapter<OwnerPraiseBean, BaseDataBindingHolder<OwnerPraiseItemBinding>>(
        R.layout.item_owner_praise
    ) {
    private fun buildPicAdapter(
        fragmentActivity: FragmentActivity,
        data: List<String>
    ): WorkOrderPicAdapter {
        // five pictures per row across the screen width minus 30dp
        val w = SizeUtils.px2dp(((ScreenUtils.screenWidth - SizeUtils.dp2px(30f)) / 5).toFloat())
        return WorkOrderPicAdapter(
            fragmentActivity,
            data.map { WorkOrderPicVideoData(it, FileUtils.isVideo(it)) }.toMutableList(),
            9,
            0,
            false,
            cellSize = w,
            imageSize = w,
            showDeleteButton = false
        )
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun convert(
        holder: BaseDataBindingHolder<OwnerPraiseItemBinding>,
        item: OwnerPraiseBean
    ) {
        // A null binding leaves the row unbound.
        holder.dataBinding?.run {
            title.text = item.voiceName
            projectName.text = context.getString(R.string.task_belong_project) + item.projectName
            communityName.text =
                context.getString(R.string.task_belong_community) + item.communityNameShow()
            date.text = "时间：" + item.createTimeShow()
            content.text = item.contentShow()
            with(imageRecycler) {
                // Touches on the picture grid are passed to the row view, and the row's result is
                // returned as the grid's result.
                setOnTouchListener { _, event -> holder.itemView.onTouchEvent(event) }
                layoutManager = GridLayoutManager(context, 4)
                adapter =
                    buildPicAdapter(act, item.imageVideoList?.map { it.filePath ?: "" } ?: listOf())
                // The grid is hidden when the list is null or empty, but its adapter is still
                // replaced.
                visibility = if (item.imageVideoList.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}

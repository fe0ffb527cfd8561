/*
 * Lists patrol areas, and each row builds a nested point list plus, when the area needs photos, a
 * horizontal picture strip. Each row's point adapter is cached by row position. Before any point
 * child click is handled, payload 2 goes to every cached point row. Yes/no taps then write the
 * point's result, refresh that row with payload 1 and fire the point-change listener, while other
 * clicks go to the area click listener with both positions.
 */
package com.taltatix.idle.feature.patrol.detail

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.binding.AreaPicBinding
import com.taltatix.idle.entity.response.IdleTaskItemAreaBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils

class PatrolAreaAdapter(
    val activity: FragmentActivity,
    var isEditable: Boolean,
    val itemClickListener: OnAreaItemClickListener? = null,
    val pointChangeListener: PatrolPointAdapter.OnPointChangeListener? = null
) : BaseQuickAdapter<IdleTaskItemAreaBean, BaseDataBindingHolder<AreaPicBinding>>(IdleResIds.Layout2.itemPatrolArea) {

    /**
     * Maps a row layout position to that row's point adapter. It is rewritten on each bind and
     * read by refreshAllPointAdapters and notifyPointResultChanged.
     */
    private val itemAdapterMap = HashMap<Int, PatrolPointAdapter>()

    init {
        addChildClickViewIds(com.taltatix.guanjia.R.id.mTvAddNewPoint, com.taltatix.guanjia.R.id.mTvDel)
    }

    /*通知所有点位收起软键盘并清除焦点*/
    private fun refreshAllPointAdapters() {
        // PatrolPointAdapter handles payload 2 by hiding the keyboard and clearing focus on both
        // text fields, which also detaches their watchers through the focus listeners.
        itemAdapterMap.keys.forEach { position ->
            itemAdapterMap[position]?.data?.forEachIndexed { index, _ ->
                itemAdapterMap[position]?.notifyItemChanged(index, 2)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<AreaPicBinding>, item: IdleTaskItemAreaBean) {
        holder.dataBinding?.run {
            // Only areas flagged as newly added can be deleted, and only in edit mode; a null flag
            // counts as not added.
            delIcon.visibility = if (item.areaNewAddFlag == true && isEditable) View.VISIBLE else View.GONE
            addNewPoint.visibility = if (isEditable) View.VISIBLE else View.GONE
            areaName.text = item.areaName
            // A fresh point adapter is built on every bind, and it replaces the cached entry for
            // this position.
            val adapter = PatrolPointAdapter(activity, isEditable, pointChangeListener)
            pointsRecycler.layoutManager = LinearLayoutManager(pointsRecycler.context)
            pointsRecycler.adapter = adapter
            adapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    IdleResIds.Id.noText -> {
                        //点击"否"按钮
                        refreshAllPointAdapters()
                        // This writes straight into the bound point bean, and payload 1 then
                        // redraws only the yes/no selection and error group instead of rebinding
                        // the row.
                        adapter.data[position].result = false
                        adapter.notifyItemChanged(position, 1)
                        pointChangeListener?.onPointChanged()
                    }
                    IdleResIds.Id.yesText -> {
                        //点击"是"按钮
                        refreshAllPointAdapters()
                        adapter.data[position].result = true
                        adapter.notifyItemChanged(position, 1)
                        pointChangeListener?.onPointChanged()
                    }
                    else -> {
                        refreshAllPointAdapters()
                        // holder.layoutPosition identifies the area, matching the itemAdapterMap
                        // keys, and position is the point within it.
                        itemClickListener?.onItemChildClick2(holder.layoutPosition, position, view)
                    }
                }
            }
            adapter.setList(item.taskItemVos)
            itemAdapterMap[holder.layoutPosition] = adapter


            // The if expression yields the visibility and sets up the picture strip only when
            // areaNeedPic is true; a null flag hides the strip.
            areaPicLayout.visibility = if (item.areaNeedPic == true) {
                areaPicName.text = "${item.areaName}照片"
                areaPicRecycler.layoutManager = LinearLayoutManager(
                    areaPicRecycler.context,
                    LinearLayoutManager.HORIZONTAL,
                    true
                )
                val urls = item.getFileList().map { WorkOrderPicVideoData(it ?: "", FileUtils.getFileType(it)) }.toMutableList()
                val picAdapter = WorkOrderPicAdapter(
                    activity,
                    urls,
                    3,
                    0,
                    isEditable,
                    65,
                    55,
                    showDefaultPic = false,
                    showDeleteButton = true
                )
                // The callback writes picture changes back into this area bean and reports them
                // through this adapter's pointChangeListener.
                picAdapter.setItemChangeListener(
                    AreaPicUploadCallback(
                        item,
                        picAdapter,
                        this@PatrolAreaAdapter
                    )
                )
                areaPicRecycler.adapter = picAdapter
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /*刷新指定区域下某个点位的"是/否"结果*/
    fun notifyPointResultChanged(areaPosition: Int, pointPosition: Int) {
        try {
            // Area positions with no cached adapter do nothing, and exceptions from the notify are
            // printed and swallowed.
            itemAdapterMap[areaPosition]?.notifyItemChanged(pointPosition, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    interface OnAreaItemClickListener {
        fun onItemChildClick2(holderPosition: Int, pointPosition: Int, view: View)
    }

}

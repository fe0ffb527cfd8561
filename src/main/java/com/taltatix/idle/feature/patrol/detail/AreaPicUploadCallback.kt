/*
 * Mirrors an area's picture adapter into the area bean: on each reported list change, the area's
 * file list is rebuilt and the shared point-change listener is notified.
 */
package com.taltatix.idle.feature.patrol.detail

import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import com.taltatix.idle.entity.IdleTaskAreaPicBean
import com.taltatix.idle.entity.response.IdleTaskItemAreaBean

class AreaPicUploadCallback(
    private val item: IdleTaskItemAreaBean,
    private val picAdapter: WorkOrderPicAdapter,
    private val areaAdapter: PatrolAreaAdapter
) : WorkOrderPicAdapter.OnPicItemChangeListener {

    override fun onPicListChanged() {
        // The whole list is replaced rather than patched, so removals show up too, and an empty
        // adapter leaves an empty list.
        item.areaFileList = picAdapter.getPicItems().map {
            IdleTaskAreaPicBean().let { pic ->
                pic.mLocalUrl = it.url
                pic.areaId = item.areaId
                pic.areaName = item.areaName
                pic
            }
        }.toMutableList()
        areaAdapter.pointChangeListener?.onPointChanged()
    }

    override fun onAddClicked() {
    }

    override fun onPicDeleted(url: String) {
    }
}

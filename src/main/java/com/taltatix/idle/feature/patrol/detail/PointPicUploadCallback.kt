/*
 * Assigns the picture adapter's current items to the point's localPicList on each list change and
 * notifies the point-change listener; add clicks and deletions trigger nothing here.
 */
package com.taltatix.idle.feature.patrol.detail

import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import com.taltatix.idle.entity.response.IdleTaskPointBean

class PointPicUploadCallback(
    private val item: IdleTaskPointBean,
    private val picAdapter: WorkOrderPicAdapter,
    private val pointAdapter: PatrolPointAdapter
) : WorkOrderPicAdapter.OnPicItemChangeListener {
    override fun onPicListChanged() {
        item.localPicList = picAdapter.getPicItems()
        pointAdapter.pointChangeListener?.onPointChanged()
    }

    override fun onAddClicked() {

    }

    override fun onPicDeleted(url: String) {

    }
}

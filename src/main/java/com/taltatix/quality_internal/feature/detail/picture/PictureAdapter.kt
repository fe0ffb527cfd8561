/*
 * A WorkOrderPicAdapter whose trailing constructor arguments are fixed, and which puts the first
 * add on each instance behind a photo-mode ConfirmDialog. Later adds go straight to the parent's
 * handling.
 */
package com.taltatix.quality_internal.feature.detail.picture

import androidx.fragment.app.FragmentActivity
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import com.taltatix.quality_internal.feature.detail.dialog.ConfirmDialog
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData

class PictureAdapter(
        @get:JvmName("activityValue") val activity:FragmentActivity,
        dataList: MutableList<WorkOrderPicVideoData>,
        maxImageNum: Int,
        maxVideoNum: Int,
        canDetele: Boolean,
) : WorkOrderPicAdapter(
        activity,
        dataList,
        maxImageNum,
        maxVideoNum,
        canDetele,
        60,
        50,
        withSelectVideoImage = false,
        previewEnabled = true,
        defaultText = "照片"
) {

    // The first add asks for confirmation in a dialog before going on
    private var needConfirm = true

    override fun onAddItem(item: WorkOrderPicVideoData?) {
        if (needConfirm) {
            // The flag is cleared before the dialog appears, so if the dialog is closed without a
            // tap, that item is not added and the next add goes through without asking.
            needConfirm = false
            ConfirmDialog(true) {
                // The dialog's action calls the parent's onAddItem with the captured item, so the
                // add happens only when the confirm label is tapped.
                super.onAddItem(item)
            }.show(activity.supportFragmentManager)
        } else {
            super.onAddItem(item)
        }

    }

}

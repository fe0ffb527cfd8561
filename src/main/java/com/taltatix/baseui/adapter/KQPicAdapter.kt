package com.taltatix.baseui.adapter

import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.baseui.tag.WorkOrderPicAdapter

/**
 * The picture row of a form, given as plain picture URLs: the work-order picture adapter with
 * this argument list and picUrls as a property.
 */
class KQPicAdapter(
    act: FragmentActivity,
    urls: MutableList<String>,
    maxCount: Int,
    maxVideoCount: Int,
    deletable: Boolean,
    cellSize: Int,
    imageSize: Int,
    @DrawableRes drawableRes: Int,
    tipText: String? = null,
    isShowMobilePrompt: Boolean = false,
    isCompress: Boolean = true,
) : WorkOrderPicAdapter(
    act,
    urls.map { WorkOrderPicVideoData(it) }.toMutableList(),
    maxCount,
    maxVideoCount,
    deletable,
    cellSize,
    imageSize,
    drawableRes,
    defaultText = tipText,
) {

    interface OnPicItemChangeListener : WorkOrderPicAdapter.OnPicItemChangeListener

    /** The URLs of the pictures shown; assigning replaces them. */
    var picUrls: List<String>
        @JvmName("picUrlsValue") get() = getPicUrls()
        @JvmName("updatePicUrls") set(value) = setPicUrls(value)
}

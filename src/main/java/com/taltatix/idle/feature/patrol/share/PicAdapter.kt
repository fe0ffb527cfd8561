/*
 * Shows each picture url of the task as one list row, loading it into ivPic and opening a preview
 * of the whole list when it is tapped.
 */
package com.taltatix.idle.feature.patrol.share

import androidx.fragment.app.FragmentActivity
import app.ui.loadAnyImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.idle.R
import com.taltatix.idle.binding.ImageItemBinding
import com.pelmeza.basecore.ext.previewImages

/**
 * 巡检结果图片列表
 * @param activity 用于加载和预览图片
 */
class PicAdapter(val activity: FragmentActivity) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ImageItemBinding>>(R.layout.idle_item_share_pic) {

    /**
     * The default result image serves both while loading and on failure; the preview gets every
     * url in data and starts at this row's current layout position.
     */
    override fun convert(holder: BaseDataBindingHolder<ImageItemBinding>, item: String) {
        holder.dataBinding?.let {
            loadAnyImage(activity, item,
                it.ivPic,
                R.mipmap.ic_check_result_default,
                R.mipmap.ic_check_result_default)
            it.ivPic.setOnClickListener {
                previewImages(activity, data, holder.layoutPosition)
            }
        }
    }

}

package com.taltatix.camera.feature

import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.camera.R
import com.taltatix.camera.databinding.CameraItemBinding
import com.taltatix.camera.entity.response.LiveEquipmentListBean

import lib.ui.core.image.ImageLoader

class LiveEquipmentAdapter(val type: String = "1") :
    BaseQuickAdapter<LiveEquipmentListBean, BaseDataBindingHolder<CameraItemBinding>>(R.layout.camera_item) {
    override fun convert(holder: BaseDataBindingHolder<CameraItemBinding>, item: LiveEquipmentListBean) {
        holder.dataBinding?.apply {
            // Type "1" shows the cover: online items load picUrl with the default cover as
            // placeholder and error image, offline items show the tip instead. Type "2" hides the
            // cover; any other type only sets the names.
            if (TextUtils.equals(type, "1")) {
                mIvCover.visibility = View.VISIBLE
                if (item.isOnline) {
                    ImageLoader.loadImage(context, item.picUrl, mIvCover, R.mipmap.ic_default_cover, R.mipmap.ic_default_cover)
                    mTvOfflineTip.visibility = View.GONE
                } else {
                    mTvOfflineTip.visibility = View.VISIBLE
                }
            } else if (TextUtils.equals(type, "2")) {
                mIvCover.visibility = View.GONE
            }
            tvEquipmentName.text = item.deviceName
            tvCommunityName.text = item.communityName
        }
    }
}

/*
 * Binds each device entry to a data-bound list row, and the adapter-wide type decides whether the
 * row shows a cover image. When the cover is shown, online devices load their picture through
 * Glide and offline devices get the default cover plus an offline tip.
 */
package com.taltatix.camera.feature

import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.camera.CameraResources
import com.taltatix.camera.R
import com.taltatix.camera.databinding.CameraItemBinding
import com.taltatix.camera.entity.response.LiveEquipmentListBean

import com.bumptech.glide.Glide

/**
 * The type defaults to TYPE_1, the layout with the cover, and is fixed for the adapter's lifetime,
 * so all rows share one layout choice.
 */
class LiveEquipmentAdapter(val type: String = LiveEquipmentListActivity.TYPE_1) :
    BaseQuickAdapter<LiveEquipmentListBean, BaseDataBindingHolder<CameraItemBinding>>(CameraResources.LayoutIds.camera_item_live_equipment_list) {
    override fun convert(holder: BaseDataBindingHolder<CameraItemBinding>, item: LiveEquipmentListBean) {
        holder.dataBinding?.apply {
            if (TextUtils.equals(type, LiveEquipmentListActivity.TYPE_1)) {
                ivCover.visibility = View.VISIBLE
                if (item.isOnline()) {
                    Glide.with(context).load(item.picUrl).placeholder(R.mipmap.ic_default_cover)
                        .error(R.mipmap.ic_default_cover).into(ivCover)
                    tvOfflineTip.visibility = View.GONE
                } else {
                    // Rows are recycled, so this cancels any Glide load started while the row held
                    // an online device; otherwise that load could finish later and overwrite the
                    // default cover.
                    Glide.with(context).clear(ivCover)
                    ivCover.setImageResource(R.mipmap.ic_default_cover)
                    tvOfflineTip.visibility = View.VISIBLE
                }
            } else if (TextUtils.equals(type, LiveEquipmentListActivity.TYPE_2)) {
                ivCover.visibility = View.GONE
            }
            // Name and community are set for every type, including any type that matches neither
            // branch.
            tvEquipmentName.text = item.deviceName
            tvCommunityName.text = item.communityName
        }
    }
}

/*
 * Binds each name/count entry to one row of the overview type list. The name and count are always
 * shown, and a grey-tinted right-triangle drawable sits at the end of the name only when the
 * entry's value is non-empty.
 */
package com.pelmeza.housekeeper.main.service.useroverview

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.setCompoundDrawablesRes
import com.pelmeza.housekeeper.databinding.HouseOverviewTypeBinding
import com.pelmeza.housekeeper.entity.response.NameValueCountBean

/**
 * The constructor list is copied with toMutableList before it reaches the base adapter, so later
 * changes to `list` do not show in the rows.
 */
class OverviewTypeAdapter(val list: List<NameValueCountBean>) :
    BaseQuickAdapter<NameValueCountBean, BaseDataBindingHolder<HouseOverviewTypeBinding>>(
        R.layout.item_house_overview_type, list.toMutableList()
    ) {
    @SuppressLint("UseCompatTextViewDrawableApis")
    override fun convert(holder: BaseDataBindingHolder<HouseOverviewTypeBinding>, item: NameValueCountBean) {
        // If the holder has no data binding, the row is left unbound.
        holder.dataBinding?.apply {
            tvTypeName.text = item.name
            tvTypeCount.text = item.count
            // TextUtils.isEmpty treats both null and "" as empty, so either one takes the branch
            // with no drawable.
            if (!TextUtils.isEmpty(item.value)) {
                tvTypeName.setCompoundDrawablesRes(null, null, R.mipmap.ic_triangle_right_black, null)
                tvTypeName.compoundDrawableTintList = ColorStateList.valueOf(ContextCompat.getColor(context,R.color.color_999))
            } else {
                // The drawables are cleared explicitly because holders are recycled. Without this,
                // a row with an empty value could keep the arrow from an earlier item.
                tvTypeName.setCompoundDrawablesRes(null, null, null, null)
            }


        }
    }
}

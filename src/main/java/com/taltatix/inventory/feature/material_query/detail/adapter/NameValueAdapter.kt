/*
 * Shows each name/value pair as a text label plus a tag view whose background marks the pair as
 * selected or unselected.
 */
package com.taltatix.inventory.feature.material_query.detail.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.databinding.ItemNameValueBinding
import com.pelmeza.basecore.entity.NameAndValueBean

class NameValueAdapter:BaseQuickAdapter<NameAndValueBean, BaseDataBindingHolder<ItemNameValueBinding>>(
    AppResources.LayoutIds.nameValueItem
) {

    override fun convert(holder: BaseDataBindingHolder<ItemNameValueBinding>, item: NameAndValueBean) {
        holder.dataBinding?.let {
            it.contentText.text = item.name
            // Only a value of exactly "1" counts as selected; any other value, including null,
            // gets the unselected background.
            if (TextUtils.equals(item.value, "1")) {
                it.tagView.setBackgroundResource(AppResources.BackgroundRes.tagSelected)
            } else {
                it.tagView.setBackgroundResource(AppResources.BackgroundRes.tagUnselected)
            }
        }
    }
}

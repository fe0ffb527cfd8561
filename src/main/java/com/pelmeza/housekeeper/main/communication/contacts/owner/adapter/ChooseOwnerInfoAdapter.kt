/*
 * Binds each house-member entry into a data-bound row and fills that row's nested house list with
 * the member's house name. convert sets the binding's data and flushes it at once. It then gives
 * houseRecyclerView a fresh SimpleTextAdapter or removes its adapter, so each bound row shows only
 * the current item's house.
 */
package com.pelmeza.housekeeper.main.communication.contacts.owner.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.housekeeper.databinding.HouseMemberBindingBase
import com.pelmeza.housekeeper.entity.response.HouseMemberDetailV2Bean

/**
 * Rows inflate item_choose_owner_info. No starting list is passed here, so items reach the adapter
 * through the base class later.
 */
class ChooseOwnerInfoAdapter : BaseQuickAdapter<HouseMemberDetailV2Bean, BaseDataBindingHolder<HouseMemberBindingBase>>(R.layout.item_choose_owner_info) {
    private var expanded = false

    private fun toggleExpand(view: TextView, contentView: View, size: Int) {
        view.post { onToggle(view, contentView, size) }
    }

    //切换展开状态
    private fun onToggle(view: TextView, contentView: View, size: Int) {
        if (!expanded) {
            //展开
            view.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, R.mipmap.ic_arrow_up_blue),
                null
            )
            contentView.layoutParams.height = DensityUtil.dp2px(context, 16F * size + (size - 1) * 10)
            view.text = "收起"
            expanded = true
        } else {
            //折叠
            view.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, R.mipmap.ic_arrow_down_blue),
                null
            )
            contentView.layoutParams.height = DensityUtil.dp2px(context, 16F)
            view.text = context.getString(R.string.string_spread)
            expanded = false
        }
    }

    override fun convert(holder: BaseDataBindingHolder<HouseMemberBindingBase>, item: HouseMemberDetailV2Bean) {
        holder.dataBinding?.apply {
            data = item
            // Pushes the bound values into the views now instead of on the next frame, so the row
            // is filled before the nested list is set up below.
            executePendingBindings()

            // A non-empty name gives a one-entry list. An empty name clears houseNameList's
            // adapter.
            if (!TextUtils.isEmpty(item.houseName())){
                this.houseRecyclerView.adapter = SimpleTextAdapter(mutableListOf(item.houseName()))
            } else {
                // Needed because holders are reused. Without it, a row that earlier showed a
                // member with a house would keep showing that old name.
                this.houseRecyclerView.adapter = null
            }
        }
    }
}

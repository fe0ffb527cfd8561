/*
 * Binds each string to a text row and colors it by comparing it with chooseText. chooseText is
 * mutable, so the dialog can move the highlight and then rebind.
 */
package com.pelmeza.housekeeper.widget.dialog

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R

class ChooseTextAdapter(data: MutableList<String>, var chooseText: String) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_text_dialog_choose_item, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.mTvContent, item)
        // Every row equal to chooseText gets the accent color, so duplicate strings are
        // highlighted together. All other rows get the default color.
        if (TextUtils.equals(chooseText, item)) {
            holder.setTextColor(R.id.mTvContent, ContextCompat.getColor(context, R.color.color_FF827F))
        } else {
            holder.setTextColor(R.id.mTvContent, ContextCompat.getColor(context, R.color.color_242424))
        }
    }

}

/*
 * Binds top-level category rows, taking every visual state from the bean's isChoose flag. A chosen
 * row marks its layout and title as selected, so state-based drawables and colours can react. It
 * also shows resultLayout and draws the title in bold. Other rows hide resultLayout and use normal
 * weight. The activity changes isChoose and refreshes; this adapter only reads the flag.
 */
package com.taltatix.bulletin.feature.edit.type.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.bulletin.R
import com.taltatix.bulletin.entity.response.InformationBulletinCategoryBean

class FirstTypeAdapter(private val list: MutableList<InformationBulletinCategoryBean>) :
    BaseQuickAdapter<InformationBulletinCategoryBean, BaseViewHolder>(R.layout.item_bulletin_first_type, list) {

    fun getList() = list

    override fun convert(holder: BaseViewHolder, item: InformationBulletinCategoryBean) {
        val itemLayoutView = holder.getView<LinearLayout>(R.id.itemLayout)
        val titleView = holder.getView<TextView>(R.id.tvTitle)
        val resultLayout = holder.getView<View>(R.id.resultLayout)

        // Every bind sets both the selected and unselected look, because a recycled holder keeps
        // whatever state the previous row left.
        itemLayoutView.isSelected = item.isChoose
        titleView.isSelected = item.isChoose
        resultLayout.visibility = if (item.isChoose) View.VISIBLE else View.GONE
        if (item.isChoose) {
            titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        titleView.text = item.categoryName
    }
}

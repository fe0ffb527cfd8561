/*
 * Binds second-level category rows: the name, a remark shown only when showDesc is true, and a
 * result mark. The mark shows only when selection display is on and the bean's isChoose is set.
 * Selection display starts off, so the mark stays hidden unless a caller turns it on. The chooser
 * activity builds this adapter with its defaults: remarks shown, mark hidden.
 */
package com.taltatix.bulletin.feature.edit.type.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.bulletin.R
import com.taltatix.bulletin.entity.response.InformationBulletinCategoryBean

class SecondTypeAdapter(private val list: MutableList<InformationBulletinCategoryBean>, private val showDesc: Boolean = true) :
    BaseQuickAdapter<InformationBulletinCategoryBean, BaseViewHolder>(R.layout.item_bulletin_second_type, list) {
    private var showSelection: Boolean = false
    /**
     * The setter only stores the value and triggers no refresh, so rows already on screen change
     * only when they are next bound.
     */
    var isShowSelection: Boolean
        get() = showSelection
        set(value) {
            showSelection = value
        }

    fun getList() = list
    override fun convert(holder: BaseViewHolder, item: InformationBulletinCategoryBean) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)
        val ivResult = holder.getView<View>(R.id.ivResult)
        tvTitle.text = item.categoryName
        tvDesc.text = item.remark
        tvDesc.visibility = if (showDesc) View.VISIBLE else View.GONE
        // Both branches set visibility, because recycled holders would otherwise keep a mark from
        // an earlier row.
        if (showSelection) {
            ivResult.visibility = if (item.isChoose) View.VISIBLE else View.GONE
        } else {
            ivResult.visibility = View.GONE
        }
    }
}

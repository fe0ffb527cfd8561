/*
 * Shows search hits as rows with a name, a portrait built from the name's first character, and a
 * check flag that is hidden in single-choice mode. Payload 1 refreshes only the check flag, and
 * isAllChoose lets callers test whether every listed hit is chosen.
 */
package com.taltatix.baseui.comm.tree.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.basecore.entity.BaseTreeBean
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.UserPortraitItemBinding2

class BaseTreeSearchResultAdapter(private val singleChoose: Boolean) :
    BaseQuickAdapter<BaseTreeBean, BaseDataBindingHolder<UserPortraitItemBinding2>>(AppResources.Layout2.item_base_tree_search_result) {

    /**
     * Returns false for an empty list, so having no results never counts as all chosen. Otherwise
     * it returns true only if every item's isChoose is set, stopping at the first unchosen item.
     */
    fun isAllChoose(): Boolean {
        if (data.isEmpty()) {
            return false
        }
        data.forEach {
            if (!it.isChoose) {
                return false
            }
        }
        return true
    }

    override fun convert(
        holder: BaseDataBindingHolder<UserPortraitItemBinding2>,
        item: BaseTreeBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Payload 1 reapplies only checkFlagIcon's selected state from isChoose; the other row
        // views are left as they are.
        payloads.forEach {
            if (it == 1) {
                holder.dataBinding?.checkFlagIcon?.apply {
                    isSelected = item.isChoose
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<UserPortraitItemBinding2>, item: BaseTreeBean) {
        holder.dataBinding?.run {
            checkFlagIcon.visibility = if (singleChoose) View.GONE else View.VISIBLE
            userNameText.text = item.nameShow()
            //设置默认图
            val name = item.nameShow()
            if (!TextUtils.isEmpty(name)) {
                // The portrait gets only the first character, so "Wang" passes "W". An empty name
                // passes an empty string instead, because subSequence(0, 1) would throw on it.
                userPortrait.loadPortrait(null, name.subSequence(0, 1).toString(), null)
            } else {
                userPortrait.loadPortrait(null, "", null)
            }
            checkFlagIcon?.apply {
                isSelected = item.isChoose
            }
            // The department line is hidden for every row in this list.
            deptNameText.visibility = View.GONE
        }
    }
}

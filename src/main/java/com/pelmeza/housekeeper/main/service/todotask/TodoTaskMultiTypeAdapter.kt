/*
 * Shows a list that picks a layout for each row from its itemType, with three layouts registered
 * for types 1 to 3. In convert, each type gets a rounded, tinted background on its icon, and type
 * 1 also gets one on its description. Colors are parsed as #AARRGGBB; for example, "#33ACFF94" has
 * an alpha of 0x33, about 20% opacity.
 */
package com.pelmeza.housekeeper.main.service.todotask

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.view.View
import com.pelmeza.basecore.ext.setRoundBackground
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.response.MyTodoTaskResponse1

class TodoTaskMultiTypeAdapter(data: MutableList<MyTodoTaskResponse1>) :
    BaseMultiItemQuickAdapter<MyTodoTaskResponse1, BaseViewHolder>(data) {

    /**
     * These keys must match the values itemType returns, because the base adapter chooses the
     * layout by that value.
     */
    init {
        addItemType(1,R.layout.item_my_todo_report_problem)
        addItemType(2,R.layout.item_my_todo_check_task)
        addItemType(3,R.layout.item_my_todo_rectification_task)
    }

    private fun applyReportStyle(holder: BaseViewHolder, response: MyTodoTaskResponse1) {
        holder.getView<ImageView>(R.id.mIvTaskImage).setViewRoundBg(
            cornerRadius = 8,
            color = Color.parseColor("#33ACFF94")
        )
        holder.getView<TextView>(R.id.mTvOrderDesc).setViewRoundBg(
            cornerRadius = 5,
            color = Color.parseColor("#F7F9FA")
        )
    }

    /**
     * The only difference from the other two styles is the icon tint.
     */
    private fun applyCheckStyle(holder: BaseViewHolder, response: MyTodoTaskResponse1) {
        holder.getView<ImageView>(R.id.mIvTaskImage).setViewRoundBg(
            cornerRadius = 8,
            color = Color.parseColor("#33AEC8FF")
        )
    }

    private fun applyCorrectStyle(holder: BaseViewHolder, response: MyTodoTaskResponse1) {
        holder.getView<ImageView>(R.id.mIvTaskImage).setViewRoundBg(
            cornerRadius = 8,
            color = Color.parseColor("#33ACFF94")
        )
    }

    override fun convert(holder: BaseViewHolder, item: MyTodoTaskResponse1) {
        // There is no else branch, so rows of any other itemType get no styling here.
        when (item.itemType) {
            1 -> applyReportStyle(holder, item)
            2 -> applyCheckStyle(holder, item)
            3 -> applyCorrectStyle(holder, item)
        }
    }

}

/**
 * This extension is private to the file and only reorders its arguments into
 * setRoundBackground(color, cornerRadius).
 */
private fun View.setViewRoundBg(cornerRadius: Int, color: Int) = setRoundBackground(color, cornerRadius)

package com.taltatix.baseui.widget.dialog

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import com.blankj.utilcode.util.h1
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.PickerSheetBinding
import e.e.a.c.a.r
import e.j.a.i_2

/**
 * Centered picker; tapping an item reports its position and text, then dismisses.
 */
class ListDialog(
    val title: String,
    val itemList: MutableList<String>,
    val itemSelectListener: ItemSelectListener? = null,
) : BaseBindingBottomDialog<PickerSheetBinding>() {
    constructor() : this("", mutableListOf())

    override fun getLayoutRes(): Int = AppResources.Layout2.picker_sheet

    override fun bindView(v: View) {
        with(mViewBinding) {
            this.title.text = this@ListDialog.title
            // Without existing params, falls back to match_parent width and wrap_content height.
            val lp = recyclerView.layoutParams as LinearLayout.LayoutParams? ?: LinearLayout.LayoutParams(-1, -2)
            // Height shows at most three rows of h1.b(55f): 2 items give 2 rows, 5 items give 3
            // rows with the rest scrolling, 0 items give height 0.
            if (itemList.size < 3) {
                lp.height = h1.b(55f) * itemList.size
            } else {
                lp.height = h1.b(55f) * 3
            }
            recyclerView.layoutParams = lp
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The adapter gets a copy, so later changes to itemList are not shown.
            val adapter = ItemAdapter(itemList.toMutableList())
            adapter.setOnItemClickListener { _, _, position ->
                itemSelectListener?.onItemSelected(position, adapter.data[position])
                dismissAllowingStateLoss()
            }
            recyclerView.adapter = adapter
            val divider =
                i_2.b(requireContext()).d(AppResources.Colors.list_divider).u(1)
            divider.b().a(recyclerView)
            cancel.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getWidth(): Int = ScreenUtils.screenWidth - h1.b(30f)

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float = 0.55f

    interface ItemSelectListener {
        fun onItemSelected(position: Int, item: String)
    }

    private class ItemAdapter(items: MutableList<String>) :
        r<String, BaseViewHolder>(AppResources.Layout2.item_picker_sheet, items) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(AppResources.Id.mTvItem, item)
        }
    }
}

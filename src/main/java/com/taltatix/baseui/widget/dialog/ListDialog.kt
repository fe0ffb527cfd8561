/*
 * A centered picker dialog that lists strings under a title and dismisses once a row is tapped. It
 * sizes its list to at most three rows and feeds a private copy of the items to a quick adapter. A
 * tap reports the row's position and text to the optional listener. The cancel button dismisses
 * without reporting anything.
 */
package com.taltatix.baseui.widget.dialog

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.PickerSheetBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fondesa.recyclerviewdivider.dividerBuilder

class ListDialog(
    val title: String,
    val itemList: MutableList<String>,
    val itemSelectListener: ItemSelectListener? = null,
) : BaseBindingBottomDialog<PickerSheetBinding>() {
    /**
     * The no-argument form gives an empty title and an empty list, so the list height computes to
     * 0.
     */
    constructor() : this("", mutableListOf())

    override fun getLayoutRes(): Int = AppResources.Layout2.picker_sheet

    override fun bindView(v: View) {
        with(mViewBinding) {
            this.title.text = this@ListDialog.title
            // If the view has no layout params, it falls back to -1 and -2, the standard
            // match-parent width and wrap-content height; only the height is overwritten below.
            val lp = recyclerView.layoutParams as LinearLayout.LayoutParams? ?: LinearLayout.LayoutParams(-1, -2)
            // Height shows at most three rows of SizeUtils.dp2px(55f): 2 items give 2 rows, 5 items give 3
            // rows with the rest scrolling, 0 items give height 0.
            if (itemList.size < 3) {
                lp.height = SizeUtils.dp2px(55f) * itemList.size
            } else {
                lp.height = SizeUtils.dp2px(55f) * 3
            }
            recyclerView.layoutParams = lp
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // toMutableList copies the list, so later changes to itemList do not reach an adapter
            // that is already bound.
            val adapter = ItemAdapter(itemList.toMutableList())
            adapter.setOnItemClickListener { _, _, position ->
                itemSelectListener?.onItemSelected(position, adapter.data[position])
                dismissAllowingStateLoss()
            }
            recyclerView.adapter = adapter
            val divider =
                requireContext().dividerBuilder().colorRes(AppResources.Colors.list_divider).size(1)
            divider.build().addTo(recyclerView)
            cancel.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The dialog leaves 15 dp on each side: on a 1080 px screen at density 3, 1080 − 90 = 990 px.
     */
    override fun getWidth(): Int = ScreenUtils.screenWidth - SizeUtils.dp2px(30f)

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float = 0.55f

    /**
     * Called at most once per dialog, because the tap that triggers it also dismisses the dialog.
     */
    interface ItemSelectListener {
        fun onItemSelected(position: Int, item: String)
    }

    private class ItemAdapter(items: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(AppResources.Layout2.item_picker_sheet, items) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(AppResources.Id.mTvItem, item)
        }
    }
}

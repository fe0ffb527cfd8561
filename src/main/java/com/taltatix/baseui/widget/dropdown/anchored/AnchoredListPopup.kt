/*
 * Opens a list popup centred horizontally above an anchor view and reports taps through
 * ItemClickListener. show estimates the popup height from the row count, places the window using
 * the anchor's screen coordinates, and only then attaches a NameAndValueAdapter. As a result, the
 * rows are filled after the window is already showing. A tap passes the view, index and bean to
 * onItemClick and then closes the window, which calls onDismiss.
 */
package com.taltatix.baseui.widget.dropdown.anchored

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.baseui.widget.NameAndValueAdapter
import com.taltatix.baseui.widget.ScrollControlLinearLayoutManger
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.baseui.AppResources
import com.fondesa.recyclerviewdivider.dividerBuilder
import app.ui.setItemClickListener

/**
 * 传入 anchorView 的view来指定控件在哪个view上方 作为popupWindow 锚点
 * yOffset 纠正偏移的距离
 */
class AnchoredListPopup(
    val context: Context,
    var anchorView: View,
    val listData: List<NameAndValueBean>,
    val listener: ItemClickListener? = null
) {

    fun show(yOffset: Int = 0) {
        if (listData.isEmpty()) {
            return
        }

        val layoutView = LayoutInflater.from(context)
            .inflate(AppResources.Layout2.popup_anchored_list, null, false)
        // This width is only used to centre the window over the anchor. The window itself is
        // created with WRAP_CONTENT width.
        val popupWidth= SizeUtils.dp2px(92f)

        // Heights are used only to place the window above the anchor, since the window itself
        // wraps its content. For example, three rows give SizeUtils.dp2px(135), and a single row gives
        // SizeUtils.dp2px(45) + 45.
        val listHeight=SizeUtils.dp2px((listData.size*45).toFloat())
        val popupHeight = if (listData.size == 1) {
            listHeight + 45
        } else listHeight

        val baseRecyclerView: RecyclerView = layoutView.findViewById(AppResources.Id.recyclerView)
        baseRecyclerView.layoutManager = ScrollControlLinearLayoutManger(context, false)
        context.dividerBuilder()
            .size(1, 1)
            .color(ContextCompat.getColor(context, AppResources.Color.divider_color))
            .build()
            .addTo(baseRecyclerView)
        val mPopupWindow = PopupWindow(layoutView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mPopupWindow.isOutsideTouchable = true
        mPopupWindow.isFocusable = true
        mPopupWindow.setOnDismissListener { listener?.onDismiss() }
        // An empty BitmapDrawable gives the window a background object that draws nothing visible.
        val drawable = BitmapDrawable()
        mPopupWindow.setBackgroundDrawable(drawable)
        //计算
        val location = IntArray(2)
        // Example: if the anchor's screen x is 300, its width is 200 and popupWidth came out as
        // 276 px, the left edge is 300 + 100 - 138 = 262. The top is the anchor's screen y minus
        // popupHeight minus yOffset, so a larger yOffset lifts the window higher.
        anchorView.getLocationOnScreen(location)
        //弹窗水平居中显示在锚点上方
        mPopupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY,
            location[0]+anchorView.width/2-popupWidth/2,
            location[1] - popupHeight - yOffset)

        // The adapter gets a copy, while the click handler reads listData, so a position indexes
        // the original list.
        val adapter = NameAndValueAdapter(listData.toMutableList())
        adapter.setItemClickListener { _, view, position ->
            val nameAndValueBean = listData[position]
            listener?.onItemClick(view, position, nameAndValueBean)
            // onItemClick runs before dismiss, so the listener sees the tap before its onDismiss
            // callback.
            mPopupWindow.dismiss()
        }
        baseRecyclerView.adapter = adapter
    }


    /**
     * popupWindow 的相关点击监听
     */
    interface ItemClickListener {
        /**
         * 点击条目
         */
        fun onItemClick(
            view: View,
            index: Int,
            value: NameAndValueBean
        )

        /**
         * 消失
         */
        fun onDismiss()
    }
}

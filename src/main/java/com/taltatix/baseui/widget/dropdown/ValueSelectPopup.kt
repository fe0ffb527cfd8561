/*
 * Shows a fixed-width drop-down list under an anchor view and reports the chosen NameAndValueBean
 * to a SelectionListener. show marks the bean whose value equals checkedValue, fills a
 * RecyclerView through NameValueAdapter over those same beans, and opens a PopupWindow below the
 * anchor. A row tap closes the window before the selection reaches the listener. When the window
 * closes, whether from a tap, a touch outside it or dismissPopup, listener.onDismiss is called.
 */
package com.taltatix.baseui.widget.dropdown

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.baseui.AppResources
import com.fondesa.recyclerviewdivider.dividerBuilder

/**
 * 自定义的WrapContent的弹窗
 */
class ValueSelectPopup(
    var context: Context,
    var anchor: View,
    var list: List<NameAndValueBean>,
    //用checkState来记录选中的item 这个值 需要是item的value值
    var checkedValue: String? = null,
    var listener: SelectionListener? = null
) : OnItemClickListener {

    /**
     * Set by show and set back to null by dismissPopup after it closes a window that is showing.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * 隐藏
     */
    fun dismissPopup() {
        popupWindow?.let {
            if (it.isShowing) {
                it.dismiss()
                popupWindow = null
            }
        }
    }


    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Dismissing first fires the window's dismiss listener, so listener.onDismiss runs before
        // onItemSelected for a tapped row.
        dismissPopup()
        listener?.onItemSelected(list[position])
    }


    interface SelectionListener {
        fun onItemSelected(item: NameAndValueBean)
        fun onDismiss()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun show(yOffset: Int = 10) {

        if (list.isEmpty()) {
            return
        }

        //先复位
        list.forEach {
            // This writes into the caller's beans, and every bean is rewritten, so a mark left by
            // an earlier show is cleared unless that value still matches; TextUtils.equals treats
            // two nulls as equal, so a null checkedValue checks beans whose value is null.
            it.checkState = TextUtils.equals(it.value, checkedValue)
        }

        val contentView = LayoutInflater.from(context).inflate(AppResources.Layout2.view_common_recycler, null, false)
        val recyclerView: RecyclerView = contentView.findViewById(AppResources.Id.mRecyclerView)
        val adapter = NameValueAdapter(list)

        recyclerView.context.dividerBuilder()
            .size(1, 0)
            .colorRes(AppResources.Color.divider_color)
            .build()
            .addTo(recyclerView)

        recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
            adapter.setOnItemClickListener(this)
        }
        // Closes a window still open from an earlier show, which also fires that window's
        // onDismiss callback, before the new window replaces it.
        dismissPopup()
        // The width is fixed at 85dp converted to pixels, and the height follows the rows.
        popupWindow = PopupWindow(contentView, SizeUtils.dp2px(85f), ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow?.setOnDismissListener {
            listener?.onDismiss()
        }
        popupWindow?.setBackgroundDrawable(context.resources.getDrawable(AppResources.Color.popup_background))
        popupWindow?.isOutsideTouchable = true
        popupWindow?.showAsDropDown(anchor, 0, yOffset)
    }


}

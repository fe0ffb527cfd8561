/*
 * Builder collects the items and the listener, and its show() makes the menu from a copy of them
 * and shows it at once. show() lays out a TextView per item in a horizontal row, centres the row
 * on x with its bottom at y, and shows it in a focusable PopupWindow. Every way the window closes
 * calls the listener's dismiss(), so an item tap reports dismiss() before onItemClick.
 */
package com.pelmeza.im_uikit.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A row of text actions shown above a point of the screen (a long-pressed message). A tap on an
 * entry closes the menu and reports the entry's text and position.
 */
class PopupMenu private constructor(
    private val context: Context,
    private val parent: View,
    private val x: Int,
    private val y: Int,
    private val menuItems: List<PopupMenuItem>,
    private val listener: PopupMenuListener?,
) {

    interface PopupMenuListener {
        fun onItemClick(item: String, position: Int)

        fun dismiss()
    }

    class Builder(
        private val context: Context,
        private val parent: View,
        private val x: Int,
        private val y: Int,
    ) {
        private val menuItems = mutableListOf<PopupMenuItem>()
        private var listener: PopupMenuListener? = null

        fun addItem(item: PopupMenuItem): Builder {
            menuItems.add(item)
            return this
        }

        fun setListener(listener: PopupMenuListener): Builder {
            this.listener = listener
            return this
        }

        /**
         * The copy keeps later addItem calls off a menu already shown.
         */
        fun show(): PopupMenu = PopupMenu(context, parent, x, y, menuItems.toList(), listener).also { it.show() }
    }

    private var window: PopupWindow? = null

    fun show() {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(Color.parseColor("#CC000000"))
        }
        // Focusable, so Back closes it.
        val popup = PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        menuItems.forEachIndexed { position, item ->
            row.addView(TextView(context).apply {
                text = item.text
                setTextColor(Color.WHITE)
                setPadding(32, 20, 32, 20)
                setOnClickListener {
                    popup.dismiss()
                    listener?.onItemClick(item.text, position)
                }
            })
        }
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.setOnDismissListener { listener?.dismiss() }
        // Measured before showing, as the position needs the row's size.
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // With x 500, width 300, y 100 and height 120, the row goes to left 350 and top 0, clamped
        // from -20.
        popup.showAtLocation(parent, Gravity.NO_GRAVITY, x - row.measuredWidth / 2, maxOf(y - row.measuredHeight, 0))
        window = popup
    }

    fun dismiss() {
        // Also fires the dismiss listener, so the listener's dismiss() runs here too.
        window?.dismiss()
        window = null
    }
}

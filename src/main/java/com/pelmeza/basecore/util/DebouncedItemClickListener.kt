/*
 * Forwards a BaseQuickAdapter child click to onItemClick only if more than 500 ms have passed
 * since the last forwarded click. One lastClickTime is shared by every item that uses the same
 * listener instance.
 */
package com.pelmeza.basecore.util

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/**
 * 描述：防抖 Item 点击监听器
 */
abstract class DebouncedItemClickListener : OnItemChildClickListener {

    var lastClickTime: Long = 0


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime > 500) {
            // Only forwarded clicks reset the window, so dropped clicks do not extend it.
            lastClickTime = currentTimeMillis
            onItemClick(adapter, view, position)
        }
    }


    abstract fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

}

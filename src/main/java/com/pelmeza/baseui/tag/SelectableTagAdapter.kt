/*
 * Adapts a list of strings for a FlowLayout tag view by inflating one TextView per tag. The base
 * TagAdapter keeps the selection state, and both overrides call super first before reporting the
 * position with true or false to the optional listener.
 */
package com.pelmeza.baseui.tag

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.pelmeza.baseui.AppResources
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SelectableTagAdapter(list: MutableList<String>, var mLayoutInflater: LayoutInflater, val selectionListener: SelectionListener? = null) : TagAdapter<String>(list) {
    override fun onSelected(position: Int, view: View?) {
        super.onSelected(position, view)
        selectionListener?.onItemSelectedChanged(position, true)
    }

    override fun unSelected(position: Int, view: View?) {
        super.unSelected(position, view)
        selectionListener?.onItemSelectedChanged(position, false)
    }

    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
        // The tag layout's root must be a TextView or this cast throws. Passing false for
        // attachToRoot leaves it to FlowLayout to add the view.
        return (mLayoutInflater.inflate(AppResources.Layout2.tagItem, parent, false) as TextView).also { it.text = t }
    }

    /**
     * 列表项目被选中或者取消
     */
    interface SelectionListener {
        fun onItemSelectedChanged(position: Int, isSelected: Boolean)
    }
}

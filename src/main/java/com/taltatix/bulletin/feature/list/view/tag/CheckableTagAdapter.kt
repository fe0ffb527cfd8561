/*
 * Adapter for a flow layout of string tags. Each tag is shown in a TextView inflated from
 * item_tag1. Selection changes are reported to an optional listener with the tag's position and
 * its new checked state.
 */
package com.taltatix.bulletin.feature.list.view.tag

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.taltatix.bulletin.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class CheckableTagAdapter(
    list: MutableList<String>,
    var mLayoutInflater: LayoutInflater,
    val tagListener: OnTagCheckedListener? = null
) : TagAdapter<String>(list) {

    override fun onSelected(position: Int, view: View?) {
        // The base handling runs before the listener is told. With no listener, only the base
        // behaviour happens.
        super.onSelected(position, view)
        tagListener?.onTagChecked(position, true)
    }

    override fun unSelected(position: Int, view: View?) {
        super.unSelected(position, view)
        tagListener?.onTagChecked(position, false)
    }

    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
        // The root of item_tag1 must be a TextView, or this cast throws.
        val tv = mLayoutInflater.inflate(R.layout.item_tag1, parent, false)
                as TextView
        tv.text = t
        return tv
    }

    interface OnTagCheckedListener {
        fun onTagChecked(position: Int, isChecked: Boolean)
    }
}

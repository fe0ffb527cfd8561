/*
 * Shows plain strings as tags in a FlowLayout and reports each selection change to an optional
 * OnTagCheckedListener, with the tag position and a checked flag. Every tag is inflated from
 * item_string_tag, whose root must be a TextView for the cast in getView.
 */
package com.taltatix.business_opportunity.feature.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.taltatix.business_opportunity.R2
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class StringTagAdapter(list: List<String>, var mLayoutInflater: LayoutInflater, val listener: OnTagCheckedListener? = null) : TagAdapter<String>(list) {

    override fun onSelected(position: Int, view: View?) {
        // The superclass handler runs first and the listener then receives true. unSelected does
        // the same with false.
        super.onSelected(position, view)
        if (listener != null) {
            listener.onChecked(position, true)
        }
    }

    override fun unSelected(position: Int, view: View?) {
        super.unSelected(position, view)
        if (listener != null) {
            listener.onChecked(position, false)
        }
    }

    override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
        val tv = mLayoutInflater.inflate(R2.Layout2.item_string_tag, parent, false) as TextView
        tv.text = s
        return tv
    }

    interface OnTagCheckedListener {
        fun onChecked(position: Int, checked: Boolean)
    }
}

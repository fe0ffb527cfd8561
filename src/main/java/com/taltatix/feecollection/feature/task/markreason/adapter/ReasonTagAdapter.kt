/*
 * Adapts a list of reason strings to a flow-layout tag group by inflating one TextView per entry,
 * and reports each selection change to an optional listener after the base TagAdapter has handled
 * it.
 */
package com.taltatix.feecollection.feature.task.markreason.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.taltatix.feecollection.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class ReasonTagAdapter(list: List<String>, var mLayoutInflater: LayoutInflater, val listener: ReasonSelectListener? = null, var selectable: Boolean = true) : TagAdapter<String>(list) {

    override fun onSelected(position: Int, view: View?) {
        super.onSelected(position, view)
        // The true/false flag lets one listener method report both selecting and unselecting, and
        // a null listener turns the callback into a no-op.
        listener?.onSelectChanged(position, true)
    }

    override fun unSelected(position: Int, view: View?) {
        super.unSelected(position, view)
        listener?.onSelectChanged(position, false)
    }

    override fun getView(parent: FlowLayout?, position: Int, item: String?): View {
        val tagView = mLayoutInflater.inflate(R.layout.item_mark_reason_tag, parent, false) as TextView
        tagView.text = item
        return tagView
    }

    interface ReasonSelectListener {
        fun onSelectChanged(position: Int, selected: Boolean)
    }
}

/*
 * Supplies flow-layout tag views by inflating tag_item as a TextView for each string and setting
 * its text to that string.
 */
package com.taltatix.engineering.tag

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.taltatix.engineering.R2
import com.zhy.view.flowlayout.FlowLayout

class TagAdapter(val act: Activity, types: List<String>) : com.taltatix.baseui.widget.flowlayout.TagAdapter<String>(types) {

    override fun getView(parent: FlowLayout?, position: Int, item: String?): View {
        // A null item leaves the text empty; the view is returned unattached for the flow layout
        // to add.
        return (act.layoutInflater.inflate(R2.layout.tag_item, parent, false) as TextView).apply {
            text = item
        }
    }

}

/*
 * Supplies views for a flow layout of string tags: each tag is a TextView inflated from
 * selectable_tag_item showing its string.
 */
package com.taltatix.engineering.tag

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.taltatix.engineering.R2
import com.zhy.view.flowlayout.FlowLayout

class SelectableTagAdapter(val act: Activity, types: List<String>) : com.taltatix.baseui.widget.flowlayout.TagAdapter<String>(types) {

    var selectable = true

    override fun getView(parent: FlowLayout?, position: Int, item: String?): View {
        // attachToRoot is false because the flow layout adds the view itself; the cast requires
        // the layout's root to be a TextView.
        return (act.layoutInflater.inflate(R2.layout.selectable_tag_item, parent, false) as TextView).apply {
            text = item
        }
    }

}

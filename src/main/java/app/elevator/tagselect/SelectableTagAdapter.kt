/*
 * Supplies FlowLayout tag views for a list of strings. It inflates item_tag_selectable as a
 * TextView for each tag and sets its text, and it also exposes a mutable selectable flag that is
 * true by default.
 */
package app.elevator.tagselect

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.zhy.view.flowlayout.TagAdapter
import com.pelmeza.elevator.ElevatorRes
import com.zhy.view.flowlayout.FlowLayout

/**
 * 每个标签是一个 TextView 的 [TagAdapter]，额外带一个 [selectable] 开关。
 */
class SelectableTagAdapter(
    val activity: Activity,
    types: MutableList<String>,
) : TagAdapter<String>(types) {

    var selectable: Boolean = true

    override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
        val tv = activity.layoutInflater.inflate(ElevatorRes.layout.item_tag_selectable, parent, false) as TextView
        tv.text = s
        return tv
    }
}

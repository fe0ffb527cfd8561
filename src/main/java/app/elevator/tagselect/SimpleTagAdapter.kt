/*
 * Supplies FlowLayout tag views for a list of strings. getView inflates item_tag as a TextView
 * with attachToRoot false, sets the tag text, and returns the view for the layout to place.
 */
package app.elevator.tagselect

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.zhy.view.flowlayout.TagAdapter
import com.pelmeza.elevator.ElevatorRes
import com.zhy.view.flowlayout.FlowLayout

/**
 * [TagAdapter] 的最简实现：每个标签就是一个用 [ElevatorRes.layout.item_tag] 布局的 TextView。
 */
class SimpleTagAdapter(
    val activity: Activity,
    types: MutableList<String>,
) : TagAdapter<String>(types) {

    override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
        val tv = activity.layoutInflater.inflate(ElevatorRes.layout.item_tag, parent, false) as TextView
        tv.text = s
        return tv
    }
}

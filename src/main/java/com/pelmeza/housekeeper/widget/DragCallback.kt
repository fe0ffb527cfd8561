package com.pelmeza.housekeeper.widget

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.Collections

/**
 * Long-press drag for a grid or list backed by a BaseQuickAdapter (the home-menu editor): the
 * dragged item moves in any direction and the adapter's data list is reordered with it. Swiping
 * is off.
 */
class DragCallback(
    private val context: Context,
    private val adapter: BaseQuickAdapter<*, *>
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        val data = adapter.data
        if (from !in data.indices || to !in data.indices) return false
        if (from < to) {
            for (i in from until to) Collections.swap(data, i, i + 1)
        } else {
            for (i in from downTo to + 1) Collections.swap(data, i, i - 1)
        }
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun isLongPressDragEnabled(): Boolean = true
}

/*
 * Shows a list of line groups, each with a nested list of standard items handled by
 * StandardItemAdapter. Every bind builds a fresh child adapter and stores it in childAdapters
 * under the holder's layout position. Taps on a child's choose_layout go up through
 * onChildItemChooseUser as a pair of group position and child index. Callers later pass that same
 * pair to refreshChildItem to redraw only that one child row.
 */
package com.taltatix.quality.feature.confirm.v2

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality.R
import com.taltatix.quality.databinding.LineGroupBinding2
import com.taltatix.quality.entity.response.QualityTaskLineItemBean

class LineItemAdapter(
    val act: FragmentActivity,
    val onChildItemChooseUser: (lineIndex: Int, standardIndex: Int
    ) -> Unit
) :
    BaseQuickAdapter<QualityTaskLineItemBean, BaseDataBindingHolder<LineGroupBinding2>>(R.layout.line_group) {

    init {
        addChildClickViewIds(R.id.recycler_view)
    }

    /**
     * Maps an outer layout position to the child adapter last bound there. Each rebind overwrites
     * the entry, so lookups always reach the adapter currently attached to that position.
     */
    private val childAdapters = hashMapOf<Int, StandardItemAdapter>()

    private fun handleChildClick(
        holder: BaseDataBindingHolder<LineGroupBinding2>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        when (view.id) {
            // Passes the outer holder's layoutPosition as the line index and the child adapter's
            // position as the standard index. For example, a tap on the third child of the second
            // group sends (1, 2).
            R.id.choose_layout -> onChildItemChooseUser.invoke(holder.layoutPosition, i)
        }

    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<LineGroupBinding2>,
        item: QualityTaskLineItemBean
    ) {
        holder.dataBinding?.let {
            it.lineNameTv.text = item.lineName
            val children = it.recyclerView
            // Gives every bind its own layout manager and child adapter, so recycled holders never
            // keep an earlier group's items.
            children.layoutManager = LinearLayoutManager(children.context)
            val childAdapter = StandardItemAdapter(act)
            children.adapter = childAdapter
            childAdapters[holder.layoutPosition] = childAdapter
            childAdapter.setOnItemChildClickListener { adapter, view, i ->
                handleChildClick(holder, adapter, view, i)
            }
            childAdapter.setList(item.standardItemVos)
        }
    }

    /**
     * 整改人选择二级列表单项变化
     */
    fun refreshChildItem(lineIndex: Int, standardIndex: Int) {
        try {
            // The payload 1 makes StandardItemAdapter run its payload convert, which redraws only
            // the correction user and deadline. An unknown lineIndex skips the call, and any
            // exception thrown during the update is printed, not rethrown.
            childAdapters[lineIndex]?.notifyItemChanged(standardIndex, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

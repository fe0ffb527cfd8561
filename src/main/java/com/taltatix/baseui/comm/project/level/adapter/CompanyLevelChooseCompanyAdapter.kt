/*
 * Binds the company rows of a multi-level choose list. Each row shows a name, a choose flag and a
 * collapsible nested list of its children, which CompanyLevelChooseZqAdapter renders. A full bind
 * builds a new child adapter for the row, stores it in itemAdapterMap under the row's layout
 * position, and gives it a proxy listener so that a change inside the child list repaints this
 * row's flag. Tapping the select area toggles the item's choice, refreshes the children and then
 * notifies listener. Partial binds with payload 1 or -2 only repaint flags, and -2 also pushes the
 * refresh down to the child rows.
 */
package com.taltatix.baseui.comm.project.level.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.setClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.baseui.comm.project.level.listener.CompanyLevelChooseChangeListener
import com.taltatix.baseui.comm.project.level.listener.CompanyLevelChooseChangeListenerProxy
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.CompanySelectBinding
import com.pelmeza.basecore.entity.KQAppCheckBean
import com.pelmeza.basecore.entity.response.CompanyLevelChooseBean
import com.pelmeza.basecore.util.BillChooseHelper

/**
 * The listener hears check changes from this level directly, and from the child lists through
 * per-row proxies.
 */
class CompanyLevelChooseCompanyAdapter(val listener: CompanyLevelChooseChangeListener) : BaseQuickAdapter<CompanyLevelChooseBean, BaseDataBindingHolder<CompanySelectBinding>>(AppResources.Layout2.item_company_level_choose_company) {

    /**
     * Holds child adapters keyed by the layout position the row had at its last full bind; a later
     * full bind at the same position replaces the entry.
     */
    private val itemAdapterMap = hashMapOf<Int, CompanyLevelChooseZqAdapter>()

    /**
     * When expanded, the child list is shown and the arrow sits at 0°. When collapsed, the list is
     * GONE, so it takes no space, and the arrow turns to 180°.
     */
    private fun initOpenState(holder: BaseDataBindingHolder<CompanySelectBinding>, item: CompanyLevelChooseBean) {
        holder.dataBinding?.let {
            if (item.isOpen) {
                it.recyclerView.visibility = View.VISIBLE
                it.ivArrow.rotation = 0f
            } else {
                it.recyclerView.visibility = View.GONE
                it.ivArrow.rotation = 180f
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<CompanySelectBinding>, item: CompanyLevelChooseBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        holder.dataBinding?.apply {
            // The payload path does not rebind, so the child adapter and click listeners from the
            // last full bind stay in place.
            if (payloads.isNotEmpty()) {
                payloads.forEach {
                    // 1: 刷新自身选中状态; -2: 同时刷新子列表
                    when (it) {
                        1 -> {
                            BillChooseHelper.updateChooseFlag(ivChooseFlag, item)
                        }
                        -2 -> {
                            BillChooseHelper.updateChooseFlag(ivChooseFlag, item)
                            // Sends payload -2 to the rows of the child adapters found in
                            // itemAdapterMap, so their flags follow this row's choice without a
                            // full rebind.
                            itemAdapterMap.keys.forEachIndexed { i, _ ->
                                itemAdapterMap[i]?.data?.forEachIndexed { index1, _ ->
                                    itemAdapterMap[i]?.notifyItemChanged(index1, -2)
                                }
                            }
                        }
                    }
                }
            } else {
                convert(holder, item)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseDataBindingHolder<CompanySelectBinding>, item: CompanyLevelChooseBean) {
        // Stops this holder from being reused for other positions, so the nested RecyclerView and
        // its stored adapter stay tied to this one row.
        holder.setIsRecyclable(false)
        holder.dataBinding?.apply {
            tvCompanyName.text = item.name
            llTopView.setClickListener {
                // The expanded state is kept on the item, so the next full bind restores it.
                item.isOpen = !item.isOpen
                initOpenState(holder, item)
            }

            initOpenState(holder, item)
            recyclerView.visibility = if (item.isOpen) View.VISIBLE else View.GONE
            // When a child's check changes, this row's flag is repainted first with payload 1, and
            // then the proxy's own handling runs.
            val proxyListener = object : CompanyLevelChooseChangeListenerProxy(listener) {
                override fun onItemCheckChange() {
                    this@CompanyLevelChooseCompanyAdapter.notifyItemChanged(holder.layoutPosition, 1)
                    super.onItemCheckChange()
                }
            }
            val itemAdapter = CompanyLevelChooseZqAdapter(proxyListener)
            itemAdapterMap[holder.layoutPosition] = itemAdapter
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = itemAdapter
            }
            itemAdapter.setList(item.children)
            BillChooseHelper.updateChooseFlag(ivChooseFlag, item)
            llSelect.setClickListener {
                // The steps run in this order: toggle the choice, apply it through KQAppCheckBean,
                // redraw the children, repaint this row, and notify the listener last so it sees
                // the settled state.
                item.isChoose = !item.isChoose//取反
                KQAppCheckBean.setItemChooseState(item.isChoose, item)
                itemAdapter.notifyDataSetChanged()
                this@CompanyLevelChooseCompanyAdapter.notifyItemChanged(holder.layoutPosition, 1)
                listener.onItemCheckChange()
            }
        }
    }
}

/*
 * Binds the middle level of the choose list. Each row has a name, a choose flag, an arrow and a
 * collapsible list of project rows, which CompanyLevelChooseProjectAdapter renders. On a full bind
 * the row gets its own project adapter, filled from item.children and stored in itemAdapterMap by
 * layout position. A proxy listener repaints the row when one of its projects is ticked. Choosing
 * the row itself toggles isChoose, hands it to KQAppCheckBean, refreshes every project row and
 * reports to listener. Payloads 1 and -2 repaint the flag in place, and -2 also forwards the
 * refresh to the project rows.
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
import com.pelmeza.baseui.binding.PqSelectBinding
import com.pelmeza.basecore.entity.KQAppCheckBean
import com.pelmeza.basecore.entity.response.CompanyLevelChooseBean
import com.pelmeza.basecore.util.BillChooseHelper

class CompanyLevelChoosePqAdapter(val listener: CompanyLevelChooseChangeListener) : BaseQuickAdapter<CompanyLevelChooseBean, BaseDataBindingHolder<PqSelectBinding>>(AppResources.Layout2.item_company_level_choose_pq) {

    /**
     * Maps a row's layout position at its last full bind to that row's project adapter; the -2
     * payload reads it to reach the child rows.
     */
    private val itemAdapterMap = hashMapOf<Int, CompanyLevelChooseProjectAdapter>()

    /**
     * The arrow rotation mirrors visibility. It is 0° while the projects are shown and 180° while
     * they are GONE.
     */
    private fun initOpenState(holder: BaseDataBindingHolder<PqSelectBinding>, item: CompanyLevelChooseBean) {
        holder.dataBinding?.let {
            if (item.isOpen) {
                it.recyclerView.visibility = View.VISIBLE
                it.arrowImage.rotation = 0f
            } else {
                it.recyclerView.visibility = View.GONE
                it.arrowImage.rotation = 180f
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<PqSelectBinding>, item: CompanyLevelChooseBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        holder.dataBinding?.apply {
            // A partial bind only updates the flag image; the name, listeners and child adapter
            // keep what the last full bind set.
            if (payloads.isNotEmpty()) {
                payloads.forEach {
                    // 1: 刷新自身选中状态; -2: 同时刷新子列表
                    when (it) {
                        1 -> {
                            BillChooseHelper.updateChooseFlag(chooseFlagImage, item)
                        }
                        -2 -> {
                            BillChooseHelper.updateChooseFlag(chooseFlagImage, item)
                            // Forwards -2 to each row of the project adapters taken from
                            // itemAdapterMap, where CompanyLevelChooseProjectAdapter repaints its
                            // flag.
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
    override fun convert(holder: BaseDataBindingHolder<PqSelectBinding>, item: CompanyLevelChooseBean) {
        // A non-recyclable holder keeps this row's nested list and its stored adapter from being
        // rebound to another position.
        holder.setIsRecyclable(false)
        holder.dataBinding?.let {
            it.pqNameText.text = item.name
            it.topLayout.setClickListener {
                // Flips isOpen on the item itself, so a collapsed row stays collapsed after a
                // later full bind.
                item.isOpen = !item.isOpen
                initOpenState(holder, item)
            }

            initOpenState(holder, item)
            // Ticking a project repaints this row with payload 1, so its flag can reflect the new
            // child state, before the proxy continues.
            val proxyListener = object : CompanyLevelChooseChangeListenerProxy(listener) {
                override fun onItemCheckChange() {
                    this@CompanyLevelChoosePqAdapter.notifyItemChanged(holder.layoutPosition, 1)
                    super.onItemCheckChange()
                }
            }
            val itemAdapter = CompanyLevelChooseProjectAdapter(proxyListener)
            itemAdapterMap[holder.layoutPosition] = itemAdapter
            it.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = itemAdapter
            }
            // Each full bind makes a fresh adapter for item.children. No earlier adapter is
            // reused.
            itemAdapter.setList(item.children)
            BillChooseHelper.updateChooseFlag(it.chooseFlagImage, item)

            it.selectLayout.setClickListener {
                item.isChoose = !item.isChoose//取反
                // The choice is applied through KQAppCheckBean before notifyDataSetChanged, so the
                // project rows repaint from the updated data.
                KQAppCheckBean.setItemChooseState(item.isChoose, item)
                itemAdapter.notifyDataSetChanged()
                this@CompanyLevelChoosePqAdapter.notifyItemChanged(holder.layoutPosition, 1)//去通知
                listener.onItemCheckChange()
            }
        }

    }
}

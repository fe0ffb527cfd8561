/*
 * Shows one expandable row per top-level bean, with a nested list of its children driven by a
 * child adapter created on each full bind. A full bind sets the name, wires the header to toggle
 * `isOpen` and the select area to toggle `isChoose`, and caches the child adapter in
 * `itemAdapterMap`. Partial binds use payloads: 1 redraws only the choose flag, and -2 also pushes
 * -2 into every child row of every cached child adapter. Child check changes reach the outer
 * `listener` through a proxy that first refreshes this row's flag.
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
import com.pelmeza.basecore.entity.KQAppCheckBean
import com.pelmeza.basecore.entity.response.CompanyLevelChooseBean
import com.pelmeza.basecore.util.BillChooseHelper
import com.pelmeza.baseui.R
import com.pelmeza.baseui.binding.ZoneSelectBinding

/**
 * 分公司选择一级适配器。
 *
 */
class CompanyLevelChooseZqAdapter(
    val listener: CompanyLevelChooseChangeListener
) : BaseQuickAdapter<CompanyLevelChooseBean, BaseDataBindingHolder<ZoneSelectBinding>>(R.layout.item_company_level_choose_zq) {
    /**
     * Keyed by the layout position at bind time; a rebind of that position overwrites its entry
     * and nothing removes entries, so the -2 payload path reaches every adapter cached here.
     */
    private val itemAdapterMap = HashMap<Int, CompanyLevelChoosePqAdapter>()

    /**
     * Open shows the nested list with the arrow at 0 degrees; closed hides it (GONE) with the
     * arrow turned 180 degrees.
     */
    private fun initOpenState(holder: BaseDataBindingHolder<ZoneSelectBinding>, item: CompanyLevelChooseBean) {
        holder.dataBinding?.run {
            if (item.isOpen) {
                recyclerView.visibility = View.VISIBLE
                ivArrow.rotation = 0f
            } else {
                recyclerView.visibility = View.GONE
                ivArrow.rotation = 180f
            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ZoneSelectBinding>,
        item: CompanyLevelChooseBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        holder.dataBinding?.run {
            // No payload means a full bind; otherwise only the listed payload codes are applied
            // and any other value is ignored.
            if (payloads.isEmpty()) {
                convert(holder, item)
            } else {
                for (p in payloads) {
                    if (p == 1) {
                        BillChooseHelper.updateChooseFlag(ivChooseFlag, item)
                    } else if (p == -2) {
                        BillChooseHelper.updateChooseFlag(ivChooseFlag, item)
                        itemAdapterMap.keys.forEach { index ->
                            itemAdapterMap[index]?.run {
                                data.forEachIndexed { index2, _ ->
                                    notifyItemChanged(index2, -2)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(
        holder: BaseDataBindingHolder<ZoneSelectBinding>,
        item: CompanyLevelChooseBean
    ) {
        // Keeps the holder out of the recycle pool, so a row's nested adapter and click handlers
        // are not rebound onto another bean.
        holder.setIsRecyclable(false)
        holder.dataBinding?.run {
            tvZqName.text = item.name
            llTopView.setClickListener {
                item.isOpen = !item.isOpen
                initOpenState(holder, item)
            }
            initOpenState(holder, item)
            recyclerView.visibility = if (item.isOpen) View.VISIBLE else View.GONE
            // When a child's check state changes, this row's flag is redrawn with payload 1 before
            // the change is forwarded to the outer listener.
            val localChooseChangeListener = object : CompanyLevelChooseChangeListenerProxy(listener) {
                override fun onItemCheckChange() {
                    notifyItemChanged(holder.layoutPosition, 1)
                    super.onItemCheckChange()
                }
            }
            val companyLevelChoosePqAdapter = CompanyLevelChoosePqAdapter(localChooseChangeListener)
            itemAdapterMap[holder.layoutPosition] = companyLevelChoosePqAdapter
            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = companyLevelChoosePqAdapter
            }
            companyLevelChoosePqAdapter.setList(item.children)

            BillChooseHelper.updateChooseFlag(ivChooseFlag, item)
            // Flips the bean's choose state, hands it to `KQAppCheckBean.setItemChooseState`,
            // redraws all child rows, then refreshes this row's flag and tells the outer listener.
            llSelect.setClickListener {
                item.isChoose = !item.isChoose
                KQAppCheckBean.setItemChooseState(item.isChoose, item)
                companyLevelChoosePqAdapter.notifyDataSetChanged()
                notifyItemChanged(holder.layoutPosition, 1)
                listener.onItemCheckChange()
            }
        }
    }
}

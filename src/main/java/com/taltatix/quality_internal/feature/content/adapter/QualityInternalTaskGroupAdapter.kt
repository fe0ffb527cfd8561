/*
 * Binds each group, which is one line with its checklist entries, to a row that has a header name,
 * an arrow and a nested list. A full bind sets a new layout manager and a new child adapter, fills
 * the child adapter from localFilterTaskPoints, and passes a tapped child bean to the callback
 * given to the constructor. isOpen controls both the nested list's visibility and the arrow
 * rotation. A partial update with payload 1 applies only those two, so a toggle does not rebuild
 * the nested list.
 */
package com.taltatix.quality_internal.feature.content.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality_internal.AppResources
import com.taltatix.quality_internal.binding.LineListBinding
import com.taltatix.quality_internal.entity.response.QualityInternalTaskFormBean
import com.taltatix.quality_internal.entity.response.QualityInternalTaskLineFormBean
import com.fondesa.recyclerviewdivider.dividerBuilder

/**
 * 巡检组
 */
class QualityInternalTaskGroupAdapter(
    val activity: Activity,
    val onChildItemClickAction: (QualityInternalTaskLineFormBean) -> Unit,
) : BaseQuickAdapter<QualityInternalTaskFormBean, BaseDataBindingHolder<LineListBinding>>(
    AppResources.LayoutIds.lineList, null
) {

    init {
        // Registers the toggle view so that taps on it reach the item-child click listener, where
        // the host activity flips isOpen.
        addChildClickViewIds(AppResources.Ids.groupToggle)
    }

    override fun convert(
        holder: BaseDataBindingHolder<LineListBinding>,
        item: QualityInternalTaskFormBean,
    ) {
        val dataBinding = holder.dataBinding

        dataBinding?.run {
            mRecyclerView.visibility =
                if (item.isOpen) View.VISIBLE else View.GONE

            if (item.isOpen) {
                // An arrow at 0 degrees means open and 180 means collapsed, and the payload path
                // below uses the same mapping.
                ivArrow.rotation = 0f
            } else {
                ivArrow.rotation = 180f
            }

            mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context)

            //分割线
            if (mRecyclerView.itemDecorationCount == 0) {
                activity.dividerBuilder()
                    .size(1, 1)
                    .colorRes(AppResources.Colors.divider)
                    .build().addTo(mRecyclerView)
            }

            val mChildAdapter = QualityInternalTaskLineAdapter()
            mRecyclerView.adapter = mChildAdapter
            // The index i is a position in the child adapter's own data, so the bean is read from
            // that data and not from the group list.
            mChildAdapter.setOnItemClickListener { adapter, view, i ->
                val item1: QualityInternalTaskLineFormBean = mChildAdapter.data[i]

                onChildItemClickAction.invoke(item1)
            }
            // Child rows come from localFilterTaskPoints, and the search screen fills this with
            // the same matches it puts in formEntries.
            mChildAdapter.setList(item?.localFilterTaskPoints)

            lineNameText.text = item.lineName
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<LineListBinding>,
        item: QualityInternalTaskFormBean,
        payloads: List<Any>,
    ) {
        super.convert(holder, item, payloads)
        // Payload 1 is the value that the search activity sends with notifyItemChanged, and other
        // payload values leave the row unchanged.
        if (payloads.isNotEmpty()) {
            for (p in payloads) {
                if (p == 1) {
                    val dataBinding = holder.dataBinding

                    dataBinding?.run {
                        dataBinding.mRecyclerView.visibility =
                            if (item.isOpen) View.VISIBLE else View.GONE

                        if (item.isOpen) {
                            ivArrow.rotation = 0f
                        } else {
                            ivArrow.rotation = 180f
                        }
                    }
                }
            }
        } else {
            // With no payloads the whole row is bound again, including a fresh child adapter.
            convert(holder, item)
        }
    }
}

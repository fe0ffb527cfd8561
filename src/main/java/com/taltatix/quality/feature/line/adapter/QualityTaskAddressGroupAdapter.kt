/*
 * Binds one row per address group, showing the address, an arrow and a nested list of that group's
 * points that can be opened or closed. A full bind builds a new inner QualityTaskPointV2Adapter
 * from a copy of the group's points and sends point taps to the OnPointClickListener together with
 * the owning group. A partial bind with payload 1 changes only the open state and the arrow, so
 * opening a group does not rebuild its inner list.
 */
package com.taltatix.quality.feature.line.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality.R
import com.taltatix.quality.databinding.PointGroupBinding
import com.taltatix.quality.entity.response.QualityTaskItemAddressGroupBean
import com.taltatix.quality.entity.response.QualityTaskPointBeanV2

class QualityTaskAddressGroupAdapter(
    val listener: OnPointClickListener? = null,
    var localFilter: Boolean = true
) :
    BaseQuickAdapter<QualityTaskItemAddressGroupBean, BaseDataBindingHolder<PointGroupBinding>>(R.layout.point_group) {

    /**
     * Receives both the group and the tapped point, so a caller can read group fields such as
     * address alongside the point's own fields.
     */
    interface OnPointClickListener {
        fun onPointClick(addressGroupBean: QualityTaskItemAddressGroupBean, pointItem: QualityTaskPointBeanV2)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<PointGroupBinding>,
        item: QualityTaskItemAddressGroupBean
    ) {
        holder.dataBinding?.apply {
            this.tvPointGroup.text = item.address
            // isOpen drives both the list visibility and the arrow, which points up (180 degrees)
            // while open; the payload bind repeats this same mapping.
            this.mRvPoint.visibility = if (item.isOpen) View.VISIBLE else View.GONE
            if (item.isOpen) {
                ivArrow.rotation = 180f
            } else {
                ivArrow.rotation = 0f
            }
            // The inner layout manager and adapter are replaced on every full bind, so a recycled
            // holder never shows the previous group's points.
            mRvPoint.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                val list = mutableListOf<QualityTaskPointBeanV2>()
                // With localFilter true (the default) the inner list shows taskPoints; with false
                // it shows localFilterTaskPoints. A null source gives an empty inner list.
                if (localFilter) {
                    list.addAll(item.taskPoints?.toMutableList() ?: mutableListOf())
                } else {
                    list.addAll(item.localFilterTaskPoints?.toMutableList() ?: mutableListOf())
                }
                var pointAdapter = QualityTaskPointV2Adapter(list)
                // pos indexes the inner adapter's own data, which is the copied list built above,
                // not the group's list.
                pointAdapter.setOnItemClickListener { _, _, pos ->
                    listener?.onPointClick(item, pointAdapter.data[pos])
                }
                adapter = pointAdapter
            }

        }
    }

    /**
     * A change with no payloads falls back to the full bind; a change with payloads only refreshes
     * open state, and payloads other than 1 are ignored.
     */
    override fun convert(
        holder: BaseDataBindingHolder<PointGroupBinding>,
        item: QualityTaskItemAddressGroupBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (payload == 1) {
                    holder.dataBinding?.apply {
                        this.mRvPoint.visibility = if (item.isOpen) View.VISIBLE else View.GONE
                        if (item.isOpen) {
                            ivArrow.rotation = 180f
                        } else {
                            ivArrow.rotation = 0f
                        }
                    }
                }
            }
        } else {
            convert(holder, item)
        }
    }

}

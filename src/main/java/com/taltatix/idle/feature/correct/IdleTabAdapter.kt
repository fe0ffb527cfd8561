/*
 * Binds IdleTabBean items into count_type tab views, showing the count and the label. A selected
 * tab gets the tab_selected_bg background and the tab_selected_text color, and any other tab gets
 * no background and the tab_text color. The payload overload lets a partial update with payload 1
 * rewrite only the count text and skip the restyling.
 */
package com.taltatix.idle.feature.correct

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.idle.R
import com.taltatix.idle.binding.CountTypeBinding
import com.taltatix.idle.entity.IdleTabBean

class IdleTabAdapter : BaseQuickAdapter<IdleTabBean, BaseDataBindingHolder<CountTypeBinding>>(
    R.layout.count_type
) {

    override fun convert(
        holder: BaseDataBindingHolder<CountTypeBinding>,
        item: IdleTabBean
    ) {
        // Binding is skipped entirely when the holder has no data binding.
        val binding = holder.dataBinding ?: return
        binding.tvCount.text = item.count.toString()
        binding.tvCountType.text = item.text
        val whiteColor = ContextCompat.getColor(context, R.color.tab_selected_text)
        val greenColor = ContextCompat.getColor(context, R.color.tab_text)
        if (item.isSelect) {
            binding.clRootView.setBackgroundResource(R.drawable.tab_selected_bg)
            binding.tvCount.setTextColor(whiteColor)
            binding.tvCountType.setTextColor(whiteColor)
        } else {
            // The background is cleared explicitly because a recycled view may still carry the
            // selected drawable from another item.
            binding.clRootView.background = null
            binding.tvCount.setTextColor(greenColor)
            binding.tvCountType.setTextColor(greenColor)
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<CountTypeBinding>,
        item: IdleTabBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        val binding = holder.dataBinding ?: return
        // Payload values other than 1 are ignored, so a change of selection needs a full bind to
        // update the styling.
        for (payload in payloads) {
            // payload 1 refreshes only the count
            if (payload == 1) {
                binding.tvCount.text = item.count.toString()
            }
        }
    }
}

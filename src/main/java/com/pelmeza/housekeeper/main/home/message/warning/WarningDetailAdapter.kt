/*
 * Lists the groups of a warning detail: each row shows the group title and a nested vertical list
 * of its fields, rendered by WarningDetailItemAdapter.
 */
package com.pelmeza.housekeeper.main.home.message.warning

import android.util.TypedValue
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.WarningMessageGroupBinding
import com.pelmeza.housekeeper.entity.response.WarningDetailResponse

class WarningDetailAdapter(val act: FragmentActivity): BaseQuickAdapter<WarningDetailResponse.TemplateDetailVo, BaseDataBindingHolder<WarningMessageGroupBinding>>(
    layoutResId = R.layout.item_warning_detail_message_group) {
    override fun convert(holder: BaseDataBindingHolder<WarningMessageGroupBinding>, item: WarningDetailResponse.TemplateDetailVo) {
        holder.dataBinding?.also { binding ->
            binding.tvTitle.text = item.title
            binding.recyclerView.layoutManager = LinearLayoutManager(act)
            // A fresh inner adapter is made on every bind, so a recycled row never shows the
            // previous group's fields; a null field list becomes an empty one.
            val itemAdapter = WarningDetailItemAdapter(act)
            binding.recyclerView.adapter = itemAdapter
            itemAdapter.setList(item.templateDetailItemVos?.toMutableList() ?: mutableListOf())

            // The nested RecyclerView keeps its decorations when recycled, so the 1 px divider is
            // added only once instead of stacking on each bind.
            if (binding.recyclerView.itemDecorationCount == 0) {
                act.dividerBuilder()
                    .size(1, TypedValue.COMPLEX_UNIT_PX)
                    .colorRes(R.color.color_f2)
                    .build()
                    .addTo(binding.recyclerView)
            }
        }
    }
}

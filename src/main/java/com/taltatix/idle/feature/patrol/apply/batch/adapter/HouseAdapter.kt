/*
 * Shows each house as a row with its short name and a check icon, and reports a tap anywhere on
 * the row through onHouseCheckClick. A house is drawn as checked only when its houseId is in
 * selectedIds. The adapter only reads that set and does not redraw itself on a tap, so the caller
 * must change the selection and refresh the list. The companion's setCheckIcon also draws the
 * combined check state of a unit in UnitAdapter.
 */
package com.taltatix.idle.feature.patrol.apply.batch.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.binding.HouseItemBinding
import com.taltatix.idle.entity.response.IdleTaskBean

class HouseAdapter(
    private val selectedIds: Set<String>,
    private val onHouseCheckClick: (IdleTaskBean) -> Unit
) : BaseQuickAdapter<IdleTaskBean, BaseDataBindingHolder<HouseItemBinding>>(IdleResIds.Layout2.item_batch_house) {

    companion object CheckIconHelper {
        // 2: checked, 1: checked but dimmed, any other value: unchecked
        fun setCheckIcon(imageView: ImageView, checkStatus: Int) {
            when (checkStatus) {
                1 -> {
                    // Alpha is set in every branch, so a recycled icon never keeps the dimming of
                    // the row that last used it.
                    imageView.alpha = 0.5f
                    imageView.setImageResource(IdleResIds.DrawableRes.ic_check_selected)
                }
                2 -> {
                    imageView.alpha = 1.0f
                    imageView.setImageResource(IdleResIds.DrawableRes.ic_check_selected)
                }
                else -> {
                    imageView.alpha = 1.0f
                    imageView.setImageResource(IdleResIds.DrawableRes.ic_check_unselected)
                }
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<HouseItemBinding>, item: IdleTaskBean) {
        holder.dataBinding?.let { binding ->
            binding.tvHouseName.text = item.houseSimpleName
            // A single house only ever gets 2 or 0 here; the dimmed value 1 is left for callers
            // that summarise several houses.
            val checkStatus = if (selectedIds.contains(item.houseId)) 2 else 0
            HouseAdapter.setCheckIcon(binding.ivCheck, checkStatus)
            binding.llRoot.setOnClickListener {
                onHouseCheckClick(item)
            }
        }
    }
}

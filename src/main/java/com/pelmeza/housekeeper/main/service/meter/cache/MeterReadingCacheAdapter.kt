/*
 * Binds each cached meter reading to one row, showing the meter name, meter number, locally
 * entered reading and a selected or unselected flag image. Full binds go through the two-argument
 * convert. The payload overload lets a caller that changes only `localSelectedStatus` redraw just
 * the flag icon.
 */
package com.pelmeza.housekeeper.main.service.meter.cache

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemMeterReadingCacheItemBinding
import com.pelmeza.housekeeper.entity.response.MeterReadingHouseBean

/**
 * 描述：抄表离线缓存 适配器
 */
class MeterReadingCacheAdapter :
    BaseQuickAdapter<MeterReadingHouseBean, BaseDataBindingHolder<ItemMeterReadingCacheItemBinding>>(
        R.layout.item_meter_reading_cache_item, null
    ) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemMeterReadingCacheItemBinding>,
        item: MeterReadingHouseBean
    ) {
        // When the holder has no data binding, nothing is drawn and the row keeps whatever the
        // recycled view showed.
        holder.dataBinding?.let { binding ->
            binding.address.text = item.measureName
            binding.equipNo.setRightText(item.barMeasureNo)
            binding.currentValue.setRightText(item.localInputCount)
            // The icon follows `localSelectedStatus` on every full bind, so the list matches the
            // item's current selection state.
            if (item.localSelectedStatus) {
                binding.selectFlag.setImageResource(R.mipmap.ic_meter_reading_selected_flag)
            } else {
                binding.selectFlag.setImageResource(R.mipmap.ic_meter_reading_unselected_flag)
            }
        }
    }

    /**
     * Partial-update path for rows that receive payloads from `notifyItemChanged`.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemMeterReadingCacheItemBinding>,
        item: MeterReadingHouseBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        holder.dataBinding?.let { binding ->
            if (payloads.isNotEmpty()) {
                for (payload in payloads) {
                    // payload 1: only the selection flag changed
                    if (payload == 1) {
                        if (item.localSelectedStatus) {
                            binding.selectFlag.setImageResource(R.mipmap.ic_meter_reading_selected_flag)
                        } else {
                            binding.selectFlag.setImageResource(R.mipmap.ic_meter_reading_unselected_flag)
                        }
                    }
                }
            } else {
                // With no payloads it falls back to the full bind, so every field is redrawn.
                convert(holder, item)
            }
        }
    }
}

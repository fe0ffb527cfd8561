package com.pelmeza.housekeeper.main.service.meter.task.orc.result

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.util.PriceFormatter
import com.pelmeza.housekeeper.entity.response.MeterReadingHouseBean
import com.pelmeza.housekeeper.databinding.MeterReadingItemOcrRecResultBinding
import app.common.util.ui.bindFocusTextChange

class MeterReadingOcrResultAdapter : BaseQuickAdapter<MeterReadingHouseBean, BaseDataBindingHolder<MeterReadingItemOcrRecResultBinding>>(
    R.layout.meter_reading_item_ocr_rec_result
) {
    override fun convert(holder: BaseDataBindingHolder<MeterReadingItemOcrRecResultBinding>, item: MeterReadingHouseBean) {
        val binding = holder.dataBinding ?: return
        binding.houseNameTv.text = item.measureName
        binding.numberLayout.setRightText(item.barMeasureNo)
        binding.lastValueLayout.setRightText(item.lastReadValue)
        binding.mEtCurrentValue.setText(item.localInputCount)
        binding.currentCountLayout.setRightText(item.currentCount)

        // Entered readings are limited to two decimal places.
        PriceFormatter.setMaxDecimalLength(binding.mEtCurrentValue, 2)
        // The typed value is saved on the bean, so a recycled row shows it again on rebind, and
        // the count shown beside it is re-read after each change.
        binding.mEtCurrentValue.bindFocusTextChange {
            item.localInputCount = binding.mEtCurrentValue.textOf()
            binding.currentCountLayout.setRightText(item.currentCount)
        }
    }
}

/*
 * Binds each meter reading record to a row that shows its name, meter number, last reading and
 * computed current count, with an editable current value. Edits are written back into the bound
 * record, and the count label is refreshed from it, so the typed value survives when rows are
 * rebound.
 */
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
        // The field is filled from the record's stored input rather than kept in the view, so a
        // rebound row shows what was typed for that record earlier.
        binding.currentValueEt.setText(item.localInputCount)
        binding.currentCountLayout.setRightText(item.getCurrentCount())

        // The current-value field is capped at 2 decimal places.
        PriceFormatter.setMaxDecimalLength(binding.currentValueEt, 2)
        binding.currentValueEt.bindFocusTextChange {
            // The input is saved into the record before the count is recomputed, because
            // getCurrentCount is called on the record and must see the new value.
            item.localInputCount = binding.currentValueEt.textOf()
            binding.currentCountLayout.setRightText(item.getCurrentCount())
        }
    }
}

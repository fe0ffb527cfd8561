/*
 * Binds each MeterReadingHouseBean to a house card showing its measure name, bar meter number,
 * address and status. It has no click handling of its own; taps are wired by the adapter that owns
 * it, as FloorAdapter does.
 */
package com.pelmeza.housekeeper.main.service.meter.task.address

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemMeterReadingTaskAddressHouseBinding
import com.pelmeza.housekeeper.entity.response.MeterReadingHouseBean
import com.pelmeza.housekeeper.main.service.meter.status.MeterStatusHelper

class HouseAdapter :
    BaseQuickAdapter<MeterReadingHouseBean, BaseDataBindingHolder<ItemMeterReadingTaskAddressHouseBinding>>(R.layout.item_meter_reading_task_address_house) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemMeterReadingTaskAddressHouseBinding>, item: MeterReadingHouseBean) {
        holder.dataBinding?.apply {
            houseNameText.text = item.measureName
            // A null bar meter number is shown as an empty string.
            equipCodeLayout.setRightText(item.barMeasureNo ?: "")
            addressLayout.setRightText(item.measureAdd)
            // The label text and bindStatus both take the same statusType, and bindStatus is
            // applied to the same view.
            statusText.text = MeterStatusHelper.getStatusText(item.statusType)
            MeterStatusHelper.bindStatus(item.statusType, statusText)
        }
    }
}

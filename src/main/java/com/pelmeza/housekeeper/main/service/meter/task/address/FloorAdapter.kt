/*
 * Renders one row per floor, each holding its own nested list of houses. A tapped house is
 * reported upward as a pair of indices: the floor row's position in this adapter and the house's
 * position within that floor.
 */
package com.pelmeza.housekeeper.main.service.meter.task.address

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.MeterReadingAddressFloorBinding
import com.pelmeza.housekeeper.entity.response.MeterReadingFloorBean

class FloorAdapter(val onHouseClickListener: (floorIndex: Int, houseIndex: Int) -> Unit) :
    BaseQuickAdapter<MeterReadingFloorBean, BaseDataBindingHolder<MeterReadingAddressFloorBinding>>(R.layout.item_meter_reading_task_address_floor) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<MeterReadingAddressFloorBinding>, item: MeterReadingFloorBean) {
        holder.dataBinding?.apply {
            val houseAdapter = HouseAdapter()
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = houseAdapter
            // The floor index is read from holder.layoutPosition when the tap happens rather than
            // captured at bind time, so it reflects the row's current position.
            houseAdapter.setOnItemClickListener { _, _, position ->
                onHouseClickListener(holder.layoutPosition, position)
            }

            floorName.text = item.floorName
            houseAdapter.setList(item.houseList)
        }
    }
}

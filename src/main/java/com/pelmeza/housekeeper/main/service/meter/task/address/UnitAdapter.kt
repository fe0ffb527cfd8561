/*
 * Renders the top level of a unit, floor, house hierarchy: each unit row can expand into a nested
 * FloorAdapter, which in turn nests a HouseAdapter. A house tap climbs up as (unit, floor, house)
 * positions, with each level adding its own holder.layoutPosition in front. The open or closed
 * state lives on the bean in isOpen, so it survives when a recycled row is rebound.
 */
package com.pelmeza.housekeeper.main.service.meter.task.address

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.ui.setClickListener
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemMeterReadingTaskAddressUnitBinding
import com.pelmeza.housekeeper.entity.response.MeterReadingUnitBean

class UnitAdapter(val onHouseClickListener: (unitIndex: Int, floorIndex: Int, houseIndex: Int) -> Unit) :
    BaseQuickAdapter<MeterReadingUnitBean, BaseDataBindingHolder<ItemMeterReadingTaskAddressUnitBinding>>(R.layout.item_meter_reading_task_address_unit) {

    override fun convert(holder: BaseDataBindingHolder<ItemMeterReadingTaskAddressUnitBinding>, item: MeterReadingUnitBean) {
        holder.dataBinding?.apply {

            val floorAdapter = FloorAdapter { floorIndex, houseIndex ->
                onHouseClickListener(holder.layoutPosition, floorIndex, houseIndex)
            }
            floorRecyclerView.layoutManager = LinearLayoutManager(floorRecyclerView.context)
            floorRecyclerView.adapter = floorAdapter
            indexSideBar.setRecyclerView(floorRecyclerView)
            // The side bar labels are the floor names. A null floor list gives an empty array, and
            // a null name gives an empty label.
            indexSideBar.setArray(item.floorList?.map {
                it.floorName ?: ""
            } ?: arrayListOf())

            floorListLayout.isVisible = item.isOpen
            // The toggle writes isOpen back to the bean before it updates visibility and the
            // arrow, so a later rebind restores the same state.
            unitNameLayout.setClickListener {
                item.isOpen = !item.isOpen
                floorListLayout.isVisible = item.isOpen
                if (item.isOpen) {
                    arrowIcon.rotation = 180f
                } else {
                    arrowIcon.rotation = 0f
                }
            }

            // Sets the arrow to match the stored state on every bind: 180 degrees when open, 0
            // when closed.
            if (item.isOpen) {
                arrowIcon.rotation = 180f
            } else {
                arrowIcon.rotation = 0f
            }
            unitNameText.text = item.fullName
            floorAdapter.setList(item.floorList)

        }
    }
}

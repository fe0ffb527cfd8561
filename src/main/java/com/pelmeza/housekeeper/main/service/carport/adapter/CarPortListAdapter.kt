/*
 * Binds one parking-slot record per row. The slot number and descriptive fields fill labelled
 * rows, and the slot's cars go into a nested horizontal list built from CarPortCarInfoAdapter. A
 * tap on a nested car reaches the caller through the onCarItemClick lambda given at construction.
 * Taps on mTvPayRecords are reported to whatever item-child-click listener is set on this adapter.
 */
package com.pelmeza.housekeeper.main.service.carport.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemCarPortInfoListBinding
import com.pelmeza.housekeeper.entity.car.response.CarPortCarInfoBean
import com.pelmeza.housekeeper.entity.car.response.CarPortListBean

class CarPortListAdapter(val onCarItemClick: (CarPortCarInfoBean) -> Unit) :
    BaseQuickAdapter<CarPortListBean, BaseDataBindingHolder<ItemCarPortInfoListBinding>>(
        R.layout.item_car_port_info_list
    ) {

    init {
        // Registering the id is what lets BaseQuickAdapter forward clicks on that view as child
        // clicks.
        addChildClickViewIds(R.id.mTvPayRecords)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemCarPortInfoListBinding>,
        item: CarPortListBean
    ) {
        holder.dataBinding?.let { itemDataBinding ->
            itemDataBinding.carPort.text = item.slotNo
            itemDataBinding.endTime.setRightText(item.validDateStr())
            itemDataBinding.carArea.setRightText(item.areaName)
            itemDataBinding.carPortType.setRightText(item.slotProperty)
            itemDataBinding.permissionSet.setRightText(item.label)
            itemDataBinding.carOwnerName.setRightText(item.ownerName)
            itemDataBinding.carOwnerPhone.setRightText(item.ownerPhone)
            itemDataBinding.carOwnerAddress.setRightText(item.ownerAddress)
            itemDataBinding.carList.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            // A new nested adapter is made on every bind, so a recycled row shows only the cars of
            // the slot it now holds.
            val carAdapter = CarPortCarInfoAdapter()
            itemDataBinding.carList.adapter = carAdapter
            carAdapter.setList(item.carVos)
            // position indexes carAdapter's own data, which holds this slot's cars and not the
            // outer slot list.
            carAdapter.setOnItemClickListener { _, _, position ->
                onCarItemClick(carAdapter.data[position])
            }
        }
    }

}

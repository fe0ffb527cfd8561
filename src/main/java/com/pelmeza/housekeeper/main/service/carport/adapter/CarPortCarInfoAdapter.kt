/*
 * Binds each car record to one row of the item_car_port_car_info layout, filling only the row's
 * plate text from licencePlate.
 */
package com.pelmeza.housekeeper.main.service.carport.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.CarPortCarInfoBinding
import com.pelmeza.housekeeper.entity.car.response.CarPortCarInfoBean

class CarPortCarInfoAdapter :
    BaseQuickAdapter<CarPortCarInfoBean, BaseDataBindingHolder<CarPortCarInfoBinding>>(
        R.layout.item_car_port_car_info
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<CarPortCarInfoBinding>,
        item: CarPortCarInfoBean
    ) {
        // dataBinding is nullable on the holder, so a row without a binding is left unfilled
        // rather than failing.
        holder.dataBinding?.let { it.carNumberTv.text = item.licencePlate }
    }
}

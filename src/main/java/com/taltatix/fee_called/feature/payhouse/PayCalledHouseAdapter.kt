/*
 * Shows a list of houses, binding each row's layout so that its text view displays only that
 * item's house name.
 */
package com.taltatix.fee_called.feature.payhouse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.databinding.HouseNameBinding
import com.taltatix.house.entity.response.PayCalledHouseListBean

class PayCalledHouseAdapter :
    BaseQuickAdapter<PayCalledHouseListBean, BaseDataBindingHolder<HouseNameBinding>>(
        ResourceIds.LayoutIds.item_pay_called_house
    ) {

    override fun convert(holder: BaseDataBindingHolder<HouseNameBinding>, item: PayCalledHouseListBean) {
        // A row without a data binding is skipped, and its views keep whatever they showed before.
        val houseNameBinding = holder.dataBinding ?: return
        houseNameBinding.houseNameText.text = item.houseName
    }
}

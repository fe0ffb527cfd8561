/*
 * Binds each house row, showing either the amount still owed or a paid flag.
 */
package com.taltatix.charge.house

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.charge.entity.response.ChargeHouseListBean
import com.pelmeza.charge.R
import com.pelmeza.charge.binding.OweInfoBinding

class ChargeHouseListAdapter : BaseQuickAdapter<ChargeHouseListBean, BaseDataBindingHolder<OweInfoBinding>>(
    R.layout.charge_item_charge_house
) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<OweInfoBinding>, item: ChargeHouseListBean) {
        val binding = holder.dataBinding
        binding?.houseName?.text = item.houseName
        // A null or zero totalFee counts as settled. For example, totalFee 12.5 shows "- ¥12.5"
        // and hides the paid flag, while 0.0 hides the amount and shows the flag.
        if (item.totalFee != null && item.totalFee != 0.0) {
            binding?.mTvOweAmount?.visibility = View.VISIBLE
            binding?.mTvHasPayFlag?.visibility = View.GONE
            binding?.mTvOweAmount?.text = "- ¥${item.totalFee ?: ""}"
        } else {
            binding?.mTvOweAmount?.visibility = View.GONE
            binding?.mTvHasPayFlag?.visibility = View.VISIBLE
        }
    }
}

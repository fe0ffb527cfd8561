/*
 * Fills each row of the house-manager list with one house record: the full house name, the owner
 * name after masking, four status labels shown or hidden by the record's flags, a usage label
 * looked up in the app dictionary, and a completeness text. The dictionary is fetched once, when
 * the adapter is built, and every row reuses it.
 */
package com.pelmeza.housekeeper.main.me.dashboard

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import app.ui.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.taltatix.house.entity.response.HouseBeanV2
import com.pelmeza.basecore.entity.response.AppDictionary
import com.pelmeza.housekeeper.databinding.ItemHouseManagerBinding

/**
 * The default AppDictionary.getBean() is evaluated at construction, so later dictionary changes
 * are not seen; a null dictionary only hides the usage label.
 */
class HouseAdapter(private val dictionary: AppDictionary? = AppDictionary.getBean()) :
    BaseQuickAdapter<HouseBeanV2, BaseDataBindingHolder<ItemHouseManagerBinding>>(R.layout.item_house_manager) {
    init {
        // Taps on statusLayout go to onItemChildClick instead of being treated as a tap on the whole
        // item.
        addChildClickViewIds(R.id.statusLayout)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemHouseManagerBinding>, item: HouseBeanV2) {
        // A null dataBinding leaves the row unbound.
        holder.dataBinding?.apply {
            houseNameText.text = item.houseFullName()
            houseOwnerText.text = StringUtils.maskName(item.ownerName)
            saleStatusText.visibility = if (item.isUnSale()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Shown only when the house is both sold and not yet delivered.
            deliveryStatusText.visibility = if (item.isSale() && item.isUnDelivery()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            mortgageStatusText.visibility = if (item.isMortgage()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            foreclosureStatusText.visibility = if (item.isForeclosure()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Takes the name of the first HOUSE_USAGE entry whose value equals item.usage; any
            // missing dictionary, group, items or match gives null.
            val houseTypeStr =
                dictionary?.HOUSE_USAGE?.items?.firstOrNull { TextUtils.equals(it.value, item.usage) }?.name
            // TextUtils.isEmpty covers both null and an empty name, so either hides the label.
            if (TextUtils.isEmpty(houseTypeStr)) {
                houseTypeText.visibility = View.GONE
            } else {
                houseTypeText.visibility = View.VISIBLE
                houseTypeText.text = houseTypeStr
            }
            completeRateText.text = "完善度：" + item.completeRateShow()
        }
    }
}

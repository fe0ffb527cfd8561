/*
 * Only reloadFeeTypes must be implemented. By default every charge item may be selected, callbacks
 * do nothing and the list is empty.
 */
package com.taltatix.fee_called.feature.detail.feetype

/**
 * 费用类型选择。
 */
interface FeeTypeListener {
    fun reloadFeeTypes()

    fun canSelectChargeItem(houseId: String, chargeItemId: String): Boolean {
        return true
    }

    fun onChargeItemSelected(chargeItemId: String) {
    }

    fun getChooseNegativeFeeType(houseId: String? = null): List<String> {
        return mutableListOf()
    }

    fun onItemCheckChange() {
    }
}

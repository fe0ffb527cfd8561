/*
 * Passes every FeeTypeListener call unchanged to the wrapped listener, including calls that have
 * default bodies, so that listener's own overrides still apply. Subclasses can override single
 * methods and leave the rest delegated.
 */
package com.taltatix.fee_called.feature.detail.feetype

open class DelegatingFeeTypeListener(val listener: FeeTypeListener) : FeeTypeListener {
    override fun reloadFeeTypes() {
        listener.reloadFeeTypes()
    }

    override fun canSelectChargeItem(houseId: String, chargeItemId: String): Boolean {
        return listener.canSelectChargeItem(houseId, chargeItemId)
    }

    override fun onChargeItemSelected(chargeItemId: String) {
        listener.onChargeItemSelected(chargeItemId)
    }

    override fun getChooseNegativeFeeType(houseId: String?): List<String> {
        return listener.getChooseNegativeFeeType(houseId)
    }

    override fun onItemCheckChange() {
        listener.onItemCheckChange()
    }
}

/*
 * Interface reporting that a list item at a position was selected or deselected.
 */
package com.taltatix.fee_called.feature.advances_charge.callback

interface AdvanceChargeCallback {
    fun onItemSelected(position: Int)
    fun onItemDeselected(position: Int)
}

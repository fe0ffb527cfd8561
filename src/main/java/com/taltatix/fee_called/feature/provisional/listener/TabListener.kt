/*
 * Callback pair reporting which tab index became selected or unselected.
 */
package com.taltatix.fee_called.feature.provisional.listener

interface TabListener {
    fun onTabSelected(index: Int)
    fun onTabUnselected(index: Int)
}

/*
 * Contract whose single method receives an Activity, a fee id, and nullable title and address.
 */
package com.taltatix.fee_called.navigation

import android.app.Activity

/**
 * 由 FeeCalledNavigatorHolder 持有的跳转接口
 */
interface FeeCalledNavigator {
    fun openFeeCalled(activity: Activity, feeId: String, title: String?, address: String?)
}

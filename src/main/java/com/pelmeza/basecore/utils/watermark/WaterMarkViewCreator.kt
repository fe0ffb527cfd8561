/*
 * Builds the watermark text from the current account and the current time and hands it to
 * TextWatermark. The two methods build the same two-entry list, a name label followed by a
 * timestamp. They differ only in the context used for the color and in whether the watermark is
 * attached to an activity or to a given container. Because the timestamp is read on every call,
 * each refresh shows a newer time.
 */
package com.pelmeza.basecore.utils.watermark

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pelmeza.basecore.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.util.DateUtils2
import com.pelmeza.basecore.widget.TextWatermark

/**
 * 水印视图创建工厂，提供不同来源的水印创建方法
 */
object WaterMarkViewCreator {

    /**
     * 创建用于Activity的水印
     */
    fun createForActivity(activity: Activity): View {
        val timestamp = DateUtils2.formatCurrentTime("yyyy-MM-dd HH:mm:ss")
        val staffName = Settings.Account.staffName.orEmpty()
        val staffNum = Settings.Account.staffNum
        val phone = Settings.Account.phoneValue()

        var name = staffName
        if (TextUtils.isEmpty(staffName)) {
            name = ""
        }
        // The staff number takes precedence over the phone value. For example, name "Li" with
        // staff number "007" gives "Li(007)". With no staff number and phone "123" it gives
        // "Li(123)". If both are empty, only the name is used.
        if (!TextUtils.isEmpty(staffNum)) {
            name += "($staffNum)"
        } else if (!TextUtils.isEmpty(phone)) {
            name += "($phone)"
        }

        // The name label comes first and the timestamp second, and TextWatermark receives them in
        // that order.
        val dataWrapper = listOf(name, timestamp)
        return TextWatermark.getInstance()
            .setTextSize(12f)
            .setTextColor(ContextCompat.getColor(activity, R.color.Q))
            .attachToActivity(activity, dataWrapper)
    }

    /**
     * 创建用于Fragment或View的水印
     */
    fun createForView(fragmentView: ViewGroup): View {
        val timestamp = DateUtils2.formatCurrentTime("yyyy-MM-dd HH:mm:ss")
        val staffName = Settings.Account.staffName.orEmpty()
        val staffNum = Settings.Account.staffNum
        val phone = Settings.Account.phoneValue()

        var name = staffName
        if (TextUtils.isEmpty(staffName)) {
            name = ""
        }
        // Uses the same label rule as createForActivity, so both entry points show identical text.
        if (!TextUtils.isEmpty(staffNum)) {
            name += "($staffNum)"
        } else if (!TextUtils.isEmpty(phone)) {
            name += "($phone)"
        }
        val dataWrapper = listOf(name, timestamp)
        return TextWatermark.getInstance()
            .setTextSize(12f)
            .setTextColor(ContextCompat.getColor(fragmentView.context, R.color.Q))
            .attachToView(fragmentView, dataWrapper)
    }
}

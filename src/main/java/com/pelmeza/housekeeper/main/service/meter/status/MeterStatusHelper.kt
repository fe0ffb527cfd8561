/*
 * Maps a meter reading status code ("1", "2" or "3") to its tag label and styles a TextView tag to
 * match. bindStatus gets the text from getStatusText, then uses a drawable resource for "2" or
 * builds a rounded GradientDrawable for "1" and "3".
 */
package com.pelmeza.housekeeper.main.service.meter.status

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.taltatix.guanjia.R
import com.just.agentweb.R as AgentWebR

object MeterStatusHelper {
    fun getStatusText(status: String) :String{
        // An empty code gets an empty label.
        if (TextUtils.isEmpty(status)) {
            return ""
        }
        // Any code other than these three also gets an empty label.
        when (status) {
            "1" -> return "未抄表"
            "2" -> return "已抄表"
            "3" -> return "未上传"
            else -> return ""
        }
    }

    /**
     * 根据状态显示tag和对应的背景色
     *
     * @param status 状态
     * @param view   背景
     */
    fun bindStatus(status: String, view: TextView) {
        // An empty code leaves the view untouched, so a reused view keeps its old text and colors.
        if (TextUtils.isEmpty(status)) {
            return
        }
        // A non-empty unknown code clears the text, but the background and text color are left as
        // they were.
        view.text = getStatusText(status)
        if (TextUtils.equals(status, "2")) {
            view.apply {
                setBackgroundResource(R.drawable.comm_radius4_solid_697dff)
                setTextColor(ContextCompat.getColor(context, AgentWebR.color.white))
            }
        } else if (TextUtils.equals(status, "1")) {
            // Code "1" gets a filled, outlined rectangle with 4dp corners.
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setColor(
                ContextCompat.getColor(view.context, R.color.color_f2)
            )
            // The 0.5dp outline width is converted to whole pixels.
            gradientDrawable.setStroke(SizeUtils.dp2px(0.5f),ContextCompat.getColor(view.context, R.color.color_cf))
            gradientDrawable.cornerRadius = SizeUtils.dp2px(4.0f).toFloat()
            view.background = gradientDrawable
            view.setTextColor(ContextCompat.getColor(view.context, R.color.color_9A))
        } else if (TextUtils.equals(status, "3")) {
            // Code "3" gets the same corners with a fill but no outline.
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setColor(
                ContextCompat.getColor(view.context, R.color.color_FF9166)
            )
            gradientDrawable.cornerRadius = SizeUtils.dp2px(4.0f).toFloat()
            view.background = gradientDrawable
            view.setTextColor(ContextCompat.getColor(view.context, AgentWebR.color.white))
        }
    }
}

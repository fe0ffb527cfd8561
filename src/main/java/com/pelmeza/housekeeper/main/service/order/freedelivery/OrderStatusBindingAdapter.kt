/*
 * Through the data-binding attribute order_status, gives a status text view a text colour and a
 * background level chosen by its status string. Levels 0 to 5 pick items from the view's
 * LevelListDrawable background. Unmatched statuses get white text at level 0, the same style as
 * one listed status.
 */
package com.pelmeza.housekeeper.main.service.order.freedelivery

import android.graphics.drawable.LevelListDrawable

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.taltatix.guanjia.R

object OrderStatusBindingAdapter {
    @JvmStatic
    @BindingAdapter("order_status")
    fun setStatusColor(view: AppCompatTextView, status: String) {
        // Matching is on the exact whole string; the first and last branches each accept two
        // strings.
        when (status) {
            "售后中", "退款中" -> {
                applyStatusStyle(view, R.color.color_EE7D7B, 4)
            }
            "已发货" -> {
                applyStatusStyle(view, R.color.color_51C1AC, 1)
            }
            "待发货" -> {
                applyStatusStyle(view , R.color.white, 0)
            }
            "待自提" -> {
                applyStatusStyle(view , R.color.white, 2)
            }
            "交易完成" -> {
                applyStatusStyle(view , R.color.white, 3)
            }
            "售后完成", "退款成功" -> {
                applyStatusStyle(view, R.color.white, 5)
            }
            else -> {
                applyStatusStyle(view, R.color.white, 0)
            }
        }

    }

    @JvmStatic
    private fun applyStatusStyle(view: AppCompatTextView, @ColorRes color: Int, level: Int) {
        view.setTextColor(ContextCompat.getColor(view.context, color))
        (view.background as LevelListDrawable).setLevel(level)
    }
}

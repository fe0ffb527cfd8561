/*
 * Binds one task level statistic per row: the level name, tinted with the level color, and a 12 dp
 * round dot filled with that color. The first bound row's default text colors are saved, and every
 * row is reset to them before its own level color is applied.
 */
package com.taltatix.feecollection.feature.company.adapter2

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.StatusDotBinding
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskLevelStatisticBean
import com.chad.library.adapter.base.BaseQuickAdapter

class TaskLevelAdapter : BaseQuickAdapter<FeeCollectionCompanyTaskLevelStatisticBean, BaseDataBindingHolder<StatusDotBinding>>(
    R2.LayoutIds.item_task_level
) {
    /**
     * Kept across binds and restored first, so a row whose level color is empty or cannot be
     * parsed does not keep the tint of the item it showed before.
     */
    private var defaultTextColors: ColorStateList? = null

    override fun convert(holder: BaseDataBindingHolder<StatusDotBinding>, item: FeeCollectionCompanyTaskLevelStatisticBean) {
        val binding = holder.dataBinding ?: return
        binding.apply {
            tvStatus.text = item.levelName
            if (defaultTextColors == null) defaultTextColors = tvStatus.textColors
            defaultTextColors?.let { tvStatus.setTextColor(it) }
            if (!TextUtils.isEmpty(item.levelColor)) {
                try {
                    tvStatus.setTextColor(Color.parseColor(item.levelColor))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // round dot in the level color
            dotView.background = GradientDrawable().apply {
                if (!TextUtils.isEmpty(item.levelColor)) {
                    try {
                        // Only IllegalArgumentException is caught here; with no parsable color the
                        // new drawable is left without a fill color.
                        setColor(Color.parseColor(item.levelColor))
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
                shape = GradientDrawable.OVAL
                // The 12 dp size is turned into pixels, for example 36 px on a density of 3.
                val size = SizeUtils.dp2px(12.0f)
                setSize(size, size)
            }
        }
    }

}

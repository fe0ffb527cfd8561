/*
 * Picks a floor-title background drawable by cycling through ten variants by position, e.g. 23 %
 * 10 = 3 gives bg_3. Negative positions are caught first and always get bg_0; the else branch is
 * also bg_0.
 */
package com.taltatix.engineering.feature.inspection.edit.adapter

import com.taltatix.engineering.R

// 按位置循环选取楼层标题背景
fun colorForPosition(position: Int): Int {
    if (position < 0) return R.drawable.inspection_floor_title_bg_0
    return when (position % 10) {
        0 -> R.drawable.inspection_floor_title_bg_0
        1 -> R.drawable.inspection_floor_title_bg_1
        2 -> R.drawable.inspection_floor_title_bg_2
        3 -> R.drawable.inspection_floor_title_bg_3
        4 -> R.drawable.inspection_floor_title_bg_4
        5 -> R.drawable.inspection_floor_title_bg_5
        6 -> R.drawable.inspection_floor_title_bg_6
        7 -> R.drawable.inspection_floor_title_bg_7
        8 -> R.drawable.inspection_floor_title_bg_8
        9 -> R.drawable.inspection_floor_title_bg_9
        else -> R.drawable.inspection_floor_title_bg_0
    }
}

/*
 * Maps an index to one of ten digit color resources, repeating every ten indexes.
 */
package com.taltatix.elevator.task.detail.doc

import com.pelmeza.elevator.R

/**
 *    desc   : 数字颜色
 *   @return : Int  [R.color]
 */
fun getDigitColor(index: Int): Int {
    // Negative indexes fall back to the first color, since Kotlin's remainder would be negative
    // for them.
    if (index < 0) {
        return R.color.digit_color_0
    }
    // For example, index 23 gives 23 % 10 = 3, so digit_color_3.
    return when (index % 10) {
        0 -> R.color.digit_color_0
        1 -> R.color.digit_color_1
        2 -> R.color.digit_color_2
        3 -> R.color.digit_color_3
        4 -> R.color.digit_color_4
        5 -> R.color.digit_color_5
        6 -> R.color.digit_color_6
        7 -> R.color.digit_color_7
        8 -> R.color.digit_color_8
        9 -> R.color.digit_color_9
        else -> R.color.digit_color_0
    }
}

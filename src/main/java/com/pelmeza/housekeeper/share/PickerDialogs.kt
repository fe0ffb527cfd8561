/*
 * Helpers that build and show picker dialogs from a Context with shared defaults: texts from
 * string resources, fixed sizes and resource colours. Date pickers configure a b_2 builder, while
 * list pickers start from the a_2 builder returned by createDialog. In every helper, the caller's
 * init block runs after the defaults, so it can override them, and the chain ends with b() and
 * then x(). For the one-, two- and three-level pickers, the list data is passed on the result of
 * b().
 */
package com.pelmeza.housekeeper.share

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.taltatix.guanjia.R
import e.c.a.d.a_2
import e.c.a.d.b_2
import java.util.Calendar

/**
 * @Package: com.pelmeza.housekeeper.share
 * @ClassName: PickerDialogs
 *
 */

fun createDialog(context: Context) = a_2(context).apply {
    j(context.getString(R.string.common_cancel)) //取消按钮文字
    I(16) //取消按钮文字大小
    C(context.getString(R.string.string_confirm))
    A(14)
    n(0)
    D(
        ContextCompat.getColor(
            context,
            R.color.color_028CB4
        )
    )  //确定按钮文字颜色
        .B(ContextCompat.getColor(context, R.color.color_028CB4))    //取消按钮文字颜色
        .i(ContextCompat.getColor(context, R.color.black)) //标题
}

/**
 * Differs from showTitledDatePicker only in its fixed title and in the six flags given to K, of
 * which only the first three are true.
 */
inline fun Context.showDatePicker(crossinline init: b_2.() -> Unit) {
    b_2(this)
        .J("日期选择")
        .l(Calendar.getInstance())
        .j(getString(R.string.common_cancel)) //取消按钮文字
        .I(16) //取消按钮文字大小
        .B(getString(R.string.string_confirm))
        .z(14)
        .n(0)
        .C(ContextCompat.getColor(this, R.color.color_028CB4))  //确定按钮文字颜色
        .A(ContextCompat.getColor(this, R.color.color_028CB4))    //取消按钮文字颜色
        .i(Color.BLACK) //标题
        .K(booleanArrayOf(true, true, true, false, false, false))
        .apply(init)
        .b().x()
}

/**
 * Same chain as showDatePicker, but it uses the caller's title and sets all six K flags to true.
 */
inline fun Context.showTitledDatePicker(title: String, crossinline init: b_2.() -> Unit) {
    b_2(this)
        .J(title)
        .l(Calendar.getInstance())
        .j(getString(R.string.common_cancel)) //取消按钮文字
        .I(16) //取消按钮文字大小
        .B(getString(R.string.string_confirm))
        .z(14)
        .n(0)
        .C(ContextCompat.getColor(this, R.color.color_028CB4))  //确定按钮文字颜色
        .A(ContextCompat.getColor(this, R.color.color_028CB4))    //取消按钮文字颜色
        .i(Color.BLACK) //标题
        .K(booleanArrayOf(true, true, true, true, true, true))
        .apply(init)
        .b().x()
}

inline fun Context.showThreeLevelPicker(
    list1: List<String>,
    list2: List<MutableList<String>>,
    list3: List<List<MutableList<String>>>,
    crossinline init: a_2.() -> Unit
) {
    // The list data is set on the result of b() after init has run, and x() is then called on that
    // same object.
    createDialog(this).apply(init).b().apply {
        I(list1, list2, list3)
    }.x()
}

inline fun Context.showTwoLevelPicker(
    list1: List<String>,
    list2: List<MutableList<String>>,
    crossinline init: a_2.() -> Unit
) {
    createDialog(this).apply(init).b().apply {
        H(list1, list2)
    }.x()
}

inline fun Context.showOnePicker(
    list: List<String>,
    crossinline init: a_2.() -> Unit
) {
    createDialog(this).apply(init).b().apply {
        G(list)
    }.x()
}

/**
 * Like showDatePicker, except that C gets a different colour resource from A and only the first
 * two K flags are true.
 */
inline fun Context.showRedDatePicker(crossinline init: b_2.() -> Unit) {
    b_2(this)
        .J("日期选择")
        .l(Calendar.getInstance())
        .j(getString(R.string.common_cancel)) //取消按钮文字
        .I(16) //取消按钮文字大小
        .B(getString(R.string.string_confirm))
        .z(14)
        .n(0)
        .C(ContextCompat.getColor(this, R.color.color_FF4F4D))  //确定按钮文字颜色
        .A(ContextCompat.getColor(this, R.color.color_028CB4))    //取消按钮文字颜色
        .i(Color.BLACK) //标题
        .K(booleanArrayOf(true, true, false, false, false, false))
        .apply(init)
        .b().x()
}

/*
 * Shows a centred dialog for entering a new amount or stock quantity. The type value picks the
 * mode: "1" for amount and "2" for quantity. The current value is shown formatted. Confirm returns
 * the raw entered text through the callback and then dismisses, and cancel just dismisses.
 */
package com.taltatix.inventory.feature.asserts.detail.dialog

import com.pelmeza.basecore.ext.textOf

import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.databinding.EditValueDialogBinding
import com.taltatix.inventory.format.MoneyUtils
import com.pelmeza.basecore.util.PriceFormatter
import app.common.util.ScreenUtils
import app.ui.ToastUtils2
import app.ui.dialog.BaseBindingBottomDialog

/**
 * 调整金额/库存数量弹窗
 */
class EditValueDialog(
    val type: String,
    private val currentValue: String,
    val callback: ValueCallback2? = null,
    private val decimalPlaces: Int = 4
) :
    BaseBindingBottomDialog<EditValueDialogBinding>() {

    /**
     * This no-argument form opens in amount mode with an empty current value and no callback, so
     * confirming only closes the dialog.
     */
    constructor() : this("1", "", null)

    override fun getLayoutRes(): Int {
        return AppResources.LayoutIds.dialogEditValue
    }

    override fun bindView(v: View) {
        mViewBinding.apply {
            // The current value is always formatted with MoneyUtils, even in quantity mode.
            currentValueText.text = MoneyUtils.formatMoney(currentValue, true)
            when (type) {
                "1" -> {
                    titleText.text = "调整金额"
                    currentValueInput.text = "当前金额"
                    // Amount mode accepts decimals. PriceFormatter limits the fraction to
                    // decimalPlaces digits, which is 4 by default.
                    editValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    PriceFormatter.setMaxDecimalLength(editValue, decimalPlaces)
                }

                "2" -> {
                    titleText.text = "调整库存数量"
                    currentValueInput.text = "当前数量"
                    // Quantity mode accepts whole digits only. Any type other than "1" or "2"
                    // keeps the layout's default titles and input type.
                    editValue.inputType = InputType.TYPE_CLASS_NUMBER
                }
            }
            cancelText.setOnClickListener { dismissAllowingStateLoss() }

            confirmText.setOnClickListener {
                val adjustValue = editValue.textOf()
                // Empty input is rejected with a toast. The toast names the amount for type "1"
                // and the quantity for every other type.
                if (TextUtils.isEmpty(adjustValue)) {
                    ToastUtils2.showInfo("请输入调整后${if (TextUtils.equals(type, "1")) "金额" else "数量"}")
                    return@setOnClickListener
                }

                // The text is passed on without parsing, so the callback must convert it. With no
                // callback the dialog just closes.
                callback?.onConfirm(adjustValue)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The width is 80% of the screen, so a 1080 px screen gives 864 px.
     */
    override fun getWidth(): Int {
        val width = ScreenUtils.screenWidth.toDouble()
        return (width * 0.8).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    interface ValueCallback2 {
        fun onConfirm(value: String)
    }
}

/*
 * Shows a short toast centered on screen, built from a custom layout whose tip TextView displays
 * the given text.
 */
package app.ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import com.pelmeza.baseui.AppResources

/**
 * 自定义toast
 */
fun showToast(ctx: Context, text:String) {
    // Inflating with a null root drops the layout's root layout params; the toast supplies its own
    // window.
    val view = LayoutInflater.from(ctx).inflate(AppResources.Layout2.customToast, null)
    val tipTv = view.findViewById<TextView>(AppResources.Id.mTvTip)
   tipTv.setText(text)

    val toast = Toast(ctx)
    toast.setDuration(Toast.LENGTH_SHORT)
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.setView(view)
    toast.show()
}

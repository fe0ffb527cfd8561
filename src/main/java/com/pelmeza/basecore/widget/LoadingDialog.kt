/*
 * Shows a centered 125dp square dialog that plays loading_progress.gif from the assets over a
 * transparent window. A touch outside the dialog never dismisses it, while cancelling it with back
 * follows cancelAble.
 */
package com.pelmeza.basecore.widget

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.basecore.R
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class LoadingDialog(context: Context, private val cancelAble: Boolean = true) : AlertDialog(context, R.style.t4) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.b0)
        window?.apply {
            // A transparent background removes the default dialog frame, so only layout b0 and its
            // GIF are visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            // The size is converted from dp to pixels so the dialog has the same physical size on
            // every screen density.
            setLayout(DensityUtil.dp2px(context, 125f), DensityUtil.dp2px(context, 125f))
        }
        setCanceledOnTouchOutside(false)
        setCancelable(cancelAble)

        val image = findViewById<GifImageView>(R.id.m5)
        image?.setImageDrawable(GifDrawable(context.assets, "loading_progress.gif"))
    }
}

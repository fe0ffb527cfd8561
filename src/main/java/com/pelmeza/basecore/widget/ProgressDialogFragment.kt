/*
 * Fragment-based loading dialog that shows the same layout b0 and GIF as LoadingDialog, but in a
 * centered 100dp square. bindView loads the GIF into the inflated view, and setDialogStyle sizes
 * the window each time the fragment starts. Callers show it through showDialog, which by default
 * makes it non-cancelable.
 */
package com.pelmeza.basecore.widget

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.basecore.R
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class ProgressDialogFragment : BaseDialogFragment() {

    companion object {
        fun create(): ProgressDialogFragment {
            return ProgressDialogFragment()
        }

        fun newInstance(): ProgressDialogFragment = create()
    }


    private fun setDialogStyle() {
        dialog?.window?.apply {
            attributes.apply {
                dimAmount = getDimAmount()
                width = DensityUtil.dp2px(requireContext(), 100F)
                height = DensityUtil.dp2px(requireContext(), 100F)
                gravity = Gravity.CENTER
            }.run {
                // The edited LayoutParams are assigned back to the window, because changes to the
                // attributes object take effect only through setAttributes.
                this@apply.attributes = this
            }
        }
    }

    override fun bindView(v: View) {
        val image = v.findViewById<GifImageView>(R.id.m5)
        image?.setImageDrawable(GifDrawable(v.context.assets, "loading_progress.gif"))
    }

    override fun getLayoutRes(): Int {
        return R.layout.b0
    }

    override fun onStart() {
        super.onStart()
        // Styling runs in onStart, after super.onStart, because the dialog window exists by then.
        setDialogStyle()
    }



    /**
     * An exception from show is only logged, such as the IllegalStateException thrown after the
     * host has saved its state. The fixed tag "progressDialogFragment" is used for every instance.
     */
    fun showDialog(fragmentManager: FragmentManager, id: Int, cancelable: Boolean = false) {
        this.setCancelable(cancelable)
        try {
            this.show(fragmentManager, "progressDialogFragment")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Bottom dialog with data binding whose reset and confirm buttons are found by shared ids. Their
 * clicks come here and go on to the subclass's reset() and confirm().
 */
package app.base.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.dialog.BaseBindingBottomDialog
import app.ui.setClickListener
import com.pelmeza.baseui.AppResources

abstract class BaseConfirmResetFragment <DB: ViewDataBinding> : BaseBindingBottomDialog<DB>(), View.OnClickListener {

    override fun bindView(v: View) {
        // Either button may be absent from the layout; the lookup then returns null and no
        // listener is set for it.
        v.findViewById<View>(AppResources.Id.resetButton)?.setClickListener(this)
        v.findViewById<View>(AppResources.Id.confirmButton)?.setClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id){
            AppResources.Id.resetButton -> reset()

            AppResources.Id.confirmButton -> confirm()
        }
    }

    abstract fun reset()
    abstract fun confirm()
}

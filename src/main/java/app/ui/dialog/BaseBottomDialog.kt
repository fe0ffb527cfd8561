/*
 * Base for dialog fragments. onCreate applies a no-title theme, and onCreateView inflates
 * getLayoutRes, sets outside-touch cancelling and calls bindView, then initDialogData. onStart
 * sizes and positions the window from the overridable getters. dismiss goes through
 * dismissAllowingStateLoss, and show(FragmentManager) skips managers that have saved state or are
 * destroyed. Exceptions from both are printed rather than thrown.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelmeza.baseui.AppResources
import kotlin.random.Random

abstract class BaseBottomDialog: DialogFragment() {

    companion object{
        const val STATE_SHOW_INIT = 0
        const val STATE_SHOW_ING = 1
        const val STATE_SHOW_DISMISS = 2
    }

    private val fragmentTag: String
        get() {return "base_bottom_dialog" + Random.nextInt()}

    /**
     * The slide animation is set only for bottom gravity; other gravities get no window animation
     * from this class.
     */
    private fun hasAnim(): Boolean{
        return getDialogGravity() == Gravity.BOTTOM
    }

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun bindView(v: View)

    /**
     * A plain dismiss commits a transaction that throws once state is saved, so it is routed to
     * the state-loss variant.
     */
    override fun dismiss() {
        //判断Fragment是否保持之前的状态
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        try {
//           判断Fragment isAdded()状态   保证页面存在
            if (isAdded) super.dismissAllowingStateLoss()
        }catch (e: Exception){ e.printStackTrace() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This requires the fragment to be shown as a dialog, since dialog is asserted non-null
        // here.
        dialog!!.setCanceledOnTouchOutside(getCancelOutside())

        val root = inflater.inflate(getLayoutRes(), container, false)
        bindView(root)
        initDialogData()
        return root
    }

    override fun onStart() {
        super.onStart()
        setDialogStyle()
    }

    /**
     * 进场出场动画弹窗
     * 动画位置：底部
     * 背景：dimAmount[ 0.0f1.0f]
     * 宽度：屏幕全宽
     * 高度：自动高度
     */
    open fun setDialogStyle(){
        dialog?.window?.let {
            if (hasAnim()) {
                it.setWindowAnimations(AppResources.Style.dialogAnimations)
            }
            it.attributes = it.attributes.apply {
                dimAmount = getDimAmount()
                width = getWidth()
                // getHeight's default MATCH_PARENT is -1, which is not above 0, so by default the
                // height becomes WRAP_CONTENT; only a positive pixel height is used as given.
                if (getHeight() > 0) height = getHeight() else height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = getDialogGravity()
            }
        }
    }

    /**
     * 弹窗装饰区域
     * 无标题栏
     */
    protected open fun setStyle() {
        // This must run in onCreate, before DialogFragment builds its dialog, or the style has no
        // effect.
        setStyle(STYLE_NO_TITLE, AppResources.Style.dialogTheme)
    }

    open fun show(fragmentManager: FragmentManager){
        try {
            // Showing after the state is saved would throw from the commit, so the call is dropped
            // instead.
            if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) return
            show(fragmentManager, fragmentTag)
        }catch (e: Exception){ e.printStackTrace() }
    }

    open fun getDimAmount() = 0.2F

    open fun getWidth(): Int { return ViewGroup.LayoutParams.MATCH_PARENT }

    open fun getHeight(): Int { return ViewGroup.LayoutParams.MATCH_PARENT }

    open fun getCancelOutside() = true

    open fun getDialogGravity() = Gravity.BOTTOM

    open fun initDialogData() {}

}

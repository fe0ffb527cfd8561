/*
 * Fragment base that keeps its own view lifecycle owner, which getViewLifecycleOwner returns. The
 * owner is created in onViewCreated and moved through start, resume, pause, stop and destroy by
 * the fragment's matching callbacks. The base also turns resume, pause and hide/show changes into
 * onVisible/onInvisible calls, and applies the status bar color once the view exists. Subclasses
 * supply the layout through getLayoutRes.
 */
package app.base.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.baseui.AppResources
import androidx.fragment.app.Fragment

abstract class BaseLifecycleFragment: Fragment() {

    protected open fun isInitImmersionBar(): Boolean = true //是否初始化状态栏

    /** False keeps initImmersionBar from running. */
    open fun immersionBarEnabled(): Boolean = true

    /** Called from onResume while the fragment is not hidden, and when it is shown again. */
    open fun onVisible() {}

    /** Called from onPause, and when the fragment is hidden. */
    open fun onInvisible() {}

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) onInvisible() else onVisible()
    }

    /** Applies the status bar once the view exists (see onViewCreated). */
    open fun initImmersionBar() {
        if (isInitImmersionBar()) {
            statusBar(AppResources.Colors.statusBar).init()
        }
    }

    private var viewLifecycleOwnerHolder: ViewLifecycleOwner? = null

    /**
     * Before onViewCreated there is no holder, so each call gets a new owner that has received no
     * events.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = viewLifecycleOwnerHolder ?: ViewLifecycleOwner()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
//        lifecycle兼容处理不同生命周期
        viewLifecycleOwnerHolder = ViewLifecycleOwner()
        // A new owner is made for each view, so a view recreated after onDestroyView gets one that
        // starts again at CREATED.
        viewLifecycleOwnerHolder!!.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        // There are two switches: immersionBarEnabled skips this call entirely, while
        // isInitImmersionBar is checked inside initImmersionBar, where an override may ignore it.
        if (immersionBarEnabled()) initImmersionBar()
    }

    abstract fun getLayoutRes(): Int

    fun <T: Any> goActivity(clazz: Class<T>){
        startActivity(Intent(activity, clazz))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwnerHolder?.lifecycle?.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    override fun onPause() {
        // Going-down events reach the owner before super and going-up events after it, so the
        // owner is paused before the fragment and resumed after it.
        viewLifecycleOwnerHolder?.lifecycle?.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
        if (!isHidden) onInvisible()
    }

    override fun onResume() {
        super.onResume()
        viewLifecycleOwnerHolder?.lifecycle?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        if (!isHidden) onVisible()
    }

    override fun onStart() {
        super.onStart()
        viewLifecycleOwnerHolder?.lifecycle?.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onStop() {
        viewLifecycleOwnerHolder?.lifecycle?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()

    }

    class ViewLifecycleOwner : LifecycleOwner {

        private val lifecycleRegistry = LifecycleRegistry(this)

        override val lifecycle: LifecycleRegistry get() = lifecycleRegistry
    }

}

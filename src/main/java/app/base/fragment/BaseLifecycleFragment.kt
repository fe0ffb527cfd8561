package app.base.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.baseui.AppResources
import e.o.a.w.b_2

abstract class BaseLifecycleFragment: b_2() {

    protected open fun isInitImmersionBar(): Boolean = true //是否初始化状态栏

    override fun initImmersionBar() {
        if (isInitImmersionBar()) {
            statusBar(AppResources.Colors.statusBar).P0()
        }
    }

    private var viewLifecycleOwnerHolder: ViewLifecycleOwner? = null

    /**
     * Before onViewCreated this hands out a fresh owner that stays INITIALIZED, so observers
     * registered on it get no events.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = viewLifecycleOwnerHolder ?: ViewLifecycleOwner()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
//        lifecycle兼容处理不同生命周期
        viewLifecycleOwnerHolder = ViewLifecycleOwner()
        viewLifecycleOwnerHolder!!.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    abstract fun getLayoutRes(): Int

    fun <T: Any> goActivity(clazz: Class<T>){
        startActivity(Intent(activity, clazz))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The holder is not cleared here, so until the next onViewCreated it keeps returning this
        // destroyed owner.
        viewLifecycleOwnerHolder?.lifecycle?.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    override fun onPause() {
        // Pause and stop are dispatched before super, while start and resume come after it,
        // mirroring the fragment's own order.
        viewLifecycleOwnerHolder?.lifecycle?.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewLifecycleOwnerHolder?.lifecycle?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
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

        override fun getLifecycle(): LifecycleRegistry = lifecycleRegistry
    }

}

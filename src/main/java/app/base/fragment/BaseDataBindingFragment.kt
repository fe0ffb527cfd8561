/*
 * Inflates the subclass's layout through data binding only while mRootView is null, so a repeated
 * onCreateView returns the same root and binding. That one binding is tied to the fragment's
 * lifecycle and is unbound only in onDestroy.
 */
package app.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDataBindingFragment <DB: ViewDataBinding> : BaseVMFragment() {

    lateinit var mDataBind: DB

    /**
     * Lets callers check before touching mDataBind, which throws if read before onCreateView has
     * inflated it.
     */
    fun isDataBindingInitialized(): Boolean = ::mDataBind.isInitialized

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mRootView == null) {
            mDataBind = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
            mDataBind.lifecycleOwner = this
            mRootView = mDataBind.root
        }
        return mRootView
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mDataBind.isInitialized) {
//           设置生命周期解除databinding与lifecycle绑定
            mDataBind.unbind()
        }
    }
}

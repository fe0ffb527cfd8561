package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingBottomDialog <DB: ViewDataBinding> : BaseBottomDialog() {

    lateinit var mViewBinding: DB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This replaces the base inflation, so it applies getCancelOutside and calls initDialogData
        // after bindView itself, as the base does. There is no dialog when a subclass is placed in a
        // layout container as a plain fragment.
        dialog?.setCanceledOnTouchOutside(getCancelOutside())
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
//        设置布局生命周期
        mViewBinding.lifecycleOwner = this

        val root = mViewBinding.root
        bindView(root)
        initDialogData()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guarded because onDestroyView can run without the binding having been inflated.
        if (::mViewBinding.isInitialized) {
            mViewBinding.unbind()
        }
    }
}

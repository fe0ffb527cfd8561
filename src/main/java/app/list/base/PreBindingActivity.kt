/*
 * Uses the same data-binding startup as BindingActivity with two differences. beforeSetContentView
 * runs before any layout is set. The status bar is set up before initViewModelAction, and the
 * title and back button are wired before initView.
 */
package app.list.base

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelmeza.baseui.AppResources

/**
 * DataBinding Activity基类，设置布局前先调用 beforeSetContentView
 */
abstract class PreBindingActivity<DB : ViewDataBinding> : BaseViewModelActivity() {

    lateinit var mDataBind: DB

    override fun setContentLayout() {
        beforeSetContentView()
        mDataBind = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()) as DB
        mDataBind.lifecycleOwner = this
        initStatusBar()
        initViewModelAction()

        findViewById<TextView>(AppResources.Id.tvTitle)?.text = title
        findViewById<ImageView>(AppResources.Id.ivBack)?.setOnClickListener {
            onBackPressed()
        }

        initView()
        subscribe()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This guard skips unbind when the binding was never assigned, since reading an unset
        // lateinit would throw.
        if (::mDataBind.isInitialized) {
            mDataBind.unbind()
        }
    }
}

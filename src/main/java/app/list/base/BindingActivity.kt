/*
 * Runs the base startup sequence through data binding: the binding is inflated and tied to this
 * activity's lifecycle, then the view model action, status bar, views, title and back button,
 * subscriptions and data follow in that order.
 */
package app.list.base

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelmeza.baseui.AppResources

/**
 * DataBinding Activity基类
 */
abstract class BindingActivity<DB : ViewDataBinding> : BaseViewModelActivity() {

    lateinit var mDataBind: DB

    override fun setContentLayout() {
        // The cast is unchecked, so DB must match the binding class generated for getLayoutId.
        mDataBind = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()) as DB
        mDataBind.setLifecycleOwner(this)// 设置LiveData可以观察数据的变化
        initViewModelAction()
        initStatusBar()
        initView()
        findViewById<TextView>(AppResources.Id.tvTitle)?.text = title
        findViewById<ImageView>(AppResources.Id.ivBack)?.setOnClickListener {
            onBackPressed()
        }
        subscribe()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mDataBind.isInitialized) {
            mDataBind.unbind()
        }
    }
}

/*
 * Base activity that builds its screen in a fixed order and turns a view model's state stream into
 * a loading dialog. setContentLayout sets the layout, starts observing getViewModel()'s state and
 * runs the subclass's initView. It then binds the shared title and back button, and calls
 * subscribe and initData. One dialog instance is shared between showLoading and hideLoading, and
 * onPause closes both it and the keyboard.
 */
package app.list.base

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.pelmeza.basecore.util.hideKeyboard
import com.pelmeza.basecore.widget.LoadingDialog
import com.pelmeza.baseui.R
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.ErrorState
import app.base.viewmodel.LoadingState
import app.base.viewmodel.SuccessState
import kotlinx.coroutines.launch

/**
 * Activity ViewModel基类，统一处理Loading状态，onPause时隐藏软键盘
 */
abstract class BaseViewModelActivity : BaseActivity() {

    abstract fun getViewModel(): BaseViewModel
    private var loadingDialog: LoadingDialog? = null
    override fun setContentLayout() {
        beforeSetContentView()
        setContentView(getLayoutId())
        initStatusBar()
        initViewModelAction()

        initView()
        // Runs after initView, so the activity title overwrites any text the subclass put in
        // tvTitle; layouts without tvTitle or btnBack are skipped by the null-safe calls.
        findViewById<TextView>(R.id.tvTitle)?.text = title
        findViewById<View>(R.id.btnBack)?.setOnClickListener {
            onBackPressed()
        }
        subscribe()
        initData()
    }

    private fun hideSoftInputIfVisible() {
        try {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                hideKeyboard()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 在setContentView之前操作  */
    open fun beforeSetContentView() {}

    /**
     * 显示加载中Dialog
     */
    open fun showLoading(cancelAble: Boolean = true) {
        // The dialog is created once, so cancelAble only takes effect on creation; a later call
        // with a different value reuses the old dialog until hideLoading clears it.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this, cancelAble)
        }
        try {
            if (!isDestroyed && loadingDialog?.isShowing != true) {
                loadingDialog?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 取消加载中Dialog
     */
    open fun hideLoading() {
        try {
            if (loadingDialog?.isShowing == true) {
                // The dismiss runs in a lifecycleScope coroutine, which is cancelled once the
                // activity is destroyed; clearing the field lets the next showLoading build a new
                // dialog.
                lifecycleScope.launch {
                    try {
                        if (!isDestroyed) {
                            loadingDialog?.dismiss()
                            loadingDialog = null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化ViewModel相关事件
     */
    fun initViewModelAction() {
        initViewModelLoading(getViewModel())
    }

    /**
     * 初始化BaseViewModel中Loading、Success、Error事件监听
     */
    protected open fun initViewModelLoading(viewModel: BaseViewModel?) {
        viewModel?.mStateLiveData?.observe(this) {
            // Success and error both close the dialog; any other state leaves it unchanged.
            when (it) {
                is LoadingState -> {
                    showLoading()
                }
                is SuccessState -> {
                    hideLoading()
                }
                is ErrorState -> {
                    hideLoading()
                }
            }
        }
    }

    override fun onPause() {
        hideLoading()
        hideSoftInputIfVisible()
        super.onPause()
    }

}

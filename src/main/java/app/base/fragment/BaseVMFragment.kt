/*
 * Base fragment that ties a view model's state LiveData to a loading dialog and runs page setup in
 * a fixed lifecycle order. onAttach stores the host activity, onCreate hooks up the state
 * observer, and onCreateView inflates getLayoutRes() only once. onViewCreated then calls initView,
 * onActivityCreated wires the back button, and the first onResume calls initData. Loading and
 * success states show and hide the dialog, while an error with a message hides it and calls
 * handleError.
 */
package app.base.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NetworkUtils
import com.pelmeza.basecore.widget.LoadingDialog
import com.pelmeza.baseui.AppResources
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.ErrorState
import app.base.viewmodel.LoadingState
import app.base.viewmodel.SuccessState
import kotlinx.coroutines.launch

abstract class BaseVMFragment : BaseLifecycleFragment() {

    /**
     * Cached across view recreation, so a later onCreateView returns the same view instead of
     * inflating again.
     */
    protected var mRootView: View? = null

    /**
     * Set after the first initData call in onResume; setPageNeedRefresh checks it.
     */
    protected var mIsHasData = false

    /**
     * Only set to true, by setPageNeedRefresh after data has loaded; this class never clears it.
     */
    var needRefresh: Boolean = false

    /**
     * Set in onAttach by a cast, so reading it before attach throws, and a host that is not an
     * AppCompatActivity fails the cast.
     */
    lateinit var mActivity: AppCompatActivity


    @SuppressLint("MissingPermission")
    protected fun initViewModelAction(viewModel: BaseViewModel?) {
            viewModel?.apply {
                // Observed with the fragment's lifecycle, not the view's, because this runs from
                // onCreate.
                mStateLiveData.observe(this@BaseVMFragment) { state ->
                    when (state) {
                        LoadingState -> {
                            showLoading()
                        }

                        SuccessState -> {
                            dismissLoading()
                        }

                        is ErrorState -> {
                            dismissLoading()
                            state.message?.let {
                                // Called only when the message is non-null, and the message is not
                                // passed on.
                                handleError()
                            }
                        }
                    }
                }
            }
        // 网络判断
        if (!NetworkUtils.isConnected()) {
                // Posts to getViewModel(), not to the argument; the observer above turns this into
                // dismissLoading plus handleError.
                getViewModel().mStateLiveData.value =ErrorState("网络链接异常")
        }
    }

    open fun handleError() {
        //do nothing
    }

    override fun onVisible() {
        super.onVisible()
        initImmersionBar()
    }

    private var loadingDialog: LoadingDialog? = null

    open fun showLoading() {
        // Created lazily and reused until dismissLoading clears the reference.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireActivity())
        }
        try {
            // Showing is skipped if the activity is destroyed or the dialog is already up.
            if (activity?.isDestroyed == false && loadingDialog?.isShowing == false) {
                loadingDialog?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    open fun dismissLoading() {
        loadingDialog?.apply {
            if (isShowing) {
                lifecycleScope.launch {
                    try {
                        if (activity?.isDestroyed == false) {
                            dismiss()
                            // The reference is cleared only after dismiss, so the next showLoading
                            // builds a new dialog.
                            loadingDialog = null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

    }

    abstract fun getViewModel(): BaseViewModel


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModelAction(getViewModel())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutRes(), container, false)
        }
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    abstract fun initView()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mRootView?.findViewById<ImageView>(AppResources.Id.backButton)?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    open fun initData() {
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume, initData runs and the flag becomes true; later resumes skip it.
        if (!mIsHasData) {
            initData()
            mIsHasData = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed here so the dialog does not outlive the fragment's view.
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun setPageNeedRefresh() {
        // Before the first load, a refresh request is ignored.
        if (!mIsHasData) {
            return
        }
        needRefresh = true
    }

    protected open fun showInputMethodDelayed(v: View) {
        v.requestFocus()
        // Focus is requested at once, but the keyboard is asked for 50 ms later.
        v.postDelayed({
            val imm = requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(v, 0)
        }, 50)
    }
}

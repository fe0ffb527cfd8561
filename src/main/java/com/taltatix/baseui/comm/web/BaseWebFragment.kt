/*
 * Hosts a web page inside a fragment through the AgentWeb library. initView builds the web view
 * into the layout's container and loads getUrl() with a token header, then adjusts WebSettings
 * and, when a token is present, exposes a JavaScript bridge named "android". The two client
 * objects send page-finished and progress events to the open hooks onPageFinish and
 * onProgressChange, copy page titles into the title view, and pass media-permission and
 * file-chooser requests to helpers. Subclasses override getUrl and the hooks, and
 * callH5Fun/callH5FunV2 push data into page functions. The lifecycle overrides forward pause,
 * resume and destroy to the web view.
 */
package com.taltatix.baseui.comm.web

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.base.fragment.BaseVMFragment
import app.base.viewmodel.BaseViewModel
import app.ui.DialogUtils
import com.pelmeza.housekeeper.web.AgentWebInterface
import app.ui.ToastUtils2

import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebUtils
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient
import com.pelmeza.basecore.config.Settings
import com.pelmeza.baseui.R

import org.json.JSONObject

/**
 * H5base
 */
open class BaseWebFragment : BaseVMFragment() {
    /**
     * Assigned in initView before the chrome client is attached, so onReceivedTitle always finds
     * it set.
     */
    protected lateinit var mTitleTextView: TextView

    /**
     * Stays null until initView builds it; every public method reaches it through safe calls, so
     * calling them earlier does nothing.
     */
    protected var mAgentWeb: AgentWeb? = null
    private lateinit var mLinearLayout: LinearLayout

    /**
     * Lazy, so requireActivity() runs only on first use while the fragment is attached; onDestroy
     * creates it if no permission request ever came.
     */
    private val webMediaPermissionHandler: WebMediaPermissionHandler by lazy {
        WebMediaPermissionHandler(requireActivity())
    }

    /**
     * Only logs, and forwards page completion to the onPageFinish hook.
     */
    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            Log.i("BaseWebFragment", "BaseWebFragment onPageStarted: $url")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            onPageFinish(url)
            Log.i("BaseWebFragment", "onPageFinished: $url")
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

    }

    /**
     * The JS dialog and custom-view overrides only delegate to the library defaults; the real work
     * is in permissions, titles, progress and file choosing.
     */
    private val mWebChromeClient: com.just.agentweb.WebChromeClient = object : com.just.agentweb.WebChromeClient() {
        override fun onJsAlert(view: WebView, url: String?, message: String?, result: JsResult?
        ): Boolean {
            return super.onJsAlert(view, url, message, result)
        }

        override fun onJsBeforeUnload(
            view: WebView,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            return super.onJsBeforeUnload(view, url, message, result)
        }

        override fun onJsConfirm(
            view: WebView,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            return super.onJsConfirm(view, url, message, result)
        }

        override fun onJsPrompt(
            view: WebView,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult?
        ): Boolean {
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
        }

        override fun onShowCustomView(
            view: View,
            callback: CustomViewCallback?
        ) {
            super.onShowCustomView(view, callback)

        }

        // Page requests for camera or microphone go to the handler, which owns the pending
        // request.
        override fun onPermissionRequest(request: PermissionRequest) {
            webMediaPermissionHandler.onPermissionRequest(request)
        }

        override fun onPermissionRequestCanceled(request: PermissionRequest?) {
            // Clears the handler's state before the library default handles the cancellation.
            webMediaPermissionHandler.onPermissionRequestCanceled()
            super.onPermissionRequestCanceled(request)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            if (!TextUtils.isEmpty(title)) {
                if (!title.startsWith("http")) {
                    mTitleTextView.text = title
                }
            } else {
                mTitleTextView.text = ""
            }
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            onProgressChange(newProgress)
        }


        override fun onShowFileChooser(
            webView: WebView,
            valueCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Lets the chooser path below decide whether the file pick is handled here.
            return openFileChooserAboveL(webView, valueCallback, fileChooserParams)
        }
    }

    /**
     * Returns false without a callback; otherwise AgentWebUtils shows the chooser, and the lambda
     * acts as a permission interceptor: false lets the library continue and true means this code
     * has taken over the permission request.
     */
    private fun openFileChooserAboveL(
        webView: WebView,
        valueCallbacks: ValueCallback<Array<Uri>>?,
        fileChooserParams: android.webkit.WebChromeClient.FileChooserParams
    ): Boolean {
        valueCallbacks ?: return false
        return AgentWebUtils.showFileChooserCompat(
            requireActivity(),
            webView,
            valueCallbacks,
            fileChooserParams,
            { _, permissions, action ->
                //如果H5需要调用摄像头或存储卡权限需要处理
                val permissionAry = arrayListOf<String>()
                permissionAry.addAll(permissions)
                // For any action other than "camera" or "media", both texts stay empty, so the
                // dialog and toast would show no reason.
                var preMsg = ""
                var sufMsg = ""
                if (TextUtils.equals(action, "camera")) {
                    //说明缺少camera
                    preMsg = "拍照权限"
                    sufMsg = "上传附件需要拍照权限，是否允许？"
                } else if (TextUtils.equals(action, "media")) {
                    //说明缺少media
                    preMsg = "存储卡权限"
                    sufMsg = "上传附件需要存储卡权限，是否允许？"
                }

                //是否所有权限都被授予了,如果完全授予，直接跳转打开相机
                var isAllGranted = true
                // Any single permission that is not granted turns isAllGranted false.
                for (e in permissionAry) {
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            e
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        isAllGranted = false
                    }
                }
                if (isAllGranted) {
                    //如果全部授予了，则走到此代码
                    return@showFileChooserCompat false
                }

                //否则按常规方式申请一次
                DialogUtils.showSingleButtonDialog(
                    requireContext(),
                    sufMsg,
                    confirmAction = {
                        app.common.util.requestPermissions(
                            requireActivity(),
                            permissionAry,
                            action = {
                            },
                            denyAction = {
                                //都拒绝了就弹出Toast说再次提示授权
                                ToastUtils2.showInfo("请允许${preMsg}")
                            })
                    })
                // After the dialog is shown the chooser is not reopened: the grant action is
                // empty, so the user must start the upload again.
                true//true：开启自定义拦截--》对权限申请拦截
            },
            null,
            null,
            null
        )
    }


    /**
     * JSONObject.quote turns the JSON into an escaped string literal, so the page function
     * receives a string it must parse; for example callH5Fun("f", "{\"a\":1}") loads
     * javascript:f("{\"a\":1}"). functionName is inserted as it is.
     */
    fun callH5Fun(functionName: String, json: String) {
        // 作为转义后的JS字符串字面量传入
        mAgentWeb?.urlLoader?.loadUrl("javascript:$functionName(${JSONObject.quote(json)})")
    }

    //动态传JsonObject
    fun callH5FunV2(functionName: String, jsonObject: JSONObject) {
        // Serializes the object first, then quotes it the same way, so the page still receives a
        // string and not an object.
        mAgentWeb?.urlLoader?.loadUrl("javascript:$functionName(${JSONObject.quote(jsonObject.toString())})")
    }

    /**
     * initView reads this twice, once as the key for the token header and once as the address to
     * load; the empty default loads nothing useful.
     */
    open fun getUrl(): String {
        return ""
    }

    open fun onPageFinish(url: String?) {

    }

    open fun onProgressChange(progress: Int) {

    }

    /**
     * The layout must contain ll_web_container, tv_title and title_bar, which initView looks up.
     */
    override fun getLayoutRes(): Int {
        return R.layout.fragment_base_web
    }

    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        //标题widget
        this.mLinearLayout = mRootView?.findViewById<View>(R.id.ll_web_container) as LinearLayout
        // Throws if the layout has no tv_title view.
        this.mTitleTextView = mRootView?.findViewById(R.id.tv_title)!!

        /**
         * 获得系统的标题栏
         */
        mRootView?.findViewById<View>(R.id.title_bar)?.visibility = View.GONE

        // Pull-to-refresh is turned off on the wrapping layout.
        val layout = WebLayout(requireActivity())
        layout.setRefreshEnable(false)
        // The builder chain ends in go(), so loading starts before the settings below are applied.
        val builder = AgentWeb.with(this)//传入Activity or Fragment
            .setAgentWebParent(
                mLinearLayout,
                LinearLayout.LayoutParams(-1, -1)
            )//传入AgentWeb的父控件，如果父控件为 LinearLayout ， 那么需要传入 LinearLayout.LayoutParam ， 如果父控件为 RelativeLayout ， 那么需要传入RelativeLayout.LayoutParam
            .useDefaultIndicator()// 使用默认进度条
            .setWebChromeClient(mWebChromeClient).setWebViewClient(mWebViewClient)
            .additionalHttpHeader(getUrl(), "kcloud-token", Settings.Account.token)
            .setMainFrameErrorView(
                R.layout.layout_web_error, -1
            )//系统webview加载错误页面默认使用 ，可选之一
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebLayout(layout)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他APP时，弹窗确认
            .interceptUnkownUrl() //拦截找不到相关页面的Url
            .createAgentWeb()//创建AgentWeb
            .ready()
            .go(getUrl())
        // builder is the AgentWeb returned by go(), not a builder.
        mAgentWeb = builder
        if (mAgentWeb == null) return
        mAgentWeb!!.getAgentWebSettings().getWebSettings().useWideViewPort = true //将图片调整到适合webview的大小
        mAgentWeb!!.getAgentWebSettings().getWebSettings()
            .setLoadWithOverviewMode(true)//缩放到屏幕的大小
        mAgentWeb!!.getAgentWebSettings().getWebSettings()
            .setJavaScriptEnabled(true) //支持js
        mAgentWeb!!.getAgentWebSettings().getWebSettings().setGeolocationEnabled(true)
        mAgentWeb!!.getAgentWebSettings().getWebSettings().domStorageEnabled = true
        mAgentWeb!!.getAgentWebSettings().getWebSettings().databaseEnabled = true
        // The cache is never used, so every load goes to the network.
        mAgentWeb!!.getAgentWebSettings().getWebSettings().cacheMode = WebSettings.LOAD_NO_CACHE
        mAgentWeb!!.getAgentWebSettings().getWebSettings().allowFileAccess = true
        mAgentWeb!!.getAgentWebSettings().getWebSettings().allowContentAccess = true
        // File and content URLs may be read, but pages loaded from file URLs cannot reach other
        // files or origins.
        mAgentWeb!!.getAgentWebSettings().getWebSettings().allowFileAccessFromFileURLs = false
        mAgentWeb!!.getAgentWebSettings().getWebSettings()
            .allowUniversalAccessFromFileURLs = false
        mAgentWeb!!.getAgentWebSettings().getWebSettings().mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE //兼容http和https
        val ua =
            mAgentWeb!!.getAgentWebSettings().getWebSettings().userAgentString
        // The suffix is added with no separator, for example "...Safari/537.36" becomes
        // "...Safari/537.36APP/ANDROID".
        mAgentWeb!!.getAgentWebSettings().getWebSettings()
            .setUserAgentString("$ua" + "APP/ANDROID")

        //需要登录判断是否加载JS
        if (!TextUtils.isEmpty(Settings.Account.token)) {
            mAgentWeb!!.getJsInterfaceHolder()
                .addJavaObject("android", AgentWebInterface(requireActivity(), mAgentWeb!!))
        }
    }

    /**
     * 系统自带返回-->给WebView内部去处理
     */
    fun onBackPressed(): Boolean {
        // True when the web view went back in its own history; false tells the host to handle back
        // itself.
        return mAgentWeb?.back() ?: false
    }

    override fun onDestroy() {
        // The handler is cleared first, then the web view is destroyed after the fragment's own
        // teardown.
        webMediaPermissionHandler.clear()
        super.onDestroy()
        mAgentWeb?.webLifeCycle?.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        // The web view is paused before the fragment's pause.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        // The web view resumes before the fragment's resume.
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }
}

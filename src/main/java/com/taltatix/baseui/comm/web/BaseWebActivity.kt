/*
 * Hosts a web page in an AgentWeb-backed WebView that subclasses tailor through open hooks for the
 * URL, title, pull-to-refresh and user agent. initView builds the AgentWeb instance around the
 * chrome and view clients declared below, then tunes WebSettings, adds a JavaScript bridge when a
 * login token exists, and registers this activity as FileCompressor's engine until onDestroy
 * unregisters it. Page titles flow from the chrome client into onReceiveWebTitle. The two clients
 * share needAutoConfirm: a rewritten read-page URL sets it and the next beforeunload prompt
 * consumes it. compressFile shrinks picked images on a background thread before handing URIs back
 * on the UI thread.
 */
package com.taltatix.baseui.comm.web

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.MimeTypeMap
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.CustomViewCallback
import android.webkit.WebChromeClient.FileChooserParams
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.PermissionChecker
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebUtils
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.just.agentweb.filechooser.FileCompressor
import com.pelmeza.basecore.config.KQConfigs
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.baseui.R
import app.list.base.BaseViewModelActivity
import app.base.viewmodel.BaseViewModel
import app.ui.DialogUtils
import app.ui.ToastUtils2
import app.common.util.requestPermissions
import com.pelmeza.basecore.util.ImageCompressor
import com.pelmeza.housekeeper.web.AgentWebInterface
import java.io.IOException

open class BaseWebActivity : BaseViewModelActivity(), FileCompressor.FileCompressEngine {

    companion object {

        private const val TAG = "BaseWebActivity"

    }

    protected var mAgentWeb: AgentWeb? = null
    protected var mTitleTextView: TextView? = null
    protected var mTitleLayout: View? = null


    private var mAlertDialog: AlertDialog? = null


    /**
     * Set only in shouldOverrideUrlLoading when the read page is rewritten, and cleared by
     * onJsBeforeUnload after one automatic confirm, so it covers a single unload prompt.
     */
    private var needAutoConfirm = false

    /**
     * Lazy, so the handler is built on the first permission request; onDestroy calls clear on it.
     */
    private val webMediaPermissionHandler by lazy { WebMediaPermissionHandler(this) }


    /**
     * A getter, so the dev or release base URL is chosen from KQConfigs.IS_DEBUG on every read.
     */
    val baseUrl: String get() = if (KQConfigs.IS_DEBUG) KQConfigs.BASE_URL_DEV else KQConfigs.BASE_URL_RELEASE

    /**
     * initView calls this separately for the token header and for go(), so an override should
     * return the same URL on each call.
     */
    open fun getUrl(): String? = baseUrl


    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        val mLinearLayout = findViewById<LinearLayout>(R.id.webContainer)
        mTitleLayout = findViewById(R.id.titleLayout)
        mTitleTextView = findViewById<TextView>(R.id.titleText)

        mTitleTextView?.text = getWebTitle()

        val mTitleBack = findViewById<View>(R.id.titleBack)
        mTitleBack.setOnClickListener { onBackPressed() }

        val start = System.currentTimeMillis()
        val webLayout = WebLayout(this)
        // Refresh support is read once here, before AgentWeb is built around the layout; changing
        // canRefresh later has no effect on this page.
        webLayout.setRefreshEnable(canRefresh())
        // The token header is registered for the getUrl() address, STRICT_CHECK security is set,
        // unknown URL schemes are intercepted and other pages open only after asking; go() starts
        // the first load.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mLinearLayout,
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator() //加载进度条
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .additionalHttpHeader(getUrl(), "kcloud-token", Settings.Account.token)
            .setMainFrameErrorView(R.layout.webErrorView, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebLayout(webLayout)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(getUrl())
        // Copied to a local val so the nullable property can be smart-cast inside the block.
        val agentWeb = mAgentWeb
        if (agentWeb != null) {
            agentWeb.agentWebSettings.webSettings.setUseWideViewPort(true)
            agentWeb.agentWebSettings.webSettings.setPluginState(WebSettings.PluginState.ON)
            agentWeb.agentWebSettings.webSettings.setLoadWithOverviewMode(true)
            agentWeb.agentWebSettings.webSettings.setJavaScriptEnabled(true)
            agentWeb.agentWebSettings.webSettings.setGeolocationEnabled(false)
            agentWeb.agentWebSettings.webSettings.setDomStorageEnabled(true)
            agentWeb.agentWebSettings.webSettings.setAllowFileAccess(true)
            agentWeb.agentWebSettings.webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            agentWeb.agentWebSettings.webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
            // The suffix is appended with no separator, so a user agent ending "Safari/537.36"
            // becomes "Safari/537.36APP/ANDROID".
            if (isSetWebAgent()) {
                val userAgent = agentWeb.agentWebSettings.webSettings.userAgentString
                agentWeb.agentWebSettings.webSettings
                    .userAgentString = "$userAgent" + "APP/ANDROID"
            }
            // The bridge is exposed to page scripts as "android" only if a token is present when
            // initView runs; logging in later does not add it to this instance.
            if (!TextUtils.isEmpty(Settings.Account.token)) {
                agentWeb.jsInterfaceHolder.addJavaObject("android", AgentWebInterface(this, agentWeb))
            }
        }
        Log.i(TAG, "init used time:" + (System.currentTimeMillis() - start))
        // Paired with unregisterFileCompressEngine in onDestroy, so compressFile is only called
        // while this activity is alive.
        FileCompressor.getInstance().registerFileCompressEngine(this)
    }

    open fun isSetWebAgent(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.i(TAG, "onResult:" + requestCode + " onResult:" + resultCode)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getViewModel(): BaseViewModel = BaseViewModel()

    override fun getLayoutId(): Int = R.layout.activityBaseWeb

    /**
     * 当前webView是否使用下拉刷新
     * @return true 使用下拉刷新
     */
    open fun canRefresh(): Boolean {
        return false
    }

    open fun getWebTitle(): String? = this.getString(R.string.webTitle)

    /**
     * The title back button routes here as well. agentWeb.back() returns true when it stepped back
     * in web history, so the activity closes only once history is exhausted or AgentWeb is
     * missing.
     */
    override fun onBackPressed() {
        val agentWeb = mAgentWeb
        if (agentWeb != null && agentWeb.back()) {
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        if (mAgentWeb != null) mAgentWeb!!.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    /**
     * The permission handler is cleared and the compress engine unregistered before the WebView
     * lifecycle is destroyed.
     */
    override fun onDestroy() {
        webMediaPermissionHandler.clear()
        super.onDestroy()
        FileCompressor.getInstance().unregisterFileCompressEngine(this)
        mAgentWeb?.webLifeCycle?.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val agentWeb = mAgentWeb
        // AgentWeb 已处理该按键时返回 true
        return if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    fun onPageFinish(url: String?) {
    }

    protected open fun onReceiveWebTitle(title: String) {
        if (!TextUtils.isEmpty(title)) {
            if (!title.startsWith("http")) {
                mTitleTextView!!.text = title
            }
        } else {
            mTitleTextView!!.text = ""
        }
    }

    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            Log.i(TAG, "BaseWebActivity onPageStarted：$url")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            Log.i(TAG, "BaseWebActivity onPageFinished：$url")
            super.onPageFinished(view, url)
            // The subclass hook runs after AgentWeb's own finish handling.
            onPageFinish(url)
        }

        // A null request gives a null URL, which is matched as "" and falls through to AgentWeb's
        // default handling.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString()
            Log.i(TAG, "shouldOverrideUrlLoading() $url")
            // 读信页面改用另一地址加载，并自动确认随后的离开提示
            if ((url ?: "").contains("https://mail.portal.example/m/read/readdata.jsp")) {
                // The flag is set before loading the replacement page, so the beforeunload prompt
                // raised by leaving the current page is confirmed without a dialog; returning true
                // stops the original URL from loading.
                needAutoConfirm = true
                view.loadUrl(url?.replace("https://mail.portal.example/m/read/readdata.jsp", "https://mail.portal.example/js6/read/readdata.jsp") ?: "")
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

    }

    /**
     * Passes URIs through untouched when the type is "system", the array is empty, or no file
     * paths can be resolved; only then does it compress.
     */
    override fun compressFile(type: String, uri: Array<Uri>, callback: ValueCallback<Array<Uri>?>) {
        if ("system" == type) {
            callback.onReceiveValue(uri)
            return
        }
        if (uri.isEmpty()) {
            callback.onReceiveValue(uri)
            return
        }
        val paths = AgentWebUtils.uriToPath(this@BaseWebActivity, uri)
        if (paths == null || paths.isEmpty()) {
            callback.onReceiveValue(uri)
            return
        }
        // Compression runs on the AsyncTask pool, and the callback is always invoked back on the
        // UI thread, either with results or with the original URIs.
        AsyncTask.THREAD_POOL_EXECUTOR.execute {
            try {
                // Each path is classified by the MIME type of its extension: images are compressed
                // with a max size of 300 into AgentWeb's file directory and replaced by a URI for
                // the new file, while other files keep the URI at the same index. For [a.jpg,
                // b.pdf] the result is [compressed a.jpg URI, original b.pdf URI]; null URIs are
                // dropped by filterNotNull.
                val results = Array(paths.size) { i ->
                    val filePath = paths[i]
                    val mimeType = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(FileUtils.getFileExtension(filePath))
                    return@Array if (!TextUtils.isEmpty(mimeType)
                        && mimeType!!.startsWith("image")
                    ) {
                        val compressPath = ImageCompressor.with(this@BaseWebActivity)
                            .setMaxSize(300)
                            .setOutputDir(AgentWebUtils.getAgentWebFilePath(this@BaseWebActivity))
                            .compress(filePath)
                        AgentWebUtils.getUriFromFile(this@BaseWebActivity, java.io.File(compressPath))
                    } else {
                        uri[i]
                    }
                }
                AgentWebUtils.runInUiThread { callback.onReceiveValue(results.filterNotNull().toTypedArray()) }
            } catch (e: IOException) {
                e.printStackTrace()
                AgentWebUtils.runInUiThread { callback.onReceiveValue(uri) }
            }
        }
    }

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onPermissionRequest(request: PermissionRequest) {
            // Media permission requests from the page are delegated to the handler, which also
            // receives cancellations below.
            webMediaPermissionHandler.onPermissionRequest(request)
        }

        override fun onPermissionRequestCanceled(request: PermissionRequest?) {
            webMediaPermissionHandler.onPermissionRequestCanceled()
            super.onPermissionRequestCanceled(request)
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback?) {
            super.onShowCustomView(view, callback)
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            super.onReceivedTitle(view, title)
            onReceiveWebTitle(title ?: "")
        }

        override fun onJsAlert(view: WebView, url: String?, message: String?, result: JsResult?): Boolean {
            Log.i(TAG, "onJsAlert() url : $url")
            return super.onJsAlert(view, url, message, result)
        }

        override fun onJsPrompt(view: WebView, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
            Log.i(TAG, "onJsPrompt() url : $url")
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }

        override fun onJsConfirm(view: WebView, url: String?, message: String?, result: JsResult?): Boolean {
            Log.i(TAG, "onJsConfirm() url : $url")
            return super.onJsConfirm(view, url, message, result)
        }

        // When needAutoConfirm is set, the prompt is confirmed silently and the flag reset;
        // otherwise AgentWeb shows its normal handling.
        override fun onJsBeforeUnload(view: WebView, url: String?, message: String?, result: JsResult?): Boolean {
            Log.i(TAG, "onJsBeforeUnload() url : $url")
            if (needAutoConfirm) {
                result?.confirm()
                needAutoConfirm = false
                return true
            }
            return super.onJsBeforeUnload(view, url, message, result)
        }

        override fun onShowFileChooser(
            webView: WebView, valueCallback: ValueCallback<Array<Uri>?>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            return openFileChooserAboveL(webView, valueCallback, fileChooserParams)
        }
    }

    private fun openFileChooserAboveL(
        webView: WebView?,
        valueCallback: ValueCallback<Array<Uri>?>?,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // Without a callback there is nowhere to deliver files, so false is returned.
        if (valueCallback == null) {
            return false
        }
        // The lambda receives the chooser action: it returns false when every required permission
        // is already granted and true after showing the explanation dialog.
        val useCallback = AgentWebUtils.showFileChooserCompat(
            this,
            webView,
            valueCallback,
            fileChooserParams,
            // 缺少所需权限时先弹窗说明并申请权限
            { url, permissions, action ->
                val permissionList = ArrayList<String>()
                var permissionType = ""
                var message = ""
                if (TextUtils.equals(action, "camera")) {
                    permissionType = "拍照、存储卡权限"
                    permissionList.add(Manifest.permission.CAMERA)
                    // Below API 33 the camera path also asks for external storage read and write;
                    // from API 33 only CAMERA is requested.
                    if (Build.VERSION.SDK_INT < 33) {
                        permissionList.addAll(
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        )
                    }
                    message = "上传附件需要拍照、存储卡权限，是否允许？"
                } else if (TextUtils.equals(action, "media")) {
                    permissionType = "存储卡权限"
                    // From API 33 storage access is split into per-media read permissions for
                    // video, audio and images.
                    if (Build.VERSION.SDK_INT >= 33) {
                        permissionList.addAll(
                            arrayOf(
                                Manifest.permission.READ_MEDIA_VIDEO,
                                Manifest.permission.READ_MEDIA_AUDIO,
                                Manifest.permission.READ_MEDIA_IMAGES
                            )
                        )
                    } else {
                        permissionList.addAll(
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        )
                    }
                    message = "上传附件需要存储卡权限，是否允许？"
                }
                // Granted stays true only if every listed permission is held; an action other than
                // "camera" or "media" leaves the list empty, so the lambda returns false.
                var granted = true
                for (permission in permissionList) {
                    if (PermissionChecker.checkSelfPermission(this, permission)
                        != PERMISSION_GRANTED
                    ) {
                        granted = false
                    }
                }
                if (granted) {
                    return@showFileChooserCompat false
                }
                // Confirming the dialog requests the permissions; the grant callback does nothing,
                // and a denial shows a toast naming the permission type.
                DialogUtils.showSingleButtonDialog(
                    context = this,
                    content = message,
                    confirmAction = {
                        requestPermissions(
                            this,
                            permissionList,
                            {
                            },
                            {
                                ToastUtils2.showInfo("请允许$permissionType")
                            }
                        )
                    },
                )
                return@showFileChooserCompat true
            },
            null,
            null,
            null
        )
        return useCallback
    }

    /**
     * The confirm-close dialog is built once and reused; "确定" dismisses it and finishes the
     * activity, the other button only dismisses.
     */
    private fun showDialog() {
        if (mAlertDialog == null) {
            mAlertDialog = AlertDialog.Builder(this)
                .setMessage("您确定要关闭该页面吗?")
                .setNegativeButton(
                    "再逛逛"
                ) { dialog, which ->
                    mAlertDialog?.dismiss()
                }
                .setPositiveButton(
                    "确定"
                ) { dialog, which ->
                    mAlertDialog?.dismiss()
                    finish()
                }
                .create()
        }
        mAlertDialog!!.show()
    }
}

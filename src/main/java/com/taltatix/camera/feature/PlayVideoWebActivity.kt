/*
 * Shows a video page in a WebView, opened through an intent that carries an id, a url and an
 * optional title. initView reads the title and configures the WebView. initData then loads the url
 * and passes the id to the view model's postCameraPlay, and onDestroy calls postCameraPlay again.
 * The page switches between a portrait layout with the title bar and a landscape full-screen
 * layout, both when the web content enters or leaves its own full-screen view and when the
 * configuration reports a new orientation. The screen is kept on only while the activity is
 * resumed.
 */
package com.taltatix.camera.feature

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import com.blankj.utilcode.util.RegexUtils
import com.taltatix.baseui.comm.web.MyScrollListenerWebView
import com.taltatix.baseui.widget.CommTitleLayout
import com.taltatix.camera.R
import com.pelmeza.basecore.ext.setStatusBarColor
import com.pelmeza.basecore.util.FullScreenUtil

import app.list.base.BaseViewModelActivity

import kotlinx.coroutines.DelicateCoroutinesApi

import org.koin.androidx.viewmodel.ext.android.viewModel

@DelicateCoroutinesApi
class PlayVideoWebActivity : BaseViewModelActivity() {
    companion object {
        private const val KEY_ID = "key_id"
        const val KEY_URL = "key_url"
        const val KEY_TITLE = "key_title"
        /**
         * The title may be null, in which case initView keeps the layout's own title.
         */
        fun start(activity: Activity, id: String, url: String, title: String?) {
            activity.run {
                startActivity(Intent(this, PlayVideoWebActivity::class.java).apply {
                    putExtra(KEY_ID, id)
                    putExtra(KEY_URL, url)
                    putExtra(KEY_TITLE, title)
                })
            }
        }
    }
    private lateinit var commTitle: CommTitleLayout
    private lateinit var webView: MyScrollListenerWebView
    private lateinit var frameLayout: FrameLayout
    private val mViewModel: LiveEquipmentListViewModel by viewModel()

    override fun getLayoutId() = R.layout.web_view

    override fun getViewModel(): LiveEquipmentListViewModel {
        return mViewModel
    }

    /**
     * finish() runs only when the url is not a valid URL; the url is still returned as read.
     */
    private val urlLazy: String by lazy {
        val url = intent.getStringExtra(KEY_URL).orEmpty()
        // An invalid url closes the page
        if (!RegexUtils.isURL(url)) {
            finish()
        }
        url
    }

    private val titleLazy: String? by lazy {
        intent.getStringExtra(KEY_TITLE)
    }
    /**
     * Each extra is read once through lazy, so onDestroy sees the same url and id that initData
     * used.
     */
    private val idLazy by lazy {
        intent.getStringExtra(KEY_ID)
    }

    /**
     * These getters only forward to the lazy values, so the first read of url is where an invalid
     * url triggers finish().
     */
    private val url: String get() = urlLazy

    private val titleText: String? get() = titleLazy

    private val getIdValue: String? get() = idLazy

    @DelicateCoroutinesApi
    private fun sendIdToViewModel() {
        val id = getIdValue
        // A null or empty id sends nothing to the view model.
        if (id.isNullOrEmpty().not()) {
            mViewModel.postCameraPlay(id.orEmpty())
        }
    }

    override fun initData() {
        super.initData()
        val pageUrl = url
        // finish() in the url check only marks the activity as finishing, so this return stops an
        // invalid url from being loaded or reported.
        if (isFinishing) return
        webView.loadUrl(pageUrl)
        sendIdToViewModel()
    }

    @SuppressLint("SwitchIntDef")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Portrait brings back the title bar and leaves full screen, landscape hides the title bar
        // and goes full screen, and any other orientation value changes nothing.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                enterPortrait()
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                initLayoutViews()
            }
            else -> {
                // do nothing
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun enterPortrait() {
        commTitle.visibility = View.VISIBLE
        // The orientation is locked rather than just allowed, so the page stays portrait until
        // initLayoutViews requests landscape again.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        FullScreenUtil.exitFullScreen(this)
    }


    /**
     * Shared by the landscape configuration branch and onShowCustomView, so both paths end in the
     * same full-screen layout with no title bar.
     */
    private fun initLayoutViews() {
        //隐藏活动标题栏
        commTitle.visibility = View.GONE
        //将页面设置为横屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        FullScreenUtil.setFullScreen(this, true)
    }

    override fun initStatusBar() {
        setStatusBarColor(R.color.status_bar_color).init()
    }

    override fun onDestroy() {
        // A page closed for an invalid url started no play record, so it has none to end.
        if (RegexUtils.isURL(url)) sendIdToViewModel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Paired with clearFlags in onPause, so the screen stays awake only while this page is in
        // the foreground.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initView() {
        commTitle = findViewById(R.id.mCommTitle)
        webView = findViewById(R.id.webView)
        frameLayout = findViewById(R.id.mFrameLayout)
        // A missing or empty title leaves the layout's title in place, and onReceivedTitle can
        // still replace it later.
        if (titleText.isNullOrEmpty().not()) {
            commTitle.setTitle(titleText.orEmpty())
        }
        initWebView()
    }

    @SuppressLint("ObsoleteSdkInt", "SetJavaScriptEnabled")
    private fun initWebView() {
        // Mixed content mode needs API 21, so older devices keep the WebView default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView.settings.run {
            pluginState = WebSettings.PluginState.ON
            useWideViewPort = true //将图片调整到适合webview的大小
            allowFileAccess = false
            setSupportZoom(true)
            loadWithOverviewMode = true
            javaScriptEnabled = true
            // With LOAD_NO_CACHE every load is fetched from the network instead of the WebView
            // cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
        }

        webView.webChromeClient = object : WebChromeClient() {
            // Holds the callback from the last onShowCustomView so onHideCustomView can tell the
            // WebView its custom view is gone.
            var customViewCallback: CustomViewCallback? = null
            private fun grantLocation(callback: GeolocationPermissions.Callback?, origin: String?, dialog: DialogInterface, which: Int) {
                callback?.invoke(origin, true, true)
            }

            private fun denyLocation(callback: GeolocationPermissions.Callback?, origin: String?, dialog: DialogInterface, which: Int) {
                callback?.invoke(origin, false, true)
            }

            // The page's location request is answered only when the user taps a dialog button.
            // Allow and deny both pass retain as true, so the answer is remembered for that
            // origin.
            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                val builder = AlertDialog.Builder(this@PlayVideoWebActivity)
                builder.setTitle("位置信息")
                builder.setMessage("地图功能需要获取您的地理位置信息").setCancelable(true)
                    .setPositiveButton("允许") { dialog, which -> grantLocation(callback, origin, dialog, which) }
                    .setNegativeButton("不允许") { dialog, which -> denyLocation(callback, origin, dialog, which) }
                val alertDialog = builder.create()
                alertDialog.show()
            }

            // The page's own full-screen view, such as a playing video, replaces the WebView
            // inside frameLayout while the activity switches to landscape full screen.
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                initLayoutViews()
                webView.visibility = View.GONE
                frameLayout.visibility = View.VISIBLE
                frameLayout.addView(view)
                customViewCallback = callback
                super.onShowCustomView(view, callback)
            }

            override fun onHideCustomView() {
                enterPortrait()
                webView.visibility = View.VISIBLE
                frameLayout.visibility = View.GONE
                // The container is emptied before onCustomViewHidden, so the next onShowCustomView
                // adds its view to an empty frame.
                frameLayout.removeAllViews()
                customViewCallback?.onCustomViewHidden()
                super.onHideCustomView()
            }

            override fun onReceivedTitle(view: WebView?, title: String) {
                super.onReceivedTitle(view, title)
                // A title that begins with http is skipped, so a page reporting its address as its
                // title keeps the earlier title, while a title such as Gate 2 replaces it.
                if (TextUtils.isEmpty(title).not() && title.startsWith("http").not()) {
                    commTitle.setTitle(title)
                }
            }
        }
    }
}

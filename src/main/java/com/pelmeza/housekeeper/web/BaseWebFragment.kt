/*
 * Shows a web page inside a fragment through AgentWeb. initView looks up the container and title
 * views, builds the AgentWeb instance that loads getUrl() with a token header, then adjusts the
 * web settings and registers a JavaScript bridge. The chrome client copies page titles into the
 * title view. The fragment's pause, resume and destroy callbacks are forwarded to AgentWeb's web
 * lifecycle, so initView must have run before any of them.
 */
package com.pelmeza.housekeeper.web

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.base.fragment.BaseFragment
import com.pelmeza.housekeeper.base.viewmodel.WebViewModel

open class BaseWebFragment : BaseFragment<WebViewModel>() {

    private lateinit var mLinearLayout: LinearLayout
    private lateinit var mTitleTextView: TextView
    private lateinit var mAgentWeb: AgentWeb

    /**
     * The getter builds a new WebViewModel on every access rather than returning a stored one.
     */
    override val viewModel: WebViewModel
        get() = WebViewModel()

    override val layoutRes: Int
        get() = R.layout.fragment_web

    /**
     * Only logs page starts; URL overriding is left to AgentWeb's default handling.
     */
    private val mWebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            Log.i("Info", "BaseWebActivity onPageStarted" + url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
    private val mWebChromeClient = object : WebChromeClient() {

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            if (TextUtils.isEmpty(title)) {
                mTitleTextView.text = ""
            } else {
                // 以http开头的标题视为链接，不显示
                if (title.startsWith("http").not()) {
                    mTitleTextView.text = title
                }
            }
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {

        // Needs the root view to exist here, since a null result fails the cast and the !! below.
        mLinearLayout = getMRootView()?.findViewById<View>(R.id.container) as LinearLayout
        mTitleTextView = getMRootView()?.findViewById<TextView>(R.id.titleTextView)!!
        getMRootView()?.findViewById<View>(R.id.back)?.visibility = View.GONE
        // The refresh-disabled WebLayout is handed to setWebLayout in the builder chain.
        val layout = WebLayout(requireActivity())
        layout.setRefreshEnable(false)

        // getUrl() is called twice, and the kcloud-token header is bound to that same URL with the
        // token read at this moment.
        mAgentWeb = AgentWeb.with(this) //传入Activity or Fragment
            .setAgentWebParent(mLinearLayout, LinearLayout.LayoutParams(-1, -1))// 传入AgentWeb 的父控件
            .useDefaultIndicator() // 使用默认进度条
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .additionalHttpHeader(getUrl(), "kcloud-token", Settings.Account.token)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK).setWebLayout(layout)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK) //打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownUrl() //拦截找不到相关页面的Url
            .createAgentWeb() //创建AgentWeb
            .ready()
            .go(getUrl())
        mAgentWeb.agentWebSettings.webSettings.useWideViewPort =
            true //设置webview推荐使用的窗口，使html界面自适应屏幕
        mAgentWeb.agentWebSettings.webSettings.loadWithOverviewMode = true
        mAgentWeb.agentWebSettings.webSettings.javaScriptEnabled =
            true //是否允许执行js
        mAgentWeb.agentWebSettings.webSettings.setGeolocationEnabled(true) //是否使用定位
        mAgentWeb.agentWebSettings.webSettings.domStorageEnabled =
            true //DOM Storage是后期加入的，要让WebView支持HTML5 Local Storage功能，就必须启用DOM Storage。
        mAgentWeb.agentWebSettings.webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // No separator is added, so a user agent ending in "Safari/537.36" becomes
        // "Safari/537.36APP/ANDROID".
        val oldUserAgent = mAgentWeb.agentWebSettings.webSettings.userAgentString
        mAgentWeb.agentWebSettings.webSettings.userAgentString = "${oldUserAgent}APP/ANDROID"

        // Page JavaScript reaches the bridge as the object "android"; it is not registered when
        // the fragment is detached.
        if (activity != null) {
            mAgentWeb.jsInterfaceHolder
                .addJavaObject("android", AgentWebInterface(requireActivity(), mAgentWeb))
        }


    }

    /**
     * Subclasses override this to choose the page; the default empty string is passed to both the
     * header and go().
     */
    open fun getUrl(): String {
        return ""
    }


    /**
     * Returns AgentWeb's back() result so the host can decide whether to handle the back press
     * itself.
     */
    fun onBackPressed(): Boolean {
        return mAgentWeb.back()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb.webLifeCycle.onDestroy()
    }

    /**
     * The web view is paused before the fragment's own pause and resumed before its own resume.
     */
    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

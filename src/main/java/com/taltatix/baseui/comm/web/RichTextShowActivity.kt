/*
 * Shows a rich-text string from an Intent in a WebView, under a title bar. Callers use
 * startActivity in the companion, which puts the text and an optional title as extras, and the
 * lazy properties read them back on first use. initView binds the views, sets the title and sets
 * up the WebView before initData loads the HTML, so every setting is in place before content
 * arrives.
 */
package com.taltatix.baseui.comm.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import app.list.base.BaseViewModelActivity
import app.base.viewmodel.BaseViewModel
import com.taltatix.baseui.widget.CommTitleLayout
import com.pelmeza.baseui.R
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.basecore.util.PriceFormatter

class RichTextShowActivity : BaseViewModelActivity() {

    companion object {
        const val KEY_TEXT = "key_text"
        const val KEY_TITLE = "key_title"

        /**
         * title may be null; a null or empty title leaves the title bar's own text unchanged.
         */
        fun startActivity(activity: Activity, richText: String, title: String?) {
            val intent = Intent(activity, RichTextShowActivity::class.java)
            intent.putExtra(KEY_TEXT, richText)
            intent.putExtra(KEY_TITLE, title)
            activity.startActivity(intent)
        }
    }

    private lateinit var mCommTitle: CommTitleLayout
    private lateinit var webView: WebView


    /**
     * A missing extra gives an empty string, so the WebView still loads a page instead of failing
     * on null.
     */
    private val mRichText: String by lazy {
        intent.getStringExtra(KEY_TEXT) ?: ""
    }

    private val pageTitle: String? by lazy {
        intent.getStringExtra(KEY_TITLE)
    }

    override fun initStatusBar() {
        statusBar(R.color.color_status_bar)
            .init()
    }

    override fun getLayoutId(): Int = R.layout.activity_rich_text_show


    override fun getViewModel(): BaseViewModel = BaseViewModel()


    override fun initView() {
        mCommTitle = findViewById(R.id.mCommTitle)
        webView = findViewById(R.id.webView)
        // The let and the isNullOrEmpty check together skip both null and empty titles.
        pageTitle?.let {
            if (!pageTitle.isNullOrEmpty()) {
                mCommTitle.setTitle(pageTitle!!)
            }
        }
        initWebView()


    }

    override fun initData() {
        super.initData()

        // There is no base or history URL; the text goes through PriceFormatter.wrapHtmlBody and
        // is loaded as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, PriceFormatter.wrapHtmlBody(mRichText), "text/html", "utf-8", null)
    }

    @SuppressLint("ObsoleteSdkInt", "SetJavaScriptEnabled")
    private fun initWebView() {
        // mixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        webView.settings.pluginState = WebSettings.PluginState.ON
        webView.settings.useWideViewPort = true
        webView.settings.allowFileAccess = true
        webView.settings.setSupportZoom(true)
        webView.settings.loadWithOverviewMode = true
        webView.settings.blockNetworkImage = false
        webView.settings.javaScriptEnabled = true

        //设置缓存模式
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // The initial scale is a percentage, so 250 opens the page at 2.5 times its size.
        webView.setInitialScale(250)

        webView.settings.domStorageEnabled = true

    }
}

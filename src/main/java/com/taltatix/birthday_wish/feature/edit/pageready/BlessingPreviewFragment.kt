/*
 * Loads a web page whose URL comes from the fragment arguments, optionally with an auth code from
 * CommonViewModel added to it, and pushes blessing text into that page by calling its
 * updateBlessingText JavaScript function. initView calls initUrl, which runs the base initView and
 * then rebindBridge to create a PageLoadWaiter. Callbacks registered before the waiter exists are
 * queued and handed to it. onPageFinish marks the page ready, re-applies any pending text and
 * starts the waiter. pendingText, lastText, retryCount and a request counter are shared by all
 * text updates, so only the newest evaluation's result is acted on.
 */
package com.taltatix.birthday_wish.feature.edit.pageready

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.web.BaseWebFragment
import com.pelmeza.baseui.AppResources
import com.pelmeza.basecore.util.PriceFormatter

class BlessingPreviewFragment : BaseWebFragment() {
    private var pageUrl: String? = null
    private var needAuthCode: Boolean = false
    private var authCode: String? = null
    private val commonViewModel by viewModels<CommonViewModel>()

    private var textUpdater: PageLoadWaiter? = null
    /**
     * Holds callbacks while textUpdater is null; rebindBridge passes them to the new waiter and
     * clears the list.
     */
    private val pendingCallbacks = ArrayList<(Boolean) -> Unit>()
    private var pendingText: String? = null
    /**
     * Set only when text was applied while isReady() is true; a non-forced update with identical
     * text is then skipped.
     */
    private var lastText: String? = null


    override fun getUrl(): String = pageUrl ?: ""

    /**
     * Hands the callback to the current waiter, or queues it until rebindBridge creates one.
     */
    fun whenReady(callback: (Boolean) -> Unit) {
        val updater = textUpdater
        if (updater == null) {
            pendingCallbacks += callback
        } else {
            updater.whenReady(callback)
        }
    }

    fun getWebView(): WebView? = mAgentWeb?.webCreator?.webView

    fun isReady(): Boolean = textUpdater?.isFinished() == true

    /**
     * Fails at once unless the waiter has finished and a WebView exists. Otherwise it forces the
     * script call and, on success, waits for a repaint before reporting isReady() again.
     */
    fun showBlessing(contentText: String, onShown: (Boolean) -> Unit) {
        if (!isReady()) {
            onShown(false)
            return
        }
        val webView = mAgentWeb?.webCreator?.webView
        if (webView == null) {
            onShown(false)
            return
        }

        pendingText = contentText
        // Resetting the counter gives each new text its own budget of MAX_RETRIES polls.
        retryCount = 0
        evaluateBlessing(true) { success ->
            if (!success) {
                onShown(false)
                return@evaluateBlessing
            }
            awaitRender(webView) {
                onShown(isReady())
            }
        }
    }

    fun setOnReady(callback: (() -> Unit)?) {
        onReady = callback
    }

    fun setPageLoadListener(listener: PageLoadListener) {
        this.listener = listener
    }

    fun setBlessingText(contentText: String, onApplied: ((Boolean) -> Unit)? = null) {
        pendingText = contentText
        retryCount = 0
        evaluateBlessing(force = false, onApplied = onApplied)
    }

    /**
     * A null pendingText counts as success. force skips the lastText check, so the same text is
     * sent again.
     */
    private fun evaluateBlessing(force: Boolean, onApplied: ((Boolean) -> Unit)?) {
        val text = pendingText ?: run {
            onApplied?.invoke(true)
            return
        }
        val webView = mAgentWeb?.webCreator?.webView
        // With no onApplied nothing is queued here; onPageFinish calls this again once the page
        // finishes.
        if (!ready || webView == null) {
            // Page not usable yet: retry once the page reports it is ready
            onApplied?.let { callback ->
                whenReady { ok ->
                    if (!ok) {
                        callback(false)
                    } else {
                        evaluateBlessing(true, callback)
                    }
                }
            }
            return
        }
        if (!force && isReady() && TextUtils.equals(text, lastText)) {
            onApplied?.invoke(true)
            return
        }
        // Gson turns the text into a JSON object literal, so quotes and newlines in it are escaped
        // before the text is embedded in the script.
        val payload = GsonUtils.toJson(mapOf("text" to text))
        val script = """
            (function() {
                if (typeof updateBlessingText !== 'function') {
                    return 'missing';
                }
                updateBlessingText($payload);
                return 'ok';
            })();
        """.trimIndent()
        // Each call takes a new id. A result whose id no longer matches textRequestId is dropped,
        // so when updates overlap only the latest one reports.
        val requestId = ++textRequestId
        webView.evaluateJavascript(script) { result ->
            // A newer request has superseded this one
            if (requestId != textRequestId) {
                return@evaluateJavascript
            }
            // evaluateJavascript returns the script's result JSON-encoded, so ok arrives as
            // "\"ok\"" and stripping the quotes leaves ok. A null result becomes empty and falls
            // through to failure.
            val status = result?.removeSurrounding("\"").orEmpty()
            when (status) {
                "ok" -> {
                    retryCount = 0
                    if (isReady()) {
                        lastText = text
                    }
                    onApplied?.invoke(true)
                }
                "missing" -> {
                    // The page script is not loaded yet; poll again a limited number of times
                    retryCount += 1
                    // With MAX_RETRIES 25 and RETRY_DELAY_MS 200, the 26th missing result fails,
                    // after about 25 × 200 ms = 5 s of polling.
                    if (retryCount > MAX_RETRIES) {
                        retryCount = 0
                        onApplied?.invoke(false)
                        return@evaluateJavascript
                    }
                    webView.postDelayed({
                        // Checking the id again means a newer request cancels this pending retry.
                        if (requestId == textRequestId) {
                            evaluateBlessing(true, onApplied)
                        }
                    }, RETRY_DELAY_MS)
                }
                else -> {
                    onApplied?.invoke(false)
                }
            }
        }
    }

    /**
     * Cancels any earlier waiter. When the new waiter succeeds, it marks the page ready and clears
     * lastText so the text is resent, then invokes onReady after that forced evaluation whatever
     * its outcome.
     */
    private fun rebindBridge() {
        val webView = mAgentWeb?.webCreator?.webView ?: return
        textUpdater?.cancel()
        val updater = PageLoadWaiter(webView)
        pendingCallbacks.forEach { updater.whenReady(it) }
        pendingCallbacks.clear()
        updater.whenReady { ok ->
            if (!ok) return@whenReady
            ready = true
            lastText = null
            evaluateBlessing(true) {
                onReady?.invoke()
            }
        }
        textUpdater = updater
    }

    override fun initView() {
        // Missing arguments give an empty URL, and then nothing is loaded.
        pageUrl = arguments?.getString("key_id") ?: ""
        needAuthCode = arguments?.getBoolean(NEED_AUTHCODE_KEY, false) ?: false
        val showTitle = arguments?.getBoolean(SHOW_TITLE_KEY, false) ?: false
        mRootView?.findViewById<View>(AppResources.Id.titleBar)?.apply {
            visibility = if(showTitle) View.VISIBLE else View.GONE
        }
        if(!TextUtils.isEmpty(pageUrl)) {
            initUrl()
        }
    }

    /**
     * Drops the waiter, queued callbacks and stored text so none of them outlive the fragment.
     */
    override fun onDestroy() {
        textUpdater?.cancel()
        textUpdater = null
        pendingCallbacks.clear()
        pendingText = null
        lastText = null
        onReady = null
        super.onDestroy()
    }

    override fun onPageFinish(url: String?) {
        // Ignores blank and about: URLs, so placeholder loads do not mark the page ready.
        if (url.isNullOrBlank() || url.startsWith("about:")) {
            return
        }
        ready = true
        // The listener fires at most once per fragment instance, even if the page reloads.
        if (!pageLoaded) {
            pageLoaded = true
            listener?.onPageLoaded()
        }
        evaluateBlessing(force = false, onApplied = null)
        textUpdater?.start()
    }

    private var pageLoaded = false
    private var textRequestId = 0
    private var retryCount = 0
    private var ready = false
    private var onReady: (() -> Unit)? = null
    private var listener: PageLoadListener? = null

    /**
     * Loads at once when no auth code is needed. Otherwise it waits for getAuthCode and loads only
     * when the code is non-empty; an empty code leaves the page unloaded.
     */
    private fun initUrl() {
        if (!needAuthCode) {
            super.initView()
            rebindBridge()
            return
        }
        commonViewModel.getAuthCode {
            authCode = it
            if (!TextUtils.isEmpty(authCode)) {
                pageUrl = PriceFormatter.appendQueryParams(
                    pageUrl ?: "",
                    mapOf("authCode" to (authCode ?: ""))
                )
                super.initView()
                rebindBridge()
            }
        }
    }

    interface PageLoadListener {
        fun onPageLoaded()
    }

    // Waits for the next repaint, falling back to a timeout; onDone runs only once
    private fun awaitRender(webView: WebView, onDone: () -> Unit) {
        var done = false
        fun finish() {
            if (done) return
            done = true
            onDone()
        }
        // Requesting a redraw makes a new frame for the visual state callback to report on.
        webView.invalidate()
        webView.postVisualStateCallback(System.nanoTime(), object : WebView.VisualStateCallback() {
            override fun onComplete(requestId: Long) {
                // finish is posted, so onDone runs from the message queue rather than inside the
                // callback.
                webView.post { finish() }
            }
        })
        // Fallback: if no visual state callback arrives within 250 ms, finish runs anyway.
        webView.postDelayed({ finish() }, REPAINT_DELAY_MS)
    }

    companion object {
        private const val RETRY_DELAY_MS = 200L
        private const val MAX_RETRIES = 25
        private const val REPAINT_DELAY_MS = 250L

        /**
         * A null needAuthCode is stored as false and a null showTitle as true; initView reads
         * these keys back with false as the default.
         */
        fun newInstance(
            url: String,
            needAuthCode: Boolean? = false,
            showTitle: Boolean? = true
        ): BlessingPreviewFragment =
            BlessingPreviewFragment().apply {
                arguments = Bundle().apply {
                    putString("key_id", url)
                    putBoolean(NEED_AUTHCODE_KEY, needAuthCode ?: false)
                    putBoolean(SHOW_TITLE_KEY, showTitle ?: true)
                }
            }

     const val NEED_AUTHCODE_KEY = "KEY_NEED_AUTHCODE"
     const val SHOW_TITLE_KEY = "KEY_SHOW_TITLE"
    }
}

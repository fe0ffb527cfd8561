/*
 * Polls a WebView with a readiness script until the document, its img elements, fonts and CSS
 * background images all report loaded on two polls in a row, or gives up after a fixed number of
 * polls. start() runs the first poll. Each evaluateJavascript result goes to onPollResult, which
 * either finishes or schedules the next poll on a main-looper Handler. Callbacks queued through
 * whenReady are run once by finish with true or false, while cancel drops them without calling
 * them. The flags cancelled, finished, started and notified stop a finished or cancelled waiter
 * from polling again and decide how late whenReady calls are answered.
 */
package com.taltatix.birthday_wish.feature.edit.pageready

import android.os.Handler
import android.os.Looper
import android.webkit.WebView

/**
 * 负责页面加载/资源加载等待的工具类。
 *
 * 它的目标是：
 * 1. 通过 JavaScript 轮询检测页面资源是否真正加载完成；
 * 2. 在资源稳定加载完成或超时后，统一触发回调。
 *
 * 你可以简单把它理解成：
 * “给 WebView 加了一个带超时机制的加载完成监听器”。
 */
class PageLoadWaiter(
    private val webView: WebView,
) {
    /**
     * READY_SCRIPT keeps a load state for each URL in window.__kqBgImages across polls, so each
     * background URL is preloaded by a single Image; data: URLs are skipped and relative ones are
     * resolved against document.baseURI. The poll that first finds a URL usually returns
     * background_loading. Any status other than complete, including background_error or a broken
     * img with naturalWidth 0, only resets the stable count on the Kotlin side. The first poll
     * runs at once and later polls wait 300 ms each, so the timeout comes after 50 results, about
     * 49 × 300 ms ≈ 14.7 s plus script time.
     */
    companion object {
        // 就绪检测脚本返回的完成状态值。
        // only 'complete' state means page is truly ready.
        private const val READY_STATE = "complete"

        // 轮询最大次数，避免页面永远不完成时一直占用资源。
        // after max polls, treat as timeout
        private const val MAX_POLL_COUNT = 50

        // 要求连续返回 complete 的次数。
        // require stable for a few polls
        private const val REQUIRED_STABLE_COUNT = 2

        // 每次轮询之间的间隔（毫秒）。
        // interval between readiness polls
        private const val POLL_DELAY_MS = 300L

        /**
         * 在页面上执行的就绪检测脚本。
         *
         * 核心检查顺序：
         * 1. readyState 是否完成；
         * 2. img / font 是否就绪；
         * 3. 页面中的背景图片（url(...)）是否真正加载完成。
         */
        private val READY_SCRIPT =
            """
            (function() {
                if (document.readyState !== 'complete') {
                    return 'document_loading';
                }

                var imgs = document.getElementsByTagName('img');
                for (var i = 0; i < imgs.length; i++) {
                    if (!imgs[i].complete || imgs[i].naturalWidth === 0) {
                        return 'img_loading';
                    }
                }

                if (document.fonts && document.fonts.status === 'loading') {
                    return 'font_loading';
                }

                window.__kqBgImages = window.__kqBgImages || {};
                var urls = {};
                var nodes = document.querySelectorAll('*');
                var collectBackgroundUrls = function(style) {
                    if (!style || !style.backgroundImage || style.backgroundImage === 'none') {
                        return;
                    }
                    var regex = /url\((['"]?)(.*?)\1\)/g;
                    var match;
                    while ((match = regex.exec(style.backgroundImage)) !== null) {
                        if (match[2] && match[2].indexOf('data:') !== 0) {
                            try {
                                urls[new URL(match[2], document.baseURI).href] = true;
                            } catch (e) {
                                urls[match[2]] = true;
                            }
                        }
                    }
                };

                for (var j = 0; j < nodes.length; j++) {
                    collectBackgroundUrls(window.getComputedStyle(nodes[j]));
                    collectBackgroundUrls(window.getComputedStyle(nodes[j], '::before'));
                    collectBackgroundUrls(window.getComputedStyle(nodes[j], '::after'));
                }

                Object.keys(urls).forEach(function(url) {
                    if (window.__kqBgImages[url]) {
                        return;
                    }
                    var state = { status: 'loading' };
                    var image = new Image();
                    state.image = image;
                    window.__kqBgImages[url] = state;
                    image.onload = function() { state.status = 'complete'; };
                    image.onerror = function() { state.status = 'error'; };
                    image.src = url;
                });

                var backgroundUrls = Object.keys(urls);
                for (var k = 0; k < backgroundUrls.length; k++) {
                    var backgroundState = window.__kqBgImages[backgroundUrls[k]];
                    if (!backgroundState || backgroundState.status !== 'complete') {
                        return backgroundState && backgroundState.status === 'error'
                            ? 'background_error'
                            : 'background_loading';
                    }
                }

                return 'complete';
            })();
            """.trimIndent()
    }

    /**
     * Bound to the main looper, so delayed polls run on the UI thread, where WebView calls are
     * made. removeCallbacksAndMessages(null) clears every pending post of this handler, and in
     * this class those are only pollAgain tasks.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Counts poll results that did not end in success; onPollResult compares it with
     * MAX_POLL_COUNT.
     */
    private var pollCount = 0
    /**
     * Counts consecutive complete results; any other result sets it back to 0.
     */
    private var stableCount = 0
    /**
     * Set only by finish: true after success, false after a timeout.
     */
    private var finished = false
    /**
     * Makes start() one-shot; it is never reset, so this waiter cannot be restarted.
     */
    private var started = false

    /** 标记当前等待器是否已经成功完成 */
    fun isFinished(): Boolean = finished
    /**
     * Once true, polls, results and finish are ignored, and no queued callback is ever called.
     */
    private var cancelled = false
    /**
     * Set by finish for either result, so whenReady can answer false at once after a timeout.
     */
    private var notified = false

    /** 缓存外部注册的完成回调，finish() 调用后统一通知 */
    private val pendingCallbacks = mutableListOf<(Boolean) -> Unit>()

    /**
     * 开始执行“等待页面加载完成”。
     *
     * 为什么放在 start() 里？
     * - 这样构造时只做参数准备，真正开始等待由调用方显式触发；
     * - 对外逻辑更清晰。
     */
    fun start() {
        if (cancelled || finished || started) return
        started = true
        pollCount = 0
        stableCount = 0
        // The first poll runs immediately, without POLL_DELAY_MS.
        pollPageReady()
    }

    /** 注册回调：页面就绪或失败后触发。若已 finish，立即执行。 */
    fun whenReady(callback: (Boolean) -> Unit) {
        // After success, a late callback runs synchronously with true. After a timeout or cancel
        // it runs with false. Otherwise it waits in pendingCallbacks for finish.
        if (finished) { callback(true) }
        else if (cancelled || notified) { callback(false) }
        else { pendingCallbacks.add(callback) }
    }

    /** 统一完成入口 — 取消所有 pending poll，通知所有已注册的回调 */
    private fun finish(result: Boolean) {
        // After cancel, no outcome is delivered, even if a JS result was already in flight.
        if (cancelled) return
        finished = result
        notified = true
        handler.removeCallbacksAndMessages(null)
        // Copy, then clear. A callback that calls whenReady during the loop is answered directly,
        // because notified is already true, and so never changes the list being iterated.
        val callbacks = pendingCallbacks.toList()
        pendingCallbacks.clear()
        callbacks.forEach { it(result) }
    }

    /**
     * 真正执行一次 JS 检测。
     *
     * 使用 evaluateJavascript 在页面上下文执行就绪检测脚本。
     */
    private fun pollPageReady() {
        if (cancelled || finished) return
        // The result arrives asynchronously as a JSON-encoded value, e.g. "complete" with its
        // quotes.
        webView.evaluateJavascript(READY_SCRIPT) { result ->
            onPollResult(result)
        }
    }

    /**
     * 处理 JS 返回结果。
     *
     * 状态流转逻辑：
     * - 返回 'complete'：累计稳定次数，达到阈值后认为成功；
     * - 返回其他状态（如 img_loading / background_loading）：重置稳定次数并继续轮询；
     * - 轮询达到上限：认为超时失败。
     */
    private fun onPollResult(rawResult: String?) {
        if (cancelled || finished) return
        // Strips the JSON quotes. A null result becomes an empty string and counts as not ready.
        val stateStr = rawResult?.removeSurrounding("\"") ?: ""
        if (stateStr == READY_STATE) {
            // Example: the results complete, img_loading, complete, complete give stable counts 1,
            // 0, 1, 2, so the waiter succeeds on the fourth result.
            stableCount++

            // 要求连续两次返回 complete，而不是第一次一看到 complete 就结束。
            if (stableCount >= REQUIRED_STABLE_COUNT) {
                finish(true)
                return
            }
        } else {
            // 一旦中间又出现 loading，就重新开始稳定性统计。
            stableCount = 0
        }

        // Also counted after a first complete, so a page that never returns a second consecutive
        // complete still times out.
        pollCount++
        if (pollCount >= MAX_POLL_COUNT) {
            finish(false)
            return
        }
        // The next poll is scheduled only after the previous result arrives, so two evaluations
        // never overlap.
        handler.postDelayed({ pollAgain() }, POLL_DELAY_MS)
    }

    private fun pollAgain() {
        pollPageReady()
    }

    /**
     * 手动取消等待流程。
     *
     * 场景：
     * - 页面销毁；
     * - 当前结果已经不再需要；
     * - 防止残留 Handler 回调继续执行。
     *
     * 注意：
     * - cancel() 和 finish(false) 不同；
     * - finish(false) 表示“等待失败并明确回调 false”；
     * - cancel() 表示“直接停掉，不再回调”。
     */
    fun cancel() {
        // Every step checks this flag, so a poll result that arrives later is dropped.
        cancelled = true
        handler.removeCallbacksAndMessages(null)
        // Queued callbacks are discarded without being called; any whenReady call after this
        // answers false.
        pendingCallbacks.clear()
    }
}

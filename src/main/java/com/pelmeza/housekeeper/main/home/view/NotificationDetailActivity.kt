/*
 * Opens a notice page in a WebView. The address is built from the "url" and "id" intent extras,
 * and the account token is sent in a "kcloud-token" request header.
 */
package com.pelmeza.housekeeper.main.home.view

import android.webkit.WebView
import app.list.base.BaseViewModelActivity
import app.base.viewmodel.BaseViewModel
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.main.home.notice.NoticeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationDetailActivity : BaseViewModelActivity() {

    override fun getViewModel(): BaseViewModel = noticeViewModel

    private val noticeViewModel: NoticeViewModel by viewModel()
    private var id: String? = null
    private var url: String? = null

    override fun initView() {
        id = intent.getStringExtra("id")
        url = intent.getStringExtra("url")

        val webView = findViewById<WebView>(com.pelmeza.housekeeper.R.id.mWebView)

        val headers = hashMapOf<String, String>().apply {
            put("kcloud-token",  Settings.Account.token)
        }
        // The address is plain concatenation with no separator added. For example, url "a/notice/"
        // and id "42" load "a/notice/42".
        webView.loadUrl(url + id, headers)
    }
    override fun getLayoutId(): Int = R.layout.act_notification_detail
}

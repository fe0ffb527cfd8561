/*
 * Watches responses for the server's login-expired code. After the call completes it buffers the
 * body; if the HTTP status is successful and the text contains "code", it parses the text as
 * BaseResponse. A code of 1401 clears the stored account and routes to the main host's login page.
 * The response is always returned unchanged, and any failure while reading or parsing is ignored.
 */
package com.pelmeza.basecore.interceptor

import com.google.gson.Gson
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.response.BaseResponse
import com.xiaojinzi.component.impl.Router
import okhttp3.Interceptor
import okhttp3.Response
import java.nio.charset.Charset

class LoginInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        try {
            val responseBody = response.body
            val source = responseBody?.source()
            // Buffers the entire body; reading a clone below leaves the original buffer
            // unconsumed, so later readers still get the full body.
            source?.request(Long.MAX_VALUE)
            val buffer = source?.buffer()
            var charset = Charset.forName("UTF-8")
            val contentType = responseBody?.contentType()
            if (contentType != null) {
                charset = contentType.charset(Charset.forName("UTF-8"))
            }
            // With no body, buffer is null and !! throws; the empty catch swallows it and the
            // response passes through.
            val responseResult = buffer!!.clone().readString(charset)
            if (response.isSuccessful && responseResult.contains("code")) {
                val responseBean = Gson().fromJson(responseResult.trim(), BaseResponse::class.java)
                // 登录失效,清除账号信息并跳转登录页
                if (responseBean.code == 1401) {
                    Settings.Account.clear()
                    Router.with().host("main").path("login").forward()
                }
            }
        } catch (e: Exception) {

        }
        return response
    }
}

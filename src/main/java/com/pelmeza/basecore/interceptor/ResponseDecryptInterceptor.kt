/*
 * Decrypts successful responses. The body text is read from a cloned buffer and passed to
 * AESUtils.decrypt with Configs.AES_KEY_VALUE. A non-null result is swapped in as a new body with
 * the original content type. Unsuccessful responses, missing bodies, null decryption results and
 * exceptions all return the response as received.
 */
package com.pelmeza.basecore.interceptor

import android.os.Build
import androidx.annotation.RequiresApi
import com.pelmeza.basecore.config.Configs
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.nio.charset.Charset

/**
 * 响应数据解密拦截器
 */
class ResponseDecryptInterceptor : Interceptor {

    @RequiresApi(Build.VERSION_CODES.O)
    private fun decrypt(responseData: String): String? {
        //对请求结果进行AES解密
        return AESUtils.decrypt(responseData, Configs.AES_KEY_VALUE)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        if (!response.isSuccessful) {
            return response
        }
        try {
            val responseBody = response.body ?: return response
            val source = responseBody.source()
            // Loads the whole body into the source's buffer so it can be read as one string.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer()
            var charset = Charset.forName("UTF-8")
            val contentType = responseBody.contentType()
            if (contentType != null) {
                charset = contentType.charset(charset)
            }

            //请求成功,对请求结果进行AES解密
            val responseResult = buffer.clone().readString(charset)
            val decryptResult = decrypt(responseResult)
            if (decryptResult != null) {
                response = response.newBuilder().body(decryptResult.toResponseBody(contentType)).build()
            }

            return response
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return response
    }

}

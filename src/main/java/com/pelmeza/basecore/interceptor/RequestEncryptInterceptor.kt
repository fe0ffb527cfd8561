/*
 * Replaces the body of outgoing POST, PUT and DELETE requests with its AES-encrypted text under
 * Configs.AES_KEY_VALUE, keeping the original media type. GET, bodiless, DELETE-without-body and
 * multipart requests go out unchanged. So does any request whose reading or encryption throws,
 * after its stack trace is printed.
 */
package com.pelmeza.basecore.interceptor

import android.os.Build
import androidx.annotation.RequiresApi
import com.pelmeza.basecore.config.Configs
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import java.net.URLDecoder
import java.nio.charset.Charset
import java.util.Locale

/**
 * 请求数据加密拦截器
 */
class RequestEncryptInterceptor : Interceptor {

    private fun encrypt(param: String): String {
        return AESUtils.encrypt(param, Configs.AES_KEY_VALUE)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (request.method.lowercase(Locale.getDefault()) == "get" || (request.method.lowercase(Locale.getDefault()) == "delete" && request.body == null)) {
            return chain.proceed(request)
        }
        val body = request.body ?: return chain.proceed(request)
        var charset = Charset.forName("UTF-8")
        val mediaType = body.contentType()
        if (mediaType != null) {
            charset = mediaType.charset(charset)
            if (mediaType.type.lowercase(Locale.getDefault()) == "multipart") {//文件上传
                return chain.proceed(request)
            }
        }
        try {
            val outputStream = Buffer()
            body.writeTo(outputStream)
            val requestValue = outputStream.readString(charset)
            // Escaping % and + before decoding makes the decode return the trimmed body text
            // unchanged. For example, name=a+b%20 becomes name=a%2Bb%2520 and decodes back to
            // name=a+b%20, so form-encoded content is encrypted exactly as it would have been
            // sent.
            val value = URLDecoder.decode(requestValue.trim().replace("%", "%25")
                    .replace("+", "%2B"), "utf-8")
            val encryptValue = encrypt(value)
            val newBody = RequestBody.create(mediaType, encryptValue)
            val builder = request.newBuilder()
            val method = request.method.lowercase(Locale.getDefault())
            // Only post, put and delete receive the new body; for any other method the builder
            // keeps the original body and the request goes out unencrypted.
            when (method) {
                "post" -> builder.post(newBody)
                "put" -> builder.put(newBody)
                "delete" -> builder.delete(newBody)
                else -> Throwable("method is not define")
            }
            request = builder.build()
        } catch (e: Exception) {
            e.printStackTrace()
            // The request here is still the untouched original, since it is only reassigned after
            // a successful build.
            return chain.proceed(request)
        }

        return chain.proceed(request)
    }
}

/*
 * Builds two lazily created Retrofit services: the regular API comes from RetrofitManager, while
 * the stream API uses its own OkHttp client. That client adds the account token header to every
 * request and logs headers only in debug builds, with the token redacted.
 */
package com.taltatix.feecollection.api

import com.pelmeza.basecore.config.Configs
import com.pelmeza.basecore.config.KQConfigs
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.result.RetrofitManager

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object FeeCollectionClient {
    val apiService: FeeCollectionApi by lazy {
        RetrofitManager.create2(FeeCollectionApi::class.java)
    }
    val streamService: FeeCollectionStreamApi by lazy {
        createRetrofit().create(FeeCollectionStreamApi::class.java)
    }

    private fun createRetrofit(): Retrofit {
        val logging = HttpLoggingInterceptor().apply {
            level =
                if (KQConfigs.IS_DEBUG) {
                    HttpLoggingInterceptor.Level.HEADERS
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }
            // 日志中不输出登录令牌
            redactHeader("kcloud-token")
        }
        // A read timeout of 0 means no limit, so a long-open stream is not cut off;
        // TokenInterceptor runs before logging, so the logged request already carries the header
        // that redactHeader masks.
        val okHttpClient = OkHttpClient().newBuilder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(TokenInterceptor())
            .addInterceptor(logging)
            .build()

        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(Configs.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(RetrofitManager.gson))
            .build()
    }

    private class TokenInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // The token is read per request, so a later login or logout changes the header without
            // rebuilding the client.
            val token = Settings.Account.token
            val request: Request = chain.request()
            val newRequest: Request =
                request.newBuilder().addHeader(
                    "kcloud-token",
                    token
                ).build()
            return chain.proceed(newRequest)
        }
    }
}

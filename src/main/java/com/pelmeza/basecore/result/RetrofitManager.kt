/*
 * Builds one shared OkHttpClient and hands out Retrofit service implementations that use it with a
 * lenient Gson converter and a coroutine call adapter. Every request gets the stored account token
 * and a JSON content type header, then passes through logging and LoginInterceptor, plus the
 * encrypt and decrypt interceptors only when KQConfigs.IS_DEBUG is false. Each create call builds
 * a fresh Retrofit, but all of them share this client, its timeouts and its connection pool.
 */
package com.pelmeza.basecore.result

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.pelmeza.basecore.config.Configs
import com.pelmeza.basecore.config.KQConfigs
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.interceptor.LoginInterceptor
import com.pelmeza.basecore.interceptor.RequestEncryptInterceptor
import com.pelmeza.basecore.interceptor.ResponseDecryptInterceptor
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {

    /**
     * Also passed to the converter factory, so these settings govern both request body
     * serialization and response parsing.
     */
    val gson: Gson = GsonBuilder()
            .setLenient()
            .serializeNulls()             //序列化为null的成员
            .disableHtmlEscaping()        //禁止HTML相关字符转义
            .serializeSpecialFloatingPointValues() //支持序列化float的一些极值
            .create()

    private val client = OkHttpClient()
            .newBuilder()
            .apply {
                // Connect timeout is left at the OkHttp default; only reads and writes wait up to
                // 60 seconds.
                readTimeout(60, TimeUnit.SECONDS)
                writeTimeout(60, TimeUnit.SECONDS)
            }
            .addInterceptor(object : Interceptor {

                override fun intercept(chain: Interceptor.Chain): Response {

                    val originalRequest = chain.request()
                    // Read at send time on every request, so a token changed in Settings applies
                    // to the next call without rebuilding the client.
                    val tokenValue = Settings.Account.token
                    val builder = originalRequest.newBuilder()
                            .addHeader("kcloud-token", tokenValue)
                            .addHeader("Content-Type", "application/json;charset=UTF-8")

                    val request = builder.build()
                    return chain.proceed(request)
                }
            })
            .addInterceptor(HttpLoggingInterceptor().apply {
                // Body level logs full headers and bodies, token header included; release builds
                // log nothing.
                if (KQConfigs.IS_DEBUG) {
                    this.level = HttpLoggingInterceptor.Level.BODY
                } else {
                    this.level = HttpLoggingInterceptor.Level.NONE
                }
            })
            .addInterceptor(LoginInterceptor())
            .apply {
                // Keeps at most five idle connections, each for up to five minutes.
                this.connectionPool(
                        ConnectionPool(
                                5, 5, TimeUnit.MINUTES
                        )
                )
                // 非debug ，进入拦截器
                if (!KQConfigs.IS_DEBUG) {
                    // Application interceptors run in the order added, so these sit nearest the
                    // network: requests reach them after the token header and logging, and
                    // responses pass them before logging and LoginInterceptor see them.
                    this.addInterceptor(RequestEncryptInterceptor())
                    this.addInterceptor(ResponseDecryptInterceptor())
                }
            }.build()

    /**
     * 统一判断Token过期
     */
    private fun isLoginExpired(response: Response): Boolean {
        return response.code == 1401
    }

    private fun createRetrofit(): Retrofit {
        return Retrofit.Builder()
                .client(client)
                .baseUrl(Configs.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
    }

    fun <T> create2(serviceClass: Class<T>): T {
        return createRetrofit().create(serviceClass)
    }

    fun <T> create(serviceClass: Class<T>): T = create2(serviceClass)

    class TrustAllManager : X509TrustManager {

        // Validates certificates against the platform's default trust store
        private val defaultTrustManager: X509TrustManager = TrustManagerFactory
                .getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(null as KeyStore?) }
                .trustManagers
                .filterIsInstance<X509TrustManager>()
                .first()

        override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
            defaultTrustManager.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
            defaultTrustManager.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            // Returns an empty issuer list rather than the default manager's list.
            return arrayOf()
        }
    }
}

/*
 * Runs the app's encryption interceptors in an OkHttp client against a local ApiServer that uses
 * the same AES key. setUp publishes the key as the kq.aesKey property before the server starts,
 * and tearDown stops the server and clears the property. The tests check that POST bodies go out
 * encrypted, that GET requests carry no body and that answers come back decrypted. A last test
 * checks that AESUtils.decrypt gives null for the wrong key or for plain text.
 */
package com.pelmeza.basecore.interceptor

import apiserver.ApiServer
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

/** The app's request/response encryption against the backend stand-in. */
class EncryptionTest {

    private val key = "0123456789abcdef"
    private lateinit var server: ApiServer
    /**
     * Holds request bodies as captured after RequestEncryptInterceptor has run.
     */
    private val onTheWire = mutableListOf<String>()

    @Before
    fun setUp() {
        System.setProperty("kq.aesKey", key)
        server = ApiServer(0, null, null, key).start()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("kq.aesKey")
    }

    /**
     * Interceptors run in the order they are added, so the capturing one sits after the encrypting
     * one and records the body as sent.
     */
    private fun client() = OkHttpClient.Builder()
        .addInterceptor(ResponseDecryptInterceptor())
        .addInterceptor(RequestEncryptInterceptor())
        .addInterceptor(Interceptor { chain ->
            chain.request().body?.let { b -> onTheWire.add(Buffer().also { b.writeTo(it) }.readUtf8()) }
            chain.proceed(chain.request())
        })
        .build()

    @Test
    fun postBodyIsSentEncryptedAndTheAnswerIsDecrypted() {
        server.put("user/login", """{"token":"abc"}""")
        // The + and % characters make the decrypted text prove a byte-exact round trip.
        val form = "phone=13800000000&password=a+b%"
        val response = client().newCall(
            Request.Builder().url(server.baseUrl + "user/login")
                .post(form.toRequestBody("application/x-www-form-urlencoded".toMediaType())).build()
        ).execute()

        val json = JsonParser.parseString(response.body!!.string()).asJsonObject
        assertEquals("abc", json.getAsJsonObject("data").get("token").asString)
        assertNotEquals(form, onTheWire.single())
        assertEquals(form, AESUtils.decrypt(onTheWire.single(), key))
    }

    @Test
    fun getRequestsGoOutPlain() {
        client().newCall(Request.Builder().url(server.baseUrl + "menu/tree?type=1").build()).execute().close()
        assertEquals(emptyList<String>(), onTheWire)
    }

    @Test
    fun decryptRefusesTextThisKeyDidNotMake() {
        val secret = AESUtils.encrypt("物业 fee 100%", key)
        assertEquals("物业 fee 100%", AESUtils.decrypt(secret, key))
        assertNull(AESUtils.decrypt(secret, "fedcba9876543210"))
        assertNull(AESUtils.decrypt("""{"result":true}""", key))
    }
}

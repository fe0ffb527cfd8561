package com.pelmeza.basecore

import android.app.Application
import android.content.Context

/**
 * Base Application of the app. It keeps the running Application so code that has no Context of
 * its own (settings, workers, toasts, analytics) can reach one. The holder is replaced each time a
 * new Application instance attaches, so it always points at the live one.
 */
open class AppContextHolder : Application() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        application = this
    }

    override fun onCreate() {
        super.onCreate()
        application = this
    }

    companion object {
        private var application: Application? = null

        /**
         * Throws when no Application has attached yet, so a too-early caller fails loudly instead
         * of holding a null context.
         */
        @JvmStatic
        fun getBaseApplication(): Application =
            application ?: throw IllegalStateException("AppContextHolder: no Application has started yet")

        @JvmStatic
        fun getAppContext(): Context = getBaseApplication()

        @JvmStatic
        fun getContext(): Context = getBaseApplication()

        @JvmStatic
        fun get(): Context = getBaseApplication()

        /**
         * Property form of getContext() for Kotlin callers that write AppContextHolder.context.
         */
        @get:JvmName("contextValue")
        val context: Context
            get() = getBaseApplication()
    }
}

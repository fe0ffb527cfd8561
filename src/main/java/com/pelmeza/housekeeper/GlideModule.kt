/*
 * Glide module that routes Glide's network image fetches through OkHttp instead of Glide's default
 * HTTP loader.
 */
package com.pelmeza.housekeeper

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule

import java.io.InputStream

import okhttp3.OkHttpClient

/**
 * Glide加载网络图片初始化

 */
@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {

    /**
     * The registry.replace call swaps out any loader previously registered for GlideUrl to
     * InputStream, so every URL image load goes through this one OkHttpClient built with default
     * settings.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        //使用OkHttp加载网络图片
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(OkHttpClient()))

    
    }
}

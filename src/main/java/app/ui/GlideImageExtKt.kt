package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.r.d.e0
import com.bumptech.glide.load.r.d.l_2
import com.bumptech.glide.request.RequestOptions
import com.pelmeza.baseui.AppResources

import h.a.a.a.a_2

fun getTransformationOptions(transformation: a_2): RequestOptions = RequestOptions()

/**
 * Placeholder and error both resolve to the same defaultImage drawable. Change one function here
 * to make the two differ across every loader.
 */
@DrawableRes
fun getPlaceholderRes(): Int = AppResources.BaseUiDrawableRes.defaultImage

@DrawableRes
fun getErrorRes(): Int = AppResources.BaseUiDrawableRes.defaultImage

/**
 * This always returns false, and every loader passes it on. This one function sets that value for
 * the whole file.
 */
private fun shouldSkipMemoryCache(): Boolean = false

/**
 * DiskCacheStrategy.RESOURCE writes the decoded and transformed result to disk. A later load with
 * the same settings then skips decoding the source again.
 */
private fun defaultOptions(): RequestOptions =
    RequestOptions()
        .I0(shouldSkipMemoryCache())
        .n0(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

/**
 * This matches defaultOptions plus the given transformation. The transformation is part of Glide's
 * cache key, so each transformed variant is cached separately from the plain image.
 */
private fun optionsWithTransform(transformation: a_2): RequestOptions =
    RequestOptions()
        .L0(transformation)
        .I0(shouldSkipMemoryCache())
        .n0(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

fun clearMemoryCache(context: Context) {
    Glide.get(context).b()
}

fun clearDiskCache(context: Context) {
    Glide.get(context).c()
}

/**
 * 加载图片
 */
fun loadImage(context:Context, url:String?,image: ImageView){
    // Calls chained after apply replace the same settings taken from defaultOptions, because later
    // calls on a Glide request builder override earlier ones.
    Glide.with(context).load(url)
        .apply(defaultOptions())
        .I0(shouldSkipMemoryCache())
        .x(getPlaceholderRes())
        .y0(getErrorRes())
        .z(getPlaceholderRes())
        .j()
        .into(image)
}

/**
 * 加载图片
 */
fun loadImage(url:String?,image: ImageView){
    // The context comes from the view itself, so callers without a Context of their own can use
    // this.
    Glide.with(image.context).x()
        .apply(defaultOptions())
        .I0(shouldSkipMemoryCache())
        .load(url)
        .x(getPlaceholderRes())
        .y0(getErrorRes())
        .z(getPlaceholderRes())
        .j()
        .into(image)
}

/**
 * 加载图片
 */
fun loadTypedImage(context: Context, url: String?, imageView: ImageView) {
    Glide.with(context).x()
        .apply(defaultOptions())
        .I0(shouldSkipMemoryCache())
        .load(url)
        .x(getPlaceholderRes())
        .y0(getErrorRes())
        .z(getPlaceholderRes())
        .j()
        .into(imageView)
}

fun loadImageWithFilter(context: Context, url: String?, imageView: ImageView) {
    Glide.with(context)
        .load(url)
        .apply(optionsWithTransform(h.a.a.a.n.a_2(0.5f)))
        .I0(shouldSkipMemoryCache())
        .x(getPlaceholderRes())
        .y0(getErrorRes())
        .z(getPlaceholderRes())
        .j()
        .into(imageView)
}

/**
 * 按尺寸居中裁剪加载图片
 */
fun loadImageCropCenter(context: Context, url: String?, imageView: ImageView, width: Int, height: Int) {
    Glide.with(context)
        .load(url)
        .apply(optionsWithTransform(h.a.a.a.h_2(width, height, h.a.a.a.h_2.b_2.CENTER)))
        .I0(shouldSkipMemoryCache())
        .x(getPlaceholderRes())
        .y0(getErrorRes())
        .z(getPlaceholderRes())
        .j()
        .into(imageView)
}

/**
 * 按尺寸和裁剪方式加载图片
 */
fun loadImageCrop(
    context: Context,
    url: String?,
    imageView: ImageView,
    width: Int,
    height: Int,
    cropType: h.a.a.a.h_2.b_2?
) {
    // cropType may be null and is passed to h_2 unchecked, together with the raw width and height.
    Glide.with(context)
        .load(url)
        .apply(optionsWithTransform(h.a.a.a.h_2(width, height, cropType)))
        .I0(shouldSkipMemoryCache())
        .x(getPlaceholderRes())
        .y0(getErrorRes())
        .z(getPlaceholderRes())
        .j()
        .into(imageView)
}

/**
 * 加载图片-针对圆形图片
 */
fun loadImageWithRadius(context:Context, url:String?,image: ImageView,radus:Int){
    // MultiTransformation runs its transformations in the listed order: l_2 first, then e0 with
    // radus. This path skips optionsWithTransform, so the RESOURCE disk cache setting is not set
    // here.
    Glide.with(context).load(url)
        .apply(RequestOptions.bitmapTransform(MultiTransformation(l_2(), e0(radus))))
        .I0(shouldSkipMemoryCache())
        .x(getPlaceholderRes())
        .y0(getErrorRes())
        .z(getPlaceholderRes())
        .into(image)
}

/**
 * 加载图片save - 自动推断资源
 */
@SuppressLint("CheckResult")
fun loadAnyImage(context:Context, model: Any?, imageView: ImageView,
                 errorRes:Int=getErrorRes(),placeholderRes:Int=getPlaceholderRes()
) {
    // Each type test is a separate if, not an else-if chain. The branches are therefore not
    // mutually exclusive.
    if (model is String) {
        Glide.with(context)
            .load(model)
            .apply(RequestOptions()
                .I0(shouldSkipMemoryCache())
                .n0(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .I0(shouldSkipMemoryCache())
            .x(placeholderRes)
            .z(placeholderRes)
            .y0(errorRes)
            .into(imageView)
    }
    if (model is Bitmap) {
        Glide.with(context)
            .load(model)
            .apply(RequestOptions()
                .I0(shouldSkipMemoryCache())
                .n0(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .I0(shouldSkipMemoryCache())
            .x(placeholderRes)
            .z(placeholderRes)
            .y0(errorRes)
            .into(imageView)
    }
    if (model is Drawable) {
        Glide.with(context)
            .load(model)
            .apply(RequestOptions()
                .I0(shouldSkipMemoryCache())
                .n0(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .I0(shouldSkipMemoryCache())
            .x(placeholderRes)
            .z(placeholderRes)
            .y0(errorRes)
            .into(imageView)
    } else {
        // This else pairs only with the Drawable test. Every model that is not a Drawable reaches
        // it, including null.
        Glide.with(context)
            .load(model)
            .apply(RequestOptions()
                .I0(shouldSkipMemoryCache())
                .n0(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .I0(shouldSkipMemoryCache())
            .x(placeholderRes)
            .z(placeholderRes)
            .y0(errorRes)
            .into(imageView)
    }

}

/**
 * 加载图片save - 自动推断资源
 */
@SuppressLint("CheckResult")
fun loadAnyImageAuto(model: Any,imageView: ImageView) {
    // Only String, Bitmap and Drawable models start a request. A model of any other type leaves
    // the view untouched.
    if (model is String) {
        Glide.with(imageView.context)
            .load(model)
            .apply(RequestOptions()
                .I0(shouldSkipMemoryCache())
                .n0(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .I0(shouldSkipMemoryCache())
            .x(getPlaceholderRes())
            .z(getPlaceholderRes())
            .y0(getErrorRes())
            .into(imageView)
    }
    if (model is Bitmap) {
        Glide.with(imageView.context)
            .load(model)
            .apply(RequestOptions()
                .I0(shouldSkipMemoryCache())
                .n0(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .I0(shouldSkipMemoryCache())
            .x(getPlaceholderRes())
            .z(getPlaceholderRes())
            .y0(getErrorRes())
            .into(imageView)
    }
    if (model is Drawable) {
        Glide.with(imageView.context)
            .load(model)
            .apply(RequestOptions()
                .I0(shouldSkipMemoryCache())
                .n0(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .I0(shouldSkipMemoryCache())
            .x(getPlaceholderRes())
            .z(getPlaceholderRes())
            .y0(getErrorRes())
            .into(imageView)
    }
}

/**
 * 加载头像
 */
fun loadAvatar(context:Context, url:String?, avatar:ImageView,switch: Boolean){
    // switch picks which default avatar drawable is passed. No shared options are applied, so
    // Glide's default disk caching holds for avatars.
    Glide.with(context).load(url)
        .x(if (switch)AppResources.BaseUiDrawableRes.avatarDefaultOn else AppResources.BaseUiDrawableRes.avatarDefaultOff)
        .into(avatar)
}

fun loadImageCropped(context: Context, url: String?, imageView: ImageView) {
    Glide.with(context)
        .load(url)
        .apply(optionsWithTransform(h.a.a.a.i_2()))
        .I0(shouldSkipMemoryCache())
        .x(getPlaceholderRes())
        .y0(getErrorRes())
        .z(getPlaceholderRes())
        .j()
        .into(imageView)
}

/**
 * 加载圆角图片
 */
fun loadImageWithScale(
    context: Context,
    url: String?,
    imageView: ImageView,
    radius: Int,
    scaleType: h.a.a.a.l_2.b_2?
) {
    Glide.with(context)
        .load(url)
        .apply(optionsWithTransform(h.a.a.a.l_2(radius, 0, scaleType)))
        .I0(shouldSkipMemoryCache())
        .x(getPlaceholderRes())
        .y0(getErrorRes())
        .z(getPlaceholderRes())
        .j()
        .into(imageView)
}

/**
 * 加载模糊图片
 */
fun loadBlurImage(context: Context, url: String?, imageView: ImageView) {
    Glide.with(context)
        .load(url)
        .apply(optionsWithTransform(h.a.a.a.n.f_2(20f)))
        .I0(shouldSkipMemoryCache())
        .x(getPlaceholderRes())
        .y0(getErrorRes())
        .z(getPlaceholderRes())
        .j()
        .into(imageView)
}

/**
 * 调整饱和度
 */
fun loadImageWithSaturation(context: Context, url: String?, imageView: ImageView) {
    Glide.with(context)
        .load(url)
        .apply(optionsWithTransform(h.a.a.a.n.g_2(1.0f)))
        .I0(shouldSkipMemoryCache())
        .x(getPlaceholderRes())
        .y0(getErrorRes())
        .z(getPlaceholderRes())
        .j()
        .into(imageView)
}

/**
 * 加载黑白图片
 */
fun loadImageGrayscale(context: Context, url: String?, imageView: ImageView) {
    Glide.with(context)
        .load(url)
        .apply(optionsWithTransform(h.a.a.a.n.h_2()))
        .I0(shouldSkipMemoryCache())
        .x(getPlaceholderRes())
        .y0(getErrorRes())
        .z(getPlaceholderRes())
        .j()
        .into(imageView)
}

/**
 * 加载头像
 */
fun loadAvatarFallback(context: Context, url: String?, avatar: ImageView, switch: Boolean) {
    // switch picks the fallback avatar drawable before the request is built.
    val placeholder = if (switch) AppResources.BaseUiDrawableRes.avatarFallbackOn else AppResources.BaseUiDrawableRes.avatarFallbackOff

    Glide.with(context)
        .load(url)
        .x(placeholder)
        .into(avatar)
}

/**
 * 根据缩略图比例加载图片
 */
fun loadImageWithThumbnailScale(url: String?, imageView: ImageView, scale: Float) {
    val context = imageView.context

    Glide.with(context)
        .load(url)
        .I0(shouldSkipMemoryCache())
        .C1(scale)
        .apply(defaultOptions())
        .into(imageView)
}

/*
 * Loads images into ImageViews with Glide and clears Glide's caches. Each loader starts a request
 * from Glide.with(...) and applies either defaultOptions() or optionsWithTransform(...) with one
 * bitmap transformation. It then re-applies shouldSkipMemoryCache(), sets placeholder, error and
 * fallback drawables, and ends with into(view), which starts the load. Every loader except
 * loadAvatar, loadAvatarFallback and ImageView.loadImage gets these drawables from
 * getPlaceholderRes()/getErrorRes(). Because builder calls made later override earlier ones, a
 * setting written after apply(...) wins over the same setting inside the options. The
 * receiver-style wrappers at the end only forward to the top-level functions.
 */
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.pelmeza.baseui.AppResources

import jp.wasabeef.glide.transformations.BitmapTransformation
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropSquareTransformation
import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation
import jp.wasabeef.glide.transformations.gpu.SepiaFilterTransformation

fun getTransformationOptions(transformation: BitmapTransformation): RequestOptions = RequestOptions()

/**
 * Placeholder and error both resolve to the same defaultImage, so the loading, failed and
 * null-model states all show one picture.
 */
@DrawableRes
fun getPlaceholderRes(): Int = AppResources.BaseUiDrawableRes.defaultImage

@DrawableRes
fun getErrorRes(): Int = AppResources.BaseUiDrawableRes.defaultImage

/**
 * Every loader reads this single switch, so changing it here turns memory caching on or off for
 * all requests; false keeps decoded images in the memory cache.
 */
private fun shouldSkipMemoryCache(): Boolean = false

/**
 * RESOURCE stores the decoded, transformed result on disk rather than the source bytes.
 * onlyRetrieveFromCache(false) still lets a cache miss go to the network or source.
 */
private fun defaultOptions(): RequestOptions =
    RequestOptions()
        .skipMemoryCache(shouldSkipMemoryCache())
        .onlyRetrieveFromCache(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

/**
 * Same cache settings as defaultOptions() plus one transformation, so the transformed bitmap is
 * the one written to the disk cache.
 */
private fun optionsWithTransform(transformation: BitmapTransformation): RequestOptions =
    RequestOptions()
        .transform(transformation)
        .skipMemoryCache(shouldSkipMemoryCache())
        .onlyRetrieveFromCache(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

/**
 * Glide requires clearMemory() to run on the main thread.
 */
fun clearMemoryCache(context: Context) {
    Glide.get(context).clearMemory()
}

/**
 * Glide requires clearDiskCache() to run on a background thread, because it deletes files
 * synchronously.
 */
fun clearDiskCache(context: Context) {
    Glide.get(context).clearDiskCache()
}

/**
 * 加载图片
 */
fun loadImage(context:Context, url:String?,image: ImageView){
    // Glide shows the placeholder while loading and the error image on failure. A null url skips
    // the load and shows the fallback. dontAnimate() swaps the image in without a transition.
    Glide.with(context).load(url)
        .apply(defaultOptions())
        .skipMemoryCache(shouldSkipMemoryCache())
        .placeholder(getPlaceholderRes())
        .error(getErrorRes())
        .fallback(getPlaceholderRes())
        .dontAnimate()
        .into(image)
}

/**
 * 加载图片
 */
fun loadImage(url:String?,image: ImageView){
    // Behaves like the Context overload, but the request is bound to the view's own context and
    // explicitly decodes as a Drawable.
    Glide.with(image.context).asDrawable()
        .apply(defaultOptions())
        .skipMemoryCache(shouldSkipMemoryCache())
        .load(url)
        .placeholder(getPlaceholderRes())
        .error(getErrorRes())
        .fallback(getPlaceholderRes())
        .dontAnimate()
        .into(image)
}

/**
 * 加载图片
 */
fun loadTypedImage(context: Context, url: String?, imageView: ImageView) {
    Glide.with(context).asDrawable()
        .apply(defaultOptions())
        .skipMemoryCache(shouldSkipMemoryCache())
        .load(url)
        .placeholder(getPlaceholderRes())
        .error(getErrorRes())
        .fallback(getPlaceholderRes())
        .dontAnimate()
        .into(imageView)
}

/**
 * Applies a GPU brightness filter with the fixed value 0.5f. Because RESOURCE caching stores the
 * filtered result, it is cached separately from the plain image.
 */
fun loadImageWithFilter(context: Context, url: String?, imageView: ImageView) {
    Glide.with(context)
        .load(url)
        .apply(optionsWithTransform(BrightnessFilterTransformation(0.5f)))
        .skipMemoryCache(shouldSkipMemoryCache())
        .placeholder(getPlaceholderRes())
        .error(getErrorRes())
        .fallback(getPlaceholderRes())
        .dontAnimate()
        .into(imageView)
}

/**
 * 按尺寸居中裁剪加载图片
 */
fun loadImageCropCenter(context: Context, url: String?, imageView: ImageView, width: Int, height: Int) {
    // Crops the bitmap to width by height pixels, keeping the region around the center.
    Glide.with(context)
        .load(url)
        .apply(optionsWithTransform(CropTransformation(width, height, CropTransformation.CropType.CENTER)))
        .skipMemoryCache(shouldSkipMemoryCache())
        .placeholder(getPlaceholderRes())
        .error(getErrorRes())
        .fallback(getPlaceholderRes())
        .dontAnimate()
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
    cropType: CropTransformation.CropType?
) {
    // A null cropType falls back to CENTER before being passed to CropTransformation, together with the raw width and height.
    Glide.with(context)
        .load(url)
        .apply(optionsWithTransform(CropTransformation(width, height, cropType ?: CropTransformation.CropType.CENTER)))
        .skipMemoryCache(shouldSkipMemoryCache())
        .placeholder(getPlaceholderRes())
        .error(getErrorRes())
        .fallback(getPlaceholderRes())
        .dontAnimate()
        .into(imageView)
}

/**
 * 加载图片-针对圆形图片
 */
fun loadImageWithRadius(context:Context, url:String?,image: ImageView,radus:Int){
    // MultiTransformation runs its transformations in the listed order: CenterCrop first, then RoundedCorners with
    // radus. This path skips optionsWithTransform, so the RESOURCE disk cache setting is not set
    // here.
    Glide.with(context).load(url)
        .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(radus))))
        .skipMemoryCache(shouldSkipMemoryCache())
        .placeholder(getPlaceholderRes())
        .error(getErrorRes())
        .fallback(getPlaceholderRes())
        .into(image)
}

/**
 * 加载图片save - 自动推断资源
 */
@SuppressLint("CheckResult")
fun loadAnyImage(context:Context, model: Any?, imageView: ImageView,
                 errorRes:Int=getErrorRes(),placeholderRes:Int=getPlaceholderRes()
) {
    // Each branch builds the same options inline. Callers choose errorRes and placeholderRes, and
    // placeholderRes doubles as the fallback for a null model.
    if (model is String) {
        Glide.with(context)
            .load(model)
            .apply(RequestOptions()
                .skipMemoryCache(shouldSkipMemoryCache())
                .onlyRetrieveFromCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .skipMemoryCache(shouldSkipMemoryCache())
            .placeholder(placeholderRes)
            .fallback(placeholderRes)
            .error(errorRes)
            .into(imageView)
    }
    if (model is Bitmap) {
        Glide.with(context)
            .load(model)
            .apply(RequestOptions()
                .skipMemoryCache(shouldSkipMemoryCache())
                .onlyRetrieveFromCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .skipMemoryCache(shouldSkipMemoryCache())
            .placeholder(placeholderRes)
            .fallback(placeholderRes)
            .error(errorRes)
            .into(imageView)
    }
    if (model is Drawable) {
        Glide.with(context)
            .load(model)
            .apply(RequestOptions()
                .skipMemoryCache(shouldSkipMemoryCache())
                .onlyRetrieveFromCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .skipMemoryCache(shouldSkipMemoryCache())
            .placeholder(placeholderRes)
            .fallback(placeholderRes)
            .error(errorRes)
            .into(imageView)
    } else {
        // A null model matches none of the type checks and reaches this branch. load(null) then
        // shows placeholderRes as the fallback.
        Glide.with(context)
            .load(model)
            .apply(RequestOptions()
                .skipMemoryCache(shouldSkipMemoryCache())
                .onlyRetrieveFromCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .skipMemoryCache(shouldSkipMemoryCache())
            .placeholder(placeholderRes)
            .fallback(placeholderRes)
            .error(errorRes)
            .into(imageView)
    }

}

/**
 * 加载图片save - 自动推断资源
 */
@SuppressLint("CheckResult")
fun loadAnyImageAuto(model: Any,imageView: ImageView) {
    // The model is non-null here, and each check is a separate if with no else. Only String,
    // Bitmap and Drawable models start a load, using the shared placeholder and error images.
    if (model is String) {
        Glide.with(imageView.context)
            .load(model)
            .apply(RequestOptions()
                .skipMemoryCache(shouldSkipMemoryCache())
                .onlyRetrieveFromCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .skipMemoryCache(shouldSkipMemoryCache())
            .placeholder(getPlaceholderRes())
            .fallback(getPlaceholderRes())
            .error(getErrorRes())
            .into(imageView)
    }
    if (model is Bitmap) {
        Glide.with(imageView.context)
            .load(model)
            .apply(RequestOptions()
                .skipMemoryCache(shouldSkipMemoryCache())
                .onlyRetrieveFromCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .skipMemoryCache(shouldSkipMemoryCache())
            .placeholder(getPlaceholderRes())
            .fallback(getPlaceholderRes())
            .error(getErrorRes())
            .into(imageView)
    }
    if (model is Drawable) {
        Glide.with(imageView.context)
            .load(model)
            .apply(RequestOptions()
                .skipMemoryCache(shouldSkipMemoryCache())
                .onlyRetrieveFromCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .skipMemoryCache(shouldSkipMemoryCache())
            .placeholder(getPlaceholderRes())
            .fallback(getPlaceholderRes())
            .error(getErrorRes())
            .into(imageView)
    }
}

/**
 * 加载头像
 */
fun loadAvatar(context:Context, url:String?, avatar:ImageView,switch: Boolean){
    // Only a placeholder is set, picked by switch, and no shared options are applied, so Glide's
    // own default caching and transition are used.
    Glide.with(context).load(url)
        .placeholder(if (switch)AppResources.BaseUiDrawableRes.avatarDefaultOn else AppResources.BaseUiDrawableRes.avatarDefaultOff)
        .into(avatar)
}

fun loadImageCropped(context: Context, url: String?, imageView: ImageView) {
    // Crops the image to a square before it is cached and shown.
    Glide.with(context)
        .load(url)
        .apply(optionsWithTransform(CropSquareTransformation()))
        .skipMemoryCache(shouldSkipMemoryCache())
        .placeholder(getPlaceholderRes())
        .error(getErrorRes())
        .fallback(getPlaceholderRes())
        .dontAnimate()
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
    scaleType: RoundedCornersTransformation.CornerType?
) {
    // The second argument is a margin of 0. A null scaleType falls back to ALL, which rounds every
    // corner with radius.
    Glide.with(context)
        .load(url)
        .apply(optionsWithTransform(RoundedCornersTransformation(radius, 0, scaleType ?: RoundedCornersTransformation.CornerType.ALL)))
        .skipMemoryCache(shouldSkipMemoryCache())
        .placeholder(getPlaceholderRes())
        .error(getErrorRes())
        .fallback(getPlaceholderRes())
        .dontAnimate()
        .into(imageView)
}

/**
 * 加载模糊图片
 */
fun loadBlurImage(context: Context, url: String?, imageView: ImageView) {
    // Uses BlurTransformation's default settings. Blurring happens on the decoded bitmap before it
    // is cached.
    Glide.with(context)
        .load(url)
        .apply(optionsWithTransform(BlurTransformation()))
        .skipMemoryCache(shouldSkipMemoryCache())
        .placeholder(getPlaceholderRes())
        .error(getErrorRes())
        .fallback(getPlaceholderRes())
        .dontAnimate()
        .into(imageView)
}

/**
 * 调整饱和度
 */
fun loadImageWithSaturation(context: Context, url: String?, imageView: ImageView) {
    // Applies a sepia filter at intensity 1.0f.
    Glide.with(context)
        .load(url)
        .apply(optionsWithTransform(SepiaFilterTransformation(1.0f)))
        .skipMemoryCache(shouldSkipMemoryCache())
        .placeholder(getPlaceholderRes())
        .error(getErrorRes())
        .fallback(getPlaceholderRes())
        .dontAnimate()
        .into(imageView)
}

/**
 * 加载黑白图片
 */
fun loadImageGrayscale(context: Context, url: String?, imageView: ImageView) {
    // Converts the image to grayscale before caching and display.
    Glide.with(context)
        .load(url)
        .apply(optionsWithTransform(GrayscaleTransformation()))
        .skipMemoryCache(shouldSkipMemoryCache())
        .placeholder(getPlaceholderRes())
        .error(getErrorRes())
        .fallback(getPlaceholderRes())
        .dontAnimate()
        .into(imageView)
}

/**
 * 加载头像
 */
fun loadAvatarFallback(context: Context, url: String?, avatar: ImageView, switch: Boolean) {
    // switch picks which drawable is shown while loading. Since no error or fallback is set, Glide
    // falls back to this placeholder when the load fails or url is null.
    val placeholder = if (switch) AppResources.BaseUiDrawableRes.avatarFallbackOn else AppResources.BaseUiDrawableRes.avatarFallbackOff

    Glide.with(context)
        .load(url)
        .placeholder(placeholder)
        .into(avatar)
}

/**
 * 根据缩略图比例加载图片
 */
fun loadImageWithThumbnailScale(url: String?, imageView: ImageView, scale: Float) {
    // The context is taken from the view, so the request is bound to the view's context.
    val context = imageView.context

    // thumbnail(scale) loads a smaller copy at that fraction of the target size alongside the full
    // request. For example, 0.1f gives a 10% preview that the full image replaces when ready.
    Glide.with(context)
        .load(url)
        .skipMemoryCache(shouldSkipMemoryCache())
        .thumbnail(scale)
        .apply(defaultOptions())
        .into(imageView)
}

/**
 * Loads url into view, decoded at the view's measured size (or the source size before layout),
 * with the shared placeholder and error image.
 */
fun loadImageResized(context: Context, url: String?, view: ImageView) {
    // The placeholder and error images are set before the size choice below, so both branches
    // share them.
    val request = Glide.with(context).load(url)
        .apply(defaultOptions())
        .placeholder(getPlaceholderRes())
        .error(getErrorRes())
    // Width and height are 0 before layout. With a laid-out 300×200 view, the decode is fixed at
    // 300×200. Otherwise the request goes to the view unchanged and Glide finds the size from the
    // target itself.
    if (view.width > 0 && view.height > 0) request.override(view.width, view.height).into(view) else request.into(view)
}

/**
 * The receiver form compiles to the same JVM signature (Context, String, ImageView) as the
 * top-level function, so it needs its own JVM name.
 */
@JvmName("loadImageResizedOn")
fun Context.loadImageResized(url: String?, view: ImageView) = loadImageResized(this, url, view)

// Receiver forms of the loaders above.
@JvmName("loadImageInto")
fun Context.loadImage(url: String?, image: ImageView) = loadImage(this, url, image)

/**
 * This receiver form takes placeholderRes before errorRes, while loadAnyImage takes errorRes
 * first. The call below passes them by position in the order loadAnyImage expects.
 */
@JvmName("loadAnyImageInto")
fun Context.loadAnyImage(model: Any?, imageView: ImageView, placeholderRes: Int = getPlaceholderRes(), errorRes: Int = getErrorRes()) =
    loadAnyImage(this, model, imageView, errorRes, placeholderRes)

/** Loads [url] into this view with the given placeholder and error drawables. */
fun ImageView.loadImage(url: String?, placeholder: Drawable?, error: Drawable?) {
    // Takes Drawable objects instead of resource ids and applies no shared options or fallback.
    Glide.with(context).load(url).placeholder(placeholder).error(error).into(this)
}

/*
 * Wraps ShareSDK to send files, images, text, web pages and WeChat mini-program cards to a
 * platform looked up by name. Each share function fills a Platform.ShareParams with a share type
 * and content, fetches the platform from ShareSDK, attaches a PlatformActionListener and calls
 * share. The listeners report failures and cancellations through toasts, with a separate message
 * for a missing WeChat client. Only the mini-program variant forwards completion to a caller
 * callback. shareText and shareWebpage first run checkClientValid and stop when the client app is
 * absent, while the other functions go straight to sharing.
 */
package com.pelmeza.housekeeper.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.ui.ToastUtils2
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import cn.sharesdk.wechat.utils.WechatClientNotExistException
import com.blankj.utilcode.util.LogUtils
import com.taltatix.guanjia.R
import java.io.File

/**
 * Returns whether the platform's client app is installed. On false it has already shown the
 * not-installed toast, so callers only need to return.
 */
fun checkClientValid(platform: Platform): Boolean {
    if (!platform.isClientValid) {
        ToastUtils2.showInfo("您未安装第三方应用，打开失败")
        return false
    }
    return true
}


/**
 * 创建Bitmap
 */
fun drawableToBitmap(drawable: Drawable): Bitmap {
    // The drawable must report a positive intrinsic width and height, because Bitmap.createBitmap
    // rejects zero or negative sizes. ARGB_8888 keeps transparency.
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth, drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // Sets the bounds to the full intrinsic size so that draw fills the whole bitmap at 1:1.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    drawable.draw(canvas)
    return bitmap
}

/**
 * Shares a local file by its absolute path to the platform named by name. No checkClientValid call
 * is made before sharing.
 */
fun shareFile(name: String, title: String, text: String?, file: File) {

    // 给分享的界面配置参数
    val sp = Platform.ShareParams()
    // 分享消息的类型
    sp.setShareType(Platform.SHARE_FILE)
    // 分享文件
    sp.setFilePath(file.absolutePath)
    // 分享文字
    sp.title = title
    sp.text = text
    // 初始化相应的平台
    val pf = ShareSDK.getPlatform(name)
    // 设置分享回调
    pf.setPlatformActionListener(object : PlatformActionListener {
        // A WechatClientNotExistException gets its own toast. Any other error shows the
        // throwable's message after the failure prefix.
        override fun onError(platform: Platform, action: Int, throwable: Throwable) {
            Log.d("Platform", "onError$action,$platform,$throwable")
            if (throwable is WechatClientNotExistException) {
                ToastUtils2.showInfo("未检测到微信客户端")
            } else {
                ToastUtils2.showInfo("分享失败：${throwable.message}")
            }
        }


        // Completion produces no toast and no callback.
        override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {

        }


        override fun onCancel(platform: Platform, action: Int) {
            Log.d("Platform", "onCancel$action,$platform")
            ToastUtils2.showWarning("取消分享")
        }
    })
    // 执行分享
    pf.share(sp)
}


/**
 * Shares an in-memory bitmap as image data instead of a file path, with the same error and cancel
 * handling as shareFile and no client check.
 */
fun shareBitmap(name: String, title: String, text: String?, bitmap: Bitmap) {
    val sp = Platform.ShareParams()
    sp.shareType = Platform.SHARE_IMAGE
    sp.imageData = bitmap
    // 分享文字
    sp.title = title
    sp.text = text
    sp.imageUrl = ""
    sp.url = ""

    val pf = ShareSDK.getPlatform(name)
    // 设置分享事件回调
    pf.platformActionListener = object : PlatformActionListener {
        override fun onError(platform: Platform, action: Int, throwable: Throwable) {
            Log.d("Platform", "onError$action,$platform,$throwable")
            if (throwable is WechatClientNotExistException) {
                ToastUtils2.showInfo("未检测到微信客户端")
            } else {
                ToastUtils2.showInfo("分享失败：${throwable.message}")
            }
        }


        override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {

        }


        override fun onCancel(platform: Platform, action: Int) {
            Log.d("Platform", "onCancel$action,$platform")
            ToastUtils2.showWarning("取消分享")
        }
    }
    // 执行分享
    pf.share(sp)
}

/**
 * 微信小程序分享
 * @param path 小程序页面路径
 * @param title 小程序消息title
 * @param imgUrl 小程序消息封面图片路径
 * @param webpageUrl 兼容低版本的网页链接
 * @param bitmap 封面图片，imgUrl为空时使用
 * @param wxUserName 小程序原始id账号
 */
fun shareWechatMiniProgram(
    context: Context,
    path: String,
    title: String,
    imgUrl: String,
    webpageUrl: String,
    bitmap: Bitmap? = null,
    text: String? = "星河社区",
    wxUserName: String = "YOUR_MINI_PROGRAM_ID",
    onShareSuccess: () -> Unit
) {
    val weChat = ShareSDK.getPlatform(Wechat.NAME)
    //创建分享参数对象
    val sp = Platform.ShareParams()
    // 微信小程序的原始id账号
    sp.setWxUserName(wxUserName)
    // 路径 小程序页面路径
    sp.setWxPath(path)
    sp.setTitle(title)
    sp.setText(text)

    // A non-empty imgUrl wins and bitmap is ignored. The bitmap is sent only when imgUrl is empty,
    // and when both are absent no cover image is set.
    if (!TextUtils.isEmpty(imgUrl)) {
        sp.setImageUrl(imgUrl)
    } else if (bitmap != null) {
        sp.setImageData(bitmap)
    }

    // 兼容低版本的网页链接
    sp.setUrl(webpageUrl)
    sp.setShareType(Platform.SHARE_WXMINIPROGRAM)
    // 小程序版本
    sp.setWxMiniProgramType(0)

    //启动分享
    weChat.share(sp)

    weChat.platformActionListener = object : PlatformActionListener {
        override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
            // onShareSuccess runs only from onComplete. Errors and cancellations show a toast and
            // never call it.
            onShareSuccess.invoke()
        }

        override fun onError(platform: Platform, action: Int, throwable: Throwable) {

            throwable.printStackTrace()

            Log.d("Platform", "onError$action,$platform,$throwable")
            if (throwable is WechatClientNotExistException) {
                ToastUtils2.showInfo("未检测到微信客户端")
            } else {
                ToastUtils2.showInfo("分享失败：${throwable.message}")
            }

        }


        override fun onCancel(platform: Platform, action: Int) {
            Log.d("Platform", "onCancel$action,$platform")
            ToastUtils2.showWarning("取消分享")
        }

    }
}


/**
 * 分享文本
 */
fun shareText(
    name: String,
    text: String?
) {
    // 给分享的界面配置参数
    val sp = Platform.ShareParams()
    // 初始化相应的平台
    val pf = ShareSDK.getPlatform(name)
    // When the client app is missing, checkClientValid has already shown a toast, and the function
    // returns before the text, share type or listener are set.
    if (!checkClientValid(pf)) {
        return
    }
    sp.text = text
    // 分享消息的类型
    sp.shareType = Platform.SHARE_TEXT
    // 设置分享回调
    pf.platformActionListener = object : PlatformActionListener {
        override fun onError(platform: Platform, action: Int, throwable: Throwable) {
            // Unlike shareFile, the generic failure toast leaves out the throwable's message. The
            // details go only to the log and the stack trace.
            LogUtils.e("Platform", "onError$action,$platform,$throwable")
            throwable.printStackTrace()
            if (throwable is WechatClientNotExistException) {
                ToastUtils2.showInfo("未检测到微信客户端")
            } else {
                ToastUtils2.showInfo("分享失败")
            }
        }

        override fun onCancel(platform: Platform, action: Int) {
            LogUtils.e("Platform", "onCancel$action,$platform")
            ToastUtils2.showInfo("取消分享")
        }


        override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
            LogUtils.e("Platform", "onComplete")
        }
    }
    // 执行分享
    pf.share(sp)
}

/**
 * 分享网页,支持Drawable放图片
 */
fun shareWebpage(
    context: Context,
    name: String,
    title: String,
    text: String?,
    url: String,
    imageUrl: String? = null,
    @DrawableRes localIcon: Int = R.mipmap.img_login
) {
    // 给分享的界面配置参数
    val sp = Platform.ShareParams()
    // 初始化相应的平台
    val pf = ShareSDK.getPlatform(name)

    // Same early return as shareText when the client app is missing.
    if (!checkClientValid(pf)) {
        return
    }
    sp.text = text
    // 分享消息的类型
    sp.shareType = Platform.SHARE_WEBPAGE
    sp.title = title
    sp.titleUrl = url
    // Example: sharing to WechatMoments with title "" and text "Hello" sends "Hello" as the title.
    // Other platforms keep the empty title.
    if (TextUtils.equals(name, WechatMoments.NAME) && TextUtils.isEmpty(title)) {
        // 朋友圈且标题为空时，用文本作标题
        sp.title = text.toString()
    }
    // When imageUrl is null or empty, the localIcon resource (default R.mipmap.img_login) is
    // rendered to a bitmap and sent as image data. Otherwise only the URL is sent.
    if (TextUtils.isEmpty(imageUrl)) {
        val drawable = ContextCompat.getDrawable(context, localIcon)!!
        sp.imageData = drawableToBitmap(drawable)
    } else {
        sp.imageUrl = imageUrl
    }
    sp.url = url
    // 设置分享回调

    pf.platformActionListener = object : PlatformActionListener {
        override fun onError(platform: Platform, action: Int, throwable: Throwable) {
            LogUtils.e("Platform", "onError$action,$platform,$throwable")
            throwable.printStackTrace()
            if (throwable is WechatClientNotExistException) {
                ToastUtils2.showInfo("未检测到微信客户端")
            } else {
                ToastUtils2.showInfo("分享失败")
            }
        }

        override fun onCancel(platform: Platform, action: Int) {
            LogUtils.e("Platform", "onCancel$action,$platform")
            ToastUtils2.showInfo("取消分享")
        }


        override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
            LogUtils.e("Platform", "onComplete")
        }
    }
    // 执行分享
    pf.share(sp)
}

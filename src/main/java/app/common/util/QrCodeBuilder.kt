/*
 * Turns a string into a square QR code bitmap through the HMS scan kit, with a white background
 * and a foreground color taken from the theme resource in AppResources.dynamicThemeColorRes. It
 * returns null instead of throwing when building fails.
 */
package app.common.util

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import com.pelmeza.baseui.AppResources

object QrCodeBuilder {

    /**
     * 生成二维码位图
     * @param url 要编码的字符串内容
     * @param size 期望的尺寸（宽度和高度）
     * @return 二维码的 Bitmap 或 null（如果生成失败）
     */
    fun createQrBitmap(context: Context, url: String, size: Int): Bitmap? {
        return try {
            // Colors are looked up from resources on every call, so each bitmap uses whatever
            // those resources resolve to at that moment.
            val hmsBuildBitmapOption = HmsBuildBitmapOption.Creator()
                .setBitmapBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        com.taltatix.guanjia.R.color.white
                    )
                )
                .setBitmapColor(
                    ContextCompat.getColor(
                        context,
                        AppResources.dynamicThemeColorRes.Ik
                    )
                )
                .create()

            // The one size is used for both width and height, so size 300 gives a 300 by 300
            // bitmap.
            ScanUtil.buildBitmap(
                url,
                HmsScanBase.QRCODE_SCAN_TYPE,
                size, size, hmsBuildBitmapOption
            )
        } catch (e: Exception) {
            // Any exception, including one from the color lookups, is printed and turned into
            // null, so callers must check the result.
            e.printStackTrace()
            null
        }
    }
}

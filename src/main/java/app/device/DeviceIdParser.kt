/*
 * Turns a scanned code string into an equipment ID. resolveEquipmentId first reads the string as
 * JSON into DeviceData and takes EQUIP_ID. If that throws, it falls back to decodeEquipmentId,
 * which handles a link containing "/device/" by Base64-decoding the text between the last slash
 * and the first "?".
 */
package app.device

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import java.util.Base64
import com.pelmeza.basecore.entity.DeviceData
import java.nio.charset.StandardCharsets

/**
 * 从扫码内容里解析出设备 ID。
 */
object DeviceIdParser {
    /** 从扫描原始字符串里抽出设备 ID：先按 JSON 解析，失败再按链接里的 Base64 段解析；都拿不到返回 null。 */
    fun resolveEquipmentId(key: String?): String? {
        if (TextUtils.isEmpty(key)) return null
        var equipmentId: String? = key
        try {
            // When the JSON parses, its EQUIP_ID is returned even if it is null; the link fallback
            // runs only when an exception is thrown.
            equipmentId = GsonUtils.fromJson(key, DeviceData::class.java).EQUIP_ID
        } catch (e: Exception) {
            e.printStackTrace()
            equipmentId = decodeEquipmentId(key ?: "")
        }
        return equipmentId
    }

    /** 取链接里最后一个 "/" 之后、"?" 之前的部分按 Base64 解码；不是设备链接或解码失败返回 null。 */
    private fun decodeEquipmentId(key: String): String? {
        if (TextUtils.isEmpty(key)) return null
        if (!key.contains("/device/")) return null
        var equipmentId: String? = null
        try {
            val beg = key.lastIndexOf("/")
            val end = key.indexOf("?")
            // This requires at least two characters after the last slash: in "a/device/QQ" the
            // slash is at 8 and the length minus 2 is 9, so the segment "QQ" passes.
            if (beg < 0 || beg >= key.length - 2) return null
            // If a "?" comes before the last slash, substring throws, and the catch leaves the
            // result null.
            val id = if (end >= 0) key.substring(beg + 1, end) else key.substring(beg + 1)
            equipmentId = String(Base64.getMimeDecoder().decode(id), StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return equipmentId
    }
}

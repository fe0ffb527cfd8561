/*
 * Carries a raw JSON string and reads its "type" and "content" fields on demand. Each getter
 * returns an empty string when the text is not valid JSON or the field is missing, because
 * getString throws and the exception is swallowed.
 */
package com.pelmeza.im_uikit.bean.message.content

import org.json.JSONObject

class KCustomMessageContent : KMessageContent() {

    //这里需自定义数据格式 例如 {"type":"test","content":"我发了测试消息"}
    var content: String = ""

    /**
     * 获取自定义内容
     */
    fun getCustomContent(): String {
        var result = ""
        try {
            // The JSON is parsed again on each call, and nothing is cached.
            val jsonObject = JSONObject(content)
            result = jsonObject.getString("content")?:""
        } catch (e: Exception) {
            // no op
        }
        return result
    }

    fun getCustomContentType(): String {
        var result = ""
        try {
            var jsonObject = JSONObject(content)
            result = jsonObject.getString("type")?:""
        } catch (e: Exception) {

        }
        return result
    }
}

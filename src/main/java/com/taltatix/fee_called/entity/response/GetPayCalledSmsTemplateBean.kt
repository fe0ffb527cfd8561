/*
 * Carries an SMS template's code and content, both defaulting to null.
 */
package com.taltatix.fee_called.entity.response

class GetPayCalledSmsTemplateBean {

    /**
     * 短信模板编码
     */
    val code: String? = null

    /**
     * 短信模板内容
     */
    val content: String? = null
}

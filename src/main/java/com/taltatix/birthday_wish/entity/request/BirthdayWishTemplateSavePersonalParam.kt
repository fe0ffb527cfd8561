/*
 * Mutable holder pairing a template id with the wish's preview text and HTML, all optional.
 */
package com.taltatix.birthday_wish.entity.request

class BirthdayWishTemplateSavePersonalParam {
    /** 祝福模板id **/
    var templateId: String? = null

    /** 祝福内容预览 **/
    var blessingContent: String? = null

    /** 祝福html **/
    var blessingHtml: String? = null
}

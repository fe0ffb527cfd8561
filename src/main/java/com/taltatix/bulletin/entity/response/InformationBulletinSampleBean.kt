package com.taltatix.bulletin.entity.response

/**
 * @Description  信息快报示例文案的参考回传
 */
class InformationBulletinSampleBean(
//    再次提醒示例
    var remindExample: String?,
//    口述报告示例
    var verbalExample: String?,
//    书面报告示例
    var writtenExample: String?

)

package com.taltatix.idle.entity.response

/**
 * @description 专项业务申请配置
 */
class IdleSpecialApplyConfigBean {

    // 申请类型 枚举的code
    var configName: String? = null
        /**
         * Private setters leave these read-only outside the class; validMonths is a month count
         * held as text.
         */
        private set
    // 有效期，单位：月
    var validMonths: String? = null
        private set
}

/*
 * Holds a special-apply configuration name and its validity months.
 */
package com.pelmeza.housekeeper.entity.response

class IdleSpecialApplyConfigBean {

    var validMonths: String? = null
        private set

    var configName: String? = null
        private set
}

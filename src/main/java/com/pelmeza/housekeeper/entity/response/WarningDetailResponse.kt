/*
 * Models a warning template made of nested sections and items. Every setter is private, so outside
 * code can only read the fields. configTypeStr and moduleStr turn numeric code strings into
 * Chinese display labels.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.TextUtils

class WarningDetailResponse {
    var configType: String? = null
        private set
    var module: String? = null
        private set
    var templateId: String? = null
        private set
    var templateName: String? = null
        private set
    var updatedAt: String? = null
        private set
    var updatedName: String? = null
        private set
    var templateDetailVos: List<TemplateDetailVo>? = null
        private set

    /**
     * One titled section of the template, holding its list of field items.
     */
    class TemplateDetailVo {
        var title: String? = null
            private set
        var templateDetailItemVos: List<TemplateDetailItemVo>? = null
            private set

        /**
         * A single field in a section, with its name, type, value and picture strings.
         */
        class TemplateDetailItemVo {
            var conditionTypes: String? = null
                private set
            var displayStatus: String? = null
                private set

            var fieldName: String? = null
                private set
            var fieldType: String? = null
                private set

            var fieldValue: String? = null
                private set
            var pictures: List<String>? = null
                private set
        }
    }

    fun configTypeStr(): String {
        var configTypeStr = ""
        // A null or empty configType, or any code other than "1" to "3", leaves the empty string.
        if (!TextUtils.isEmpty(configType)) {
            when (configType) {
                "1" -> configTypeStr = "巡检任务"
                "2" -> configTypeStr = "维保任务"
                "3" -> configTypeStr = "日常巡检"
            }
        }
        return configTypeStr
    }

    fun moduleStr(): String {
        var moduleStr = ""
        // Only "1" and "2" map to a label; for example, "3" or null returns "".
        if (!TextUtils.isEmpty(module)) {
            when (module) {
                "1" -> moduleStr = "工程管理"
                "2" -> moduleStr = "品质核查"
            }
        }
        return moduleStr
    }
}

package com.taltatix.engineering.entity.response

import androidx.annotation.DrawableRes

/**
 * 巡检任务 巡检标准实体
 */
class MaintenanceTaskStandardItemBean(
    val title: String,
    val content: String,
    @DrawableRes val icon: Int? = null
)

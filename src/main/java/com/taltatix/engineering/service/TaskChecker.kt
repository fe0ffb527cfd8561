/*
 * Reports whether the current user's AuthMenuTree grants either the PORTAL_TASK or the
 * MAINTENANCE_TASK code.
 */
package com.taltatix.engineering.service

import app.common.util.AuthMenuTree

/**
 * 任务检测工具类
 */
object TaskChecker {
    /**
     * 判断用户是否拥有 PORTAL_TASK 或 MAINTENANCE_TASK 权限
     * @return Boolean  true：拥有其中任一权限，false：均不拥有
     */
    fun hasActiveTask(): Boolean {
        val authMenuTree = AuthMenuTree.getInstance()
        // When AuthMenuTree has no instance, both checks fall back to false, so the method returns
        // false instead of failing.
        val portalTask = authMenuTree?.hasAuthCode("PORTAL_TASK")?:false
        val maintenanceTask = authMenuTree?.hasAuthCode("MAINTENANCE_TASK")?:false

        return portalTask || maintenanceTask
    }
}

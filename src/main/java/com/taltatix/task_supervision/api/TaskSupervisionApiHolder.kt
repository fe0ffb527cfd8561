/*
 * Creates the task supervision Retrofit service lazily on first access and shares that one
 * instance.
 */
package com.taltatix.task_supervision.api

import com.pelmeza.basecore.result.RetrofitManager

/**
 * 任务督办模块API委托类
 * 使用单例模式懒加载
 */
object TaskSupervisionApiHolder {
    
    val apiDelegate: TaskSupervisionApi by lazy {
        RetrofitManager.create(TaskSupervisionApi::class.java)
    }

    /**
     * Both getters return the same lazily built instance.
     */
    val api: TaskSupervisionApi get() = apiDelegate

    val instance: TaskSupervisionApi get() = apiDelegate
}

package com.pelmeza.housekeeper

import android.app.Application
import android.text.TextUtils
import com.blankj.utilcode.util.ProcessUtils

/**
 * 当前进程是否为应用主进程的判断工具
 */
object MainProcessChecker {

    /**
     * 判断给定 Application 是否运行在主进程中。
     */
    @JvmStatic
    fun isMainProcess(application: Application): Boolean =
        TextUtils.equals(ProcessUtils.getCurrentProcessName(), application.packageName)
}

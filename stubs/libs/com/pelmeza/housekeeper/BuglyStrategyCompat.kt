// Stands in for CrashReport.UserStrategy.setDeviceModel of a newer Bugly SDK than the one served
// (crashreport_upgrade 1.5.23 has no device-model field), so AppInitializer's call stays as written.
// The served SDK reads the model from the system itself; nothing more is kept here.
package com.pelmeza.housekeeper

import com.tencent.bugly.crashreport.CrashReport

@Suppress("UNUSED_PARAMETER")
internal fun CrashReport.UserStrategy.setDeviceModel(model: String?) = this

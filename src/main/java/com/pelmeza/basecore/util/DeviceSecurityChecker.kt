/*
 * Detects signs of a rooted device or of mock location and turns them into a pass/fail verdict
 * with a user-facing message. checkDeviceSafety runs the root checks first: su files on disk, an
 * attempt to start su, and known superuser packages. Only then does it check the mock-location
 * setting, so a rooted device gets the root message even if mock location is also on. The object
 * keeps no state, and each check reads the file system, package manager or system settings at call
 * time. hasMockLocationApp and isLocationMocked are separate checks that checkDeviceSafety does
 * not call.
 */
package com.pelmeza.basecore.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.provider.Settings
import java.io.DataOutputStream
import java.io.File

object DeviceSecurityChecker {

    /**
     * 检测安装应用
     */
    private fun isPackageInstalled(packagename: String, context: Context): Boolean {
        // getPackageInfo throws NameNotFoundException for an absent package, so reaching the next
        // line means the package is installed; other exceptions propagate to the caller.
        return try {
            context.packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * A missing setting reads as the default 0, so it counts as off; any positive value counts as
     * enabled.
     */
    fun isDevelopmentEnabled(context: Context): Boolean = Settings.Secure.getInt(
        context.contentResolver,
        Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0
    ) > 0

    fun hasSuBinary(): Boolean {
        val paths = listOf(
            "/system/app/Superuser.apk",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
        )

        // Stops at the first path that exists; the listed paths are only tested for existence,
        // never opened.
        return paths.any { path ->
            File(path).exists()
        }
    }

    fun hasSuperUserApp(context: Context): Boolean {
        val apps = listOf(
            "eu.chainfire.supersu",
            "com.noshufou.android.su",
            "com.thirdparty.superuser",
            "com.koushikdutta.superuser",
            "com.zachspong.temprootremovejb",
            "com.ramdroid.appquarantine"
        )

        // Stops at the first installed package, so later packages are not queried once one
        // matches.
        return apps.any { packageName ->
            isPackageInstalled(packageName, context)
        }
    }

    fun canRunSu(): Boolean {
        var result = false
        var process: Process? = null
        var os: DataOutputStream? = null
        try {
            // Where no su can be started, exec throws, the catch below swallows it, and result
            // stays false.
            process = Runtime.getRuntime().exec("su")
            os = DataOutputStream(process.outputStream)
            // Sending exit lets the su shell end so that waitFor can return; exit code 0 is read
            // as su having granted a shell.
            os.writeBytes("exit\n")
            os.flush()
            // waitFor blocks the calling thread until the su process ends.
            val exitValue = process.waitFor()
            result = exitValue == 0
        } catch (ignored: Exception) {
        } finally {
            // Runs whether or not su started; the null-safe calls skip whatever an early failure
            // left unset.
            try {
                os?.close()
                process?.destroy()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    fun checkDeviceSafety(context: Context): Pair<Boolean, String> {
        // Short-circuits in order: canRunSu, which starts a process, and the package lookups run
        // only when no su file was found.
        if (hasSuBinary() || canRunSu() || hasSuperUserApp(context)) {
            return Pair(false, "手机已经root，有作弊风险")
        }

        // Reached only when none of the root checks matched.
        if (isMockLocationEnabled(context)) {
            return Pair(false, "手机开启了虚拟定位，有作弊风险")
        }

        // A passing result always carries an empty message.
        return Pair(true, "")
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun hasMockLocationApp(context: Context): Boolean {
        val pm = context.packageManager
        // ApplicationInfo does not carry requested permissions, so each package's permissions are
        // fetched separately below.
        val packages = pm.getInstalledApplications(PackageManager.GET_META_DATA)
        var count = 0

        packages.forEach { app ->
            try {
                // A package that disappears between listing and this lookup throws
                // NameNotFoundException, which is printed and skipped.
                val packageInfo = pm.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
                packageInfo.requestedPermissions?.forEach { permission ->
                    if (permission == "android.permission.ACCESS_MOCK_LOCATION" &&
                        app.packageName != context.packageName
                    ) {
                        val appInfo = packageInfo.applicationInfo
                        // Counts apps not flagged as system apps, and also apps whose
                        // ApplicationInfo is null; the calling app was excluded above.
                        if (appInfo == null || (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                            count++
                        }
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }

        // Only whether at least one app matched is returned, not how many.
        return count > 0
    }

    fun isMockLocationEnabled(context: Context): Boolean {
        // Reads the ALLOW_MOCK_LOCATION setting; a missing value reads as 0, meaning off.
        return Settings.Secure.getInt(context.contentResolver, Settings.Secure.ALLOW_MOCK_LOCATION, 0) != 0
    }

    fun isLocationMocked(location: Location): Boolean {
        // Location.isMock exists from API 31 (S); older versions use the deprecated
        // isFromMockProvider instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            location.isMock
        } else {
            @Suppress("DEPRECATION")
            location.isFromMockProvider
        }
    }
}

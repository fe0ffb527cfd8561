/*
 * Gates app features behind Android runtime permissions. Each request function first checks
 * whether every permission in its list is already granted, and if so it runs the action at once.
 * Otherwise it shows a confirm dialog and asks the system through PermissionX only after the user
 * confirms. The shared requestPermissions helper sends the PermissionX result to either the
 * success action or a deny callback, and most callers use that callback to offer a dialog leading
 * to settings. openPermissionSettings chooses a screen by Build.BRAND, and the brand-specific
 * screens fall back to the standard app-details page when they cannot be started.
 */
package com.pelmeza.basecore.util

import android.Manifest
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelmeza.basecore.R
import com.blankj.utilcode.util.ToastUtils
import com.permissionx.guolindev.PermissionX

/**
 * Holds no state; every call builds its own permission list and dialogs, so the functions can be
 * called in any order.
 */
object PermissionUtils {

/**
 * Reports only whether the GPS provider is switched on, independent of whether any location
 * permission is granted; other location providers are not consulted.
 */
fun isGpsEnabled(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/**
 * Any result other than PERMISSION_GRANTED counts as not granted.
 */
fun hasPermission(context: Context, permission: String): Boolean {
    return PermissionChecker.checkSelfPermission(
        context,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Stops at the first missing permission; an empty list yields true because `all` on an empty
 * collection is true, so callers would run their action without asking.
 */
fun hasAllPermissions(context: Context, permissions: List<String>): Boolean {
    return permissions.all { hasPermission(context, it) }
}

/**
 * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context. The "package" scheme URI
 * built from this app's package name opens its own app-details page.
 */
private fun buildAppSettingsIntent(context: Context): Intent {
    val intent = Intent()
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    intent.data = Uri.fromParts("package", context.packageName, null)
    return intent
}

/**
 * Any exception from starting the brand component, such as the component not existing on the
 * device, leads to the app-details page; an exception from that fallback start propagates to the
 * caller.
 */
private fun openHuaweiPermissionManager(context: Context) {
    try {
        val intent = Intent()
        // Assigning flags replaces rather than adds, which is harmless here because the intent is
        // freshly created.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val componentName = ComponentName(
            "com.huawei.systemmanager",
            "com.huawei.permissionmanager.ui.MainActivity"
        )
        intent.component = componentName
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
        val intent = buildAppSettingsIntent(context)
        context.startActivity(intent)
    }
}

/**
 * Addresses the screen by action and category and passes this app's package name as an extra, with
 * the same app-details fallback as the other brand helpers.
 */
private fun openMeizuPermissionManager(context: Context) {
    try {
        val intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra("packageName", context.packageName)
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
        val intent = buildAppSettingsIntent(context)
        context.startActivity(intent)
    }
}

/**
 * Tries two editor activities in the same package in turn, then falls back to app details; only
 * the last start is outside a try block.
 */
private fun openMiuiPermissionEditor(context: Context) {
    try {
        val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
        intent.setClassName(
            "com.miui.securitycenter",
            "com.miui.permcenter.permissions.PermissionsEditorActivity"
        )
        intent.putExtra("extra_pkgname", context.packageName)
        context.startActivity(intent)
    } catch (e: Exception) {
        try {
            val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
            intent.setClassName(
                "com.miui.securitycenter",
                "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
            )
            intent.putExtra("extra_pkgname", context.packageName)
            context.startActivity(intent)
        } catch (e2: Exception) {
            val intent = buildAppSettingsIntent(context)
            context.startActivity(intent)
        }
    }
}

/**
 * The brand is lowercased before comparison, and Kotlin's lowercase() is locale-independent; for
 * example a BRAND of "Redmi" becomes "redmi" and takes the first branch. Brands matching no branch
 * go straight to app details.
 */
fun openPermissionSettings(context: Context) {
    when {
        TextUtils.equals(Build.BRAND.lowercase(), "redmi") ||
                TextUtils.equals(Build.BRAND.lowercase(), "xiaomi") -> {
            openMiuiPermissionEditor(context)
        }

        TextUtils.equals(Build.BRAND.lowercase(), "meizu") -> {
            openMeizuPermissionManager(context)
        }

        TextUtils.equals(Build.BRAND.lowercase(), "huawei") ||
                TextUtils.equals(Build.BRAND.lowercase(), "honor") -> {
            openHuaweiPermissionManager(context)
        }

        else -> {
            val intent = buildAppSettingsIntent(context)
            context.startActivity(intent)
        }
    }
}

/**
 * The dialog is not cancelable, so the user must press a button. Only the positive button runs
 * onConfirm; the negative button just dismisses, and the caller receives no callback for that
 * choice.
 */
private fun showConfirmDialog(context: Context, message: String, onConfirm: () -> Unit) {
    AlertDialog.Builder(context)
        .setCancelable(false)
        .setTitle("提示：")
        .setMessage(message)
        .setPositiveButton("确定") { _, _ -> onConfirm() }
        .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
        .show()
}


/**
 * 录音
 */
fun requestRecordAudioPermissions(
    context: FragmentActivity,
    action: () -> Unit
) {
    val permissions = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )
    // When everything is already granted, the confirm dialog is skipped entirely.
    if (hasAllPermissions(context, permissions)) {
        action()
    } else {
        showConfirmDialog(context, "录音需要拍照、写入存储卡、录音权限，请允许？") {
            // A denial here produces only a short toast, with no route to settings.
            requestPermissions(context, permissions, {
                action()
            }, {
                ToastUtils.showShort("请允许示例应用获取录音权限" as CharSequence)
            })
        }
    }
}


/**
 * Requires both camera and read-storage; the tip text is built once and reused before the request
 * and after a denial.
 */
fun requestCameraAndStoragePermissions(context: FragmentActivity, action: () -> Unit) {
    val permissions = listOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )
    val permissionNames = listOf("拍照权限", "读取存储卡权限")
    // The two names are joined with a newline and passed as the format argument of the string
    // resource, giving two lines of permission names inside the resource text.
    val denyTip = context.getString(R.string.camera_storage_permission_deny, TextUtils.join("\n", permissionNames))
    if (hasAllPermissions(context, permissions)) {
        action()
    } else {
        showConfirmDialog(context, denyTip) {
            requestPermissions(context, permissions, {
                action()
            }, {
                // After a denial, offers a second non-cancelable dialog whose positive button
                // opens the permission settings; apply { show() } has the same effect as calling
                // show() directly.
                AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle("提示：")
                    .setMessage(denyTip)
                    .setPositiveButton("继续") { _, _ ->
                        openPermissionSettings(context)
                    }
                    .setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }.apply {
                        show()
                    }
            })
        }
    }
}

/**
 * 拍照、读取本地相册
 */
fun requestCameraAndAlbumPermissions(context: FragmentActivity, action: () -> Unit) {
    // Same flow as the camera-and-storage function, but with fixed message texts instead of a
    // string resource.
    val permissions = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    if (hasAllPermissions(context, permissions)) {
        action()
    } else {
        showConfirmDialog(context, "拍照、读取本地相册，需要拍照、存储卡权限，请允许？") {
            requestPermissions(
                context,
                permissions, {
                    action()
                }, {
                    AlertDialog.Builder(context)
                        .setCancelable(false)
                        .setTitle("提示：")
                        .setMessage("拍照、读取本地相册，请允许拍照、存储卡权限。")
                        .setPositiveButton("继续") { _, _ ->
                            openPermissionSettings(context)
                        }
                        .setNegativeButton("取消") { dialog, _ ->
                            dialog.dismiss()
                        }.show()
                }
            )
        }
    }
}

/**
 * 读取本地相册
 */
fun requestAlbumPermission(context: FragmentActivity, action: () -> Unit) {
    // Requests only read-storage, with the same confirm, request and settings-dialog flow.
    val permissions = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )
    if (hasAllPermissions(context, permissions)) {
        action()
    } else {
        showConfirmDialog(context, "读取本地相册，需要存储卡权限，请允许？") {
            requestPermissions(
                context,
                permissions, {
                    action()
                }, {
                    AlertDialog.Builder(context)
                        .setCancelable(false)
                        .setTitle("提示：")
                        .setMessage("读取本地相册，请允许存储卡权限。")
                        .setPositiveButton("继续") { _, _ ->
                            openPermissionSettings(context)
                        }
                        .setNegativeButton("取消") { dialog, _ ->
                            dialog.dismiss()
                        }.show()
                }
            )
        }
    }
}

/**
 * 定位
 */
fun requestLocationPermission(context: FragmentActivity, action: () -> Unit) {
    // Both coarse and fine are required, so granting only coarse counts as a denial and leads to
    // the settings dialog.
    val permissions = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    if (hasAllPermissions(context, permissions)) {
        action()
    } else {
        showConfirmDialog(context, "请允许定位权限") {
            requestPermissions(context, permissions, { action() }, {
                AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle("提示：")
                    .setMessage("请允许定位权限")
                    .setPositiveButton("继续") { _, _ ->
                        openPermissionSettings(context)
                    }
                    .setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }.show()
            })
        }
    }
}

/**
 * Delegates to requestLocationFromFragment, supplying a deny handler that shows the settings
 * dialog. requireContext throws if the fragment is no longer attached when a button is pressed.
 */
fun requestLocationOrOpenSettings(fragment: Fragment, action: () -> Unit) {
    requestLocationFromFragment(fragment, action) {
        AlertDialog.Builder(fragment.requireContext())
            .setCancelable(false)
            .setTitle("提示：")
            .setMessage("请允许定位权限")
            .setPositiveButton("继续") { _, _ ->
                openPermissionSettings(fragment.requireContext())
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }.show()
    }
}

/**
 * 作用域内申请定位权限
 * @param action 授权成功的回调
 * @param denyAction 授权失败的回调
 */
fun requestLocationFromFragment(
    fragment: Fragment,
    action: () -> Unit,
    denyAction: () -> Unit
) {
    // This list is used only for the already-granted check; the PermissionX call below names the
    // same two permissions again, so both places must change together.
    val permissions = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    if (hasAllPermissions(fragment.requireContext(), permissions)) {
        action()
    } else {
        // The message is a string resource followed by fixed text, looked up from the fragment's
        // context at the time of the call.
        showConfirmDialog(
            fragment.requireContext(),
            "${fragment.requireContext().getString(R.string.apply_permission_to_review)}需要定位权限，是否允许？"
        ) {
            // Initialising PermissionX with the fragment rather than its activity ties the request
            // to the fragment; the granted and denied lists in the callback are ignored.
            PermissionX.init(fragment).permissions(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION

                )
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        action()
                    } else {
                        denyAction()
                    }
                }
        }
    }
}

/**
 * Re-checks the grants so it can also be called directly without a prior check. Callers always
 * pass a list here, not separate arguments. PermissionX reports allGranted only when every
 * requested permission is granted, so a partial grant goes to denyAction.
 */
fun requestPermissions(
    context: FragmentActivity,
    permissions: List<String>,
    action: () -> Unit,
    denyAction: () -> Unit
) {
    if (hasAllPermissions(context, permissions)) {
        action()
    } else {
        PermissionX.init(context).permissions(permissions)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    action()
                } else {
                    denyAction()
                }
            }
    }
}


/**
 * 存储
 */
fun requestStoragePermission(
    context: FragmentActivity,
    denyTip: String,
    showRationale: Boolean = true,
    action: () -> Unit
) {
    // Read and write storage are both required before the action runs.
    val permissions = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    when {
        hasAllPermissions(context, permissions) -> action()

        else -> {
            showConfirmDialog(context, denyTip) {
                requestPermissions(
                    context, permissions,
                    {
                        action()
                    }, {
                        // With showRationale true (the default), a denial shows a second confirm
                        // dialog with the same tip, and confirming opens settings; with false, the
                        // tip is shown only as a toast.
                        when {
                            //判断为是否需要弹框提示
                            showRationale -> {
                                showConfirmDialog(context, denyTip) { openPermissionSettings(context) }
                            }

                            else -> {
                                //请求权限被拒绝
                                ToastUtils.showShort(denyTip as CharSequence)
                            }
                        }
                    })
            }
        }
    }
}

/**
 * 拍照、录制视频
 */
fun requestCameraAndVideoPermissions(context: FragmentActivity, action: () -> Unit) {
    // Requires all four permissions; missing any one of them leads to the dialog and the request.
    val permissions = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA
    )
    // Uses an early return instead of an else branch, so the dialog code below runs only when
    // something is missing.
    if (hasAllPermissions(context, permissions)) {
        action()
        return
    }
    showConfirmDialog(context, "拍照、录制视频需要拍照、写入存储卡、录音权限，请允许？") {
        // Denial here shows a settings dialog, like the camera and location functions.
        requestPermissions(context, permissions, { action() }, {
            AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("提示：")
                .setMessage("拍照、录制视频需要拍照、写入存储卡、录音权限")
                .setPositiveButton("继续") { _, _ ->
                    openPermissionSettings(context)
                }
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }.show()
        })
    }
}
}

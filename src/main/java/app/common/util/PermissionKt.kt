/*
 * Collects runtime-permission checks, permission request flows and intents that open system
 * screens such as the dialer, SMS composer, Wi-Fi settings and this app's settings page. Each
 * request function first checks its permission list. If every permission is already granted it
 * runs the action at once. Otherwise it shows an explanation dialog and passes the list to
 * requestPermissions, which delegates to PermissionX and calls either the success or the deny
 * callback. Most deny callbacks offer a button that calls openAppSettings, which picks a
 * vendor-specific settings screen from Build.BRAND. Rationale dialogs created by
 * showRationaleDialog are closed through dismissDialog in both callbacks.
 */
package app.common.util

import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ui.DialogUtils
import app.ui.ToastUtils2
import com.taltatix.baseui.widget.TitleContentDialog
import com.pelmeza.baseui.AppResources
import com.permissionx.guolindev.PermissionX
import java.util.Locale

/**
 * Targets the standard application-details settings page for this package. FLAG_ACTIVITY_NEW_TASK
 * lets it be started from a non-Activity context. Every vendor branch falls back to this intent,
 * as does the default branch of openAppSettings.
 */
private fun appSettingsIntent(context: Context): Intent =
    Intent().apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", context.packageName, null)
    }

/**
 * Returns a fresh intent on each call and adds no flags, so the caller decides how to start it.
 */
fun wifiSettingsIntent(): Intent {
    return Intent(Settings.ACTION_WIFI_SETTINGS)
}

/**
 * Only fine location is checked, so a user who granted only coarse location gets false here.
 */
fun isLocationPermissionGranted(context: Context):Boolean{
    return ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    )==PackageManager.PERMISSION_GRANTED
}

/**
 * ACTION_DIAL only opens the dialer with the number filled in; it does not place the call. The
 * number is inserted into the tel: URI as given. Failures are reported as a toast and are not
 * rethrown.
 */
fun callPhone(act: Context, tel: String) {
    try {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$tel")
        intent.data = data
        act.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        ToastUtils2.showInfo("无法找到拨号应用，请检查设备是否支持电话功能")
    } catch (e: Exception) {
        ToastUtils2.showInfo("拨打电话失败：${e.message}")
    }
}

/**
 * Opens an SMS composer addressed to the number through an smsto: URI. Only
 * ActivityNotFoundException is caught, so any other exception from startActivity reaches the
 * caller.
 */
fun sendSms(context: Context, number: String) {
    val smsToUri: Uri = Uri.parse("smsto:$number")
    //通过intent调转到发短信页面
    val smsIntent = Intent(Intent.ACTION_SENDTO, smsToUri)

    try {
        context.startActivity(smsIntent)
    } catch (e: ActivityNotFoundException) {
        ToastUtils2.showInfo("无法找到短信应用，请检查设备是否支持短信功能")
    }
}

/**
 * 显示权限使用说明对话框
 *
 * @param title 权限标题
 * @param content 权限使用说明
 * @param fragmentManager FragmentManager 用于显示对话框
 */
fun showRationaleDialog(
    title: String,
    content: String,
    fragmentManager: FragmentManager
): TitleContentDialog {
    // The dialog is cancelable, so the user can close it independently of the permission result.
    // It is returned so the request flows can close it later through dismissDialog.
    val dialog = TitleContentDialog(title, content).apply {
        isCancelable = true
    }
    dialog.show(fragmentManager)
    return dialog
}

/**
 * 验证所有给定的权限是否已被授予
 *
 * @param context 上下文环境
 * @param permissions 需要检查的权限列表
 * @return 若所有权限均已授予则返回 true，否则返回 false
 */
fun arePermissionsGranted(context: Context, permissions: List<String>): Boolean {
    // all() returns true for an empty list, so an empty permission list counts as granted and
    // callers run their action immediately.
    return permissions.all { isPermissionGranted(context, it) }
}

/**
 * 检查指定权限是否已被授予
 * @param context 上下文
 * @param permission 需要检查的权限名称
 * @return 如果权限已授予返回true，否则返回false
 */
fun isPermissionGranted(context: Context, permission: String): Boolean {
    // Zero is PackageManager.PERMISSION_GRANTED. PermissionChecker can also report a denial
    // through app-ops, which counts as not granted here, unlike the plain ContextCompat check in
    // isLocationPermissionGranted.
    return PermissionChecker.checkSelfPermission(
        context,
        permission
    ) == 0
}

fun dismissDialog(dialog: TitleContentDialog) {
    // Only a visible dialog is dismissed. dismissAllowingStateLoss lets the permission callbacks
    // close it even after the host's state has been saved, and any exception is only printed.
    if (dialog.isVisible){
        try {
            dialog.dismissAllowingStateLoss()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
/**
 * 根据不同厂商打开对应的设置页面。
 *
 * @param context Context 上下文对象
 */
fun openAppSettings(context: Context) {
    // Each comparison lowercases the brand with Locale.ROOT, so a brand reported with capitals
    // still matches its lowercase literal and the device locale's case rules cannot change the
    // match. Unmatched brands go to the standard details page.
    val manufacturer = Build.BRAND

    when {
        TextUtils.equals(manufacturer.lowercase(Locale.ROOT), "redmi") ||
                TextUtils.equals(manufacturer.lowercase(Locale.ROOT), "xiaomi") -> openMiuiSettings(
            context
        )

        TextUtils.equals(manufacturer.lowercase(Locale.ROOT), "meizu") -> openMeizuSettings(
            context
        )

        TextUtils.equals(manufacturer.lowercase(Locale.ROOT), "huawei") ||
                TextUtils.equals(manufacturer.lowercase(Locale.ROOT), "honor") -> openHuaweiSettings(
            context
        )

        else -> context.startActivity(appSettingsIntent(context))
    }
}

/**
 * 打开华为设备的权限管理界面，失败时打开默认设置页。
 *
 * @param context Context 上下文对象
 */
private fun openHuaweiSettings(context: Context) {
    // Tries the vendor permission manager by explicit component. Any exception, such as a missing
    // activity, falls back to the standard details page. The fallback call itself is not guarded.
    try {
        val intent = Intent().apply {
            // Assigning flags replaces any existing flags with NEW_TASK alone, matching
            // appSettingsIntent so a non-Activity context can start it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            component = ComponentName(
                "com.huawei.systemmanager",
                "com.huawei.permissionmanager.ui.MainActivity"
            )
        }
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
        context.startActivity(appSettingsIntent(context))
    }
}

/**
 * 打开魅族设备的权限管理界面，失败时打开默认设置页。
 *
 * @param context Context 上下文对象
 */
private fun openMeizuSettings(context: Context) {
    try {
        // Uses an action-based vendor intent that passes the package name as an extra; unlike the
        // other branches, no NEW_TASK flag is set here.
        val intent = Intent("com.meizu.safe.security.SHOW_APPSEC").apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            putExtra("packageName", context.packageName)
        }
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
        context.startActivity(appSettingsIntent(context))
    }
}

/**
 * 打开小米MIUI设备的权限编辑界面。
 *
 * @param context Context 上下文对象
 */
private fun openMiuiSettings(context: Context) {
    // Makes up to three attempts in order: the first editor activity, then an alternative editor
    // class, then the standard details page if both throw.
    try {
        val intent = Intent("miui.intent.action.APP_PERM_EDITOR").apply {
            setClassName(
                "com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity"
            )
            putExtra("extra_pkgname", context.packageName)
        }
        context.startActivity(intent)
    } catch (e: Exception) {
        // Differs from the first attempt only in the activity class name; the action and package
        // extra are the same.
        try {
            val intent = Intent("miui.intent.action.APP_PERM_EDITOR").apply {
                setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
                )
                putExtra("extra_pkgname", context.packageName)
            }
            context.startActivity(intent)
        } catch (e1: Exception) {
            context.startActivity(appSettingsIntent(context))
        }
    }
}

/**
 * Requests storage read and write plus audio recording. The request starts only after the user
 * presses the single-button explanation dialog. On denial it shows just a warning toast and offers
 * no route to settings.
 */
fun requestRecordAudio(
    context: FragmentActivity,
    action: () -> Unit
) {
    val permissions = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO,
    )

    if (arePermissionsGranted(context, permissions)) {
        action()
    } else {
        DialogUtils.showSingleButtonDialog(
            context,
            content = "录音需要录音权限、存储卡权限，请允许",
        ) {
            requestPermissions(
                context,
                permissions,
                action = { action() },
                denyAction = {
                    ToastUtils2.showWarning(context.getString(AppResources.string.get_audio_permission_tip))
                }
            )
        }

    }
}

/**
 * Asks for camera and storage read. The same formatted message serves both the explanation shown
 * before the request and the dialog shown after a denial.
 */
fun requestCameraAndAlbum(
    context: FragmentActivity,
    action: () -> Unit
) {
    val permissions = listOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )
    val permissionNames = listOf("拍照权限", "读取存储卡权限")
    // Example: the two names are joined with a newline into one string, and that string is
    // substituted into the permission_request_format resource as its single argument.
    val message = context.getString(AppResources.string.permission_request_format, TextUtils.join("\n", permissionNames))

    if (arePermissionsGranted(context, permissions)) {
        action()
    } else {


        DialogUtils.showSingleButtonDialog(
            context,
            content = message,
        ) {
            // Runs from the explanation dialog's button. The denial dialog cannot be cancelled by
            // tapping outside it, so the user must choose either settings or cancel.
            requestPermissions(
                context,
                permissions,
                action = { action() },
                denyAction = {
                    AlertDialog.Builder(context).setCancelable(false).setTitle(AppResources.string.permission_dialog_title)
                        .setMessage(
                            message
                        )
                        .setPositiveButton(
                            AppResources.string.go_to_settings
                        ) { dialog, _ ->

                            openAppSettings(context)
                        }
                        .setNegativeButton(
                            AppResources.string.cancel
                        ) { dialog, _ ->

                            dialog.dismiss()
                        }
                        .show()
                }
            )
        }
    }
}

/**
 * Asks for the camera only. The caller's tip appears in a rationale dialog that is shown at the
 * same moment the system prompt is requested, with no confirmation step in between.
 */
fun requestCamera(
    context: FragmentActivity,
    tip: String,
    action: () -> Unit,
) {
    val permissions = listOf(
        Manifest.permission.CAMERA,
    )
    val permissionNames = listOf("相机权限")
    val message = context.getString(AppResources.string.permission_request_format, TextUtils.join("\n", permissionNames))

    if (arePermissionsGranted(context, permissions)) {
        action()
    } else {
        val dialog =
            showRationaleDialog(
                "相机权限使用说明",
                tip,
                context.supportFragmentManager
            )

        // This is called right after the rationale is shown, so both are on screen together. Each
        // callback closes the rationale first, then continues.
        requestPermissions(
            context,
            permissions,
            action = {
                dismissDialog(dialog)
                action()
            },
            denyAction = {
                dismissDialog(dialog)
                AlertDialog.Builder(context).setCancelable(false).setTitle(AppResources.string.permission_dialog_title)
                    .setMessage(
                        message
                    )
                    .setPositiveButton(
                        AppResources.string.go_to_settings
                    ) { dialog, _ ->

                        openAppSettings(context)
                    }
                    .setNegativeButton(
                        AppResources.string.cancel
                    ) { dialog, _ ->

                        dialog.dismiss()
                    }
                    .show()
            }
        )
    }
}

/**
 * The early return keeps the already-granted path from creating a rationale dialog. Otherwise it
 * follows the same show-then-request pattern as requestCamera, with a fixed denial message.
 */
fun requestCameraAndStorage(
    context: FragmentActivity,
    action: () -> Unit,
) {
    val permissions = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
    )

    if (arePermissionsGranted(context, permissions)) {
        action()
        return
    }


    // This rationale dialog stays open until requestPermissions reports a result, when one of the
    // callbacks closes it through dismissDialog.
    val dialog =
        showRationaleDialog(
            "相机、存储卡（文件和媒体）权限使用说明",
            "用户拍照、上传图片等",
            context.supportFragmentManager
        )

    requestPermissions(
        context,
        permissions,
        action = {
            dismissDialog(dialog)
            action()
        },
        denyAction = {
            dismissDialog(dialog)
            AlertDialog.Builder(context).setCancelable(false).setTitle(AppResources.string.permission_dialog_title).setMessage(
                "拍照需要相机、写入存储卡（文件和媒体）权限"
            )
                .setPositiveButton(
                    AppResources.string.go_to_settings
                ) { dialog, _ ->
                    openAppSettings(context)


                }
                .setNegativeButton(
                    AppResources.string.cancel
                ) { dialog, _ ->
                    dialog.dismiss()


                }
                .show()
        }
    )

}

/**
 * Shows two dialogs when a permission is missing: a rationale dialog, and a confirmation dialog
 * whose button starts the request. The rationale stays open until a permission callback dismisses
 * it.
 */
fun requestUploadImage(
    context: FragmentActivity,
    action: () -> Unit,
) {
    val permissions = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    if (arePermissionsGranted(context, permissions)) {
        action()
    } else {
        val dialog =
            showRationaleDialog(
                "相机、存储卡（文件和媒体）权限使用说明",
                "用户上传图片、视频等",
                context.supportFragmentManager
            )
        // The request runs only from this dialog's button, so until the user presses it the
        // rationale remains visible and no callback runs.
        DialogUtils.showSingleButtonDialog(
            context,
            content = "拍照、读取本地相册，需要拍照、存储卡权限，是否允许？",
        ) {
            requestPermissions(
                context,
                permissions,
                action = {
                    dismissDialog(dialog)
                    action()
                },
                denyAction = {
                    dismissDialog(dialog)


                    AlertDialog.Builder(context).setCancelable(false).setTitle(AppResources.string.permission_dialog_title)
                        .setMessage(
                            "拍照、读取本地相册，请允许拍照、存储卡权限。"
                        )
                        .setPositiveButton(
                            AppResources.string.go_to_settings
                        ) { dialog, _ ->

                            openAppSettings(context)
                        }
                        .setNegativeButton(
                            AppResources.string.cancel
                        ) { dialog, _ ->

                            dialog.dismiss()
                        }
                        .show()
                }
            )
        }
    }
}

/**
 * Requests four permissions: storage read and write, audio recording and camera. It uses the same
 * rationale-plus-confirmation sequence as requestUploadImage, and the confirmation text is reused
 * in the denial dialog.
 */
fun requestUploadMedia(
    context: FragmentActivity,
    action: () -> Unit,
) {
    val permissions = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA
    )



    if (arePermissionsGranted(context, permissions)) {
        action()
    } else {
        val dialog =
            showRationaleDialog(
                "相机、存储卡（文件和媒体）、麦克风权限使用说明",
                "用户上传图片、视频等",
                context.supportFragmentManager
            )
        DialogUtils.showSingleButtonDialog(
            context,
            content = "上传视频/图片，可使用相机拍照/视频，或从相册中选择，需要相机权限、录音权限、读取存储卡权限，请允许？",
        ) {
            requestPermissions(
                context,
                permissions,
                action = {
                    dismissDialog(dialog)
                    action()
                },
                denyAction = {
                    dismissDialog(dialog)
                    AlertDialog.Builder(context).setCancelable(false).setTitle(AppResources.string.permission_dialog_title)
                        .setMessage(
                            "上传视频/图片，可使用相机拍照/视频，或从相册中选择，需要相机权限、录音权限、读取存储卡权限，请允许？"
                        )
                        .setPositiveButton(
                            AppResources.string.go_to_settings
                        ) { dialog, _ ->

                            openAppSettings(context)
                        }
                        .setNegativeButton(
                            AppResources.string.cancel
                        ) { dialog, _ ->

                            dialog.dismiss()
                        }
                        .show()

                }
            )
        }
    }


}

/** Receiver form of requestStorage(context, denyTip, openSettings, action). */
@JvmName("requestStorageOf")
fun FragmentActivity.requestStorage(denyTip: String, openSettings: Boolean = true, action: () -> Unit) =
    requestStorage(this, denyTip, openSettings, action)

/**
 * denyTip serves both as the explanation before the request and as the denial message.
 * openSettings chooses between a second dialog whose button opens app settings and a plain toast.
 */
fun requestStorage(
    context: FragmentActivity,
    denyTip: String,
    openSettings: Boolean = true,
    action: () -> Unit,
) {
    val permissions = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    if (arePermissionsGranted(context, permissions)) {
        action()
    } else {

        DialogUtils.showSingleButtonDialog(
            context,
            content = denyTip,
        ) {
            requestPermissions(
                context, permissions,
                action = action,
                denyAction = {
                    if (openSettings) {
                        // This dialog has one button, and pressing it goes straight to
                        // openAppSettings; no cancel button is added.
                        DialogUtils.showSingleButtonDialog(
                            context,
                            content = denyTip,
                        ) {
                            openAppSettings(context)
                        }
                    } else {
                        ToastUtils2.showInfo(denyTip)
                    }
                })
        }

    }
}

/**
 * Reads storage only, and otherwise follows the same confirm, request and settings-on-denial
 * sequence as requestCameraAndAlbum.
 */
fun requestReadStorage(
    context: FragmentActivity,
    action: () -> Unit,
) {
    val permissions = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )

    if (arePermissionsGranted(context, permissions)) {
        action()
    } else {

        DialogUtils.showSingleButtonDialog(
            context,
            content = "读取本地相册，需要存储卡权限，请允许？",
        ) {
            requestPermissions(
                context,
                permissions,
                action = {
                    action()
                },
                denyAction = {
                    AlertDialog.Builder(context).setCancelable(false).setTitle(AppResources.string.permission_dialog_title)
                        .setMessage(
                            "读取本地相册，请允许存储卡权限。"
                        )
                        .setPositiveButton(
                            AppResources.string.go_to_settings
                        ) { dialog, _ ->

                            openAppSettings(context)
                        }
                        .setNegativeButton(
                            AppResources.string.cancel
                        ) { dialog, _ ->

                            dialog.dismiss()
                        }
                        .show()
                }
            )
        }

    }
}

/**
 * The default tip reads the app name from a string resource; Kotlin allows a default value to use
 * an earlier parameter such as context. The empty deny lambda means cancelling the confirmation
 * dialog does nothing.
 */
fun requestLocation(
    context: FragmentActivity,
    tip: String = "${context.getString(com.pelmeza.baseui.R.string.app_name)}需要定位权限，是否允许？",
    action: () -> Unit,
) {
    requestLocationWithDeny(
        context,
        tip = tip,
        action = action
    ) { }
}


/**
 * denyAction runs only when the user cancels the two-button confirmation dialog. A denial from the
 * system prompt instead shows the settings dialog and never calls denyAction. An omitted tip
 * leaves the dialog text empty.
 */
fun requestLocationWithDeny(
    context: FragmentActivity,
    tip: String = "",
    action: () -> Unit,
    denyAction: () -> Unit = { },
) {
    val permissions = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )

    if (arePermissionsGranted(context, permissions)) {
        action()
    } else {

        DialogUtils.showTwoButtonDialogCustom(context, tip, confirmAction = {

            requestPermissions(
                context,
                permissions,
                action = action,
                denyAction = {
                    AlertDialog.Builder(context).setCancelable(false).setTitle(AppResources.string.permission_dialog_title)
                        .setMessage(
                            tip
                        )
                        .setPositiveButton(
                            AppResources.string.go_to_settings
                        ) { dialog, _ ->

                            openAppSettings(context)
                        }
                        .setNegativeButton(
                            AppResources.string.cancel
                        ) { dialog, _ ->

                            dialog.dismiss()
                        }
                        .show()
                }
            )
        }, cancelAction = {
            denyAction()
        })


    }
}

/**
 * Only fine location is checked for the shortcut, but both coarse and fine are requested. A user
 * who granted only coarse location therefore goes through the rationale and request each time.
 */
fun requestLocationPermission(
    context: FragmentActivity,
    action: () -> Unit,
) {
    if (isLocationPermissionGranted(context)) {
        action()
        return
    }


    val dialog =
        showRationaleDialog(
            "位置权限使用说明",
            "获取员工当前位置，用于记录信息",
            context.supportFragmentManager
        )

    requestPermissions(
        context,
        listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ),
        action = {
            dismissDialog(dialog)
            action()
        },
        denyAction = {
            dismissDialog(dialog)
            AlertDialog.Builder(context).setCancelable(false).setTitle(AppResources.string.permission_dialog_title).setMessage(
                "请允许定位权限"
            )
                .setPositiveButton(
                    AppResources.string.go_to_settings
                ) { dialog, _ ->

                    openAppSettings(context)
                }
                .setNegativeButton(
                    AppResources.string.cancel
                ) { dialog, _ ->

                    dialog.dismiss()
                }
                .show()
        }
    )

}

/**
 * 请求Fragment中所需的定位权限，被拒绝时提示前往设置。
 *
 * @param fragment 使用该函数的Fragment实例
 * @param tip 提示信息
 * @param action 权限通过后的回调操作
 */
fun requestLocationFromFragment(
    fragment: Fragment,
    tip: String = "星河助手需要定位权限，是否允许?",
    action: () -> Unit,
) {
    // The denial dialog is built only while the fragment is still added, because requireContext
    // throws once the fragment is detached.
    requestLocationFromFragmentWithDeny(fragment, tip, action, {
        if (fragment.isAdded) {
            AlertDialog.Builder(fragment.requireContext()).setCancelable(false)
                .setTitle(AppResources.string.permission_dialog_title).setMessage(
                    tip
                )
                .setPositiveButton(
                    AppResources.string.go_to_settings
                ) { dialog, _ ->

                    openAppSettings(fragment.requireContext())
                }
                .setNegativeButton(
                    AppResources.string.cancel
                ) { dialog, _ ->

                    dialog.dismiss()
                }
                .show()
        }
    })

}
/**
 * 请求定位权限，当权限被拒绝时执行自定义操作。
 *
 * @param fragment Fragment 当前Fragment实例
 * @param tip String 提示信息，默认为"星河助手需要定位权限，是否允许?"
 * @param action () -> Unit 权限通过后的回调函数
 * @param denyAction () -> Unit 权限被拒绝时的回调函数
 */
fun requestLocationFromFragmentWithDeny(

    fragment: Fragment,
    tip: String = "星河助手需要定位权限，是否允许?",
    action: () -> Unit,
    denyAction: () -> Unit,
) {
    val permissions = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )
    // If the fragment is not added, nothing happens and neither callback runs.
    if (fragment.isAdded) {

        val context = fragment.requireContext()


        if (arePermissionsGranted(context, permissions)) {
            action()
        } else {

            // The tip dialog is attached to the child fragment manager, so it belongs to this
            // fragment rather than to the activity.
            DialogUtils.showTipDialog(tip, fragment.childFragmentManager) {

                // PermissionX is bound to the fragment here instead of to an activity. A partial
                // grant counts as a denial because only allGranted is read.
                PermissionX.init(fragment)
                    .permissions(permissions)
                    .request { allGranted, _, _ ->
                        if (allGranted) action() else denyAction()
                    }

            }

        }


    }

}





/**
 * 通用权限请求方法。
 *
 * @param context 发起请求的Activity
 * @param permissions 权限列表
 * @param action 权限全部授予时执行的方法
 * @param denyAction 权限被拒绝时执行的方法
 */
fun requestPermissions(
    context: FragmentActivity,
    permissions: List<String>,
    action: () -> Unit,
    denyAction: () -> Unit
) {

    // The check is repeated so that a direct caller with everything granted skips PermissionX. In
    // the callback only allGranted is read, so granting some but not all permissions runs
    // denyAction.
    if (arePermissionsGranted(context, permissions)) {
        action()
    } else {
        PermissionX.init(context)
            .permissions(permissions)
            .request { allGranted, _, _ ->
                if (allGranted) action() else denyAction()
            }
    }
}


/**
 * Reports the GPS provider only. A device whose network location is on but GPS is off returns
 * false, and the cast assumes the location service is available.
 */
fun isGpsEnabled(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

// Receiver forms of the helpers above.
@JvmName("callPhoneFrom")
fun Context.callPhone(tel: String) = callPhone(this, tel)

/**
 * An extension on Context compiles to a static method taking (Context, List). That is the same JVM
 * signature as the top-level function, so a separate JvmName is required. Inside the body, the
 * two-argument call resolves to the top-level function.
 */
@JvmName("permissionsGranted")
fun Context.arePermissionsGranted(permissions: List<String>): Boolean = arePermissionsGranted(this, permissions)

/**
 * Gives this receiver form its own JVM name so it does not share a name with the top-level
 * requestUploadMedia on the JVM.
 */
@JvmName("requestUploadMediaFrom")
fun FragmentActivity.requestUploadMedia(action: () -> Unit) = requestUploadMedia(this, action)

/**
 * Gives this receiver form its own JVM name so it does not share a name with the top-level
 * requestCameraAndAlbum on the JVM.
 */
@JvmName("requestCameraAndAlbumFrom")
fun FragmentActivity.requestCameraAndAlbum(action: () -> Unit) = requestCameraAndAlbum(this, action)

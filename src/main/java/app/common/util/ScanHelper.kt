/*
 * Starts the HMS scan screen once the camera and storage permission check passes, and otherwise
 * asks the user through a dialog first. The caller's onActivityResult, matched on the same
 * requestCode, passes its Intent to getScanResult to read the decoded text.
 */
package app.common.util

import android.Manifest
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.ui.DialogUtils
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan

object ScanHelper {

    const val REQUEST_CODE = 100

    /**
     * 启动二维码和条形码扫描功能。根据提供的上下文启动扫描活动，并指定请求代码。
     * @param context 启动扫描活动的上下文，通常是 FragmentActivity 实例。
     * @param requestCode 启动扫描活动的请求代码，用于在 onActivityResult 中识别请求。
     *                    默认值为 REQUEST_CODE。
     */
    fun startScan(context: FragmentActivity, requestCode: Int = REQUEST_CODE) {
        // 检查权限
        val permissions = listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // When this check fails, scanning starts only from the success callback of the repeated
        // permission request, after the user confirms the dialog.
        if (arePermissionsGranted(context, permissions)) {
            ScanUtil.startScan(context, requestCode, null)
        } else {
            // 弹窗提示用户
            DialogUtils.showSingleButtonDialog(
                context,
                content = "扫一扫需要摄像头权限，且可从本地选择二维码，需要存储权限，请允许？",
                confirmAction = {
                    // 再次请权限
                    requestCameraAndAlbum(context) {
                        // 请求成功，拉起扫码台
                        ScanUtil.startScan(context, requestCode, null)
                    }
                }
            )
        }
    }

    /**
     * 从意图中提取扫描结果。
     * @param intent 包含扫描结果的意图。
     * @return 扫描结果字符串，如果没有找到则返回 null。
     */
    fun getScanResult(intent: Intent?): String? {
        // A null intent and a missing "SCAN_RESULT" extra both yield null.
        val hmsScan = intent?.getParcelableExtra<HmsScan>("SCAN_RESULT")
        return hmsScan?.showResult
    }
}

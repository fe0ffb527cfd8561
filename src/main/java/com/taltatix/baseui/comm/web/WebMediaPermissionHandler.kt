/*
 * Links a WebView PermissionRequest for microphone or camera to Android runtime permissions.
 * onPermissionRequest grants at once when neither resource is asked for or the permissions are
 * already held. Otherwise it keeps the request as the single pending one, asks through a
 * two-button dialog, then requests the permissions. Each callback acts only while its request is
 * still pending. A newer request, clear or onPermissionRequestCanceled denies and drops the
 * pending one, so older callbacks then do nothing.
 */
package com.taltatix.baseui.comm.web

import android.Manifest
import android.webkit.PermissionRequest
import androidx.fragment.app.FragmentActivity
import app.common.util.arePermissionsGranted
import app.common.util.requestPermissions
import app.ui.DialogUtils
import app.ui.ToastUtils2

/**
 * 网页语音/视频等权限与 [PermissionRequest] 回调协调。
 */
class WebMediaPermissionHandler(private val activity: FragmentActivity) {

    /**
     * At most one request waits for the user; a new one denies the previous one before replacing
     * it.
     */
    private var pendingPermissionRequest: PermissionRequest? = null

    fun clear() {
        pendingPermissionRequest?.deny()
        pendingPermissionRequest = null
    }

    fun onPermissionRequest(request: PermissionRequest) {
        // Null resources become an empty array, which maps to no Android permissions and is
        // granted as is.
        val resources = request.resources ?: emptyArray()
        val needAudio = resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
        val needVideo = resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
        val androidPerms = mutableListOf<String>()
        if (needAudio) {
            androidPerms.add(Manifest.permission.RECORD_AUDIO)
        }
        if (needVideo) {
            androidPerms.add(Manifest.permission.CAMERA)
        }
        // Resources other than audio or video capture are granted without a prompt. A request
        // mixing them with audio is granted whole once RECORD_AUDIO is held.
        if (androidPerms.isEmpty()) {
            request.grant(resources)
            return
        }
        if (arePermissionsGranted(activity, androidPerms)) {
            request.grant(resources)
            return
        }
        pendingPermissionRequest?.deny()
        pendingPermissionRequest = request
        // Audio alone gives the recording prompt, while video alone falls to else and gets the
        // camera message.
        val message = when {
            needAudio && needVideo -> "页面需要使用麦克风、相机权限，是否允许？"
            needAudio -> "页面需要使用麦克风权限进行录音，是否允许？"
            else -> "页面需要使用相机权限，是否允许？"
        }
        val denyTip = when {
            needAudio && needVideo -> "请允许麦克风、相机权限"
            needAudio -> "请允许麦克风权限"
            else -> "请允许相机权限"
        }
        DialogUtils.showTwoButtonDialog(
            activity,
            message,
            confirmAction = {
                requestPermissions(
                    activity,
                    androidPerms,
                    action = {
                        if (pendingPermissionRequest === request) {
                            // The identity check above stops a stale dialog from granting a
                            // request that was already denied or replaced.
                            request.grant(request.resources)
                            pendingPermissionRequest = null
                        }
                    },
                    denyAction = {
                        if (pendingPermissionRequest === request) {
                            request.deny()
                            pendingPermissionRequest = null
                            ToastUtils2.showInfo(denyTip)
                        }
                    }
                )
            },
            cancelAction = {
                if (pendingPermissionRequest === request) {
                    // Dismissing the dialog denies the page's request without asking Android for
                    // anything.
                    request.deny()
                    pendingPermissionRequest = null
                }
            }
        )
    }

    /**
     * Denying and then clearing makes any later dialog callbacks for this request fail their
     * identity check.
     */
    fun onPermissionRequestCanceled() {
        pendingPermissionRequest?.deny()
        pendingPermissionRequest = null
    }
}

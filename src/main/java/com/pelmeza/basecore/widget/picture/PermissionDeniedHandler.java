/*
 * Shows a reminder dialog when the picture selector is denied a permission. The message is chosen
 * from the first denied permission, and the dialog's button opens the app's settings screen.
 */
package com.pelmeza.basecore.widget.picture;

import android.Manifest;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.dialog.RemindDialog;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.permissions.PermissionUtil;

/**
 * @desc PermissionDeniedHandler
 */
public class PermissionDeniedHandler implements OnPermissionDeniedListener {

    @Override
    public void onDenied(Fragment fragment, String[] permissionArray, int requestCode, OnCallbackListener<Boolean> call) {
        String message;
        // Only the first entry decides the message. Anything other than the camera permission or
        // audio recording gets the storage message.
        if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
            message = "缺少相机权限\n可能会导致不能使用摄像头功能";
        } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
            message = "缺少录音权限\n访问您设备上的音频、媒体内容和文件";
        } else {
            message = "缺少存储权限\n访问您设备上的照片、媒体内容和文件";
        }
        final RemindDialog dialog = RemindDialog.buildDialog(fragment.getContext(), message);
        dialog.setButtonText("去设置");
        // ARGB values with full opacity.
        dialog.setButtonTextColor(0xff7d7dff);
        dialog.setContentTextColor(0xff333333);
        dialog.setOnDialogClickListener(v -> {
            // Opens the settings screen with requestCode so the fragment can receive the result,
            // then closes the dialog.
            PermissionUtil.goIntentSetting(fragment, requestCode);
            dialog.dismiss();
        });
        dialog.show();
    }
}

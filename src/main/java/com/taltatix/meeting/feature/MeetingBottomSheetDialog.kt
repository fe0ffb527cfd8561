/*
 * A bottom sheet dialog whose dismiss call first hides a visible soft keyboard and leaves the
 * sheet open. The sheet only closes on a dismiss made while no keyboard shows.
 */
package com.taltatix.meeting.feature

import android.content.Context
import androidx.annotation.NonNull
import androidx.annotation.StyleRes
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

class MeetingBottomSheetDialog(@NonNull context: Context, @StyleRes theme: Int) :
    BottomSheetDialog(context, theme) {

    override fun dismiss() {
        //软键盘显示时只隐藏键盘，不关闭弹窗
        if (KeyboardUtils.isSoftInputVisible(ActivityUtils.getTopActivity())) {
            // Visibility is checked on the top activity, but the keyboard is hidden through this
            // dialog's own window.
            KeyboardUtils.hideSoftInput(window!!)
        } else {
            super.dismiss()
        }
    }
}

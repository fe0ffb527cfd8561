package com.pelmeza.basecore.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Vibrator;

/**
 * 震动工具类
 */
public class VibrateUtil {
    /**
     * 震动
     * @param context 上下文
     */
    @SuppressLint("MissingPermission")
    public static void vibrate2(Context context) {
        // 获得震动的实例
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // 震动相关
        vibrator.vibrate(
                // long pattern, 震动模式; 数组中数字依次表示 off/on/off/on... 的持续时间 (毫秒为单位)
                // int repeat
                // if < 0 : 不循环
                new long[]{
                        0,
                        300

                }, -1);
    }


}

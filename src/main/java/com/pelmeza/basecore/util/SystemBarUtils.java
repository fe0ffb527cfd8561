/*
 * Configures an Activity window's system bars through the decor view's visibility flags and the
 * window's bar colours. setFullScreen lets content extend edge to edge, optionally hiding both
 * bars, and makes the bar backgrounds transparent. setStatusBarWhite paints both bars white with
 * dark status icons. Each call replaces the decor view's whole flag set, so whichever of the two
 * runs last decides the result.
 */
package com.pelmeza.basecore.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * 白色背景的 状态栏字体变黑 只需要 Window.decorView 设置
 * google 有提供方法  WindowCompat.setDecorFitsSystemWindows(...) (默认填充 :true) 来设置         是否填充系统栏 或 显示刘海屏
 * 以及         WindowInsetsController 来设置 系统栏样式
 * Android M （ 6 ）：支持修改状态栏字体、背景颜色；
 * Android O （ 8 ）：支持修改状态栏字体或背景颜色；
 */
public class SystemBarUtils {

    /**
     * 设置友全屏
     * @param activity Context
     * @param noStateBarAndNavigationBar Boolean 隐藏状态栏和导航栏
     */
    public static void setFullScreen(Activity activity, Boolean noStateBarAndNavigationBar){
        // From Android 9 the window may draw into the short-edge display cutout; older versions
        // skip this and keep the default cutout mode.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // 刘海屏全屏显示FLAG
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
        int uiOption;
        // false keeps both bars visible but lays content out underneath them, with dark status bar
        // icons for a light background.
        if(!noStateBarAndNavigationBar){
            // 无 无导航栏和状态栏占位
            uiOption =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }else {
            // Both branches hide the bars, and IMMERSIVE keeps them hidden until the user swipes
            // from an edge. The pre-9 set also asks for layout under the status bar and dims the
            // bars with LOW_PROFILE.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                // 隐藏状态栏和导航栏--安卓9+
                uiOption = View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }else {
                // 隐藏状态栏和导航栏
                uiOption =
                        View.SYSTEM_UI_FLAG_IMMERSIVE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LOW_PROFILE;
            }
        }
        // 将布局占满全屏
        activity.getWindow().getDecorView().setSystemUiVisibility(uiOption);
        // Transparent bar colours only show when the window draws its own system bar backgrounds,
        // so this flag is set alongside them.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 将各状态栏-背景改为透明
        activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 设置 状态栏 白色背景、深色字体
     * Android M （ 6 ）：支持修改状态栏字体、背景颜色；
     * Android O （ 8 ）：支持修改状态栏字体或背景颜色；
     * @param activity Context
     */
    public static void setStatusBarWhite(Activity activity){
        // 设置状态栏浅色背景，黑色的字体
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // 将底部虚拟栏-设置背景色为白色
        activity.getWindow().setNavigationBarColor(Color.WHITE);
        // 允许窗口绘制系统栏背景
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 将各状态栏-背景改为白色
        activity.getWindow().setStatusBarColor(Color.WHITE);
    }

}

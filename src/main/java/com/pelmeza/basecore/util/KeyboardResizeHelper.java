/*
 * Keeps an Activity's content view above the soft keyboard by resizing it by hand whenever the
 * window's visible area changes. attach registers a global layout listener on the first child of
 * android.R.id.content. On each layout pass the visible display frame is measured; when it is more
 * than a quarter shorter than the root view, the child's height is set to the visible height, and
 * otherwise it returns to the height recorded on the first layout.
 */
package com.pelmeza.basecore.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

/**
 * ---------------------------------------------------------------------
 * 状态栏(statusBarHeight)
 * ---------------------------------------------------------------------
 * 标题栏(如果有)(titleHeight)
 * ---------------------------------------------------------------------
 * 内容视图(contentView)
 * ---------------------------------------------------------------------
 * 虚拟按键导航栏View(如果有实体的menu Key,或者不是全面屏,其实是没有这个View的)(virtualNavigationBarHeight)
 * ---------------------------------------------------------------------
 */
public class KeyboardResizeHelper {

    /**
     * 内容视图
     */
    private View contentView;
    /**
     * This is the same object the view uses, so changing its height and calling requestLayout
     * resizes the view without setting new params.
     */
    private FrameLayout.LayoutParams contentLayoutParams;

    /**
     * 内容高度,首次布局完成时记录
     */
    private int originalHeight;

    /**
     * 首次高度计算完成标志
     */
    private boolean firstLayout = true;

    /**
     * 记录上次的可见高度
     */
    private int previousHeight;

    /**
     * 软键盘弹出时附加的高度
     */
    private int extraHeight;

    /**
     * 入口
     *
     * @param activity 绑定的Activity
     */
    public static void attach(Activity activity) {
        // The instance is not stored; the listener registered in the constructor holds the only
        // reference and keeps it alive for as long as the view exists.
        new KeyboardResizeHelper(activity);
    }

    /**
     * 构造方法
     *
     * @param activity 绑定的Activity
     */
    private KeyboardResizeHelper(Activity activity) {
        /**
         * 获得
         *
         * 内容视图 根视图
         */
        FrameLayout content = activity.findViewById(android.R.id.content);
        /**
         * 获得
         *
         * 内容根视图中index为0的子View
         */
        contentView = content.getChildAt(0);
        /**
         * 获得指定Activity 对应的ContentView的全局布局事件监听(用于在布局事件完成后，获得具体的高度)
         */
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this::onGlobalLayout);
        /**
         * 内容
         *
         * 获得内容视图的布局参数
         */
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * 获取内容视图的可见高度
     * <p>
     * 键盘的弹出和收起，ContentView可见区域会发生变化，
     * 因此通过该方法获得 contentView的可见高度
     * <p>
     * getWindowVisibleDisplayFrame()
     * 获取view所在窗口的可见区域的矩形。
     * 它返回的是显示在屏幕上的区域范围，而不是指顶级view在屏幕上的位置。
     *
     * @return 内容可见高度
     */
    private int computeVisibleHeight() {
        //定义Rect对象为矩形,由Left Top Right Bottom四个构造参数组成
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        //返回可见区域底部减去顶部的高度(有软键盘时,可见高度会小于窗口高度)
        return r.bottom - r.top;
    }

    /**
     * 全局布局监听事件回调,在Activity的ContentView布局发生变化时调用
     */
    private void onGlobalLayout() {
        // The first layout pass records the unresized height, which adjustLayout restores once the
        // keyboard hides.
        if (firstLayout) {
            firstLayout = false;
            // 首次布局完成获得内容视图的高度
            originalHeight = contentView.getHeight();
        }
        adjustLayout();
    }

    /**
     * 调整layout
     */
    private void adjustLayout() {
        //内容视图可见高度
        int currentHeight = computeVisibleHeight();
        //可见高度与上次相同时不做处理,防止频繁调用下面的代码
        if (currentHeight != previousHeight) {
            //获取主窗口的根view
            View rootView = contentView.getRootView();
            //获取rootView的高度
            int height = rootView.getHeight();
            //根视图高度 - 可见高度 = 高度差(超过根视图高度的1/4时认为软键盘弹出)
            int heightDifference = height - currentHeight;

            // Example: a 2000 px root with 1200 px visible gives a difference of 800, which is
            // above 500, so the height becomes 1200 plus extraHeight; a difference of up to 500,
            // such as a status bar, counts as no keyboard.
            if (heightDifference > height / 4) {//软键盘弹出
                //根布局总高度-内容可见高度得到,软键盘高度,再使用总高度 - 软键盘高度
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    contentLayoutParams.height = height - heightDifference + extraHeight;
                } else {
                    contentLayoutParams.height = height - heightDifference;
                }
            } else { //软键盘隐藏
                contentLayoutParams.height = originalHeight;
            }
            // 重新布局
            contentView.requestLayout();
            // The height is stored only after a change, so later layout passes triggered by
            // requestLayout itself see the same height and stop here.
            previousHeight = currentHeight;
        }
    }
}

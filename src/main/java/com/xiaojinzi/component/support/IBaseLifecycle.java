package com.xiaojinzi.component.support;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

/**
 * 组件模块的生命周期方法
 */
@UiThread
public
interface IBaseLifecycle {

    /**
     * 对应Application 的onCreate的方法
     *
     * @param application {@link android.app.Application}
     */
    @UiThread
    void onCreate(@NonNull Application application);

    /**
     * 对应Application 的onDestroy的方法
     */
    @UiThread
    void onDestroy();

}

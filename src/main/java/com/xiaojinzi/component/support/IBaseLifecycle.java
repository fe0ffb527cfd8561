package com.xiaojinzi.component.support;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.f1;

/**
 * 组件模块的生命周期方法
 */
@f1
public
interface IBaseLifecycle {

    /**
     * 对应Application 的onCreate的方法
     *
     * @param application {@link android.app.Application}
     */
    @f1
    void onCreate(@NonNull Application application);

    /**
     * 对应Application 的onDestroy的方法
     */
    @f1
    void onDestroy();

}

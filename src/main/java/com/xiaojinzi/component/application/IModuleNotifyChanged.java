package com.xiaojinzi.component.application;

import android.app.Application;

import androidx.annotation.f1;
import androidx.annotation.m0;

/**
 * Callback for changes in the set of sub-modules. It receives the host Application.
 */
@f1
public interface IModuleNotifyChanged {

    /**
     * 当子模块变化时被调用,
     *
     * @param app 主模块,也就是当前App
     */
    @f1
    void onModuleChanged(@m0 Application app);

}

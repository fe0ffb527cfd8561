/*
 * Callback for code that reacts when a sub-module changes, receiving the main Application on the
 * UI thread.
 */
package com.xiaojinzi.component.application;

import android.app.Application;

import androidx.annotation.UiThread;
import androidx.annotation.NonNull;

@UiThread
public interface IModuleNotifyChanged {

    /**
     * 当子模块变化时被调用,
     *
     * @param app 主模块,也就是当前App
     */
    @UiThread
    void onModuleChanged(@NonNull Application app);

}

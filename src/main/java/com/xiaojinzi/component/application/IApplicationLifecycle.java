package com.xiaojinzi.component.application;

import androidx.annotation.UiThread;

import com.xiaojinzi.component.support.IBaseLifecycle;

/**
 * 应用的生命周期
 */
@UiThread
public interface IApplicationLifecycle extends IBaseLifecycle {

}

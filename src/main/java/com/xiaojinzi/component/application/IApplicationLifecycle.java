package com.xiaojinzi.component.application;

import androidx.annotation.f1;

import com.xiaojinzi.component.support.IBaseLifecycle;

/**
 * 应用的生命周期
 */
@f1
public interface IApplicationLifecycle extends IBaseLifecycle {

}

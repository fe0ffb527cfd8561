package com.xiaojinzi.component.support;

import androidx.annotation.Nullable;

/**
 * 空安全回调
 *
 * @param <T> 目标对象
 */
public interface CallNullable<T> {

    /**
     * 获取目标对象, 可能为 null
     */
    @Nullable
    T get();

}

package com.xiaojinzi.component.support;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/***
 * 给 {@link Function1} 增加单例逻辑
 */
public abstract class SingletonFunction1<T, R> implements Function1<T, R> {

    /**
     * 缓存的单例结果对象
     */
    @Nullable
    private volatile R instance;

    @NonNull
    @Override
    public R apply(@NonNull T t) {
        // Double-checked locking on the volatile field: the first call computes under the lock and
        // later calls skip it, ignoring their argument.
        if (instance == null) {
            synchronized (SingletonFunction1.this) {
                if (instance == null) {
                    instance = applyRaw(t);
                }
            }
        }
        return instance;
    }

    @NonNull
    protected abstract R applyRaw(T t);

}

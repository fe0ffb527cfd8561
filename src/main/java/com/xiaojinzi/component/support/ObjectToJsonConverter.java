package com.xiaojinzi.component.support;

import androidx.annotation.NonNull;

/**
 * 用来解析对象转换成 json 字符串
 */
public interface ObjectToJsonConverter {

    /**
     * 解析对象转换成json字符串
     */
    @NonNull
    String toJson(@NonNull Object object);

}

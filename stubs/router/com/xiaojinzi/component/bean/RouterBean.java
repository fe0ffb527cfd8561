// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component.bean;

import com.xiaojinzi.component.impl.RouterInterceptor;

import java.util.ArrayList;
import java.util.List;

/** One route: the target Activity and the interceptors run before it opens. */
public class RouterBean {

    private String desc;
    private Class<?> targetClass;
    private List<RouterInterceptor> pageInterceptors = new ArrayList<>(0);

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public void setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    public List<RouterInterceptor> getPageInterceptors() {
        return pageInterceptors;
    }

    public void setPageInterceptors(List<RouterInterceptor> pageInterceptors) {
        this.pageInterceptors = pageInterceptors == null ? new ArrayList<RouterInterceptor>(0) : pageInterceptors;
    }
}

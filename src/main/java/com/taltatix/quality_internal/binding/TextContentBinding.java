/*
 * Gives typed access to the text_content layout, which exposes a single TextView held in a final
 * field set by the subclass constructor. Each static factory passes
 * AppResources.LayoutIds.text_content to ViewDataBinding.bind or inflateInternal, and the binding
 * the library creates for that id is cast to this type. The factories that take no component use
 * DataBindingUtil.getDefaultComponent() and forward to the versions that accept one.
 */
package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality_internal.AppResources;

public abstract class TextContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    /**
     * Receives the TextView already found in the inflated tree and only stores it.
     */
    protected TextContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = content;
    }

    public static TextContentBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextContentBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds an existing text_content view tree rather than inflating a new one.
        return (TextContentBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.text_content);
    }

    @NonNull
    public static TextContentBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextContentBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextContentBinding inflateLayoutWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates text_content, adding it to root only when attachToRoot is true.
        return (TextContentBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.text_content, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TextContentBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the returned root is detached and gets no layout params from
        // a parent.
        return (TextContentBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.text_content, null, false, component);
    }
}

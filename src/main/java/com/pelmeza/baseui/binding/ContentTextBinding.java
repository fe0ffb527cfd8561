/*
 * Abstract data binding for the content_text layout that exposes the layout's single TextView as
 * content. Its static factories either bind an existing view or inflate the layout. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding and cast the result to this type.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public abstract class ContentTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the subclass SingleTextBinding2 passes 0
     * because it observes no fields.
     */
    protected ContentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    public static ContentTextBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentTextBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding that ViewDataBinding builds for
        // content_text is not a ContentTextBinding.
        return (ContentTextBinding) ViewDataBinding.bind(component, view, AppResources.Layout2.content_text);
    }

    @NonNull
    public static ContentTextBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentTextBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentTextBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ContentTextBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.content_text, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ContentTextBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // parent itself.
        return (ContentTextBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.content_text, null, false, component);
    }
}

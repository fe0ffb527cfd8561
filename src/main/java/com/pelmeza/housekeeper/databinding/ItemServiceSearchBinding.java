/*
 * Gives typed access to the two views of a service search item, an ImageView and an
 * AppCompatTextView, with no bindable variable. Every factory routes through the data binding
 * library with the item_service_search layout id, and the undeprecated forms fill in the default
 * component.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class ItemServiceSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final AppCompatTextView text;

    /**
     * The base class takes the root and the observed field count; the two views are stored exactly
     * as passed.
     */
    protected ItemServiceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, AppCompatTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
    }

    @NonNull
    public static ItemServiceSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil, or null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemServiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemServiceSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemServiceSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_service_search and adds it to root only when attachToRoot
        // is true.
        return ViewDataBinding.<ItemServiceSearchBinding>inflateInternal(inflater, R.layout.item_service_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemServiceSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemServiceSearchBinding>inflateInternal(inflater, R.layout.item_service_search, null, false, component);
    }

    @Deprecated
    public static ItemServiceSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding the library builds; the cast expects the view to
        // come from this layout.
        return (ItemServiceSearchBinding)bind(component, view, R.layout.item_service_search);
    }
}

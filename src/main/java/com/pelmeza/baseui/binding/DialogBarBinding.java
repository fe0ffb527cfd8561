/*
 * Abstract data binding for the dialog_bar layout, holding a LinearLayout container and two
 * TextViews, left and right. Its static factories work like the other ViewDataBinding-based
 * bindings here: overloads without a component fill in DataBindingUtil's default component and
 * forward to deprecated overloads. Those overloads bind or inflate dialog_bar and cast the result.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public abstract class DialogBarBinding extends ViewDataBinding {

    /**
     * TwoTextBinding fills this from slot 0 of its mapped bindings, the slot its id map leaves
     * free, since that map holds only left and right.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView left;
    @NonNull
    public final TextView right;

    protected DialogBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout container, TextView left, TextView right) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.left = left;
        this.right = right;
    }

    public static DialogBarBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBarBinding bindView(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding produced for dialog_bar is not a
        // DialogBarBinding.
        return (DialogBarBinding) ViewDataBinding.bind(component, view, AppResources.Layout2.dialog_bar);
    }

    @NonNull
    public static DialogBarBinding inflateView(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument inflateView(LayoutInflater, Object) overload, which
        // inflates with no parent and does not attach.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBarBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBarBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (DialogBarBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.dialog_bar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogBarBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogBarBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.dialog_bar, null, false, component);
    }
}

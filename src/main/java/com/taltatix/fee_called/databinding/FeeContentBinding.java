/*
 * Holds the single text view of the fee_content layout and the static routes for building a
 * binding for it. Overloads without a component fill in the default component and forward to
 * deprecated variants, which call ViewDataBinding and cast the result. The concrete subclass
 * supplies the view through the protected constructor.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.R;

public abstract class FeeContentBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView tvContent;


    /**
     * The subclass passes the view found at binding index 1, the one with id mTvContent.
     */
    protected FeeContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView tvContent1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent1;
    }
    @androidx.annotation.NonNull
    public static FeeContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponentAndAttachToParent(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FeeContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must place the returned root.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FeeContentBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (FeeContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fee_content, null, false, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FeeContentBinding inflateWithComponentAndAttachToParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // The three-argument inflate reaches this method, and callers with their own component can
        // also call it directly.
        return (FeeContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fee_content, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static FeeContentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // A ClassCastException results if the library returns a binding of some other type for
        // this view.
        return (FeeContentBinding) ViewDataBinding.bind(component, view, R.layout.fee_content);
    }

    public static FeeContentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}

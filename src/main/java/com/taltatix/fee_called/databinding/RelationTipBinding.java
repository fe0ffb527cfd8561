/*
 * Holds the two TextViews of the relationTip layout and creates bindings by inflating that layout
 * or by wrapping a view already built from it. Each factory without a component passes
 * DataBindingUtil.getDefaultComponent() on to a deprecated overload, which calls the library with
 * ResourceIds.LayoutIds.relationTip and casts the result to this type.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract; RelationTipImplBinding is one subclass, and it passes slots 1 and 2 from mapBindings
 * into this constructor.
 */
public abstract class RelationTipBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final TextView tvMore;
    @androidx.annotation.NonNull
    public final TextView tvTooMoreRelationHouseTip;

    /**
     * tvMore must come first and tvTooMoreRelationHouseTip second; the fields are assigned in that
     * order without checks.
     */
    protected RelationTipBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvMore
            , TextView tvTooMoreRelationHouseTip
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvMore = tvMore;
        this.tvTooMoreRelationHouseTip = tvTooMoreRelationHouseTip;
    }

    @androidx.annotation.NonNull
    public static RelationTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil.getDefaultComponent() as the binding component in place of a caller-supplied one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RelationTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent and attachToRoot false return a detached root that has no layout
        // parameters taken from a parent.
        return (RelationTipBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.relationTip, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static RelationTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RelationTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The inflated view is added to root only when attachToRoot is true; otherwise root only
        // shapes its layout parameters.
        return (RelationTipBinding) inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.relationTip, root, attachToRoot, bindingComponent);
    }

    public static RelationTipBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RelationTipBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds to an existing relationTip view and does not inflate a new one.
        return (RelationTipBinding)bind(bindingComponent, view, com.taltatix.fee_called.ResourceIds.LayoutIds.relationTip);
    }
}

package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base type for the relationTip layout. It exposes the two TextViews as final fields that are set
 * once in the constructor.
 */
public abstract class RelationTipBinding extends ViewDataBinding {

    // views
    @androidx.annotation.m0
    public final TextView tvMore;
    @androidx.annotation.m0
    public final TextView tvTooMoreRelationHouseTip;

    /**
     * Subclasses decide which inflated views arrive here. This constructor only stores them.
     */
    protected RelationTipBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvMore
            , TextView tvTooMoreRelationHouseTip
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvMore = tvMore;
        this.tvTooMoreRelationHouseTip = tvTooMoreRelationHouseTip;
    }

    @androidx.annotation.m0
    public static RelationTipBinding inflate(@androidx.annotation.m0 LayoutInflater inflater) {
        // Uses l_2.i() as the binding component in place of a caller-supplied one.
        return inflate(inflater, androidx.databinding.l_2.i());
    }

    @Deprecated
    @androidx.annotation.m0
    public static RelationTipBinding inflate(@androidx.annotation.m0 LayoutInflater inflater, @androidx.annotation.o0 Object bindingComponent) {
        // Passes no parent and false for attaching. A result of another binding type makes the
        // cast throw ClassCastException.
        return (RelationTipBinding) ViewDataBinding.k0(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.relationTip, null, false, bindingComponent);
    }

    @androidx.annotation.m0
    public static RelationTipBinding inflate(@androidx.annotation.m0 LayoutInflater inflater, @androidx.annotation.o0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.l_2.i());
    }

    @Deprecated
    @androidx.annotation.m0
    public static RelationTipBinding inflate(@androidx.annotation.m0 LayoutInflater inflater, @androidx.annotation.o0 ViewGroup root, boolean attachToRoot, @androidx.annotation.o0 Object bindingComponent) {
        // Only the layout id ties this call to relationTip. Changing it breaks the cast.
        return (RelationTipBinding) k0(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.relationTip, root, attachToRoot, bindingComponent);
    }

    public static RelationTipBinding bind(@androidx.annotation.m0 View view) {
        return bind(view, androidx.databinding.l_2.i());
    }

    @Deprecated
    public static RelationTipBinding bind(@androidx.annotation.m0 View view, @androidx.annotation.o0 Object bindingComponent) {
        // A null result passes through the cast as null. A binding of any other class throws
        // ClassCastException.
        return (RelationTipBinding)o(bindingComponent, view, com.taltatix.fee_called.ResourceIds.LayoutIds.relationTip);
    }
}

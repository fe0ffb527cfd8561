/*
 * Gives typed access to a layout made of a ConstraintLayout root and three TextViews, and creates
 * or attaches that layout. Every factory ends in the library's inflateInternal or bind with the
 * feeCalledBadPayer layout id. The overloads without a component fill in DataBindingUtil's default
 * component, and the deprecated ones take a component from the caller. inflateInternal returns the
 * concrete binding for this layout, so this class itself only holds the four view references.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.ResourceIds;

public abstract class FeeCalledBadPayerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRootView;
    @NonNull
    public final TextView badPayerCountUnit;
    @NonNull
    public final TextView badPayerCount;
    @NonNull
    public final TextView badPayerCountType;

    /**
     * The views arrive already located in the inflated tree; they are stored once and, being
     * final, always point at that same tree.
     */
    protected FeeCalledBadPayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRootView
        , TextView badPayerCountUnit
        , TextView badPayerCount
        , TextView badPayerCountType
        ) {
        // _localFieldCount tells the base class how many observable slots to track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootView = clRootView;
        this.badPayerCountUnit = badPayerCountUnit;
        this.badPayerCount = badPayerCount;
        this.badPayerCountType = badPayerCountType;
    }

    @NonNull
    public static FeeCalledBadPayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is not in any
        // hierarchy and the caller must add it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FeeCalledBadPayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FeeCalledBadPayerBinding>inflateInternal(inflater, ResourceIds.LayoutIds.feeCalledBadPayer, null, false, component);
    }

    @NonNull
    public static FeeCalledBadPayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root is added to root; with false, root only supplies layout
        // params and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FeeCalledBadPayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeeCalledBadPayerBinding>inflateInternal(inflater, ResourceIds.LayoutIds.feeCalledBadPayer, root, attachToRoot, component);
    }
    /**
     * Wraps a view that was already inflated from feeCalledBadPayer instead of inflating a new
     * one.
     */
    public static FeeCalledBadPayerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FeeCalledBadPayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeeCalledBadPayerBinding)bind(component, view, ResourceIds.LayoutIds.feeCalledBadPayer);
    }
}

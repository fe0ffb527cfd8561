/*
 * Gives typed access to the two views of the know_dialog layout: a MaxHeightRecyclerView and a
 * TextView. A concrete subclass passes both to the protected constructor, which stores them in
 * public final fields. The static bind and inflate overloads add DataBindingUtil's default
 * component when none is given, call ViewDataBinding's bind or inflateInternal with
 * R.layout.know_dialog, and cast the result to this type.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.MaxHeightRecyclerView;
import com.taltatix.feecollection.R;

/**
 * The class is abstract, so instances come only from the binding made for this layout. The class
 * sets no adapter or click listener, so the caller must set up recyclerView and tvKnow.
 */
public abstract class KnowDialogBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final MaxHeightRecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView tvKnow;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding. The two views are assigned in argument
     * order, list first and then text.
     */
    protected KnowDialogBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaxHeightRecyclerView mRecyclerView,
            TextView mTvKnow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = mRecyclerView;
        this.tvKnow = mTvKnow;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless the app registered one, and
     * defers to the two-argument overload.
     */
    public static KnowDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use DataBindingUtil class in Data Binding library component.
     */
    @Deprecated
    public static KnowDialogBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // Builds the binding for a view already inflated from R.layout.know_dialog. The cast is
        // valid only for a view from that layout.
        return (KnowDialogBinding)bind(component, view, R.layout.know_dialog);
    }

    @androidx.annotation.NonNull
    public static KnowDialogBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent by going through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static KnowDialogBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true, the view is added to root. When it is false, root, which may
        // be null, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use DataBindingUtil class in Data Binding library component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static KnowDialogBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Every inflate path ends here or in the method below, both with the know_dialog layout
        // id.
        return (KnowDialogBinding)inflateInternal(inflater, R.layout.know_dialog,
            root, attachToRoot, component);
    }

    /**
     * This method is deprecated. Use DataBindingUtil class in Data Binding library component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static KnowDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // With no parent, the returned root is unattached and its layout_ attributes have nothing
        // to resolve against. The caller must add it to a dialog or container itself.
        return (KnowDialogBinding)inflateInternal(inflater, R.layout.know_dialog,
            null, false, component);
    }
}

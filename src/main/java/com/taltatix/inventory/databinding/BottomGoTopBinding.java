/*
 * Holds typed references to the views of the bottom_go_top layout: a nested
 * InventoryPreviewStepBinding, an ImageView, a LinearLayout and a RecyclerView. A concrete
 * subclass finds those views and passes them to the protected constructor, which only stores them
 * in final fields. Each static inflate or bind overload ends in a ViewDataBinding call for the
 * same layout id. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.inventory.AppResources;

/**
 * Abstract holder for the bottom_go_top layout. mIncludeBottom is a nested binding for an included
 * layout, not a plain view.
 */
public abstract class BottomGoTopBinding extends ViewDataBinding {
    @NonNull
    public final InventoryPreviewStepBinding mIncludeBottom;

    @NonNull
    public final ImageView mIvGoTop;

    @NonNull
    public final LinearLayout mLLAdd;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the views a subclass has already found. _localFieldCount goes to ViewDataBinding as
     * the number of observable local fields it tracks for this binding.
     */
    protected BottomGoTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
          InventoryPreviewStepBinding mIncludeBottom, ImageView mIvGoTop, LinearLayout mLLAdd,
          RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIncludeBottom = mIncludeBottom;
        this.mIvGoTop = mIvGoTop;
        this.mLLAdd = mLLAdd;
        this.recyclerView = recyclerView;
    }

    /**
     * Passes no parent, so the returned root view is detached and the caller must add it to a
     * hierarchy.
     */
    public static @NonNull BottomGoTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull BottomGoTopBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.bottom_go_top, null, false, component);
    }

    /**
     * With a non-null root and attachToRoot false, root only supplies layout params. With true,
     * the inflated view is also added to root.
     */
    public static @NonNull BottomGoTopBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull BottomGoTopBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot,
                                                       @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.bottom_go_top, root, attachToRoot, component);
    }

    /**
     * The view must be the root of an already inflated bottom_go_top layout, because the bind call
     * looks it up by that layout id.
     */
    public static BottomGoTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomGoTopBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        return (BottomGoTopBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.bottom_go_top);
    }
}

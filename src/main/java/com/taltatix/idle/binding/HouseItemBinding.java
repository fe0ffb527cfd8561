/*
 * Gives typed access to the three views of the house-item layout, including its root LinearLayout,
 * and creates that access by inflating the layout or by binding an existing tree built from it.
 * Each factory method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * IdleResIds.Layout2.houseItem. The result is the concrete binding the runtime registers for that
 * id, cast to this type.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.taltatix.idle.IdleResIds;

public abstract class HouseItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivCheck;

    /**
     * Holds the layout's root view itself, slot 0 in the subclass, not a child of it.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llRoot;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvHouseName;

    /**
     * Stores the views exactly as the subclass supplies them. The three parameter types differ, so
     * a reordered call fails to compile.
     */
    protected HouseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView mIvCheck
            , android.widget.LinearLayout mLLRoot
            , android.widget.TextView mTvHouseName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = mIvCheck;
        this.llRoot = mLLRoot;
        this.tvHouseName = mTvHouseName;
    }

    @androidx.annotation.NonNull
    public static HouseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull

    public static HouseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false the tree is detached, and root layout_
        // attributes needing a parent are not resolved.
        return (HouseItemBinding) ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.houseItem, null, false, bindingComponent);
    }


    @androidx.annotation.NonNull
    public static HouseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HouseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                           @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates against root, and adds the new tree to it only when attachToRoot is true.
        return (HouseItemBinding) ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.houseItem, root, attachToRoot, bindingComponent);
    }


    public static HouseItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static HouseItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Wraps views already inflated from the house-item layout; no new views are created.
        return (HouseItemBinding) ViewDataBinding.bind(bindingComponent, view, IdleResIds.Layout2.houseItem);
    }

}

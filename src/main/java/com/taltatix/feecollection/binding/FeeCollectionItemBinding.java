/*
 * Exposes the four views of the fee_collection_item layout: an AutoFixClLayout root container and
 * three TextViews for project name, house count and amount. It also supplies static ways to bind
 * an existing view or inflate a new one. The short forms pass
 * DataBindingUtil.getDefaultComponent() to the component-taking variants, which ask the
 * ViewDataBinding base to build the binding for that layout id and cast it to this abstract type.
 * The view fields are final and set only in the constructor.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.AutoFixClLayout;
import com.taltatix.feecollection.R2;

public abstract class FeeCollectionItemBinding extends ViewDataBinding {

    @NonNull
    public final AutoFixClLayout clRootView;

    @NonNull
    public final TextView tvFeeAmount;

    @NonNull
    public final TextView tvFeeHouseCount;

    @NonNull
    public final TextView tvProjectName;

    /**
     * Views are positional. A subclass must pass the root container first, then the amount,
     * house-count and project-name TextViews, in that order.
     */
    protected FeeCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoFixClLayout mClRootView, TextView mTvFeeAmount, TextView mTvFeeHouseCount, TextView mTvProjectName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootView = mClRootView;
        this.tvFeeAmount = mTvFeeAmount;
        this.tvFeeHouseCount = mTvFeeHouseCount;
        this.tvProjectName = mTvProjectName;
    }

    public static FeeCollectionItemBinding bind(@NonNull View view) {
        // The view passed in must be the root of an inflated fee_collection_item layout for the
        // returned binding to be of this type.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeCollectionItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the binding built for fee_collection_item extends this
        // class.
        return (FeeCollectionItemBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.fee_collection_item);
    }

    @NonNull
    public static FeeCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree, which suits callers such as adapters that attach the root
        // themselves.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeeCollectionItemBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the tree is added to root. A non-null root still supplies
        // layout parameters when false.
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeeCollectionItemBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FeeCollectionItemBinding) inflateInternal(inflater, R2.LayoutIds.fee_collection_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FeeCollectionItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the returned root has no layout parameters until it is
        // added to a container.
        return (FeeCollectionItemBinding) inflateInternal(inflater, R2.LayoutIds.fee_collection_item, null, false, component);
    }
}

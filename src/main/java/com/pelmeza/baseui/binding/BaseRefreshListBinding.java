/*
 * Gives typed access to the views of the base_refresh_list layout. These are a back TextView, a
 * background view, a search row (ConstraintLayout holding an AppCompatEditText and a clear
 * ImageView), a RecyclerView and a SmartRefreshLayout. Instances come from the static factories,
 * which either inflate the layout or bind an existing root. The public overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * base_refresh_list layout id to ViewDataBinding. The concrete subclass chosen for that layout is
 * returned as this abstract type.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmeza.baseui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshListBinding extends ViewDataBinding {

    @NonNull
    public final TextView back;

    @NonNull
    public final View background;

    @NonNull
    public final AppCompatEditText etSearchContent;

    @NonNull
    public final ImageView ivSearchClear;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout searchLayout;

    /**
     * Parameters are taken in the same order as the fields are declared, and each is stored
     * unchanged. The three leading values are consumed by ViewDataBinding, and the seven views are
     * the ones located in the inflated hierarchy.
     */
    protected BaseRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView back, View mBackground, AppCompatEditText mEtSearchContent,
                                     ImageView mIvSearchClear, RecyclerView recyclerView,
                                     SmartRefreshLayout refreshLayout, ConstraintLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.background = mBackground;
        this.etSearchContent = mEtSearchContent;
        this.ivSearchClear = mIvSearchClear;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
    }

    @NonNull
    public static BaseRefreshListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. If attachToRoot is true the layout is added to root as part
        // of inflation, so the caller must not add it again.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseRefreshListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BaseRefreshListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_refresh_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BaseRefreshListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // With a null parent the returned root is unattached and its layout_ attributes do not yet
        // have a parent to produce layout parameters.
        return (BaseRefreshListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_refresh_list, null, false, component);
    }

    public static BaseRefreshListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseRefreshListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of a base_refresh_list layout, since the layout id passed here is
        // fixed.
        return (BaseRefreshListBinding) ViewDataBinding.bind(component, view, R.layout.base_refresh_list);
    }
}

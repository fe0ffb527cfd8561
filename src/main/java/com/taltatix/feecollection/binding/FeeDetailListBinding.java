/*
 * Gives typed access to the views of the fee_detail_list layout. A concrete subclass finds each
 * view and passes it to the protected constructor, which stores it in a public final field for
 * callers to configure. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with R.layout.fee_detail_list. Each uses DataBindingUtil's default component
 * when the caller supplies none, and casts the result to this type.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.feecollection.R;

/**
 * The class is abstract, so only the binding created for this layout supplies the views. Every
 * field is final and is set once in the constructor, so a field read from one instance always
 * refers to the same view.
 */
public abstract class FeeDetailListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView ivBack;
    @androidx.annotation.NonNull
    public final CoordinatorLayout coordinatorLayout;
    @androidx.annotation.NonNull
    public final View divideView;
    @androidx.annotation.NonNull
    public final ConstraintLayout llTop;
    /**
     * The two RecyclerViews and the filter TextViews below are handed over without an adapter or
     * text, so callers must set them up after bind or inflate.
     */
    @androidx.annotation.NonNull
    public final RecyclerView rvDetailDataList;
    @androidx.annotation.NonNull
    public final RecyclerView rvSortList;
    @androidx.annotation.NonNull
    public final ConstraintLayout titleLayout;
    @androidx.annotation.NonNull
    public final TextView tvDate;
    @androidx.annotation.NonNull
    public final TextView tvFeeType;
    @androidx.annotation.NonNull
    public final TextView tvLookCalType;
    @androidx.annotation.NonNull
    public final TextView tvScopeFilter;
    @androidx.annotation.NonNull
    public final TextView tvSortTypeFilter;
    @androidx.annotation.NonNull
    public final TextView tvTitle;
    @androidx.annotation.NonNull
    public final View viewTopBar;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, where it sets how many observable fields
     * the base class tracks. The view arguments are assigned by position, so a subclass must pass
     * them in exactly this order or fields would hold the wrong views and later casts by callers
     * could fail.
     */
    protected FeeDetailListBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView back,
            CoordinatorLayout mCoordinatorLayout,
            View mDivideView,
            ConstraintLayout mLLTop,
            RecyclerView mRvDetailDataList,
            RecyclerView mRvSortList,
            ConstraintLayout mTitleLayout,
            TextView mTvDate,
            TextView mTvFeeType,
            TextView mTvLookCalType,
            TextView mTvScopeFilter,
            TextView mTvSortTypeFilter,
            TextView mTvTitle,
            View viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = back;
        this.coordinatorLayout = mCoordinatorLayout;
        this.divideView = mDivideView;
        this.llTop = mLLTop;
        this.rvDetailDataList = mRvDetailDataList;
        this.rvSortList = mRvSortList;
        this.titleLayout = mTitleLayout;
        this.tvDate = mTvDate;
        this.tvFeeType = mTvFeeType;
        this.tvLookCalType = mTvLookCalType;
        this.tvScopeFilter = mTvScopeFilter;
        this.tvSortTypeFilter = mTvSortTypeFilter;
        this.tvTitle = mTvTitle;
        this.viewTopBar = viewTopBar;
    }

    /**
     * DataBindingUtil.getDefaultComponent returns null unless the app registered a component, and
     * the call then defers to the two-argument overload.
     */
    public static FeeDetailListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use DataBindingUtil class in Data Binding library component.
     */
    @Deprecated
    public static FeeDetailListBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // Builds the binding for a view already inflated from R.layout.fee_detail_list. The cast
        // holds only when the view really came from that layout.
        return (FeeDetailListBinding)bind(component, view, R.layout.fee_detail_list);
    }

    @androidx.annotation.NonNull
    public static FeeDetailListBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Routes through the deprecated two-argument overload so that every inflate path ends in
        // inflateInternal.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FeeDetailListBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true, the new view is added to root. When it is false, root only
        // supplies layout parameters for the layout's top element.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use DataBindingUtil class in Data Binding library component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FeeDetailListBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // This overload carries the real call. All other inflate overloads reach inflateInternal
        // with the same layout id, so changing the layout only means changing this constant and
        // the one below.
        return (FeeDetailListBinding)inflateInternal(inflater, R.layout.fee_detail_list,
            root, attachToRoot, component);
    }

    /**
     * This method is deprecated. Use DataBindingUtil class in Data Binding library component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FeeDetailListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // With no parent, the top element's layout_ attributes have nothing to resolve against and
        // the view comes back unattached. Callers that need those attributes should use the
        // overload that takes a ViewGroup.
        return (FeeDetailListBinding)inflateInternal(inflater, R.layout.fee_detail_list,
            null, false, component);
    }
}

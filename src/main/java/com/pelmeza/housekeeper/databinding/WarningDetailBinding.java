/*
 * Gives typed access to the views of the activity_warning_detail layout: a top container and top
 * bar view, a title bar, a recycler view and text views for house name, type and warning detail.
 * It holds no bindable value. The inflate overloads delegate to ViewDataBinding.inflateInternal
 * and the bind overloads to the library's bind call, all with R.layout.activity_warning_detail, so
 * each path gives this same binding type.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;

public abstract class WarningDetailBinding extends ViewDataBinding {


    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final CommTitleLayout titleBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView houseNameText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView warningDetailText;

    /**
     * Declared as a plain View, so it offers only the base View methods unless the caller casts
     * it.
     */
    @NonNull
    public final View topBarView;

    /**
     * Seven views are assigned to fields in this order; for example, mCLTop becomes topLayout and
     * viewTopBar becomes topBarView. The three TextView parameters share a type, so swapping any
     * of them compiles but mislabels houseNameText, typeText or warningDetailText.
     */
    protected WarningDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout mCLTop,
        CommTitleLayout mCommTitleLayout,
        RecyclerView mRecyclerView,
        TextView mTvHouseName,
        TextView mTvType,
        TextView mTvWarningDetail,
        View viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = mCLTop;
        this.titleBar = mCommTitleLayout;
        this.recyclerView = mRecyclerView;
        this.houseNameText = mTvHouseName;
        this.typeText = mTvType;
        this.warningDetailText = mTvWarningDetail;
        this.topBarView = viewTopBar;
    }

    /**
     * Uses the default component, which is null unless one was set, and inflates without a parent.
     */
    @NonNull
    public static WarningDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true, the inflated root is added to root; otherwise a non-null root only
     * supplies layout parameters.
     */
    @NonNull
    public static WarningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only if the binding created for this layout is this class or a subclass of
     * it; otherwise it throws ClassCastException.
     */
    @NonNull
    @Deprecated
    public static WarningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WarningDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_warning_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static WarningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WarningDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_warning_detail, null, false, component);
    }

    /**
     * Builds a binding over a view tree already inflated from this layout, with the default
     * component.
     */
    public static WarningDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WarningDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (WarningDetailBinding)bind(component, view, R.layout.activity_warning_detail);
    }
}

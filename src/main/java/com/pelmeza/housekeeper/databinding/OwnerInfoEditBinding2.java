/*
 * Holds the views of the act_ownerinfo_edit layout and supplies factories that inflate it or bind
 * an existing view tree from it. The convenience methods add the default component and delegate to
 * the component variants, which call ViewDataBinding with R.layout.act_ownerinfo_edit and cast the
 * result to this type.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;

/**
 * 业主信息编辑父布局
 * @see R.layout#act_ownerinfo_edit
 */
public abstract class OwnerInfoEditBinding2 extends ViewDataBinding {
    /**
     * A FrameLayout container; this binding only references it and places no content inside it.
     */
    @NonNull
    public final FrameLayout ownerInfoFragment;
    @NonNull
    public final CommTitleLayout titleLayout;
    @NonNull
    public final TextView tipTv;
    @NonNull
    public final TextView nextTv;
    /**
     * Exposed as NestedScrollView so callers can use its scroll methods directly without casting.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Assigns each view to its field one-to-one in argument order; the two TextView arguments can
     * be swapped without any compile error, so the caller must pass tipTv before nextTv.
     */
    protected OwnerInfoEditBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout mOwnerInfoFragment, CommTitleLayout mTitleLayout, TextView mTvTip, TextView nextTv, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ownerInfoFragment = mOwnerInfoFragment;
        this.titleLayout = mTitleLayout;
        this.tipTv = mTvTip;
        this.nextTv = nextTv;
        this.scrollView = scrollView;
    }
    @NonNull
    public static OwnerInfoEditBinding2 inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout parameters of the layout's root are not
        // resolved against any container at this point.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OwnerInfoEditBinding2 inflateViewWithRoot(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OwnerInfoEditBinding2 inflateViewWithRootComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (OwnerInfoEditBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.act_ownerinfo_edit, root,
                attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static OwnerInfoEditBinding2 inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        return (OwnerInfoEditBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.act_ownerinfo_edit,
                null, false, component);
    }
    /**
     * Use this when the view hierarchy already exists; bind attaches this binding to it instead of
     * inflating new views.
     */
    public static OwnerInfoEditBinding2 bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OwnerInfoEditBinding2 bindViewWithComponent(@NonNull View view,
                                                              @Nullable Object component) {
        return (OwnerInfoEditBinding2)bind(component, view, R.layout.act_ownerinfo_edit);
    }
}

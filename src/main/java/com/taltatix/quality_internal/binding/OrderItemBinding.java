package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality_internal.AppResources;

/**
 * The Order item binding.
 */
public abstract class OrderItemBinding extends ViewDataBinding {
    // === Region Widgets ===
    /**
     * The Cl content.
     */
    @NonNull
    public final ConstraintLayout clContent;
    /**
     * The Line bottom.
     */
    @NonNull
    public final View mLineBottom;
    /**
     * The Line top.
     */
    @NonNull
    public final View mLineTop;
    /**
     * The Tv name.
     */
    @NonNull
    public final TextView tvName;
    /**
     * The Tv old order.
     */
    @NonNull
    public final TextView mTvOldOrder;
    /**
     * The Tv remark.
     */
    @NonNull
    public final TextView tvRemark;
    /**
     * The Tv time.
     */
    @NonNull
    public final TextView tvTime;
    /**
     * The View dot.
     */
    @NonNull
    public final View viewDot;
    // === End Region Widgets ===

    /**
     * Instantiates a new Order item binding.
     *
     * @param _bindingComponent the bindingComponent
     * @param _root             the root
     * @param _localFieldCount  the localFieldCount
     * @param clContent         the clContent
     * @param lineBottom        the lineBottom
     * @param lineTop           the lineTop
     * @param tvName            the tvName
     * @param tvOldOrder        the tvOldOrder
     * @param tvRemark          the tvRemark
     * @param tvTime            the tvTime
     * @param viewDot           the viewDot
     */
    protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clContent, View lineBottom, View lineTop, TextView tvName,
            TextView tvOldOrder, TextView tvRemark, TextView tvTime, View viewDot) {
        // The base constructor runs before any widget field is set, so nothing it triggers may
        // read these fields. Several parameters share a type (three Views, four TextViews), so a
        // caller that swaps two of them still compiles but wires the wrong widget to the field.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.mLineBottom = lineBottom;
        this.mLineTop = lineTop;
        this.tvName = tvName;
        this.mTvOldOrder = tvOldOrder;
        this.tvRemark = tvRemark;
        this.tvTime = tvTime;
        this.viewDot = viewDot;
    }

    /**
     * Bind order item binding.
     *
     * @param view the view
     * @return the order item binding
     */
    public static OrderItemBinding bind(@NonNull View view) {
        // Delegates with the component DataBindingUtil holds at call time; a default component set
        // later does not reach bindings already made.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind with component order item binding.
     *
     * @param view      the view
     * @param component the component
     * @return the order item binding
     * @deprecated the deprecated
     */
    @Deprecated
    public static OrderItemBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view, so the cast
        // holds only for a view inflated from the orderItem layout.
        return (OrderItemBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.orderItem);
    }

    /**
     * Inflate order item binding.
     *
     * @param inflater the inflater
     * @return the order item binding
     */
    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate order item binding.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attachToRoot     the attachToRoot
     * @return the order item binding
     */
    @NonNull
    public static OrderItemBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with a null root nothing is
        // attached.
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate attached with component order item binding.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attachToRoot     the attachToRoot
     * @param component        the component
     * @return the order item binding
     * @deprecated the deprecated
     */
    @Deprecated
    @NonNull
    public static OrderItemBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The orderItem layout id fixes the binding type, which is why the cast to
        // OrderItemBinding holds.
        return (OrderItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.orderItem, root, attachToRoot, component);
    }

    /**
     * Inflate with component order item binding.
     *
     * @param inflater  the inflater
     * @param component the component
     * @return the order item binding
     * @deprecated the deprecated
     */
    @Deprecated
    @NonNull
    public static OrderItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view comes back unattached and its layout_ attributes have no
        // parent to take effect in until the caller adds it.
        return (OrderItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.orderItem, null, false, component);
    }
}

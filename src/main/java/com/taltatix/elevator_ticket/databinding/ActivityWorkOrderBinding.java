/*
 * Declares the typed view holder for the work order activity layout. Each public final field is a
 * view from that layout and is set once by the protected constructor. The static bind and inflate
 * overloads are the ways to get an instance. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the view
 * or inflater to ViewDataBinding with the work order layout id and cast the result. A concrete
 * subclass supplies the views through the constructor; ActivityWorkOrderSearchBinding is one such
 * subclass.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.elevator_ticket.R2;
import com.pelmeza.baseui.binding.TabViewPagerBinding;

public abstract class ActivityWorkOrderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton floatingBtn;
    @NonNull
    public final TabViewPagerBinding layoutTabAndViewPager;
    @NonNull
    public final CommTitleLayout mCommTitleLayout;
    @NonNull
    public final DrawerLayout mDrawerLayout;
    @NonNull
    public final FrameLayout mFrameLayout;
    @NonNull
    public final TextView mTvSearchRightFilter;
    @NonNull
    public final LinearLayout searchLayout;

    public static ActivityWorkOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to DataBindingUtil with the work order layout id. The cast relies on the
        // binding it returns being for that layout.
        return (ActivityWorkOrderBinding) bind(bindingComponent, view, R2.LayoutIds.activity_work_order);
    }

    @NonNull
    public static ActivityWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the tree is inflated with no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null. When attachToRoot is false, root only supplies layout parameters, as
        // with LayoutInflater.
        return (ActivityWorkOrderBinding) inflateInternal(inflater, R2.LayoutIds.activity_work_order, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view to a container.
        return (ActivityWorkOrderBinding) inflateInternal(inflater, R2.LayoutIds.activity_work_order, null, false, bindingComponent);
    }

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ActivityWorkOrderSearchBinding passes 1 for the included tab layout.
     */
    protected ActivityWorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton floatingBtn, TabViewPagerBinding layoutTabAndViewPager, CommTitleLayout mCommTitleLayout, DrawerLayout mDrawerLayout, FrameLayout mFrameLayout, TextView mTvSearchRightFilter, LinearLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingBtn = floatingBtn;
        this.layoutTabAndViewPager = layoutTabAndViewPager;
        this.mCommTitleLayout = mCommTitleLayout;
        this.mDrawerLayout = mDrawerLayout;
        this.mFrameLayout = mFrameLayout;
        this.mTvSearchRightFilter = mTvSearchRightFilter;
        this.searchLayout = searchLayout;
    }

}

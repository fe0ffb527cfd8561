/*
 * Declares the view fields of the activity_owner_certification_apply_list layout for data binding,
 * from the drawer and title down to the tab list, pager and search text. The static factories
 * resolve the layout through ViewDataBinding by this layout id and cast the result. The mapper
 * supplies the concrete subclass, which finds the views and passes them to the protected
 * constructor. The non-deprecated bind and inflate forms fill in
 * DataBindingUtil.getDefaultComponent() and then call the deprecated forms that take an explicit
 * component.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;

public abstract class ActivityOwnerCertificationApplyListBinding extends ViewDataBinding {
    @NonNull
    public final CommTitleLayout commTitle;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RecyclerView rvTab;
    @NonNull
    public final AppCompatTextView searchView;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Typed as a plain View, so callers can only use View methods on it without casting.
     */
    @NonNull
    public final View viewTopBar;

    /**
     * The parameter order here is the order a subclass must use when it passes its looked-up
     * views. _localFieldCount goes straight to ViewDataBinding for tracking observable fields.
     */
    protected ActivityOwnerCertificationApplyListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CommTitleLayout commTitle, DrawerLayout drawerLayout,
            FrameLayout frameLayout, LinearLayout llTop, RecyclerView rvTab,
            AppCompatTextView searchView, ViewPager viewPager, View viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitle = commTitle;
        this.drawerLayout = drawerLayout;
        this.frameLayout = frameLayout;
        this.llTop = llTop;
        this.rvTab = rvTab;
        this.searchView = searchView;
        this.viewPager = viewPager;
        this.viewTopBar = viewTopBar;
    }

    @NonNull
    @Deprecated
    public static ActivityOwnerCertificationApplyListBinding bindWithComponent(
            @NonNull View view, @Nullable Object component) {
        // The view must belong to this layout for the mapper to return a binding that the cast
        // accepts.
        return (ActivityOwnerCertificationApplyListBinding)ViewDataBinding.bind(component, view, R.layout.activity_owner_certification_apply_list);
    }

    @NonNull
    public static ActivityOwnerCertificationApplyListBinding bind(@NonNull View view) {
        // Delegates with the default component, so the result matches bindWithComponent given that
        // same component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityOwnerCertificationApplyListBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attach false, so the caller has to add the root to a
        // container.
        return (ActivityOwnerCertificationApplyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_owner_certification_apply_list, null, false, component);
    }

    @NonNull
    public static ActivityOwnerCertificationApplyListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Equivalent to inflateWithComponent with the default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityOwnerCertificationApplyListBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Layout params come from root when it is non-null, and attachToRoot decides whether the
        // inflated view is added to it.
        return (ActivityOwnerCertificationApplyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_owner_certification_apply_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOwnerCertificationApplyListBinding inflateWithRoot(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to inflateWithRootAndComponent with the default component.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

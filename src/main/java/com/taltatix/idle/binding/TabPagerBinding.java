/*
 * Holds the title bar, top strip, state list and pager of a tabbed list screen as final fields.
 * They are set once by the subclass constructor, which finds the views and passes them in this
 * parameter order.
 */
package com.taltatix.idle.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.taltatix.baseui.widget.CommTitleLayout;

/**
 * Binding of idle_activity_patrol_special_apply_list and activity_idle_patrol_special_apply_audit_list (state tabs over a pager): the views its adapter or screen fills.
 */
public abstract class TabPagerBinding extends ViewDataBinding {
    @NonNull
    public final CommTitleLayout commTitleLayout;

    @NonNull
    public final View llTop;

    @NonNull
    public final RecyclerView rvState;

    @NonNull
    public final ViewPager viewPager;

    protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommTitleLayout commTitleLayout,
            View llTop,
            RecyclerView rvState,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitleLayout = commTitleLayout;
        this.llTop = llTop;
        this.rvState = rvState;
        this.viewPager = viewPager;
    }

    /**
     * Looks up the binding through the default DataBindingComponent using the
     * idle_activity_patrol_special_apply_list layout id. The object the app's binding mapper
     * creates for that id is then cast to TabPagerBinding.
     */
    public static TabPagerBinding bind(@NonNull View view) {
        return (TabPagerBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
                com.taltatix.guanjia.R.layout.idle_activity_patrol_special_apply_list);
    }
}

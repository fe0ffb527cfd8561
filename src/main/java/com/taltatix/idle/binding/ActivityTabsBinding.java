/*
 * Abstract data-binding holder for the tabs screen layout. It exposes the title bar, top
 * container, tab strip RecyclerView, ViewPager and top bar view as final fields. Static inflate
 * and bind entry points are keyed to IdleResIds.Layout2.activityTabs. Every overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which resolve the binding class
 * registered for that layout id. The overloads without a component argument first fill in
 * DataBindingUtil.getDefaultComponent(). The view references are supplied once by a subclass
 * constructor and are never reassigned.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.idle.IdleResIds;

public abstract class ActivityTabsBinding extends ViewDataBinding {

    @NonNull
    public final CommTitleLayout titleLayout;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final RecyclerView tabRecyclerView;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final View topBarView;

    /**
     * _localFieldCount is how many observable local fields the base class tracks for change
     * listeners. ActivityTabsBindingImpl passes 0. The views arrive already looked up, so this
     * constructor only stores them.
     */
    protected ActivityTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CommTitleLayout titleLayout, LinearLayout topLayout, RecyclerView tabRecyclerView,
                                  ViewPager viewPager, View topBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.topLayout = topLayout;
        this.tabRecyclerView = tabRecyclerView;
        this.viewPager = viewPager;
        this.topBarView = topBarView;
    }

    @NonNull
    public static ActivityTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the app-wide default binding component, which stays null unless one was
        // registered through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTabsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller receives a detached root
        // view and must add it to a container itself.
        return ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.activityTabs,
                null, false, component);
    }

    @NonNull
    public static ActivityTabsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTabsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root, if given,
        // only supplies layout params for the root view.
        return ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.activityTabs,
                root, attachToRoot, component);
    }

    public static ActivityTabsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTabsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view. The cast relies on the
        // layout id mapping to a subclass of this type.
        return (ActivityTabsBinding) ViewDataBinding.bind(component, view, IdleResIds.Layout2.activityTabs);
    }
}

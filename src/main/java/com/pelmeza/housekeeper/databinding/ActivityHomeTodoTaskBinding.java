/*
 * Declares the view fields of the activity_home_todo_task layout for data binding and offers
 * static ways to bind or inflate it. Each factory ends in ViewDataBinding.bind or inflateInternal
 * with this layout id. The concrete subclass that fills the fields comes from the data-binding
 * mapper, not from this class. The non-deprecated variants pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take a component.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;

public abstract class ActivityHomeTodoTaskBinding extends ViewDataBinding {
    @NonNull
    public final CommTitleLayout commTitle;
    @NonNull
    public final TabLayout taskStateTabs;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Subclasses pass in the views they looked up. _localFieldCount sizes the observable-field
     * tracking in ViewDataBinding.
     */
    protected ActivityHomeTodoTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommTitleLayout commTitle, TabLayout taskStateTabs, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitle = commTitle;
        this.taskStateTabs = taskStateTabs;
        this.viewPager = viewPager;
    }

    @NonNull
    @Deprecated
    public static ActivityHomeTodoTaskBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // Casts whatever binding the mapper returns for this layout id and view.
        return (ActivityHomeTodoTaskBinding)ViewDataBinding.bind(component, view, R.layout.activity_home_todo_task);
    }

    @NonNull
    public static ActivityHomeTodoTaskBinding bind(@NonNull View view) {
        // Uses the default component, so any binding adapters that need a component come from the
        // one set globally in DataBindingUtil.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityHomeTodoTaskBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, so the root gets no container layout params.
        return (ActivityHomeTodoTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_todo_task, null, false, component);
    }

    @NonNull
    public static ActivityHomeTodoTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityHomeTodoTaskBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Layout params come from root when it is non-null, and attachToRoot decides whether the
        // inflated view is added to it.
        return (ActivityHomeTodoTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_todo_task, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeTodoTaskBinding inflateWithRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Exposes the views of the activity_meter_reading_task_list layout as final fields and builds the
 * binding through static factories. The inflate methods without a component argument, and
 * bindView, supply the default binding component and forward to a component-taking variant. That
 * variant calls ViewDataBinding.inflateInternal or bind with this layout's id and casts the result
 * to this type. Fields are set once in the constructor and never reassigned.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;

/**
 * 抄表列表页面
 * @see R.layout#activity_meter_reading_task_list
 */
public abstract class MeterReadingTaskListBinding extends ViewDataBinding {
    @NonNull
    public final CommTitleLayout titleLayout;
    @NonNull
    public final AppCompatEditText searchEt;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final RecyclerView stateRv;
    @NonNull
    public final TextView projectNameTv;
    @NonNull
    public final TextView switchProjectTv;
    /**
     * Typed only as View, so no widget-specific methods are available through this field.
     */
    @NonNull
    public final View topBarView;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Receives the binding component, root and count of observed fields for ViewDataBinding, then
     * copies each view into its field in argument order.
     */
    protected MeterReadingTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CommTitleLayout mCommTitleLayout, AppCompatEditText mEtSearchContent, LinearLayout mLLTop, RecyclerView mRvState,
                                          TextView mTvProjectName, TextView mTvSwitchProject, View viewTopBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = mCommTitleLayout;
        this.searchEt = mEtSearchContent;
        this.topLayout = mLLTop;
        this.stateRv = mRvState;
        this.projectNameTv = mTvProjectName;
        this.switchProjectTv = mTvSwitchProject;
        this.topBarView = viewTopBar;
        this.viewPager = viewPager;
    }
    @NonNull
    public static MeterReadingTaskListBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeterReadingTaskListBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root; with a
        // null root the inflater has no parent to attach to, so attachToRoot has no effect.
        return inflateViewWithRootComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MeterReadingTaskListBinding inflateViewWithRootComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for the same layout
        // id passed here.
        return (MeterReadingTaskListBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_meter_reading_task_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MeterReadingTaskListBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                                       @Nullable Object component) {
        return (MeterReadingTaskListBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_meter_reading_task_list, null, false, component);
    }
    public static MeterReadingTaskListBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MeterReadingTaskListBinding bindViewWithComponent(@NonNull View view,
                                                                    @Nullable Object component) {
        // The layout id passed to bind must match the layout the view was inflated from, since it
        // selects which binding is built.
        return (MeterReadingTaskListBinding)bind(component, view, R.layout.activity_meter_reading_task_list);
    }
}

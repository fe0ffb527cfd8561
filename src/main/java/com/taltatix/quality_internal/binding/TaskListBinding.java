package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.quality_internal.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The Task list binding.
 */
public abstract class TaskListBinding extends ViewDataBinding {
    // === Region Widgets ===
    /**
     * The App bar.
     */
    @NonNull
    public final AppBarLayout appBar;
    /**
     * The Comm title layout.
     */
    @NonNull
    public final CommTitleLayout commTitleLayout;
    /**
     * The Coordinator layout.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * The Drawer layout.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    /**
     * The Fl task list frame layout.
     */
    @NonNull
    public final FrameLayout flTaskListFrameLayout;
    /**
     * The Frame layout.
     */
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * The Line 1.
     */
    @NonNull
    public final View line1;
    /**
     * The Rv task info.
     */
    @NonNull
    public final RecyclerView rvTaskInfo;
    /**
     * The Tv correct task.
     */
    @NonNull
    public final TextView tvCorrectTask;
    /**
     * The Tv filter.
     */
    @NonNull
    public final TextView mTvFilter;
    /**
     * The Tv task transfer.
     */
    @NonNull
    public final TextView tvTaskTransfer;
    /**
     * The Refresh layout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * The Search layout.
     */
    @NonNull
    public final LinearLayout searchLayout;
    /**
     * The Search view.
     */
    @NonNull
    public final AppCompatTextView searchView;
    /**
     * The Tab layout.
     */
    @NonNull
    public final TabLayout tabLayout;
    /**
     * The Toolbar.
     */
    @NonNull
    public final CollapsingToolbarLayout toolbar;
    // === End Region Widgets ===

    /**
     * Instantiates a new Task list binding.
     *
     * @param _bindingComponent    the bindingComponent
     * @param _root                the root
     * @param _localFieldCount     the localFieldCount
     * @param appBar               the appBar
     * @param commTitleLayout      the commTitleLayout
     * @param coordinatorLayout    the coordinatorLayout
     * @param drawerLayout         the drawerLayout
     * @param flTaskListFrameLayout the flTaskListFrameLayout
     * @param frameLayout          the frameLayout
     * @param line1                the line1
     * @param rvTaskInfo           the rvTaskInfo
     * @param tvCorrectTask        the tvCorrectTask
     * @param tvFilter             the tvFilter
     * @param tvTaskTransfer       the tvTaskTransfer
     * @param refreshLayout        the refreshLayout
     * @param searchLayout         the searchLayout
     * @param searchView           the searchView
     * @param tabLayout            the tabLayout
     * @param toolbar              the toolbar
     */
    protected TaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, CommTitleLayout commTitleLayout, CoordinatorLayout coordinatorLayout,
            DrawerLayout drawerLayout, FrameLayout flTaskListFrameLayout, FrameLayout frameLayout,
            View line1, RecyclerView rvTaskInfo, TextView tvCorrectTask, TextView tvFilter,
            TextView tvTaskTransfer, SmartRefreshLayout refreshLayout, LinearLayout searchLayout,
            AppCompatTextView searchView, TabLayout tabLayout, CollapsingToolbarLayout toolbar) {
        // Fields are set only after the base constructor returns, so nothing it triggers may read
        // them. The parameter list is positional and fixed: callers pass sixteen views in exactly
        // this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.commTitleLayout = commTitleLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.drawerLayout = drawerLayout;
        // flTaskListFrameLayout and frameLayout are both FrameLayouts, so a swap in the caller
        // compiles and silently crosses them.
        this.flTaskListFrameLayout = flTaskListFrameLayout;
        this.frameLayout = frameLayout;
        this.line1 = line1;
        this.rvTaskInfo = rvTaskInfo;
        // tvCorrectTask, tvFilter and tvTaskTransfer share the TextView type, so the same silent
        // swap applies here.
        this.tvCorrectTask = tvCorrectTask;
        this.mTvFilter = tvFilter;
        this.tvTaskTransfer = tvTaskTransfer;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    /**
     * Bind task list binding.
     *
     * @param view the view
     * @return the task list binding
     */
    public static TaskListBinding bind(@NonNull View view) {
        // Uses the component DataBindingUtil holds at call time.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind with component task list binding.
     *
     * @param view      the view
     * @param component the component
     * @return the task list binding
     * @deprecated the deprecated
     */
    @Deprecated
    public static TaskListBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The taskList layout id selects the binding built for the view; the cast holds only for a
        // view inflated from that layout.
        return (TaskListBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.taskList);
    }

    /**
     * Inflate task list binding.
     *
     * @param inflater the inflater
     * @return the task list binding
     */
    @NonNull
    public static TaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate task list binding.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attachToRoot     the attachToRoot
     * @return the task list binding
     */
    @NonNull
    public static TaskListBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the component form, with the current default component filled in.
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate attached with component task list binding.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attachToRoot     the attachToRoot
     * @param component        the component
     * @return the task list binding
     * @deprecated the deprecated
     */
    @Deprecated
    @NonNull
    public static TaskListBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with a null root nothing is
        // attached.
        return (TaskListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.taskList, root, attachToRoot, component);
    }

    /**
     * Inflate with component task list binding.
     *
     * @param inflater  the inflater
     * @param component the component
     * @return the task list binding
     * @deprecated the deprecated
     */
    @Deprecated
    @NonNull
    public static TaskListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root is unattached and its layout_ attributes have
        // no parent to take effect in until the caller adds it.
        return (TaskListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.taskList, null, false, component);
    }
}

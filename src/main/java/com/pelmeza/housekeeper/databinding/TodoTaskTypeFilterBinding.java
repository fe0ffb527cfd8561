/*
 * Holds typed references to the views of the dialog_home_todo_task_type_filter layout and creates
 * the binding through static factories. Each factory without a component argument adds
 * DataBindingUtil.getDefaultComponent() and forwards to the component variant, which inflates or
 * binds with this layout's id and casts the result to this type.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatix.guanjia.R;

/**
 * 首页待办事项，任务类型筛选
 * @see R.layout#dialog_home_todo_task_type_filter
 */
public abstract class TodoTaskTypeFilterBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmTv;
    @NonNull
    public final ImageView closeIv;
    /**
     * Only the RecyclerView itself is exposed; its adapter and layout manager are not set here and
     * must come from the code using this binding.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView resetTv;

    /**
     * Stores the five views in argument order; confirmTv, titleTv and resetTv are all TextView, so
     * a misordered caller compiles but swaps them.
     */
    protected TodoTaskTypeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView confirmTv, ImageView mIvClose, RecyclerView mRecyclerView, TextView mTvTitle,
                                        TextView resetTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmTv = confirmTv;
        this.closeIv = mIvClose;
        this.recyclerView = mRecyclerView;
        this.titleTv = mTvTitle;
        this.resetTv = resetTv;
    }
    @NonNull
    public static TodoTaskTypeFilterBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving placement of the root view to the
        // caller.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TodoTaskTypeFilterBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; only a non-null root together with attachToRoot true adds the new
        // views to it.
        return inflateViewWithRootComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TodoTaskTypeFilterBinding inflateViewWithRootComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (TodoTaskTypeFilterBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_home_todo_task_type_filter, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static TodoTaskTypeFilterBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                                     @Nullable Object component) {
        return (TodoTaskTypeFilterBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_home_todo_task_type_filter, null, false, component);
    }
    /**
     * Binds an existing view tree from this layout rather than inflating a new one.
     */
    public static TodoTaskTypeFilterBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TodoTaskTypeFilterBinding bindViewWithComponent(@NonNull View view,
                                                                  @Nullable Object component) {
        return (TodoTaskTypeFilterBinding) bind(component, view, R.layout.dialog_home_todo_task_type_filter);
    }
}

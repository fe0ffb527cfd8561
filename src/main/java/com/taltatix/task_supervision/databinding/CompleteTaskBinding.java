/*
 * Holds references to every view of R.layout.layout_task_complete and offers static entry points
 * that either inflate that layout or wrap a view already inflated from it. Each inflate and bind
 * overload adds default arguments and passes on, so every path ends in ViewDataBinding with this
 * one layout id. The object returned is whatever concrete subclass the data binding library maps
 * to that layout, which is why each result is cast. The view fields are set once by the protected
 * constructor and never reassigned, so callers can use them right after inflation.
 */
package com.taltatix.task_supervision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.EnableLinearLayout;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.task_supervision.R;

public abstract class CompleteTaskBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatEditText etContent;
    @NonNull
    public final AppCompatEditText etProgress;
    @NonNull
    public final TextView idProgress;
    @NonNull
    public final TextView idProgressUnit;
    @NonNull
    public final LinearLayout llCompleteDate;
    @NonNull
    public final EnableLinearLayout llExtraLayout;
    @NonNull
    public final RecyclerView rvPic;
    @NonNull
    public final SettingRelativeLayout srlCompleteDate;
    @NonNull
    public final SettingRelativeLayout srlTaskStatus;
    @NonNull
    public final TextView tvInputCount;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final Guideline guideline;

    /**
     * Subclasses must pass the views in exactly this parameter order, because each argument lands
     * in the field at the matching position. Swapping two arguments of the same type would still
     * compile but wire the wrong view. The two AppCompatEditText, the two SettingRelativeLayout
     * and the four TextView parameters are the places where that can happen.
     */
    protected CompleteTaskBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, AppCompatEditText mEtContent,
                               AppCompatEditText mEtProgress,
                               TextView mIdProgress, TextView mIdProgressUnit,
                               LinearLayout mLLCompleteDate,
                               EnableLinearLayout mLLExtraLayout,
                               RecyclerView mRvPic,
                               SettingRelativeLayout mSrlCompleteDate,
                               SettingRelativeLayout mSrlTaskStatus,
                               TextView mTvInputCount, TextView mTvSubmit,
                               Guideline verticalGuideLine1) {
        // _localFieldCount tells the superclass how many observable fields the subclass will
        // track, and the superclass sizes its listener slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = mEtContent;
        this.etProgress = mEtProgress;
        this.idProgress = mIdProgress;
        this.idProgressUnit = mIdProgressUnit;
        this.llCompleteDate = mLLCompleteDate;
        this.llExtraLayout = mLLExtraLayout;
        this.rvPic = mRvPic;
        this.srlCompleteDate = mSrlCompleteDate;
        this.srlTaskStatus = mSrlTaskStatus;
        this.tvInputCount = mTvInputCount;
        this.tvSubmit = mTvSubmit;
        this.guideline = verticalGuideLine1;
    }
    @NonNull
    public static CompleteTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless the app has set one
        // process-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompleteTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the new view is not added to any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CompleteTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root.
        // The cast throws ClassCastException if the layout id maps to a binding of another type.
        return (CompleteTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_task_complete, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CompleteTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CompleteTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_task_complete, null, false, bindingComponent);
    }
    public static CompleteTaskBinding bind(@NonNull View view) {
        // The view must come from layout_task_complete, since the lookup below goes by that layout
        // id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CompleteTaskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the same layout id as the inflate overloads, so bind and inflate yield the same
        // binding type.
        return (CompleteTaskBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_task_complete);
    }
}

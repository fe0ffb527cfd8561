/*
 * Holds typed references to the six views of the durationFilter layout and provides static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * ends in the library's inflateInternal or bind with ResourceIds.LayoutIds.durationFilter, and the
 * result is cast to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the actual work. The
 * view fields are set once, in the constructor, and are never reassigned.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract, so every instance is a subclass, and that subclass chooses which concrete views reach
 * the protected constructor.
 */
public abstract class DurationFilterBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final TextView confirmTv;
    @androidx.annotation.NonNull
    public final LinearLayout llDuration;
    @androidx.annotation.NonNull
    public final TagFlowLayout tagRecordType;
    @androidx.annotation.NonNull
    public final TextView tvEndDate;
    @androidx.annotation.NonNull
    public final TextView tvStartDate;
    @androidx.annotation.NonNull
    public final TextView resetTv;

    /**
     * localFieldCount goes straight to ViewDataBinding, and each view argument is stored as given,
     * so the calling subclass alone decides which view ends up in which field.
     */
    protected DurationFilterBinding(Object bindingComponent, View root, int localFieldCount
            , TextView confirmTv
            , LinearLayout llDuration
            , TagFlowLayout tagRecordType
            , TextView tvEndDate
            , TextView tvStartDate
            , TextView resetTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmTv = confirmTv;
        this.llDuration = llDuration;
        this.tagRecordType = tagRecordType;
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
        this.resetTv = resetTv;
    }

    @androidx.annotation.NonNull
    public static DurationFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DurationFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached and its
        // layout_ attributes are not resolved against any parent; the cast holds only if the
        // library creates a DurationFilterBinding for this layout id.
        return (DurationFilterBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.durationFilter, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static DurationFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DurationFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // When attachToRoot is true the new view is added to root; when it is false, root only
        // supplies layout parameters and the view stays detached.
        return (DurationFilterBinding) inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.durationFilter, root, attachToRoot, bindingComponent);
    }

    public static DurationFilterBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DurationFilterBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Reuses an existing view tree inflated from durationFilter and does not inflate a new
        // one.
        return (DurationFilterBinding)bind(bindingComponent, view, com.taltatix.fee_called.ResourceIds.LayoutIds.durationFilter);
    }
}

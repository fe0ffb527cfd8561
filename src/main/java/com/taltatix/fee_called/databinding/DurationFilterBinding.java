package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Base type for the durationFilter layout. It holds the date fields, the TagFlowLayout and the
 * confirm and reset buttons as final fields.
 */
public abstract class DurationFilterBinding extends ViewDataBinding {

    // views
    @androidx.annotation.m0
    public final TextView confirmTv;
    @androidx.annotation.m0
    public final LinearLayout llDuration;
    @androidx.annotation.m0
    public final TagFlowLayout tagRecordType;
    @androidx.annotation.m0
    public final TextView tvEndDate;
    @androidx.annotation.m0
    public final TextView tvStartDate;
    @androidx.annotation.m0
    public final TextView resetTv;

    /**
     * The parameter order fixes which inflated view lands in which field. tvEndDate and
     * tvStartDate share a type, so a swap there would compile silently.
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

    @androidx.annotation.m0
    public static DurationFilterBinding inflate(@androidx.annotation.m0 LayoutInflater inflater) {
        // Delegates with l_2.i() as the component.
        return inflate(inflater, androidx.databinding.l_2.i());
    }

    @Deprecated
    @androidx.annotation.m0
    public static DurationFilterBinding inflate(@androidx.annotation.m0 LayoutInflater inflater, @androidx.annotation.o0 Object bindingComponent) {
        // No parent and no attaching are requested. The returned binding must be a
        // DurationFilterBinding or the cast throws.
        return (DurationFilterBinding) ViewDataBinding.k0(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.durationFilter, null, false, bindingComponent);
    }

    @androidx.annotation.m0
    public static DurationFilterBinding inflate(@androidx.annotation.m0 LayoutInflater inflater, @androidx.annotation.o0 ViewGroup root, boolean attachToRoot) {
        // Forwards the caller's root and attach choice, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.l_2.i());
    }

    @Deprecated
    @androidx.annotation.m0
    public static DurationFilterBinding inflate(@androidx.annotation.m0 LayoutInflater inflater, @androidx.annotation.o0 ViewGroup root, boolean attachToRoot, @androidx.annotation.o0 Object bindingComponent) {
        // Refers to the same layout id as the other entry points. All of them must stay in step.
        return (DurationFilterBinding) k0(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.durationFilter, root, attachToRoot, bindingComponent);
    }

    public static DurationFilterBinding bind(@androidx.annotation.m0 View view) {
        return bind(view, androidx.databinding.l_2.i());
    }

    @Deprecated
    public static DurationFilterBinding bind(@androidx.annotation.m0 View view, @androidx.annotation.o0 Object bindingComponent) {
        // A null result stays null after the cast. A mismatched binding type throws
        // ClassCastException.
        return (DurationFilterBinding)o(bindingComponent, view, com.taltatix.fee_called.ResourceIds.LayoutIds.durationFilter);
    }
}

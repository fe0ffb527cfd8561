/*
 * Declares typed references to the views of the check_pic layout: a ConstraintLayout, a TextView
 * and a RecyclerView, four SettingRelativeLayout rows, two more TextViews and a Guideline. The
 * protected constructor only stores what a concrete subclass passes in. The static inflate and
 * bind overloads all end in ViewDataBinding calls for the check_pic layout id, and the shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.inventory.AppResources;

public abstract class CheckPicBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout checkPicLayout;

    @NonNull
    public final TextView idCheckPicText;

    @NonNull
    public final RecyclerView picRecyclerView;

    /**
     * The four rows are all SettingRelativeLayout, so the type system cannot catch a subclass
     * passing them in the wrong order.
     */
    @NonNull
    public final SettingRelativeLayout deptSettingRow;

    @NonNull
    public final SettingRelativeLayout planSettingRow;

    @NonNull
    public final SettingRelativeLayout userSettingRow;

    @NonNull
    public final SettingRelativeLayout warehouseSettingRow;

    @NonNull
    public final TextView changeTypeText;

    @NonNull
    public final TextView timeText;

    /**
     * A ConstraintLayout Guideline: it draws nothing and serves as an anchor for constraints.
     */
    @NonNull
    public final Guideline verticalGuideline;

    /**
     * Stores each argument in the field of the same name. _localFieldCount is passed to
     * ViewDataBinding as the number of observable fields it tracks.
     */
    protected CheckPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ConstraintLayout checkPicLayout, TextView idCheckPicText, RecyclerView picRecyclerView,
          SettingRelativeLayout deptSettingRow, SettingRelativeLayout planSettingRow,
          SettingRelativeLayout userSettingRow, SettingRelativeLayout warehouseSettingRow,
          TextView changeTypeText, TextView timeText, Guideline verticalGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkPicLayout = checkPicLayout;
        this.idCheckPicText = idCheckPicText;
        this.picRecyclerView = picRecyclerView;
        this.deptSettingRow = deptSettingRow;
        this.planSettingRow = planSettingRow;
        this.userSettingRow = userSettingRow;
        this.warehouseSettingRow = warehouseSettingRow;
        this.changeTypeText = changeTypeText;
        this.timeText = timeText;
        this.verticalGuideline = verticalGuideline;
    }

    public static @NonNull CheckPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull CheckPicBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view whose XML layout params
        // are not resolved against any parent.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.check_pic, null, false, component);
    }

    public static @NonNull CheckPicBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // Delegates with the default component, so both non-deprecated inflate overloads use the
        // four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull CheckPicBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.check_pic, root, attachToRoot, component);
    }

    public static CheckPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckPicBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated check_pic layout, since the bind lookup is
        // keyed by that layout id.
        return (CheckPicBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.check_pic);
    }
}

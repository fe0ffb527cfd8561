/*
 * Declares the view fields for the point_info layout: two ImageViews, a TableLayout and three
 * TextViews. The protected constructor copies them once from views a subclass has already found.
 * PointInfoConstraintBinding is one such subclass and takes them from a ConstraintLayout root. The
 * static bind and inflate overloads call ViewDataBinding.bind or inflateInternal with the
 * point_info layout id, use DataBindingUtil's default component where none is passed, and cast the
 * result to this type.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality.AppResources;

public abstract class PointInfoBinding extends ViewDataBinding {

    /**
     * The argument order is arrow, location flag, name table, address, inspection flag, name. The
     * three TextViews share a type, so swapping them still compiles but wires the wrong view to
     * each field.
     */
    protected PointInfoBinding(Object bindingComponent, View root, int localFieldCount, ImageView mIvArrow,
                               ImageView mIvLocationFlag, TableLayout mTLPointName, TextView mTvAddress,
                               TextView mTvInspectionFlag, TextView mTvPointName) {
        super(bindingComponent, root, localFieldCount);
        arrow = mIvArrow;
        locationFlag = mIvLocationFlag;
        pointNameTable = mTLPointName;
        address = mTvAddress;
        this.mTvInspectionFlag = mTvInspectionFlag;
        pointName = mTvPointName;
    }

    @NonNull
    public final ImageView arrow;
    @NonNull
    public final ImageView locationFlag;
    @NonNull
    public final TableLayout pointNameTable;
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView mTvInspectionFlag;
    @NonNull
    public final TextView pointName;

    public static PointInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static PointInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding made for the view is not a PointInfoBinding.
        return (PointInfoBinding) ViewDataBinding.bind(component, view, AppResources.Layout2.point_info);
    }

    @NonNull
    public static PointInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static PointInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        return (PointInfoBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.point_info, root, attachToRoot, component);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static PointInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (PointInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.Layout2.point_info, null, false, component);
    }

}

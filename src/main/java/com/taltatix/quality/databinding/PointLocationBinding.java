/*
 * Declares the same six view fields as PointInfoBinding, but for the point_location layout: two
 * ImageViews, a TableLayout and three TextViews. The protected constructor only copies the views a
 * subclass has already found. The static bind and inflate overloads call ViewDataBinding.bind or
 * inflateInternal with the point_location id, use DataBindingUtil's default component when none is
 * given, and cast the result to this type.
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

public abstract class PointLocationBinding extends ViewDataBinding {

    /**
     * The order is arrow, location flag, name table, address, inspection flag, name. The three
     * TextViews are interchangeable to the compiler, so a subclass that mixes them up still
     * builds.
     */
    protected PointLocationBinding(Object bindingComponent, View root, int localFieldCount, ImageView mIvArrow,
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

    public static PointLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static PointLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException when the binding made for the view is not a
        // PointLocationBinding.
        return (PointLocationBinding) ViewDataBinding.bind(component, view, AppResources.Layout2.point_location);
    }

    @NonNull
    public static PointLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static PointLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // attachToRoot true adds the inflated views to root. False only uses root for layout
        // parameters.
        return (PointLocationBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.point_location, root, attachToRoot, component);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static PointLocationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching.
        return (PointLocationBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.Layout2.point_location, null, false, component);
    }

}

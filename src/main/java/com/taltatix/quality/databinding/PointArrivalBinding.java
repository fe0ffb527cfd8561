/*
 * Exposes the fourteen named views of the point_arrival layout as public final fields and supplies
 * static inflate and bind entry points for it. The inflate overloads create a new view tree from
 * the layout, and the bind overloads attach a binding to a tree that already exists. The short
 * overloads add DataBindingUtil's default component and forward to the deprecated overloads, which
 * do the real work through ViewDataBinding. The fields are filled only by the protected
 * constructor, so a subclass has to hand each view over in the exact parameter order.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.quality.AppResources;

public abstract class PointArrivalBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final View divideView1;
    @androidx.annotation.NonNull
    public final ImageView arrivePic;
    /**
     * locationFlag and arrivePic are both ImageViews, as are the two ConstraintLayouts, so these
     * pairs can be confused without any compile error.
     */
    @androidx.annotation.NonNull
    public final ImageView locationFlag;
    @androidx.annotation.NonNull
    public final ConstraintLayout arrivePicLayout;
    @androidx.annotation.NonNull
    public final LinearLayout picLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout pointInfoLayout;
    /**
     * The RecyclerView holds no adapter here; a caller must set its adapter and layout manager
     * before it shows anything.
     */
    @androidx.annotation.NonNull
    public final RecyclerView picRecyclerView;
    @androidx.annotation.NonNull
    public final TableLayout pointNameTable;
    @androidx.annotation.NonNull
    public final TextView address;
    @androidx.annotation.NonNull
    public final TextView arriveDesc;
    @androidx.annotation.NonNull
    public final TextView arrivePicTitle;
    @androidx.annotation.NonNull
    public final TextView mTvInspectionFlag;
    @androidx.annotation.NonNull
    public final TextView pointName;
    @androidx.annotation.NonNull
    public final TextView switchText;
    /**
     * Parameter names follow the view ids while the field names are shorter, for example mLLPic
     * fills picLayout, mRvPic fills picRecyclerView, mTLPointName fills pointNameTable and
     * mTvSwitch fills switchText. Six parameters are TextViews, so only their position tells them
     * apart. Reordering them compiles, but each text would then land in the wrong view.
     */
    protected PointArrivalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View mDivideView1, ImageView mIdArrivePic, ImageView mIvLocationFlag,
        ConstraintLayout mLLArrivePicLayout, LinearLayout mLLPic, ConstraintLayout mLLPointInfo,
        RecyclerView mRvPic, TableLayout mTLPointName, TextView mTvAddress,
        TextView mTvArriveDesc, TextView mTvArrivePicTitle, TextView mTvInspectionFlag, TextView mTvPointName,
        TextView mTvSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divideView1 = mDivideView1;
        this.arrivePic = mIdArrivePic;
        this.locationFlag = mIvLocationFlag;
        this.arrivePicLayout = mLLArrivePicLayout;
        this.picLayout = mLLPic;
        this.pointInfoLayout = mLLPointInfo;
        this.picRecyclerView = mRvPic;
        this.pointNameTable = mTLPointName;
        this.address = mTvAddress;
        this.arriveDesc = mTvArriveDesc;
        this.arrivePicTitle = mTvArrivePicTitle;
        // The this qualifier is required because this parameter has the same name as the field;
        // without it the parameter would be assigned to itself and the final field would be left
        // unassigned, which does not compile.
        this.mTvInspectionFlag = mTvInspectionFlag;
        this.pointName = mTvPointName;
        this.switchText = mTvSwitch;
    }
    @androidx.annotation.NonNull
    public static PointArrivalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component, so binding adapters installed through
        // DataBindingUtil.setDefaultComponent also apply to views inflated this way.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static PointArrivalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root, which the caller must add
        // to a container itself.
        return ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.point_arrival, null, false, component);
    }

    @androidx.annotation.NonNull
    public static PointArrivalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static PointArrivalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // If attachToRoot is true, the inflated tree is added to root straight away.
        return ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.point_arrival, root, attachToRoot, component);
    }

    public static PointArrivalBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static PointArrivalBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // view must be the root of a point_arrival layout, since the binding is looked up by that
        // layout id.
        return (PointArrivalBinding)ViewDataBinding.bind(component, view, AppResources.Layout2.point_arrival);
    }
}

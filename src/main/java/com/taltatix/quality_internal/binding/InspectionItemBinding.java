/*
 * Holds the two TextViews of the inspectionItem layout and offers static factories that yield a
 * binding for it. Each factory funnels into ViewDataBinding.bind or inflateInternal with
 * AppResources.LayoutIds.inspectionItem, then casts the result to this type. The variants without
 * a component pass DataBindingUtil.getDefaultComponent(), so a caller picks a component only
 * through the deprecated overloads.
 */
package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality_internal.AppResources;

public abstract class InspectionItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView checkName;

    @androidx.annotation.NonNull
    public final TextView mTvInspectionFlag;

    /**
     * Subclasses must pass the views in this order, checkName then mTvInspectionFlag. Both are
     * TextViews, so swapping them compiles but wires the wrong views.
     */
    protected InspectionItemBinding(Object bindingComponent, View root, int localFieldCount, TextView checkName, TextView mTvInspectionFlag) {
        // localFieldCount is the number of observed fields a subclass tracks;
        // InspectionDetailBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.checkName = checkName;
        this.mTvInspectionFlag = mTvInspectionFlag;
    }

    public static InspectionItemBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view that is already inflated and creates no new views.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InspectionItemBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // obj carries the binding component typed as Object; the returned binding is cast to this
        // type.
        return (InspectionItemBinding) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.inspectionItem);
    }

    @androidx.annotation.NonNull
    public static InspectionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static InspectionItemBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // z is the attachToParent flag of LayoutInflater. True adds the new root to viewGroup.
        // False only takes layout parameters from viewGroup, which may then be null.
        return inflateAttachedWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static InspectionItemBinding inflateAttachedWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (InspectionItemBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.inspectionItem, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static InspectionItemBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // With a null parent and no attachment, the returned root has no parent layout parameters
        // until the caller adds it to a hierarchy.
        return (InspectionItemBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.inspectionItem, null, false, obj);
    }
}

/*
 * Holds the six text views of the item_track_bargain_verify layout together with one bindable
 * variable, a TrackDetailResponse.Assigner. setAssigner is left to a concrete subclass.
 * getAssigner returns mAssigner, which is null until something stores a value there. Instances are
 * created with bind or the inflate overloads, which default the binding component and end in
 * ViewDataBinding with this layout id.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.TrackDetailResponse;

public abstract class TrackBargainVerifyBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView excuse;
    @Bindable
    protected TrackDetailResponse.Assigner mAssigner;
    @NonNull
    public final TextView performance;
    @NonNull
    public final TextView person;
    @NonNull
    public final TextView personStatus;
    @NonNull
    public final TextView scale;

    /**
     * The parameter perfermance is stored as performance and personstatus as personStatus; the
     * other views keep their parameter names.
     */
    protected TrackBargainVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, TextView excuse, TextView perfermance, TextView person, TextView personstatus, TextView scale) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.excuse = excuse;
        this.performance = perfermance;
        this.person = person;
        this.personStatus = personstatus;
        this.scale = scale;
    }

    public static TrackBargainVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrackBargainVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast of the binding that ViewDataBinding returns for this view and layout id.
        return (TrackBargainVerifyBinding) ViewDataBinding.bind(component, view, R.layout.item_track_bargain_verify);
    }

    @NonNull
    public static TrackBargainVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrackBargainVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root lends layout parameters and receives the view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrackBargainVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TrackBargainVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_track_bargain_verify, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TrackBargainVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TrackBargainVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_track_bargain_verify, null, false, component);
    }

    /**
     * Abstract, so the concrete subclass defines how the value is stored; the annotation allows
     * null.
     */
    public abstract void setAssigner(@Nullable TrackDetailResponse.Assigner assigner);

    @Nullable
    public TrackDetailResponse.Assigner getAssigner() {
        // Null until an Assigner has been stored in mAssigner.
        return this.mAssigner;
    }
}

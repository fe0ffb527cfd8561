package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.ResourceIds;

/**
 * Base binding for the user and house info layout. All six view fields are set once by a subclass
 * constructor and must exist in the layout.
 */
public abstract class FeeCalledUserBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TextView idHouse;

    @NonNull
    public final TextView idUser;

    @NonNull
    public final TextView houseName;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userPhone;

    /**
     * Subclasses must pass views in this order. The five TextViews share a type, so a swapped
     * argument still compiles but fills the wrong field.
     */
    protected FeeCalledUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View mDivideView1, TextView mIdHouse, TextView mIdUser, TextView mTvHouseName
        , TextView mTvUserName, TextView mTvUserPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = mDivideView1;
        this.idHouse = mIdHouse;
        this.idUser = mIdUser;
        this.houseName = mTvHouseName;
        this.userName = mTvUserName;
        this.userPhone = mTvUserPhone;
    }

    /**
     * Uses the process-wide default component set through DataBindingUtil.
     */
    public static FeeCalledUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeCalledUserBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout ID picks the binding class. The view must come from fee_called_user for the
        // cast to hold.
        return (FeeCalledUserBinding)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.fee_called_user);
    }

    /**
     * Inflates the View and  each of its children that have an ID are set to fields.
     */
    @NonNull
    public static FeeCalledUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the View and each of its children that have an ID are set to fields.
     */
    @NonNull
    public static FeeCalledUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The root may be null when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the View and each of its children that have an ID are set to fields.
     * This method receives the same inputs as {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     * and automatically inflates the View.
     */
    @Deprecated
    @NonNull
    public static FeeCalledUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the root only supplies layout params. The
        // view is returned unattached.
        return (FeeCalledUserBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_called_user,
            root, attachToRoot, component);
    }

    /**
     * Inflates the View and each of its children that have an ID are set to fields.
     * This method receives the same inputs as {@link #inflate(LayoutInflater)}
     * and automatically inflates the View.
     */
    @Deprecated
    @NonNull
    public static FeeCalledUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the root element's layout_* attributes are ignored by
        // LayoutInflater.
        return (FeeCalledUserBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_called_user, null, false, component);
    }
}

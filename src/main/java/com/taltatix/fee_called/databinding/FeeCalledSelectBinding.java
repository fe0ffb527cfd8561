package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmeza.basecore.widget.NoTouchRecyclerView;
import com.taltatix.fee_called.ResourceIds;

/**
 * Base binding for the fee selection layout. All four view fields are set once by a subclass
 * constructor and must exist in the layout.
 */
public abstract class FeeCalledSelectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView chooseFlag;

    /**
     * Typed as NoTouchRecyclerView, so the layout must declare that class here, not a plain
     * RecyclerView.
     */
    @NonNull
    public final NoTouchRecyclerView feeItems;

    @NonNull
    public final RecyclerView memberList;

    @NonNull
    public final TextView houseName;

    /**
     * Subclasses must pass views in this order: flag image, fee list, member list, house name.
     */
    protected FeeCalledSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView mIvChooseFlag, NoTouchRecyclerView mRvFeeItems, RecyclerView mRvMember
        , TextView mTvHouseName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseFlag = mIvChooseFlag;
        this.feeItems = mRvFeeItems;
        this.memberList = mRvMember;
        this.houseName = mTvHouseName;
    }

    /**
     * Uses the process-wide default component set through DataBindingUtil.
     */
    public static FeeCalledSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeCalledSelectBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout ID picks the binding class. The view must come from fee_called_select for the
        // cast to hold.
        return (FeeCalledSelectBinding)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.fee_called_select);
    }

    /**
     * Inflates the View and  each of its children that have an ID are set to fields.
     */
    @NonNull
    public static FeeCalledSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the View and each of its children that have an ID are set to fields.
     */
    @NonNull
    public static FeeCalledSelectBinding inflate(@NonNull LayoutInflater inflater,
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
    public static FeeCalledSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the root only supplies layout params. The
        // view is returned unattached.
        return (FeeCalledSelectBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_called_select,
            root, attachToRoot, component);
    }

    /**
     * Inflates the View and each of its children that have an ID are set to fields.
     * This method receives the same inputs as {@link #inflate(LayoutInflater)}
     * and automatically inflates the View.
     */
    @Deprecated
    @NonNull
    public static FeeCalledSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the root element's layout_* attributes are ignored by
        // LayoutInflater.
        return (FeeCalledSelectBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_called_select, null, false, component);
    }
}

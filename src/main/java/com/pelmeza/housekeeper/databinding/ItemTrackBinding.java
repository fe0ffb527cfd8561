/*
 * Base binding for the item_track row layout. It holds references to the row's views, including an
 * expandable ConstraintLayout, an arrow image, two divider views and many TextViews, plus one
 * bindable TrackListDataResponse. A concrete subclass implements setTrackListData and writes the
 * model into the views. This class stores references, returns the last model, and routes every
 * inflate and bind overload to ViewDataBinding with the item_track layout and, unless one is
 * given, the default component from DataBindingUtil.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.TrackListDataResponse;

public abstract class ItemTrackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextView cellName;
    @NonNull
    public final TextView contractNo;
    @NonNull
    public final TextView curStatus;
    @NonNull
    public final TextView dealPrice;
    @NonNull
    public final ConstraintLayout expandLayout;
    @NonNull
    public final TextView expected;
    /**
     * Each id-prefixed view is a separate field from its plainly named counterpart, for example
     * idDealPrice and dealPrice. Updating one never changes the other.
     */
    @NonNull
    public final TextView idDealPrice;
    @NonNull
    public final TextView idExpected;
    @NonNull
    public final TextView idNo;
    @NonNull
    public final TextView idPerson;
    @NonNull
    public final TextView idReceivable;
    @NonNull
    public final TextView idSignUpDate;
    @NonNull
    public final TextView idState;
    @NonNull
    public final TextView idTransactionType;
    @NonNull
    public final TextView idTransfer;
    @NonNull
    public final TextView idTransferDate;
    /**
     * line and line2 are typed as plain View, so a subclass may pass any view type in these
     * positions.
     */
    @NonNull
    public final View line;
    @NonNull
    public final View line2;
    @NonNull
    public final TextView person;
    @NonNull
    public final TextView receivable;
    @NonNull
    public final TextView signUpDate;
    /**
     * Typed AppCompatTextView rather than TextView, so the subclass must supply that type in this
     * position.
     */
    @NonNull
    public final AppCompatTextView spread;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView transactionType;
    @NonNull
    public final TextView transferDate;
    @NonNull
    public final TextView transferStatus;
    /**
     * Stays null until the subclass setter stores a row model. getTrackListData returns it
     * unchanged.
     */
    @Bindable
    protected TrackListDataResponse mTrackListData;

    /**
     * Parameters are in alphabetical order by name, and almost all are TextViews passed by
     * position. A subclass call that shifts one argument would bind the wrong label without a type
     * error, so keep this order in step with that call.
     */
    protected ItemTrackBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, TextView cellName, TextView contractNo, TextView curStatus, TextView dealPrice, ConstraintLayout expandLayout, TextView expected, TextView idDealPrice, TextView idExpected, TextView idNo, TextView idPerson, TextView idReceivable, TextView idSignUpDate, TextView idState, TextView idTransactionType, TextView idTransfer, TextView idTransferDate, View line, View line2, TextView person, TextView receivable, TextView signUpDate, AppCompatTextView spread, TextView state, TextView transactionType, TextView transferDate, TextView transferStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.cellName = cellName;
        this.contractNo = contractNo;
        this.curStatus = curStatus;
        this.dealPrice = dealPrice;
        this.expandLayout = expandLayout;
        this.expected = expected;
        this.idDealPrice = idDealPrice;
        this.idExpected = idExpected;
        this.idNo = idNo;
        this.idPerson = idPerson;
        this.idReceivable = idReceivable;
        this.idSignUpDate = idSignUpDate;
        this.idState = idState;
        this.idTransactionType = idTransactionType;
        this.idTransfer = idTransfer;
        this.idTransferDate = idTransferDate;
        this.line = line;
        this.line2 = line2;
        this.person = person;
        this.receivable = receivable;
        this.signUpDate = signUpDate;
        this.spread = spread;
        this.state = state;
        this.transactionType = transactionType;
        this.transferDate = transferDate;
        this.transferStatus = transferStatus;
    }

    /**
     * Abstract. The concrete binding decides how a new or null row model reaches the views.
     */
    public abstract void setTrackListData(@Nullable TrackListDataResponse trackListData);

    @Nullable
    public TrackListDataResponse getTrackListData() {
        return this.mTrackListData;
    }

    /**
     * Uses the default component, with no parent and without attaching. This suits callers that
     * add the row to a list container themselves.
     */
    @NonNull
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTrackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_track, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Even when attachToRoot is false, root still supplies layout params, which rows inflated
        // inside a list usually need.
        return (ItemTrackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_track, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an item_track layout, because the result of
     * ViewDataBinding.bind is cast to this type.
     */
    public static ItemTrackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTrackBinding) ViewDataBinding.bind(component, view, R.layout.item_track);
    }
}

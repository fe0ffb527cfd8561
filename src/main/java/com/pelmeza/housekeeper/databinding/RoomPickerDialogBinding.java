/*
 * Exposes the views of the dialog_room_picker layout as final fields: four RecyclerViews, a
 * ViewFlipper, a back ImageView and two TextViews. It also carries one bindable
 * AddHouseSourceViewModel. Instances come from the static inflate and bind methods, which resolve
 * to ViewDataBinding with that layout id and cast the result. The view model is supplied through
 * setRoomItem and read back with getRoomItem.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.main.service.rental.housesource.viewmodel.AddHouseSourceViewModel;

public abstract class RoomPickerDialogBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final RecyclerView doorRecycler;
    @androidx.annotation.NonNull
    public final RecyclerView floorRecycler;
    @androidx.annotation.NonNull
    public final RecyclerView ridgepoleRecycler;
    @androidx.annotation.NonNull
    public final RecyclerView unitRecycler;
    @androidx.annotation.NonNull
    public final ImageView backImage;
    @androidx.annotation.NonNull
    public final TextView cancelText;
    @androidx.annotation.NonNull
    public final TextView roomText;
    /**
     * A ViewFlipper shows one child at a time, so switching what is visible goes through it, for
     * example with showNext or setDisplayedChild.
     */
    @androidx.annotation.NonNull
    public final ViewFlipper roomFlipper;
    /**
     * Bindable and protected. It remains null until a setRoomItem implementation stores a view
     * model.
     */
    @androidx.databinding.Bindable
    protected AddHouseSourceViewModel roomItem;

    /**
     * Views are assigned by position, so the eight view arguments must follow this exact order.
     * The four RecyclerViews share a type and would still compile if swapped.
     */
    protected RoomPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView gvDoor, RecyclerView gvFloor, RecyclerView gvRidgepole, RecyclerView gvUnit, ImageView imgBack, TextView txtCancel, TextView txtRoom, ViewFlipper viewFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doorRecycler = gvDoor;
        this.floorRecycler = gvFloor;
        this.ridgepoleRecycler = gvRidgepole;
        this.unitRecycler = gvUnit;
        this.backImage = imgBack;
        this.cancelText = txtCancel;
        this.roomText = txtRoom;
        this.roomFlipper = viewFlipper;
    }

    /**
     * Abstract; the concrete binding decides what storing the model does. The parameter is
     * Nullable, so null is accepted.
     */
    public abstract void setRoomItem(@androidx.annotation.Nullable AddHouseSourceViewModel roomItem);

    @androidx.annotation.Nullable
    public AddHouseSourceViewModel getRoomItem() {
        // Returns only the stored field, or null if no model has been set.
        return roomItem;
    }

    @androidx.annotation.NonNull
    public static RoomPickerDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component, so the layout gets no
        // parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RoomPickerDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the layout is added to root. A null root means no parent
        // layout params are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RoomPickerDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if the binding created for dialog_room_picker is not
        // a RoomPickerDialogBinding.
        return (RoomPickerDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_picker, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RoomPickerDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false for attachToRoot, matching the three-argument form called
        // without a root.
        return (RoomPickerDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_picker, null, false, component);
    }

    public static RoomPickerDialogBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomPickerDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Passes the dialog_room_picker id along, so the view given is expected to be the root of
        // that layout.
        return (RoomPickerDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_room_picker);
    }
}

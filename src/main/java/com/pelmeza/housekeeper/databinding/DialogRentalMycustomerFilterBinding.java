/*
 * Holds typed references to the views of the dialog_rental_mycustomer_filter layout, whose root
 * must be a LinearLayout. Both inflate overloads build the view tree from that layout and then
 * pass its root to bind. bind looks up each required child by id in a fixed order and either
 * builds the holder or throws, naming the first id it could not find. All fields are final and set
 * once in the private constructor, which only bind calls, so every instance has all 24 child views
 * present.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.widget.input.HouseSourceFilterWheelAndInputView;

/**
 * Implements ViewBinding so that code holding any binding can reach the inflated tree through
 * getRoot without knowing this class.
 */
public final class DialogRentalMycustomerFilterBinding implements ViewBinding {
    /**
     * The same view object given to bind, cast to LinearLayout only after every child lookup has
     * succeeded.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * The four HouseSourceFilterWheelAndInputView fields (areaDropdown, floor, houseTypeDropdown,
     * totalDropdown) are only looked up here; nothing in this class configures them.
     */
    @androidx.annotation.NonNull
    public final HouseSourceFilterWheelAndInputView areaDropdown;

    @androidx.annotation.NonNull
    public final TextView areaTitleTv;

    @androidx.annotation.NonNull
    public final TextView areaTv;

    @androidx.annotation.NonNull
    public final TextView confirmTv;

    @androidx.annotation.NonNull
    public final TextView departmentTitleTv;

    @androidx.annotation.NonNull
    public final HouseSourceFilterWheelAndInputView floor;

    @androidx.annotation.NonNull
    public final HouseSourceFilterWheelAndInputView houseTypeDropdown;

    /**
     * The RecyclerView grids get no adapter or layout manager here, so the code that shows the
     * dialog must set both before the grids display anything.
     */
    @androidx.annotation.NonNull
    public final RecyclerView levelGrid;

    /**
     * The layout ids for the four LinearLayout sections use underscores (ll_business, ll_house,
     * ll_more, ll_tag), while the fields use camelCase, so search for the underscore form when
     * matching them to the XML.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llBusiness;

    @androidx.annotation.NonNull
    public final LinearLayout llHouse;

    @androidx.annotation.NonNull
    public final LinearLayout llMore;

    @androidx.annotation.NonNull
    public final LinearLayout llTag;

    @androidx.annotation.NonNull
    public final TextView moreTitleTv;

    @androidx.annotation.NonNull
    public final RecyclerView orientationGrid;

    @androidx.annotation.NonNull
    public final TextView priceTitleTv;

    @androidx.annotation.NonNull
    public final RecyclerView privateGrid;

    @androidx.annotation.NonNull
    public final RecyclerView purposeGrid;

    @androidx.annotation.NonNull
    public final RecyclerView renovationGrid;

    @androidx.annotation.NonNull
    public final TextView resetTv;

    @androidx.annotation.NonNull
    public final RecyclerView statusGrid;

    @androidx.annotation.NonNull
    public final RecyclerView tagGrid;

    @androidx.annotation.NonNull
    public final TextView tagTitleTv;

    @androidx.annotation.NonNull
    public final HouseSourceFilterWheelAndInputView totalDropdown;

    @androidx.annotation.NonNull
    public final RecyclerView wytypeGrid;

    /**
     * Every argument is positional and several share a type, so swapping two TextViews or two
     * RecyclerViews in the call from bind would still compile but attach fields to the wrong
     * views; keep the parameter order and the argument order in bind in step.
     */
    private DialogRentalMycustomerFilterBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull HouseSourceFilterWheelAndInputView areaDropdown,
            @androidx.annotation.NonNull TextView areaTitleTv, @androidx.annotation.NonNull TextView areaTv,
            @androidx.annotation.NonNull TextView confirmTv,
            @androidx.annotation.NonNull TextView departmentTitleTv,
            @androidx.annotation.NonNull HouseSourceFilterWheelAndInputView floor,
            @androidx.annotation.NonNull HouseSourceFilterWheelAndInputView houseTypeDropdown,
            @androidx.annotation.NonNull RecyclerView levelGrid,
            @androidx.annotation.NonNull LinearLayout llBusiness,
            @androidx.annotation.NonNull LinearLayout llHouse,
            @androidx.annotation.NonNull LinearLayout llMore,
            @androidx.annotation.NonNull LinearLayout llTag,
            @androidx.annotation.NonNull TextView moreTitleTv,
            @androidx.annotation.NonNull RecyclerView orientationGrid,
            @androidx.annotation.NonNull TextView priceTitleTv,
            @androidx.annotation.NonNull RecyclerView privateGrid,
            @androidx.annotation.NonNull RecyclerView purposeGrid,
            @androidx.annotation.NonNull RecyclerView renovationGrid,
            @androidx.annotation.NonNull TextView resetTv,
            @androidx.annotation.NonNull RecyclerView statusGrid,
            @androidx.annotation.NonNull RecyclerView tagGrid, @androidx.annotation.NonNull TextView tagTitleTv,
            @androidx.annotation.NonNull HouseSourceFilterWheelAndInputView totalDropdown,
            @androidx.annotation.NonNull RecyclerView wytypeGrid) {
        this.rootView = rootView;
        this.areaDropdown = areaDropdown;
        this.areaTitleTv = areaTitleTv;
        this.areaTv = areaTv;
        this.confirmTv = confirmTv;
        this.departmentTitleTv = departmentTitleTv;
        this.floor = floor;
        this.houseTypeDropdown = houseTypeDropdown;
        this.levelGrid = levelGrid;
        this.llBusiness = llBusiness;
        this.llHouse = llHouse;
        this.llMore = llMore;
        this.llTag = llTag;
        this.moreTitleTv = moreTitleTv;
        this.orientationGrid = orientationGrid;
        this.priceTitleTv = priceTitleTv;
        this.privateGrid = privateGrid;
        this.purposeGrid = purposeGrid;
        this.renovationGrid = renovationGrid;
        this.resetTv = resetTv;
        this.statusGrid = statusGrid;
        this.tagGrid = tagGrid;
        this.tagTitleTv = tagTitleTv;
        this.totalDropdown = totalDropdown;
        this.wytypeGrid = wytypeGrid;
    }

    /**
     * Searches rootView and its descendants with findViewById, one required id at a time, and
     * builds the binding only when all 24 lookups return a view.
     */
    @androidx.annotation.NonNull
    public static DialogRentalMycustomerFilterBinding bind(@androidx.annotation.NonNull View rootView) {
        // Updated before each lookup so that, when a lookup fails, it still holds the failing id
        // for the error message after the nested blocks are left.
        int id;
        id = R.id.areaDropdown;
        // If the layout gives this id to a view of a different class, the cast throws
        // ClassCastException here rather than the missing-view error below.
        HouseSourceFilterWheelAndInputView areaDropdown = (HouseSourceFilterWheelAndInputView) rootView.findViewById(id);
        // Each null check guards the next lookup, so the first missing view skips all remaining
        // lookups and falls through to the throw with id left at that view's id.
        if (areaDropdown != null) {
            id = R.id.areaTitleTv;
            TextView areaTitleTv = (TextView) rootView.findViewById(id);
            if (areaTitleTv != null) {
                id = R.id.areaTv;
                TextView areaTv = (TextView) rootView.findViewById(id);
                if (areaTv != null) {
                    id = R.id.confirmTv;
                    TextView confirmTv = (TextView) rootView.findViewById(id);
                    if (confirmTv != null) {
                        id = R.id.departmentTitleTv;
                        TextView departmentTitleTv = (TextView) rootView.findViewById(id);
                        if (departmentTitleTv != null) {
                            id = R.id.floor;
                            HouseSourceFilterWheelAndInputView floor = (HouseSourceFilterWheelAndInputView) rootView.findViewById(id);
                            if (floor != null) {
                                id = R.id.houseTypeDropdown;
                                HouseSourceFilterWheelAndInputView houseTypeDropdown = (HouseSourceFilterWheelAndInputView) rootView.findViewById(id);
                                if (houseTypeDropdown != null) {
                                    id = R.id.levelGrid;
                                    RecyclerView levelGrid = (RecyclerView) rootView.findViewById(id);
                                    if (levelGrid != null) {
                                        id = R.id.ll_business;
                                        LinearLayout llBusiness = (LinearLayout) rootView.findViewById(id);
                                        if (llBusiness != null) {
                                            id = R.id.ll_house;
                                            LinearLayout llHouse = (LinearLayout) rootView.findViewById(id);
                                            if (llHouse != null) {
                                                id = R.id.ll_more;
                                                LinearLayout llMore = (LinearLayout) rootView.findViewById(id);
                                                if (llMore != null) {
                                                    id = R.id.ll_tag;
                                                    LinearLayout llTag = (LinearLayout) rootView.findViewById(id);
                                                    if (llTag != null) {
                                                        id = R.id.moreTitleTv;
                                                        TextView moreTitleTv = (TextView) rootView.findViewById(id);
                                                        if (moreTitleTv != null) {
                                                            id = R.id.orientationGrid;
                                                            RecyclerView orientationGrid = (RecyclerView) rootView.findViewById(id);
                                                            if (orientationGrid != null) {
                                                                id = R.id.priceTitleTv;
                                                                TextView priceTitleTv = (TextView) rootView.findViewById(id);
                                                                if (priceTitleTv != null) {
                                                                    id = R.id.privateGrid;
                                                                    RecyclerView privateGrid = (RecyclerView) rootView.findViewById(id);
                                                                    if (privateGrid != null) {
                                                                        id = R.id.purposeGrid;
                                                                        RecyclerView purposeGrid = (RecyclerView) rootView.findViewById(id);
                                                                        if (purposeGrid != null) {
                                                                            id = R.id.renovationGrid;
                                                                            RecyclerView renovationGrid = (RecyclerView) rootView.findViewById(id);
                                                                            if (renovationGrid != null) {
                                                                                id = R.id.resetTv;
                                                                                TextView resetTv = (TextView) rootView.findViewById(id);
                                                                                if (resetTv != null) {
                                                                                    id = R.id.statusGrid;
                                                                                    RecyclerView statusGrid = (RecyclerView) rootView.findViewById(id);
                                                                                    if (statusGrid != null) {
                                                                                        id = R.id.tagGrid;
                                                                                        RecyclerView tagGrid = (RecyclerView) rootView.findViewById(id);
                                                                                        if (tagGrid != null) {
                                                                                            id = R.id.tagTitleTv;
                                                                                            TextView tagTitleTv = (TextView) rootView.findViewById(id);
                                                                                            if (tagTitleTv != null) {
                                                                                                id = R.id.totalDropdown;
                                                                                                HouseSourceFilterWheelAndInputView totalDropdown = (HouseSourceFilterWheelAndInputView) rootView.findViewById(id);
                                                                                                if (totalDropdown != null) {
                                                                                                    id = R.id.wytypeGrid;
                                                                                                    RecyclerView wytypeGrid = (RecyclerView) rootView.findViewById(id);
                                                                                                    if (wytypeGrid != null) {
                                                                                                        // Reached only when no lookup returned null; the
                                                                                                        // root itself is cast to LinearLayout here, so a
                                                                                                        // root of another type throws ClassCastException
                                                                                                        // even when every child is present.
                                                                                                        return new DialogRentalMycustomerFilterBinding((LinearLayout) rootView, areaDropdown, areaTitleTv, areaTv, confirmTv, departmentTitleTv, floor, houseTypeDropdown, levelGrid, llBusiness, llHouse, llMore, llTag, moreTitleTv, orientationGrid, priceTitleTv, privateGrid, purposeGrid, renovationGrid, resetTv, statusGrid, tagGrid, tagTitleTv, totalDropdown, wytypeGrid);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the remembered id into its full resource name in the package:type/entry form; for
        // example, if areaTv were absent, the message would end in the app package name followed
        // by id/areaTv.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails immediately rather than returning null, so callers never receive a binding with
        // missing fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static DialogRentalMycustomerFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater has no parent to build layout params for the root, and
        // the root's layout_ attributes in the XML are dropped.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogRentalMycustomerFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false so that the root returned is the layout's own
        // LinearLayout, which bind needs, while the parent, if given, still supplies layout
        // params.
        View root = inflater.inflate(R.layout.dialog_rental_mycustomer_filter, parent, false);
        if (attachToParent) {
            // Attaches by hand instead of through the inflater; with attachToParent true, parent
            // must not be null, or this call throws NullPointerException.
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing child still throws even though the root
        // has already been added to the parent.
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout stored by the constructor, the same view object that was passed
        // to bind.
        return rootView;
    }
}

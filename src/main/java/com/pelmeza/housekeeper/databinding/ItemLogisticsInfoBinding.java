/*
 * Holds typed references to the views of an item layout with a ConstraintLayout root, a
 * RecyclerView and three AppCompatTextViews, with no data binding involved. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each view by id in a fixed order and
 * builds the holder only when all four are found. If one is missing, it throws a
 * NullPointerException naming the resource of the first absent id.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

public final class ItemLogisticsInfoBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final RecyclerView goodsRecyclerView;
    @androidx.annotation.NonNull
    public final AppCompatTextView goDetailTv;
    @androidx.annotation.NonNull
    public final AppCompatTextView jdOrderIdTv;
    @androidx.annotation.NonNull
    public final AppCompatTextView totalNumTv;

    private ItemLogisticsInfoBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull RecyclerView goodsRecyclerView, @androidx.annotation.NonNull AppCompatTextView goDetailTv, @androidx.annotation.NonNull AppCompatTextView jdOrderIdTv, @androidx.annotation.NonNull AppCompatTextView totalNumTv) {
        this.rootView = rootView;
        this.goodsRecyclerView = goodsRecyclerView;
        this.goDetailTv = goDetailTv;
        this.jdOrderIdTv = jdOrderIdTv;
        this.totalNumTv = totalNumTv;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static ItemLogisticsInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the returned root is detached and gets no
        // layout params from a parent.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @androidx.annotation.NonNull
    public static ItemLogisticsInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is the view bind expects; attaching happens separately through addView.
        View root = inflater.inflate(R.layout.item_logistics_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemLogisticsInfoBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the id being looked up, so on failure it names the first missing view:
        // if mGoDetailTv is absent, id is R.id.mGoDetailTv when the nested checks stop.
        int id = R.id.goodsRecyclerView;
        RecyclerView goodsRecyclerView = (RecyclerView) rootView.findViewById(R.id.goodsRecyclerView);
        if (goodsRecyclerView != null) {
            id = R.id.mGoDetailTv;
            AppCompatTextView goDetailTv = (AppCompatTextView) rootView.findViewById(R.id.mGoDetailTv);
            if (goDetailTv != null) {
                id = R.id.mJdOrderIdTv;
                AppCompatTextView jdOrderIdTv = (AppCompatTextView) rootView.findViewById(R.id.mJdOrderIdTv);
                if (jdOrderIdTv != null) {
                    id = R.id.mTotalNumTv;
                    AppCompatTextView totalNumTv = (AppCompatTextView) rootView.findViewById(R.id.mTotalNumTv);
                    if (totalNumTv != null) {
                        // The root is cast to ConstraintLayout, so a root of another type fails
                        // here with ClassCastException rather than reaching the missing-view path.
                        return new ItemLogisticsInfoBinding((ConstraintLayout) rootView, goodsRecyclerView, goDetailTv, jdOrderIdTv, totalNumTv);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

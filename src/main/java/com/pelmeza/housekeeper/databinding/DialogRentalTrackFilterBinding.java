/*
 * Finds the filter dialog's views by ID and holds them, together with the LinearLayout root, in
 * final fields. inflate loads dialog_rental_track_filter and hands its root to bind. bind looks up
 * eleven IDs in turn and builds the binding only when all of them are found. Plain view lookups
 * are used and no state is kept beyond these references, so nothing is observed or rebound later.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.widget.input.HouseSourceFilterWheelAndInputView;

public final class DialogRentalTrackFilterBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, so the ViewBinding interface hands back the
     * concrete LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final RecyclerView examineStateGrid;

    @NonNull
    public final TextView examineTitleTv;

    @NonNull
    public final HouseSourceFilterWheelAndInputView floor;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final TextView moreTitleTv;

    @NonNull
    public final TextView resetTv;

    @NonNull
    public final TextView trackTitleTv;

    @NonNull
    public final RecyclerView trackTypeGrid;

    @NonNull
    public final RecyclerView transferStateGrid;

    @NonNull
    public final TextView transferTitleTv;

    private DialogRentalTrackFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmTv,
            @NonNull RecyclerView examineStateGrid, @NonNull TextView examineTitleTv,
            @NonNull HouseSourceFilterWheelAndInputView floor, @NonNull LinearLayout llMore,
            @NonNull TextView moreTitleTv, @NonNull TextView resetTv, @NonNull TextView trackTitleTv,
            @NonNull RecyclerView trackTypeGrid, @NonNull RecyclerView transferStateGrid,
            @NonNull TextView transferTitleTv) {
        this.rootView = rootView;
        this.confirmTv = confirmTv;
        this.examineStateGrid = examineStateGrid;
        this.examineTitleTv = examineTitleTv;
        this.floor = floor;
        this.llMore = llMore;
        this.moreTitleTv = moreTitleTv;
        this.resetTv = resetTv;
        this.trackTitleTv = trackTitleTv;
        this.trackTypeGrid = trackTypeGrid;
        this.transferStateGrid = transferStateGrid;
        this.transferTitleTv = transferTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRentalTrackFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the XML root's layout params have no parent
        // to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRentalTrackFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent so that layout params are created, but always with attach
        // false. Attaching is done by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_rental_track_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already attached at this point, so a missing ID thrown by bind leaves it in
        // the parent without a binding.
        return bind(root);
    }

    @NonNull
    public static DialogRentalTrackFilterBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error code below. id
        // always holds the ID of the lookup that failed, because it is set before each
        // findViewById.
        missingId: {
            id = R.id.confirmTv;
            TextView confirmTv = rootView.findViewById(id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.examineStateGrid;
            RecyclerView examineStateGrid = rootView.findViewById(id);
            if (examineStateGrid == null) {
                break missingId;
            }

            id = R.id.examineTitleTv;
            TextView examineTitleTv = rootView.findViewById(id);
            if (examineTitleTv == null) {
                break missingId;
            }

            id = R.id.floor;
            HouseSourceFilterWheelAndInputView floor = rootView.findViewById(id);
            if (floor == null) {
                break missingId;
            }

            id = R.id.ll_more;
            LinearLayout llMore = rootView.findViewById(id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.moreTitleTv;
            TextView moreTitleTv = rootView.findViewById(id);
            if (moreTitleTv == null) {
                break missingId;
            }

            id = R.id.resetTv;
            TextView resetTv = rootView.findViewById(id);
            if (resetTv == null) {
                break missingId;
            }

            id = R.id.trackTitleTv;
            TextView trackTitleTv = rootView.findViewById(id);
            if (trackTitleTv == null) {
                break missingId;
            }

            id = R.id.trackTypeGrid;
            RecyclerView trackTypeGrid = rootView.findViewById(id);
            if (trackTypeGrid == null) {
                break missingId;
            }

            id = R.id.transferStateGrid;
            RecyclerView transferStateGrid = rootView.findViewById(id);
            if (transferStateGrid == null) {
                break missingId;
            }

            id = R.id.transferTitleTv;
            TextView transferTitleTv = rootView.findViewById(id);
            if (transferTitleTv == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The root is cast to LinearLayout, so a
            // root of any other type throws ClassCastException here.
            return new DialogRentalTrackFilterBinding((LinearLayout) rootView, confirmTv,
                    examineStateGrid, examineTitleTv, floor, llMore, moreTitleTv, resetTv,
                    trackTitleTv, trackTypeGrid, transferStateGrid, transferTitleTv);
        }
        // getResourceName gives the full package:id/name form. For example, if resetTv is absent,
        // id is R.id.resetTv and the message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

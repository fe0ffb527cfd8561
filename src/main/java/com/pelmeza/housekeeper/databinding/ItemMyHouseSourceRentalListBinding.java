/*
 * Holds typed references to the views of a rental-list item layout with a ConstraintLayout root:
 * eight TextViews, a NiceImageView, two LinearLayouts and one plain View. inflate builds the view
 * tree and hands its root to bind. bind finds every view by id, one after another, and constructs
 * the holder only after all twelve lookups succeed. The first id that returns null is reported
 * through a NullPointerException carrying its resource name, so bind never returns a partly filled
 * holder.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltatix.guanjia.R;
import com.pelmeza.basecore.NiceImageView;

public final class ItemMyHouseSourceRentalListBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final TextView TextView1;
    @androidx.annotation.NonNull
    public final TextView TextView2;
    @androidx.annotation.NonNull
    public final TextView cellName;
    @androidx.annotation.NonNull
    public final TextView idTime;
    @androidx.annotation.NonNull
    public final NiceImageView img;
    @androidx.annotation.NonNull
    public final TextView jine;
    /**
     * Typed only as View, so bind needs no cast for it and accepts any view class with that id.
     */
    @androidx.annotation.NonNull
    public final View line;
    @androidx.annotation.NonNull
    public final LinearLayout rent;
    @androidx.annotation.NonNull
    public final TextView roomInfo;
    @androidx.annotation.NonNull
    public final LinearLayout sale;
    @androidx.annotation.NonNull
    public final TextView time;
    @androidx.annotation.NonNull
    public final TextView zj;

    /**
     * Only bind calls this constructor, and only after every lookup returned non-null, so each
     * public field is set to a found view.
     */
    private ItemMyHouseSourceRentalListBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView TextView1, @androidx.annotation.NonNull TextView TextView2, @androidx.annotation.NonNull TextView cellName, @androidx.annotation.NonNull TextView idTime, @androidx.annotation.NonNull NiceImageView img, @androidx.annotation.NonNull TextView jine, @androidx.annotation.NonNull View line, @androidx.annotation.NonNull LinearLayout rent, @androidx.annotation.NonNull TextView roomInfo, @androidx.annotation.NonNull LinearLayout sale, @androidx.annotation.NonNull TextView time, @androidx.annotation.NonNull TextView zj) {
        this.rootView = rootView;
        this.TextView1 = TextView1;
        this.TextView2 = TextView2;
        this.cellName = cellName;
        this.idTime = idTime;
        this.img = img;
        this.jine = jine;
        this.line = line;
        this.rent = rent;
        this.roomInfo = roomInfo;
        this.sale = sale;
        this.time = time;
        this.zj = zj;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static ItemMyHouseSourceRentalListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the result is not attached to
        // any view group.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @androidx.annotation.NonNull
    public static ItemMyHouseSourceRentalListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the item's own root; when attaching
        // is requested, it follows as a separate addView.
        View root = inflater.inflate(R.layout.item_myhousesource_rental_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemMyHouseSourceRentalListBinding bind(@androidx.annotation.NonNull View rootView) {
        // Before each lookup, id is set to the view being sought, and the nested ifs stop at the
        // first null, leaving id on that view. For example, if roomInfo is absent, the lookups
        // from TextView1 through rent succeed, id becomes R.id.roomInfo, and control falls through
        // to the throw.
        int id = R.id.TextView1;
        TextView TextView1 = (TextView) rootView.findViewById(R.id.TextView1);
        if (TextView1 != null) {
            id = R.id.TextView2;
            TextView TextView2 = (TextView) rootView.findViewById(R.id.TextView2);
            if (TextView2 != null) {
                id = R.id.cellName;
                TextView cellName = (TextView) rootView.findViewById(R.id.cellName);
                if (cellName != null) {
                    id = R.id.id_time;
                    TextView idTime = (TextView) rootView.findViewById(R.id.id_time);
                    if (idTime != null) {
                        id = R.id.img;
                        NiceImageView img = (NiceImageView) rootView.findViewById(R.id.img);
                        if (img != null) {
                            id = R.id.jine;
                            TextView jine = (TextView) rootView.findViewById(R.id.jine);
                            if (jine != null) {
                                id = R.id.line;
                                View line = rootView.findViewById(R.id.line);
                                if (line != null) {
                                    id = R.id.rent;
                                    LinearLayout rent = (LinearLayout) rootView.findViewById(R.id.rent);
                                    if (rent != null) {
                                        id = R.id.roomInfo;
                                        TextView roomInfo = (TextView) rootView.findViewById(R.id.roomInfo);
                                        if (roomInfo != null) {
                                            id = R.id.sale;
                                            LinearLayout sale = (LinearLayout) rootView.findViewById(R.id.sale);
                                            if (sale != null) {
                                                // This lookup uses an id from the com.mobile.auth R
                                                // class instead of the app's own; id is set to the
                                                // same value, so a failure message still names the
                                                // resource that was searched.
                                                id = com.mobile.auth.R.id.time;
                                                TextView time = (TextView) rootView.findViewById(com.mobile.auth.R.id.time);
                                                if (time != null) {
                                                    id = R.id.zj;
                                                    TextView zj = (TextView) rootView.findViewById(R.id.zj);
                                                    if (zj != null) {
                                                        // The root is cast to ConstraintLayout, so another
                                                        // root type throws ClassCastException here instead
                                                        // of the missing-view error.
                                                        return new ItemMyHouseSourceRentalListBinding((ConstraintLayout) rootView, TextView1, TextView2, cellName, idTime, img, jine, line, rent, roomInfo, sale, time, zj);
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
        // Reached only when some lookup returned null; id still holds that view's id at this
        // point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

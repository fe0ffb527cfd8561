/*
 * Provides typed references to the eight views of the verification list row, which is rooted in a
 * ConstraintLayout. Inflation inflates the layout unattached, optionally adds the row to the
 * parent, then hands the root to bind. bind looks the views up one at a time. It either constructs
 * the wrapper with all of them or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class ItemVerificationListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView freeDeliveryFlag;

    @NonNull
    public final ImageView arrowRight;

    @NonNull
    public final TextView rmb;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView orderDate;

    @NonNull
    public final TextView orderNo;

    @NonNull
    public final TextView orderState;

    @NonNull
    public final TextView roomInfo;

    /**
     * Views are stored in the order bind passes them. There is no null check here, so the caller,
     * bind, must ensure every argument was found.
     */
    private ItemVerificationListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView freeDeliveryFlag, @NonNull ImageView arrowRight,
            @NonNull TextView rmb, @NonNull TextView money, @NonNull TextView orderDate,
            @NonNull TextView orderNo, @NonNull TextView orderState,
            @NonNull TextView roomInfo) {
        this.rootView = rootView;
        this.freeDeliveryFlag = freeDeliveryFlag;
        this.arrowRight = arrowRight;
        this.rmb = rmb;
        this.money = money;
        this.orderDate = orderDate;
        this.orderNo = orderNo;
        this.orderState = orderState;
        this.roomInfo = roomInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVerificationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVerificationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attach false keeps the inflated row as the return value while still letting the
        // parent supply layout parameters. The manual addView below then attaches the row, which
        // fails if parent is null.
        View root = inflater.inflate(R.layout.item_verification_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVerificationListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and stop at the first miss. For example, if orderDate were
        // absent, the first four lookups succeed, id is left as R.id.orderDate, and the error
        // message names that resource.
        missingId: {
            id = R.id.freeDeliveryFlagTv;
            TextView freeDeliveryFlag = rootView.findViewById(id);
            if (freeDeliveryFlag == null) {
                break missingId;
            }

            id = R.id.id_arrow_right;
            ImageView arrowRight = rootView.findViewById(id);
            if (arrowRight == null) {
                break missingId;
            }

            id = R.id.id_rmb;
            TextView rmb = rootView.findViewById(id);
            if (rmb == null) {
                break missingId;
            }

            id = R.id.money;
            TextView money = rootView.findViewById(id);
            if (money == null) {
                break missingId;
            }

            id = R.id.orderDate;
            TextView orderDate = rootView.findViewById(id);
            if (orderDate == null) {
                break missingId;
            }

            id = R.id.orderNo;
            TextView orderNo = rootView.findViewById(id);
            if (orderNo == null) {
                break missingId;
            }

            id = R.id.orderState;
            TextView orderState = rootView.findViewById(id);
            if (orderState == null) {
                break missingId;
            }

            id = R.id.roomInfo;
            TextView roomInfo = rootView.findViewById(id);
            if (roomInfo == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned views. The root is cast to
            // ConstraintLayout, so binding any other root type throws ClassCastException.
            return new ItemVerificationListBinding((ConstraintLayout) rootView, freeDeliveryFlag,
                    arrowRight, rmb, money, orderDate, orderNo, orderState, roomInfo);
        }
        // getResourceName turns the integer id into its package:type/entry name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

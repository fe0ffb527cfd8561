/*
 * Holds typed references to the views of a hot-goods list row: name, image, share icon, and the
 * fee, commission and percentage texts. Either inflate overload inflates the row layout and hands
 * its root to bind. bind resolves nine child views by id in a fixed order and throws a
 * NullPointerException carrying the resource name of the first one missing. Once all nine are
 * found, the private constructor stores them with the root, which getRoot returns as a
 * ConstraintLayout.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

/**
 * An instance exists only after every lookup in bind has succeeded, so all public fields are
 * non-null for its lifetime.
 */
public final class ItemHotgoodsListBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView commissionTv;

    @androidx.annotation.NonNull
    public final android.widget.TextView feeTv;

    /**
     * The only view of the NiceImageView type here; bind casts the found view to that class.
     */
    @androidx.annotation.NonNull
    public final com.pelmeza.basecore.NiceImageView goodIv;

    @androidx.annotation.NonNull
    public final android.widget.TextView goodsName;

    /**
     * These three names follow the layout ids id_fee, id_tc and id_yj, with underscores removed
     * and camel case applied.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView idFee;

    @androidx.annotation.NonNull
    public final android.widget.TextView idTc;

    @androidx.annotation.NonNull
    public final android.widget.TextView idYj;

    @androidx.annotation.NonNull
    public final android.widget.TextView percentage;

    @androidx.annotation.NonNull
    public final android.widget.ImageView shareIv;

    /**
     * Stores references only; bind has already ensured that none of them is null.
     */
    private ItemHotgoodsListBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull android.widget.TextView commissionTv, @androidx.annotation.NonNull android.widget.TextView feeTv,
            @androidx.annotation.NonNull com.pelmeza.basecore.NiceImageView goodIv,
            @androidx.annotation.NonNull android.widget.TextView goodsName, @androidx.annotation.NonNull android.widget.TextView idFee,
            @androidx.annotation.NonNull android.widget.TextView idTc, @androidx.annotation.NonNull android.widget.TextView idYj,
            @androidx.annotation.NonNull android.widget.TextView percentage, @androidx.annotation.NonNull android.widget.ImageView shareIv) {
        this.rootView = rootView;
        this.commissionTv = commissionTv;
        this.feeTv = feeTv;
        this.goodIv = goodIv;
        this.goodsName = goodsName;
        this.idFee = idFee;
        this.idTc = idTc;
        this.idYj = idYj;
        this.percentage = percentage;
        this.shareIv = shareIv;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates the row detached and without a parent, so it gets no layout params from a container
     * until the caller adds it somewhere.
     */
    @androidx.annotation.NonNull
    public static ItemHotgoodsListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemHotgoodsListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Giving the parent to the inflater with attach set to false lets it create layout params
        // for that parent, while the add itself happens explicitly below.
        View root = inflater.inflate(R.layout.item_hotgoods_list, parent, false);
        // A null parent with attachToParent true fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemHotgoodsListBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out here with id still holding it. For example, a layout
        // lacking id_tc passes the first five checks and reports id_tc.
        missingId: {
            id = R.id.commissionTv;
            android.widget.TextView commissionTv = (android.widget.TextView) rootView.findViewById(id);
            if (commissionTv == null) {
                break missingId;
            }

            id = R.id.feeTv;
            android.widget.TextView feeTv = (android.widget.TextView) rootView.findViewById(id);
            if (feeTv == null) {
                break missingId;
            }

            id = R.id.goodIv;
            com.pelmeza.basecore.NiceImageView goodIv = (com.pelmeza.basecore.NiceImageView) rootView.findViewById(id);
            if (goodIv == null) {
                break missingId;
            }

            id = R.id.goodsName;
            android.widget.TextView goodsName = (android.widget.TextView) rootView.findViewById(id);
            if (goodsName == null) {
                break missingId;
            }

            id = R.id.id_fee;
            android.widget.TextView idFee = (android.widget.TextView) rootView.findViewById(id);
            if (idFee == null) {
                break missingId;
            }

            id = R.id.id_tc;
            android.widget.TextView idTc = (android.widget.TextView) rootView.findViewById(id);
            if (idTc == null) {
                break missingId;
            }

            id = R.id.id_yj;
            android.widget.TextView idYj = (android.widget.TextView) rootView.findViewById(id);
            if (idYj == null) {
                break missingId;
            }

            id = R.id.percentage;
            android.widget.TextView percentage = (android.widget.TextView) rootView.findViewById(id);
            if (percentage == null) {
                break missingId;
            }

            id = R.id.shareIv;
            android.widget.ImageView shareIv = (android.widget.ImageView) rootView.findViewById(id);
            if (shareIv == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new ItemHotgoodsListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, commissionTv,
                    feeTv, goodIv, goodsName, idFee, idTc, idYj, percentage, shareIv);
        }
        // The resource name is looked up only on failure, so the success path never touches
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

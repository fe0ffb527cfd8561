/*
 * View binding for the popup_ask_for_payment_search_type layout: a LinearLayout root holding three
 * TextViews. Inflation never attaches inside the inflater, but may add the root afterwards. bind
 * looks up each required view in turn and builds the binding only when all three exist.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class PopupAskForPaymentSearchTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView houseCodeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView telText;

    private PopupAskForPaymentSearchTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvHouseCode, @NonNull TextView mTvName, @NonNull TextView mTvTel) {
        this.rootView = rootView;
        this.houseCodeText = mTvHouseCode;
        this.nameText = mTvName;
        this.telText = mTvTel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupAskForPaymentSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAskForPaymentSearchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view separately, so bind always receives the
        // layout root itself. parent must be non-null when attachToParent is true, or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.popup_ask_for_payment_search_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAskForPaymentSearchTypeBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so the exception names the first
        // missing view. For example, if mTvName is absent, id equals R.id.mTvName when the throw
        // runs.
        int id = R.id.mTvHouseCode;
        TextView mTvHouseCode = (TextView) rootView.findViewById(R.id.mTvHouseCode);
        if (mTvHouseCode != null) {
            id = R.id.mTvName;
            TextView mTvName = (TextView) rootView.findViewById(R.id.mTvName);
            if (mTvName != null) {
                id = R.id.mTvTel;
                TextView mTvTel = (TextView) rootView.findViewById(R.id.mTvTel);
                if (mTvTel != null) {
                    // The cast requires the root to be a LinearLayout; any other root type throws
                    // ClassCastException.
                    return new PopupAskForPaymentSearchTypeBinding((LinearLayout) rootView, mTvHouseCode, mTvName, mTvTel);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

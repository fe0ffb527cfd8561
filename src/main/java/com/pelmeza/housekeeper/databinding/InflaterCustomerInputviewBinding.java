/*
 * Binds the inflater_customer_inputview layout, whose root is a LinearLayout, by looking up two
 * edit texts and two text views by id and storing them in final fields. bind does the lookups and
 * fails fast naming the first missing id. inflate builds the view, attaches it to the parent only
 * if asked, then calls bind.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class InflaterCustomerInputviewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText bigEditText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final AppCompatEditText smallEditText;

    /**
     * Private, so bind is the only way to build an instance and each field is checked before it is
     * stored.
     */
    private InflaterCustomerInputviewBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatEditText bigEditText, @NonNull TextView nameText, @NonNull TextView rightText,
            @NonNull AppCompatEditText smallEditText) {
        this.rootView = rootView;
        this.bigEditText = bigEditText;
        this.nameText = nameText;
        this.rightText = rightText;
        this.smallEditText = smallEditText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InflaterCustomerInputviewBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message below.
        int id;
        // Each id is set before its lookup. A break from the labeled block therefore leaves id
        // holding the view that was not found, and code after the block runs only on failure.
        missingId: {
            id = R.id.bigEt;
            AppCompatEditText bigEditText = rootView.findViewById(R.id.bigEt);
            if (bigEditText == null) {
                break missingId;
            }

            id = R.id.name;
            TextView nameText = rootView.findViewById(R.id.name);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.rightTv;
            TextView rightText = rootView.findViewById(R.id.rightTv);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.smallEt;
            AppCompatEditText smallEditText = rootView.findViewById(R.id.smallEt);
            if (smallEditText == null) {
                break missingId;
            }

            // The cast assumes the bound root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new InflaterCustomerInputviewBinding((LinearLayout) rootView, bigEditText,
                    nameText, rightText, smallEditText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InflaterCustomerInputviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InflaterCustomerInputviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attaching so the inflater still uses the parent for layout params
        // without adding the view to it. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.inflater_customer_inputview, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}

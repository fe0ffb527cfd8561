/*
 * Binds item_simple_text_layout, whose root is one TextView, and exposes that same view both
 * through getRoot and as the customerHouseName field.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class SimpleTextItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView customerHouseName;

    private SimpleTextItemBinding(@NonNull TextView rootView, @NonNull TextView customerHouseNameTv) {
        this.rootView = rootView;
        this.customerHouseName = customerHouseNameTv;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The view is inflated detached, with the parent used only for layout parameters; the
        // manual addView keeps the returned root equal to the item view.
        View root = inflater.inflate(R.layout.item_simple_text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleTextItemBinding bind(@NonNull View rootView) {
        // A null view is rejected with a message that names rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the text view, so it is cast rather than searched for; a root of any
        // other type throws ClassCastException.
        TextView customerHouseNameTv = (TextView) rootView;

        return new SimpleTextItemBinding((TextView) rootView, customerHouseNameTv);
    }
}

/*
 * Wraps a layout whose root is a single TextView: inflate creates the view and passes it to bind,
 * which casts the root and exposes it both as getRoot() and as flowTv, so both refer to the same
 * object.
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

public final class DialogAddtagTvBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView flowTv;

    private DialogAddtagTvBinding(@NonNull TextView rootView,
                                  @NonNull TextView flowTv) {
        this.rootView = rootView;
        this.flowTv = flowTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddtagTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogAddtagTvBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflates without attaching and then adds the view by hand, so attachToParent true needs
        // a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.inflater_dialog_addtag_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddtagTvBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the TextView; bind throws ClassCastException if the given view is of
        // any other type.
        TextView flowTv = (TextView) rootView;

        return new DialogAddtagTvBinding((TextView) rootView, flowTv);
    }
}

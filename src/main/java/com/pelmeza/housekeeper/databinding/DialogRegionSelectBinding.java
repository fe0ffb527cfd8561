/*
 * Plain view binding for the region-select dialog layout, holding the root LinearLayout, a
 * RecyclerView and three TextViews. inflate and inflateWithParent inflate the layout and pass the
 * result to bind. bind looks the views up one at a time and throws as soon as one is not found,
 * naming its id.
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

public final class DialogRegionSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtSure;

    @NonNull
    public final TextView txtTitle;

    private DialogRegionSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView txtCancel, @NonNull TextView txtSure, @NonNull TextView txtTitle) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.txtCancel = txtCancel;
        this.txtSure = txtSure;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static DialogRegionSelectBinding bind(@NonNull View view) {
        // id holds the id being looked up, so the exception below names the first missing view; if
        // txt_sure is absent, the message ends with txt_sure's resource name.
        int id = R.id.recyclerview;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        if (recyclerView != null) {
            id = R.id.txt_cancel;
            TextView txtCancel = (TextView) view.findViewById(R.id.txt_cancel);
            if (txtCancel != null) {
                id = R.id.txt_sure;
                TextView txtSure = (TextView) view.findViewById(R.id.txt_sure);
                if (txtSure != null) {
                    id = R.id.txt_title;
                    TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
                    if (txtTitle != null) {
                        // The root is cast to LinearLayout, so a root of another type throws
                        // ClassCastException.
                        return new DialogRegionSelectBinding((LinearLayout) view, recyclerView, txtCancel, txtSure, txtTitle);
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogRegionSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent: the root is detached and gets no layout params from a parent.
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static DialogRegionSelectBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attach set to false, so viewGroup only supplies layout params. When
        // attachToParent is true, the view is added by hand, which needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.dialog_region_select, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}

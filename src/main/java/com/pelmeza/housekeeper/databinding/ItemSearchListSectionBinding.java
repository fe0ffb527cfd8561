/*
 * Wraps the search-list section header layout, whose root is a LinearLayout holding one text view.
 * Inflation always happens unattached and is followed by an explicit addView when requested. bind
 * then looks up the text view and either builds the wrapper or throws an exception naming the
 * absent id.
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

public final class ItemSearchListSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView group;

    private ItemSearchListSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView group) {
        this.rootView = rootView;
        this.group = group;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchListSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchListSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false lets the parent build the row's layout
        // parameters while returning the row itself rather than the parent. For that reason
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_search_list_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchListSectionBinding bind(@NonNull View rootView) {
        int id;
        // Leaving the labeled block through break skips the constructor and reaches the throw,
        // with id still naming the view that was not found.
        missingId: {
            id = R.id.group;
            TextView group = rootView.findViewById(id);
            if (group == null) {
                break missingId;
            }

            // The cast assumes the passed view is the layout's LinearLayout root.
            return new ItemSearchListSectionBinding((LinearLayout) rootView, group);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the refreshList layout with plain view binding instead of the data binding runtime. bind
 * looks up the list by id and uses the root itself as the refresh container. inflate builds the
 * tree first and then hands it to bind. A missing list view fails at once with an exception that
 * names the absent id.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.feecollection.R2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class RefreshListBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final SmartRefreshLayout rootView;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    private RefreshListBinding(@androidx.annotation.NonNull SmartRefreshLayout rootView,
            @androidx.annotation.NonNull RecyclerView recyclerView,
            @androidx.annotation.NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RefreshListBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup jump to the shared error path below. At that
        // point id still holds the id that was being searched for.
        missingId: {
            id = R2.ViewIds.recyclerview;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The refresh layout is the root view itself, so refreshLayout and getRoot return the
            // same object. A root of any other type fails this cast with ClassCastException.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            return new RefreshListBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
        }
        // getResourceName turns the numeric id into its resource name, so the message says which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static RefreshListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RefreshListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent but
        // leaves adding to the check below. If attachToParent is true and parent is null, the
        // addView call throws.
        View root = inflater.inflate(R2.LayoutIds.refreshList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

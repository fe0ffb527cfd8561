/*
 * Plain view binding for the list_search layout, whose LinearLayout root holds searchView, a
 * SmartRefreshLayout wrapping a RecyclerView, a GifImageView for loading, the TextViews emptyTip
 * and userInput, and two divider views. inflate inflates without attaching, adds the root to the
 * parent only on request and hands it to bind. bind looks up all eight children by id in a fixed
 * order. It either wraps them with the root or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmeza.baseui.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public final class ListSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divideView;

    @NonNull
    public final View divideLine;

    @NonNull
    public final GifImageView loadingImage;

    @NonNull
    public final TextView emptyTip;

    @NonNull
    public final TextView userInput;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatEditText searchView;

    /**
     * Only bind calls this constructor, after every lookup has succeeded, so none of the stored
     * views is null.
     */
    private ListSearchBinding(@NonNull LinearLayout rootView, @NonNull View divideView, @NonNull View divideLine,
                              @NonNull GifImageView loadingImage, @NonNull TextView emptyTip,
                              @NonNull TextView userInput, @NonNull RecyclerView recyclerView,
                              @NonNull SmartRefreshLayout refreshLayout,
                              @NonNull AppCompatEditText searchView) {
        this.rootView = rootView;
        this.divideView = divideView;
        this.divideLine = divideLine;
        this.loadingImage = loadingImage;
        this.emptyTip = emptyTip;
        this.userInput = userInput;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here even when a parent is given, so parent only supplies layout
        // params. Adding happens below, and a null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(AppResources.Layout2.list_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListSearchBinding bind(@NonNull View rootView) {
        // Each step writes its id before the lookup, so a break leaves id on the failed one. For
        // example, if mIvLoading is absent, divideView and divideLine were found and the message
        // names mIvLoading's resource.
        int id;
        missingId:
        {
            id = AppResources.Id.mDivideView;
            View divideView = rootView.findViewById(id);
            if (divideView == null) {
                break missingId;
            }

            id = AppResources.Id.mIdDivideLine1;
            View divideLine = rootView.findViewById(id);
            if (divideLine == null) {
                break missingId;
            }

            id = AppResources.Id.mIvLoading;
            // The cast throws ClassCastException rather than NullPointerException if a view with
            // this id exists but is not a GifImageView; the same holds for each cast lookup below.
            GifImageView loadingImage = (GifImageView) rootView.findViewById(id);
            if (loadingImage == null) {
                break missingId;
            }

            id = AppResources.Id.mTvEmptyTip;
            TextView emptyTip = (TextView) rootView.findViewById(id);
            if (emptyTip == null) {
                break missingId;
            }

            id = AppResources.Id.mTvUserInput;
            TextView userInput = (TextView) rootView.findViewById(id);
            if (userInput == null) {
                break missingId;
            }

            id = AppResources.Id.recyclerview;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = AppResources.Id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = AppResources.Id.searchView;
            AppCompatEditText searchView = (AppCompatEditText) rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so a root of another type fails here even when all
            // eight children exist.
            return new ListSearchBinding((LinearLayout) rootView, divideView, divideLine,
                    loadingImage, emptyTip, userInput, recyclerView, refreshLayout, searchView);
        }
        // getResourceName throws Resources.NotFoundException if id has no name in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

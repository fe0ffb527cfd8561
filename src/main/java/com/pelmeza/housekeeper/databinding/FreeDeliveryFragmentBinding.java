/*
 * Holds typed references to seven views of fragment_free_delivery plus its LinearLayout root. The
 * inflate overloads build the view tree and hand it to bind, which is the only path to the private
 * constructor. bind looks up each view by ID in a fixed order and stops at the first one that is
 * absent, throwing with that ID's resource name. A successful bind therefore always yields a
 * binding whose public fields are all non-null.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.guanjia.R;

/**
 * A view Binding object for fragment_free_delivery.xml
 */
public final class FreeDeliveryFragmentBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout root must be
     * one.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView back;

    @androidx.annotation.NonNull
    public final AppCompatTextView idSearchTv;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final FrameLayout searchLayout;

    @androidx.annotation.NonNull
    public final AppCompatEditText searchView;

    @androidx.annotation.NonNull
    public final TabLayout tabLayout;

    @androidx.annotation.NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so bind's lookups are the only route that fills these fields.
     */
    private FreeDeliveryFragmentBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ImageView back,
            @androidx.annotation.NonNull AppCompatTextView idSearchTv,
            @androidx.annotation.NonNull RecyclerView recyclerView,
            @androidx.annotation.NonNull FrameLayout searchLayout,
            @androidx.annotation.NonNull AppCompatEditText searchView,
            @androidx.annotation.NonNull TabLayout tabLayout,
            @androidx.annotation.NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.back = back;
        this.idSearchTv = idSearchTv;
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        // The field is named viewPager, but it is filled from the view with ID viewpager.
        this.viewPager = viewpager;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FreeDeliveryFragmentBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the root's layout params then come from
        // no parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FreeDeliveryFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the returned root is the layout's own view, which
        // bind needs to cast to LinearLayout.
        View root = inflater.inflate(R.layout.fragment_free_delivery, parent, false);
        if (attachToParent) {
            // Adds the root manually when attaching, after inflation used the parent for its
            // layout params.
            parent.addView(root);
        }
        // Runs the same lookups and checks as a caller using bind directly.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FreeDeliveryFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the ID currently being looked up, so the error after the block can name whichever
        // view was missing.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the construction. For
        // example, if back and idSearchTv are found but recyclerView is null, id still holds
        // R.id.recyclerView.
        missingId: {
            // id is set before each lookup, so it always names the view that failed.
            id = R.id.back;
            ImageView back = rootView.findViewById(R.id.back);
            if (back == null) {
                break missingId;
            }

            id = R.id.idSearchTv;
            AppCompatTextView idSearchTv = rootView.findViewById(R.id.idSearchTv);
            if (idSearchTv == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            FrameLayout searchLayout = rootView.findViewById(R.id.searchLayout);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.searchView;
            AppCompatEditText searchView = rootView.findViewById(R.id.searchView);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = rootView.findViewById(R.id.viewpager);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views.
            return new FreeDeliveryFragmentBinding((LinearLayout) rootView, back, idSearchTv, recyclerView,
                    searchLayout, searchView, tabLayout, viewpager);
        }
        // Turns the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException, not returning null, so callers never receive a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the TabLayout and ViewPager inside the act_occupancy_list layout, whose
 * root must be a LinearLayout. inflate builds the view tree and hands it to bind. bind looks up
 * each required child by id and returns a binding only when both are found; otherwise it throws,
 * naming the first id it could not find.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.guanjia.R;

public final class OccupancyListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    private OccupancyListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
                                 @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewpager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OccupancyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OccupancyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout parameters;
        // attaching is done by hand below, so with attachToParent true a null parent fails on
        // addView.
        View root = inflater.inflate(R.layout.act_occupancy_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OccupancyListBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block while id still holds the id that was
        // searched, so the code after the block can turn it into a resource name.
        missingId:
        {
            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new OccupancyListBinding((LinearLayout) rootView, tabLayout, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

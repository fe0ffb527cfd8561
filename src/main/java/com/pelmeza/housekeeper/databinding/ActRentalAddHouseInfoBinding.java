/*
 * Holds direct references to the views of the act_rental_add_house_info layout, found by id, with
 * no data binding or observers. inflate creates the layout and then bind looks up each required
 * view in turn, wrapping the included toolbar in its own ToolbarBinding. The first missing view
 * stops the lookups and raises an exception that names it. All fields are final and set once, so
 * an instance stays tied to the one view tree it was built from.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.ToolbarBinding;

public final class ActRentalAddHouseInfoBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    @NonNull
    public final TextView cellName;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView houseInfoTv;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView tabHouse;
    @NonNull
    public final TextView tabPrice;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The parameters cl1 and id fill contentLayout and logoImage. Callers outside this class get
     * an instance through inflate or bind.
     */
    private ActRentalAddHouseInfoBinding(@NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
            @NonNull TextView cellName, @NonNull ConstraintLayout cl1,
            @NonNull TextView houseInfoTv, @NonNull ImageView id, @NonNull TextView tabHouse,
            @NonNull TextView tabPrice, @NonNull ToolbarBinding toolbar, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.cellName = cellName;
        this.contentLayout = cl1;
        this.houseInfoTv = houseInfoTv;
        this.logoImage = id;
        this.tabHouse = tabHouse;
        this.tabPrice = tabPrice;
        this.toolbar = toolbar;
        this.viewPager = viewpager;
    }

    @Override
    @NonNull
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActRentalAddHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root takes no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActRentalAddHouseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent only to pick up its layout params, and always with attach set to
        // false. Attaching is done by hand below, so bind receives the same root in both cases.
        View root = inflater.inflate(R.layout.act_rental_add_house_info, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActRentalAddHouseInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // Any break out of this block skips the return and falls through to the exception below,
        // with id still holding the view that was not found.
        missingId: {
            id = R.id.cellName;
            TextView cellName = rootView.findViewById(id);
            if (cellName == null) {
                break missingId;
            }

            id = R.id.cl1;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.houseInfoTv;
            TextView houseInfoTv = rootView.findViewById(id);
            if (houseInfoTv == null) {
                break missingId;
            }

            id = R.id.id;
            ImageView logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.tab_house;
            TextView tabHouse = rootView.findViewById(id);
            if (tabHouse == null) {
                break missingId;
            }

            id = R.id.tab_price;
            TextView tabPrice = rootView.findViewById(id);
            if (tabPrice == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is an included layout, so ToolbarBinding resolves its inner views. If
            // viewpager is then missing, this nested binding is dropped when the exception is
            // thrown.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.viewpager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CoordinatorLayout. Calling bind on any
            // other root throws ClassCastException even when every view is present.
            return new ActRentalAddHouseInfoBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, cellName, contentLayout,
                    houseInfoTv, logoImage, tabHouse, tabPrice, binding_toolbar, viewPager);
        }
        // Turns the numeric id into its full resource name. For example, a missing tab_price gives
        // a message ending in the package-qualified name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

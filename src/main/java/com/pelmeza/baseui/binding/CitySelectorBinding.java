/*
 * Holds direct references to the views of the city_selector layout, so callers can reach each one
 * without looking it up again. Both inflate overloads inflate the layout and then pass the new
 * root to bind, and callers that already have a root can call bind directly. bind looks up each
 * required view by ID in a fixed order and builds the instance only when all of them are found.
 * The first absent ID ends the search and is reported by its resource name. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmeza.baseui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CitySelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView dotImage;
    @NonNull
    public final RecyclerView gvCity;
    @NonNull
    public final RecyclerView gvDistrict;
    @NonNull
    public final RecyclerView gvProvince;
    @NonNull
    public final RecyclerView gvTown;
    @NonNull
    public final TextView tvIdTitle;
    @NonNull
    public final View lineView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvSelectedList;
    @NonNull
    public final ConstraintLayout clChooseProvince;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Private, so bind is the only way to get an instance, and bind passes only views it has
     * already checked for null.
     */
    private CitySelectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView dot,
            @NonNull RecyclerView gvCity, @NonNull RecyclerView gvDistrict,
            @NonNull RecyclerView gvProvince, @NonNull RecyclerView gvTown,
            @NonNull TextView idTitle, @NonNull View line, @NonNull ImageView mIvClose,
            @NonNull RecyclerView mRvSelectedList, @NonNull ConstraintLayout mTvChooseProvince,
            @NonNull TextView mTvName, @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.dotImage = dot;
        this.gvCity = gvCity;
        this.gvDistrict = gvDistrict;
        this.gvProvince = gvProvince;
        this.gvTown = gvTown;
        this.tvIdTitle = idTitle;
        this.lineView = line;
        this.ivClose = mIvClose;
        this.rvSelectedList = mRvSelectedList;
        this.clChooseProvince = mTvChooseProvince;
        this.tvName = mTvName;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CitySelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent is used only for layout parameters.
        // Attaching is then done by addView, which means a non-null parent is required whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.city_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CitySelectorBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below. A run with
        // every view present ends in the return and never reaches the throw.
        missingId: {
            id = R.id.dot_image;
            ImageView dotImage = rootView.findViewById(id);
            if (dotImage == null) {
                break missingId;
            }

            id = R.id.gv_city;
            RecyclerView gvCity = rootView.findViewById(id);
            if (gvCity == null) {
                break missingId;
            }

            id = R.id.gv_district;
            RecyclerView gvDistrict = rootView.findViewById(id);
            if (gvDistrict == null) {
                break missingId;
            }

            id = R.id.gv_province;
            RecyclerView gvProvince = rootView.findViewById(id);
            if (gvProvince == null) {
                break missingId;
            }

            id = R.id.gv_town;
            RecyclerView gvTown = rootView.findViewById(id);
            if (gvTown == null) {
                break missingId;
            }

            id = R.id.tv_id_title;
            TextView tvIdTitle = rootView.findViewById(id);
            if (tvIdTitle == null) {
                break missingId;
            }

            id = R.id.line_view;
            View lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_selected_list;
            RecyclerView rvSelectedList = rootView.findViewById(id);
            if (rvSelectedList == null) {
                break missingId;
            }

            id = R.id.clChooseProvince;
            ConstraintLayout clChooseProvince = rootView.findViewById(id);
            if (clChooseProvince == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.viewFlipper;
            ViewFlipper viewFlipper = rootView.findViewById(id);
            if (viewFlipper == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of any other type throws ClassCastException
            // here.
            return new CitySelectorBinding((LinearLayout) rootView, dotImage, gvCity, gvDistrict,
                    gvProvince, gvTown, tvIdTitle, lineView, ivClose, rvSelectedList,
                    clChooseProvince, tvName, viewFlipper);
        }
        // getResourceName turns the numeric ID into its full package:type/name form, which makes
        // the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the five child views of the cell_unit layout, which sits under a
 * LinearLayout root. Both inflate overloads inflate that layout and pass its root to bind, and
 * bind is the only place an instance is built. bind looks up each child by id in a fixed order. If
 * any view is absent, it fails with the resource name of the first id it could not find.
 */
package com.taltatix.house.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatix.house.HouseResources;

public final class CellUnitBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView building;

    @NonNull
    public final TextView cellName;

    @NonNull
    public final ImageView shadow;

    @NonNull
    public final TextView unit;

    private CellUnitBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow, @NonNull TextView building,
                            @NonNull TextView cellName, @NonNull ImageView shadow, @NonNull TextView unit) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.building = building;
        this.cellName = cellName;
        this.shadow = shadow;
        this.unit = unit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root and not the parent; parent
        // still supplies the layout parameters. With true, bind would receive the parent and the
        // cast to LinearLayout would apply to the wrong view.
        View root = inflater.inflate(HouseResources.Layout2.cell_unit, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellUnitBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the single error path below, and
        // id still holds the id that failed. For example, if building is absent, id equals
        // Id.building when the block is left, so the message names building.
        missingId: {
            id = HouseResources.Id.arrow;
            ImageView arrow = (ImageView) rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = HouseResources.Id.building;
            TextView building = (TextView) rootView.findViewById(id);
            if (building == null) {
                break missingId;
            }

            id = HouseResources.Id.cellName;
            TextView cellName = (TextView) rootView.findViewById(id);
            if (cellName == null) {
                break missingId;
            }

            id = HouseResources.Id.shadow;
            ImageView shadow = (ImageView) rootView.findViewById(id);
            if (shadow == null) {
                break missingId;
            }

            id = HouseResources.Id.unit;
            TextView unit = (TextView) rootView.findViewById(id);
            if (unit == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The cast assumes the layout root is a
            // LinearLayout and throws ClassCastException if it is not.
            return new CellUnitBinding((LinearLayout) rootView, arrow, building, cellName, shadow,
                    unit);
        }
        // getResourceName turns the numeric id into its full package:type/name form, so the
        // message can name the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

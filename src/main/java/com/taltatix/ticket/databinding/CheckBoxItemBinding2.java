/*
 * Holds the check box item layout's root LinearLayout and its text view. The inflate methods build
 * the view tree from the layout resource and pass it to bind. bind looks up the child by id and
 * either wraps both views or throws when the child is absent.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.ticket.R2;

/**
 * A view binding class for the check box item.
 */
public final class CheckBoxItemBinding2 implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final AppCompatTextView checkBox;
    
    private CheckBoxItemBinding2(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull AppCompatTextView checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }
    
    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull
    public static CheckBoxItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root gets no layout params from a container and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static CheckBoxItemBinding2 inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so the addView call below does the
        // attaching. A true attachToParent therefore requires a non-null parent.
        View root = inflater.inflate(R2.Layout2.check_box_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @androidx.annotation.NonNull
    public static CheckBoxItemBinding2 bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The labelled block lets a missing view jump past the constructor to the error path, with
        // id still holding the resource id that was looked up.
        missingId:
        {
            id = R2.Id.check_box;
            AppCompatTextView checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }
            
            // The cast requires the bound root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new CheckBoxItemBinding2((LinearLayout) rootView, checkBox);
        }
        // The id is turned into its full resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

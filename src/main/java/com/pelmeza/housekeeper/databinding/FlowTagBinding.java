/*
 * View binding for the inflate_flow_tag_layout layout: a RelativeLayout root holding a close
 * frame, a FlowLayout and a text view. bind looks up each required child by id. It either returns
 * a binding holding all three or throws a NullPointerException naming the first id it could not
 * find. The inflate methods build the view tree and pass its root to bind.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;
import com.nex3z.flowlayout.FlowLayout;

public final class FlowTagBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final FrameLayout closeLayout;

    @androidx.annotation.NonNull
    public final FlowLayout flowLayout;

    @androidx.annotation.NonNull
    public final TextView spreadText;

    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    private FlowTagBinding(@androidx.annotation.NonNull RelativeLayout relativeLayout, @androidx.annotation.NonNull FrameLayout frameLayout, @androidx.annotation.NonNull FlowLayout flowLayout, @androidx.annotation.NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.closeLayout = frameLayout;
        this.flowLayout = flowLayout;
        this.spreadText = textView;
    }

    @androidx.annotation.NonNull
    public static FlowTagBinding bind(@androidx.annotation.NonNull View view) {
        // missingId always holds the id being looked up, so a null lookup is reported under that
        // view's name. For example, if close is found but flowLayout is not, the message carries
        // the flowLayout resource name.
        int missingId = R.id.close;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.close);
        if (frameLayout != null) {
            missingId = R.id.flowLayout;
            FlowLayout flowLayout = (FlowLayout) view.findViewById(R.id.flowLayout);
            if (flowLayout != null) {
                missingId = com.mobile.auth.R.id.spread;
                TextView textView = (TextView) view.findViewById(com.mobile.auth.R.id.spread);
                if (textView != null) {
                    // The root itself is cast to RelativeLayout, so a different root type throws
                    // ClassCastException.
                    return new FlowTagBinding((RelativeLayout) view, frameLayout, flowLayout, textView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static FlowTagBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static FlowTagBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root rather than the parent, and bind
        // needs the root. The parent only supplies layout parameters, and the view is added to it
        // afterward when requested.
        View root = layoutInflater.inflate(R.layout.inflate_flow_tag_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}

/*
 * Looks up the title bar and web view of the comm_title_web layout by id and holds them together
 * with the LinearLayout root. It is plain view binding, with no data variables or rebinding. Both
 * inflate overloads inflate the layout, optionally add it to the parent, and then hand the root to
 * bind, which is the only place the fields are resolved. bind fails at once with a
 * NullPointerException that names the first id it cannot find.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.LimitLeftScrollWebView;
import com.pelmeza.baseui.AppResources;

public final class CommTitleWebBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout root;

    @androidx.annotation.NonNull
    public final CommTitleLayout commTitle;

    @androidx.annotation.NonNull
    public final LimitLeftScrollWebView webView;

    private CommTitleWebBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull CommTitleLayout commTitle, @androidx.annotation.NonNull LimitLeftScrollWebView webView) {
        this.root = rootView;
        this.commTitle = commTitle;
        this.webView = webView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static CommTitleWebBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CommTitleWebBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout params, and adding
        // the view afterwards keeps one path for both cases. When attachToParent is true, parent
        // must not be null, or addView throws.
        View root = inflater.inflate(AppResources.Layout.comm_title_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CommTitleWebBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the last id looked up, so after a break it names the missing view in the
        // exception.
        int id;
        missingId:
        {
            id = AppResources.Id.mCommTitle;
            CommTitleLayout commTitle = rootView.findViewById(id);
            if (commTitle == null) {
                break missingId;
            }
            id = AppResources.Id.webView;
            LimitLeftScrollWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new CommTitleWebBinding((LinearLayout) rootView, commTitle, webView);
        }
        // getResourceName turns the number into its package:type/entry name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

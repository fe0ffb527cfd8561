/*
 * Plain view binding for the dialog_addtag layout: the cancel and confirm labels, the scroll view
 * and the tag flow layout are found once and kept as final fields. inflate always inflates
 * detached and then adds the root itself when asked. Both paths end in bind, which looks each view
 * up by id in a fixed order. If any lookup fails, bind throws, naming the first missing id, and
 * never returns a partial binding.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogAddtagBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as ViewBinding requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final TagFlowLayout tagLayout;

    private DialogAddtagBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
                                @NonNull TextView confirm, @NonNull ScrollView scrollview,
                                @NonNull TagFlowLayout tagLayout) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.scrollview = scrollview;
        this.tagLayout = tagLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddtagBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddtagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the new root itself is returned and can be handed
        // to bind; parent, if given, still supplies layout params.
        View root = inflater.inflate(com.taltatix.guanjia.R.layout.dialog_addtag, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddtagBinding bind(@NonNull View rootView) {
        // id of the view looked up last, reported if it is missing
        int id;
        // Lookups nest inside this labeled block, so the first null falls through to the throw
        // with id still holding that view's id. For example, if cancel is found but confirm is
        // not, id is R.id.confirm and the message names confirm.
        missingId:
        {
            id = com.taltatix.guanjia.R.id.cancel;
            TextView cancel = (TextView) rootView.findViewById(com.taltatix.guanjia.R.id.cancel);
            if (cancel != null) {
                id = com.taltatix.guanjia.R.id.confirm;
                TextView confirm = (TextView) rootView.findViewById(com.taltatix.guanjia.R.id.confirm);
                if (confirm != null) {
                    id = com.taltatix.guanjia.R.id.scrollview;
                    ScrollView scrollview = (ScrollView) rootView.findViewById(com.taltatix.guanjia.R.id.scrollview);
                    if (scrollview != null) {
                        id = com.taltatix.guanjia.R.id.tagLayout;
                        TagFlowLayout tagLayout = (TagFlowLayout) rootView.findViewById(com.taltatix.guanjia.R.id.tagLayout);
                        if (tagLayout != null) {
                            // rootView must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            return new DialogAddtagBinding((LinearLayout) rootView, cancel, confirm,
                                    scrollview, tagLayout);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the im_chat_activity_emotion panel: a delete icon, a send text view, a PageIndicatorView
 * and an EmotionPagerView. bind resolves these four ids in order and throws naming the first one
 * missing. Both inflate overloads route through it, so every instance holds all four views. The
 * binding only stores references, so pairing the indicator with the pager is left to the caller.
 */
package com.pelmeza.im_uikit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmeza.im_uikit.R;
import com.pelmeza.im_uikit.widget.emotion.EmotionPagerView;
import com.rd.PageIndicatorView;

public final class EmotionPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView emojiDelete;

    @NonNull
    public final TextView emojiSend;

    @NonNull
    public final PageIndicatorView pageIndicator;

    /**
     * Field names differ from the ids: emojiDelete comes from emoji_del, pageIndicator from
     * page_indicator_view and emotionPager from view_pager.
     */
    @NonNull
    public final EmotionPagerView emotionPager;

    private EmotionPanelBinding(@NonNull LinearLayout rootView, @NonNull ImageView emojiDel, @NonNull TextView emojiSend,
                                @NonNull PageIndicatorView pageIndicatorView, @NonNull EmotionPagerView viewPager) {
        this.root = rootView;
        this.emojiDelete = emojiDel;
        this.emojiSend = emojiSend;
        this.pageIndicator = pageIndicatorView;
        this.emotionPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static EmotionPanelBinding bind(@NonNull View rootView) {
        // Every lookup breaks out with the id of the first missing view
        int id;
        missingId:
        {
            ImageView emojiDel = (ImageView) rootView.findViewById(R.id.emoji_del);
            if (emojiDel == null) {
                id = R.id.emoji_del;
                break missingId;
            }

            TextView emojiSend = (TextView) rootView.findViewById(R.id.emoji_send);
            if (emojiSend == null) {
                id = R.id.emoji_send;
                break missingId;
            }

            // Because of the explicit casts, a view of another class under these ids fails with
            // ClassCastException here, before the null check.
            PageIndicatorView pageIndicatorView = (PageIndicatorView) rootView.findViewById(R.id.page_indicator_view);
            if (pageIndicatorView == null) {
                id = R.id.page_indicator_view;
                break missingId;
            }

            EmotionPagerView viewPager = (EmotionPagerView) rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                id = R.id.view_pager;
                break missingId;
            }

            // Only reached once all four lookups succeeded. The root must itself be a
            // LinearLayout.
            return new EmotionPanelBinding((LinearLayout) rootView, emojiDel, emojiSend, pageIndicatorView, viewPager);
        }
        // getResourceName gives the full package:type/entry name, so the message identifies the
        // missing id even across modules.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static EmotionPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmotionPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Same attach pattern as the other bindings: inflate unattached, add the root only if
        // asked, then bind that root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.im_chat_activity_emotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

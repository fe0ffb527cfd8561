/*
 * Maps the views of the im_chat_activity_sent_item row onto final fields: avatar, sending and
 * failure icons, receipt text, timestamp and four voice_ views. Either inflate overload inflates
 * that layout and passes its root to bind. bind resolves the nine child ids in a fixed order and
 * throws on the first one absent, naming it by resource name. The resulting binding holds
 * references only; it sets no text, visibility or listeners and leaves all of that to the caller.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmeza.basecore.NiceImageView;
import com.pelmeza.im_uikit.R;

public final class ChatSentItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final NiceImageView avatar;

    @NonNull
    public final ImageView sendingFail;

    @NonNull
    public final ImageView sendingIcon;

    @NonNull
    public final TextView textReceipt;

    @NonNull
    public final AppCompatTextView time;

    @NonNull
    public final LinearLayout voiceContainer;

    @NonNull
    public final ImageView voiceIcon;

    @NonNull
    public final TextView voiceLength;

    @NonNull
    public final TextView voiceSpace;

    /**
     * Parameters follow the layout ids (ivAvatar, sendingFailIv, sendingIv, voiceFl, voiceIv)
     * while the public fields use other names. bind passes them in this exact order, so reordering
     * either side silently swaps same-typed views such as the three ImageViews or the three
     * TextViews.
     */
    private ChatSentItemBinding(@NonNull ConstraintLayout rootView, @NonNull NiceImageView ivAvatar,
                                @NonNull ImageView sendingFailIv,
                                @NonNull ImageView sendingIv, @NonNull TextView textReceipt, @NonNull AppCompatTextView time,
                                @NonNull LinearLayout voiceFl, @NonNull ImageView voiceIv, @NonNull TextView voiceLength,
                                @NonNull TextView voiceSpace) {
        this.root = rootView;
        this.avatar = ivAvatar;
        this.sendingFail = sendingFailIv;
        this.sendingIcon = sendingIv;
        this.textReceipt = textReceipt;
        this.time = time;
        this.voiceContainer = voiceFl;
        this.voiceIcon = voiceIv;
        this.voiceLength = voiceLength;
        this.voiceSpace = voiceSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatSentItemBinding bind(@NonNull View rootView) {
        // Every lookup breaks out with the id of the first missing view
        int id;
        missingId:
        {
            // This lookup uses the generic findViewById without a cast, so the target type is
            // inferred from the variable. A view of the wrong class under this id throws
            // ClassCastException at the assignment.
            NiceImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
            if (ivAvatar == null) {
                id = R.id.iv_avatar;
                break missingId;
            }

            ImageView sendingFailIv = rootView.findViewById(R.id.sending_fail);
            if (sendingFailIv == null) {
                id = R.id.sending_fail;
                break missingId;
            }

            ImageView sendingIv = rootView.findViewById(R.id.sending_iv);
            if (sendingIv == null) {
                id = R.id.sending_iv;
                break missingId;
            }

            // From here the lookups cast explicitly, which behaves the same as the inferred form
            // above.
            TextView textReceipt = (TextView) rootView.findViewById(R.id.text_receipt);
            if (textReceipt == null) {
                id = R.id.text_receipt;
                break missingId;
            }

            AppCompatTextView time = (AppCompatTextView) rootView.findViewById(R.id.time);
            if (time == null) {
                id = R.id.time;
                break missingId;
            }

            LinearLayout voiceFl = (LinearLayout) rootView.findViewById(R.id.voice_fl);
            if (voiceFl == null) {
                id = R.id.voice_fl;
                break missingId;
            }

            ImageView voiceIv = (ImageView) rootView.findViewById(R.id.voice_iv);
            if (voiceIv == null) {
                id = R.id.voice_iv;
                break missingId;
            }

            TextView voiceLength = (TextView) rootView.findViewById(R.id.voice_length);
            if (voiceLength == null) {
                id = R.id.voice_length;
                break missingId;
            }

            TextView voiceSpace = (TextView) rootView.findViewById(R.id.voice_space);
            if (voiceSpace == null) {
                id = R.id.voice_space;
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The root must be a ConstraintLayout
            // for this cast.
            return new ChatSentItemBinding((ConstraintLayout) rootView, ivAvatar, sendingFailIv, sendingIv, textReceipt,
                    time, voiceFl, voiceIv, voiceLength, voiceSpace);
        }
        // If several ids are missing, only the first in lookup order is reported: with both time
        // and voice_iv absent, the message names time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChatSentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatSentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing false here and then adding the view by hand keeps the returned view as the item
        // root that bind expects, while parent can still supply layout params. parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.im_chat_activity_sent_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

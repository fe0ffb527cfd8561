/*
 * Maps the im_chat_activity_voice_item row onto final fields: avatar, read-status icon, timestamp
 * and the voice_ views. It shares ids such as iv_avatar, time and the voice_ ids with the
 * sent-item row, but has read_status where that row has sending and receipt views. Code that
 * handles both must therefore touch only the fields present in each. inflate hands the inflated
 * root to bind, which checks seven ids in order and throws naming the first one missing.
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

public final class ChatVoiceItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final NiceImageView avatar;

    @NonNull
    public final ImageView readStatus;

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
     * Argument order must match the call in bind. voiceLength and voiceSpace are both TextViews,
     * so swapping them would still compile and would put text in the wrong view.
     */
    private ChatVoiceItemBinding(@NonNull ConstraintLayout rootView, @NonNull NiceImageView ivAvatar,
                                 @NonNull ImageView readStatus,
                                 @NonNull AppCompatTextView time, @NonNull LinearLayout voiceFl, @NonNull ImageView voiceIv,
                                 @NonNull TextView voiceLength, @NonNull TextView voiceSpace) {
        this.root = rootView;
        this.avatar = ivAvatar;
        this.readStatus = readStatus;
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
    public static ChatVoiceItemBinding bind(@NonNull View rootView) {
        // Every lookup breaks out with the id of the first missing view
        int id;
        // All seven lookups must pass to reach the return. A break from any of them leaves id
        // holding the resource to report.
        missingId:
        {
            NiceImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
            if (ivAvatar == null) {
                id = R.id.iv_avatar;
                break missingId;
            }

            ImageView readStatus = rootView.findViewById(R.id.read_status);
            if (readStatus == null) {
                id = R.id.read_status;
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

            // The root cast assumes the layout's top element is a ConstraintLayout; a mismatch
            // throws ClassCastException instead of the missing-view error.
            return new ChatVoiceItemBinding((ConstraintLayout) rootView, ivAvatar, readStatus, time, voiceFl, voiceIv,
                    voiceLength, voiceSpace);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChatVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to build layout params
        // from, so the view carries none until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatVoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // parent must be non-null when attachToParent is true. Inflating unattached keeps the
        // return value the layout root rather than the parent.
        View root = inflater.inflate(R.layout.im_chat_activity_voice_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Turns the conversation row layout into an object holding typed references to its
 * ConstraintLayout root and eight child views, so callers look each view up once. Both inflate
 * overloads end in bind, which finds every child by id and calls the private constructor only
 * after all eight are found. If any child is absent, bind throws an exception naming that id, so a
 * layout whose ids drift from this class fails when it is bound rather than when a field is used.
 */
package com.pelmeza.im_uikit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmeza.basecore.NiceImageView;
import com.pelmeza.im_uikit.AppResources;

import androidx.viewbinding.ViewBinding;

public final class ConversationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUserSimpleName;

  @NonNull
  public final NiceImageView sendAvatar;

  @NonNull
  public final FrameLayout sendAvatarFl;

  @NonNull
  public final AppCompatTextView sendLastmsg;

  @NonNull
  public final AppCompatTextView sendStatus;

  @NonNull
  public final TextView sendUnread;

  @NonNull
  public final AppCompatTextView sendUsername;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Private, so the only way in is bind, and bind passes only views it has already checked are
   * non-null.
   */
  private ConversationItemBinding(@NonNull ConstraintLayout rootView,@NonNull TextView mTvUserSimpleName,
      @NonNull NiceImageView sendAvatar, @NonNull FrameLayout sendAvatarFl,
      @NonNull AppCompatTextView sendLastmsg, @NonNull AppCompatTextView sendStatus,
      @NonNull TextView sendUnread, @NonNull AppCompatTextView sendUsername,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.tvUserSimpleName = mTvUserSimpleName;
    this.sendAvatar = sendAvatar;
    this.sendAvatarFl = sendAvatarFl;
    this.sendLastmsg = sendLastmsg;
    this.sendStatus = sendStatus;
    this.sendUnread = sendUnread;
    this.sendUsername = sendUsername;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, cast to ConstraintLayout, so it is the exact
    // object inflate produced.
    return rootView;
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params from parent,
    // and leaves the attaching to the check below; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(AppResources.LayoutIds.conversationItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and id is reassigned before each one, so after a break it still
    // holds the failing id; for example, if sendAvatar is absent, tvUserSimpleName is found, id
    // becomes IdResources.sendAvatar, and the six later checks are skipped.
    missingId: {
      id = AppResources.IdResources.tvUserSimpleName;
      TextView tvUserSimpleName = rootView.findViewById(id);
      if (tvUserSimpleName == null) {
        break missingId;
      }

      id = AppResources.IdResources.sendAvatar;
      NiceImageView sendAvatar = rootView.findViewById(id);
      if (sendAvatar == null) {
        break missingId;
      }

      id = AppResources.IdResources.sendAvatarFl;
      FrameLayout sendAvatarFl = rootView.findViewById(id);
      if (sendAvatarFl == null) {
        break missingId;
      }

      id = AppResources.IdResources.sendLastmsg;
      AppCompatTextView sendLastmsg = rootView.findViewById(id);
      if (sendLastmsg == null) {
        break missingId;
      }

      id = AppResources.IdResources.sendStatus;
      AppCompatTextView sendStatus = rootView.findViewById(id);
      if (sendStatus == null) {
        break missingId;
      }

      id = AppResources.IdResources.sendUnread;
      TextView sendUnread = rootView.findViewById(id);
      if (sendUnread == null) {
        break missingId;
      }

      id = AppResources.IdResources.sendUsername;
      AppCompatTextView sendUsername = rootView.findViewById(id);
      if (sendUsername == null) {
        break missingId;
      }

      id = AppResources.IdResources.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all eight children exist.
      return new ConversationItemBinding((ConstraintLayout) rootView, tvUserSimpleName,
          sendAvatar, sendAvatarFl, sendLastmsg, sendStatus, sendUnread, sendUsername, time);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

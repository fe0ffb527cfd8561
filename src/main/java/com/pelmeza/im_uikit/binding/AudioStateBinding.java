/*
 * Holds typed references to the audio-state layout: a FrameLayout root with one image and two text
 * views, one for the state label and one for the timer. Callers either inflate the layout
 * resource, which then passes the new root to bind, or call bind on a view tree that is already
 * inflated. bind looks up each child by id once and keeps the results in final fields, so later
 * access needs no more lookups.
 */
package com.pelmeza.im_uikit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AudioStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView audioStateImage;

  @NonNull
  public final TextView audioStateText;

  @NonNull
  public final TextView audioTimer;

  private AudioStateBinding(@NonNull FrameLayout rootView, @NonNull ImageView rcAudioStateImage,
      @NonNull TextView rcAudioStateText, @NonNull TextView rcAudioTimer) {
    this.rootView = rootView;
    this.audioStateImage = rcAudioStateImage;
    this.audioStateText = rcAudioStateText;
    this.audioTimer = rcAudioTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioStateBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when a lookup fails the break leaves it holding the id
    // that was not found, and the code after the block reports that id.
    int id;
    missingId: {
      id = com.pelmeza.im_uikit.AppResources.IdResources.rcAudioStateImage;
      ImageView rcAudioStateImage = rootView.findViewById(id);
      if (rcAudioStateImage == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.rcAudioStateText;
      TextView rcAudioStateText = rootView.findViewById(id);
      if (rcAudioStateText == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.rcAudioTimer;
      TextView rcAudioTimer = rootView.findViewById(id);
      if (rcAudioTimer == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a FrameLayout; any other root type throws
      // ClassCastException here, even when all three children were found.
      return new AudioStateBinding((FrameLayout) rootView, rcAudioStateImage, rcAudioStateText,
          rcAudioTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AudioStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.pelmeza.im_uikit.AppResources.LayoutIds.audio_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Abstract binding for the voice_player layout. It exposes two ImageViews, a LinearLayout, an
 * AppCompatSeekBar and a TextView as final fields. A concrete subclass fills them through the
 * protected constructor. The static bind and inflate overloads pass R.layout.voice_player to
 * ViewDataBinding and cast what it returns. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), so inflating ends in inflateInternal and binding ends in
 * ViewDataBinding.bind.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R;

public abstract class VoicePlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView voicePlay;

  @NonNull
  public final ImageView voiceStart;

  @NonNull
  public final LinearLayout voiceFileLayout;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView voiceLength;

  /**
   * Arguments map in order onto the fields under shorter names; for example mIvVoicePlay becomes
   * voicePlay. The two ImageViews share a type, so swapping them would still compile.
   */
  protected VoicePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvVoicePlay, ImageView mIvVoiceStart, LinearLayout mLLVoiceFile,
      AppCompatSeekBar mSeekBar, TextView mTvVoiceLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voicePlay = mIvVoicePlay;
    this.voiceStart = mIvVoiceStart;
    this.voiceFileLayout = mLLVoiceFile;
    this.seekBar = mSeekBar;
    this.voiceLength = mTvVoiceLength;
  }

  public static VoicePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoicePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view laid out from voice_player.
    return (VoicePlayerBinding)ViewDataBinding.bind(component, view, R.layout.voice_player);
  }

  @NonNull
  public static VoicePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoicePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoicePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VoicePlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.voice_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VoicePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it.
    return (VoicePlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.voice_player, null, false, component);
  }
}

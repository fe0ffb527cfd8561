/*
 * Declares the abstract data binding type for an emoji panel layout, made up of a page indicator,
 * the emoji container, the emoji pager and a done text. Its static factories either inflate the
 * layout or bind an existing view. Each short overload adds the default binding component. The
 * longer overload passes the emotionPager layout id to the data binding library, which builds the
 * matching concrete binding.
 */
package com.taltatix.bulletin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.im_uikit.widget.emotion.EmotionPagerView;
import com.taltatix.bulletin.BulletinIds;
import com.rd.PageIndicatorView;

public abstract class EmotionPagerBinding extends ViewDataBinding {
  @NonNull
  public final PageIndicatorView emojiPageIndicator;

  @NonNull
  public final LinearLayout emojiView;

  @NonNull
  public final EmotionPagerView emojiViewPager;

  @NonNull
  public final TextView tvDone;

  /**
   * Subclasses must supply their already mapped views in this parameter order, and the parameter
   * named mTvDone fills tvDone.
   */
  protected EmotionPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageIndicatorView emojiPageIndicator, LinearLayout emojiView, EmotionPagerView emojiViewPager,
      TextView mTvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiPageIndicator = emojiPageIndicator;
    this.emojiView = emojiView;
    this.emojiViewPager = emojiViewPager;
    this.tvDone = mTvDone;
  }

  @NonNull
  public static EmotionPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmotionPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated with no parent, so it has no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.inflateInternal(inflater, BulletinIds.Layouts.emotionPager, null, false, component);
  }

  @NonNull
  public static EmotionPagerBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmotionPagerBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the library adds the root to parent. With false, parent, if given,
    // only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, BulletinIds.Layouts.emotionPager, parent, attachToParent, component);
  }

  public static EmotionPagerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmotionPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for the emotionPager layout id, and the cast
    // assumes that binding is an EmotionPagerBinding.
    return (EmotionPagerBinding) ViewDataBinding.bind(component, view, BulletinIds.Layouts.emotionPager);
  }
}

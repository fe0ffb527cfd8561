/*
 * Wraps a layout whose root is a single image view, so the binding's root and its imageView field
 * refer to the same view object. Both inflate overloads end in bind, which casts the root and
 * builds the wrapper.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class GoodsCoverListBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  private GoodsCoverListBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageview) {
    this.rootView = rootView;
    this.imageView = imageview;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsCoverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsCoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from that
    // parent. The view is then added by hand, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_cover_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsCoverListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not an AppCompatImageView.
    AppCompatImageView iv = (AppCompatImageView) rootView;

    return new GoodsCoverListBinding((AppCompatImageView) rootView, iv);
  }
}

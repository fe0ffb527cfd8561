/*
 * Gives typed access to the image, OK label and value label of the item image value layout, and
 * provides static bind and inflate factories tied to the layout id R2.Layout2.item_image_value.
 * The overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call ViewDataBinding.bind or inflateInternal and cast the result to
 * this type.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.basecore.NiceImageView;
import com.taltatix.engineering.R2;

public abstract class ItemImageValueBinding extends ViewDataBinding {

  @NonNull
  public final NiceImageView mIvPic;

  @NonNull
  public final TextView mTvOk;

  @NonNull
  public final TextView mTvValue;

  /**
   * Parameters are named without the m prefix but stored in the m-prefixed fields; subclasses must
   * pass the image view first, then the OK text, then the value text.
   */
  protected ItemImageValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView ivPic, TextView tvOk, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvPic = ivPic;
    this.mTvOk = tvOk;
    this.mTvValue = tvValue;
  }

  public static ItemImageValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageValueBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemImageValueBinding)ViewDataBinding.bind(component, view, R2.Layout2.item_image_value);
  }

  @NonNull
  public static ItemImageValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemImageValueBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.item_image_value, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemImageValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
    // hierarchy and supplies its layout params.
    return (ItemImageValueBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.item_image_value, null, false, component);
  }
}

/*
 * Holds the image, operator icon and text views of the item_edit_home_service_item layout as a
 * data-binding base class. Every static factory ends in ViewDataBinding.inflateInternal or bind
 * with that layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class EditHomeServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivOperator;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Stores the views that the concrete binding passes in; _localFieldCount is forwarded as the
   * number of observed fields.
   */
  protected EditHomeServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView ivOperator, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivOperator = ivOperator;
    this.text = text;
  }

  @NonNull
  public static EditHomeServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload so that the layout id is set in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditHomeServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditHomeServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_home_service_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditHomeServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_home_service_item, null, false, component);
  }

  public static EditHomeServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditHomeServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view, and the result is cast to
    // this type.
    return (EditHomeServiceItemBinding)bind(component, view, R.layout.item_edit_home_service_item);
  }
}

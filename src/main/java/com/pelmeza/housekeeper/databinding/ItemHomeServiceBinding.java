/*
 * Gives typed access to the image and text views of the item_home_service layout. The inflate
 * overloads create the tree and binding together, bind wraps an existing root, and the
 * component-free overloads forward with DataBindingUtil.getDefaultComponent(). No variables are
 * declared, so content is set directly on the two views.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class ItemHomeServiceBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView image;

  @androidx.annotation.NonNull
  public final TextView text;

  /**
   * Keeps the two located views in final fields; _localFieldCount sizes the base class's
   * observable-field tracking.
   */
  protected ItemHomeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  @androidx.annotation.NonNull
  public static ItemHomeServiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemHomeServiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and LayoutInflater builds no
    // layout params for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_service, null, false, component);
  }

  @androidx.annotation.NonNull
  public static ItemHomeServiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemHomeServiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With a real parent, the root's layout_ attributes become params for that parent;
    // attachToRoot true also adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_service, root, attachToRoot, component);
  }

  public static ItemHomeServiceBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeServiceBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be a root inflated from item_home_service; the base result is cast to this
    // type.
    return (ItemHomeServiceBinding)bind(component, view, R.layout.item_home_service);
  }
}

/*
 * Holds one TextView and offers static factories that either bind an existing view or inflate the
 * layout at R2.LayoutIds.content_text_layout. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding's bind or inflateInternal and cast the result, which succeeds only when the
 * binding created for that layout is a subclass of this type.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public abstract class ContentTextBinding2 extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView tvContent;

  /**
   * Stores the single view a subclass found in the layout; _localFieldCount goes straight to
   * ViewDataBinding and sets how many observable slots it tracks.
   */
  protected ContentTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = mTvContent;
  }

  public static ContentTextBinding2 bind(@androidx.annotation.NonNull View view) {
    // Looks up the default component once, then defers to the deprecated overload so both paths
    // share one code path.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentTextBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Throws ClassCastException if the binding found for this view is not a ContentTextBinding2.
    return (ContentTextBinding2)bind(component, view, R2.LayoutIds.content_text_layout);
  }

  @androidx.annotation.NonNull
  public static ContentTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ContentTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ContentTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ContentTextBinding2)inflateInternal(inflater, R2.LayoutIds.content_text_layout, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ContentTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the new root comes back detached and gets no layout params from
    // a parent.
    return (ContentTextBinding2)inflateInternal(inflater, R2.LayoutIds.content_text_layout, null, false, component);
  }
}

/*
 * Holds the three views of the count-type layout and provides static factories that inflate that
 * layout or bind to an existing view of it. Every route passes IdleResIds.Layout2.countType to
 * ViewDataBinding, and the overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated forms.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.idle.IdleResIds;

public abstract class CountTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clRootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountType;

  /**
   * The subclass supplies the views in the order clRootView, tvCount, tvCountType, and each is
   * stored once in a final field.
   */
  protected CountTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clRootView, TextView tvCount, TextView tvCountType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootView = clRootView;
    this.tvCount = tvCount;
    this.tvCountType = tvCountType;
  }

  @NonNull
  public static CountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; use the three-argument form when a
    // container's layout params are needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.countType, null, false, bindingComponent);
  }

  @NonNull
  public static CountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.countType, root, attachToRoot, bindingComponent);
  }

  public static CountTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding that ViewDataBinding maps to the count-type layout for this view, cast
    // to this type.
    return (CountTypeBinding)ViewDataBinding.bind(bindingComponent, view, IdleResIds.Layout2.countType);
  }
}

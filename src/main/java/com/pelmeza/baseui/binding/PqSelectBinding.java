/*
 * Abstract data binding for the pq_select layout. It holds seven views: a divider, an arrow image,
 * a chosen-state flag image, two linear layouts, a list and a name text. Static bind and inflate
 * factories give the layout id and a binding component to the data-binding runtime, which builds
 * the concrete binding for the layout; the result is cast to this type. The overloads without a
 * component forward DataBindingUtil's default one.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmeza.baseui.AppResources;

public abstract class PqSelectBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView chooseFlagImage;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView pqNameText;

  /**
   * Subclasses pass each view already found in the inflated tree; the base class records the root
   * and the number of observed local fields.
   */
  protected PqSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView arrowImage, ImageView chooseFlagImage, LinearLayout selectLayout,
      LinearLayout topLayout, RecyclerView recyclerView, TextView pqNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.arrowImage = arrowImage;
    this.chooseFlagImage = chooseFlagImage;
    this.selectLayout = selectLayout;
    this.topLayout = topLayout;
    this.recyclerView = recyclerView;
    this.pqNameText = pqNameText;
  }

  public static PqSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PqSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the view was inflated elsewhere; the layout id tells the runtime which binding
    // class to construct for it.
    return (PqSelectBinding)ViewDataBinding.bind(component, view, AppResources.Layout2.pq_select);
  }

  @NonNull
  public static PqSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PqSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PqSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (PqSelectBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.pq_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PqSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the tree stays detached until the caller adds getRoot() somewhere.
    return (PqSelectBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.pq_select, null, false, component);
  }
}

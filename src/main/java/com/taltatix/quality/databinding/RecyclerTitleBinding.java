/*
 * Exposes the title text view and the MaxHeightRecyclerView of the recycler title layout as
 * fields. Instances come from the static bind and inflate helpers, which hand the layout's id to
 * the data binding library and cast the result. RecyclerTitleRowBinding is one concrete subclass,
 * filling the fields through the protected constructor.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.MaxHeightRecyclerView;
import com.taltatix.quality.AppResources;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The list comes before the title in this parameter list, so subclasses must pass the views in
   * that order.
   */
  protected RecyclerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxHeightRecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * The view must have been inflated from the recycler title layout.
   */
  public static RecyclerTitleBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerTitleBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerTitleBinding)ViewDataBinding.bind(component, view, AppResources.Layout2.recycler_title);
  }

  @NonNull
  public static RecyclerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerTitleBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTitleBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed through unchanged together with the layout id.
    return (RecyclerTitleBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.recycler_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerTitleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerTitleBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.recycler_title, null, false, component);
  }
}

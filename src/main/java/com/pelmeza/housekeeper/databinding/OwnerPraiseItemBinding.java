/*
 * Holds the views of the item_owner_praise layout: a divider, a RecyclerView for images and five
 * text views. It also creates bindings for that layout. Inflating and binding both go through
 * ViewDataBinding with that layout id, so the data binding library supplies the concrete class.
 * The public fields are final and are set once, by the subclass constructor.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

public abstract class OwnerPraiseItemBinding extends ViewDataBinding {
  @NonNull
  public final View divideView;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView title;

  /**
   * Protected, so only a subclass can create it. The views arrive already found and are stored as
   * given, and the local field count goes to ViewDataBinding unchanged.
   */
  protected OwnerPraiseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divideView, RecyclerView imageRecycler, TextView communityName, TextView content,
      TextView date, TextView projectName, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideView = divideView;
    this.imageRecycler = imageRecycler;
    this.communityName = communityName;
    this.content = content;
    this.date = date;
    this.projectName = projectName;
    this.title = title;
  }

  @NonNull
  public static OwnerPraiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OwnerPraiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_owner_praise, root, attachToRoot, component);
  }

  @NonNull
  public static OwnerPraiseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OwnerPraiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the caller must add the returned root to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_owner_praise, null, false, component);
  }

  public static OwnerPraiseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OwnerPraiseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_owner_praise instead of inflating a new one.
    return (OwnerPraiseItemBinding)ViewDataBinding.bind(component, view, R.layout.item_owner_praise);
  }
}

/*
 * Holds typed references to the views of the area edit layout and creates them. All inflate
 * overloads end in ViewDataBinding.inflateInternal with that one layout id, and bind wraps a view
 * already inflated from it; overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.idle.IdleResIds;

public abstract class AreaEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout commTitleLayout;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSave;

  /**
   * The views arrive already found in the layout and go into final fields, so they stay fixed for
   * the binding's life; _localFieldCount is handed to the base class unchanged.
   */
  protected AreaEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, EditText mEtArea, Guideline mGuideline,
      RecyclerView mRecyclerView, TextView mTvAdd, TextView mTvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitleLayout = mCommTitleLayout;
    this.etArea = mEtArea;
    this.guideline = mGuideline;
    this.recyclerView = mRecyclerView;
    this.tvAdd = mTvAdd;
    this.tvSave = mTvSave;
  }

  @NonNull
  public static AreaEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the new view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AreaEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AreaEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the layout maps to a subclass of this binding.
    return (AreaEditActivityBinding) ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.activityAreaEdit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AreaEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (AreaEditActivityBinding) ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.activityAreaEdit, null, false, component);
  }

  public static AreaEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AreaEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from this layout for the cast to this binding type
    // to hold.
    return (AreaEditActivityBinding) ViewDataBinding.bind(component, view, IdleResIds.Layout2.activityAreaEdit);
  }
}

/*
 * Exposes the recycler view and close text view of the dialog_task_track layout and offers static
 * factories that create or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument substitute DataBindingUtil's
 * default component.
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

public abstract class DialogTaskTrackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClose;

  /**
   * Stores the two views passed in by a concrete subclass; _localFieldCount goes straight to the
   * ViewDataBinding constructor.
   */
  protected DialogTaskTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, TextView mTvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = mRecyclerView;
    this.tvClose = mTvClose;
  }

  @NonNull
  public static DialogTaskTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTaskTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaskTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_task_track, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTaskTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned binding's root is a detached
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_task_track, null, false, component);
  }

  public static DialogTaskTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast treats whatever ViewDataBinding.bind returns as this type, so the view must come
    // from dialog_task_track.
    return (DialogTaskTrackBinding)ViewDataBinding.bind(component, view, R.layout.dialog_task_track);
  }
}

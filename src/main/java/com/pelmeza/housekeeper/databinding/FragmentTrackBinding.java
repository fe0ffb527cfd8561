/*
 * Exposes the two included layouts of R.layout.fragment_track, a ToolbarBinding title bar and a
 * RefreshListBinding3 list, as nested bindings, so callers reach their views through
 * includeTitleBar and includeRecyclerView. The inflate overloads build the tree and its binding
 * together, and bind wraps an existing root. Each component-free overload forwards with
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.RefreshListBinding3;
import com.pelmeza.baseui.binding.ToolbarBinding;

public abstract class FragmentTrackBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RefreshListBinding3 includeRecyclerView;

  @androidx.annotation.NonNull
  public final ToolbarBinding includeTitleBar;

  /**
   * Receives the two nested bindings made for the layout's include tags and keeps them in final
   * fields.
   */
  protected FragmentTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshListBinding3 includeRecyclerView, ToolbarBinding includeTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRecyclerView = includeRecyclerView;
    this.includeTitleBar = includeTitleBar;
  }

  @androidx.annotation.NonNull
  public static FragmentTrackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentTrackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout_ attributes get
    // no parent params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_track, null, false, component);
  }

  @androidx.annotation.NonNull
  public static FragmentTrackBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentTrackBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With a real parent, the root's layout_ attributes become params for that parent;
    // attachToRoot true also adds the view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_track, root, attachToRoot, component);
  }

  public static FragmentTrackBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be a root inflated from fragment_track; the base result is cast to this type.
    return (FragmentTrackBinding)bind(component, view, R.layout.fragment_track);
  }
}

/*
 * Abstract data-binding holder that exposes a CommTitleLayout, a RecyclerView and a TextView from
 * layout Layout2.z4. Its static factories mirror each other. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and defer to the deprecated ones, which call
 * ViewDataBinding.bind or inflateInternal with z4 and cast the result to this type. A subclass
 * maps the views and passes them to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;

public abstract class RecyclerSubmitBinding extends ViewDataBinding {

  @NonNull
  public final CommTitleLayout commTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only copies the three views; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected RecyclerSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, RecyclerView mRecyclerView, TextView mTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitle = mCommTitleLayout;
    this.recyclerView = mRecyclerView;
    this.tvSubmit = mTvSubmit;
  }

  public static RecyclerSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of Layout2.z4, since bind resolves the binding from that layout
    // id before the cast.
    return (RecyclerSubmitBinding) bind(component, view, com.taltatix.quality.AppResources.Layout2.z4);
  }

  @NonNull
  public static RecyclerSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through data binding, so the returned object is the binding for z4, cast to this
    // type.
    return (RecyclerSubmitBinding)inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.z4, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachment off, the view is returned without a parent.
    return (RecyclerSubmitBinding)inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.z4, null, false, component);
  }
}

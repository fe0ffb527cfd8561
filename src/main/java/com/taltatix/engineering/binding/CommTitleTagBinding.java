/*
 * Wraps the comm_title_tag layout in a data-binding object that exposes its title bar and tag flow
 * layout as public fields. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.comm_title_tag, and the short forms only supply DataBindingUtil's
 * default component. The library then picks the concrete subclass, whose constructor fills both
 * fields.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.engineering.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class CommTitleTagBinding extends ViewDataBinding {
  @androidx.annotation.NonNull

  public final CommTitleLayout commTitleLayout;

  @androidx.annotation.NonNull

  public final TagFlowLayout tagFlowLayout;

  /**
   * Subclasses pass in the views already found in the layout, and _localFieldCount goes to the
   * superclass as the number of observed field slots it tracks.
   */
  protected CommTitleTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tagFlowLayout, CommTitleLayout commTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagFlowLayout = tagFlowLayout;
    this.commTitleLayout = commTitleLayout;
  }

  public static CommTitleTagBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommTitleTagBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The library's result is cast to this type, so the view is expected to be the root of a
    // comm_title_tag layout.
    return (CommTitleTagBinding) ViewDataBinding.bind(component, view, R.layout.comm_title_tag);
  }

  @androidx.annotation.NonNull

  public static CommTitleTagBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull

  public static CommTitleTagBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  @androidx.annotation.NonNull

  public static CommTitleTagBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (CommTitleTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comm_title_tag, root, attachToRoot, component);
  }

  @Deprecated

  @androidx.annotation.NonNull

  public static CommTitleTagBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // itself.
    return (CommTitleTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comm_title_tag, null, false, component);
  }
}

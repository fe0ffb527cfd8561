/*
 * Abstract data-binding type for the toolbar layout, holding a Toolbar, back and right-hand
 * ImageViews, and title and right-hand TextViews. Subclasses hand in the five views through the
 * protected constructor. The static inflate and bind overloads resolve through ViewDataBinding
 * with the toolbar layout id, using DataBindingUtil.getDefaultComponent() when none is supplied,
 * and cast the result to this type.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ToolbarBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final android.widget.ImageView imageRight;
  @NonNull
  public final android.widget.TextView titleRightTextView;
  @NonNull
  public final android.widget.TextView titleTextView;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The arguments come in a fixed order. back and imageRight share a type, as do the two
   * TextViews, so a subclass that swaps them compiles but crosses the fields.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back, android.widget.ImageView imageRight,
      android.widget.TextView titleRightTextView, android.widget.TextView titleTextView,
      androidx.appcompat.widget.Toolbar toolbar) {
    // The local field count sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imageRight = imageRight;
    this.titleRightTextView = titleRightTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns the toolbar detached, so the caller must place
    // it in a parent.
    return (ToolbarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelmeza.baseui.R.layout.toolbar, null, false, bindingComponent);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, root must be non-null so the toolbar can be added to it.
    return (ToolbarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelmeza.baseui.R.layout.toolbar, root, attachToRoot, bindingComponent);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from the toolbar layout, since bind
    // resolves the binding by that layout id.
    return (ToolbarBinding)bind(bindingComponent, view, com.pelmeza.baseui.R.layout.toolbar);
  }
}

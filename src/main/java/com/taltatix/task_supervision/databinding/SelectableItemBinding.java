package com.taltatix.task_supervision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.taltatix.task_supervision.ResourceIds;

/**
 * Holds the check-flag image and item-name text of the selectable_item layout. Both fields are set
 * once, in the constructor.
 */
public abstract class SelectableItemBinding extends ViewDataBinding {
  @androidx.annotation.m0
  public final AppCompatImageView checkFlag;

  @androidx.annotation.m0
  public final TextView itemName;

  /**
   * Parameter order matches the order in which the subclass casts its slots, so adding a view
   * means changing both.
   */
  protected SelectableItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageView mIvCheckFlag,
      final TextView mTvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkFlag = mIvCheckFlag;
    this.itemName = mTvItemName;
  }

  @androidx.annotation.m0
  public static SelectableItemBinding inflate(@androidx.annotation.m0 final LayoutInflater inflater,
      @androidx.annotation.o0 final ViewGroup root, final boolean attachToRoot) {
    // Fills in the component from l_2.i(), so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.l_2.i());
  }

  @Deprecated
  @androidx.annotation.m0
  public static SelectableItemBinding inflate(@androidx.annotation.m0 final LayoutInflater inflater,
      @androidx.annotation.o0 final Object component) {
    // Passes a null root and false, so the view is returned unattached.
    return ViewDataBinding.k0(inflater, ResourceIds.Layout2.selectable_item, null, false, component);
  }

  @androidx.annotation.m0
  public static SelectableItemBinding inflate(@androidx.annotation.m0 final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.l_2.i());
  }

  @Deprecated
  @androidx.annotation.m0
  public static SelectableItemBinding inflate(@androidx.annotation.m0 final LayoutInflater inflater,
      @androidx.annotation.o0 final ViewGroup root, final boolean attachToRoot,
      @androidx.annotation.o0 final Object component) {
    return ViewDataBinding.k0(inflater, ResourceIds.Layout2.selectable_item, root, attachToRoot, component);
  }

  public static SelectableItemBinding bind(@androidx.annotation.m0 final View view) {
    return bind(view, androidx.databinding.l_2.i());
  }

  @Deprecated
  public static SelectableItemBinding bind(@androidx.annotation.m0 final View view,
      @androidx.annotation.o0 final Object component) {
    // The cast throws ClassCastException if the returned object is not a SelectableItemBinding.
    return (SelectableItemBinding)ViewDataBinding.o(component, view, ResourceIds.Layout2.selectable_item);
  }
}

/*
 * Exposes the views of the pic_upload layout as final fields: a divider, a picture label, a
 * picture RecyclerView, save and submit texts, a guideline and an operator ConstraintLayout. It
 * also holds mIncludeLayout, the nested TabViewPagerBinding of an included layout rather than a
 * plain view. The bind and inflate overloads mirror each other. The short forms supply
 * DataBindingUtil's default component and forward to the forms that take a component, which work
 * against AppResources.LayoutIds.pic_upload.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.inventory.AppResources;
import com.pelmeza.baseui.binding.TabViewPagerBinding;

public abstract class PicUploadBinding extends ViewDataBinding {
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView assertPicText;

  /**
   * Holds a whole binding object, not a view. PicUploadBindingImpl forwards lifecycle owner,
   * invalidation and execution to it and listens for its changes.
   */
  @NonNull
  public final TabViewPagerBinding mIncludeLayout;

  @NonNull
  public final ConstraintLayout mLLOperatorLayout;

  @NonNull
  public final RecyclerView picRecycler;

  @NonNull
  public final TextView mTvSave;

  @NonNull
  public final TextView mTvSubmit;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Only the views are stored here. _localFieldCount tells the base class how many observable
   * fields the subclass will track; PicUploadBindingImpl passes 1 for the nested binding.
   */
  protected PicUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, View divideLine,
      TextView assertPicText, TabViewPagerBinding includeLayout, ConstraintLayout mLLOperatorLayout,
      RecyclerView picRecycler, TextView mTvSave, TextView mTvSubmit, Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine = divideLine;
    this.assertPicText = assertPicText;
    this.mIncludeLayout = includeLayout;
    this.mLLOperatorLayout = mLLOperatorLayout;
    this.picRecycler = picRecycler;
    this.mTvSave = mTvSave;
    this.mTvSubmit = mTvSubmit;
    this.verticalGuideline = verticalGuideline;
  }

  public static PicUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PicUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from pic_upload. The cast relies on the binding created for
    // that layout being a PicUploadBinding.
    return (PicUploadBinding)bind(component, view, AppResources.LayoutIds.pic_upload);
  }

  @NonNull
  public static PicUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PicUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PicUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates pic_upload and returns its binding. root may be null when attachToRoot is false.
    return (PicUploadBinding)inflateInternal(inflater, AppResources.LayoutIds.pic_upload, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PicUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PicUploadBinding)inflateInternal(inflater, AppResources.LayoutIds.pic_upload, null, false, component);
  }
}

/*
 * Keeps final references to the seven views of the pic_upload_dialog layout: an ImageView, a
 * RecyclerView and five TextView fields. The static inflate overloads converge on one that calls
 * ViewDataBinding.inflateInternal with the pic_upload_dialog id and casts the result. The bind
 * overloads pass an existing view and that id to ViewDataBinding.bind. Any overload without a
 * component uses DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.feecollection.R2;

public abstract class PicUploadDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters tv1 and tv2 are stored as tvFirst and tvSecond, so their position in the argument
   * list, not their names, decides which field each view reaches; swapping them would swap the two
   * fields.
   */
  protected PicUploadDialogBinding(Object component, View root, int localFieldCount,
      ImageView ivClose, RecyclerView rvPic, TextView tv1, TextView tv2, TextView tvSubmit,
      TextView tvTipContent, TextView tvTitle) {
    super(component, root, localFieldCount);
    this.ivClose = ivClose;
    this.rvPic = rvPic;
    this.tvFirst = tv1;
    this.tvSecond = tv2;
    this.tvSubmit = tvSubmit;
    this.tvTipContent = tvTipContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PicUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PicUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the result detached, since root is null and attachToRoot is false.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static PicUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PicUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PicUploadDialogBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.pic_upload_dialog, root, attachToRoot, component);
  }

  public static PicUploadDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PicUploadDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PicUploadDialogBinding)bind(component, view, R2.LayoutIds.pic_upload_dialog);
  }
}
